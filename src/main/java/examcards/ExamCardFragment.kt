/*
 * Shows one exam page: a card image with optional tips or, when the card argument is -1, the
 * closing screen. onCreate reads the card number from the fragment arguments, and onCreateView
 * inflates one of two bindings depending on it. Preferences decide whether the help button and
 * text tip appear and whether help opens the card image screen or briefly shows the text tip. Tips
 * and the exam manager come from an ExamViewModel scoped to the parent fragment, so all pages
 * share one instance. The closing screen's button logs an analytics event, finishes the exam and
 * navigates to the calculations screen.
 */
package examcards

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import common.AppGlobals
import databinding.FragExamLastScreenBinding
import databinding.FragExamObjectBinding
import settings.SettingsDataStore
import renlalin.memo.R
import timber.log.Timber
import org.koin.android.ext.android.inject
import java.io.IOException

class ExamCardFragment : Fragment() {

    private val prefs: SettingsDataStore by inject()
    //Views
    private var viewMemorized: FragExamLastScreenBinding? = null
    /**
     * Only one of the two bindings is inflated, chosen by currentCardInt.
     */
    private var rootView: FragExamObjectBinding? = null
    private var currentCardInt: Int? = null

    //View Model
    private val viewModel: ExamViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument must be present and hold an Int; -1 selects the closing screen.
        currentCardInt = arguments?.getSerializable("arg_current_card_int") as Int
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        if (currentCardInt != -1) {
            rootView = FragExamObjectBinding.inflate(inflater, container, false)
            rootView!!.apply {
                examText.visibility = View.GONE
                examImage.visibility = View.VISIBLE

                // Outside training mode the help button and text tip stay hidden.
                if (!prefs.isTrainingMode) {
                    buttonHelp.visibility = View.GONE
                    messageTip.visibility = View.GONE
                }


                // An unset tip mode falls back to the image value, so by default the text tip
                // starts hidden.
                if (prefs.getString(
                                getString(R.string.pref_option_chosen_tip_mode),
                                getString(R.string.image_value))
                        == getString(R.string.image_value)
                ) messageTip.visibility = View.GONE

                //Load and set Image
                try {
                    // Card 7 loads cards/7.webp from the assets; on IOException the trace is
                    // printed and the image stays empty.
                    val loadPath = "cards/" + currentCardInt + ".webp"
                    val ims = requireActivity().assets.open(loadPath)
                    val d = Drawable.createFromStream(ims, null)
                    examImage.setImageDrawable(d)
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }

                if (prefs.isTrainingMode)
                    // Tips are looked up by card number in the shared view model.
                    messageTip.text = viewModel.tips[currentCardInt!!]

                buttonHelp.setOnClickListener {
                    // In the image tip mode (the default) the card's image opens; otherwise the
                    // text tip shows for 1.5 s.
                    if (prefs.getString(getString(R.string.pref_option_chosen_tip_mode), getString(R.string.image_value))
                            == getString(R.string.image_value)
                    ) findNavController().navigate(R.id.helpCardFragment, Bundle().apply { putInt("cardNumber", currentCardInt!!) })
                    else {
                        messageTip.visibility = View.VISIBLE
                        messageTip.postDelayed({ messageTip.visibility = View.GONE }, 1_500L)
                    }
                }
            }


            return rootView!!.root
        } else {
            viewMemorized = FragExamLastScreenBinding.inflate(inflater, container, false)

            viewMemorized!!.apply {
                btnMemorized.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        //Log event of button click in Analytics:
                        val id = javaClass.simpleName + "_btn_memorized"
                        val params = Bundle()
                        params.putString("button", id)
                        AppGlobals.firebaseAnalytics.logEvent("button_clicked", params)
                        Timber.d("$id click logged")
                        // The exam is finished before leaving for the calculations screen.
                        viewModel.examManager.finish()

                        findNavController().navigate(R.id.calculationsFragment)
                    }
                })
            }
            return viewMemorized!!.root
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
