package h0;

import androidx.fragment.app.Fragment;

/** R8 outline from LessonFragment: appends the fragment's string to the builder and returns the text. */
public final class w_2 {
    private w_2() {
    }

    public static String c(Fragment fragment, int resId, StringBuilder builder) {
        return builder.append(fragment.getString(resId)).toString();
    }
}
