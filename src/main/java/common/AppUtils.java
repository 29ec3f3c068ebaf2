/*
 * Holds the shared preferences file and small navigation and sign-in helpers for fragments.
 * Sign-in starts Google's sign-in intent with a request code, so that its result can be matched.
 */
package common;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import org.koin.java.KoinJavaComponent;


/** App-wide helpers: the features' preferences file (set by MnemonicsApplication) and navigation. */
public final class AppUtils {
    /** The "PREFERENCES_FILE_NAME" file that the modes pass their data through. */
    public static SharedPreferences preferences;

    /**
     * The request code that the sign-in activity result comes back with.
     */
    public static final int RC_SIGN_IN = 9001;

    private AppUtils() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * Does the same as findNavController.
     */
    public static NavController getNavController(Fragment fragment) {
        return findNavController(fragment);
    }

    /** Opens Google's sign-in screen with the client that MainActivity made. */
    public static void onSignIn(Fragment fragment) {
        // If there is no client yet, nothing is started.
        GoogleSignInClient client = KoinJavaComponent.<SignInViewModel>get(SignInViewModel.class).getGoogleSignInClient();
        if (client != null) fragment.startActivityForResult(client.getSignInIntent(), RC_SIGN_IN);
    }

    /** The home screen's action button: the leaderboards need a signed-in account, so it asks for one first. */
    public static void onAction(Fragment fragment) {
        // A null signed-in value counts as signed out; when the user is signed in, the button does
        // nothing here.
        if (!Boolean.TRUE.equals(KoinJavaComponent.<SignInViewModel>get(SignInViewModel.class).isUserSignIn().getValue())) {
            onSignIn(fragment);
        }
    }
}
