/*
 * Opens the card-answer editor for a re-check row. It inflates a fresh dialog layout, points the
 * fragment's resultView at its input, and picks one of two value menus by deck. It then wires the
 * suit and value menus to listeners that share picked state through the fragment. The yes button
 * gets an AnswerEditClickListener, and no only dismisses. On any dismissal, the fragment's picked
 * value and suit are cleared. The input starts with the row's current name from cardNames.
 */
package examgrid;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ramotion.circlemenu.CircleMenuView;

import renlalin.memo.R;
import renlalin.memo.feature.cards.memorization.recheck.CardsReCheckFragment;

/**
 * Opens the edit dialog for list row i. The row position is used directly as the index into
 * cardNames.
 */
public final class RecheckItemClickListener implements AdapterView.OnItemClickListener {
    public final ArrayAdapter deckAdapter;
    public final boolean isTrainingDeck;
    public final CardsReCheckFragment fragment;

    public RecheckItemClickListener(CardsReCheckFragment reCheckFragment, boolean isTrainingDeck, ArrayAdapter arrayAdapter) {
        this.fragment = reCheckFragment;
        this.isTrainingDeck = isTrainingDeck;
        this.deckAdapter = arrayAdapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // The fields are copied to locals, which the listeners and lambdas below capture.
        CardsReCheckFragment reCheckFragment = this.fragment;
        boolean isTrainingDeck = this.isTrainingDeck;
        ArrayAdapter arrayAdapter = this.deckAdapter;
        LayoutInflater layoutInflater = reCheckFragment.requireActivity().getLayoutInflater();
        // With a null parent, each click builds a new, unattached layout that only this dialog
        // uses.
        View layout = layoutInflater.inflate(R.layout.layout_recheck_for_card, null);
        View inputView = layout.findViewById(R.id.etInputN);
        // Stored on the fragment so the menu listeners and the confirm button write to this
        // dialog. Each click replaces it.
        reCheckFragment.resultView = (TextView) inputView;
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
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(reCheckFragment.requireContext());
        builder.setView(layout);
        AlertDialog dlg = builder.create();
        View yesView = layout.findViewById(R.id.btn_yes);
        Button yesButton = (Button) yesView;
        View noView = layout.findViewById(R.id.btn_no);
        Button noButton = (Button) noView;
        // The listener receives row i, the adapter and this dialog. That is why the dialog is
        // created before the buttons are wired.
        yesButton.setOnClickListener(new AnswerEditClickListener(reCheckFragment, i, arrayAdapter, dlg));
        noButton.setOnClickListener(v -> dlg.dismiss());
        // The next dialog starts with no value and no suit picked.
        dlg.setOnDismissListener(d -> reCheckFragment.cardNumber = reCheckFragment.cardName = "");
        dlg.show();
        // Prefills the input with the current answer, so confirming without changes writes the
        // same text back.
        reCheckFragment.resultView.setText(reCheckFragment.cardNames[i]);
    }
}
