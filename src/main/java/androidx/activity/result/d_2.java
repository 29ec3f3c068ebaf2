package androidx.activity.result;

/** R8 outline from LessonFragment (not library code): a builder that starts with the given text. */
public final class d_2 {
    private d_2() {
    }

    public static StringBuilder i(String text) {
        return new StringBuilder(text);
    }
}
