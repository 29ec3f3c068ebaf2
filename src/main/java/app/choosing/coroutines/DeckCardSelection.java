/*
 * Holds a fragment and a card position as the selection value of the g_2 interface, so a handler
 * can tell which card was chosen.
 */
package app.choosing.coroutines;

import renlalin.memo.ui.main.choosing.AnsExamChoosingDeckCardsFragment;

import cards.g_2;

public final class DeckCardSelection implements g_2{
    public final AnsExamChoosingDeckCardsFragment fragment;
    public final int position;

    public DeckCardSelection(AnsExamChoosingDeckCardsFragment paramAnsExamChoosingDeckCardsFragment, int paramInt) {
        this.position = paramInt;
        this.fragment = paramAnsExamChoosingDeckCardsFragment;
    }
}
