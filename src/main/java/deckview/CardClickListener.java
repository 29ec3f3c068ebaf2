/*
 * Click handler shared by both card layouts of HelpCardAdapter. bind creates one for each bound
 * item, passing the adapter and the item's position, and onClick forwards that position to the
 * adapter's stored listener. The kind field is fixed by whichever constructor ran, and it decides
 * which listener type the adapter's listener is cast to.
 */
package deckview;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import model.BillingRepository;

import overload.OverloadTag;

public final class CardClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Kind 0 must pair with an adapter built with a deck listener, and kind 1 with a
        // BillingRepository. Each branch casts listener without checking, so a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                HelpCardAdapter helpCardAdapter = (HelpCardAdapter) this.obj;
                int i = this.idx;
                Intrinsics.checkNotNullParameter(helpCardAdapter, "this$0");
                ((OnDeckCardViewItemClickedListener) helpCardAdapter.listener).onDeckCardViewItemClicked(i);
                return;
            default:
                HelpCardAdapter helpCardAdapter2 = (HelpCardAdapter) this.obj;
                int i2 = this.idx;
                Intrinsics.checkNotNullParameter(helpCardAdapter2, "this$0");
                ((BillingRepository) helpCardAdapter2.listener).onCardClick(i2);
                return;
        }
    }

    // Deck card click: forwards to the deck card listener.
    public CardClickListener(HelpCardAdapter obj, int idx) {
        this.kind = 0;
        this.obj = obj;
        this.idx = idx;
    }

    // Number card click: the extra parameter only selects this variant.
    public CardClickListener(HelpCardAdapter obj, int idx, OverloadTag tag) {
        this.kind = 1;
        this.obj = obj;
        this.idx = idx;
    }

    public final int idx;
    public final Object obj;
    public final int kind;
}
