/*
 * Builds the home screen, which shows either a sign-in panel or a statistics panel with weekday
 * icons and best and total scores for numbers, words and cards. onCreateView inflates the binding
 * and may send the user straight to settings or to the donation page. onViewCreated shows a
 * one-time first-start dialog, then wires observers for sign-in state and statistics loading,
 * starts loading statistics and sets the click handlers. Both the observers and onResume redraw
 * the icons and scores through refreshDayIcons. That method reads mBinding with !!, so it must
 * only run while the view exists.
 */
package renlalin.memo.ui.main.home

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.SignInButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.AbstractMainMenuBinding
import renlalin.memo.BuildConfig
import renlalin.memo.R
import renlalin.memo.ui.main.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import app.memorise.AppContext
import app.memorise.Preferences
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import statistics.StatisticsViewModel
import viewmodel.HomeViewModel

class HomeFragment : Fragment() {

    /**
     * Koin-injected preferences. The code reads its raw sharedPreferences directly for the
     * donation flag, the first-start flag and the dark theme option.
     */
    private val prefRepo: Preferences by inject()
    /**
     * Scoped to this fragment by Koin. It supplies activeDays, findMaxPart and sumParts, plus the
     * hasData and isRefreshing LiveData observed below.
     */
    private val statsModel: StatisticsViewModel by viewModel()
    /**
     * Shared with the host activity through activityViewModels, so sign-in state changes made from
     * other screens in the same activity reach this fragment.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView. Every !! access below assumes the view
     * currently exists.
     */
    private var mBinding: AbstractMainMenuBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mBinding = AbstractMainMenuBinding.inflate(inflater, container, false)
        // Without this call the framework would not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)

        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val activity = requireActivity() as MainActivity
        // The activity flag is consumed once: the code navigates to settings and then clears the
        // flag, so a later onCreateView shows the home screen normally.
        if (activity.goToSettingsAfterRestart) {
            findNavController().navigate(R.id.action_to_applicationSettingsFragment, Bundle())
            activity.goToSettingsAfterRestart = false
        } else {
            // The donation check runs only when there is no settings redirect. An absent key reads
            // as false, so nothing happens until something stores true under this exact key.
            AppLogger.log("appCounter sPrefRepo.isShowDonationPage = ${prefRepo.sharedPreferences.getBoolean("is_to_show_donation_page_on_this_application_start?", false)}")
            if (prefRepo.sharedPreferences.getBoolean("is_to_show_donation_page_on_this_application_start?", false)) {

                // Records the redirect as a click on the donations button, then calls
                // setShowDonationPage(false) before navigating to the donation page.
                val analytics = AppContext.mFirebaseAnalytics
                val bundle = Bundle()
                bundle.putString("menu_item", "button_donations")
                analytics.logEvent("menu_item_clicked", bundle)
                AppLogger.log("button_donations click logged")
                prefRepo.setShowDonationPage(false)
                findNavController().navigate(R.id.action_to_donutFragment)
            }
        }
        // The view is inflated and returned even when a navigation was started above.
        val root: View = mBinding!!.root
        return root
    }


    /**
     * The item IDs in this menu must match the branches of onOptionsItemSelected; any other ID is
     * only passed to super.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.home_fragment_menu, menu)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * Each branch logs an analytics event and then navigates. The first three log
     * "menu_item_clicked" under the key "menu_item", while settings logs "button_clicked" under
     * "button". The super result is returned for every item, including the ones handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.donutFragment -> {
                val analytics = AppContext.mFirebaseAnalytics
                val bundle = Bundle()
                bundle.putString("menu_item", "menu_donut")
                analytics.logEvent("menu_item_clicked", bundle)
                AppLogger.log("menu_donut click logged")
                findNavController().navigate(R.id.action_to_donutFragment)
            }
            // The about item is logged under the name "menu_feedback_page", so analytics queries
            // must use that value.
            R.id.aboutMnemonicsFragment -> {
                val analytics = AppContext.mFirebaseAnalytics
                val bundle = Bundle()
                bundle.putString("menu_item", "menu_feedback_page")
                analytics.logEvent("menu_item_clicked", bundle)
                AppLogger.log("menu_feedback_page click logged")
                findNavController().navigate(R.id.action_to_aboutMnemonicsFragment)
            }
            R.id.partnersFragment -> {
                val analytics = AppContext.mFirebaseAnalytics
                val bundle = Bundle()
                bundle.putString("menu_item", "menu_partners_page")
                analytics.logEvent("menu_item_clicked", bundle)
                AppLogger.log("menu_partners_page click logged")
                findNavController().navigate(R.id.action_to_partnersFragment)
            }
            R.id.applicationSettingsFragment -> {
                val analytics = AppContext.mFirebaseAnalytics
                val bundle = Bundle()
                bundle.putString("button", "HomeFragment_menu_settings")
                analytics.logEvent("button_clicked", bundle)
                AppLogger.log("HomeFragment_menu_settings click logged")
                findNavController().navigate(R.id.action_to_applicationSettingsFragment)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Redraws the icons and scores from whatever statsModel holds each time the fragment returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        refreshDayIcons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first-start key is set to false with apply() before the dialog is built, so the
        // dialog appears on one start only, even if the user leaves without pressing the button.
        if (prefRepo.isFirstStart()) {
            prefRepo.sharedPreferences.edit().putBoolean("is_application_first_start?", false).apply()
            MaterialAlertDialogBuilder(requireContext()).apply {

                val warningText = getString(R.string.first_start_info)
                // The Html.fromHtml overload that takes a mode flag exists only from API 24 (N);
                // older devices use the single-argument form.
                val html: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(warningText, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(warningText)
                }

                setMessage(html)
                // A null listener lets the positive button simply dismiss the dialog. With
                // setCancelable(false), back presses and outside taps do not close it, so the
                // button is the only way out.
                setPositiveButton(getString(R.string.str_continue), null)
                setCancelable(false)
                show()
            }

        }

        // The observer is bound to viewLifecycleOwner, so it stops after onDestroyView; mBinding?.
        // still guards each update. Only SIGNED_IN hides the sign-in panel and calls refreshData.
        // The other three states give the same layout, and the rail is visible in all four.
        homeViewModel.state.observe(viewLifecycleOwner) { State ->
            when (State) {
                HomeState.SIGNED_IN -> {
                    statsModel.refreshData()
                    mBinding?.apply {
                        // statsPanelLayout is also set by the isRefreshing observer, which makes
                        // it visible in every loading state. Whichever observer fires last decides
                        // its final visibility.
                        googleSignInPanel.visibility = View.GONE
                        statsPanelLayout.visibility = View.VISIBLE
                        mainActivityRail.visibility = View.VISIBLE
                    }
                }
                HomeState.SIGNED_IN_ERROR -> {
                    mBinding?.apply {
                        googleSignInPanel.visibility = View.VISIBLE
                        statsPanelLayout.visibility = View.GONE
                        mainActivityRail.visibility = View.VISIBLE

                    }
                }
                HomeState.NOT_SIGNED_IN -> {
                    mBinding?.apply {
                        googleSignInPanel.visibility = View.VISIBLE
                        statsPanelLayout.visibility = View.GONE
                        mainActivityRail.visibility = View.VISIBLE
                    }
                }
                HomeState.SIGN_IN_DECLINED -> {
                    mBinding?.apply {
                        googleSignInPanel.visibility = View.VISIBLE
                        statsPanelLayout.visibility = View.GONE
                        mainActivityRail.visibility = View.VISIBLE
                    }
                }
            }
        }

        // A true value redraws the icons and scores. False or null calls resetData instead.
        statsModel.hasData.observe(viewLifecycleOwner) {
            if (it == true) {
                refreshDayIcons()
            } else {
                statsModel.resetData()
            }
        }

        // INITIAL, BAKED_DATA_FOR_INIT_ANIM and COMPLETED_WITH_SUCCESS redraw the data and show
        // the content and the three exercise cards. LOADING shows only the progress bar.
        // LOAD_ERROR shows only the error view.
        statsModel.isRefreshing.observe(viewLifecycleOwner) { loadingState ->
            AppLogger.log("loadingState: ${loadingState.name}")
            when (loadingState) {
                StatisticsViewModel.LoadingState.INITIAL,
                StatisticsViewModel.LoadingState.BAKED_DATA_FOR_INIT_ANIM -> {
                    refreshDayIcons()
                    mBinding?.apply {
                        statsLoadError.visibility = View.GONE
                        statsPanelLayout.visibility = View.VISIBLE
                        progressBarLayout.visibility = View.GONE
                        scrollPanel.visibility = View.VISIBLE
                        content2.visibility = View.VISIBLE
                        memorizeNumbersCard.visibility = View.VISIBLE
                        memorizeWordsCard.visibility = View.VISIBLE
                        memorizeCardsCard.visibility = View.VISIBLE
                    }

                }

                StatisticsViewModel.LoadingState.COMPLETED_WITH_SUCCESS -> {
                    refreshDayIcons()
                    mBinding?.apply {
                        statsLoadError.visibility = View.GONE
                        statsPanelLayout.visibility = View.VISIBLE
                        progressBarLayout.visibility = View.GONE
                        scrollPanel.visibility = View.VISIBLE
                        content2.visibility = View.VISIBLE
                        memorizeNumbersCard.visibility = View.VISIBLE
                        memorizeWordsCard.visibility = View.VISIBLE
                        memorizeCardsCard.visibility = View.VISIBLE
                    }
                }

                // While loading, the scroll panel, content and exercise cards are GONE, so the
                // cards cannot be tapped until a later state shows them again.
                StatisticsViewModel.LoadingState.LOADING -> {
                    mBinding?.apply {
                        statsLoadError.visibility = View.GONE
                        statsPanelLayout.visibility = View.VISIBLE
                        progressBarLayout.visibility = View.VISIBLE
                        scrollPanel.visibility = View.GONE
                        content2.visibility = View.GONE
                        memorizeNumbersCard.visibility = View.GONE
                        memorizeWordsCard.visibility = View.GONE
                        memorizeCardsCard.visibility = View.GONE
                    }
                }

                // On error the stats panel stays visible to hold statsLoadError, and the progress
                // bar and all content are hidden.
                StatisticsViewModel.LoadingState.LOAD_ERROR -> {
                    mBinding?.apply {
                        statsLoadError.visibility = View.VISIBLE
                        statsPanelLayout.visibility = View.VISIBLE
                        progressBarLayout.visibility = View.GONE
                        scrollPanel.visibility = View.GONE
                        content2.visibility = View.GONE
                        memorizeNumbersCard.visibility = View.GONE
                        memorizeWordsCard.visibility = View.GONE
                        memorizeCardsCard.visibility = View.GONE
                    }
                }
            }
        }

        // Loads the statistics in the background
        GlobalScope.launch { statsModel.loadData() }

        // Each of the three exercise cards opens its own home page through a fixed navigation
        // action.
        mBinding!!.memorizeNumbersCard.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_numbersHomePage)
        }

        mBinding!!.memorizeWordsCard.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_wordsHomePage)
        }


        mBinding!!.memorizeCardsCard.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_cardsHomePage)
        }
        // This button toggles the account: when signed in it calls signOut, and otherwise it opens
        // the sign-in screen. The block passed to signOut shows a snackbar anchored to this
        // button.
        mBinding!!.btnSignIn.setOnClickListener {
            AppContext.apply {
                if (isSignedIn()) {
                    signOut {
                        AppContext.apply {
                            // Only the "play" build flavor adds the error message from it to the
                            // snackbar text; other flavors show the fixed text alone.
                            if (BuildConfig.FLAVOR == "play") {
                                showAccountRelatedSnackbar(mBinding!!.btnSignIn, "Unable to sign out from Google Games Api: ${it.message}")
                            } else {
                                showAccountRelatedSnackbar(mBinding!!.btnSignIn, "Unable to sign out from Google Games Api")
                            }
                        }
                    }
                } else {
                    findNavController().navigate(R.id.action_to_googleSignInFragment)
                }
            }
        }

        mBinding!!.btnShowLeaderboard.setOnClickListener {
        }

        // The dark theme preference defaults to false, so the button uses the light color scheme
        // unless that option was stored as true.
        if (prefRepo.sharedPreferences.getBoolean(getString(R.string.pref_option_is_dark_theme_enabled), false)) {
            mBinding!!.btnSignIn.setColorScheme(SignInButton.COLOR_DARK)
        } else {
            mBinding!!.btnSignIn.setColorScheme(SignInButton.COLOR_LIGHT)
        }
    }

    /**
     * Maps activeDays indices 0 to 6 to the Monday through Sunday icons, so activeDays must hold
     * at least seven entries or indexing fails. It then draws the words, numbers and cards scores
     * from statsModel part indices 2, 0 and 1. Because mBinding is read with !!, calling this
     * after onDestroyView throws.
     */
    private fun refreshDayIcons() {
        if (statsModel.activeDays[0]) {
            mBinding!!.mondayIcon.setImageResource(R.drawable.ic_day_done)
        } else {
            mBinding!!.mondayIcon.setImageResource(R.drawable.ic_day_undone)
        }

        if (statsModel.activeDays[1]) {
            mBinding!!.tuesdayIcon.setImageResource(R.drawable.ic_day_done)
        } else {
            mBinding!!.tuesdayIcon.setImageResource(R.drawable.ic_day_undone)
        }

        if (statsModel.activeDays[2]) {
            mBinding!!.wednesdayIcon.setImageResource(R.drawable.ic_day_done)
        } else {
            mBinding!!.wednesdayIcon.setImageResource(R.drawable.ic_day_undone)
        }

        if (statsModel.activeDays[3]) {
            mBinding!!.thursdayIcon.setImageResource(R.drawable.ic_day_done)
        } else {
            mBinding!!.thursdayIcon.setImageResource(R.drawable.ic_day_undone)
        }

        if (statsModel.activeDays[4]) {
            mBinding!!.fridayIcon.setImageResource(R.drawable.ic_day_done)
        } else {
            mBinding!!.fridayIcon.setImageResource(R.drawable.ic_day_undone)
        }

        if (statsModel.activeDays[5]) {
            mBinding!!.saturdayIcon.setImageResource(R.drawable.ic_day_done)
        } else {
            mBinding!!.saturdayIcon.setImageResource(R.drawable.ic_day_undone)
        }

        if (statsModel.activeDays[6]) {
            mBinding!!.sundayIcon.setImageResource(R.drawable.ic_day_done)
        } else {
            mBinding!!.sundayIcon.setImageResource(R.drawable.ic_day_undone)
        }

        // A null best score and a sum of 0 or less count as "no data". In that case all four value
        // and title views become INVISIBLE and the empty text is shown. Otherwise each value is
        // shown on its own. For example, best null with sum 5 hides the best row and shows a total
        // of "5", and best 12 with sum 0 shows "12" and hides the total.
        val bestWordsScore = statsModel.findMaxPart(2)
        val sumWordsScore = statsModel.sumParts(2)
        if (bestWordsScore == null && sumWordsScore <= 0) {
            // INVISIBLE keeps each view's layout space so the rows do not shift, while the empty
            // text uses GONE below and takes no space when hidden.
            mBinding!!.wordsBestVal.visibility = View.INVISIBLE
            mBinding!!.wordsBestTitle.visibility = View.INVISIBLE
            mBinding!!.wordsTotalVal.visibility = View.INVISIBLE
            mBinding!!.wordsTotalTitle.visibility = View.INVISIBLE
            mBinding!!.wordsEmptyText.visibility = View.VISIBLE
        } else {
            if (bestWordsScore != null) {
                mBinding!!.wordsBestVal.text = bestWordsScore.toString()
                mBinding!!.wordsBestVal.visibility = View.VISIBLE
                mBinding!!.wordsBestTitle.visibility = View.VISIBLE
            } else {
                mBinding!!.wordsBestVal.visibility = View.INVISIBLE
                mBinding!!.wordsBestTitle.visibility = View.INVISIBLE
            }
            if (sumWordsScore > 0) {
                mBinding!!.wordsTotalVal.text = sumWordsScore.toString()
                mBinding!!.wordsTotalVal.visibility = View.VISIBLE
                mBinding!!.wordsTotalTitle.visibility = View.VISIBLE
            } else {
                mBinding!!.wordsTotalVal.visibility = View.INVISIBLE
                mBinding!!.wordsTotalTitle.visibility = View.INVISIBLE
            }
            mBinding!!.wordsEmptyText.visibility = View.GONE
        }


        // Numbers use part index 0 and follow the same rules as words: an empty-text fallback, and
        // independent best and total rows.
        val bestNumberScore = statsModel.findMaxPart(0)
        val sumNumberScore = statsModel.sumParts(0)
        if (bestNumberScore == null && sumNumberScore <= 0) {
            mBinding!!.numbersBestVal.visibility = View.INVISIBLE
            mBinding!!.numbersBestTitle.visibility = View.INVISIBLE
            mBinding!!.numbersTotalVal.visibility = View.INVISIBLE
            mBinding!!.numbersTotalTitle.visibility = View.INVISIBLE
            mBinding!!.numbersEmptyText.visibility = View.VISIBLE
        } else {
            if (bestNumberScore != null) {
                mBinding!!.numbersBestVal.text = bestNumberScore.toString()
                mBinding!!.numbersBestVal.visibility = View.VISIBLE
                mBinding!!.numbersBestTitle.visibility = View.VISIBLE
            } else {
                mBinding!!.numbersBestVal.visibility = View.INVISIBLE
                mBinding!!.numbersBestTitle.visibility = View.INVISIBLE
            }
            if (sumNumberScore > 0) {
                mBinding!!.numbersTotalVal.text = sumNumberScore.toString()
                mBinding!!.numbersTotalVal.visibility = View.VISIBLE
                mBinding!!.numbersTotalTitle.visibility = View.VISIBLE
            } else {
                mBinding!!.numbersTotalVal.visibility = View.INVISIBLE
                mBinding!!.numbersTotalTitle.visibility = View.INVISIBLE
            }
            mBinding!!.numbersEmptyText.visibility = View.GONE
        }

        // Cards use part index 1 with the same rules; for example, best 3 with sum 0 shows "3" as
        // the best and hides the total row.
        val bestCardsScore = statsModel.findMaxPart(1)
        val sumCardsScore = statsModel.sumParts(1)
        if (bestCardsScore == null && sumCardsScore <= 0) {
            mBinding!!.cardsBestVal.visibility = View.INVISIBLE
            mBinding!!.cardsBestTitle.visibility = View.INVISIBLE
            mBinding!!.cardsTotalVal.visibility = View.INVISIBLE
            mBinding!!.cardsTotalTitle.visibility = View.INVISIBLE
            mBinding!!.cardsEmptyText.visibility = View.VISIBLE
        } else {
            if (bestCardsScore != null) {
                mBinding!!.cardsBestVal.text = bestCardsScore.toString()
                mBinding!!.cardsBestVal.visibility = View.VISIBLE
                mBinding!!.cardsBestTitle.visibility = View.VISIBLE
            } else {
                mBinding!!.cardsBestVal.visibility = View.INVISIBLE
                mBinding!!.cardsBestTitle.visibility = View.INVISIBLE
            }
            if (sumCardsScore > 0) {
                mBinding!!.cardsTotalVal.text = sumCardsScore.toString()
                mBinding!!.cardsTotalVal.visibility = View.VISIBLE
                mBinding!!.cardsTotalTitle.visibility = View.VISIBLE
            } else {
                mBinding!!.cardsTotalVal.visibility = View.INVISIBLE
                mBinding!!.cardsTotalTitle.visibility = View.INVISIBLE
            }
            mBinding!!.cardsEmptyText.visibility = View.GONE
        }
    }
}
