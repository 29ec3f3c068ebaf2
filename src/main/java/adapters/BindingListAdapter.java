/*
 * Shows a list of items that know their own layout and bind themselves. getItemViewType returns
 * the item's layout id, onCreateViewHolder inflates that id into a bare holder, and
 * onBindViewHolder passes the view and its position back to the item. Nothing shows until
 * submitList is called, and each call redraws every row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list of items, each of which inflates its layout and binds its view. */
public final class BindingListAdapter<T extends BindingListAdapter.Item> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface Item {
        int getLayout();

        void bind(View view, int position);
    }

    private final List<T> items = new ArrayList<>();

    public void submitList(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
        // The holder is an empty anonymous subclass because ViewHolder itself is abstract; it only
        // carries the inflated view.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        items.get(position).bind(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
