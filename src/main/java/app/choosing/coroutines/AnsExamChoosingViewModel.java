/*
 * Runs one multiple-choice recall round: the constructor reads the settings and the stored answer
 * string, then builds a pool of candidate values, including the stored ones. shuffleChoices fills
 * choices for the item at currentIndex. advance moves currentIndex, and saveAnswers writes the
 * user's answers back to preferences. The memorise mode selects words or numbers, and the same
 * test picks the array in the constructor and in saveAnswers. currentIndex must stay within 0 to
 * wordCount-1, because shuffleChoices reads storedNumbers at that index.
 */
package app.choosing.coroutines;

import androidx.lifecycle.ViewModel;

import renlalin.memo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.StringTokenizer;

import app.lessons.LessonUtils;
import app.logging.AppLogger;

import k5.h_2;

import app.memorise.Helper;
import app.memorise.Preferences;

public final class AnsExamChoosingViewModel extends ViewModel implements ad.a_2 {
    /**
     * The value is produced by RepositoryInjector, which resolves an AnswerCheck for this owner.
     */
    public final ab.d_2 repository = n5.a_2.o(ab.e_2.SYNCHRONIZED, new RepositoryInjector(this, null, null));

    public final ab.d_2 settings = n5.a_2.o(ab.e_2.SYNCHRONIZED, new SettingsInjector(this, null, null));

    public String savedNumbers;

    public String[] cards;

    public String[] ansWords;

    public int[] ansNumbers;

    public int[] storedNumbers;

    public int[] sortedNumbers;
    public ArrayList<Integer> choices;
    public ArrayList<Integer> pool;
    public StringTokenizer tokenizer;
    /**
     * Capped at poolSize in the constructor, so a training range of 4 values gives 4 choices.
     */
    public int choiceCount = 6;
    public int currentIndex;
    public int poolSize;

    public int wordCount;
    public Random random;
    @Override
    public void onCleared() {
        AppLogger.logger.log(Helper.res.getString(R.string.destroyed));
    }

    public AnsExamChoosingViewModel() {
        super();
        random = new Random();
        AppLogger.logger.log(Helper.res.getString(R.string.created));
        // Parsing throws NumberFormatException if the object count is not an integer.
        this.wordCount = Integer.parseInt(getSettings().getObjectCount());
        boolean b = false;
        // Reverse recall walks from the last item down, except in mode 3, which keeps the start at
        // 0 and counts up like forward mode.
        if (getSettings().isReverseRecallMode()) {
            if(getSettings().getMemoriseMode() != 3) {
                currentIndex = wordCount - 1;
            }
        } else {
            currentIndex = 0;
        }
        // Words are used in mode 2, or in mode 3 when lesson numbers exist. In that case the pool
        // size is the number of vocabulary nouns.
        if(getSettings().getMemoriseMode() != 2) {
            if(getSettings().getMemoriseMode() != 3) {
                b = false;
            } else {
                if(!LessonUtils.hasNoLessonNumbers(getSettings())) {
                    b = true;
                } else {
                    b = false;
                }
            }
        } else {
            b = true;
        }
        if(b){
            String[] cts = Helper.res.getStringArray(R.array.vocab_nouns);
            this.cards = cts;
            this.ansWords = new String[this.wordCount];
            this.poolSize = getCards().length;
        }
        // Numbers are used in mode zero, or in mode 3 with no lesson numbers. In any other mode
        // poolSize stays 0 and choiceCount drops to 0.
        if(getSettings().isMemoriseModeZero()) {
            b = true;
        } else if(getSettings().getMemoriseMode() == 3) {
            if(LessonUtils.hasNoLessonNumbers(getSettings())) {
                b = true;
            } else {
                b = false;
            }
        } else {
            b = false;
        }
        if(b) {
            this.ansNumbers = new int[this.wordCount];
            if (getSettings().isTrainingMode()) {
                // The training range is inclusive, so start 10 and end 29 give 20 values.
                this.poolSize = getSettings().getEndTrainingRange() + 1 - getSettings().getStartTrainingRange();
            } else {
                this.poolSize = 100;
            }
        }
        this.storedNumbers = new int[this.wordCount];
        String savedString = getSettings().prefs.getString("string we need","");
        h_2.c(savedString);
        this.savedNumbers = savedString;
        // The saved string must hold at least wordCount comma-separated integers. Otherwise
        // nextToken throws NoSuchElementException or parseInt throws NumberFormatException.
        this.tokenizer = new StringTokenizer(this.savedNumbers,",");
        int i = wordCount;
        if(i > 0) {
            int j = 0;
            do {
                int[] iArr = this.storedNumbers;
                StringTokenizer tokenizer2 = this.tokenizer;
                h_2.c(tokenizer2);
                String str = tokenizer2.nextToken();
                h_2.d(str,"st1!!.nextToken()");
                iArr[j] = Integer.parseInt(str);
                j++;
            } while (j < i);
        }
        if(this.poolSize < this.choiceCount) {
            this.choiceCount = this.poolSize;
        }
        // Each slot starts as its own index. shuffleChoices overwrites every slot before the
        // choices are read.
        int c = this.choiceCount;
        this.choices = new ArrayList<>(c);
        int i2 = 0;
        if(c > 0) {
            do {
                choices.add(i2);
                i2++;
            } while (i2 < c);
        }

        // The pool starts with the distinct stored numbers and is topped up with random ones
        // until it holds at least one entry per choice.
        this.pool = new ArrayList<>(this.poolSize);
        int wc = this.wordCount;
        this.sortedNumbers = new int[wc];
        int[] iArr = this.storedNumbers;
        System.arraycopy(iArr, 0, this.sortedNumbers, 0, iArr.length);
        // After sorting, equal numbers sit next to each other, so comparing each with its
        // neighbour keeps one copy of each. For example, 5,3,5 sorts to 3,5,5 and gives pool
        // [3,5]. wordCount must be at least 1, since index 0 is read.
        Arrays.sort(this.sortedNumbers);
        pool.add(this.sortedNumbers[0]);
        int i3 = this.sortedNumbers.length;
        int d = 1;
        if(1 < i3) {
            do {
                int k = d + 1;
                if(this.sortedNumbers[d] != this.sortedNumbers[d - 1]) {
                    pool.add(this.sortedNumbers[d]);
                }
                d = k;
            } while (d < i3);
        }
        while (true) {
            if(!(pool.size() < this.choiceCount)) break;
            int nx;
            if(getSettings().isTrainingMode()) {

                // Random values are offset into the training range, or drawn from 0 to 99
                // otherwise. Duplicates are skipped, so the loop repeats until there are enough
                // distinct entries.
                int nxx = random.nextInt(this.poolSize);
                nx = nxx + getSettings().getStartTrainingRange();
            } else {
                nx = random.nextInt(this.poolSize);
            }
            if(!pool.contains(nx)) {
                pool.add(nx);
            }
        }
    }

