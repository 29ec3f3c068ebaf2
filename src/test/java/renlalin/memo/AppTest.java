/*
 * Gives Robolectric tests a user's path through the app. Activities are built through setup and
 * remembered, so the teardown can destroy them, reset night mode and stop Koin. Helpers launch the
 * intro, skip it and follow the started intent to MainActivity; they also tap home-screen mode
 * cards, click by shown text in views or in Compose semantics, and check the saved result both on
 * screen and in the database. Every helper that acts idles the main looper afterwards, so posted
 * work and navigation finish before the next step.
 */
package renlalin.memo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.Navigation;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import dao.MemoDao;
import renlalin.memo.core.model.data.result.MemoResult;

import renlalin.memo.presentation.MainActivity;
import renlalin.memo.presentation.intro.IntroActivity;

/**
 * Base of the app's tests: starts the app from its launcher as a user does, and stops Koin after
 * each test (the Application starts it for every test).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void stopKoin() {
        // Destroyed as the system would, so no activity of this test outlives it (AppCompat keeps
        // every live activity for its night-mode and locale changes).
        for (ActivityController<?> controller : started) {
            // Walks pause, stop and destroy in the system's order, skipping activities that are
            // already destroyed.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        started.clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED); // as a new process
        // Stopped after the activities are gone, so the next test's Application can start Koin
        // again without finding it already started.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Brings the activity up as the system would, for the given intent. */
    protected static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    /** The launcher activity on a first start, with its intro slides. */
    protected static IntroActivity launchIntro() {
        return start(IntroActivity.class, null).get();
    }

    /** The activity that the given one started last, brought up as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent names its target by class name, which is loaded here to build that class; an
        // intent without a component throws.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = start(type, intent).get();
        idle();
        return activity;
    }

    /** First start: the intro, skipped, then the main screen at home. */
    protected static MainActivity launchHome() throws ClassNotFoundException {
        IntroActivity intro = launchIntro();
        // The intro must show a view whose text is exactly Skip; otherwise click fails and lists
        // the screen's texts.
        click(intro, "Skip");
        return next(intro);
    }

    /** Taps the home screen's card of the mode with the given name, as a user does. */
    protected static void openMode(MainActivity main, int modeName) {
        RecyclerView modes = main.findViewById(R.id.modesList);
        String name = main.getString(modeName);
        // Scrolls one position at a time because the RecyclerView lays out only the cards in view,
        // and find sees only views that exist.
        for (int position = 0; position < modes.getAdapter().getItemCount(); position++) {
            modes.scrollToPosition(position);
            idle();
            View card = find(modes, name);
            if (card != null) {
                ((View) card.getParent().getParent()).performClick();
                idle();
                return;
            }
        }
        // Reached only when no position showed the name.
        throw new AssertionError("no mode card " + name);
    }

    protected static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.navHostFragment);
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper that are due now, so the work and navigation
        // posted by a click settle.
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the shown view whose text is the given one. */
    protected static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // The message lists the visible texts, so a failing test shows what was on screen.
        if (view == null) throw new AssertionError("nothing shows \"" + text + "\"; on screen: " + texts(activity));
        view.performClick();
        idle();
    }

    /** The texts of the views shown on the activity's screen, in layout order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static View find(View view, String text) {
        // A view that is not visible hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Depth-first in child order, so the first match in layout order wins; contentEquals
        // compares the characters only, ignoring spans.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, so blank fields do not appear in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The Compose semantics nodes on the activity's screen, in layout order. */
    protected static List<SemanticsNode> composeNodes(Activity activity) {
        List<SemanticsNode> nodes = new ArrayList<>();
        composeNodes(activity.getWindow().getDecorView(), nodes);
        return nodes;
    }

    private static void composeNodes(View view, List<SemanticsNode> nodes) {
        if (view instanceof ViewRootForTest) {
            // A Compose host view is walked through its semantics tree instead of its child views.
            composeNodes(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), nodes);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeNodes(((ViewGroup) view).getChildAt(i), nodes);
        }
    }

    private static void composeNodes(SemanticsNode node, List<SemanticsNode> nodes) {
        // Pre-order: each node comes before its children.
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) composeNodes(child, nodes);
    }

    /** Clicks the Compose node that shows the given text. */
    protected static void clickCompose(Activity activity, String text) {
        for (SemanticsNode node : composeNodes(activity)) {
            List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            // Only nodes that carry both text and a click action are candidates; the first one in
            // pre-order whose text equals the given string exactly is clicked.
            if (texts != null && onClick(node) != null) {
                for (AnnotatedString shown : texts) {
                    if (shown.getText().equals(text)) {
                        clickCompose(node);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no Compose node shows " + text);
    }

    protected static void clickCompose(SemanticsNode node) {
        ((kotlin.jvm.functions.Function0<?>) onClick(node).getAction()).invoke();
        idle();
    }

    protected static AccessibilityAction<?> onClick(SemanticsNode node) {
        // Null when the node has no click action.
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
    }

    /** The result screen shows the count, and the row reaches the results database. */
    protected static void assertResult(MainActivity main, int mode, String nums) throws Exception {
        TextView correct = main.findViewById(R.id.result);
        TextView total = main.findViewById(R.id.max);
        // Compares the pair as shown; for example, a result of 2 and a max of 3 must match "2/3".
        assertEquals(nums, correct.getText() + "/" + total.getText());
        MemoDao dao = KoinJavaComponent.get(MemoDao.class);
        List<MemoResult> rows = null;
        // The query runs on another thread and is retried every 20 ms, up to 100 times (about two
        // seconds), until a row appears.
        for (int i = 0; i < 100 && (rows == null || rows.isEmpty()); i++) {
            Thread.sleep(20);
            rows = Executors.newSingleThreadExecutor().submit(dao::getResults).get();
        }
        // Exactly one row is expected, so a test must finish exactly one run; a timeout leaves the
        // list empty and fails here.
        assertEquals(1, rows.size());
        assertEquals(nums, rows.get(0).nums);
        assertEquals(mode, rows.get(0).type);
        nextGoesBackToPreStart(main);
    }

    /** Next on the result leaves the finished run: back at the mode's pre-start. */
    protected static void nextGoesBackToPreStart(MainActivity main) {
        main.findViewById(R.id.next).performClick();
        idle();
        NavDestination at = nav(main).getCurrentDestination();
        // The current destination must be the start destination of its own graph.
        assertEquals(at.getParent().getStartDestinationId(), at.getId());
    }

    protected static Fragment shown(MainActivity main) {
        // The fragment the nav host shows now, taken as its child manager's primary navigation
        // fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }
}
