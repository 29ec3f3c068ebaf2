/*
 * Robolectric tests that drive the numbers mode and the number-names lesson screen through
 * MainActivity, using AppTest's helpers to launch, navigate, type and click. Each test reads the
 * right answers from the numbers the running fragment's view model generated, answers some right
 * and some wrong, and checks the answer grid, the saved result row, a submitted leaderboard score
 * or the names list. The private helpers reach the names list through the lessons tab, fill in and
 * confirm the latest dialog, pick a choice button whose text differs from a given number, and
 * search the view tree for the first shown view of a type.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.games.PlayGames;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import adapter.NameItem;
import settings.SettingsDataStore;
import renlalin.memo.core.modecommon.modes.common.memorization.exam.wordsNumsByOne.ExamWordsNumsByOneFragment;
import renlalin.memo.presentation.MainActivity;
import renlalin.memo.ui.main.exam.wordsNumsByMany.ExamNumsByManyFragment;

/** Numbers runs from the home screen to the saved result; the number names from a numbers lesson. */
public class NumbersModeTest extends AppTest {

    /**
     * Keyboard input is switched on in the settings store before the home screen launches, and the
     * recall loop below types answers into etInputN.
     */
    @Test
    public void byOneTypedTrainingDrawsFromItsRangeAndSavesOneRightOfThree() throws Exception {
        KoinJavaComponent.<SettingsDataStore>get(SettingsDataStore.class).putBoolean("to input answer by keyboard?", true);
        MainActivity main = launchHome();
        openMode(main, R.string.numbers);
        type(main, R.id.tietHowManyObjToRemember, "3");
        // an inverted range is neither saved nor started
        type(main, R.id.tietFirst, "50");
        type(main, R.id.tietSecond, "10");
        clickCompose(main, "Start");
        SettingsDataStore settings = KoinJavaComponent.get(SettingsDataStore.class);
        // Staying on the pre-start screen and a stored range that still ascends both show that the
        // 50 to 10 pair was neither started nor saved.
        assertEquals(R.id.preStartNumbersFragment, nav(main).getCurrentDestination().getId());
        assertTrue(settings.getRangeStart() < settings.getRangeEnd());
        // a bound too long for a number is marked as an error, in either field
        type(main, R.id.tietSecond, "12345678901");
        assertNotNull(((TextInputLayout) main.findViewById(R.id.tilSecond)).getError());
        // With bounds 40 and 42 and a count of 3, the three numbers can only be 40, 41 and 42 in
        // some order.
        type(main, R.id.tietFirst, "40");
        type(main, R.id.tietSecond, "42");
        clickCompose(main, "Start");

        // The numbers come from the view model in the order they were shown, so shown[0] is a
        // known right answer; the next line sorts them to check the set without depending on that
        // order.
        String[] shown = ((ExamWordsNumsByOneFragment) shown(main)).getViewModel().examController.wordNumbers;
        assertEquals(List.of("40", "41", "42"), Arrays.stream(shown).sorted().toList());
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // The page index set just above is 3, equal to the count of numbers, as the one-number
        // test jumps to 1 before its Memorized click.
        idle();
        click(main, "Memorized");
        // One right answer, one wrong answer and one blank: "7" lies outside 40 to 42, so it can
        // never match, and the empty string leaves the third answer unfilled.
        for (String answer : new String[] {shown[0], "7", ""}) {
            type(main, R.id.etInputN, answer);
            click(main, "Forward");
        }
        // The grid keeps the answers in the order they were typed and shows the blank third answer
        // as "-", before Check scores them.
        AdapterView<?> grid = main.findViewById(R.id.numbersGrid);
        assertEquals(List.of(shown[0], "7", "-"), List.of(grid.getItemAtPosition(0), grid.getItemAtPosition(1), grid.getItemAtPosition(2)));
        click(main, "Check");

        // Only shown[0] matches, so the saved result is 1/3.
        assertResult(main, 0, "1/3");
    }

    /**
     * Without the keyboard setting, answers are picked from the three choice buttons; "All at
     * once" and "Exam" select the exam that shows every number together.
     */
    @Test
    public void byManyChosenExamWithACorrectedAnswerSavesTwoOfTwo() throws Exception {
        MainActivity main = launchHome();
        openMode(main, R.string.numbers);
        click(main, "All at once");
        type(main, R.id.tietHowManyObjToRemember, "2");
        clickCompose(main, "Exam");
        clickCompose(main, "Start");

        String[] shown = ((ExamNumsByManyFragment) shown(main)).getViewModel().examController.wordNumbers;
        AdapterView<?> grid = main.findViewById(R.id.numbersGrid);
        // Before the first Check, the grid lists the generated numbers in the order the view model
        // holds them.
        assertEquals(List.of(shown[0], shown[1]), List.of(grid.getItemAtPosition(0), grid.getItemAtPosition(1)));
        click(main, "Check");
        click(main, shown[0]);
        // The second answer is chosen wrong on purpose; choiceOtherThan returns the first button
        // whose text is not shown[1].
        click(main, choiceOtherThan(main, shown[1]));

        // The grid is looked up again rather than reused, since the view on screen may have
        // changed during the answering steps.
        grid = main.findViewById(R.id.numbersGrid);
        // Tapping position 1 opens a dialog that replaces the wrong second answer with shown[1],
        // so the final Check counts both answers right.
        grid.performItemClick(null, 1, 1);
        answerDialog(shown[1]);
        click(main, "Check");

        main.findViewById(R.id.btnLeaderboard).performClick();
        // Only the last score submitted under this leaderboard's name is compared, so earlier
        // submissions in the list do not matter; a shown score of 2.5 must match a submitted 250.
        List<Long> scores = PlayGames.submittedScores.get(main.getString(R.string.leaderboard_numbers));
        // Scaled by 100, as a new record submits it.
        assertEquals((long) (Double.parseDouble(((TextView) main.findViewById(R.id.resultScore)).getText().toString()) * 100),
                (long) scores.get(scores.size() - 1));
        assertResult(main, 0, "2/2");
    }

