/*
 * Shows the outcome of a finished memo exam, reading every figure and flag from a
 * MemoExamViewModel and a two-column grid of resultModel.gridArray. onCreateView inflates the
 * binding, and onViewCreated fills the stats panel, picks icons, colours and texts for pass or
 * fail, and wires the buttons to ResultClickListener with codes 0, 1 or 2. The options menu offers
 * an HTML tip dialog and otherwise navigates through the nav graph. Back presses navigate up, and
 * passedLiveData is handed to TaskHandler for the view's lifetime.
 */
package renlalin.memo.ui.main.result

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.recyclerview.widget.GridLayoutManager
import adapter.GridAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.FragSelectMemoBinding
import renlalin.memo.R
import home.HomeViewModel
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.memo.MemoExamViewModel
import result.ResultClickListener
import app.memorise.Preferences
import app.task.TaskHandler

class ResultFragment : Fragment() {

  companion object {
    const val initialIndex = 0
  }

  /**
   * Resolved through Koin on first access, so it must not be touched before the fragment is
   * attached.
   */
  private val resultModel by lazy(SYNCHRONIZED) { getViewModel<MemoExamViewModel>() }
  private val sharedViewModel: HomeViewModel by activityViewModels()
  /**
   * Non-null only from onCreateView to onDestroyView, so every binding!! in this class is valid
   * only inside that span.
   */
  private var binding: FragSelectMemoBinding? = null
  private val prefs by lazy(SYNCHRONIZED) { getKoin().get<Preferences>() }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.result_fragment_menu, menu)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    group: ViewGroup?,
    bundle: Bundle?,
  ): View {
    binding = FragSelectMemoBinding.inflate(inflater, group, false)
    // Without this call, onCreateOptionsMenu is not invoked and the tip item never appears.
    setHasOptionsMenu(true)
    return binding?.root!!
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // After the dialog is shown, control still falls through to the navigation check below.
    if (item.itemId == R.id.tip) {
      val text = requireContext().getString(R.string.result_info)
      val context = requireContext()
      MaterialAlertDialogBuilder(context)
        .setMessage(
          if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
          else Html.fromHtml(text)
        )
        .setPositiveButton(context.getString(R.string.str_continue), null)
        .setCancelable(false)
        .show()
    }

    // Returns true when the item id matches a destination in the nav graph; otherwise the default
    // handling decides.
    return item.onNavDestinationSelected(requireView().findNavController()) || super.onOptionsItemSelected(item)
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)

    binding!!.stats.t1.text = resultModel.correctCount.toString()
    binding!!.stats.t2.text = resultModel.questionCount.toString()
    binding!!.stats.t3.text = resultModel.elapsedSeconds.toString()
    binding!!.stats.t4.text = getString(R.string.result_info_on_1_spent,
                                        resultModel.resultText)
    binding!!.stats.t5.text = resultModel.secondsPerQuestion.toString()

    // Under 12 seconds per question counts as fast: 10 gets the green verified icon, while 12 or
    // more gets the warning icon.
    if (resultModel.secondsPerQuestion < 12) {
      binding!!.stats.i3.setImageResource(R.drawable.ic_baseline_verified_24)
      binding!!.stats.i3.setColorFilter(ContextCompat.getColor(requireContext(), R.color.green_900))
    } else {
      binding!!.stats.i3.setImageResource(R.drawable.ic_baseline_warning_24)
      binding!!.stats.i3.setColorFilter(ContextCompat.getColor(requireContext(), R.color.errorColor))
    }

    if (resultModel.isPassing()) {
      binding!!.stats.i2.setImageResource(R.drawable.ic_baseline_verified_24)
      binding!!.stats.i2.setColorFilter(ContextCompat.getColor(requireContext(), R.color.green_900))
    } else {
      binding!!.stats.i2.setImageResource(R.drawable.ic_baseline_warning_24)
      binding!!.stats.i2.setColorFilter(ContextCompat.getColor(requireContext(), R.color.errorColor))
    }

    // Hidden by default and shown again only in the failure branch below.
    binding!!.stats.t7.visibility = View.GONE

    if (resultModel.passed) {
      binding!!.stats.t6.text = resultModel.score.toString()
      binding!!.stats.b2.setOnClickListener(ResultClickListener(this, 1))
    } else {
      binding!!.stats.t6.visibility = View.GONE
      binding!!.stats.scoreLabel.visibility = View.GONE
      binding!!.stats.t7.visibility = View.VISIBLE

      // Memory mode 3 gets the lesson wording for the failure text instead of the general one.
      if (prefs.getMemoryMode() == 3) {
        binding!!.stats.t7.text = getString(R.string.lesson_flop)
      } else {
        binding!!.stats.t7.text = getString(R.string.flop)
      }
    }

    // Runs only when not passed, so b2 ends up with code 1 on a pass and code 2 on a fail.
    binding!!.stats.b2.takeIf { !resultModel.passed }?.apply {
      setOnClickListener(ResultClickListener(this@ResultFragment, 2))
    }

    // hide the soft keyboard
    val hostActivity = requireActivity()
    // Falls back to a fresh View so there is still a window token to ask for when nothing holds
    // focus.
    val currentFocus = hostActivity.currentFocus ?: View(hostActivity)
    val imm: InputMethodManager =
      hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)

    binding!!.r2.apply {
      layoutManager = GridLayoutManager(requireContext(), 2)
      adapter = GridAdapter(requireContext(), resultModel.gridArray)
    }

    // Registered with this fragment as lifecycle owner, so the callback is dropped when the
    // fragment is destroyed.
    requireActivity()
      .onBackPressedDispatcher
      .addCallback(this) {
        findNavController().navigateUp()
      }

    binding!!.b3.setOnClickListener(ResultClickListener(this, 0))

    // Observing with viewLifecycleOwner stops delivery to TaskHandler once the view is destroyed.
    resultModel.passedLiveData.observe(viewLifecycleOwner, TaskHandler(this))
  }
}
