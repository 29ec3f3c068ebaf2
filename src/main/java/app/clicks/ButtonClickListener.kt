/*
 * Routes clicks from thirteen kinds of screen or dialog through one OnClickListener class. Each
 * constructor overload stores its target together with a fixed action code from 0 to 12. onClick
 * switches on that code, casts target back to the matching type and runs that target's click
 * behaviour. Depending on the branch, this clears an input error, routes an event, checks warm-up
 * sums, records a card answer, shows a tip, saves edited names or dismisses a dialog. Many
 * branches log a "button_clicked" analytics event with a button name before navigating. The
 * code-to-type pairing is the only link between the constructors and onClick, so a new target
 * needs a constructor and a branch with the same number, or the cast throws ClassCastException.
 */
package app.clicks

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.d_2
import androidx.navigation.fragment.findNavController
import app.exam.ExamCardFragment
import app.exam.TipHideRunnable
import app.lessons.TutorialViewModel
import app.listeners.ListenerFragment
import app.memorise.AppContext
import app.memorise.launchInViewScope
import d7.b_2
import renlalin.memo.R
import renlalin.memo.ui.main.before.BeforeAnsFragment
import renlalin.memo.ui.main.choosing.AnsExamChoosingDeckCardsFragment
import renlalin.memo.ui.main.exam.cards.ExamCardsByManyFragment
import renlalin.memo.ui.main.exam.wordsNumsByMany.ExamNumsByManyFragment
import renlalin.memo.ui.main.exam.wordsNumsByMany.ExamWordsByManyFragment
import renlalin.memo.ui.main.preStart.PreStartCardsFragment
import renlalin.memo.ui.main.preStart.PreStartNumbersFragment
import renlalin.memo.ui.main.settings.SettingsSetStringsFragment
import md.a_2

class ButtonClickListener: android.view.View.OnClickListener {
    /**
     * Set once by whichever constructor ran. It is the only thing onClick uses to decide both the
     * branch and the type that target is cast to.
     */
    val action: Int
    /**
     * Typed Any so one field can hold every target type. Each branch's cast is correct only
     * because action was set by the constructor that accepted that type.
     */
    val target: Any

    constructor(target: InputHolderFragment) {
        action = 0
        this.target = target
    }

    constructor(target: ListenerFragment) {
        action = 1
        this.target = target
    }

    constructor(target: BeforeAnsFragment) {
        action = 2
        this.target = target
    }

    constructor(target: AnsExamChoosingDeckCardsFragment) {
        action = 3
        this.target = target
    }

    constructor(target: ExamCardFragment) {
        action = 4
        this.target = target
    }

    constructor(target: ExamCardsByManyFragment) {
        action = 5
        this.target = target
    }

    constructor(target: ExamNumsByManyFragment) {
        action = 6
        this.target = target
    }

    constructor(target: ExamWordsByManyFragment) {
        action = 7
        this.target = target
    }

    constructor(target: PreStartCardsFragment) {
        action = 8
        this.target = target
    }

    constructor(target: PreStartNumbersFragment) {
        action = 9
        this.target = target
    }

    constructor(target: d_2) {
        action = 10
        this.target = target
    }

    constructor(target: SettingsSetStringsFragment) {
        action = 11
        this.target = target
    }

    constructor(target: b_2) {
        action = 12
        this.target = target
    }

