package deckview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import adapter2.ListItem;

import app.task.ImageLoader;
import app.task.ImageLoaders;

import app.databinding.AbstractCardBinding;
import app.databinding.CardItemBaseBinding;

import renlalin.memo.R;

import intrinsics.KotlinIntrinsics;

import numbercard.NumberCardDataItem;
import numbercard.OnNumberCardViewItemClickedListener;

import request.ImageRequest;

/**
 * Format 0 is a deck card, with content DeckCardDataItem and layout frag_help_card. Format 1 is a
 * number card, with NumberCardDataItem and frag_help_number. The format is fixed by the
 * constructor, and every switch below must agree on it.
 */
public final class HelpCardAdapter extends ListItem {
    @Override
    public final ViewBinding createView(View view) {
        // The binding class must match the layout that getLayoutId returns for the same format.
        // Otherwise the casts in bindViewHolder fail.
        switch (this.format) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(view, "view");
                CardItemBaseBinding bind = (CardItemBaseBinding) androidx.databinding.f_2.a(ViewDataBinding.c(null), view,
                        R.layout.frag_help_card);
                KotlinIntrinsics.checkNotNullExpressionValue(bind, "bind(view)");
                return bind;
            default:
                KotlinIntrinsics.checkNotNullParameter(view, "view");
                AbstractCardBinding bind2 = (AbstractCardBinding) androidx.databinding.f_2.a(ViewDataBinding.c(null), view,
                        R.layout.frag_help_number);
                KotlinIntrinsics.checkNotNullExpressionValue(bind2, "bind(view)");
                return bind2;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.format) {
            case 0:
                return R.layout.frag_help_card;
            default:
                return R.layout.frag_help_number;
        }
    }

    @Override
    public final void bindViewHolder(ViewBinding viewBinding, int idx) {
        switch (this.format) {
            case 0:
                // The binding is cast to the format's type. A binding made for the other layout
                // throws ClassCastException here.
                KotlinIntrinsics.checkNotNullParameter((CardItemBaseBinding) viewBinding, "viewBinding");
                CardItemBaseBinding cardViewItemBinding = (CardItemBaseBinding) viewBinding;
                cardViewItemBinding.nameText.setText(((DeckCardDataItem) this.content).title);
                ImageView imageView = cardViewItemBinding.photo;
                KotlinIntrinsics.checkNotNullExpressionValue(imageView, "photo");
                Context loadContext = imageView.getContext();
                // The long string is only the message used if the view has no context.
                KotlinIntrinsics.checkNotNullExpressionValue(loadContext,
                        "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                ImageLoader imageLoader = ImageLoaders.get(loadContext);
                Context context = imageView.getContext();
                KotlinIntrinsics.checkNotNullExpressionValue(context, "context");
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                // cardImage goes into the photo view and deckCardImage into the card view. Each
                // load is enqueued separately, so the two images may arrive in either order.
                builder.data = ((DeckCardDataItem) this.content).cardImage;
                builder.target(imageView);
                imageLoader.enqueue(builder.build());
                ImageView imageView2 = cardViewItemBinding.card;
                KotlinIntrinsics.checkNotNullExpressionValue(imageView2, "card");
                Context loadContext2 = imageView2.getContext();
                KotlinIntrinsics.checkNotNullExpressionValue(loadContext2,
                        "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                ImageLoader imageLoader2 = ImageLoaders.get(loadContext2);
                Context context2 = imageView2.getContext();
                KotlinIntrinsics.checkNotNullExpressionValue(context2, "context");
                ImageRequest.Builder builder2 = new ImageRequest.Builder(context2);
                builder2.data = ((DeckCardDataItem) this.content).deckCardImage;
                builder2.target(imageView2);
                imageLoader2.enqueue(builder2.build());
                // A new listener is set on every bind so that a recycled view reports the position
                // it is currently bound to.
                cardViewItemBinding.cardView.setOnClickListener(new CardClickListener(this, idx));
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter((AbstractCardBinding) viewBinding, "viewBinding");
                AbstractCardBinding numberBinding = (AbstractCardBinding) viewBinding;
                // Two text fields are set before the image load is enqueued. The image then
                // arrives later into ivCardNumberImage.
                numberBinding.serialNumberText.setText(((NumberCardDataItem) this.content).number);
                numberBinding.titleText.setText(((NumberCardDataItem) this.content).title);
                ImageView imageView3 = numberBinding.ivCardNumberImage;
                KotlinIntrinsics.checkNotNullExpressionValue(imageView3, "ivCardNumberImage");
                Context loadContext3 = imageView3.getContext();
                KotlinIntrinsics.checkNotNullExpressionValue(loadContext3,
                        "fun ImageView.load(\n    uri: String?,\n    imageLoader: ImageLoader = context.imageLoader,\n    builder: ImageRequest.Builder.() -> Unit = {}\n): Disposable = loadAny(uri, imageLoader, builder)");
                ImageLoader imageLoader3 = ImageLoaders.get(loadContext3);
                Context context3 = imageView3.getContext();
                KotlinIntrinsics.checkNotNullExpressionValue(context3, "context");
                ImageRequest.Builder builder3 = new ImageRequest.Builder(context3);
                builder3.data = ((NumberCardDataItem) this.content).image;
                builder3.target(imageView3);
                imageLoader3.enqueue(builder3.build());
                // The null third argument only selects the number-card variant of the listener.
                numberBinding.cardView.setOnClickListener(new CardClickListener(this, idx, null));
                return;
        }
    }

    public HelpCardAdapter(DeckCardDataItem deckCardDataItem, OnDeckCardViewItemClickedListener deckListener) {
        this.format = 0;
        KotlinIntrinsics.checkNotNullParameter(deckCardDataItem, "content");
        KotlinIntrinsics.checkNotNullParameter(deckListener, "onDeckCardViewItemClickedListener");
        this.content = deckCardDataItem;
        this.listener = deckListener;
    }

    public HelpCardAdapter(NumberCardDataItem numberCardDataItem, OnNumberCardViewItemClickedListener numberListener) {
        this.format = 1;
        KotlinIntrinsics.checkNotNullParameter(numberCardDataItem, "content");
        KotlinIntrinsics.checkNotNullParameter(numberListener, "onNumberCardViewItemClickedListener");
        this.content = numberCardDataItem;
        this.listener = numberListener;
    }

    public final int format;

    /**
     * content and listener are stored as Object. Their real types follow format, and the casts
     * rely on that.
     */
    public final Object content;

    public final Object listener;
}
