/*
 * Shows the outcome of a memorization session and lets a passing result be sent to a leaderboard.
 * The binding is inflated in onCreateView, filled once in onViewCreated and cleared in
 * onDestroyView. In onViewCreated, ResultViewModel supplies the counts, score, timing, answers and
 * the isNewRecord LiveData. The memorization mode from SettingsDataStore selects the help text,
 * the fail message, the grid item type and the leaderboard id. A score is submitted either when
 * the leaderboard button is tapped or automatically when isNewRecord emits true for a signed-in
 * user. Both the back press and the next button pop the navigation back stack.
 */
package renlalin.memo.core.modecommon.modes.common.memorization.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.GridLayoutManager
import databinding.FragResultBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import common.AppUtils
import renlalin.memo.R
import leaderboard.LeaderboardHelper
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsDataStore
import resultitems.FigureResultItem
import resultitems.ResultItem
import results.ResultViewModel

class ResultFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the binding!! uses further down
     * rely on running inside that window.
     */
    private var binding: FragResultBinding? = null

    private val resultViewModel: ResultViewModel by viewModel()
    private val leaderboardHelper: LeaderboardHelper by inject()
    private val modePreferences: SettingsDataStore by inject()

    /**
     * Runs only because onCreateView calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.result_fragment_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.frag_result,
            container,
            false)

        // Without this call, neither onCreateOptionsMenu nor onOptionsItemSelected is invoked, so
        // the tip menu would never appear.
        setHasOptionsMenu(true)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The tip item opens a dialog, but every item, tip included, still falls through to the
     * navigation check below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Mode 5 gets its own help text, and every other mode shares the general one. The
            // string is parsed as HTML, and because the dialog is not cancelable, only the
            // Continue button closes it.
            R.id.tip -> (if (modePreferences.getMemorizationMode() == 5) {
                getString(R.string.result_pi_info)
            } else {
                getString(R.string.result_info)
            }).let {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(
                        HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    )
                    .setPositiveButton(requireContext().getString(R.string.str_continue), null)
                    .setCancelable(false)
                    .show()
            }
        }

        // NavigationUI navigates when the item id matches a destination in the nav graph and
        // returns true. Otherwise the superclass handles the item.
        return NavigationUI.onNavDestinationSelected(item, Navigation.findNavController(requireView())) ||
                super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            resultAccuracy.max.text = resultViewModel.totalCount.toString()
            resultAccuracy.result.text = resultViewModel.correctCount.toString()
            resultAccuracy.percentage.text = resultViewModel.percentage.toString()
            resultAccuracy.time.text = getString(R.string.result_info_on_1_spent,
                resultViewModel.timeSpent)
            // The totalScore view shows averageSeconds rather than a score. Below 12 it gets a
            // green verified icon, and 12 or more gets a warning icon. For example, 11.5 is green
            // and 12 is a warning.
            resultAccuracy.totalScore.text = resultViewModel.averageSeconds.toString()
            if (resultViewModel.averageSeconds < 12) {
                resultAccuracy.timeCheck.setImageResource(R.drawable.ic_baseline_verified_24)
                resultAccuracy.timeCheck.setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.green_900))
            } else {
                resultAccuracy.timeCheck.setImageResource(R.drawable.ic_baseline_warning_24)
                resultAccuracy.timeCheck.setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.error))
            }

            // The division is done in Double, so 9 of 10 gives 0.9 and passes, while 8 of 10 gives
            // 0.8 and warns. With a total of 0 and 0 correct the ratio is NaN, the comparison is
            // false, and the warning icon is used.
            if (resultViewModel.correctCount.toDouble() / resultViewModel.totalCount >= 0.9) {
                resultAccuracy.scoreCheck.setImageResource(R.drawable.ic_baseline_verified_24)
                resultAccuracy.scoreCheck.setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.green_900))
            } else {
                resultAccuracy.scoreCheck.setImageResource(R.drawable.ic_baseline_warning_24)
                resultAccuracy.scoreCheck.setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.error))
            }

            // The string resource and the multiplier formatted into it both follow the same
            // calculations setting. That multiplier, 1.1 or 1.0, is the one applied to the
            // displayed and submitted score below.
            resultAccuracy.scoreInfo.text =
                getString(
                    if (resultViewModel.preferences.isCalculationsEnabled()) {
                        R.string.result_info_calculations_enabled
                    } else {
                        R.string.result_info_calculations_disabled
                    },
                    if (resultViewModel.preferences.isCalculationsEnabled()) 1.1 else 1.0
                )

            // Hidden by default so that only the fail branch shows it.
            resultAccuracy.resultMessage.visibility = View.GONE
            // A passing result shows score times the multiplier. With calculations disabled, a
            // score of 20 shows as 20.0.
            if (resultViewModel.isPassed) {
                resultAccuracy.resultScore.text =
                    (resultViewModel.score * if (resultViewModel.preferences.isCalculationsEnabled()) 1.1 else 1.0)
                        .toString()
                // The button is only made visible here for a signed-in user, but the click
                // listener below is attached either way.
                if (leaderboardHelper.isSignedIn(requireActivity())) {
                    resultAccuracy.btnLeaderboard.visibility = View.VISIBLE
                }
                resultAccuracy.btnLeaderboard.setOnClickListener {
                    // The mode is read at tap time, not when the view was built. Modes 0, 1, 2, 4
                    // and 5 each map to their own leaderboard string, and any unlisted mode throws
                    // from inside the click listener.
                    modePreferences.getMemorizationMode().let {
                        when (it) {
                            0 -> {
                                // Scaled by 100 as on the new-record path, then toLong truncates toward
                                // zero. Example: score 12.34 with calculations enabled gives 1357.4,
                                // submitted as 1357.
                                leaderboardHelper.submitScore(
                                    getString(R.string.leaderboard_numbers),
                                    (resultViewModel.score * (if (resultViewModel.preferences.isCalculationsEnabled()) 1.1 else 1.0) * 100)
                                        .toLong(),
                                    requireActivity())
                            }
                            2 -> {
                                leaderboardHelper.submitScore(
                                    getString(R.string.leaderboard_words),
                                    (resultViewModel.score * (if (resultViewModel.preferences.isCalculationsEnabled()) 1.1 else 1.0) * 100)
                                        .toLong(),
                                    requireActivity())
                            }
                            1 -> {
                                leaderboardHelper.submitScore(
                                    getString(R.string.leaderboard_deck),
                                    (resultViewModel.score * (if (resultViewModel.preferences.isCalculationsEnabled()) 1.1 else 1.0) * 100)
                                        .toLong(),
                                    requireActivity())
                            }
                            4 -> {
                                leaderboardHelper.submitScore(
                                    getString(R.string.leaderboard_figures),
                                    (resultViewModel.score * (if (resultViewModel.preferences.isCalculationsEnabled()) 1.1 else 1.0) * 100)
                                        .toLong(),
                                    requireActivity())
                            }
                            5 -> {
                                leaderboardHelper.submitScore(
                                    getString(R.string.leaderboard_pi),
                                    (resultViewModel.score * (if (resultViewModel.preferences.isCalculationsEnabled()) 1.1 else 1.0) * 100)
                                        .toLong(),
                                    requireActivity())
                            }
                            // Mode 3 submits nothing: the tap hides the button, and INVISIBLE
                            // keeps the space it took in the layout.
                            3 -> resultAccuracy.btnLeaderboard.visibility = View.INVISIBLE
                            else -> throw Exception(
                                "Unknown or unexpected mPreStartPreferences.getmemorizationMode = ${modePreferences.getMemorizationMode()}")
                        }
                    }
                }
            } else {
                // On failure the score and its caption are removed from layout, and the message
                // takes their place. Mode 3 gets lesson_flop and every other mode gets flop.
                resultAccuracy.resultScore.visibility = View.GONE
                resultAccuracy.resultScoreCaption.visibility = View.GONE

                resultAccuracy.resultMessage.visibility = View.VISIBLE
                resultAccuracy.resultMessage.text =
                    if (modePreferences.getMemorizationMode() == 3) {
                        getString(R.string.lesson_flop)
                    } else {
                        getString(R.string.flop)
                    }
            }

            // Closes any soft keyboard still shown. When no view holds focus, a new View supplies
            // the window token, so the expression never has a null receiver.
            val inputMethodManager =
                requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                (requireActivity().currentFocus ?: View(requireActivity())).windowToken,
                0
            )

            // Builds one grid item per answer, in answer order, with FigureResultItem for mode 4
            // and ResultItem for all other modes. The third argument is true exactly when the
            // answer's correct field equals -1. An empty answer list yields an empty Section and
            // an empty grid.
            val items = if (modePreferences.getMemorizationMode() != 4) {
                Section().apply {
                    repeat(resultViewModel.getAnswers().size) {
                        add(
                            ResultItem(
                                requireContext(),
                                resultViewModel.getAnswers()[it].stimulus,
                                resultViewModel.getAnswers()[it].correct == -1
                            )
                        )
                    }
                }
            } else {
                Section().apply {
                    repeat(resultViewModel.getAnswers().size) {
                        add(
                            FigureResultItem(
                                requireContext(),
                                resultViewModel.getAnswers()[it].stimulus,
                                resultViewModel.getAnswers()[it].correct == -1
                            )
                        )
                    }
                }
            }
            // A single Section feeds the adapter, and the grid lays items out two per row. For
            // example, 5 answers fill 3 rows, with one item in the last.
            inputList.adapter = GroupieAdapter().apply { add(items) }
            inputList.layoutManager = GridLayoutManager(requireContext(), 2)

            // Tied to the fragment's lifecycle, so the callback is dropped when the fragment is
            // destroyed. It pops the back stack exactly as the next button does.
            requireActivity().onBackPressedDispatcher.addCallback(this@ResultFragment) {
                AppUtils.findNavController(this@ResultFragment).popBackStack()
            }

            next.setOnClickListener {
                AppUtils.findNavController(this@ResultFragment).popBackStack()
            }

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which
            // keeps the binding!! used inside non-null. A false value does nothing. A true value
            // always shows the snackbar, even when no submission follows.
            resultViewModel.isNewRecord.observe(viewLifecycleOwner) {
                if (it) {
                    Snackbar.make(root,
                        getString(R.string.congrats),
                        Snackbar.LENGTH_SHORT)
                        .show()
                    // This value is scaled by 100 before truncation, as the leaderboard button's
                    // value is. Example: score 12.34 with calculations enabled gives 12.34 *
                    // 1.1 * 100 = 1357.4, submitted as 1357.
                    val score = (resultViewModel.score * (if (resultViewModel.preferences.isCalculationsEnabled()) 1.1 else 1.0) * 100)
                        .toLong()
                    // Unlike the button path, the automatic submission checks sign-in first, so a
                    // signed-out user only sees the snackbar.
                    if (leaderboardHelper.isSignedIn(requireActivity())) {
                        when (modePreferences.getMemorizationMode()) {
                            0 -> {
                                leaderboardHelper.submitScore(
                                    getString(R.string.leaderboard_numbers),
                                    score,
                                    requireActivity()
                                )
                            }
                            2 -> {
                                leaderboardHelper.submitScore(
                                    getString(R.string.leaderboard_words),
                                    score,
                                    requireActivity()
                                )
                            }
                            1 -> {
                                leaderboardHelper.submitScore(
                                    getString(R.string.leaderboard_deck),
                                    score,
                                    requireActivity()
                                )
                            }
                            4 -> {
                                leaderboardHelper.submitScore(
                                    getString(R.string.leaderboard_figures),
                                    score,
                                    requireActivity()
                                )
                            }
                            5 -> {
                                leaderboardHelper.submitScore(
                                    getString(R.string.leaderboard_pi),
                                    score,
                                    requireActivity()
                                )
                            }
                            // As on the button path, mode 3 has no leaderboard and only hides the
                            // button.
                            3 -> {
                                binding!!.resultAccuracy.btnLeaderboard.visibility = View.INVISIBLE
                            }
                            else -> throw Exception(
                                "Unknown or unexpected mPreStartPreferences.getmemorizationMode = ${modePreferences.getMemorizationMode()}")
                        }
                    }
                }
            }
        }
    }
}
