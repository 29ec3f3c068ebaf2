package ed;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** App-wide helpers: the features' preferences file (set by MnemonicsApplication) and navigation. */
public final class AppUtils {
    /** The "PREFERENCES_FILE_NAME" file that the modes pass their data through. */
    public static SharedPreferences preferences;

    private AppUtils() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController getNavController(Fragment fragment) {
        return findNavController(fragment);
    }
}
