// Stand-in for AppIntro's AppIntroFragment (com.github.AppIntro:AppIntro, served only by
// JitPack): a slide with a title, a description, an optional image, on a background drawable.
package com.github.appintro

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class AppIntroFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundResource(args.getInt(ARG_BACKGROUND))
            val image = args.getInt(ARG_IMAGE)
            if (image != 0) addView(ImageView(context).apply { setImageResource(image) })
            addView(TextView(context).apply { text = args.getString(ARG_TITLE); textSize = 24f; setTextColor(Color.WHITE); gravity = Gravity.CENTER })
            addView(TextView(context).apply { text = args.getString(ARG_DESCRIPTION); setTextColor(Color.WHITE); gravity = Gravity.CENTER })
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_BACKGROUND = "background"
        private const val ARG_IMAGE = "image"

        fun createInstance(
            title: CharSequence? = null,
            description: CharSequence? = null,
            imageDrawable: Int = 0,
            backgroundDrawable: Int = 0,
        ): AppIntroFragment = AppIntroFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title?.toString())
                putString(ARG_DESCRIPTION, description?.toString())
                putInt(ARG_BACKGROUND, backgroundDrawable)
                putInt(ARG_IMAGE, imageDrawable)
            }
        }
    }
}
