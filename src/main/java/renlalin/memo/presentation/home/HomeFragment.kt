/*
 * Builds the home screen: a row of weekday names, a list of memorization mode cards that can be
 * laid out vertically, horizontally or as a grid, and sign-in and action buttons. The mode cards
 * and day names live in the activity-scoped HomeViewModel and are filled only when empty, so a
 * recreated view reuses them. The chosen layout is read from SettingsRepository each time
 * applyModeLayout runs. onCreateView may go straight to settings or the donation screen and may
 * show a first-start dialog. onViewCreated wires the buttons, starts the record collectors in the
 * view lifecycle scope and builds both lists, and tapping a card logs an event and navigates
 * through modeClickListener.
 */
package renlalin.memo.presentation.home

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.SignInButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.AppUtils
import text.fromHtml
import renlalin.memo.R
import renlalin.memo.presentation.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import databinding.FragHomeBinding
import common.DataHolder
import common.Mode
import common.Mode.CARDS
import common.Mode.COLORS
import common.Mode.FIGURES
import common.Mode.NUMBERS
import common.Mode.PI_DIGITS
import common.Mode.WORDS
import common.displayLayoutAnimation
import common.logEvent
import common.resourceIdToUri
import common.setupOnGlobalLayout
import settings.SettingsRepository
import records.RecordRepository
import model.ModeCard
import model.DayName
import model.ModeClickListener
import items.HorizontalModeItem
import items.VerticalModeItem
import items.GridModeItem
import items.DayItem
import decoration.LinearSpacingDecoration
import decoration.GridSpacingDecoration
import decoration.DaySpacingDecoration
import adapter.ModeAdapter
import timber.log.Timber

