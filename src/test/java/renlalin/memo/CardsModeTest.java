/*
 * Drives the cards mode end to end with the base class's helpers. Two runs choose a deck and a
 * style, memorize three cards, answer them on the pickers, fix answers in the re-check grid and
 * check the saved result; two more tests cover the card-name settings and the image collection.
 * The expected answers come from the stored run's question codes, turned into names as the answer
 * screens show them, so the tests do not depend on which cards were dealt.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.memorise.CardFormatter;
import app.memorise.Rank;
import app.memorise.Suit;
import app.memorise.TrainingRank;
import dao.MemoDao;
import memorization.MemorizationDataStore;
import renlalin.memo.core.model.data.result.MemoResult;
import renlalin.memo.presentation.MainActivity;

/** Cards runs from the home screen to the saved result; the card names and the card images. */
public class CardsModeTest extends AppTest {

    @Test
    public void byOneShortDeckChosenAndEditedInReCheckSavesThreeRightOfThree() throws Exception {
        MainActivity main = openCards();
        click(main, "One whole deck");
        click(main, "36 cards");
        ((EditText) main.findViewById(R.id.tietHowManyObjToRemember)).setText("3");
        click(main, "Go");
        // In training the card's page has a help button, which opens the card's image.
        assertEquals(View.VISIBLE, main.findViewById(R.id.examImage).getVisibility());
        // The tip shown on the training page must equal the card name that the help screen then
        // shows.
        String tip = ((TextView) main.findViewById(R.id.messageTip)).getText().toString();
        main.findViewById(R.id.button_help).performClick();
        idle();
        assertEquals(R.id.helpCardFragment, nav(main).getCurrentDestination().getId());
        assertEquals(tip, ((TextView) main.findViewById(R.id.tvCardName)).getText().toString());
        // Returns from the help screen to the training pager before going on.
        nav(main).popBackStack();
        idle();
        ((ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        idle();
        click(main, "Memorized");

        // Short-deck names: only the rank of each code is named.
        String[] shown = names(false);
        choose(main, shown[0]);
        choose(main, shown[1]);
        String suit = shown[2].substring(shown[2].length() - 1);
        // The third answer is wrong on purpose: a king of the card's suit, or a queen of that suit
        // if the card is that king.
        choose(main, (shown[2].equals("K" + suit) ? "Q" : "K") + suit);
        // The first answer shows in its grid cell as it was given.
        assertEquals(shown[0], text(main, 0));
        // Fixing the wrong cell in re-check turns 2 right of 3 into 3 right of 3.
        edit(main, 2, shown[2], false);
        click(main, "Check");

        assertResult(main, "3/3");
    }

    @Test
    public void byManyFullDeckEditedInReCheckSavesTwoRightOfThree() throws Exception {
        MainActivity main = openCards();
        click(main, "One whole deck");
        click(main, "All at once");
        ((EditText) main.findViewById(R.id.tietHowManyObjToRemember)).setText("3");
        click(main, "Go");
        // All at once: the grid holds all three cards together.
        assertEquals(3, ((GridView) main.findViewById(R.id.cardsGrid)).getAdapter().getCount());
        click(main, "Memorized");

        String[] shown = names(true);
        choose(main, shown[0]);
        // Stop ends answering after one card, so cell 1 shows "-" until it is edited.
        click(main, "Stop");
        assertEquals("-", text(main, 1));
        // Only cell 1 is fixed and cell 2 stays unanswered, giving 2 right of 3.
        edit(main, 1, shown[1], true);
        click(main, "Check");

        assertResult(main, "2/3");
    }

    @Test
    public void cardNameEditedIsShownAfterwardsAndResetRestoresIt() throws Exception {
        MainActivity main = openCards();
        shadowOf(main).clickMenuItem(R.id.settingsSetStringsFragment);
        idle();
        ListView list = main.findViewById(R.id.list);
        // Clicks the first row of the names list to open its edit dialog.
        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findType(dialog.getWindow().getDecorView(), EditText.class)).setText("Lighthouse");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Save stores the edited names; reopening the list below must show the new name.
        click(main, "Save");

        shadowOf(main).clickMenuItem(R.id.settingsSetStringsFragment);
        idle();
        assertTrue(texts(main).contains("Lighthouse"));
        // The drop item, once its dialog is confirmed, must restore the default names, so the
        // default first name returns and the edit is gone.
        shadowOf(main).clickMenuItem(R.id.dropStatisticsMenu);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(texts(main).contains("Ten of clubs"));
        assertTrue(!texts(main).contains("Lighthouse"));
    }

    @Test
    public void imagesHelpOpensACard() throws Exception {
        MainActivity main = openCards();
        shadowOf(main).clickMenuItem(R.id.imagesCollectionFragment);
        idle();
        RecyclerView cards = main.findViewById(R.id.recyclerView);
        // The image collection lists all 52 cards of a full deck.
        assertEquals(52, cards.getAdapter().getItemCount());
        cards.getChildAt(1).performClick();
        idle();
        assertEquals(R.id.helpCardFragment, nav(main).getCurrentDestination().getId());
        // The child at index 1 must open the ace of clubs.
        assertEquals("Ace of clubs", ((TextView) main.findViewById(R.id.tvCardName)).getText().toString());
    }

    /** The app from its start, with the home screen's cards card tapped. */
    private static MainActivity openCards() throws Exception {
        MainActivity main = launchHome();
        RecyclerView modes = main.findViewById(R.id.modesList);
        View card = null;
        // Scrolls until the Cards title appears; if it never does, card stays null and the climb
        // below throws a NullPointerException.
        for (int i = 0; card == null && i < modes.getAdapter().getItemCount(); i++) {
            modes.scrollToPosition(i);
            idle();
            card = find(modes, "Cards");
        }
        while (!card.isClickable()) card = (View) card.getParent();
        card.performClick();
        idle();
        return main;
    }

    /** The names of the cards shown, as the answers name them. */
    private static String[] names(boolean fullDeck) {
        // Questions are stored as comma-separated integer codes; for a short deck only each code's
        // rank is passed to getCardName.
        String[] codes = MemorizationDataStore.load().questions.split(",");
        String[] names = new String[codes.length];
        for (int i = 0; i < codes.length; i++) {
            int code = Integer.parseInt(codes[i]);
            names[i] = CardFormatter.getCardName(fullDeck ? code : CardFormatter.cardRank(code), RuntimeEnvironment.getApplication());
        }
        return names;
    }

    /** Picks the card's rank and suit (its last character), then goes on. */
    private static void choose(Activity activity, String name) {
        // Rank and suit are both picked by their shown text before Next moves on.
        pick(activity.getWindow().getDecorView(), name);
        click(activity, "Next");
    }

    /** Edits the re-check grid's cell: the card's value and suit picked on the circle menus, then yes. */
    private static void edit(MainActivity main, int position, String name, boolean fullDeck) {
        GridView grid = main.findViewById(R.id.gridCards);
        grid.performItemClick(grid.getChildAt(position), position, position);
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The rank is every character but the last, and the suit is that last character.
        String rank = name.substring(0, name.length() - 1);
        // The rank's index is its button position on the value menu. The full and short decks use
        // different rank tables and menus, and a rank that matches no label leaves -1, which makes
        // tap's list lookup throw.
        int value = -1;
        if (fullDeck) {
            for (Rank r : Rank.values()) if (r.label.equals(rank)) value = r.index;
        } else {
            for (TrainingRank r : TrainingRank.values()) if (r.label.equals(rank)) value = r.index;
        }
        tap(dialog.findViewById(fullDeck ? R.id.cmFullDeckCardValue : R.id.cmShortDeckCardValue), value);
        // The suit whose label ends the name gives the button position on the suit menu.
        for (Suit suit : Suit.values()) if (name.endsWith(suit.label)) tap(dialog.findViewById(R.id.cmCardSuit), suit.index);
        click(dialog, "Yes");
        // The edited cell must then read the name.
        assertEquals(name, text(main, position));
    }

    /** Opens the circle menu and taps its button at the index. */
    private static void tap(ViewGroup menu, int index) {
        List<View> buttons = new ArrayList<>();
        View open = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton) {
                // Buttons without an id are the menu's items, in child order, and the one with an
                // id opens the menu.
                if (child.getId() == View.NO_ID) buttons.add(child);
                else open = child;
            }
        }
        open.performClick();
        // Advances the looper clock by two seconds so the menu's animation ends before an item is
        // tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        buttons.get(index).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static void pick(View root, String name) {
        // Clicks the rank's text, then the suit's; for example, a name "10" plus a suit character
        // clicks "10" and then that character.
        click(root, name.substring(0, name.length() - 1));
        click(root, name.substring(name.length() - 1));
    }

    /**
     * Searches under any root, such as a dialog's decor view, where the base class's click takes
     * an activity.
     */
    private static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\": " + texts(root));
        view.performClick();
        idle();
    }

    /** The re-check grid's cell at the position. */
    private static String text(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.gridCards);
        // The grid adapter's item is the cell's text, read without its view.
        return (String) grid.getAdapter().getItem(position);
    }

    /**
     * Same depth-first search over visible views as the base class's find, which is private there.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findType(View view, Class<?> type) {
        // The first view of the type in depth-first order, whether visible or not.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The result screen shows the count, and the row of mode 1 reaches the results database. */
    private static void assertResult(MainActivity main, String nums) throws Exception {
        // Checks that the screen is the result destination, not the count it shows.
        assertEquals(R.id.resultFragment, nav(main).getCurrentDestination().getId());
        MemoDao dao = KoinJavaComponent.get(MemoDao.class);
        List<MemoResult> rows = null;
        // The query runs on another thread and is retried every 20 ms, up to 100 times, until a
        // row appears; the row's type must be 1.
        for (int i = 0; i < 100 && (rows == null || rows.isEmpty()); i++) {
            Thread.sleep(20);
            rows = Executors.newSingleThreadExecutor().submit(dao::getResults).get();
        }
        assertEquals(1, rows.size());
        assertEquals(nums, rows.get(0).nums);
        assertEquals(1, rows.get(0).type);
        nextGoesBackToPreStart(main);
    }
}
