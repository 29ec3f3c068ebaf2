/*
 * Shows a list of self-binding items in a RecyclerView. Each item's layout id also serves as its
 * view type, so onCreateViewHolder inflates that id directly and onBindViewHolder hands the
 * inflated view back to the item to fill.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The home screen's lists: each item brings its layout and binds its own view. */
class ModeAdapter : RecyclerView.Adapter<ModeAdapter.Holder>() {

    abstract class Item(val layoutId: Int) {
        abstract fun bind(view: View)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private val items = mutableListOf<Item>()

    /**
     * Replaces the whole list and redraws every row. The list passed in is copied, so later
     * changes to it are not seen.
     */
    fun set(newItems: List<Item>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = items[position].bind(holder.itemView)

    override fun getItemCount(): Int = items.size
}
