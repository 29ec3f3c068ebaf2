/*
 * A Groupie item that shows one figure's drawable by its code. The root of figure_item must be an
 * ImageView, and code must be 0..11 to index FiguresController.FIGURES. ItemClickHandler reads
 * code back after casting the tapped item.
 */
package figureitems;

import android.widget.ImageView;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

import figures.FiguresController;
import renlalin.memo.R;

/** One figure in a grid of figures. */
public class FigureItem extends Item {
    public final int code;

    public FigureItem(int code) {
        this.code = code;
    }

    @Override
    public int getLayout() {
        return R.layout.figure_item;
    }

    @Override
    public void bind(GroupieViewHolder viewHolder, int position) {
        ((ImageView) viewHolder.getRoot()).setImageResource(FiguresController.FIGURES[code]);
    }
}
