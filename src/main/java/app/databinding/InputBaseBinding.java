/*
 * Abstract holder for a number entry screen, keeping the done button, the EditText, the root
 * layout and two labels in final fields fixed at construction. Subclasses implement setViewModel
 * for an AnsExamTypingViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.typing.AnsExamTypingViewModel;

public abstract class InputBaseBinding extends ViewDataBinding {

    public static final int flagNone = 0;

    public final Button doneButton;
    public final EditText numberInput;
    public final ConstraintLayout rootView;
    public final TextView currentLabel;
    public final TextView textInputLabel;

    /**
     * Subclasses cast their mapped slots to match this argument order, and localFieldCount is
     * passed unchanged to ViewDataBinding.
     */
    public InputBaseBinding(Object bindingComponent, View root, int localFieldCount, Button doneButton, EditText numberInput, ConstraintLayout rootView, TextView currentLabel, TextView textInputLabel) {
        super(bindingComponent, root, localFieldCount);
        this.doneButton = doneButton;
        this.numberInput = numberInput;
        this.rootView = rootView;
        this.currentLabel = currentLabel;
        this.textInputLabel = textInputLabel;
    }

    public abstract void setViewModel(AnsExamTypingViewModel viewModel);
}
