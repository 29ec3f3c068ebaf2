package androidx.activity;

/** R8 outline from LessonFragment (not library code): the two texts joined. */
public final class b_2 {
    private b_2() {
    }

    public static String f(String first, String second) {
        return first + second;
    }
}
