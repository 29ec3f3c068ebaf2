/*
 * Builds one randomized quiz session as soon as the view model is constructed, then times it.
 * Every choice is driven by Preferences, read through getSettings(). In group mode the constructor
 * itself fills examNumWords with item indices as strings and fills cards with display names.
 * Otherwise QuestionSetup logs an analytics event and fills the int queue and cards. One Timer
 * always runs ElapsedTask to publish elapsed time, and runs TickTask only when auto-next is on.
 * saveProgress writes the times and items back to Preferences. The static fields are shared by
 * every instance and by the timer tasks.
 */
package app.quiz;

import ab.d_2;
import ab.e_2;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.m0_2;

import app.callbacks.SecondsToText;

import app.memorise.AppContext;
import app.memorise.Preferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import renlalin.memo.R;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import k5.h_2;

public final class QuizViewModel extends ViewModel implements ad.a_2 {
    public static double elapsedSeconds = 0.0d;
    public static float delaySeconds = 10.0f;
    public static long endTime = 0;
    public static int rangeMax = 0;
    public static int rangeMin = 0;
    public static long startTime = 0;
    public String[] cards;
    public int count;
    public int[] queue;
    public String[] examNumWords;
    /**
     * Field initializers run before the constructor body, so this lazy holder already exists when
     * the constructor's first getSettings() call resolves Preferences through SettingsInitializer.
     */
    public final d_2 settingsLazy = n5.a_2.o(e_2.SYNCHRONIZED, new SettingsInitializer(this, null, null));
    public final Random random = new Random();
    public final e0_2<Double> elapsedData = new e0_2<>();
    /**
     * Built from elapsedData and SecondsToText by m0_2.a, so it follows each value ElapsedTask
     * publishes.
     */
    public final LiveData<String> elapsedText = m0_2.a(this.elapsedData, SecondsToText.INSTANCE);
    public final e0_2<Boolean> tickEvent = new e0_2<>();
    public Timer timer;

