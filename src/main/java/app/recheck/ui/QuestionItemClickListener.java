package app.recheck.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.clicks.ButtonClickListener;

import com.ramotion.circlemenu.CircleMenuView;

import dialogs.DialogBuilder;

import renlalin.memo.R;
import renlalin.memo.ui.main.reCheck.ReCheckFragment;

/**
 * Opens the edit dialog for list row i. The row position is used directly as the index into que.
 */
public final class QuestionItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter $deckAdapter;
    public final boolean $isTrainingDeck;
    public final ReCheckFragment this$0;

    public QuestionItemClickListener(ReCheckFragment reCheckFragment, boolean isTrainingDeck, ArrayAdapter arrayAdapter) {
        this.this$0 = reCheckFragment;
        this.$isTrainingDeck = isTrainingDeck;
        this.$deckAdapter = arrayAdapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        ReCheckFragment reCheckFragment = this.this$0;
        boolean isTrainingDeck = this.$isTrainingDeck;
        ArrayAdapter arrayAdapter = this.$deckAdapter;
        int startIndex = ReCheckFragment.START_INDEX;
        LayoutInflater layoutInflater = reCheckFragment.requireActivity().getLayoutInflater();
        View layout = layoutInflater.inflate(R.layout.layout_recheck_for_card, null);
        View inputView = layout.findViewById(R.id.etInputN);
        // Stored on the fragment so the menu listeners and the confirm button write to this
        // dialog. Each click replaces it.
        reCheckFragment.etInputN = (TextView) inputView;
        View suitView = layout.findViewById(R.id.cmCardSuit);
        CircleMenuView cmCardSuit = (CircleMenuView) suitView;
        View shortValueView = layout.findViewById(R.id.cmShortDeckCardValue);
        CircleMenuView cmShortDeckCardValue = (CircleMenuView) shortValueView;
        View fullValueView = layout.findViewById(R.id.cmFullDeckCardValue);
        CircleMenuView cmFullDeckCardValue = (CircleMenuView) fullValueView;
        // Only the value menu matching the deck is shown and wired up
        CircleMenuView cmCardValue = isTrainingDeck ? cmFullDeckCardValue : cmShortDeckCardValue;
        if (isTrainingDeck) {
            // 8 is GONE and 0 is VISIBLE, so the hidden menu takes no layout space.
            cmShortDeckCardValue.setVisibility(8);
            cmFullDeckCardValue.setVisibility(0);
        } else {
            cmShortDeckCardValue.setVisibility(0);
            cmFullDeckCardValue.setVisibility(8);
        }
        // Each listener holds the other menu so it can hide that menu while its own menu is open.
        cmCardSuit.setEventListener(new SuitMenuListener(cmCardValue, reCheckFragment));
        cmCardValue.setEventListener(new ValueMenuListener(cmCardSuit, isTrainingDeck, reCheckFragment));
        DialogBuilder builder = new DialogBuilder(reCheckFragment.requireContext());
        builder.params.view = layout;
        AlertDialog dlg = builder.create();
        View yesView = layout.findViewById(R.id.btn_yes);
        Button yesButton = (Button) yesView;
        View noView = layout.findViewById(R.id.btn_no);
        Button noButton = (Button) noView;
        yesButton.setOnClickListener(new AnswerEditClickListener(reCheckFragment, i, arrayAdapter, dlg));
        noButton.setOnClickListener(new ButtonClickListener(dlg));
        dlg.setOnDismissListener(new DismissListener(reCheckFragment, 1));
        dlg.show();
        // Prefills the input with the current answer, so confirming without changes writes the
        // same text back.
        reCheckFragment.etInputN.setText(reCheckFragment.que[i]);
    }
}
