/*
 * Holds the state of one memorising exam. On construction it reads the card count and mode from
 * preferences, picks the unit label, draws a random queue of card values through CardDeck and
 * starts a Timer. The Timer runs CountTimeTask every 100 ms to publish elapsed seconds and, when
 * auto-advance is on, ShowNextTask once per interval to signal the next card. Timing lives in
 * static fields, so startTime set here and endTime set by ExamClickListener are shared across
 * classes. cardCount must be known before CardDeck sizes que.
 */
package app.exam2;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;

import app.callbacks.ElapsedTimeMapper;
import app.memorise.AppContext;
import app.memorise.Preferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import component.KoinScopeOwner;

import renlalin.memo.R;

import intrinsics.KotlinIntrinsics;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import logging.AppLogger;

import moduleload.KoinContainer;

import runtime.Lazy;
import runtime.LazyThreadSafetyMode;

import utils.CoroutineUtils;

/**
 * Implements KoinScopeOwner so PrefRepoLazy can resolve Preferences through getKoin.
 */
public final class ExamViewModel extends n0_2 implements KoinScopeOwner {

    /**
     * Seconds per card for auto-advance. The default of 10 is replaced by getSecPerCard only when
     * auto-advance is on, and because the field is static it keeps the last value for later
     * instances.
     */
    public static float intervalSec = 10.0f;
    /**
     * Wall-clock milliseconds at construction; CountTimeTask measures from it, and
     * ExamClickListener saves it as the exam start.
     */
    public static long startTime;
    /**
     * Set by ExamClickListener when the finish button is tapped; nothing in this class writes it.
     */
    public static long endTime;
    /**
     * Holds the last elapsed seconds computed by CountTimeTask, rounded to a tenth.
     */
    public static double elapsedSec;
    /**
     * Exclusive upper bound of number draws: the preference end of range plus one.
     */
    public static int rangeMax;
    /**
     * Inclusive lower bound of number draws in training and number-lesson decks. Mode 2 training
     * also uses it as an offset.
     */
    public static int rangeMin;
    /**
     * getPrefRepo returns this delegate's value, which PrefRepoLazy resolves from Koin under
     * SYNCHRONIZED mode.
     */
    public final Lazy prefRepo$delegate = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrefRepoLazy(this, null, null));
    /**
     * CountTimeTask writes the rounded elapsed seconds here from the Timer thread.
     */
    public final e0_2<Double> elapsedSeconds = new e0_2<>();
    /**
     * Derived from elapsedSeconds through ElapsedTimeMapper.
     */
    public final LiveData<String> elapsedTime = m0_2.a(this.elapsedSeconds, ElapsedTimeMapper.INSTANCE);
    /**
     * ShowNextTask sends TRUE here on every auto-advance tick; nothing here ever sends FALSE.
     */
    public final e0_2<Boolean> showNextCard = new e0_2<>();

    /**
     * A single Timer runs both tasks on its one background thread. b() cancels it, and a cancelled
     * Timer cannot schedule again.
     */
    public Timer timer;

    /**
     * Built once in the constructor. Building it fills que and, except for number lessons and
     * unknown modes, cardsTipNames.
     */
    public CardDeck cardDeck;

    /**
     * Card values by position, cardCount long. Number decks hold numbers from 0 to 99 or from the
     * training range, and word decks hold indices into cardsTipNames.
     */
    public int[] que;

    /**
     * The preference object count, plus one closing tab unless the user memorises by group outside
     * mode 3.
     */
    public int cardCount;

    /**
     * Names indexed by card value: 100 number names, or the whole vocab_nouns array for word
     * decks.
     */
    public String[] cardsTipNames;

    /**
     * The label appended to tab numbers. The constructor chooses it by mode, and number lessons
     * overwrite it.
     */
    public String unitName;

    /** Signals that the next card is due. */
    public final class ShowNextTask extends TimerTask {

        /**
         * Runs on the Timer thread once per interval and only ever signals TRUE.
         */
        @Override
        public void run() {
            ExamViewModel.this.showNextCard.j(Boolean.TRUE);
        }
    }

    /** Builds the random order of cards for the exam and the names shown as tips. */
    public final class CardDeck {

        /**
         * Chooses how to draw cards from the memorise mode: 0 for numbers, 2 for words or numbers,
         * 3 for lessons. Any other mode returns with que left null, so a later getQue fails. Modes
         * 0, 2 and 3 first log an analytics event and fail if AppContext.analytics is null.
         */
        public CardDeck() {
            int memoriseMode = ExamViewModel.this.getPrefRepo().getMemoriseMode();
            if (memoriseMode == 0) {
                FirebaseAnalytics firebaseAnalytics = AppContext.analytics;
                if (firebaseAnalytics != null) {
                    String btnName = "setNumbers";
                    Bundle bundle = new Bundle();
                    bundle.putString("button", btnName);
                    firebaseAnalytics.logEvent("button_clicked", bundle);
                    AppLogger.logWriter.write(KotlinIntrinsics.stringPlus(btnName, " click logged"));
                    ExamViewModel examViewModel = ExamViewModel.this;
                    // que has cardCount slots, the closing tab included, so the last slot gets a
                    // value even though the finish button leaves it out.
                    examViewModel.que = new int[cardCount];
                    Random random = new Random();
                    if (ExamViewModel.this.getPrefRepo().isTrainingMode()) {
                        ExamViewModel.rangeMin = ExamViewModel.this.getPrefRepo().getStartTrainingRange();
                        // Plus one because nextInt excludes its bound. Example: a range of 5 to 8
                        // gives rangeMax 9 and nextInt(4) + 5, so draws of 5 to 8. A range whose
                        // end is below its start makes nextInt throw IllegalArgumentException.
                        ExamViewModel.rangeMax = ExamViewModel.this.getPrefRepo().getEndTrainingRange() + 1;
                        int end = ExamViewModel.rangeMax;
                        int start = ExamViewModel.rangeMin;
                        ExamViewModel.this.getQue()[0] = random.nextInt(end - start) + start;
                        int count = cardCount;
                        // Neighbouring cards differ whenever the range holds more than one value,
                        // but a value can still come up again later in the deck.
                        if (1 < count) {
                            int index = 1;
                            while (true) {
                                int nextIndex = index + 1;
                                // Draw again until the card differs from the previous one
                                do {
                                    ExamViewModel.this.getQue()[index] = random.nextInt(end - start) + start;
                                } while (end - start > 1 && ExamViewModel.this.getQue()[index] == ExamViewModel.this.getQue()[index - 1]);
                                if (nextIndex >= count) {
                                    break;
                                }
                                index = nextIndex;
                            }
                        }
                    } else {
                        // Outside training, each card is one of 100 values, 0 to 99, and each is
                        // redrawn until it differs from the card before it.
                        ExamViewModel.this.getQue()[0] = random.nextInt(100);
                        int count = cardCount;
                        if (1 < count) {
                            int index = 1;
                            while (true) {
                                int nextIndex = index + 1;
                                do {
                                    ExamViewModel.this.getQue()[index] = random.nextInt(100);
                                } while (ExamViewModel.this.getQue()[index] == ExamViewModel.this.getQue()[index - 1]);
                                if (nextIndex >= count) {
                                    break;
                                }
                                index = nextIndex;
                            }
                        }
                    }
                    // One slot per possible number card, so a card value indexes its name
                    // directly.
                    ExamViewModel.this.cardsTipNames = new String[100];
                    // Custom names come from preferences keyed "0" to "99", and a missing key
                    // leaves that slot null.
                    if (ExamViewModel.this.getPrefRepo().areNumNamesChanged()) {
                        int nameIndex = 0;
                        while (true) {
                            int nextIndex = nameIndex + 1;
                            ExamViewModel.this.getCardsTipNames()[nameIndex] = ExamViewModel.this.getPrefRepo().prefs.getString(String.valueOf(nameIndex), null);
                            if (nextIndex >= 100) {
                                return;
                            }
                            nameIndex = nextIndex;
                        }
                    } else {
                        Resources resources = AppContext.resources;
                        if (resources != null) {
                            String[] stringArray = resources.getStringArray(R.array.names_of_numbers_cards);
                            // Copies the first 100 resource names; a resource array shorter than
                            // 100 makes arraycopy throw.
                            System.arraycopy(stringArray, 0, ExamViewModel.this.getCardsTipNames(), 0, 100);
                            return;
                        }
                        KotlinIntrinsics.throwUninitializedProperty("res");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("mFirebaseAnalytics");
                    throw null;
                }
            } else if (memoriseMode == 2) {
                FirebaseAnalytics firebaseAnalytics2 = AppContext.analytics;
                if (firebaseAnalytics2 != null) {
                    String btnName2 = "setWords";
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("button", btnName2);
                    firebaseAnalytics2.logEvent("button_clicked", bundle2);
                    AppLogger.logWriter.write(KotlinIntrinsics.stringPlus(btnName2, " click logged"));
                    ExamViewModel.this.que = new int[cardCount];
                    // In a word deck, cards are indices into vocab_nouns, and that array also
                    // becomes cardsTipNames.
                    if (ExamViewModel.this.getPrefRepo().isMemoriseWords()) {
                        Resources resources2 = AppContext.resources;
                        if (resources2 != null) {
                            String[] stringArray2 = resources2.getStringArray(R.array.vocab_nouns);
                            ExamViewModel.this.cardsTipNames = stringArray2;
                            int length = ExamViewModel.this.getCardsTipNames().length;
                            Random random2 = new Random();
                            // Draws indices from 0 to length - 1, so an empty vocab_nouns array
                            // makes nextInt throw. Each index is redrawn until it differs from the
                            // one before it.
                            ExamViewModel.this.getQue()[0] = random2.nextInt(length);
                            int count = cardCount;
                            if (1 < count) {
                                int index = 1;
                                while (true) {
                                    int nextIndex = index + 1;
                                    do {
                                        ExamViewModel.this.getQue()[index] = random2.nextInt(length);
                                    } while (ExamViewModel.this.getQue()[index] == ExamViewModel.this.getQue()[index - 1]);
                                    if (nextIndex >= count) {
                                        break;
                                    }
                                    index = nextIndex;
                                }
                            }
                            System.arraycopy(ExamViewModel.this.getCardsTipNames(), 0, ExamViewModel.this.getCardsTipNames(), 0, length);
                            return;
                        }
                        KotlinIntrinsics.throwUninitializedProperty("res");
                        throw null;
                    }
                    // Mode 2 number deck: the draws still fall between 0 and 99.
                    Random random3 = new Random();
                    if (ExamViewModel.this.getPrefRepo().isTrainingMode()) {
                        // Values are offset by rangeMin and wrap to stay within 0 to 99. This path reads rangeMin
                        // without setting it, so it keeps whatever an earlier deck stored, or 0.
                        ExamViewModel.this.getQue()[0] = (random3.nextInt(100) + ExamViewModel.rangeMin) % 100;
                        // Example: rangeMin 90 and a draw of 15 give (15 + 90) % 100 = 5.
                        int count = cardCount;
                        if (1 < count) {
                            int index = 1;
                            while (true) {
                                int nextIndex = index + 1;
                                do {
                                    ExamViewModel.this.getQue()[index] = (random3.nextInt(100) + ExamViewModel.rangeMin) % 100;
                                } while (ExamViewModel.this.getQue()[index] == ExamViewModel.this.getQue()[index - 1]);
                                if (nextIndex >= count) {
                                    break;
                                }
                                index = nextIndex;
                            }
                        }
                    } else {
                        ExamViewModel.this.getQue()[0] = random3.nextInt(100);
                        int count = cardCount;
                        if (1 < count) {
                            int index = 1;
                            while (true) {
                                int nextIndex = index + 1;
                                do {
                                    ExamViewModel.this.getQue()[index] = random3.nextInt(100);
                                } while (ExamViewModel.this.getQue()[index] == ExamViewModel.this.getQue()[index - 1]);
                                if (nextIndex >= count) {
                                    break;
                                }
                                index = nextIndex;
                            }
                        }
                    }
                    // Tip names for this number deck are filled the same way as in mode 0.
                    ExamViewModel.this.cardsTipNames = new String[100];
                    if (ExamViewModel.this.getPrefRepo().areNumNamesChanged()) {
                        int nameIndex = 0;
                        while (true) {
                            int nextIndex = nameIndex + 1;
                            ExamViewModel.this.getCardsTipNames()[nameIndex] = ExamViewModel.this.getPrefRepo().prefs.getString(String.valueOf(nameIndex), null);
                            if (nextIndex >= 100) {
                                return;
                            }
                            nameIndex = nextIndex;
                        }
                    } else {
                        Resources resources3 = AppContext.resources;
                        if (resources3 != null) {
                            String[] stringArray3 = resources3.getStringArray(R.array.names_of_numbers_cards);
                            System.arraycopy(stringArray3, 0, ExamViewModel.this.getCardsTipNames(), 0, 100);
                            return;
                        }
                        KotlinIntrinsics.throwUninitializedProperty("res");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("mFirebaseAnalytics");
                    throw null;
                }
            } else if (memoriseMode == 3) {
                FirebaseAnalytics firebaseAnalytics3 = AppContext.analytics;
                if (firebaseAnalytics3 != null) {
                    String btnName3 = "setLesson";
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("button", btnName3);
                    firebaseAnalytics3.logEvent("button_clicked", bundle3);
                    AppLogger.logWriter.write(KotlinIntrinsics.stringPlus(btnName3, " click logged"));
                    ExamViewModel.this.que = new int[cardCount];
                    String currentLesson = ExamViewModel.this.getPrefRepo().getCurrentLesson();
                    // The nineteen lesson ids LESSON_NUMBERS_1 to LESSON_NUMBERS_19 count as
                    // number lessons; every other lesson takes the word branch.
                    if (KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_1") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_2") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_3") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_4") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_5") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_6") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_7") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_8") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_9") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_10") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_11") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_12") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_13") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_14") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_15") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_16") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_17") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_18") || KotlinIntrinsics.areEqual(currentLesson, "LESSON_NUMBERS_19")) {
                        Resources resources4 = AppContext.resources;
                        if (resources4 != null) {
                            // Replaces the word label that the constructor chose for mode 3, so
                            // the tabs read as numbers.
                            ExamViewModel.this.unitName = resources4.getString(R.string.name_of_num);
                            // Number lessons draw from the training range as mode 0 training does,
                            // but they return without filling cardsTipNames, so getCardName and
                            // getCardsTipNames throw for such a deck.
                            ExamViewModel.rangeMin = ExamViewModel.this.getPrefRepo().getStartTrainingRange();
                            ExamViewModel.rangeMax = ExamViewModel.this.getPrefRepo().getEndTrainingRange() + 1;
                            int end = ExamViewModel.rangeMax;
                            int start = ExamViewModel.rangeMin;
                            Random random4 = new Random();
                            ExamViewModel.this.getQue()[0] = random4.nextInt(end - start) + start;
                            int count = cardCount;
                            if (1 < count) {
                                int index = 1;
                                while (true) {
                                    int nextIndex = index + 1;
                                    do {
                                        ExamViewModel.this.getQue()[index] = random4.nextInt(end - start) + start;
                                    } while (ExamViewModel.this.getQue()[index] == ExamViewModel.this.getQue()[index - 1]);
                                    if (nextIndex >= count) {
                                        return;
                                    }
                                    index = nextIndex;
                                }
                            } else {
                                return;
                            }
                        } else {
                            KotlinIntrinsics.throwUninitializedProperty("res");
                            throw null;
                        }
                    } else {
                        // Word lessons build the same vocab_nouns deck as mode 2 words.
                        Resources resources5 = AppContext.resources;
                        if (resources5 != null) {
                            String[] stringArray4 = resources5.getStringArray(R.array.vocab_nouns);
                            ExamViewModel.this.cardsTipNames = stringArray4;
                            int length2 = ExamViewModel.this.getCardsTipNames().length;
                            Random random5 = new Random();
                            ExamViewModel.this.getQue()[0] = random5.nextInt(length2);
                            int count = cardCount;
                            if (1 < count) {
                                int index = 1;
                                while (true) {
                                    int nextIndex = index + 1;
                                    do {
                                        ExamViewModel.this.getQue()[index] = random5.nextInt(length2);
                                    } while (ExamViewModel.this.getQue()[index] == ExamViewModel.this.getQue()[index - 1]);
                                    if (nextIndex >= count) {
                                        break;
                                    }
                                    index = nextIndex;
                                }
                            }
                            System.arraycopy(ExamViewModel.this.getCardsTipNames(), 0, ExamViewModel.this.getCardsTipNames(), 0, length2);
                            return;
                        }
                        KotlinIntrinsics.throwUninitializedProperty("res");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("mFirebaseAnalytics");
                    throw null;
                }
            } else {
                return;
            }
        }

        /**
         * On every call it logs an analytics event with the index, the name and the mode, then
         * returns cardsTipNames[i]. It fails if analytics is unset, if the names were never
         * filled, or if i is outside the array.
         */
        public final String getCardName(int i) {
            FirebaseAnalytics firebaseAnalytics = AppContext.analytics;
            if (firebaseAnalytics != null) {
                String logString = "sPrefRepo.isDeckExam = false i = " + i + " cards[i] = " + ExamViewModel.this.getCardsTipNames()[i]
                                     + " sPrefRepo.getIntMemorizingType = " + ExamViewModel.this.getPrefRepo().getMemoriseMode();
                Bundle bundle = new Bundle();
                bundle.putString("button", logString);
                firebaseAnalytics.logEvent("button_clicked", bundle);
                AppLogger.logWriter.write(KotlinIntrinsics.stringPlus(logString, " click logged"));
                return ExamViewModel.this.getCardsTipNames()[i];
            }
            KotlinIntrinsics.throwUninitializedProperty("mFirebaseAnalytics");
            throw null;
        }

        /**
         * Returns the drawn value at position i. ExamClickListener passes the fragment's position
         * here, which must be below cardCount.
         */
        public final int getQueValue(int i) {
            return ExamViewModel.this.getQue()[i];
        }
    }

    /** Publishes the seconds passed since the start, rounded to a tenth. */
    public final class CountTimeTask extends TimerTask {

        /**
         * Example: 1234 ms after startTime gives 1.234 s and rint(12.34) = 12, so 1.2. rint rounds
         * halves to even, so 12.5 becomes 12. elapsedSec first holds the unrounded value and then
         * the rounded one.
         */
        @Override
        public void run() {
            double elapsed = ExamViewModel.elapsedSec = Math.rint((ExamViewModel.elapsedSec = ((double) (System.currentTimeMillis() - ExamViewModel.startTime)) / 1000.0) * 10.0) / 10.0;
            ExamViewModel.this.elapsedSeconds.j(elapsed);
        }
    }

    /**
     * Sets everything up in a fixed order: card count, unit label, start time, deck, then the
     * timers.
     */
    public ExamViewModel() {
        AppLogger.LogWriter logWriter = AppLogger.logWriter;
        logWriter.write("created");
        // The object count is stored as text, and a non-numeric value makes parseInt throw
        // NumberFormatException.
        this.cardCount = Integer.parseInt(getPrefRepo().getObjectCount());
        // Example: a count of "10" outside group mode gives 11 cards. The last is the closing tab,
        // which ExamTabSync labels and ExamClickListener leaves out.
        if (!getPrefRepo().isMemoriseByGroup() || getPrefRepo().getMemoriseMode() == 3) {
            this.cardCount++;
        }
        logWriter.write(KotlinIntrinsics.stringPlus(" N = ", cardCount));
        int memoriseMode = getPrefRepo().getMemoriseMode();
        Resources resources = AppContext.resources;
        // Resources must be available before this view model is made; otherwise construction fails
        // here.
        if (resources == null) {
            KotlinIntrinsics.throwUninitializedProperty("res");
            throw null;
        }
        // Mode 0 and unknown modes use the number label, and modes 2 and 3 use the word label;
        // number lessons change it again in CardDeck.
        if (memoriseMode == 0) {
            this.unitName = resources.getString(R.string.name_of_num);
        } else if (memoriseMode == 2) {
            this.unitName = resources.getString(R.string.name_of_word);
        } else if (memoriseMode == 3) {
            this.unitName = resources.getString(R.string.name_of_word);
        } else {
            this.unitName = resources.getString(R.string.name_of_num);
        }
        this.timer = new Timer();
        // Set before the deck is built, so drawing time counts toward elapsed time, and before
        // CountTimeTask is scheduled, so its first tick measures from here.
        startTime = System.currentTimeMillis();
        this.cardDeck = new CardDeck();
        // Example: 2.5 seconds per card gives a first signal after 2500 ms and another every 2500
        // ms after that.
        if (getPrefRepo().isAutoNextObject()) {
            intervalSec = getPrefRepo().getSecPerCard();
            this.timer.schedule(new ShowNextTask(), (long) (intervalSec * 1000.0f), (long) (intervalSec * 1000.0f));
            logWriter.write("ShowNextObj() started.");
        }
        // Starts at once and repeats every 100 ms, which matches the tenth-of-a-second rounding in
        // CountTimeTask.
        this.timer.schedule(new CountTimeTask(), 0L, 100L);
        logWriter.write("CountTime() started.");
    }

    @Override
    public void b() {
        // Cancelling stops both tasks, so no further elapsed times or next-card signals are
        // published.
        timer.cancel();
        AppLogger.LogWriter logWriter = AppLogger.logWriter;
        logWriter.write("Timer cancelled");
        logWriter.write("destroyed");
    }

    @Override
    public KoinContainer getKoin() {
        return KoinScopeOwner.Defaults.getKoin(this);
    }

    /**
     * Throws an uninitialized-property error while cardsTipNames is null, as it is for number
     * lessons.
     */
    public final String[] getCardsTipNames() {
        String[] strArr = this.cardsTipNames;
        if (strArr != null) {
            return strArr;
        }
        KotlinIntrinsics.throwUninitializedProperty("cardsTipNames");
        throw null;
    }

    /**
     * Throws an uninitialized-property error while que is null, as it is for unknown memorise
     * modes.
     */
    public final int[] getQue() {
        int[] iArr = this.que;
        if (iArr != null) {
            return iArr;
        }
        KotlinIntrinsics.throwUninitializedProperty("que");
        throw null;
    }

    public final Preferences getPrefRepo() {
        // The first call triggers the PrefRepoLazy lookup through the delegate.
        return (Preferences) this.prefRepo$delegate.getValue();
    }
}
