/*
 * Shows memorisation results in a bar chart and a pie chart, filtered by data-type chips,
 * memorised-type chips and a failed-results switch. onViewCreated styles both charts, waits for
 * the view model to load data, then binds the chips and forces initial selections so their
 * listeners run once. combineLists intersects three filter lists into combinedList, and setting
 * emptyState then notifies its chart observer; the view model's isRefreshing is observed the same
 * way. The binding lives from onCreateView to onDestroyView, so any binding!! use outside that
 * span throws. One options item drops the statistics after a confirmation dialog.
 */
package renlalin.memo.ui.main.statistics

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.navigation.ui.onNavDestinationSelected

import app.databinding.StatisticsBaseBinding
import dialogs.DropDatabaseListener
import renlalin.memo.core.model.data.result.MemoResult
import common.AppGlobals
import app.memorise.NoOpClickListener
import app.memorise.Preferences
import statistics.ChartSelectionListener
import statistics.ChipBinding
import statistics.ChipFilterListener
import statistics.DropDatabaseAction
import statistics.ErrorSnackbarListener
import statistics.StatisticsChartObserver
import statistics.StatisticsViewModel

import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import renlalin.memo.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.runBlocking

import timber.log.Timber

class StatisticsFragment : Fragment() {
  companion object {
    const val INITIAL_INDEX = 0
  }

  @JvmField var binding: StatisticsBaseBinding? = null
  @JvmField var snackbar: Snackbar? = null

  @JvmField var selectedMode = 0

  val viewModel: StatisticsViewModel by viewModel()
  val appSettings: Preferences by inject()

  /**
   * Each of these lists holds the results passing one filter; combineLists keeps only results
   * present in all three.
   */
  @JvmField var firstList: List<MemoResult> = emptyList()
  @JvmField var secondList: List<MemoResult> = emptyList()
  @JvmField var thirdList: List<MemoResult> = emptyList()

  /**
   * Starts empty and is replaced by combineLists each time a filter is recombined.
   */
  @JvmField var combinedList: List<MemoResult> = emptyList()

  /**
   * Observed by StatisticsChartObserver(this, 1); LiveData redelivers true to active observers
   * even when the value is already true, so each combineLists call notifies it.
   */
  val emptyState = MutableLiveData<Boolean>()
  @JvmField val labelTextSize = 15.0F
  @JvmField val entries = ArrayList<PieEntry>()
  /**
   * False until the initial chip and switch selections in onViewCreated have run, so it stays
   * false while those listeners fire for the first time.
   */
  @JvmField var chartsReady = false
  val infoTextSize = 40.0F


  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    Timber.d("on create view")
    binding = StatisticsBaseBinding.inflate(inflater, container, false)
    // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are never called.
    setHasOptionsMenu(true)
    return binding!!.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    Timber.d("onViewCreated")
    // Made once with empty text and kept for reuse; onPause dismisses it and onDestroyView drops
    // it with the binding.
    snackbar = Snackbar.make(
        view,
        "",
        Snackbar.LENGTH_SHORT
    )
    // Both observers use viewLifecycleOwner, so they stop before onDestroyView nulls the binding
    // that the charts live in.
    viewModel.isRefreshing.observe(viewLifecycleOwner, StatisticsChartObserver(this, 0))
    emptyState.observe(viewLifecycleOwner, StatisticsChartObserver(this, 1))
    binding!!.barChart.apply {
      description = Description().apply {
        text = requireContext().getString(R.string.empty_string)
      }
      setDrawValueAboveBar(true)
      extraLeftOffset = 40F
      extraTopOffset = 40F
      extraRightOffset = 40F
      extraBottomOffset = 40F
      xAxis.isEnabled = false

      setDoubleTapToZoomEnabled(false)
      axisRight.isEnabled = false

      setDrawGridBackground(false)


      setDrawBarShadow(false)

      setDrawBorders(false)
      setTouchEnabled(true)

      legend.isEnabled = false
      xAxis.position = XAxis.XAxisPosition.BOTTOM
      xAxis.setDrawGridLines(false)
      axisLeft.setDrawGridLines(false)
      setNoDataText(requireContext().getString(R.string.no_exam_data))
      setNoDataTextColor(
        ContextCompat.getColor(requireContext(), R.color.onTestPrimaryLight))
    }
    // Size of the "no data" text
    binding!!.barChart.getPaint(7).textSize = infoTextSize
    binding!!.barChart.apply {
      isHighlightPerTapEnabled = true
      isHighlightPerDragEnabled = false
      setDrawBarShadow(false)
      setDrawValueAboveBar(true)
      description.isEnabled = false
      // Value labels are drawn only while fewer than 60 entries are visible; with more, the bars
      // show without numbers.
      setMaxVisibleValueCount(60)
      setPinchZoom(false)
      setDrawGridBackground(false)
      setFitBars(true)
      setOnChartValueSelectedListener(ErrorSnackbarListener(this@StatisticsFragment))
    }
    binding!!.barChart.xAxis.apply {
      setTextSize(labelTextSize)
      position = XAxis.XAxisPosition.BOTTOM
      setDrawGridLines(false)
      // Granularity 1 keeps x labels on whole-number steps, so with at most 7 labels no two bars
      // share a fractional label.
      granularity = 1f
      labelCount = 7
      textColor = ContextCompat.getColor(requireContext(), R.color.onStatisticsBGColor)
    }
    binding!!.barChart.axisLeft.apply {
      setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
      spaceTop = 15F
      setTextSize(labelTextSize)
      // Fixing the minimum at 0 makes bar heights comparable from the same baseline instead of
      // from the smallest value.
      setAxisMinValue(0F)
      textColor = ContextCompat.getColor(requireContext(), R.color.onStatisticsBGColor)
    }

