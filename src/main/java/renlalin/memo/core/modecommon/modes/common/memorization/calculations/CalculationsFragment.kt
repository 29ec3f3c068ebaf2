/*
 * Shows four input fields whose hints come from eight numbers held by the view model, formatted in
 * pairs with the before_ans_tv string. It then hides the keyboard and sends the user to an answer
 * screen by deep link, either when the submit button is tapped or right after setup. The screen is
 * picked by the memorization mode and, for modes 0 and 2, by the typing setting. The view binding
 * exists only between onCreateView and onDestroyView, so every binding!! access must run inside
 * that window.
 */
package renlalin.memo.core.modecommon.modes.common.memorization.calculations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.FragBeforeAnswerBinding
import deeplinks.DeepLinkNavigator
import renlalin.memo.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import data.ProgressStore
import settings.SettingsDataStore
import viewmodel.CalculationsViewModel

class CalculationsFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold the old view
     * tree after its view is destroyed; a binding!! access outside that span throws.
     */
    private var binding: FragBeforeAnswerBinding? = null
    private val featureFlags: SettingsDataStore by inject()
    private val examCardsSettings: ProgressStore by inject()
    private val settingsDataStore: SettingsDataStore by inject()
    /**
     * numbers must hold at least eight entries, because onViewCreated reads indices 0 to 7; fewer
     * entries throw IndexOutOfBoundsException.
     */
    val viewModel: CalculationsViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragBeforeAnswerBinding.inflate(inflater, container, false)
        val view = binding!!.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to this fragment as lifecycle owner, so it is dropped with the
        // fragment; back pops the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            this@CalculationsFragment.findNavController().popBackStack()
        }

        binding!!.submitButton.setOnClickListener {
            hideKeyboardAndNavigate()
        }
        // Each field takes the next pair of numbers: input1 gets numbers[0] and numbers[1], up to
        // input4 with numbers[6] and numbers[7].
        binding!!.input1.hint = requireContext().getString(
            R.string.before_ans_tv, viewModel.numbers[0], viewModel.numbers[1]
        )
        binding!!.input2.hint = requireContext().getString(
            R.string.before_ans_tv, viewModel.numbers[2], viewModel.numbers[3]
        )
        binding!!.input3.hint = requireContext().getString(
            R.string.before_ans_tv, viewModel.numbers[4], viewModel.numbers[5]
        )
        binding!!.input4.hint = requireContext().getString(
            R.string.before_ans_tv, viewModel.numbers[6], viewModel.numbers[7]
        )


        // This skips the screen right after the hints are set; for example, with
        // isPreStartComplete true and mode 3, it navigates at once, and with pre-start incomplete
        // it navigates in any mode.
        if (!settingsDataStore.isPreStartComplete || featureFlags.memorizationMode == 3) {
            hideKeyboardAndNavigate()
        }
    }

    // Hides the keyboard and opens the answer screen that matches the memorization mode.
    fun hideKeyboardAndNavigate() {
        // If nothing has focus, a new View is used so the call below still has a view to read a
        // window token from.
        val view = requireActivity().currentFocus ?: View(requireActivity())

        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager

        // A flags value of 0 adds no extra hide conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        // For example, mode 2 with isTypingMode false ends at the word choosing screen, while mode
        // 2 with typing on goes to the shared typing screen.
        if (featureFlags.memorizationMode == 4) {
            DeepLinkNavigator.navigate(this, getString(R.string.deeplinkAnsExamChoosingFiguresFragment), true)
        } else if (featureFlags.memorizationMode == 5) {
            DeepLinkNavigator.navigate(this, getString(R.string.deeplinkAnsExamTypingPiFragment), true)
        } else if (featureFlags.memorizationMode == 6) {
            DeepLinkNavigator.navigate(this, getString(R.string.deeplinkAnsExamChoosingColorsFragment), true)
        } else if (featureFlags.memorizationMode == 3) {
            // Mode 3 opens the number screen when examCardsSettings.db.startsWith("LESSON_NUMBERS") is true, otherwise
            // the word screen.
            if (featureFlags.memorizationMode == 0 ||
                (featureFlags.memorizationMode == 3 && examCardsSettings.db.startsWith("LESSON_NUMBERS"))
            ) {
                DeepLinkNavigator.navigate(this, getString(R.string.deeplinkAnsExamChoosingNumberFragment), true)
            } else {
                DeepLinkNavigator.navigate(this, getString(R.string.deeplinkAnsExamChoosingWordFragment), true)
            }
        } else if (featureFlags.memorizationMode == 1) {
            DeepLinkNavigator.navigate(this, getString(R.string.deeplinkAnsExamChoosingCardsFragment), true)
        } else if (featureFlags.memorizationMode == 0) {
            if (settingsDataStore.isTypingMode) {
                DeepLinkNavigator.navigate(this, getString(R.string.deeplinkAnsExamTypingNumsWordsFragment), true)
            } else {
                DeepLinkNavigator.navigate(this, getString(R.string.deeplinkAnsExamChoosingNumberFragment), true)
            }
        } else if (featureFlags.memorizationMode == 2) {
            if (settingsDataStore.isTypingMode) {
                DeepLinkNavigator.navigate(this, getString(R.string.deeplinkAnsExamTypingNumsWordsFragment), true)
            } else {
                DeepLinkNavigator.navigate(this, getString(R.string.deeplinkAnsExamChoosingWordFragment), true)
            }
        } else {
            // Any mode outside 0 to 6 reaches this throw, which is not caught here.
            throw Exception("Unknown or unexpected mPreStartPreferences.getMemorizationMode = " + featureFlags.memorizationMode)
        }
    }
}
