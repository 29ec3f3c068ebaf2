/*
 * Builds the top-level settings screen from an XML resource and wires its entries to navigation
 * destinations. Three entries open sub-screens, and the sign-in entry opens a dialog whether or
 * not the user is signed in. That entry's title is set from SignInViewModel during creation, then
 * kept current by observing isUserSignIn once the view exists. If MainActivity's
 * goToSettingsAfterRestart flag is set, the screen moves straight on to general settings once.
 */
package renlalin.memo.presentation.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import common.SignInViewModel
import renlalin.memo.R
import renlalin.memo.presentation.MainActivity
import org.koin.android.ext.android.inject
import common.AppUtils

class ContainerSettingsFragment : PreferenceFragmentCompat() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Injected lazily by Koin and shared with onViewCreated, which observes its isUserSignIn.
     */
    private val connectionViewModel: SignInViewModel by inject()

    @SuppressLint("CheckResult")
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        // Load the preferences from an XML resource
        setPreferencesFromResource(R.xml.main_container_preferences, rootKey)

        // Set OnClickListener on preference button to open GeneralSettingsFragment
        findPreference<Preference>(getString(R.string.general_settings_key))
            ?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AppUtils.findNavController(this)
                .navigate(R.id.action_global_generalSettingsFragment)
            // Returning true marks the click as handled.
            true
        }
        // Set OnClickListener on preference button to open MemorizationSettingsFragment
        findPreference<Preference>(getString(R.string.memorization_settings_key))
            ?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AppUtils.findNavController(this)
                .navigate(R.id.action_global_memorizationSettingsFragment)
            true
        }
        // Set OnClickListener on preference button to open NotificationsSettingsFragment
        findPreference<Preference>(getString(R.string.notifications_settings_key))
            ?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            AppUtils.findNavController(this)
                .navigate(R.id.action_global_notificationsSettingsFragment)
            true
        }

        val signInButton =
            findPreference<Preference>(getString(R.string.pref_option_sign_button))
        val isUserSignIn = connectionViewModel.isSignedIn(requireActivity())

        // Set here too, so the title is right before onViewCreated attaches the observer.
        if (isUserSignIn) {
            signInButton?.title = getString(R.string.preference_sign_out_title)
        } else signInButton?.title = getString(R.string.preference_sign_in_title)

        // One action serves both titles: the same dialog opens for signing in and for signing out.
        signInButton?.onPreferenceClickListener =
            Preference.OnPreferenceClickListener {
                AppUtils.findNavController(this)
                    .navigate(R.id.action_global_signInDialogProfileSettings)
                true
            }

        // Looked up by a literal key rather than a string resource, unlike the entries above.
        val versionPref = findPreference<PreferenceCategory>(
            "pref_application_version"
        )
        // The summary is fixed text; it does not read the version from the installed package.
        versionPref?.summary = "3.5.6 (169)"

        // move to general settings
        val main = requireActivity() as MainActivity
        if (main.goToSettingsAfterRestart) {
            AppUtils.findNavController(this)
                .navigate(
                    R.id.generalSettingsFragment,
                    null,
                    null
                )
            // Cleared after one jump, so recreating this fragment later shows the container screen
            // instead of navigating again.
            main.goToSettingsAfterRestart = false
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val signInButton =
            findPreference<Preference>(getString(R.string.pref_option_sign_button))

        // Bound to viewLifecycleOwner, so the observer is dropped with the view, and later sign-in
        // changes update the title.
        connectionViewModel.isUserSignIn.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                signInButton?.title = getString(R.string.preference_sign_out_title)
            } else signInButton?.title = getString(R.string.preference_sign_in_title)
        }
    }
}
