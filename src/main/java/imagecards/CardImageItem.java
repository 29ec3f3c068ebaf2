/*
 * Binds one row of the images help list. It writes the card's name, queues an asynchronous Coil
 * load of its picture into the image view, and reports taps to the listener. The row's position is
 * passed as the card's number, so rows must be in deck order for the two to match.
 */
package imagecards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.BindingListAdapter;
import coil.Coil;
import coil.request.ImageRequest;
import renlalin.memo.R;

/** A row of the images help: the card's picture and name; a tap opens the card. */
public final class CardImageItem implements BindingListAdapter.Item {
    private final CardImage image;
    private final OnCardClickListener listener;

    public CardImageItem(CardImage image, OnCardClickListener listener) {
        this.image = image;
        this.listener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.item_card_image;
    }

    @Override
    public void bind(View view, int position) {
        ((TextView) view.findViewById(R.id.tvCardName)).setText(image.name);
        ImageView picture = view.findViewById(R.id.ivCardPicture);
        Coil.imageLoader(picture.getContext()).enqueue(
                new ImageRequest.Builder(picture.getContext()).data(image.imagePath).target(picture).build());
        // The click listener is set again on every bind, so a reused row view reports the position
        // it now shows.
        view.setOnClickListener(v -> listener.onCardClick(position));
    }
}
