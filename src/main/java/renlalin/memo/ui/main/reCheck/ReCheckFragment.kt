/*
 * Lets the user review and change saved answers before the result screen. onCreate sizes the
 * questions array from getObjectCount, and the answers are read as comma-separated tokens from the
 * "string we have" preference. onCreateView and onViewCreated both switch on the current lesson
 * and the keyboard flag, and they must pick the same layout, because the view that is returned
 * must match the bindings that get set up. The view shows the answers as a card grid, a number
 * grid or a named list. A click on any confirm button joins the answers back into a comma string,
 * saves it with setStringWeHave and navigates to the result fragment.
 */
package renlalin.memo.ui.main.reCheck

import adapter.NameItem
import adapter.NameListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.memorise.AnswerCheck
import app.memorise.Preferences
import app.databinding.AbstractListSaveBinding
import app.databinding.ButtonGridBinding
import app.databinding.ExamManyNumbersBinding
import renlalin.memo.R
import kotlinx.coroutines.runBlocking
import app.recheck.ui.QuestionItemClickListener
import listeners.WordItemClickListener
import org.koin.android.ext.android.inject
import java.util.StringTokenizer

class ReCheckFragment: Fragment(), View.OnClickListener{

    private var deckBinding: ButtonGridBinding? = null
    private var numsBinding: ExamManyNumbersBinding? = null
    private var wordsBinding: AbstractListSaveBinding? = null

    /**
     * These lateinit strings are filled only in the deck branch of onViewCreated. Reading them
     * before that branch runs throws.
     */
    private lateinit var pendingText: String
    private lateinit var pendingLabel: String
    private lateinit var pendingTag: String
    private lateinit var questions: Array<String?>
    private val prefs: Preferences by inject()
    private val resultStore: AnswerCheck by inject()
    /**
     * The tokenizer is rebuilt in onViewCreated, so a recreated view starts again from the first
     * token instead of going on from where an earlier view stopped.
     */
    private var questionTokens: StringTokenizer? = null
    /**
     * Set from the preferences in onCreate. One-deck mode may replace it with 36 or 52. It bounds
     * every fill loop and both join loops in onClick.
     */
    private var questionCount = START_INDEX
    private val answerBuilder = StringBuilder()
    private var answerItems: ArrayList<NameItem>? = null
    private var emptyText: TextView? = null

    companion object {
        private const val START_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        questionCount = prefs.getObjectCount().toInt()
        val w = prefs.prefs.getString("string we have", "").toString()
        questions = arrayOfNulls(questionCount)
        questionTokens = StringTokenizer(w, ",")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All three bindings are inflated even though only one root is returned. onClick reads the
        // button ids of the deck and number bindings before it matches, so those bindings must be
        // non-null whichever layout is shown.
        deckBinding = ButtonGridBinding.inflate(
            inflater, container, false)
        wordsBinding = AbstractListSaveBinding.inflate(
            inflater, container, false)
        numsBinding = ExamManyNumbersBinding.inflate(
            inflater, container, false)

        // The callback is tied to this fragment's lifecycle, so Back pops the navigation stack
        // only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }

        // 1: deck, 2: numbers, 3: words
        return when (prefs.getCurrentLesson().toInt()) {
            1 -> deckBinding!!.root
            2 -> {
                if (prefs.isKeyboardInput) numsBinding!!.root else wordsBinding!!.root
            }
            3 -> wordsBinding!!.root
            else -> numsBinding!!.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        deckBinding = null
        numsBinding = null
        wordsBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the soft keyboard, which may still be open from the previous screen.
        val currentView = this.view
        if (currentView != null) {
            val currentActivity = activity
            if (currentActivity != null) {
                val imm = currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentView.windowToken, 0)
            }
        }
        questionTokens = StringTokenizer(prefs.prefs.getString("string we have", "").toString(), ",")
        when (prefs.getCurrentLesson().toInt()) {
            1 -> {
                // The block only sets the pending strings and returns false, so isFullDeck is
                // always false here. In one-deck mode that sizes the deck to 36.
                val isFullDeck = runBlocking {
                    pendingLabel = getString(R.string.large_deck_label)
                    pendingText = getString(R.string.large_deck_title)
                    pendingTag = TAG_RECHECK_DIALOG
                    false
                }
                deckBinding!!.btnPrimary.setOnClickListener(this)
                if (prefs.isOneDeckMode) {
                    // The token string must hold at least questionCount tokens, or nextToken
                    // throws NoSuchElementException.
                    questionCount = if (isFullDeck) 52 else 36
                    questions = arrayOfNulls(questionCount)
                }
                // The do-while is guarded by the count check. For a count of 3, indices 0, 1 and 2
                // receive the first three tokens, and a count of 0 fills nothing.
                var i = START_INDEX
                if (questionCount > START_INDEX) {
                    do {
                        val j = i + 1
                        questions[i] = questionTokens!!.nextToken()
                        i = j
                    } while (j < questionCount)
                }
                val adapter = ArrayAdapter(
                    requireActivity(),
                    R.layout.grid_item_exam_card,
                    R.id.grid_exam_item_text,
                    questions
                )
                deckBinding!!.gridView.adapter = adapter
                deckBinding!!.gridView.onItemClickListener = QuestionItemClickListener(this, isFullDeck, adapter)
            }
            2 -> {
                if (prefs.isKeyboardInput) setupNumberGrid() else setupWordList()
            }
            3 -> setupWordList()
            else -> setupNumberGrid()
        }
    }

