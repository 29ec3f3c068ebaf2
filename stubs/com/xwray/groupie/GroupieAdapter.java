// Stand-in for Groupie's GroupieAdapter (com.github.lisawray.groupie, not served here): called members only.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A RecyclerView adapter over the items of its sections, each item inflating its own layout. */
public class GroupieAdapter extends RecyclerView.Adapter<GroupieViewHolder> {
    private final List<Item> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void add(Section section) {
        int start = items.size();
        // Copies the section's current items; Groupie keeps the section, so later additions to it
        // show too.
        items.addAll(section.items);
        notifyItemRangeInserted(start, section.items.size());
    }

    public void update(Collection<? extends Item> newItems) {
        items.clear();
        items.addAll(newItems);
        // Groupie diffs old and new items instead of redrawing all.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public GroupieViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
        return new GroupieViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupieViewHolder holder, int position) {
        Item item = items.get(position);
        item.bind(holder, position);
        holder.itemView.setOnClickListener(onItemClickListener == null ? null
                : view -> onItemClickListener.onItemClick(item, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
