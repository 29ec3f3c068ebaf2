package examgrid;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import databinding.LayoutRecheckForCardBinding;
import examcards.CardPicker;
import renlalin.memo.R;
import renlalin.memo.feature.cards.memorization.recheck.CardsReCheckFragment;

/**
 * Opens the edit dialog of the re-check grid's cell: the card's rank and suit are picked anew
 * (the full deck's 13 ranks or the short deck's 9); yes writes the name into the cell.
 */
public final class RecheckItemClickListener implements AdapterView.OnItemClickListener {
    private final CardsReCheckFragment fragment;
    private final boolean fullDeck;
    private final ArrayAdapter<String> adapter;

    public RecheckItemClickListener(CardsReCheckFragment fragment, boolean fullDeck, ArrayAdapter<String> adapter) {
        this.fragment = fragment;
        this.fullDeck = fullDeck;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LayoutRecheckForCardBinding binding = DataBindingUtil.inflate(fragment.getLayoutInflater(),
                R.layout.layout_recheck_for_card, null, false, null);
        fragment.resultView = binding.etInputN;
        fragment.resultView.setText(fragment.cardNames[position]);
        CardPicker picker = new CardPicker(binding.ranks, binding.suits, fullDeck, name -> fragment.resultView.setText(name));
        AlertDialog dialog = new MaterialAlertDialogBuilder(fragment.requireContext()).setView(binding.getRoot()).create();
        binding.btnYes.setOnClickListener(v -> {
            if (picker.isComplete()) {
                fragment.cardNumber = picker.rank;
                fragment.cardName = picker.suit;
                fragment.cardNames[position] = picker.rank + picker.suit;
                adapter.notifyDataSetChanged();
            }
            dialog.dismiss();
        });
        binding.btnNo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
