/*
 * Groupie list item that renders either a deck card or a numbered help card, chosen by which
 * constructor ran and stored in format. Groupie inflates the layout from getLayout, wraps it
 * through initializeViewBinding and then calls bind, so all three methods must agree on format.
 * bind fills in text, queues Coil image loads into the binding's ImageViews and attaches a
 * CardClickListener carrying the item position. That listener routes clicks back to the listener
 * stored here.
 */
package deckview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import coil.Coil;
import coil.ImageLoader;

import databinding.FragHelpCardBinding;
import numbersbinding.FragHelpNumberBinding;

import renlalin.memo.R;

import kotlin.jvm.internal.Intrinsics;

import model.BillingRepository;
import model.HelpCard;

import coil.request.ImageRequest;

public final class HelpCardAdapter extends BindableItem<ViewBinding> {
    @Override
    public final ViewBinding initializeViewBinding(View view) {
        // Format 0 yields FragHelpCardBinding and any other value yields FragHelpNumberBinding,
        // matching the layout ids returned by getLayout.
        switch (this.format) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                FragHelpCardBinding bind = FragHelpCardBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
                return bind;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                FragHelpNumberBinding bind2 = FragHelpNumberBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(bind2, "bind(view)");
                return bind2;
        }
    }

    @Override
    public final int getLayout() {
        switch (this.format) {
            case 0:
                return R.layout.frag_help_card;
            default:
                return R.layout.frag_help_number;
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, int idx) {
        switch (this.format) {
            case 0:
                // The cast runs before the null check, so a binding for the other layout fails
                // with ClassCastException before the check is reached.
                Intrinsics.checkNotNullParameter((FragHelpCardBinding) viewBinding, "viewBinding");
                FragHelpCardBinding cardViewItemBinding = (FragHelpCardBinding) viewBinding;
                cardViewItemBinding.tvCardName.setText(((DeckCardDataItem) this.content).title);
                ImageView imageView = cardViewItemBinding.ivCardPicture;
                Intrinsics.checkNotNullExpressionValue(imageView, "photo");
                Context loadContext = imageView.getContext();
                // The second argument is only the message used if the context is null; it does not
                // affect the load.
                Intrinsics.checkNotNullExpressionValue(loadContext,
                        "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                // Each image load gets the loader from the view's context, builds a request with
                // the image location as data and the view as target, and enqueues it. Enqueueing
                // returns without waiting for the image.
                ImageLoader imageLoader = Coil.imageLoader(loadContext);
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data(((DeckCardDataItem) this.content).cardImage);
                builder.target(imageView);
                imageLoader.enqueue(builder.build());
                // This second image view receives the deck image and the first receives the card
                // image; swapping the data calls would swap the pictures.
                ImageView imageView2 = cardViewItemBinding.ivCard;
                Intrinsics.checkNotNullExpressionValue(imageView2, "card");
                Context loadContext2 = imageView2.getContext();
                Intrinsics.checkNotNullExpressionValue(loadContext2,
                        "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                ImageLoader imageLoader2 = Coil.imageLoader(loadContext2);
                Context context2 = imageView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                ImageRequest.Builder builder2 = new ImageRequest.Builder(context2);
                builder2.data(((DeckCardDataItem) this.content).deckCardImage);
                builder2.target(imageView2);
                imageLoader2.enqueue(builder2.build());
                // Uses the two-argument constructor so the click goes to the deck listener, which
                // matches what the format 0 constructor stored.
                cardViewItemBinding.cardContainer.setOnClickListener(new CardClickListener(this, idx));
                return;
            default:
                Intrinsics.checkNotNullParameter((FragHelpNumberBinding) viewBinding, "viewBinding");
                FragHelpNumberBinding numberBinding = (FragHelpNumberBinding) viewBinding;
                // The number and title from the HelpCard fill the two text views before the image
                // request is queued.
                numberBinding.serialNumberText.setText(((HelpCard) this.content).number);
                numberBinding.titleText.setText(((HelpCard) this.content).title);
                ImageView imageView3 = numberBinding.ivCardNumberImage;
                Intrinsics.checkNotNullExpressionValue(imageView3, "ivCardNumberImage");
                Context loadContext3 = imageView3.getContext();
                Intrinsics.checkNotNullExpressionValue(loadContext3,
                        "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                ImageLoader imageLoader3 = Coil.imageLoader(loadContext3);
                Context context3 = imageView3.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                ImageRequest.Builder builder3 = new ImageRequest.Builder(context3);
                builder3.data(((HelpCard) this.content).image);
                builder3.target(imageView3);
                imageLoader3.enqueue(builder3.build());
                // Passing null as the third argument only selects the BillingRepository click
                // branch.
                numberBinding.cardView.setOnClickListener(new CardClickListener(this, idx, null));
                return;
        }
    }

    /**
     * Format 0 pairs a deck item with a deck listener. Both are stored as Object and cast back by
     * bind and CardClickListener.
     */
    public HelpCardAdapter(DeckCardDataItem deckCardDataItem, OnDeckCardViewItemClickedListener deckListener) {
        this.format = 0;
        Intrinsics.checkNotNullParameter(deckCardDataItem, "content");
        Intrinsics.checkNotNullParameter(deckListener, "onDeckCardViewItemClickedListener");
        this.content = deckCardDataItem;
        this.listener = deckListener;
    }

    public HelpCardAdapter(HelpCard numberCardDataItem, BillingRepository numberListener) {
        this.format = 1;
        Intrinsics.checkNotNullParameter(numberCardDataItem, "content");
        Intrinsics.checkNotNullParameter(numberListener, "onNumberCardViewItemClickedListener");
        this.content = numberCardDataItem;
        this.listener = numberListener;
    }

    /**
     * 0 for deck cards and 1 for number cards; every switch treats any non-zero value as the
     * number card case.
     */
    public final int format;

    public final Object content;

    public final Object listener;
}
