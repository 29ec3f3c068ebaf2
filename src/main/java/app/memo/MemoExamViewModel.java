/*
 * Builds an exam result from answers kept in preferences. The constructor reads the start and end
 * times, the question count and two comma-separated strings of expected and given answers.
 * Depending on the memorise mode, it parses them as numbers, card names or vocabulary words. Each
 * question adds two ResultItem entries to gridArray while correctCount is tallied. From the counts
 * and timings it derives seconds per question, a score and a pass flag. It then either marks the
 * current lesson done or saves a score through a GlobalScope coroutine. Preferences and
 * AnswerCheck are resolved lazily from Koin through the two provider classes.
 */
package app.memo;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import renlalin.memo.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.concurrent.CancellationException;

import data.AppDatabase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.JobKt;
import app.lessons.TutorialViewModel;
import logging.AppLogger;
import app.memorise.AppContext;
import app.memorise.CardFormatter;
import app.memorise.Preferences;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import app.clicks.PrefUtils;

public final class MemoExamViewModel extends AndroidViewModel implements KoinComponent {

    public final AppDatabase database;
    /**
     * Resolved on the first getPrefs call through PrefsLazyProvider; SYNCHRONIZED mode makes
     * concurrent first calls share one Koin lookup, and later calls return the cached instance.
     */
    public final Lazy prefsLazy;
    /**
     * Holds the AnswerCheck that ResultRepoLazyProvider looks up from Koin the first time getValue
     * is called.
     */
    public final Lazy dataRepoLazy;
    /**
     * Holds two entries per question, in order: the expected value flagged 0, then the given
     * answer flagged 1 on a match or -1 on a mismatch; 10 questions give 20 entries.
     */
    public ArrayList<ResultItem> gridArray;
    public int questionCount;
    public int correctCount;
    /**
     * Filled only by the branches that compare answers as text.
     */
    public String[] queStrings;
    public String[] ansStrings;
    /**
     * Filled by the numeric branches and by buildNumberQuiz.
     */
    public int[] queNumbers;
    public int[] ansNumbers;
    /**
     * Shared cursors over the comma-separated strings; each nextToken advances them, so any reader
     * after the constructor sees only the tokens left over.
     */
    public StringTokenizer qTokenizer;
    public StringTokenizer ansTokenizer;
    public long startTime;
    public long endTime;
    public double elapsedSeconds;
    public double secondsPerQuestion;
    public double score;
    public String resultText;
    public final MutableLiveData<Boolean> passedLiveData;
    public boolean passed;

    /**
     * Cancelled in onCleared; the save coroutine is launched in GlobalScope, not under this job.
     */
    public CompletableJob scopeJob;
    public String neededString, haveString;
    public String[] cards;

