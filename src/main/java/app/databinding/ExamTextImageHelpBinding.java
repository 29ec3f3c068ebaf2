/*
 * Abstract binding that exposes the help button, the exam image, the exam text, the tip message
 * and the root ConstraintLayout as public final fields. The constructor takes the root layout
 * before the exam text, and every view it receives is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExamTextImageHelpBinding extends ViewDataBinding {

  public static final int ZERO;

  public final Button buttonHelp;
  public final ImageView examImage;
  public final TextView examText;
  public final ConstraintLayout rootLayout;
  public final TextView messageTip;

  static {
    ZERO = 0;
  }

  public ExamTextImageHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonHelp, ImageView examImage, ConstraintLayout rootLayout, TextView examText,
      TextView messageTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonHelp = buttonHelp;
    this.examImage = examImage;
    this.rootLayout = rootLayout;
    this.examText = examText;
    this.messageTip = messageTip;
  }
}
