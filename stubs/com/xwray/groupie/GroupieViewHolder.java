// Stand-in for Groupie's GroupieViewHolder (com.github.lisawray.groupie, not served here).
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View root) {
        super(root);
    }

    public View getRoot() {
        return itemView;
    }
}