    public MemoExamViewModel(Application app, AppDatabase database) {
        super(app);
        this.database = database;
        prefsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new PrefsLazyProvider(this, null, null));
        dataRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new ResultRepoLazyProvider(this, null, null));

        // Millisecond timestamps read back from preferences; a missing key gives 0, so two missing
        // keys give an elapsed time of 0.
        startTime = getPrefs().prefs.getLong("time when exam was started",0L);
        endTime = getPrefs().prefs.getLong("time when exam was finished",0L);
        // getObjectCount returns text; a non-numeric value makes parseInt throw
        // NumberFormatException, and construction fails.
        questionCount = Integer.parseInt(getPrefs().getObjectCount());
        resultText = "";
        passedLiveData = new MutableLiveData<>(false);
        neededString = getPrefs().prefs.getString("string we need", "");
        haveString = getPrefs().prefs.getString("string we have", "");
        scopeJob = JobKt.Job(null);
        AppLogger.LOGGER.log("created");
        Context context = app.getApplicationContext();

        int j, noi=0;
        // Tokens are split only on commas, so "3,14" yields 3 and 14; spaces stay inside tokens.
        qTokenizer = new StringTokenizer(neededString, ",");
        ansTokenizer = new StringTokenizer(haveString, ",");

        gridArray = new ArrayList<>();
        // The mode decides how tokens are read; a mode outside 0 to 3 matches no case, leaving
        // gridArray empty and correctCount at 0, while questionCount still comes from preferences.
        switch (getPrefs().getMemoriseMode()) {
            case 0: // numbers
                noi = questionCount;
                queNumbers = new int[noi];
                ansNumbers = new int[noi];
                // Each of the questionCount passes takes one token from each string; fewer tokens
                // than questionCount makes nextToken throw NoSuchElementException.
                for(j = 0; j < noi; j++){
                    String stString = qTokenizer.nextToken();
                    queNumbers[j] = Integer.parseInt(stString);
                    stString = ansTokenizer.nextToken();
                    ansNumbers[j] = Integer.parseInt(stString);
                }
                correctCount = 0;// correctCount initialized here
                noi = questionCount;
                // Comparison is by int value, so the answer "07" parses to 7 and matches question
                // 7.
                for(j = 0; j < noi; j++){
                    if (queNumbers[j] == ansNumbers[j]) {
                        correctCount++;
                        gridArray.add(new ResultItem(String.valueOf(queNumbers[j]), 0));
                        gridArray.add(new ResultItem(String.valueOf(ansNumbers[j]), 1));
                    } else {
                        gridArray.add(new ResultItem(String.valueOf(queNumbers[j]), 0));
                        gridArray.add(new ResultItem(String.valueOf(ansNumbers[j]), -1));
                    }
                }
                break;
            case 1: // cards
                boolean isThreeMonthsOfTesting;
                try {
                    // runBlocking holds the constructing thread until MemorizeModeCoroutine
                    // returns its Boolean, which decides both the deck size and how card numbers
                    // become names.
                    isThreeMonthsOfTesting = (Boolean) BuildersKt.runBlocking(
                        EmptyCoroutineContext.INSTANCE, new MemorizeModeCoroutine(this, null));
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }

                // In one-deck mode the stored count is overridden: questionCount becomes 52 when
                // the flag is true and 36 otherwise, and that value also feeds the score and
                // timing.
                if (getPrefs().isOneDeckMode()) {
                    noi = isThreeMonthsOfTesting ? 52 : 36;
                    questionCount = noi;
                } else {
                    noi = questionCount;
                }
                queStrings = new String[noi];
                ansStrings = new String[noi];
                for(j = 0; j < noi; j++){
                    String stString = qTokenizer.nextToken();
                    queStrings[j] = stString;
                    stString = ansTokenizer.nextToken();
                    ansStrings[j] = stString;
                    // Question tokens are card numbers turned into display names, while answer
                    // tokens stay as stored, so a match needs the answer to equal the formatted
                    // name exactly; without the flag the number first goes through cardRank.
                    if (isThreeMonthsOfTesting) {
                        stString = queStrings[j];
                        String stringName = CardFormatter.getCardName(Integer.parseInt(stString), context);
                        queStrings[j] = stringName;
                    } else {
                        stString = queStrings[j];
                        String stringName = CardFormatter.getCardName(
                            CardFormatter.cardRank(Integer.parseInt(stString)), context);
                        queStrings[j] = stringName;
                    }
                }
                correctCount = 0;
                noi = questionCount;
                for(j = 0; j < noi; j++){
                    if (Objects.equals(queStrings[j], ansStrings[j])) {
                        correctCount++;
                        gridArray.add(new ResultItem(queStrings[j], 0));
                        gridArray.add(new ResultItem(ansStrings[j], 1));
                    } else {
                        gridArray.add(new ResultItem(queStrings[j], 0));
                        gridArray.add(new ResultItem(ansStrings[j], -1));
                    }
                }
                break;
            case 2: // words
                // The two flags are checked independently: if both hold, both loops append to
                // gridArray and the second one resets correctCount; if neither holds, nothing is
                // added.
                if (getPrefs().isMemoriseWords()) {
                    noi = questionCount;
                    queStrings = new String[noi];
                    ansStrings = new String[noi];
                    cards = AppContext.res.getStringArray(R.array.vocab_nouns);
                    for(j = 0; j < noi; j++){
                        String st1Next = qTokenizer.nextToken();
                        // Question tokens are indexes into vocab_nouns; answers have their spaces
                        // removed, so "ice cream" becomes "icecream" before the comparison.
                        queStrings[j] = cards[Integer.parseInt(st1Next)];
                        String st2Next = ansTokenizer.nextToken();
                        ansStrings[j] = st2Next.replace(" ", "");
                    }
                    correctCount = 0;
                    noi = questionCount;
                    for(j = 0; j < noi; j++){
                        if (Objects.equals(queStrings[j], ansStrings[j])) {
                            correctCount++;
                            gridArray.add(new ResultItem(queStrings[j], 0));
                            gridArray.add(new ResultItem(ansStrings[j], 1));
                        } else {
                            gridArray.add(new ResultItem(queStrings[j], 0));
                            gridArray.add(new ResultItem(ansStrings[j], -1));
                        }
                    }
                }

                if (getPrefs().isNotWordMode()) {
                    noi = questionCount;// if not WordMode, numbers
                    queNumbers = new int[noi];
                    ansNumbers = new int[noi];
                    for(j = 0; j < noi; j++){
                        String stNext = qTokenizer.nextToken();
                        queNumbers[j] = Integer.parseInt(stNext);
                        stNext = ansTokenizer.nextToken();
                        ansNumbers[j] = Integer.parseInt(stNext);
                    }
                    correctCount = 0;// correctCount initialized here
                    noi = questionCount;
                    for(j = 0; j < noi; j++){
                        if (queNumbers[j] == ansNumbers[j]) {
                            correctCount++;
                            gridArray.add(new ResultItem(String.valueOf(queNumbers[j]), 0));
                            gridArray.add(new ResultItem(String.valueOf(ansNumbers[j]), 1));
                        } else {
                            gridArray.add(new ResultItem(String.valueOf(queNumbers[j]), 0));
                            gridArray.add(new ResultItem(String.valueOf(ansNumbers[j]), -1));
                        }
                    }
                }
                break;
            case 3: // story
                // Story exams compare numbers when the tutorial reports no lesson numbers, and
                // otherwise compare vocabulary words the same way mode 2 does.
                if (TutorialViewModel.getHasNoLessonNumbers(getPrefs())) {
                    noi = questionCount;
                    queNumbers = new int[noi];
                    ansNumbers = new int[noi];
                    for(j = 0; j < noi; j++){
                        String st1Next = qTokenizer.nextToken();
                        queNumbers[j] = Integer.parseInt(st1Next);
                        String st2Next = ansTokenizer.nextToken();
                        ansNumbers[j] = Integer.parseInt(st2Next);
                    }
                    correctCount = 0;// correctCount initialized here
                    noi = questionCount;
                    for(j = 0; j < noi; j++){
                        if (queNumbers[j] == ansNumbers[j]) {
                            correctCount++;
                            gridArray.add(new ResultItem(String.valueOf(queNumbers[j]), 0));
                            gridArray.add(new ResultItem(String.valueOf(ansNumbers[j]), 1));
                        } else {
                            gridArray.add(new ResultItem(String.valueOf(queNumbers[j]), 0));
                            gridArray.add(new ResultItem(String.valueOf(ansNumbers[j]), -1));
                        }
                    }
                }
                else {
                    noi = questionCount;
                    queStrings = new String[noi];
                    ansStrings = new String[noi];
                    cards = AppContext.res.getStringArray(R.array.vocab_nouns);
                    for(j = 0; j < noi; j++){
                        String st1Next = qTokenizer.nextToken();
                        queStrings[j] = cards[Integer.parseInt(st1Next)];
                        String st2Next = ansTokenizer.nextToken();
                        ansStrings[j] = st2Next.replace(" ", "");
                    }
                    correctCount = 0;
                    noi = questionCount;
                    for(j = 0; j < noi; j++){
                        if (Objects.equals(queStrings[j], ansStrings[j])) {
                            correctCount++;
                            gridArray.add(new ResultItem(queStrings[j], 0));
                            gridArray.add(new ResultItem(ansStrings[j], 1));
                        } else {
                            gridArray.add(new ResultItem(queStrings[j], 0));
                            gridArray.add(new ResultItem(ansStrings[j], -1));
                        }
                    }
                }
                break;
        }

        // Rounds to two decimals: 30500 ms gives 30.5 seconds.
        elapsedSeconds = Math.rint((endTime - startTime) / 1000.0 * 100.0) / 100.0;
        // Score is questions plus correct answers, minus one point per 6 seconds; 10 questions
        // with 9 correct in 30 s give 10 + 9 - 5 = 14.0.
        score = Math.rint((questionCount - (elapsedSeconds / (double) 6) + correctCount) * 100) / 100.0;
        // 30 s over 10 questions gives 3.0; with questionCount 0 the floating-point division
        // yields NaN or infinity instead of throwing.
        secondsPerQuestion = Math.rint((elapsedSeconds / (double) questionCount) * 100) / 100.0;

        switch (getPrefs().getMemoriseMode()) {
            case 0:
                resultText = AppContext.res.getString(R.string.on_one_number);
                break;
            case 1:
                resultText = AppContext.res.getString(R.string.on_one_card);
                break;
            case 2:
                // Mode 2 uses the word label only when isMemoriseWords holds, and the number label
                // otherwise.
                resultText =
                    getPrefs().isMemoriseWords() ? AppContext.res.getString(R.string.on_one_word)
                        : AppContext.res.getString(R.string.on_one_number);
                break;
            case 3:
                resultText = AppContext.res.getString(R.string.on_one_word);
                break;
            default:
                resultText = AppContext.res.getString(R.string.on_one_number);
                break;
        }
        // Passing needs both at least 90% correct and under 12 seconds per question; 9 of 10 at
        // 3.0 seconds each passes.
        passed = ((double) correctCount / questionCount >= 0.9) && (secondsPerQuestion < 12);
        // A passed story exam only stores true under the current-lesson key; it saves no score and
        // does not post to passedLiveData.
        if (passed && (getPrefs().getMemoriseMode() == 3)) {
            PrefUtils.putBoolean(getPrefs().prefs, getPrefs().getCurrentLesson(), true);
        } else {
            // A DoubleRef is used so the launched coroutine receives the final score value.
            Ref.DoubleRef scoreHolder = new Ref.DoubleRef();
            scoreHolder.element = score;
            // A failed or slow exam scores 2 points per correct answer, reduced by the time per answer.
            if (!isPassing() || (secondsPerQuestion >= 12) ) {
                // Example: 5 correct at 6 seconds each gives 10 - 5 = 5.0; an exam that passes
                // only on accuracy keeps the score computed above.
                scoreHolder.element = 2 * correctCount - (correctCount * secondsPerQuestion)/6;
                scoreHolder.element = Math.rint(scoreHolder.element * 100) / 100.0;
            }
            // Because it is launched in GlobalScope, the save is not cancelled by scopeJob and can
            // outlive the ViewModel.
            BuildersKt.launch(GlobalScope.INSTANCE,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SaveResultCoroutine(this, scoreHolder, null));

            // Reached only for modes other than 3, and only for a passed run outside training
            // mode.
            if (getPrefs().isNotTrainingMode() && passed) {
                passedLiveData.l(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onCleared() {
        // A null cause cancels the job with its default CancellationException.
        scopeJob.cancel((CancellationException) null);
        AppLogger.LOGGER.log("destroyed");
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final ArrayList<ResultItem> getGridArray() {
        return gridArray;
    }

    /**
     * Returns whether at least 90% of the answers are correct.
     * @return flag: passing or not.
     */
    public final boolean isPassing() {
        boolean ret;
        // The division is done in double, so 9 of 10 gives exactly 0.9; zero questions give NaN,
        // which makes the result false.
        ret = ((double) correctCount / questionCount >= 0.9);
        return ret;
    }



    /**
     * Repeats the numeric parsing from mode 0 on the shared tokenizers and appends to gridArray
     * without clearing it, so it depends on unread tokens remaining; correctCount is reset first.
     */
    public final void buildNumberQuiz(){
        int j, noi;

        noi = questionCount;
        queNumbers = new int[noi];
        ansNumbers = new int[noi];
        for(j = 0; j < noi; j++){
            String st1Next = Objects.requireNonNull(qTokenizer).nextToken();
            queNumbers[j] = Integer.parseInt(st1Next);
            String st2Next = Objects.requireNonNull(ansTokenizer).nextToken();
            ansNumbers[j] = Integer.parseInt(st2Next);
        }
        correctCount = 0;// correctCount initialized here
        noi = questionCount;
        for(j = 0; j < noi; j++){
            if (queNumbers[j] == ansNumbers[j]) {
                correctCount++;
                gridArray.add(new ResultItem(String.valueOf(queNumbers[j]), 0));
                gridArray.add(new ResultItem(String.valueOf(ansNumbers[j]), 1));
            } else {
                gridArray.add(new ResultItem(String.valueOf(queNumbers[j]), 0));
                gridArray.add(new ResultItem(String.valueOf(ansNumbers[j]), -1));
            }
        }
    }

    public final Preferences getPrefs() {
        // The first call triggers the Koin lookup; later calls return the same instance.
        return (Preferences) prefsLazy.getValue();
    }

    // runBlocking declares InterruptedException; it is rethrown unchecked, as the constructor declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception escapes without being declared; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
