/*
 * Abstract binding that exposes the done button, the number grid, the tip text and the exam
 * counter text as public fields. The constructor takes the tip before the counter, so subclasses
 * must pass the views in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExamManyNumbersBinding extends ViewDataBinding {

  public static final int ZERO;

  public final Button btnDoneMany;
  public final GridView gridViewExamManyNumbers;
  public final TextView tvExamCounter;
  public final TextView tvMessageTip;

  static {
    ZERO = 0;
  }

  public ExamManyNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDoneMany, GridView gridViewExamManyNumbers, TextView tvMessageTip,
      TextView tvExamCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoneMany = btnDoneMany;
    this.gridViewExamManyNumbers = gridViewExamManyNumbers;
    this.tvMessageTip = tvMessageTip;
    this.tvExamCounter = tvExamCounter;
  }
}
