/*
 * Hosts the app's navigation and runs startup work in onCreate. It wires the bottom navigation bar
 * and action bar to the NavHostFragment's controller, with home, tutorial and statistics as
 * top-level destinations. It also applies the stored locale, shows a what's-new dialog once,
 * starts an update check and a silent Google sign-in, and counts launches to decide whether the
 * donation page is shown. Each onResume attaches a destination listener and checks for updates
 * again; each onPause detaches that listener.
 */
package renlalin.memo.ui.main

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.animation.AnimationUtils
import android.webkit.WebView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager

import app.callbacks.MultiPurposeCallback
import app.databinding.NavHostBindingBase
import home.DestinationListener
import home.HomeViewModel
import app.locale.LocaleManager
import logging.AppLogger
import app.task.TaskHandler
import app.memorise.AppContext
import app.memorise.Preferences

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics

import renlalin.memo.R

import org.koin.android.ext.android.inject

class MainActivity : AppCompatActivity() {
    
    private var goToSettingsAfterRestart:Boolean = false
 /**
  * Created lazily on first use, after the activity exists, and shared by the update checks in
  * onCreate and onResume.
  */
 val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }
    /**
     * Supplied through Koin; it holds the first-start flag, the shared preferences for the version
     * and launch counters, and the donation-page flag.
     */
    val sPrefRepo: Preferences by inject()

/**
 * Scoped to this activity, so it outlives configuration changes; it receives the sign-in client
 * and the silent sign-in result.
 */
private val viewModel: HomeViewModel by viewModels()

private lateinit var bottomNavView: BottomNavigationView
private lateinit var navController: NavController
private lateinit var appBarConfiguration: AppBarConfiguration

  override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: NavHostBindingBase = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Set before logging, because the log line below reads its string through
        // AppContext.resources.
        AppContext.resources = resources
        AppLogger.plant(AppLogger.ConsoleWriter())
        AppLogger.log(AppContext.resources.getString(R.string.onCreate))
        AnimationUtils.loadAnimation(this, R.anim.view_show)
        AnimationUtils.loadAnimation(this, R.anim.view_hide)
        AppContext.analytics = FirebaseAnalytics.getInstance(this)
        // Instantiate a WebView once and release it right away
        WebView(this).run {
            destroy()
        }
        with(LocaleManager.getInstance()){setLocale(this@MainActivity, localeSource.currentLocale)}
        AppLogger.plant(AppLogger.ConsoleWriter())
        AppLogger.log(getString(R.string.onCreate))
        // Bottom navigation bar
        bottomNavView = findViewById(R.id.bottom_nav_view)

        // Passing each menu ID as a set of Ids because each menu should be considered as top level destinations.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
 // AppBarConfiguration treats these three as top level, so the action bar shows no Up arrow on
 // them.
 val topLevelDestinations=setOf( R.id.navigation_home, R.id.navigation_tutorial, R.id.navigation_statistics )
        appBarConfiguration = AppBarConfiguration(topLevelDestinations)
        setupActionBarWithNavController(navController, appBarConfiguration)
        bottomNavView.setupWithNavController(navController)
        title = applicationContext.getString(R.string.memo)
        // Trace: on a later start with no stored value the read defaults to 60, which is below
        // 115, so the dialog appears if the string resource is "yes"; storing 115 afterwards stops
        // it from appearing again. On a first start the block is skipped and nothing is stored.
        if(!sPrefRepo.isFirstStart){ if(sPrefRepo.sharedPreferences.getInt("Last app code version", 60)<115 && getString(R.string.is_to_show_in_new_version_info) == "yes" ) {
                                    val inNewVersion =  getString(R.string.in_new_version)
                                // The two-argument Html.fromHtml exists from API 24; older devices
                                // use the one-argument form.
                                val alertDialog=MaterialAlertDialogBuilder(this).setMessage(if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(inNewVersion, 0) else  Html.fromHtml(inNewVersion))
                                alertDialog.setPositiveButton(getString(R.string.str_continue), null)
                                // Not cancelable, so the dialog closes only through the continue
                                // button.
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                                sPrefRepo.sharedPreferences.edit().putInt("Last app code version", 115).apply()
                                }
        }
         // Check for any updates
      appUpdateManager.run { appUpdateInfo.addOnSuccessListener(MultiPurposeCallback(this, this@MainActivity)) }
      val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
      val signInClient = GoogleSignIn.getClient(this, signInOptions)
      viewModel.googleSignInClient = signInClient
      // The completed sign-in task goes to MultiPurposeCallback with the view model, so the result
      // lands there; a null task skips the listener.
      signInClient.silentSignIn()?.addOnCompleteListener(MultiPurposeCallback(viewModel, this))
     // An activity restarted with this extra set skips the donation counter for that launch.
     goToSettingsAfterRestart = intent.getBooleanExtra("is_go_to_settings_after_restart", false)
if(!goToSettingsAfterRestart) {
    var startsWithoutDonationPage=sPrefRepo.sharedPreferences.getInt("app_starts_without_donation_page", 0)
    val preferences=PreferenceManager.getDefaultSharedPreferences(this)
    // Any one of the four stored flags being true counts as a donation.
    val haveDonated= preferences.getBoolean("memo_29r", false)  or
            preferences.getBoolean("memo_59r", false) or
            preferences.getBoolean("memo_99r", false) or preferences.getBoolean("memo_199r", false)
    if (haveDonated) startsWithoutDonationPage = 0
 // Trace: stored counts 0 to 9 are incremented and the page stays hidden; at 10 the count resets
 // to 0 and the page shows, so it appears on every eleventh counted launch. After a donation the
 // read value is forced to 0 each launch and 1 is stored, so it never reaches 10.
 val decision=startsWithoutDonationPage < 10
            if(decision) {
                sPrefRepo.sharedPreferences.edit().putInt("app_starts_without_donation_page", startsWithoutDonationPage + 1).apply()
                sPrefRepo.setToShowDonationPage(false)
            } else {
                sPrefRepo.sharedPreferences.edit().putInt("app_starts_without_donation_page", 0).apply()
                sPrefRepo.setToShowDonationPage(true)
        }
}
}//onCreate

override fun onSupportNavigateUp():Boolean {
       // Up is resolved against the nav graph with the same top-level set as the action bar.
       return findNavController(R.id.navHostFragment).navigateUp(appBarConfiguration)
  }

    override fun onResume() { super.onResume()
         // Added here and removed in onPause, so the listener is registered only while the
         // activity is resumed and repeated resumes never register it twice.
         navController.addOnDestinationChangedListener(destinationListener)
         appUpdateManager.run {
                                 // Each resume queries update info again, this time handled by
                                 // TaskHandler.
                                 appUpdateInfo.addOnSuccessListener(TaskHandler(this@MainActivity))
                                 }
 }

    override fun onPause() { navController.removeOnDestinationChangedListener(destinationListener)
                             super.onPause()
                           }
/**
 * Created when the activity is constructed, before onResume uses it; the same instance must reach
 * both add and remove for the removal to take effect.
 */
private val destinationListener = DestinationListener(this)

companion object { private const val initialValue = 0 }
}//MainAcitivty
