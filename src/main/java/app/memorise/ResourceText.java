package app.memorise;

public final class ResourceText {
    // Reads a string resource; the description names the expression for the null check.
    public static String getText(final int resId, final String description) {
        // Fails when AppContext.resources has not been assigned yet.
        final String result = AppContext.ResourcesAccessor.getResources().getString(resId);
        k5.h_2.d(result, description);
        return result;
    }
}
