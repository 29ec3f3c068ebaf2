/*
 * Runs the multiple-choice step of a word exam: six buttons each show a candidate word, and a tap
 * stores that button's text as the answer for the current word, then moves on or ends the exam.
 * Shared state lives in AnsExamViewModel (answers, words, the button mapping arrBtn, currentIndex
 * and wordsCount), which the fragment reads through getViewModel. Each step calls shuffleButtons
 * and refreshes the progress line. After the last word, finishExam runs and navigation goes to the
 * re-check screen.
 */
package renlalin.memo.feature.words.memorization.answering;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import common.AppUtils;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import java.util.List;



import renlalin.memo.R;

import databinding.FragAnsExamVocabWordsBinding;

import kotlin.Lazy;
import kotlin.Unit;



import kotlin.jvm.functions.Function1;

import exam.AnsExamViewModel;

public final class AnsExamChoosingWordFragment extends Fragment implements View.OnClickListener {

    public FragAnsExamVocabWordsBinding bindingWords;

    /**
     * Created without locking on the first getViewModel call. ParentFragmentProvider, as built
     * here, returns this fragment, so the view model comes from this fragment's own store.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new AnsExamViewModelSupplier(this,
                    new ParentFragmentProvider(this)));

    @Override
    public final void onClick(final View v) {
        // Buttons are matched by view id. The six branches differ only in which button's text is
        // recorded, and a view that matches none of them is ignored.
        if (v.getId() == this.bindingWords.answerButton1.getId()) {
            // The answer slot is the current index before advanceOrFinish changes it, so answers
            // must be long enough for every value currentIndex can take.
            this.getViewModel().getAnswers()[this.getViewModel().currentIndex] =
                    this.bindingWords.answerButton1.getText().toString();
            this.advanceOrFinish();

        } else {
            if (v.getId() == this.bindingWords.answerButton2.getId()) {
                this.getViewModel().getAnswers()[this.getViewModel().currentIndex] =
                        this.bindingWords.answerButton2.getText().toString();
                this.advanceOrFinish();

            } else {
                if (v.getId() == this.bindingWords.answerButton3.getId()) {
                    this.getViewModel().getAnswers()[this.getViewModel().currentIndex] =
                            this.bindingWords.answerButton3.getText().toString();
                    this.advanceOrFinish();

                } else {
                    if (v.getId() == this.bindingWords.answerButton4.getId()) {
                        this.getViewModel().getAnswers()[this.getViewModel().currentIndex] =
                                this.bindingWords.answerButton4.getText().toString();
                        this.advanceOrFinish();

                    } else {
                        if (v.getId() == this.bindingWords.answerButton5.getId()) {
                            this.getViewModel().getAnswers()[this.getViewModel().currentIndex] =
                                    this.bindingWords.answerButton5.getText().toString();
                            this.advanceOrFinish();

                        } else {
                            if (v.getId() == this.bindingWords.answerButton6.getId()) {
                                this.getViewModel().getAnswers()[this.getViewModel().currentIndex] =
                                        this.bindingWords.answerButton6.getText().toString();
                                this.advanceOrFinish();
                            }
                        }
                    }
                }
            }
        }
    }

    // Shows the next word, or opens the re-check screen once the last word has been answered.
    public final void advanceOrFinish() {
        // Forward order, or exam type 3 in either order, moves first and compares afterwards.
        // Reversed order with any other type compares first and moves only when the exam is not
        // ending.
        if (!this.getViewModel().orderPrefs.isReversed() || this.getViewModel().examPrefs.getExamType() == 3) {
            this.getViewModel().moveToNextWord();
        }
        if (this.getViewModel().orderPrefs.isReversed() && this.getViewModel().examPrefs.getExamType() != 3) {
            // Checked before moving: when the index is already 0, the exam ends without a further
            // moveToNextWord call.
            if (this.getViewModel().currentIndex != 0) {
                this.getViewModel().moveToNextWord();
                this.updateButtonTexts();
                this.updateProgressText();

            } else {
                this.getViewModel().finishExam();
                AppUtils.findNavController(this)
                        .navigate(new ActionOnlyNavDirections(R.id.action_ansExamChoosingWordFragment_to_reCheckFragment));
            }
        } else {
            // Checked after moving, so the exam ends once moveToNextWord leaves the index equal to
            // wordsCount; any other value refreshes the screen for the next word.
            if (this.getViewModel().currentIndex != this.getViewModel().wordsCount) {
                this.updateProgressText();
                this.updateButtonTexts();
            } else {
                this.getViewModel().finishExam();
                AppUtils.findNavController(this)
                        .navigate(new ActionOnlyNavDirections(R.id.action_ansExamChoosingWordFragment_to_reCheckFragment));
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstanceState) {
        this.bindingWords = (FragAnsExamVocabWordsBinding) DataBindingUtil.inflate(inflater,
                R.layout.frag_ans_exam_vocab_words, container, false, null);
        View viewNew = this.bindingWords.getRoot();
        return viewNew;
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        this.bindingWords = null;
    }

    @Override public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The six buttons share this fragment as their click listener, which is why onClick
        // dispatches on view id.
        Button[] arr = new Button[6];
        arr[0] = this.bindingWords.answerButton1;
        arr[1] = this.bindingWords.answerButton2;
        arr[2] = this.bindingWords.answerButton3;
        arr[3] = this.bindingWords.answerButton4;
        arr[4] = this.bindingWords.answerButton5;
        arr[5] = this.bindingWords.answerButton6;
        for (View it : (List<View>) CollectionsKt.listOf((View[]) arr)) {
            it.setOnClickListener(this);
        }

        // The first word's progress and choices are drawn at once; after that, only
        // advanceOrFinish redraws them.
        this.updateProgressText();
        this.updateButtonTexts();

        OnBackPressedDispatcher onBackPressedDispatcher = AnsExamChoosingWordFragment.this.requireActivity()
                .getOnBackPressedDispatcher();

        // Registered with this fragment as lifecycle owner and enabled from the start, so it is
        // active while the fragment is started and removed when the fragment is destroyed.
        // Meanwhile back presses pop the navigation back stack instead of reaching the activity's
        // default handling.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, AnsExamChoosingWordFragment.this, true, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                AppUtils.findNavController(AnsExamChoosingWordFragment.this)
                        .popBackStack();
                return Unit.INSTANCE;
            }

        });

        final String txt = this.requireContext().getString(R.string.what_word_was);
        this.bindingWords.questionText.setText(txt);
    }

    public final void updateProgressText() {
        // Shows a 1-based position: currentIndex 0 with wordsCount 10 passes 1 and 10 to the
        // x_from_n format.
        final String txt = this.requireContext()
                .getString(R.string.x_from_n, (Object[]) new Integer[]{this.getViewModel().currentIndex + 1,
                        this.getViewModel().wordsCount});
        this.bindingWords.progressText.setText(txt);
    }

    public final void updateButtonTexts() {
        // shuffleButtons runs before arrBtn is read, so the mapping used is the one it leaves.
        // Button i then shows words[arrBtn.get(i)], which needs at least six entries in arrBtn,
        // each a valid index into words. For example, an arrBtn starting 4, 0 puts words[4] on the
        // first button and words[0] on the second.
        this.getViewModel().shuffleButtons();

        String[] arr = this.getViewModel().getWords();
        Object obj = this.getViewModel().arrBtn.get(0);
        String s = arr[((Number) obj).intValue()];
        this.bindingWords.answerButton1.setText(s);
        String[] arr1 = this.getViewModel().getWords();
        Object obj1 = this.getViewModel().arrBtn.get(1);
        s = arr1[((Number) obj1).intValue()];
        this.bindingWords.answerButton2.setText(s);
        String[] arr2 = this.getViewModel().getWords();
        Object obj2 = this.getViewModel().arrBtn.get(2);
        s = arr2[((Number) obj2).intValue()];
        this.bindingWords.answerButton3.setText(s);
        String[] arr3 = this.getViewModel().getWords();
        Object obj3 = this.getViewModel().arrBtn.get(3);
        s = arr3[((Number) obj3).intValue()];
        this.bindingWords.answerButton4.setText(s);
        String[] arr4 = this.getViewModel().getWords();
        Object obj4 = this.getViewModel().arrBtn.get(4);
        s = arr4[((Number) obj4).intValue()];
        this.bindingWords.answerButton5.setText(s);
        String[] arr5 = this.getViewModel().getWords();
        Object obj5 = this.getViewModel().arrBtn.get(5);
        s = arr5[((Number) obj5).intValue()];
        this.bindingWords.answerButton6.setText(s);
    }

    public final AnsExamViewModel getViewModel() {
        final AnsExamViewModel viewModel = (AnsExamViewModel) this.viewModelLazy.getValue();
        return viewModel;
    }
}