    public QuizViewModel() {
        md.a_2.b_2 logger = md.a_2.a;
        logger.a("created");
        // Integer.parseInt throws NumberFormatException if the stored object count is not a plain
        // integer.
        this.count = Integer.parseInt(getSettings().getObjectCount());
        // One extra item is added outside group mode or in mode 3; for example, an object count of
        // "10" in non-group mode gives count 11.
        if (!getSettings().isMemoriseByGroup() || getSettings().getMemoriseMode() == 3) {
            this.count++;
        }
        logger.a(h_2.j(" N = ", Integer.valueOf(this.count)));
        // The mode name is looked up but not used here
        int mode = getSettings().getMemoriseMode();
        if (mode == 0) {
            AppContext.resources.getString(R.string.name_of_num);
        } else if (mode == 2) {
            AppContext.resources.getString(R.string.name_of_word);
        } else if (mode == 3) {
            AppContext.resources.getString(R.string.name_of_word);
        } else {
            AppContext.resources.getString(R.string.name_of_num);
        }
        this.timer = new Timer();
        // Static, so ElapsedTask and saveProgress read it without a reference to this instance.
        startTime = System.currentTimeMillis();
        if (getSettings().isMemoriseByGroup()) {
            if (getSettings().getMemoriseMode() == 0) {
                this.examNumWords = new String[this.count];
                if (getSettings().isTrainingMode()) {
                    int start = getSettings().getStartTrainingRange();
                    // The +1 makes the end of the range inclusive: start 5 and end 9 give range 5,
                    // so values run from 5 to 9; random.nextInt throws IllegalArgumentException if
                    // end is below start.
                    int end = getSettings().getEndTrainingRange() + 1;
                    int range = end - start;
                    getExamNumWords()[0] = String.valueOf(this.random.nextInt(range) + start);
                    for (int i = 1; i < this.count; i++) {
                        do {
                            getExamNumWords()[i] = String.valueOf(this.random.nextInt(range) + start);
                        } while (getExamNumWords()[i] == getExamNumWords()[i - 1]);
                    }
                } else {
                    // Without training mode, each item is a number from 0 to 99 stored as its
                    // decimal string.
                    getExamNumWords()[0] = String.valueOf(this.random.nextInt(100));
                    for (int i = 1; i < this.count; i++) {
                        do {
                            getExamNumWords()[i] = String.valueOf(this.random.nextInt(100));
                        } while (getExamNumWords()[i] == getExamNumWords()[i - 1]);
                    }
                }
                // cards always holds 100 names indexed by number. Custom names are read from
                // preference keys "0" to "99", and a missing key leaves a null entry. The resource
                // array must have at least 100 entries, or arraycopy throws.
                this.cards = new String[100];
                if (getSettings().areNumNamesChanged()) {
                    for (int i = 0; i < 100; i++) {
                        getCards()[i] = getSettings().prefs.getString(String.valueOf(i), null);
                    }
                } else {
                    String[] names = AppContext.resources.getStringArray(R.array.names_of_numbers_cards);
                    System.arraycopy(names, 0, getCards(), 0, 100);
                }
            }
            // A separate if rather than else-if, but modes 0 and 2 exclude each other, so at most
            // one branch runs; in any other group mode examNumWords stays unassigned.
            if (getSettings().getMemoriseMode() == 2) {
                this.examNumWords = new String[this.count];
                // In word mode each item is an index into the vocab_nouns array, kept as a string,
                // and cards becomes that whole array.
                if (getSettings().isMemoriseWords()) {
                    String[] words = AppContext.resources.getStringArray(R.array.vocab_nouns);
                    setCards(words);
                    int length = getCards().length;
                    // Indices run from 0 to length - 1, so each one selects a valid entry of
                    // cards.
                    getExamNumWords()[0] = String.valueOf(this.random.nextInt(length));
                    for (int i = 1; i < this.count; i++) {
                        do {
                            getExamNumWords()[i] = String.valueOf(this.random.nextInt(length));
                        } while (h_2.a(getExamNumWords()[i], getExamNumWords()[i - 1]));
                    }
                    System.arraycopy(getCards(), 0, getCards(), 0, length);
                } else {
                    getExamNumWords()[0] = String.valueOf(this.random.nextInt(100));
                    for (int i = 1; i < this.count; i++) {
                        do {
                            getExamNumWords()[i] = String.valueOf(this.random.nextInt(100));
                        } while (h_2.a(getExamNumWords()[i], getExamNumWords()[i - 1]));
                    }
                    this.cards = new String[100];
                    if (getSettings().areNumNamesChanged()) {
                        for (int i = 0; i < 100; i++) {
                            getCards()[i] = getSettings().prefs.getString(String.valueOf(i), null);
                        }
                    } else {
                        String[] names = AppContext.resources.getStringArray(R.array.names_of_numbers_cards);
                        System.arraycopy(names, 0, getCards(), 0, 100);
                    }
                }
            }
        } else {
            // Created only for the work its constructor does, which sets queue and cards on this
            // instance.
            new QuestionSetup();
            if (getSettings().isAutoNextObject()) {
                delaySeconds = getSettings().getTimePerObject();
                // The delay is in seconds; for example, 2.5 becomes 2500 ms for both the first
                // tick and the period between ticks.
                this.timer.schedule(new TickTask(), (long) (delaySeconds * 1000.0f), (long) (delaySeconds * 1000.0f));
                logger.a("ShowNextObj() started.");
            }
        }
        // Scheduled on both paths with no initial delay, so the elapsed time starts updating at
        // once and then refreshes every 100 ms.
        this.timer.schedule(new ElapsedTask(), 0, 100);
        md.a_2.a.a("CountTime() started.");
    }

    @Override
    public void onCleared() {
        // Cancelling the Timer drops both scheduled tasks, so no more values are posted after the
        // view model is cleared.
        this.timer.cancel();
        md.a_2.a.a("Timer cancelled");
        md.a_2.a.a("destroyed");
    }

    @Override
    public zc.b_2 d() {
        return ad.a_2.a_3.a(this);
    }

