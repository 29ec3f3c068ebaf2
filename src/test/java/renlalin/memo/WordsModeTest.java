/*
 * Runs the words mode end to end in both of its ways: one word at a time with typed answers, and
 * all at once with six choice buttons. Settings are written before launch, and the home card is
 * found by its label text and tapped. The run is started from the pre-start screen, and answers
 * are entered on the check screens until assertResult checks the saved type and score. Type 2 is
 * the words mode, as the statistics detail text shows.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;


import exam.ExamController;
import settings.SettingsDataStore;
import memorization.MemorizationDataStore;
import renlalin.memo.core.modecommon.modes.common.memorization.exam.wordsNumsByOne.ExamWordsNumsByOneFragment;
import renlalin.memo.presentation.MainActivity;

/** A words run from the home screen to the saved result. */
public class WordsModeTest extends AppTest {

    @Test
    public void byOneTypedWithCalculationsSavesOneRightOfThree() throws Exception {
        SettingsDataStore settings = KoinJavaComponent.get(SettingsDataStore.class);
        // Turns on typed answers instead of choice buttons, and the calculations step. Both are
        // written before launch so that the run reads them.
        settings.putBoolean("to input answer by keyboard?", true);
        settings.putBoolean("pref_option_is_calculations_enabled", true);
        MainActivity main = launchHome();
        openWords(main);
        type(main, R.id.tietHowManyObjToRemember, "3");
        clickCompose(main, "Start");

        ExamWordsNumsByOneFragment exam = (ExamWordsNumsByOneFragment) shown(main);
        // The exam controller holds this run's words, so the test can type the right answer
        // without knowing it in advance.
        ExamController controller = exam.getViewModel().examController;
        // The first page shows item 0.
        assertEquals(controller.itemText(0), ((TextView) main.findViewById(R.id.examText)).getText().toString());
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        idle();
        click(main, "Memorized");
        click(main, "Submit");

        // The right word in upper case still counts as right, while zzz and an empty answer count
        // as wrong, giving one of three.
        for (String answer : new String[] {controller.itemText(0).toUpperCase(), "zzz", ""}) {
            type(main, R.id.etInputN, answer);
            click(main, "Forward");
        }
        click(main, "Check");

        assertResult(main, 2, "1/3");
    }

    @Test
    public void byManyChosenSavesOneRightOfTwo() throws Exception {
        MainActivity main = launchHome();
        openWords(main);
        click(main, "All at once");
        // A count of 0 is refused, and the pre-start screen stays.
        type(main, R.id.tietHowManyObjToRemember, "0");
        clickCompose(main, "Start");
        assertEquals(R.id.preStartWordsFragment, nav(main).getCurrentDestination().getId());
        type(main, R.id.tietHowManyObjToRemember, "2");
        clickCompose(main, "Start");
        click(main, "Memorized");

        String[] words = ExamController.words(main);
        // questions is a comma-separated list of indexes into the words list, in the order the
        // words were shown.
        String[] shown = MemorizationDataStore.load().questions.split(",");
        // find fails unless the first shown word is on one of the six buttons.
        assertEquals(words[Integer.parseInt(shown[0])], ((TextView) find(main, R.id.answerButton1, words[Integer.parseInt(shown[0])])).getText().toString());
        click(main, words[Integer.parseInt(shown[0])]);
        // Any button not showing the second word is a wrong answer, giving one right of two.
        click(main, ((TextView) otherThan(main, words[Integer.parseInt(shown[1])])).getText().toString());
        click(main, "Check");

        assertResult(main, 2, "1/2");
    }

    /** Taps the home screen's words card. */
    private static void openWords(MainActivity main) {
        // The search starts at the nav host, so only what that host shows is searched.
        View view = main.findViewById(R.id.navHostFragment);
        // The label itself is not clickable, so climbing its parents reaches the card that takes
        // the click.
        View words = findText(view, "Words");
        while (!words.isClickable()) words = (View) words.getParent();
        words.performClick();
        idle();
    }

    /**
     * Searches depth first in child order; the first match wins, and null comes back when there is
     * none.
     */
    private static View findText(View view, String text) {
        // contentEquals compares styled text by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** One of the six choice buttons that shows neither the given word nor nothing. */
    private static View otherThan(Activity activity, String word) {
        int[] ids = {R.id.answerButton1, R.id.answerButton2, R.id.answerButton3, R.id.answerButton4,
                R.id.answerButton5, R.id.answerButton6};
        for (int id : ids) {
            // Buttons are tried in id order, and the first whose text differs is returned.
            TextView button = activity.findViewById(id);
            if (!button.getText().toString().equals(word)) return button;
        }
        throw new AssertionError("all choices are " + word);
    }

    private static View find(Activity activity, int id, String word) {
        int[] ids = {R.id.answerButton1, R.id.answerButton2, R.id.answerButton3, R.id.answerButton4,
                R.id.answerButton5, R.id.answerButton6};
        for (int i : ids) {
            TextView button = activity.findViewById(i);
            if (button.getText().toString().equals(word)) return button;
        }
        throw new AssertionError(word + " is not among the choices");
    }
}
