package examgrid;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import renlalin.memo.feature.cards.memorization.recheck.CardsReCheckFragment;

/**
 * Commits the dialog's input over cardNames[i]. i must be a valid index into cardNames.
 */
public final class AnswerEditClickListener implements View.OnClickListener {
    public final ArrayAdapter $deckAdapter;
    public final AlertDialog $dlg;
    public final int $i;
    public final CardsReCheckFragment fragment;

    public AnswerEditClickListener(CardsReCheckFragment reCheckFragment, int i, ArrayAdapter arrayAdapter, AlertDialog dlg) {
        this.fragment = reCheckFragment;
        this.$i = i;
        this.$deckAdapter = arrayAdapter;
        this.$dlg = dlg;
    }

    @Override
    public final void onClick(View view) {
        CardsReCheckFragment reCheckFragment = this.fragment;
        int i = this.$i;
        ArrayAdapter arrayAdapter = this.$deckAdapter;
        AlertDialog dlg = this.$dlg;
        String oldValue = reCheckFragment.cardNames[i];
        // resultView is the field of the dialog that was opened last, set when the list item was
        // clicked.
        String newValue = reCheckFragment.resultView.getText().toString();
        reCheckFragment.cardNames[i] = newValue;
        // Duration 0 is Toast.LENGTH_SHORT. The toast shows the old and new text, joined by " ->
        // ".
        Toast.makeText(reCheckFragment.getActivity(), oldValue + " -> " + newValue, 0).show();
        // cardNames backs the adapter, so the list only redraws the edited row after this call.
        arrayAdapter.notifyDataSetChanged();
        dlg.dismiss();
    }
}