    /**
     * All of its work happens in its constructor, which fills the outer instance's queue and
     * cards. Modes 0, 2 and 3 each first log a "button_clicked" event naming the chosen action.
     * Any other mode leaves queue and cards unassigned.
     */
    public final class QuestionSetup {
        public QuestionSetup() {
            int mode = QuizViewModel.this.getSettings().getMemoriseMode();
            if (mode == 0) {
                FirebaseAnalytics firebaseAnalytics = AppContext.analytics;
                Bundle bundle = new Bundle();
                bundle.putString("button", "setNumbers");
                firebaseAnalytics.logEvent("button_clicked", bundle);
                md.a_2.a.a("setNumbers" + " click logged");
                // The queue holds one index per item, count entries long, each index pointing into
                // cards.
                QuizViewModel.this.queue = new int[QuizViewModel.this.count];
                if (QuizViewModel.this.getSettings().isTrainingMode()) {
                    // rangeMin and rangeMax are static and stay set after this call, so a later
                    // mode 2 training setup reads this rangeMin.
                    QuizViewModel.rangeMin = QuizViewModel.this.getSettings().getStartTrainingRange();
                    QuizViewModel.rangeMax = QuizViewModel.this.getSettings().getEndTrainingRange() + 1;
                    int trainingLength = QuizViewModel.rangeMax - QuizViewModel.rangeMin;
                    QuizViewModel.this.getQueue()[0] = QuizViewModel.this.random.nextInt(trainingLength) + QuizViewModel.rangeMin;
                    for (int i = 1; i < QuizViewModel.this.count; i++) {
                        // Each value is redrawn until it differs from the one before it. A range
                        // of exactly 1 repeats its single value instead.
                        do {
                            QuizViewModel.this.getQueue()[i] = QuizViewModel.this.random.nextInt(trainingLength) + QuizViewModel.rangeMin;
                        } while (trainingLength > 1 && QuizViewModel.this.getQueue()[i] == QuizViewModel.this.getQueue()[i - 1]);
                    }
                } else {
                    // Ints compare by value here, so no two neighbouring items are equal.
                    QuizViewModel.this.getQueue()[0] = QuizViewModel.this.random.nextInt(100);
                    for (int i = 1; i < QuizViewModel.this.count; i++) {
                        do {
                            QuizViewModel.this.getQueue()[i] = QuizViewModel.this.random.nextInt(100);
                        } while (QuizViewModel.this.getQueue()[i] == QuizViewModel.this.getQueue()[i - 1]);
                    }
                }
                QuizViewModel.this.cards = new String[100];
                if (QuizViewModel.this.getSettings().areNumNamesChanged()) {
                    for (int i = 0; i < 100; i++) {
                        QuizViewModel.this.getCards()[i] = QuizViewModel.this.getSettings().prefs.getString(String.valueOf(i), null);
                    }
                    // Returning here skips the resource copy below, so custom names are never
                    // overwritten by the defaults.
                    return;
                }
                String[] names = AppContext.resources.getStringArray(R.array.names_of_numbers_cards);
                System.arraycopy(names, 0, QuizViewModel.this.getCards(), 0, 100);
            } else if (mode == 2) {
                FirebaseAnalytics firebaseAnalytics = AppContext.analytics;
                Bundle bundle = new Bundle();
                bundle.putString("button", "setWords");
                firebaseAnalytics.logEvent("button_clicked", bundle);
                md.a_2.a.a("setWords" + " click logged");
                QuizViewModel.this.queue = new int[QuizViewModel.this.count];
                if (QuizViewModel.this.getSettings().isMemoriseWords()) {
                    String[] words = AppContext.resources.getStringArray(R.array.vocab_nouns);
                    QuizViewModel.this.cards = words;
                    // Word indices run from 0 to wordsLength - 1 across the whole noun list.
                    int wordsLength = QuizViewModel.this.getCards().length;
                    QuizViewModel.this.getQueue()[0] = QuizViewModel.this.random.nextInt(wordsLength);
                    for (int i = 1; i < QuizViewModel.this.count; i++) {
                        do {
                            QuizViewModel.this.getQueue()[i] = QuizViewModel.this.random.nextInt(wordsLength);
                        } while (QuizViewModel.this.getQueue()[i] == QuizViewModel.this.getQueue()[i - 1]);
                    }
                    System.arraycopy(QuizViewModel.this.getCards(), 0, QuizViewModel.this.getCards(), 0, wordsLength);
                } else {
                    if (QuizViewModel.this.getSettings().isTrainingMode()) {
                        // The offset wraps past 99: with rangeMin 30, a draw of 85 gives 115 % 100
                        // = 15. rangeMin is whatever was last assigned, 0 if never set.
                        QuizViewModel.this.getQueue()[0] = (QuizViewModel.this.random.nextInt(100) + QuizViewModel.rangeMin) % 100;
                        for (int i = 1; i < QuizViewModel.this.count; i++) {
                            do {
                                QuizViewModel.this.getQueue()[i] = (QuizViewModel.this.random.nextInt(100) + QuizViewModel.rangeMin) % 100;
                            } while (QuizViewModel.this.getQueue()[i] == QuizViewModel.this.getQueue()[i - 1]);
                        }
                    } else {
                        QuizViewModel.this.getQueue()[0] = QuizViewModel.this.random.nextInt(100);
                        for (int i = 1; i < QuizViewModel.this.count; i++) {
                            do {
                                QuizViewModel.this.getQueue()[i] = QuizViewModel.this.random.nextInt(100);
                            } while (QuizViewModel.this.getQueue()[i] == QuizViewModel.this.getQueue()[i - 1]);
                        }
                    }
                    QuizViewModel.this.cards = new String[100];
                    if (QuizViewModel.this.getSettings().areNumNamesChanged()) {
                        for (int i = 0; i < 100; i++) {
                            QuizViewModel.this.getCards()[i] = QuizViewModel.this.getSettings().prefs.getString(String.valueOf(i), null);
                        }
                    } else {
                        String[] names = AppContext.resources.getStringArray(R.array.names_of_numbers_cards);
                        System.arraycopy(names, 0, QuizViewModel.this.getCards(), 0, 100);
                    }
                }
            } else if (mode == 3) {
                FirebaseAnalytics firebaseAnalytics = AppContext.analytics;
                Bundle bundle = new Bundle();
                bundle.putString("button", "setLesson");
                firebaseAnalytics.logEvent("button_clicked", bundle);
                md.a_2.a.a("setLesson" + " click logged");
                QuizViewModel.this.queue = new int[QuizViewModel.this.count];
                // Any of the nineteen names LESSON_NUMBERS_1 to LESSON_NUMBERS_19, matched through
                // h_2.a, picks the number-range path; any other lesson draws from the noun list.
                String lesson = QuizViewModel.this.getSettings().getCurrentLesson();
                if ((((((((((((((((((h_2.a(lesson, "LESSON_NUMBERS_1") ? true : h_2.a(lesson, "LESSON_NUMBERS_2")) ? true : h_2.a(lesson, "LESSON_NUMBERS_3")) ? true : h_2.a(lesson, "LESSON_NUMBERS_4")) ? true : h_2.a(lesson, "LESSON_NUMBERS_5")) ? true : h_2.a(lesson, "LESSON_NUMBERS_6")) ? true : h_2.a(lesson, "LESSON_NUMBERS_7")) ? true : h_2.a(lesson, "LESSON_NUMBERS_8")) ? true : h_2.a(lesson, "LESSON_NUMBERS_9")) ? true : h_2.a(lesson, "LESSON_NUMBERS_10")) ? true : h_2.a(lesson, "LESSON_NUMBERS_11")) ? true : h_2.a(lesson, "LESSON_NUMBERS_12")) ? true : h_2.a(lesson, "LESSON_NUMBERS_13")) ? true : h_2.a(lesson, "LESSON_NUMBERS_14")) ? true : h_2.a(lesson, "LESSON_NUMBERS_15")) ? true : h_2.a(lesson, "LESSON_NUMBERS_16")) ? true : h_2.a(lesson, "LESSON_NUMBERS_17")) ? true : h_2.a(lesson, "LESSON_NUMBERS_18")) ? true : h_2.a(lesson, "LESSON_NUMBERS_19")) {
                    AppContext.resources.getString(R.string.name_of_num);
                    // The same inclusive range as training mode; for example, start 0 and end 9
                    // give namesLength 10.
                    QuizViewModel.rangeMin = QuizViewModel.this.getSettings().getStartTrainingRange();
                    QuizViewModel.rangeMax = QuizViewModel.this.getSettings().getEndTrainingRange() + 1;
                    int namesLength = QuizViewModel.rangeMax - QuizViewModel.rangeMin;
                    QuizViewModel.this.getQueue()[0] = QuizViewModel.this.random.nextInt(namesLength) + QuizViewModel.rangeMin;
                    // As in mode 0, the namesLength > 1 guard lets a range with a single value
                    // repeat that value and still finish.
                    for (int i = 1; i < QuizViewModel.this.count; i++) {
                        do {
                            QuizViewModel.this.getQueue()[i] = QuizViewModel.this.random.nextInt(namesLength) + QuizViewModel.rangeMin;
                        } while (namesLength > 1 && QuizViewModel.this.getQueue()[i] == QuizViewModel.this.getQueue()[i - 1]);
                    }
                } else {
                    String[] words = AppContext.resources.getStringArray(R.array.vocab_nouns);
                    QuizViewModel.this.cards = words;
                    int wordsLength = QuizViewModel.this.getCards().length;
                    QuizViewModel.this.getQueue()[0] = QuizViewModel.this.random.nextInt(wordsLength);
                    for (int i = 1; i < QuizViewModel.this.count; i++) {
                        do {
                            QuizViewModel.this.getQueue()[i] = QuizViewModel.this.random.nextInt(wordsLength);
                        } while (QuizViewModel.this.getQueue()[i] == QuizViewModel.this.getQueue()[i - 1]);
                    }
                    System.arraycopy(QuizViewModel.this.getCards(), 0, QuizViewModel.this.getCards(), 0, wordsLength);
                }
            }
        }
    }

