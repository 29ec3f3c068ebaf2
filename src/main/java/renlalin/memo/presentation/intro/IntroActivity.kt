/*
 * Runs the first-launch walkthrough built on the AppIntro library, or goes straight to
 * MainActivity. onCreate stores a version code in the injected OnboardingStore, then asks the same
 * store whether the intro should show. If so, it adds six slides; otherwise it opens MainActivity
 * and closes itself at once. Leaving the slides by skip or done goes the same way, so every path
 * ends in MainActivity with this activity finished.
 */
package renlalin.memo.presentation.intro

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro2
import com.github.appintro.AppIntroFragment
import renlalin.memo.R
import renlalin.memo.presentation.MainActivity
import onboarding.OnboardingStore
import org.koin.android.ext.android.inject

class IntroActivity : AppIntro2() {
    /**
     * Resolved from Koin on first use, which here is inside onCreate.
     */
    private val onboardingStore: OnboardingStore by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Wizard mode is a library setting that puts a back button where the skip button would be.
        setWizardMode(true)
        // Runs before shouldShowIntro, so the store already holds this code when it answers.
        onboardingStore.updateVersionCode(169)

        // Slides appear in the order they are added below.
        if (onboardingStore.shouldShowIntro()) {
            // Instead of fragments, you can also use our default slide.
            // Just set a title, description, background and image.
            // AppIntro will do the rest.

            addSlide(
                AppIntroFragment.createInstance(
                    title = getString(R.string.slide_1_title),
                    description = getString(R.string.slide_1_desc),
                    backgroundDrawable = R.drawable.back_slide1,
                    imageDrawable = R.drawable.logo
                )
            )

            this.addSlide(
                AppIntroFragment.createInstance(
                    title = getString(R.string.slide_2_title),
                    description = getString(R.string.slide_2_desc),
                    backgroundDrawable = R.drawable.back_slide_numbers,
                    imageDrawable = R.drawable.leaderboard_numbers,
                )
            )
            this.addSlide(
                AppIntroFragment.createInstance(
                    title = getString(R.string.slide_3_title),
                    description = getString(R.string.slide_3_desc),
                    backgroundDrawable = R.drawable.back_slide_card_deck,
                    imageDrawable = R.drawable.leaderboard_cards,
                )
            )
            this.addSlide(
                AppIntroFragment.createInstance(
                    title = getString(R.string.slide_figures_title),
                    description = getString(R.string.slide_figures_desc),
                    backgroundDrawable = R.drawable.back_slide_figures,
                    imageDrawable = R.drawable.leaderboard_figures,
                )
            )
            this.addSlide(
                AppIntroFragment.createInstance(
                    title = getString(R.string.slide_4_title),
                    description = getString(R.string.slide_4_desc),
                    backgroundDrawable = R.drawable.back_slide_improving,
                    imageDrawable = R.drawable.leaderboard_tutorial,
                )
            )
            // The closing slide passes no image, so it shows only its title, text and background.
            this.addSlide(
                AppIntroFragment.createInstance(
                    title = getString(R.string.slide_5_title),
                    description = getString(R.string.slide_5_desc),
                    backgroundDrawable = R.drawable.back_slide_final,
                )
            )


        } else {
            val intent = Intent(this@IntroActivity, MainActivity::class.java)
            startActivity(intent)
            // finish removes the intro from the back stack, so Back from MainActivity does not
            // return here.
            finish()
        }
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        // The library handler runs first, then the same handoff to MainActivity as in onCreate.
        super.onSkipPressed(currentFragment)
        val intent = Intent(this@IntroActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        val intent = Intent(this@IntroActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
