/*
 * Tracks whether the user is signed in to Firebase with a Google id token, and publishes that
 * state as LiveData. The Google client is assigned from outside and stays null until then.
 * isSignedIn checks Google's cached account, which can differ from the Firebase state that
 * isUserSignIn reports.
 */
package common

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

/**
 * Holds the Google sign-in client that MainActivity creates, and whether the user is signed in to
 * Firebase Auth with that Google account.
 */
class SignInViewModel {
    var googleSignInClient: GoogleSignInClient? = null

    /**
     * Starts at false, so observers see signed out until a token exchange succeeds.
     */
    private val signedIn = MutableLiveData(false)
    val isUserSignIn: LiveData<Boolean> = signedIn

    fun isSignedIn(activity: Activity): Boolean = GoogleSignIn.getLastSignedInAccount(activity) != null

    /** Called with the account's id token after a Google sign-in (null after signing out). */
    fun firebaseAuthWithGoogle(idToken: String?) {
        val auth = FirebaseAuth.getInstance()
        if (idToken == null) {
            auth.signOut()
            signedIn.value = false
            return
        }
        // A failed exchange writes false and a successful one writes true, once the task
        // completes.
        auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null))
            .addOnCompleteListener { signedIn.value = it.isSuccessful }
    }
}
