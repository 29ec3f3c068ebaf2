/*
 * Navigates by deep link through the fragment's NavController, which AppUtils finds. The first
 * overload can take the current screen off the back stack before navigating. The second appends an
 * int as an extra path segment.
 */
package deeplinks;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import common.AppUtils;

/** Opens the destination that declares the deep link uri; popCurrent takes this screen off first. */
public final class DeepLinkNavigator {
    private DeepLinkNavigator() {
    }

    public static void navigate(Fragment fragment, String uri, boolean popCurrent) {
        NavController controller = AppUtils.findNavController(fragment);
        NavDestination current = controller.getCurrentDestination();
        // With inclusive set to true, setPopUpTo removes the current destination itself. If there
        // is no current destination, options stay null and the navigation is a plain push.
        NavOptions options = popCurrent && current != null
                ? new NavOptions.Builder().setPopUpTo(current.getId(), true).build() : null;
        controller.navigate(Uri.parse(uri), options);
    }

    /** Opens the destination whose deep link is uri followed by "/" and the argument. */
    public static void navigate(Fragment fragment, String uri, int argument) {
        // For example, uri "a/b" with argument 5 becomes "a/b/5". If no destination matches the
        // result, NavController throws IllegalArgumentException.
        AppUtils.findNavController(fragment).navigate(Uri.parse(uri + "/" + argument));
    }
}