    /**
     * Uses the same fill loop as the deck branch, but shows the values with the number grid item
     * layout.
     */
    fun setupNumberGrid() {
        numsBinding!!.btnDoneMany.setOnClickListener(this)
        var j = START_INDEX
        if (questionCount > START_INDEX) do {
            val item = j + 1
            questions[j] = questionTokens!!.nextToken()
            j = item
        } while (item < questionCount)
        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.grid_item_exam_number,
            R.id.grid_exam_item_text,
            questions
        )
        numsBinding!!.gridViewExamManyNumbers.adapter = adapter
        numsBinding!!.gridViewExamManyNumbers.onItemClickListener = WordItemClickListener(this, adapter)

        // The exam counter and the tip are hidden because this screen reuses the exam layout only
        // for review.
        numsBinding!!.tvExamCounter.visibility = View.GONE
        numsBinding!!.tvMessageTip.visibility = View.GONE
    }

    fun setupWordList() {
        wordsBinding!!.btnSave.setOnClickListener(this)
        // The save button is relabelled so that it reads as a check action on this screen.
        wordsBinding!!.btnSave.text = requireContext().getString(R.string.to_check)
        val list = wordsBinding!!.listView
        answerItems = ArrayList<NameItem>()
        var names =  requireContext().resources.getStringArray(R.array.names_of_numbers_cards)
        var i = START_INDEX
        if (questionCount > START_INDEX) do {
            val j = i + 1
            questions[i] = questionTokens!!.nextToken()
            // Each item is labelled with its 1-based position. For example, token "7" at index 0
            // becomes NameItem("1", "7").
            answerItems!!.add(NameItem(j.toString(), questions[i]!!))
            i = j
        } while (j < questionCount)
        val adapter = NameListAdapter(
            answerItems,
            requireContext()
        )
        list.adapter = adapter
        list.onItemClickListener = WordItemClickListener(this, adapter)
    }

    override fun onClick(v: View) {
        // Clears the builder so that repeated clicks do not append to an earlier result.
        answerBuilder.setLength(0)
        when (v.id) {
            // The card and number buttons share one join over questions, and each entry is
            // followed by a comma. For example, ["a","b"] becomes "a,b,".
            deckBinding!!.btnPrimary.id, numsBinding!!.btnDoneMany.id -> {
                var i = 0
                while (i < questionCount) {
                    answerBuilder.append(questions[i]).append(",")
                    i++
                }
            }
            // The list path reads names from answerItems instead of from questions, so the saved
            // values are whatever the list items hold at click time.
            wordsBinding!!.btnSave.id -> {
                var i = 0
                while (i < questionCount) {
                    answerBuilder.append(answerItems!!.get(i++).name).append(",")
                }
            }
        }
        // Overwrites the same preference that onCreate and onViewCreated read the tokens from.
        prefs.setStringWeHave(answerBuilder.toString())
        findNavController().navigate(R.id.action_reCheckFragment_to_resultFragment, Bundle(), null)
    }

}