    /**
     * Renames entry 5 of the names list, checks the new name survives reopening the screen, then
     * checks that the drop-statistics menu action, once confirmed, brings back the name entry 5
     * held at first.
     */
    @Test
    public void numberNamesEditedAreKeptAndResetRestoresThePresets() throws Exception {
        MainActivity main = launchHome();
        main.findViewById(R.id.tutorial_mode_navigation).performClick();
        openNames(main);
        ListView names = main.findViewById(R.id.list);
        String preset = ((NameItem) names.getItemAtPosition(5)).name;
        names.performItemClick(null, 5, 5);
        answerDialog("Kite");
        click(main, "Save");
        openNames(main);
        names = main.findViewById(R.id.list);
        assertEquals("Kite", ((NameItem) names.getItemAtPosition(5)).name);

        // The list view read below is the same reference as before, so the reset has to refresh
        // the shown list without the screen being reopened.
        shadowOf(main).clickMenuItem(R.id.dropStatisticsMenu);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(preset, ((NameItem) names.getItemAtPosition(5)).name);
    }

    @Test
    public void numberImagesFromTheTypingMenuOpenOneNumbersImage() throws Exception {
        KoinJavaComponent.<SettingsDataStore>get(SettingsDataStore.class).putBoolean("to input answer by keyboard?", true);
        MainActivity main = launchHome();
        openMode(main, R.string.numbers);
        type(main, R.id.tietHowManyObjToRemember, "1");
        clickCompose(main, "Start");
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // As in the by-one test, the page index equals the count of numbers, here 1, before
        // Memorized is clicked.
        idle();
        click(main, "Memorized");
        shadowOf(main).clickMenuItem(R.id.imagesCollectionFragment);
        idle();

        RecyclerView images = main.findViewById(R.id.recyclerView);
        // The images screen lists 100 number cards, whatever count was memorized.
        assertEquals(100, images.getAdapter().getItemCount());
        View second = images.getChildAt(1);
        assertEquals("1", ((TextView) second.findViewById(R.id.serialNumberText)).getText().toString());
        second.findViewById(R.id.cardView).performClick();
        idle();
        // Tapping the card at index 1 opens helpNFragment, titled with entry 1 of
        // names_of_numbers_cards, the same index as the card's serial number.
        assertEquals(R.id.helpNFragment, nav(main).getCurrentDestination().getId());
        assertEquals(main.getResources().getStringArray(R.array.names_of_numbers_cards)[1],
                ((TextView) main.findViewById(R.id.titleText)).getText().toString());
    }

    /** From the lessons tab: a numbers lesson, then its names entry. */
    private static void openNames(MainActivity main) {
        // Pending work is flushed before the tab is selected, so that tab_layout exists; tab 4 is
        // the lessons tab and list item 1 is the numbers lesson.
        idle();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).select();
        idle();
        ListView lessons = (ListView) firstOf(main.getWindow().getDecorView(), ListView.class);
        lessons.performItemClick(lessons.getChildAt(1), 1, 1);
        idle();
        shadowOf(main).clickMenuItem(R.id.lessonNamesOptionMenuItem);
        idle();
    }

    /** Types into the shown dialog's field and confirms it. */
    private static void answerDialog(String text) {
        // Works on whatever dialog opened last, so callers must trigger the dialog just before;
        // the first shown EditText in its window takes the text, and the positive button confirms
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) firstOf(dialog.getWindow().getDecorView(), EditText.class)).setText(text);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Checks the three choice buttons in order and returns the first text that differs from
     * number; if all three show that number, it throws AssertionError, so the test fails with a
     * message instead of going on.
     */
    private static String choiceOtherThan(MainActivity main, String number) {
        for (int id : new int[] {R.id.btnChoice1, R.id.btnChoice2, R.id.btnChoice3}) {
            String text = ((TextView) main.findViewById(id)).getText().toString();
            if (!text.equals(number)) return text;
        }
        throw new AssertionError("all choices are " + number);
    }

    /**
     * Depth-first, pre-order search: a matching view counts only if isShown() is true, a hidden
     * match is skipped but its children are still searched, and null means no shown view of that
     * type exists below view.
     */
    private static View firstOf(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
