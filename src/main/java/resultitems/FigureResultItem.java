package resultitems;

import android.content.Context;
import android.widget.TextView;

import com.xwray.groupie.GroupieViewHolder;

import figures.FiguresController;
import renlalin.memo.R;

/** A cell of the figures' result grid: the figure of the code shown, with the code ("-" shows none). */
public class FigureResultItem extends ResultItem {
    public FigureResultItem(Context context, String stimulus, boolean wrong) {
        super(context, stimulus, wrong);
    }

    @Override
    public void bind(GroupieViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);
        int image = stimulus.matches("\\d+") ? FiguresController.FIGURES[Integer.parseInt(stimulus)] : 0;
        TextView text = viewHolder.getRoot().findViewById(R.id.resultItemText);
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(image, 0, 0, 0);
    }
}
