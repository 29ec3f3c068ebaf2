/*
 * Abstract holder for a card-deck entry screen. Its constructor stores four RecyclerViews, a done
 * button, two labels and the root ConstraintLayout in final fields. Subclasses must supply
 * setViewModel to accept an AnsExamTypingViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.typing.AnsExamTypingViewModel;

public abstract class CardsBaseBinding extends ViewDataBinding {

    public final Button btnDone;
    public final RecyclerView clubsRecycleView;
    public final RecyclerView diamondsRecycleView;
    public final RecyclerView heartsRecycleView;
    public final ConstraintLayout rootView;
    public final RecyclerView spadesRecycleView;
    public final TextView tvCurrent;
    public final TextView tvCurrentCard;

    /**
     * Subclasses pass views cast from their mapped slots in exactly this parameter order.
     * localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field slots from
     * it.
     */
    public CardsBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnDone, RecyclerView clubsRecycleView, RecyclerView diamondsRecycleView, RecyclerView heartsRecycleView, ConstraintLayout rootView, RecyclerView spadesRecycleView, TextView tvCurrent, TextView tvCurrentCard, TextView tvTextInput) {
        super(bindingComponent, root, localFieldCount);
        this.btnDone = btnDone;
        this.clubsRecycleView = clubsRecycleView;
        this.diamondsRecycleView = diamondsRecycleView;
        this.heartsRecycleView = heartsRecycleView;
        this.rootView = rootView;
        this.spadesRecycleView = spadesRecycleView;
        this.tvCurrent = tvCurrent;
        this.tvCurrentCard = tvCurrentCard;
    }

    public abstract void setViewModel(AnsExamTypingViewModel viewModel);
}
