// Stand-in for Groupie's viewbinding BindableItem (com.github.lisawray.groupie, not served here): called members only.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

/** An item whose view is shown through a view binding made from it. */
public abstract class BindableItem<T extends ViewBinding> extends Item {
    protected abstract T initializeViewBinding(View view);

    public abstract void bind(T viewBinding, int position);

    @Override
    public void bind(GroupieViewHolder viewHolder, int position) {
        // A fresh binding each bind; Groupie makes one per view holder.
        bind(initializeViewBinding(viewHolder.getRoot()), position);
    }
}