    /**
     * Never returns null: when cards is unassigned it calls h_2.l with the field's name and then
     * executes throw null.
     */
    public final String[] getCards() {
        String[] cards = this.cards;
        if (cards != null) {
            return cards;
        }
        h_2.l("cards");
        throw null;
    }

    /**
     * Same guard as getCards, here for queue, which is set only by QuestionSetup.
     */
    public final int[] getQueue() {
        int[] queue = this.queue;
        if (queue != null) {
            return queue;
        }
        h_2.l("que");
        throw null;
    }

    /**
     * Same guard again; examNumWords is set only in group mode 0 or 2, so other setups reach the
     * throw.
     */
    public final String[] getExamNumWords() {
        String[] examNumWords = this.examNumWords;
        if (examNumWords != null) {
            return examNumWords;
        }
        h_2.l("queExamNumWordsMany");
        throw null;
    }

    /**
     * Each call reads settingsLazy.getValue() and casts the result to Preferences.
     */
    public final Preferences getSettings() {
        return (Preferences) this.settingsLazy.getValue();
    }

    /**
     * Runs on the Timer's background thread every 100 ms and computes time from the static
     * startTime.
     */
    public final class ElapsedTask extends TimerTask {
        @Override
        public void run() {
            // Seconds since start, rounded to one decimal place
            QuizViewModel.elapsedSeconds = ((double) (System.currentTimeMillis() - QuizViewModel.startTime)) / 1000.0d;
            // For example, 12,345 ms gives 12.345 s; 10 times that is 123.45, rint gives 123, and
            // dividing by 10 gives 12.3.
            QuizViewModel.elapsedSeconds = ((double) Math.rint(10.0d * QuizViewModel.elapsedSeconds)) / 10.0d;
            QuizViewModel.this.elapsedData.j(QuizViewModel.elapsedSeconds);
        }
    }

    /**
     * Scheduled only when auto-next is on; each period it sets tickEvent to true again.
     */
    public final class TickTask extends TimerTask {
        @Override
        public void run() {
            QuizViewModel.this.tickEvent.j(true);
        }
    }

    /**
     * Replaces the array reference; the group word path uses it to make the noun list the cards.
     */
    public final void setCards(String[] cards) {
        this.cards = cards;
    }

    /**
     * Records the finish time, stores the static start and end times, and joins the count items of
     * examNumWords, each followed by a comma. For example, "7", "42" and "13" become "7,42,13,".
     * It needs examNumWords, so it only works after a group mode 0 or 2 setup.
     */
    public final void saveProgress() {
        endTime = System.currentTimeMillis();
        getSettings().setExamStartTime(startTime);
        getSettings().setExamFinishTime(endTime);
        StringBuilder str1 = new StringBuilder();
        int length = this.count;
        // With count 0 the loop is skipped and an empty string is saved.
        if (0 < length) {
            int index = 0;
            do {
                int it = index;
                index = index + 1;
                str1.append(getExamNumWords()[it]);
                str1.append(",");
            } while (index < length);
        }
        Preferences settings = getSettings();
        String str2 = str1.toString();
        settings.setStringWeNeed(str2);
    }
}
