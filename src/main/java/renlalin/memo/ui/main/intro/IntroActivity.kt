/*
 * Runs the first-start walkthrough: on a first start it shows five AppIntro2 slides, and otherwise
 * it goes straight to MainActivity without adding any. Pressing Done or Skip also goes to
 * MainActivity. Each path that leaves calls finish(), so the intro is not left behind
 * MainActivity. Every time onCreate runs, the activity also writes an int under the "Last app code
 * version" key, on both paths.
 */
package renlalin.memo.ui.main.intro

import android.content.Intent
import android.os.Bundle
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro2
import com.github.appintro.AppIntroFragment
import app.memorise.Preferences
import renlalin.memo.R
import renlalin.memo.ui.main.MainActivity
import org.koin.android.ext.android.inject

class IntroActivity : AppIntro2() {

    /**
     * Koin injects this lazily, and it is first resolved in onCreate.
     */
    private val settings: Preferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isWizardMode = true
        // commit = false makes the edit apply asynchronously instead of blocking. It runs before
        // the first-start check, so the value 115 is stored whether or not slides are shown.
        settings.prefs.edit(commit = false) {putInt("Last app code version", 115)}
        // This activity only reads isFirstStart and never changes it.
        if (settings.isFirstStart) {
             addSlide(
                 AppIntroFragment.newInstance(
                     title = getString(R.string.slide_1_title),
                     description = getString(R.string.slide_1_desc),
                     imageDrawable = R.drawable.logo,
                     backgroundDrawable = R.drawable.back_slide1))
            addSlide(
                AppIntroFragment.newInstance(
                    title = getString(R.string.slide_2_title),
                    description = getString(R.string.slide_2_desc),
                    imageDrawable = R.drawable.leaderboard_numbers,
                    backgroundDrawable = R.drawable.back_slide2))
            addSlide(
                AppIntroFragment.newInstance(
                    title = getString(R.string.slide_3_title),
                    description = getString(R.string.slide_3_desc),
                    imageDrawable = R.drawable.leaderboard_deck,
                    backgroundDrawable = R.drawable.back_slide3))
            addSlide(
                AppIntroFragment.newInstance(
                    title = getString(R.string.slide_4_title),
                    description = getString(R.string.slide_4_desc),
                    imageDrawable = R.drawable.leaderboard_tutorial,
                    backgroundDrawable = R.drawable.back_slide4))
            // The last slide passes no imageDrawable, so it shows only the title, description and
            // background.
            addSlide(
                AppIntroFragment.newInstance(
                    title = getString(R.string.slide_5_title),
                    description = getString(R.string.slide_5_desc),
                    backgroundDrawable = R.drawable.back_slide5))
        }
        else {
            // No slides are added on this path, and the activity finishes right after launching
            // MainActivity.
            startMainActivity()
        }
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        startMainActivity()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        startMainActivity()
    }

    /**
     * finish() removes this activity from the task, so pressing Back in MainActivity does not
     * return to the intro.
     */
    fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
