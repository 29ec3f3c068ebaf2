package renlalin.memo.presentation.settings

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.SignInViewModel
import org.koin.android.ext.android.inject
import renlalin.memo.R

/**
 * The dialog that the settings' sign-in entry opens: it starts Google sign-in, or signs out when
 * signed in. MainActivity's silent sign-in picks the account up on its next resume.
 */
class SignInDialogProfileSettings : DialogFragment() {

    private val signInViewModel: SignInViewModel by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val signedIn = signInViewModel.isSignedIn(requireActivity())
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(if (signedIn) R.string.preference_sign_out_title else R.string.preference_sign_in_title)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val client = signInViewModel.googleSignInClient ?: return@setPositiveButton
                if (signedIn) client.signOut().addOnCompleteListener {
                    signInViewModel.firebaseAuthWithGoogle(null)
                } else startActivity(client.signInIntent)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