    binding!!.pieChart.let {
      it.setNoDataText(requireContext().getString(R.string.no_exam_data))
      it.setNoDataTextColor(
        ContextCompat.getColor(requireContext(), R.color.onTestPrimaryLight))
    }
    // Size of the "no data" text
    binding!!.pieChart.getPaint(7).textSize = infoTextSize


    binding!!.pieChart.apply {
      dragDecelerationFrictionCoef = 0.95f
      setDrawHoleEnabled(true)
      setHoleColor(ContextCompat.getColor(requireContext(), R.color.backgroundColor))
      holeRadius = 40F
      setDrawCenterText(true)
      setRotationEnabled(true)
      // Slices show percentages of the total, which is why the centre text is a percent sign.
      setUsePercentValues(true)
      description.text = ""
      legend.isEnabled = false
      setEntryLabelTextSize(labelTextSize)
      centerText = '%'.toString()
      setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.onTestPrimaryLight))
      setEntryLabelColor(ContextCompat.getColor(requireContext(), R.color.onStatisticsDataBGColor))
      setCenterTextSize(30F)
      setOnChartValueSelectedListener(ChartSelectionListener(this@StatisticsFragment))
    }

    // The filters below read the results at once, and the model outlives the view while the tab is
    // away (results saved meanwhile must show): load them now, off the main thread, and wait.
    runBlocking { viewModel.loadData() }

    // The number passed with each chip tells the shared binding logic which filter the chip sets;
    // 5 to 7 cover data type, 1 to 4 memorised type.
    ChipBinding.bindChip(this, 5, binding!!.trainingDataChip)
    ChipBinding.bindChip(this, 6, binding!!.examDataChip)
    ChipBinding.bindChip(this, 7, binding!!.allDataChip)

    ChipBinding.bindChip(this, 1, binding!!.memorizedNumbersChip)
    ChipBinding.bindChip(this, 2, binding!!.memorizedWordsChip)
    ChipBinding.bindChip(this, 3, binding!!.memorizedCardsChip)
    ChipBinding.bindChip(this, 4, binding!!.memorizedAllChip)
    binding!!.failedResultsSwitch.setOnCheckedChangeListener(ChipFilterListener(this, 0))

    // clearCheck first guarantees that check registers as a change even if the chip was already
    // checked, so the group's listener runs and sets the initial filter.
    binding!!.dataTypeGroup.run {
      clearCheck()
      check(binding!!.allDataChip.id)
    }

    binding!!.memorizedTypeGroup.run {
      clearCheck()
      check(binding!!.memorizedAllChip.id)
    }
    // CompoundButton notifies only on an actual change, so toggling on then off makes
    // ChipFilterListener run and leaves the switch unchecked.
    with(binding!!.failedResultsSwitch) {
      isChecked = true
      isChecked = false
    }
    // Set only after every initial selection above, never before the charts are configured.
    chartsReady = true
  }

  override fun onCreateOptionsMenu(
      menu: Menu,
      inflater: MenuInflater
  ) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.statistics_fragment_menu, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {

      // Logs the click, then asks for confirmation; only the positive button runs
      // DropDatabaseAction, and the negative button or a cancel does nothing.
      R.id.dropStatisticsMenu -> {
        val bundle = Bundle()
        bundle.putString("button", "StatisticsFragment_menu_reset_strings")
        AppGlobals.firebaseAnalytics.logEvent("button_clicked", bundle)
        Timber.d("StatisticsFragment_menu_reset_strings" + " click logged")
        val context = requireContext()
        val title = requireContext().getString(R.string.drop_statistics)
        val positiveText = requireContext().getString(R.string.yes)
        val dropAction = DropDatabaseAction(this)
        val negativeText = requireContext().getString(R.string.no)
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setPositiveButton(positiveText, DropDatabaseListener(dropAction))
            .setCancelable(true)
            .setNegativeButton(negativeText, NoOpClickListener.INSTANCE)
            .show()
        // Hide the soft keyboard
        view?.let { fragmentView ->
          activity?.let { activity ->
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(fragmentView.windowToken, 0)
          }
        }
      }
    }
    // Every item, the drop item too, is then offered to the nav controller, which navigates only
    // when the item id matches a destination; otherwise the superclass result is returned.
    return item.onNavDestinationSelected(Navigation.findNavController(requireView())) ||
        super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    super.onPause()
    // Keeps a pending message from staying on screen once the fragment is no longer in front.
    snackbar?.dismiss()
  }

  override fun onResume() {
    super.onResume()
    // The preference picks how many bars fit at once: 12 when true, 8 otherwise.
    viewModel.limit =
      when (appSettings.prefs.getBoolean("is_horizontal_orientation", false)) {
        true -> 12
        false -> 8
      }
    binding!!.barChart
        .data
        ?.let {
          // With no entries there is nothing to scroll to, so the view is left as it is; otherwise
          // it moves to the last entry and shows at most limit bars, for example the latest 8 of
          // 20.
          if (it.entryCount > 0) {
            binding!!.barChart.moveViewToX(
                binding!!.barChart.barData.entryCount.toFloat()
            )
            binding!!.barChart.setVisibleXRangeMaximum(
                viewModel.limit
                    .toFloat()
            )
          }
        }
    Timber.d(getString(R.string.on_resume))
  }

  /**
   * Resets zoom, empties and clears both charts so they show their no-data text, drops the bar
   * x-axis formatter, and hides the charts group.
   */
  fun resetCharts() {
    with(binding!!.barChart) {
      fitScreen()
      data?.clearValues()
      xAxis.valueFormatter = null
      clear()
      notifyDataSetChanged()
      invalidate()
    }
    with(binding!!.pieChart) {
      data?.clearValues()
      clear()
      notifyDataSetChanged()
      invalidate()
    }
    showEmptyState(false)
  }

  /**
   * intersect returns a set, so a result repeated in firstList appears once; equality is that of
   * MemoResult, so equal but distinct objects also match.
   */
  fun combineLists() {
    // Each list is one filter, so the results shown are those in all three; intersect keeps the
    // order of firstList: [a, b, c], [b, c] and [c, b] give [b, c].
    combinedList = firstList
        .intersect(secondList)
        .intersect(thirdList)
        .toMutableList()
    // setValue must run on the main thread, so combineLists may only be called from there.
    emptyState.value = true
  }

  /**
   * true shows the charts group and hides emptyDataTitle; false hides the charts and shows the
   * title, as resetCharts does.
   */
  fun showEmptyState(show: Boolean) {
    when (show) {
      true -> {
        binding!!.chartsGroup.visibility = View.VISIBLE
        binding!!.emptyDataTitle.visibility = View.GONE
      }
      else -> {
        binding!!.chartsGroup.visibility = View.GONE
        binding!!.emptyDataTitle.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Nulling the binding releases the views after the view is destroyed; the fragment itself and
   * its view model can outlive them.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
    snackbar = null
  }
}
