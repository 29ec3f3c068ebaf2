/*
 * Sets up the single activity that hosts the app's navigation graph. On creation it applies the
 * saved night mode and language, inflates the layout, and connects the action bar and bottom
 * navigation to the nav controller. It then starts the side tasks: the what's-new dialog, the
 * update check, silent Google sign-in, the rate-app counter and notifications. The destination
 * listener is attached in onResume and removed in onPause, so the bottom bar only reacts while the
 * activity is in the foreground. On resume the activity checks again for a downloaded update and,
 * once that info arrives, retries the silent sign-in.
 */
package renlalin.memo.presentation

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager

import binding.ActivityMainBinding

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.analytics.FirebaseAnalytics

import common.AppGlobals
import common.SignInViewModel

import renlalin.memo.R
import renlalin.memo.presentation.settings.NotificationsSettingsFragment

import logging.LogTree

import org.koin.android.ext.android.inject

import preferences.ApplicationPreferences

import timber.log.Timber

import update.handleAppUpdateInfo
import update.onUpdateDownloaded

class MainActivity : AppCompatActivity() {

	private val applicationPreferences : ApplicationPreferences by inject()
	/**
	 * Lazy, so the manager is built on first use, after the activity exists, because the factory
	 * takes this activity as its context.
	 */
	private val appUpdateManager : AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
	private val signInViewModel : SignInViewModel by inject()

	// Shows the bottom navigation only on the top-level destinations
	private val navListener = NavController.OnDestinationChangedListener { _, destination, _ ->
		bottomNavView.visibility =
			if (appBarConfiguration.topLevelDestinations.contains(destination.id)) View.VISIBLE else View.GONE
	}

	// Read by the home and settings screens: this launch is a restart that goes back to the settings.
	var goToSettingsAfterRestart: Boolean = false

	/**
	 * Assigned in onCreate and read by navListener, which is only attached in onResume, so it is
	 * always set before the listener runs.
	 */
	private lateinit var bottomNavView: BottomNavigationView

	private lateinit var appBarConfiguration: AppBarConfiguration

	private lateinit var navController: NavController

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
		// Applied before the content view is inflated, so the layout is created in the chosen
		// mode; a missing preference means light mode.
		if (sharedPreferences.getBoolean("pref_option_is_dark_theme_enabled", false))
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
		else
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

		Timber.d("setApplicationLanguage, ${sharedPreferences.getString("pref_option_chosen_language", "en")}")

		// Unsupported or missing languages fall back to English
		val language = when (sharedPreferences.getString("pref_option_chosen_language", "en")) {
			"ru" -> "ru"
			"es" -> "es"
			"de" -> "de"
			else -> "en"
		}
		// For example, a stored "fr" matches no branch, so the locale list becomes just "en".
		AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))

		DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)

		Timber.plant(LogTree())
		AppGlobals.resources = resources
		AnimationUtils.loadAnimation(this, R.anim.view_show)
		AnimationUtils.loadAnimation(this, R.anim.view_hide)
		AppGlobals.firebaseAnalytics = FirebaseAnalytics.getInstance(this)

		bottomNavView = findViewById(R.id.bottom_nav_view)

		/////////setUpNavigation------------------------------------------------
		
		val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
		navController = navHostFragment.navController
		
		// These three destinations show no Up arrow in the action bar, and navListener shows the
		// bottom bar only on them.
		appBarConfiguration = AppBarConfiguration(
			setOf(R.id.navigation_home, R.id.tutorial_mode_navigation, R.id.navigation_statistics)
		)
		
		setupActionBarWithNavController(navController, appBarConfiguration)
		bottomNavView.setupWithNavController(navController)
		
		title = applicationContext.getString(R.string.memo)
		
		////////////////////setUpNavigation------------------------------------------------
		
		if (!applicationPreferences.isFirstLaunch() && applicationPreferences.getLastVersionCode() < 169
			&& getString(R.string.is_to_show_in_new_version_info) == "yes") {
				
				MaterialAlertDialogBuilder(this)
					.setMessage(HtmlCompat.fromHtml(getString(R.string.in_new_version), HtmlCompat.FROM_HTML_MODE_LEGACY))
					.setPositiveButton(getString(R.string.str_continue), null)
					.setCancelable(false)
					.show()
				
				applicationPreferences.setLastVersionCode(169)
			}
		
		// The check is asynchronous, and only a successful result reaches handleAppUpdateInfo; a
		// failure is ignored.
		appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
			handleAppUpdateInfo(this, appUpdateManager, appUpdateInfo)
		}

		val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
		val signInClient = GoogleSignIn.getClient(this, signInOptions)
		// Kept in the view model so onResume can reuse the same client; the token is passed on
		// only when the silent sign-in succeeds, and it may be null.
		signInViewModel.googleSignInClient = signInClient
		signInClient.silentSignIn()?.addOnCompleteListener { task ->
			if (task.isSuccessful) signInViewModel.firebaseAuthWithGoogle(task.result?.idToken)
		}
		
		// Without the extra this is false, so a normal launch takes part in the rate-app counting
		// below.
		goToSettingsAfterRestart = intent.getBooleanExtra("is_go_to_settings_after_restart", false)

		if (!goToSettingsAfterRestart) {

			var launchCount = applicationPreferences.getRateAppCounter()

			// If any of these four flags is set, the count is reset before the check. For example,
			// a stored 12 becomes 0, so 1 is saved and the prompt stays hidden.
			if (PreferenceManager.getDefaultSharedPreferences(this).let {
						it.getBoolean("memo_29r", false) ||
						it.getBoolean("memo_59r", false) ||
						it.getBoolean("memo_99r", false) ||
						it.getBoolean("memo_199r", false)
					}
			) launchCount = 0
			
			// With no flags set, a stored 9 saves 10 and hides the prompt; on the next launch 10
			// resets the counter to 0 and shows it. The prompt therefore appears every eleventh
			// counted launch.
			if (launchCount >= 10) {
				
				applicationPreferences.setRateAppCounter(0)
				applicationPreferences.setShowRateApp(true)
			}
			else {
				
				applicationPreferences.setRateAppCounter(launchCount + 1)
				applicationPreferences.setShowRateApp(false)
			}
			
		}

		NotificationsSettingsFragment.setupNotifications(this)
	}
	
	override fun onPause() {
		
		// Paired with the add in onResume, so the listener is never registered twice and never
		// fires while the activity is paused.
		navController.removeOnDestinationChangedListener(navListener)
		super.onPause()
	}
	
	override fun onResume() {
		super.onResume()

		navController.addOnDestinationChangedListener(navListener)

		// An update already downloaded, for example in an earlier session, is handed to
		// onUpdateDownloaded on every resume.
		appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
			
			if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
				
				onUpdateDownloaded(this, appUpdateManager)
			}

			// Passing the activity ties the callback to its lifecycle; the client is null if
			// onCreate has not yet stored it.
			signInViewModel.googleSignInClient?.silentSignIn()?.addOnCompleteListener(this) { task ->
				if (task.isSuccessful) signInViewModel.firebaseAuthWithGoogle(task.result?.idToken)
			}
		}
	}
	
	//////////////////////handle click on the back button in top bar!!!!
	override fun onSupportNavigateUp(): Boolean {
		
		// Uses the same configuration as the action bar, so top-level destinations are treated
		// alike in both places.
		return findNavController(R.id.navHostFragment).navigateUp(appBarConfiguration)
	}
	
	companion object {
		
		const val DEFAULT_FLAG = 0
	}
}
