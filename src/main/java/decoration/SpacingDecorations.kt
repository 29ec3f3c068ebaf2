/*
 * Three RecyclerView decorations that add spacing only before an item, never after it, so no gap
 * appears at either edge of the list. Each one reads the view's adapter position and sets one or
 * two sides of the rect. RecyclerView passes that rect in already zeroed.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Space between the items of a vertical or horizontal list. */
class LinearSpacingDecoration(private val spacing: Int, private val orientation: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The first item gets no offset. Any orientation other than VERTICAL is treated as
        // horizontal and gets left spacing.
        if (parent.getChildAdapterPosition(view) == 0) return
        if (orientation == LinearLayoutManager.VERTICAL) outRect.top = spacing else outRect.left = spacing
    }
}

/** Space between the cells of a grid with the given number of columns. */
class GridSpacingDecoration(private val spacing: Int, private val columns: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // coerceAtLeast(1) keeps the modulo from dividing by zero. With 3 columns, position 4
        // gives 4 % 3 = 1 and 4 >= 3, so it gets both left and top spacing. Position 3 gets only
        // top spacing.
        if (position % columns.coerceAtLeast(1) != 0) outRect.left = spacing
        if (position >= columns) outRect.top = spacing
    }
}

/** Space between the days of the week strip. */
class DaySpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacing
    }
}
