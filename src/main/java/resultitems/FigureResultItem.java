package resultitems;

import android.content.Context;

/** A cell of the figures' result grid (the figure's code). */
public class FigureResultItem extends ResultItem {
    public FigureResultItem(Context context, String stimulus, boolean wrong) {
        super(context, stimulus, wrong);
    }
}