    /**
     * The clicked view is ignored. The behaviour depends only on the target and action given at
     * construction, so one instance always does the same thing whichever view it is attached to.
     */
    override fun onClick(view: android.view.View?) {
        when(action) {
            0 -> {
                with(target as InputHolderFragment) {
                    // Setting error to null removes the error message currently shown on the
                    // fragment's inputLayout.
                    inputLayout.error = null
                }
            }
            1 -> {
                with(target as ListenerFragment) {
                    // Hands the fragment's stored event to its router, so this branch's effect
                    // depends entirely on what router.route does with it.
                    router.route(event)
                }
            }
            2 -> {
                with(target as BeforeAnsFragment) {
                    AppContext.mFirebaseAnalytics.logEvent("button_clicked", Bundle().apply { putString("button", "BeforeAnsFragment_btn_test") })
                    a_2.a.a("BeforeAnsFragment_btn_test"+" click logged")
                    var cor1 = false
                    var cor2 = false
                    var cor3 = false
                    var cor4 = false
                    // A field passes only if its text is non-empty and exactly equals (numbers[0]
                    // + numbers[1]).toString(). The comparison is on strings, so extra spaces or a
                    // leading zero count as wrong. The same test is repeated for each of the four
                    // pairs of numbers, indexes 0 to 7.
                    if (binding!!.etEx1m.text?.let { it.length > 0 }!! && binding!!.etEx1m.text.toString() == (viewModel.numbers[0] + viewModel.numbers[1]).toString()) {
                        // On a correct answer, turning isErrorEnabled off clears any error left
                        // from an earlier wrong attempt.
                        binding!!.layoutEx1m.isErrorEnabled = false
                        cor1 = true
                    }
                    else {
                        binding!!.layoutEx1m.error = getString(R.string.error)
                        binding!!.layoutEx1m.isErrorEnabled = true
                    }
                    if (binding!!.etEx2m.text?.let { it.length > 0 }!! && binding!!.etEx2m.text.toString() == (viewModel.numbers[2] + viewModel.numbers[3]).toString()) {
                        binding!!.layoutEx2m.isErrorEnabled = false
                        cor2 = true
                    }
                    else {
                        binding!!.layoutEx2m.error = getString(R.string.error)
                        binding!!.layoutEx2m.isErrorEnabled = true
                    }
                    if (binding!!.etEx3m.text?.let { it.length > 0 }!! && binding!!.etEx3m.text.toString() == (viewModel.numbers[4] + viewModel.numbers[5]).toString()) {
                        binding!!.layoutEx3m.isErrorEnabled = false
                        cor3 = true
                    }
                    else {
                        binding!!.layoutEx3m.error = getString(R.string.error)
                        binding!!.layoutEx3m.isErrorEnabled = true
                    }
                    if (binding!!.etEx4m.text?.let { it.length > 0 }!! && binding!!.etEx4m.text.toString() == (viewModel.numbers[6] + viewModel.numbers[7]).toString()) {
                        binding!!.layoutEx4m.isErrorEnabled = false
                        cor4 = true
                    }
                    else {
                        binding!!.layoutEx4m.error = getString(R.string.error)
                        binding!!.layoutEx4m.isErrorEnabled = true
                    }
                    // All four fields are checked before this point, so every wrong field shows
                    // its error on the same click. Navigation happens only when all four are
                    // right.
                    if (cor1 && cor2 && cor3 && cor4) {
                        // Hides the soft keyboard before leaving. The currently focused view is
                        // used when there is one, otherwise a new View, so the call always has a
                        // receiver.
                        requireActivity().apply {
                            (currentFocus ?: View(this)).apply {
                                (getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
                            }
                        }
                        // Picks the answer screen from the mode. Mode 0 goes to typing or number
                        // choosing, 1 to deck choosing, 2 to typing or word choosing, and 3 to
                        // number or word choosing. Any other mode leaves the user on this screen
                        // even after four correct answers.
                        if (prefs.getMode() == 0) {
                            if (prefs.isTyping()) findNavController().navigate(R.id.action_beforeAnswerFragment_to_ansExamTypingFragment, Bundle(), null)
                            else findNavController().navigate(R.id.action_beforeAnswerFragment_to_ansExamChoosingNumberFragment, Bundle(), null)
                        }
                        else if (prefs.getMode() == 1) findNavController().navigate(R.id.action_beforeAnswerFragment_to_ansExamChoosingDeckFragment, Bundle(), null)
                        else if (prefs.getMode() == 2) {
                            if (prefs.isTyping()) findNavController().navigate(R.id.action_beforeAnswerFragment_to_ansExamTypingFragment, Bundle(), null)
                            else findNavController().navigate(R.id.action_beforeAnswerFragment_to_ansExamChoosingWordFragment, Bundle(), null)
                        }
                        else if (prefs.getMode() == 3) {
                            // Within mode 3, number choosing is chosen when isNumbersMode() is
                            // true or TutorialViewModel.hasNoLessonNumbers(prefs) is true.
                            // Otherwise word choosing is used.
                            if (prefs.isNumbersMode() || prefs.getMode() == 3 && TutorialViewModel.hasNoLessonNumbers(prefs)) findNavController().navigate(R.id.action_beforeAnswerFragment_to_ansExamChoosingNumberFragment, Bundle(), null)
                            else findNavController().navigate(R.id.action_beforeAnswerFragment_to_ansExamChoosingWordFragment, Bundle(), null)
                        }
                    }
                }
            }
            3 -> {
                with(target as AnsExamChoosingDeckCardsFragment) {
                    // Outside deck mode or in mode 3, position is raised before storing, so answers[position-1]
                    // is the card just answered and position counts the cards done.
                    if ( !deckViewModel.isDeckMode() || deckViewModel.getMode() == 3) cardsViewModel.position++
                    cardsViewModel.answers[cardsViewModel.position-1] = bindingCards.tvCurrentCard.text.toString()
                    // In deck mode outside mode 3, position is lowered after storing, so it counts
                    // down. For example, with position at 5 the answer goes to answers[4] and
                    // position becomes 4.
                    if (deckViewModel.isDeckMode() && deckViewModel.getMode() != 3) cardsViewModel.position--
                    if (!deckViewModel.isDeckMode() || deckViewModel.getMode() == 3) {
                        // The counting-up case finishes when position reaches total. For example,
                        // with total 3 the third click stores answers[2], makes position 3, then
                        // saves and opens the re-check screen instead of updating the count.
                        if (cardsViewModel.position != cardsViewModel.total) updateCountText()
                        else {
                            cardsViewModel.save()
                            findNavController().navigate(R.id.action_ansExamChoosingDeckCardsFragment_to_reCheckFragment, Bundle(), null)
                        }
                    }
                    else {
                        // The counting-down case finishes when position reaches 0, that is, after
                        // the answer stored at answers[0].
                        if (cardsViewModel.position != 0) updateCountText()
                        else {
                            cardsViewModel.save()
                            findNavController().navigate(R.id.action_ansExamChoosingDeckCardsFragment_to_reCheckFragment, Bundle(), null)
                        }
                    }
                }
            }
            4 -> {
                with(target as ExamCardFragment) {
                    // The tip-mode preference counts as image mode when it is unset, because
                    // image_value is the default. In image mode the help screen opens with
                    // currentCardInt as "helpN" and isNum set to false. currentCardInt must be
                    // non-null here, or !! throws.
                    if (prefs.sharedPreferences.getString(getString(R.string.pref_option_chosen_tip_mode), getString(R.string.image_value)) == getString(R.string.image_value)) findNavController().navigate(R.id.action_examCardsByOneFragment_to_helpNFragment, Bundle().apply { putInt("helpN", currentCardInt!!); putBoolean("isNum", false) }, null)
                    else {
                        // In the other tip mode, messageTip is shown in place. A TipHideRunnable
                        // for this fragment is passed to launchInViewScope with 1_500L.
                        rootView!!.messageTip.visibility = android.view.View.VISIBLE
                        rootView!!.messageTip.launchInViewScope(1_500L, null, TipHideRunnable(this@with))
                    }
                }
            }
            5 -> {
                with(target as ExamCardsByManyFragment) {
                    AppContext.mFirebaseAnalytics.logEvent("button_clicked", Bundle().apply { putString("button", "ExamCardsByManyFragment_btn_memorized") })
                    a_2.a.a("ExamCardsByManyFragment_btn_memorized"+" click logged")
                    // The memorizer is marked before moving to the warm-up screen that comes
                    // before answering.
                    viewModel.memorizer.mark()
                    findNavController().navigate(R.id.action_examManyCardsFragment_to_beforeAnswerFragment, Bundle(), null)
                }
            }
            6 -> {
                with(target as ExamNumsByManyFragment) {
                    AppContext.mFirebaseAnalytics.logEvent("button_clicked", Bundle().apply { putString("button", "ExamNumsByManyFragment_btn_memorized") })
                    a_2.a.a("ExamNumsByManyFragment_btn_memorized"+" click logged")
                    // reset() runs before navigation, so the view model is cleared each time the
                    // numbers exam ends this way.
                    viewModel.reset()
                    findNavController().navigate(R.id.action_examManyFragment_to_beforeAnswerFragment, Bundle(), null)
                }
            }
            7 -> {
                with(target as ExamWordsByManyFragment) {
                    AppContext.mFirebaseAnalytics.logEvent("button_clicked", Bundle().apply { putString("button", "ExamWordsByManyFragment_btn_memorized") })
                    a_2.a.a("ExamWordsByManyFragment_btn_memorized"+" click logged")
                    // Same order as the numbers branch: reset the view model first, then move to
                    // the warm-up screen.
                    viewModel.reset()
                    findNavController().navigate(R.id.action_examManyWordsFragment_to_beforeAnswerFragment, Bundle(), null)
                }}
            8 -> {
                with(target as PreStartCardsFragment) {
                    AppContext.mFirebaseAnalytics.logEvent("button_clicked", Bundle().apply { putString("button", "PreStartCardsFragment_btn_pre_start_go") })
                    a_2.a.a("PreStartCardsFragment_btn_pre_start_go"+" click logged")
                    // The keyboard is hidden even when the check below fails, so a click with an
                    // invalid field still dismisses it.
                    requireActivity().apply {
                        (currentFocus ?: View(this)).apply {
                            (getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
                        }
                    }
                    // Navigation happens only while both count fields show no error. The click
                    // does not validate them itself; it only reads errors already set on those
                    // fields.
                    if (binding!!.includeHowManyObj.tietFirst.error == null && binding!!.includeObjCount.tietSecond.error == null) {
                        if (viewModel.isOneByOne()) findNavController().navigate(R.id.action_preStartCardsFragment_to_examCardsByOneFragment, Bundle(), null)
                        else findNavController().navigate(R.id.action_preStartCardsFragment_to_examCardsByManyFragment, Bundle(), null)
                    }
                }
            }
            9 -> {
                with(target as PreStartNumbersFragment) {
                    AppContext.mFirebaseAnalytics.logEvent("button_clicked", Bundle().apply { putString("button", "PreStartNumbersFragment_btn_pre_start_go") })
                    a_2.a.a("PreStartNumbersFragment_btn_pre_start_go"+" click logged")
                    requireActivity().apply {
                        (currentFocus ?: View(this)).apply {
                            (getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
                        }
                    }
                    // The numbers screen also requires its own two range fields, tilFirst and
                    // tilSecond, to be free of errors.
                    if (binding!!.includeHowManyObj.tietFirst.error == null && binding!!.includeObjCount.tietSecond.error == null &&
                        binding!!.tilFirst.error == null && binding!!.tilSecond.error == null) {
                        if (viewModel.isOneByOne()) findNavController().navigate(R.id.action_preStartNumbersFragment_to_examWordsNumsByOneFragment, Bundle(), null)
                        else findNavController().navigate(R.id.action_preStartNumbersFragment_to_examManyFragment, Bundle(), null)
                    }
                }
            }
            10 -> {
                with(target as d_2) {
                    dismiss()
                }
            }
            11 -> {
                with(target as SettingsSetStringsFragment) {
                    // Stores the edited names: 100 numbers under "0".."99", 52 cards under "c0".."c51"
                    if (settingsViewModel.numsChanged()) {
                        // Each of the 100 names is written under its index as the key, "0" to
                        // "99", with a separate edit().apply(). data must have at least 100
                        // entries here, or indexing throws.
                        for (i in 0..<100) settingsViewModel.sharedPreferences.edit().putString(i.toString(), data[i].name).apply()
                        // This flag is written only after the names are written, and only when
                        // numsChanged() is true.
                        settingsViewModel.sharedPreferences.edit().putBoolean("are names of nums changed?", true).apply()
                    }
                    if (settingsViewModel.deckChanged()) {
                        // Card names go under "c0" to "c51", taken from the first 52 entries of
                        // data.
                        for (i in 0..<52) settingsViewModel.sharedPreferences.edit().putString("c$i", data[i].name).apply()
                        settingsViewModel.sharedPreferences.edit().putBoolean("are names in deck changed?", true).apply()
                    }
                    // Runs after both save steps whether or not either set changed, so the click
                    // always ends with this call.
                    findNavController().i()
                }
            }
            12 -> {
                with(target as b_2) {
                    a()
                }
            }
        }
    }
}
