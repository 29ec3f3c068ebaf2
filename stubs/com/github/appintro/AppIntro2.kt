// Stand-in for AppIntro's AppIntro2 (com.github.AppIntro:AppIntro, served only by JitPack, not
// reachable here): an activity that shows the added slides one at a time, with Skip (Back in
// wizard mode, after the first slide), Next and Done.
package com.github.appintro

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class AppIntro2 : AppCompatActivity() {
    private val slides = mutableListOf<Fragment>()
    private var position = 0
    private var wizardMode = false
    private lateinit var skipButton: Button
    private lateinit var nextButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        skipButton = Button(this).apply { text = "Skip" }
        nextButton = Button(this).apply { text = "Next" }
        val buttons = LinearLayout(this).apply {
            gravity = Gravity.END
            addView(skipButton)
            addView(nextButton)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(buttons)
        })
        skipButton.setOnClickListener {
            if (wizardMode && position > 0) show(position - 1) else onSkipPressed(slides.getOrNull(position))
        }
        nextButton.setOnClickListener {
            if (position < slides.lastIndex) show(position + 1) else onDonePressed(slides.getOrNull(position))
        }
        containerId = container.id
    }

    private var containerId = 0

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (slides.isNotEmpty() && !isFinishing) show(0)
    }

    private fun show(index: Int) {
        position = index
        // Slides change only through the buttons here, while the library also lets the user swipe
        // between them.
        supportFragmentManager.beginTransaction().replace(containerId, slides[index]).commitNow()
        skipButton.text = if (wizardMode && index > 0) "Back" else "Skip"
        nextButton.text = if (index == slides.lastIndex) "Done" else "Next"
    }

    fun setWizardMode(wizardMode: Boolean) {
        this.wizardMode = wizardMode
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
    }

    open fun onSkipPressed(currentFragment: Fragment?) {}

    open fun onDonePressed(currentFragment: Fragment?) {}
}
