/*
 * Holds a labelled result row whose trend is kept to -1, 0 or 1.
 */
package app.memo;

import kotlin.jvm.internal.Intrinsics;

public final class ResultItem
{
    public String label;
    public int trend;

    public ResultItem(String label, int trend)
    {
        Intrinsics.checkNotNull(label);
        this.label = label;
        // An out-of-range trend, such as 5, becomes 0.
        if (trend >= -1 && trend <= 1)
        {
            this.trend = trend;
        }
        else
        {
            this.trend = 0;
        }

    }
}
