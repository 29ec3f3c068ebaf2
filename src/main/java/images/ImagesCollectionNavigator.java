/*
 * Picks the images screen for a mode: type 1 opens the cards' images, and every other value opens
 * the numbers' images. The class only has this static method and cannot be instantiated.
 */
package images;

import androidx.fragment.app.Fragment;

import common.AppUtils;
import renlalin.memo.R;

/** Opens the images of the mode's objects (the numbers' images, or the cards' for mode 1). */
public final class ImagesCollectionNavigator {
    private ImagesCollectionNavigator() {
    }

    public static void open(Fragment fragment, int type) {
        AppUtils.findNavController(fragment).navigate(type == 1 ? R.id.cardsImageCollectionFragment : R.id.imagesCollectionFragment);
    }
}