    public int[] getAnsNumbers() {
        return this.ansNumbers;
    }

    public String[] getAnsWords() {
        return this.ansWords;
    }

    public String[] getCards() {
        String[] ts = this.cards;
        if(ts != null) {
            return ts;
        }
        h_2.l("cards");
        throw null;
    }

    public Preferences getSettings() {
        return (Preferences)settings.getValue();
    }

    // Puts the current stored number into the first slot, fills the others with distinct
    // numbers from the pool and shuffles them.
    public void shuffleChoices() {
        if(getSettings().isReverseRecallMode()) {
            if(getSettings().getMemoriseMode() == 3) {
                choices.set(0, storedNumbers[currentIndex]);
            }else {
                choices.set(0, storedNumbers[currentIndex]);
            }
        } else {
            choices.set(0, storedNumbers[currentIndex]);
        }

        // Resetting the other slots to -1 clears the previous round's values, so they don't block
        // picks through the contains check below.
        int c = this.choiceCount;
        int i = 1;
        if(i < c) {
            do {
                int i2 = i + 1;
                choices.set(i,-1);
                i = i2;
            } while (i2 < c);
        }

        int r = random.nextInt(pool.size());
        int ca = this.choiceCount;
        int a2 = 1;
        if(a2 < ca) {
            do {
                int ry;
                // Redraws until the entry is not already among the choices. This ends because the
                // pool has at least choiceCount distinct entries and one of them is the stored
                // number.
                do {
                    ry = random.nextInt(pool.size());
                }while (choices.contains(pool.get(ry)));
                choices.set(a2,pool.get(ry));
                a2++;
            }while (a2 < ca);
        }
        // Shuffling moves the correct value out of slot 0 to a random position.
        Collections.shuffle(choices);
    }

    public void saveAnswers() {
        StringBuilder b = new StringBuilder();
        boolean b2 = false;
        if(getSettings().isMemoriseModeZero()) {
            b2 = true;
        } else if(getSettings().getMemoriseMode() == 3) {
            if(LessonUtils.hasNoLessonNumbers(getSettings())) {
                b2 = true;
            } else {
                b2 = false;
            }
        } else {
            b2 = false;
        }
        // This uses the same condition as the constructor, so it writes the array that was
        // allocated. Each value gets a trailing comma, so numbers 3 and 5 give "3,5,".
        if(!b2) {
            int c = this.wordCount;
            int i = 0;
            if(c > 0) {
                do {
                    int i2 = i + 1;
                    b.append(getAnsWords()[i]);
                    b.append(",");
                    i = i2;
                } while (i2 < c);
            }
        }else {
            int c = this.wordCount;
            int i = 0;
            if (c > 0) {
                do {
                    int i2 = i + 1;
                    b.append(getAnsNumbers()[i]);
                    b.append(",");
                    i = i2;
                } while (i2 < c);
            }
        }

        Preferences prefs = getSettings();
        String str = b.toString();
        h_2.d(str, "str1.toString()");
        prefs.setStringWeHave(str);
    }

    public void advance() {
        // The direction matches the start set in the constructor: a decrement from wordCount-1 in
        // reverse recall, and an increment from 0 in all other cases.
        if(getSettings().isReverseRecallMode()) {
            if(getSettings().getMemoriseMode() == 3) {
                currentIndex++;
            } else {
                currentIndex--;
            }
        } else {
            currentIndex++;
        }
    }

    @Override
    public zc.b_2 d() {
        return ad.a_2.a_3.a(this);
    }
}
