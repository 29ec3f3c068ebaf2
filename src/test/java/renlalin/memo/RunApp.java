/*
 * Walks the app screen by screen from its launcher entry. Each activity is built and set up, and
 * show prints its texts and any open dialog and writes a screenshot. The loop then moves to the
 * activity that screen started, tapping Skip when the screen started nothing on its own. The walk
 * ends at the first screen that starts no activity even after Skip. Screen numbers name both the
 * printed headers and the PNG files.
 */
package renlalin.memo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a device does, for a person to look at (README: "Start the app"); not part of
 * the test suite. The host's part only: it asks the package manager for the launcher activity,
 * starts it with the launcher's intent, skips the intro slides as a new user may, follows each
 * activity that the app starts, and for each screen prints its texts and saves a PNG screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp extends AppTest {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity, whose class is loaded by name and built
        // with this same intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        for (int screen = 1; activity != null; screen++) {
            show(activity, screen);
            // peek only looks, leaving the started intent queued.
            Intent started = shadowOf(activity).peekNextStartedActivity();
            // Skip is tried only when the screen started nothing by itself, and the queue is
            // looked at again afterwards.
            if (started == null && texts(activity).contains("Skip")) {
                click(activity, "Skip");
                started = shadowOf(activity).peekNextStartedActivity();
            }
            activity = started == null ? null : next(activity);
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        System.out.println("== Screen " + screen + ": " + activity.getClass().getSimpleName());
        System.out.println("   texts: " + texts(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView()));
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the screen qualifiers above
        // determine.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // no frames are rendered here, so the animations that a first frame starts would stay at
        // their start: the picture shows the screen as it is once they are over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // This first draw starts animations that were waiting for a frame. They are then cleared
        // on every view, and the screen is drawn again over the same bitmap, so the saved picture
        // shows the views without their animation state.
        root.draw(new Canvas(bitmap));
        endAnimations(root);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a later walk overwrites files with
        // the same screen number.
        File file = new File("target/screenshots/screen-" + screen + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getAbsolutePath());
    }

    /**
     * Clears the view's own animation and then those of all its descendants, depth first.
     */
    private static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) endAnimations(((ViewGroup) view).getChildAt(i));
        }
    }
}
