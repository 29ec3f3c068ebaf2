/*
 * Fills two view groups with buttons and reports the name built from the last rank and suit
 * tapped. rank and suit are public state shared by all the buttons. Each tap overwrites one of
 * them and sends rank + suit to onPicked, even while the other is still empty, so callers check
 * isComplete before using the name. clear only resets the two fields; it neither calls onPicked
 * nor touches the buttons.
 */
package examcards;

import android.view.ViewGroup;
import android.widget.Button;

import java.util.function.Consumer;

import app.memorise.Rank;
import app.memorise.Suit;
import app.memorise.TrainingRank;

/**
 * Rank and suit buttons for naming a card: the full deck's 13 ranks or the short deck's 9, and
 * the four suits. Each tap rebuilds the name as CardFormatter writes it: rank label, then suit.
 */
public final class CardPicker {
    public String rank = "";
    public String suit = "";
    private final Consumer<String> onPicked;

    public CardPicker(ViewGroup ranks, ViewGroup suits, boolean fullDeck, Consumer<String> onPicked) {
        this.onPicked = onPicked;
        if (fullDeck) {
            for (Rank value : Rank.values()) add(ranks, value.label, true);
        } else {
            for (TrainingRank value : TrainingRank.values()) add(ranks, value.label, true);
        }
        for (Suit value : Suit.values()) add(suits, value.label, false);
    }

    private void add(ViewGroup group, String label, boolean isRank) {
        Button button = new Button(group.getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            if (isRank) rank = label;
            else suit = label;
            // Before a suit is chosen, this passes the rank alone: rank "x" with suit "" sends
            // "x".
            onPicked.accept(rank + suit);
        });
        group.addView(button);
    }

    /** A whole card is picked: both its rank and its suit. */
    public boolean isComplete() {
        return !rank.isEmpty() && !suit.isEmpty();
    }

    public void clear() {
        rank = "";
        suit = "";
    }
}
