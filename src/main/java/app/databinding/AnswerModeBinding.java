/*
 * Declares typed references to the answer-mode layout's views: two input buttons, the toggle group
 * that holds them and the containing constraint layout. A subclass reads these from the inflated
 * view tree and passes them to this constructor, which hands the root and local field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class AnswerModeBinding extends ViewDataBinding {

    public final Button btnInputChoose;
    public final Button btnInputKeyboard;
    public final ConstraintLayout answerLayout;
    public final MaterialButtonToggleGroup toggleGroup;

    /**
     * Stores the four views as final fields after the base class has taken the root and the local
     * field count.
     */
    public AnswerModeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnInputChoose, Button btnInputKeyboard, ConstraintLayout answerLayout, MaterialButtonToggleGroup toggleGroup, TextView tvAnswer) { super(_bindingComponent, _root, _localFieldCount);this.btnInputChoose = btnInputChoose;this.btnInputKeyboard = btnInputKeyboard;this.answerLayout = answerLayout;this.toggleGroup = toggleGroup; }
}
