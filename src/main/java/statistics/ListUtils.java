package statistics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helper for the results list of the view model.
 */
public final class ListUtils {

    /**
     * Checks that the results are present and returns a new empty list.
     * @param results shared model data, must not be null
     * @return a new empty list
     */
    public static ArrayList createArrayList(List results) {
        Intrinsics.checkNotNull(results);
        // The returned list is always empty and independent of the given results.
        return new ArrayList<>();
    }
}
