/*
 * Declares a done button, a RecyclerView, the root layout and two text views, plus an
 * ExamCardsViewModel variable. The setter for that variable is left to a subclass, which fills the
 * views from the inflated tree through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.ExamCardsViewModel;

public abstract class TrainingModeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    /**
     * Stays null until setViewModel is called. The subclass reads it on each executeBindings to
     * find the LiveData it should show.
     */
    public ExamCardsViewModel mViewModel;
    public final Button btnDone;
    public final RecyclerView deckRecycleView;
    public final ConstraintLayout layoutRoot;
    public final TextView messageTip;
    public final TextView tvBottomText;
    public TrainingModeBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierBottomOfTopTexts, Button btnDone, RecyclerView deckRecycleView, ConstraintLayout layoutRoot, TextView messageTip, TextView tvBottomText) { super(_bindingComponent, _root, _localFieldCount);this.btnDone = btnDone;this.deckRecycleView = deckRecycleView;this.layoutRoot = layoutRoot;this.messageTip = messageTip;this.tvBottomText = tvBottomText; }
    /**
     * Implementations must store the model and request a rebind so that the bound views pick up
     * its data.
     */
    public abstract void setViewModel(ExamCardsViewModel viewModel);
}
