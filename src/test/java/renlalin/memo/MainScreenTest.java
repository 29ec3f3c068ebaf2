/*
 * Covers what happens when IntroActivity and MainActivity start. The intro slides and welcome
 * dialog appear on the first start only, and a what's-new dialog appears once after an upgrade. A
 * start counter sends every eleventh counted start to the donation page. The file also checks
 * in-app update handling and the menu item that cycles the modes list layout. State carried
 * between launches lives in default SharedPreferences, which tests preload to imitate earlier
 * runs. launchAgain relies on the intro finishing straight away once the first start is recorded,
 * and on next to return the main activity it started.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import renlalin.memo.presentation.MainActivity;
import renlalin.memo.presentation.intro.IntroActivity;
import update.AppUpdateKt;

/** The main screen's behaviours on start, and the intro before it. */
public class MainScreenTest extends AppTest {

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** A later start: the launcher forwards to the main screen without slides. */
    private static MainActivity launchAgain() throws ClassNotFoundException {
        IntroActivity intro = launchIntro();
        // Once the first start has been recorded, the intro finishes at once instead of showing
        // slides.
        assertTrue(intro.isFinishing());
        return next(intro);
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void introAndWelcomeShowOnTheFirstStartOnly() throws Exception {
        IntroActivity intro = launchIntro();
        assertTrue(texts(intro).contains(intro.getString(R.string.slide_1_title)));
        click(intro, "Skip");
        next(intro);
        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith("Welcome!"));
        // The dialogs shown so far are counted, and the second launch must add none.
        int dialogs = ShadowDialog.getShownDialogs().size();

        IntroActivity later = launchIntro();
        assertFalse(texts(later).contains(later.getString(R.string.slide_1_title)));
        next(later);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void whatsNewShowsOnceAfterAnUpgrade() throws Exception {
        // What the earlier release (version code 115) left behind.
        preferences().edit().putInt("Last app code version", 115).putBoolean("is_application_first_start?", false)
                .putInt("intro_version_code", 115).commit();

        // The stored code 115 is older than the current one, so this launch shows what's new and
        // records the current code.
        launchAgain();
        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith("What's new"));
        // With the stored code now current, the next launch adds no dialog.
        assertEquals(169, preferences().getInt("Last app code version", 0));
        int dialogs = ShadowDialog.getShownDialogs().size();

        launchAgain();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void everyEleventhCountedStartOpensTheDonationPage() throws Exception {
        // The counter starts at 9, so this launch raises it to 10 and stays home. The next launch
        // resets it to 0 and opens donations, and the one after goes home again.
        preferences().edit().putInt("app_starts_without_donation_page", 9).commit();
        MainActivity tenth = launchHome();
        assertEquals(R.id.navigation_home, nav(tenth).getCurrentDestination().getId());
        assertEquals(10, preferences().getInt("app_starts_without_donation_page", 0));

        MainActivity eleventh = launchAgain();
        assertEquals(R.id.donationFragment, nav(eleventh).getCurrentDestination().getId());
        // The default of -1 keeps a missing key from passing as 0.
        assertEquals(0, preferences().getInt("app_starts_without_donation_page", -1));

        assertEquals(R.id.navigation_home, nav(launchAgain()).getCurrentDestination().getId());
    }

    @Test
    public void noUpdateIsOfferedHereAndAStaleOneWouldBe() throws Exception {
        MainActivity main = launchHome();
        // Plain launching must start no update flow, so no intent sender request is recorded.
        assertNull(shadowOf(main).getLastIntentSenderRequest());

        FakeAppUpdateManager store = new FakeAppUpdateManager(main);
        store.setUpdateAvailable(170);
        // A client stale for 2 days gets no prompt, while 3 days triggers a flexible update
        // confirmation.
        store.setClientVersionStalenessDays(2);
        AppUpdateKt.handleAppUpdateInfo(main, store, store.getAppUpdateInfo().getResult());
        assertFalse(store.isConfirmationDialogVisible());
        store.setClientVersionStalenessDays(3);
        AppUpdateKt.handleAppUpdateInfo(main, store, store.getAppUpdateInfo().getResult());
        assertTrue(store.isConfirmationDialogVisible());
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), store.getTypeForUpdateInProgress());
    }

    @Test
    public void menuCyclesTheModesLayout() throws Exception {
        MainActivity main = launchHome();
        RecyclerView modes = main.findViewById(R.id.modesList);
        // The list starts horizontal. The first press switches it to a grid and the second to a
        // vertical linear list.
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) modes.getLayoutManager()).getOrientation());
        shadowOf(main).clickMenuItem(R.id.changeModesVisualization);
        assertTrue(modes.getLayoutManager() instanceof GridLayoutManager);
        shadowOf(main).clickMenuItem(R.id.changeModesVisualization);
        assertFalse(modes.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) modes.getLayoutManager()).getOrientation());
        // A single item decoration remains after two switches.
        assertEquals(1, modes.getItemDecorationCount());
    }
}
