/*
 * Shows a confirmation dialog before a drill lesson's test. Only the positive button runs the
 * action. The negative button has a null listener, so it just closes the dialog.
 */
package dialog;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import settings.SettingsDataStore;

import renlalin.memo.R;

/** Asks before a drill lesson's test starts. */
public final class LessonDialog {
    private LessonDialog() {
    }

    public static final class Dialogs {
        private Dialogs() {
        }

        /** Start runs the lesson's action, which sets up the test in the settings and opens it. */
        public static void show(Context context, SettingsDataStore settings, Function0<Unit> action) {
            // action runs inside the button's click callback on the main thread, and the dialog
            // closes after the click.
            new MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.lesson_exam_title)
                    .setMessage(R.string.lesson_exam_message)
                    .setPositiveButton(R.string.lesson_exam_start, (dialog, which) -> action.invoke())
                    .setNegativeButton(R.string.lesson_exam_cancel, null)
                    .show();
        }
    }
}
