/*
 * Shows the outcome of a colors memorization session and lets the user finish it. On view creation
 * it fills the result layout from ColorsResultViewModel: counts, two pass-or-warning medals, the
 * multiplier note, and either the coins earned or a loss message. A Compose view inside the layout
 * renders the list of result items and the done button. Once the view exists, it observes two
 * LiveData streams: one pops the back stack when the done action finishes, and one announces a new
 * record and submits the score to a leaderboard.
 */
package renlalin.memo.feature.colors.memorization.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController

import com.google.android.material.composethemeadapter.MdcTheme
import com.google.android.material.snackbar.Snackbar

import renlalin.memo.R
import colorsbinding.FragResultColorsBinding

import common.logEvent
import colorcell.ColorCellDimens
import colorsresult.ColorsResultMenuProvider
import colorsresult.ColorsResultViewModel
import components.MainButton
import modifiers.resultListModifier
import theme.Dimens

import org.koin.androidx.viewmodel.ext.android.viewModel

class ColorsResultFragment : Fragment() {

    /**
     * Supplied by Koin and scoped to this fragment, so the same instance serves both the classic
     * views and the composables.
     */
    private val viewModel: ColorsResultViewModel by viewModel()

    /**
     * Only non-null between onCreateView and onDestroyView; the observers below rely on that
     * window.
     */
    private var binding: FragResultColorsBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered with this fragment as lifecycle owner, so system back pops this destination
        // only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding = FragResultColorsBinding.inflate(inflater, container, false).apply {
            // The Compose view named floatingActionButton hosts DoneButton, which draws both the
            // result list and the done button.
            floatingActionButton.setContent {
                MdcTheme {
                    DoneButton()
                }
            }
            includeResultsContent.apply {
                bestScoreTv.text = viewModel.bestScore.toString()
                attemptsCountTv.text = viewModel.attemptsCount.toString()
                roundsCountTv.text = viewModel.roundsCount.toString()
                onOnePointSpentTv.text = getString(R.string.result_info_on_1_spent, getString(R.string.on_one_color))
                earnedScoreTv.text = viewModel.earnedScore.toString()
                // The time medal passes only when earnedScore is below 12: 11 shows the green
                // verified icon, while 12 or more shows the warning icon.
                if (viewModel.earnedScore < 12) {
                    medalTimeIv.setImageResource(R.drawable.ic_baseline_verified_24)
                    medalTimeIv.setColorFilter(getColor(requireContext(), R.color.green_900))
                } else {
                    medalTimeIv.setImageResource(R.drawable.ic_baseline_warning_24)
                    medalTimeIv.setColorFilter(getColor(requireContext(), R.color.error))
                }
                // The ratio is computed in Double. Nine best out of ten attempts gives 0.9 and
                // passes, while eight of ten gives 0.8 and warns. With zero attempts the result is
                // NaN or infinity, so a zero best score warns and a positive one passes.
                if (viewModel.bestScore.toDouble() / viewModel.attemptsCount >= 0.9) {
                    medalAccuracyIv.setImageResource(R.drawable.ic_baseline_verified_24)
                    medalAccuracyIv.setColorFilter(getColor(requireContext(), R.color.green_900))
                } else {
                    medalAccuracyIv.setImageResource(R.drawable.ic_baseline_warning_24)
                    medalAccuracyIv.setColorFilter(getColor(requireContext(), R.color.error))
                }
                // The note shows 1.1 for the full version and 1.0 otherwise. Score submission
                // below picks its multiplier from multiplierEnabled instead.
                earningsInfoTv.text = with(requireContext()) {
                    if (viewModel.prefs.isFullVersion()) {
                        getString(R.string.result_info_calculations_enabled, 1.1)
                    } else {
                        getString(R.string.result_info_calculations_disabled, 1.0)
                    }
                }
                // Hidden by default and revealed only in the lost branch, so a win never shows the
                // loss text.
                noEarningsTv.visibility = View.GONE
                if (viewModel.hasWon) {
                    habitFormingTv.text = viewModel.earnedCoins.toString()

                    // The leaderboard button appears only after the analytics request has been
                    // agreed to. The click listener is set either way.
                    btnLeaderboard.visibility =
                        if (viewModel.analytics.isAnalyticsReqAgreed(requireActivity())) View.VISIBLE else View.GONE
                    btnLeaderboard.setOnClickListener {
                        viewModel.analytics.showLeaderboard(requireActivity(), getString(R.string.leaderboard_colors))
                    }
                } else {
                    habitFormingTv.visibility = View.GONE
                    habitFormingTitleTv.visibility = View.GONE
                    noEarningsTv.visibility = View.VISIBLE
                    noEarningsTv.text = getString(R.string.flop)
                }
            }
        }
        // Safe to dereference here because binding was just assigned above.
        return binding!!.root
    }

    @Composable
    fun DoneButton() {
        Column {
            ResultsList(viewModel, resultListModifier())
            MainButton(
                onClick = { viewModel.onDoneClicked() },
                text = getString(R.string.done)
            )
        }
    }

    @Composable
    fun ResultsList(
        viewModel: ColorsResultViewModel,
        modifier: Modifier,
    ) {
        // Each cell is a fixed square of ColorCellDimens.size with equal padding on every side,
        // and rows are separated by Dimens.itemSpacing.
        LazyColumn(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            content = {
                val resultItems = viewModel.rexultItems
                val itemModifier = Modifier
                    .width(ColorCellDimens.size)
                    .height(ColorCellDimens.size)
                    .padding(horizontal = Dimens.itemPadding, vertical = Dimens.itemPadding)
                items(resultItems) { item ->
                    ColorResultItem(item = item, modifier = itemModifier)
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view tree while it
        // sits on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle with RESUMED, so the menu is added on resume and removed
        // when the view goes below that state.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MenuHost).addMenuProvider(
            ColorsResultMenuProvider(this),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // A false value is ignored; only true logs the click and leaves the screen.
        viewModel.sheetCloseLiveData.observe(viewLifecycleOwner) { finishStep ->
            if (finishStep) {
                logEvent("clicked_button", "ColorResultFragment_results_done")
                findNavController().popBackStack()
            }
        }
        viewModel.newrecord.observe(viewLifecycleOwner) {
            if (it) {
                // binding is non-null here because the observer stops with viewLifecycleOwner
                // before onDestroyView clears it.
                Snackbar.make(
                    binding!!.root,
                    getString(R.string.congrats),
                    Snackbar.LENGTH_SHORT
                ).show()
                with(viewModel) {
                    val activity = requireActivity()
                    val leaderboardId = getString(R.string.leaderboard_colors)
                    // With 25 coins the score is 2750 at a multiplier of 1.1 and 2500 at 1.0;
                    // toLong truncates any remaining fraction.
                    val multiplier = if (multiplierEnabled) 1.1 else 1.0
                    // Leaderboard scores are submitted as whole numbers, so keep two decimal places
                    val score = (earnedCoins * multiplier * 100).toLong()
                    // Without analytics agreement the record still shows the snackbar but no score
                    // is sent.
                    if (analytics.isAnalyticsReqAgreed(activity)) {
                        analytics.submitScore(leaderboardId, score, activity)
                    }
                }
            }
        }
    }

}
