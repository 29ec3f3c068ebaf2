package common

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient

/**
 * Holds the Google sign-in client that MainActivity creates, and whether the user is signed in.
 * The sign-in service itself is Google's: no account answers on this machine, so it stays signed out.
 */
class SignInViewModel {
    var googleSignInClient: GoogleSignInClient? = null

    private val signedIn = MutableLiveData(false)
    val isUserSignIn: LiveData<Boolean> = signedIn

    fun isSignedIn(activity: Activity): Boolean = GoogleSignIn.getLastSignedInAccount(activity) != null

    /** Called with the account's id token after a successful Google sign-in. */
    fun firebaseAuthWithGoogle(idToken: String?) {
        signedIn.value = idToken != null
    }
}
