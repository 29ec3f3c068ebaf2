package images;

import androidx.fragment.app.Fragment;

import ed.AppUtils;
import renlalin.memo.R;

/** Opens the images of the mode's objects (the numbers' images). */
public final class ImagesCollectionNavigator {
    private ImagesCollectionNavigator() {
    }

    public static void open(Fragment fragment, int type) {
        AppUtils.findNavController(fragment).navigate(R.id.imagesCollectionFragment);
    }
}