class HomeFragment : Fragment(R.layout.frag_home) {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment keeps no views after they
     * are destroyed; helpers that need it return early while it is null.
     */
    private var binding: FragHomeBinding? = null
    private val settingsRepository: SettingsRepository by inject()
    private val preferences: SharedPreferences by inject()
    /**
     * Scoped to the activity, so the modes and days lists outlive this fragment's view and are
     * reused when the view is built again.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val recordRepository: RecordRepository by sharedViewModel()
    private val dataHolder: DataHolder by inject()
    private val GRID_TO_LIST_LAYOUT_ANIMATION_ID: Int = R.anim.grid_to_list_layout_animation

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.home_fragment_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragHomeBinding.inflate(
            inflater,
            container,
            false
        )
        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true)
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        val mainActivity: MainActivity = requireActivity() as MainActivity
        // When the activity asks for settings after a restart, the settings screen opens at once
        // and the donation check is skipped; the first-start dialog check below runs in both
        // cases.
        if (mainActivity.goToSettingsAfterRestart) {
            findNavController().navigate(R.id.action_to_applicationSettingsFragment,
                Bundle().apply {  })
        } else {
            showingDonationPageIfNeeded()
        }
        showingAppInfoIfNeeded()
        return binding?.root
    }

    private fun showingDonationPageIfNeeded() {
        Timber.tag("HomeFragment").d("showingDonationPageIfNeeded()")
        val inappSuggestDonation: Boolean = settingsRepository.isDonationNeeded()
        // Logs the same event as the donation menu item, so the automatic prompt and a manual menu
        // choice count alike in analytics.
        if (inappSuggestDonation) {
            logEvent("selected_menu", "donation")
            settingsRepository.getDonationState(false)
            findNavController().navigate(R.id.action_to_donutFragment, null)
        }
    }

    private fun showingAppInfoIfNeeded() {
        val firstStartInfoWaiting: Boolean = settingsRepository.isFirstStart()
        // The repository is updated before the dialog appears. The dialog cannot be cancelled by
        // back press or outside touch, so only the continue button, which has no listener of its
        // own, closes it.
        if (firstStartInfoWaiting) {
            Timber.tag("HomeFragment").d("onFirstStartShowAppInfo()")
            settingsRepository.setFirstStartInfoShown(false)
            MaterialAlertDialogBuilder(requireContext()).apply {
                // fromHtml turns the HTML markup in the string resource into styled text for the
                // message.
                setMessage(getString(R.string.first_start_info).fromHtml())
                setPositiveButton(getString(R.string.str_continue), null)
                setCancelable(false)
            }.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.changeModesVisualization -> {
                logEvent("selected_menu", "mode_visualization")
                // Stored values follow applyModeLayout: 1 vertical, 0 horizontal, 2 grid. Any
                // value other than 1 or 0 maps to 1, so 2 becomes 1 and an unknown value also
                // falls back to vertical. The new value is saved first because applyModeLayout
                // reads it back from the repository.
                val modeVisualization = settingsRepository.getModeVisualization()
                // vertical -> horizontal -> grid -> vertical
                when (modeVisualization) {
                    1 -> 0
                    0 -> 2
                    else -> 1
                }.also {
                    settingsRepository.setModeVisualization(it)
                }
                applyModeLayout()
            }

            R.id.containerSettingsFragment -> {
                logEvent("selected_menu", "settings")
                findNavController().navigate(R.id.action_to_applicationSettingsFragment, null)
            }

            R.id.donationFragment -> {
                logEvent("selected_menu", "donation")
                findNavController().navigate(R.id.action_to_donutFragment, null)
            }

            R.id.partnersFragment -> {
                logEvent("selected_menu", "partners")
                findNavController().navigate(R.id.action_to_partnersFragment, null)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Filled only while the activity-scoped list is empty, so recreating the view adds no
        // duplicate cards. Background colours are chosen from the dark theme preference only at
        // this moment. The order of the add calls (words, figures, numbers, cards, pi, colors) is
        // the order the cards appear; the `val` numbers do not follow that order.
        if (homeViewModel.modes.isEmpty() ) {
            val context: Context = requireContext()

            val isDarkThemeEnabled = preferences.getBoolean("pref_option_is_dark_theme_enabled", false)

            homeViewModel.modes.apply {
                add(
                    ModeCard(
                        `val` = 2,
                        description = context.getString(R.string.words),
                        cardImageUri = context.resourceIdToUri(R.drawable.leaderboard_words),
                        cardBackgroundColor = context.getColor(if (isDarkThemeEnabled) R.color.homeWordsBg_dark else R.color.homeWordsBg)
                    )
                )
                add(
                    ModeCard(
                        `val` = 4,
                        description = context.getString(R.string.figures),
                        cardImageUri = context.resourceIdToUri(R.drawable.leaderboard_figures),
                        cardBackgroundColor = context.getColor(if (isDarkThemeEnabled) R.color.homeFiguresBg_dark else R.color.homeFiguresBg)
                    )
                )
                add(
                    ModeCard(
                        `val` = 0,
                        description = context.getString(R.string.numbers),
                        cardImageUri = context.resourceIdToUri(R.drawable.leaderboard_numbers),
                        cardBackgroundColor = context.getColor(if (isDarkThemeEnabled) R.color.homeNumbersBg_dark else R.color.homeNumbersBg)
                    )
                )
                add(
                    ModeCard(
                        `val` = 1,
                        description = context.getString(R.string.cards),
                        cardImageUri = context.resourceIdToUri(R.drawable.leaderboard_cards),
                        cardBackgroundColor = context.getColor(if (isDarkThemeEnabled) R.color.homeCardsBg_dark else R.color.homeCardsBg)
                    )
                )
                add(
                    ModeCard(
                        `val` = 5,
                        description = context.getString(R.string.pi_digits),
                        cardImageUri = context.resourceIdToUri(R.drawable.leaderboard_pi),
                        cardBackgroundColor = context.getColor(if (isDarkThemeEnabled) R.color.homePiBg_dark else R.color.homePiBg)
                    )
                )
                add(
                    ModeCard(
                        `val` = 6,
                        description = context.getString(R.string.colors),
                        cardImageUri = context.resourceIdToUri(R.drawable.leaderboard_colors),
                        cardBackgroundColor = context.getColor(if (isDarkThemeEnabled) R.color.homeColorsBg_dark else R.color.homeColorsBg)
                    )
                )
            }
        }

        if (homeViewModel.days.isEmpty()) {
            val context = requireContext()
            // its about locale
            val lang: String = context.getString(R.string.lang)
            // Only when lang equals the ru or de string is the list built here, starting with
            // Monday at index 0 and setting firstDay to 1. The en/es branch and the else branch
            // both call loadDays, so every other language takes the same path.
            when (true) {
                ((lang == context.getString(R.string.ru)) ||
                        (lang == context.getString(R.string.de))) -> {
                    // from Monday
                    homeViewModel.firstDay = 1
                    homeViewModel.days.apply {
                        add(DayName(0, context.getString(R.string.monday)))
                        add(DayName(1, context.getString(R.string.tuesday)))
                        add(DayName(2, context.getString(R.string.wednesday)))
                        add(DayName(3, context.getString(R.string.thursday)))
                        add(DayName(4, context.getString(R.string.friday)))
                        add(DayName(5, context.getString(R.string.saturday)))
                        add(DayName(6, context.getString(R.string.sunday)))
                    }
                }
                ((lang == context.getString(R.string.en)) ||
                        (lang == context.getString(R.string.es))) -> {
                    homeViewModel.loadDays(context)
                }
                else -> {
                    homeViewModel.loadDays(context)
                }
            }
        }

        // distinctUntilChanged drops consecutive equal values, so onUpdate runs only when the held
        // value changes; the observer is bound to the view lifecycle and goes away with the view.
        dataHolder.liveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            dataHolder.onUpdate(it)
        }

        binding?.apply {
            signInButton.setOnClickListener { onSignIn() }
            actionButton.setOnClickListener { onAction() }
        }

        // Runs after the binding exists so the sign-in button can be recoloured to match the dark
        // theme preference.
        setDayNightMode()

        Timber.tag("HomeFragment").d("collectRecordUpdates")
        // These coroutines run in the view's lifecycle scope, so they are cancelled when the
        // view is destroyed and started again with the next view. collectUpdates runs on the main dispatcher;
        // the other collectors run on IO.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            recordRepository.collectUpdates(this@HomeFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            recordRepository.collectRecords(this@HomeFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            recordRepository.collectStats(this@HomeFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            recordRepository.collectGoals(this@HomeFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            recordRepository.collectStreaks(this@HomeFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            recordRepository.collectBadges(this@HomeFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            recordRepository.collectExtras(this@HomeFragment)
        }

        // Both lists are built last, after the view model data above is filled; applyModeLayout
        // chooses the modes layout from the stored setting.
        updateDaysAdapter(days = homeViewModel.days)
        applyModeLayout()
    }

    private fun setDayNightMode() {
        Timber.tag("HomeFragment").d("setDayNightMode()")
        val button = binding?.signInButton
        // Reads the same preference key as the card colours, so the button scheme matches the card
        // backgrounds chosen when the cards were built.
        val theme = if (preferences.getBoolean("pref_option_is_dark_theme_enabled", false
            )
        ) SignInButton.COLOR_DARK else SignInButton.COLOR_LIGHT
        button?.setColorScheme(theme)
    }

    private fun updateDaysAdapter(days: MutableList<DayName>) {
        val binding = binding ?: return
        Timber.tag("HomeFragment").d("updateDaysAdapter()")
        val context = requireContext()
        // Each day becomes a DayItem in a single horizontal row. Decorations here are not cleared
        // first as they are for the modes list; this runs once per view from onViewCreated, so
        // each new list gets one spacing decoration.
        val daysAdapter = ModeAdapter().apply {
            set(days.map { DayItem(it) })
        }
        binding.daysList.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            adapter = daysAdapter
            this.setupOnGlobalLayout()
            this.addItemDecoration(
                DaySpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_std)
                )
            )
            // Plays the grid-to-list animation held in GRID_TO_LIST_LAYOUT_ANIMATION_ID, the same
            // resource the horizontal modes layout uses.
            displayLayoutAnimation(GRID_TO_LIST_LAYOUT_ANIMATION_ID, this)
        }
    }

    private fun applyModeLayout() {
        val modeVisualization = settingsRepository.getModeVisualization()
        // Every layout setter adds its own spacing decoration, so all are removed first; without
        // this, switching layouts would stack spacing on the same RecyclerView. A value outside 0,
        // 1 and 2 leaves no decorations and keeps the previous adapter and layout manager.
        binding?.modesList?.let { while (it.itemDecorationCount > 0) it.removeItemDecorationAt(0) }
        when (modeVisualization) {
            1 -> setVerticalRecycleViewAdapter(homeViewModel.modes)
            0 -> setHorizontalRecycleViewAdapter(homeViewModel.modes)
            2 -> setGridRecycleViewAdapter(homeViewModel.modes)
        }
    }

    private fun setVerticalRecycleViewAdapter(modes: MutableList<ModeCard>) {
        val binding = binding ?: return
        Timber.tag("HomeFragment").d("setVerticalRecycleViewAdapter()")
        val context: Context = requireContext()
        // Each setter builds a new ModeAdapter from the shared modes list with the same click
        // listener and replaces the layout manager, so items of the previous layout type are
        // dropped entirely.
        val modesAdapter = ModeAdapter().apply {
            set(modes.map { VerticalModeItem(it, modeClickListener) })
        }
        binding.modesList.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

            adapter = modesAdapter
            this.setupOnGlobalLayout()
            this.addItemDecoration(
                LinearSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_std),
                    LinearLayoutManager.VERTICAL
                )
            )
            // The vertical and grid layouts play the list-to-grid animation, while the horizontal
            // layout plays grid-to-list.
            displayLayoutAnimation(R.anim.list_to_grid_layout_animation, this)
        }
    }

    private fun setHorizontalRecycleViewAdapter(modes: MutableList<ModeCard>) {
        val binding = binding ?: return
        Timber.tag("HomeFragment").d("setHorizontalRecycleViewAdapter()")
        val context: Context = requireContext()
        val modesAdapter = ModeAdapter().apply {
            set(modes.map { HorizontalModeItem(it, modeClickListener) })
        }
        binding.modesList.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            adapter = modesAdapter
            this.setupOnGlobalLayout()
            this.addItemDecoration(
                LinearSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_std),
                    LinearLayoutManager.HORIZONTAL
                )
            )
            displayLayoutAnimation(R.anim.grid_to_list_layout_animation, this)
        }
    }

    private fun setGridRecycleViewAdapter(modes: MutableList<ModeCard>) {
        val binding = binding ?: return
        Timber.tag("HomeFragment").d("setGridRecycleViewAdapter()")
        val context: Context = requireContext()
        val modesAdapter = ModeAdapter().apply {
            set(modes.map { GridModeItem(it, modeClickListener) })
        }
        binding.modesList.apply {
            val cardWidthDp = resources.getDimension(R.dimen.gridItemLittleMemorizationModeWidth)
            val paddingDp = resources.getDimension(R.dimen.margin_std)
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            val dpWidth = displayMetrics.widthPixels
            // getDimension and widthPixels are both in pixels, so this counts how many
            // card-plus-margin widths fit across the full screen width, rounded down by toInt.
            // Example: 1080 px wide, 300 px card and 40 px margin give 1080 / 340 = 3.17, so 3
            // columns.
            var calculatedNumOfColumns = (dpWidth / (cardWidthDp + paddingDp)).toInt()
            Timber.d("calculatedNumOfColumns: $calculatedNumOfColumns")

            layoutManager = GridLayoutManager(
                context,
                calculatedNumOfColumns,
                RecyclerView.VERTICAL,
                false
            )
            adapter = modesAdapter
            this.setupOnGlobalLayout()
            // The decoration receives the same column count as the layout manager so its spacing
            // lines up with the grid.
            this.addItemDecoration(
                GridSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.margin_std),
                    calculatedNumOfColumns
                )
            )
            displayLayoutAnimation(R.anim.list_to_grid_layout_animation, this)
        }
    }

    /**
     * Created once with the fragment, before any adapter is built, so every mode item in every
     * layout shares this one listener.
     */
    private val modeClickListener: ModeClickListener = object : ModeClickListener {
        override fun onModeClick(mode: Mode) {
            Timber.tag("HomeFragment").d("onModeCardClicked() mode: $mode")

            // Only these six modes are handled. Any other Mode throws IllegalStateException here,
            // before logging or navigating and outside the try below, so it is not caught.
            val modeEvent = when(mode) {
                NUMBERS -> "numbers"
                CARDS -> "cards"
                WORDS -> "words"
                FIGURES -> "figures"
                PI_DIGITS -> "pi_signs"
                COLORS -> "colors"
                else -> throw IllegalStateException("No such event")
            }

            logEvent("clicked_button", modeEvent)

            val choiceMode = when(mode){
                NUMBERS ->
                    ActionOnlyNavDirections(R.id.action_navigation_home_to_numbers_mode_navigation)
                CARDS ->
                    ActionOnlyNavDirections(R.id.action_navigation_home_to_cards_mode_navigation)
                WORDS ->
                    ActionOnlyNavDirections(R.id.action_navigation_home_to_words_mode_navigation)
                FIGURES ->
                    ActionOnlyNavDirections(R.id.action_navigation_home_to_figures_mode_navigation)
                PI_DIGITS ->
                    ActionOnlyNavDirections(R.id.action_navigation_home_to_pi_mode_navigation)
                COLORS ->
                    ActionOnlyNavDirections(R.id.action_navigation_home_to_colors_mode_navigation)
                else ->
                    throw IllegalStateException("$mode is impossible here")
            }

            // An exception from navigate, such as the current destination not having this action,
            // is logged instead of crashing the app.
            try {
                this@HomeFragment.findNavController().navigate(choiceMode)
            } catch (e: Exception) {
                Timber.tag("HomeFragment").e("navigate error(), $e")
            }
        }
    }

    /**
     * Both buttons pass the fragment itself to AppUtils, which carries out the sign-in or action.
     */
    private fun onAction() = AppUtils.onAction(this)

    private fun onSignIn() = AppUtils.onSignIn(this)

    companion object {
        // 0 is the stored visualization value that applyModeLayout shows as the horizontal layout.
        const val INITIAL_MODE: Int = 0
    }
}
