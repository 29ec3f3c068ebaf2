package app.memorise;

import common.AppGlobals;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceText {
    // Reads a string resource; the description names the expression for the null check.
    public static String getText(final int resId, final String description) {
        // Fails when AppGlobals.resources has not been assigned yet.
        final String result = AppGlobals.INSTANCE.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(result, description);
        return result;
    }
}
