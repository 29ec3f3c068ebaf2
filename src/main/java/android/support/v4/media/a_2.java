package android.support.v4.media;

/** An R8 outline of the app (the obfuscator chose the package): a StringBuilder that starts with the given text. */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
