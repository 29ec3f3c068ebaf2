// Stand-in for Groupie's Item (com.github.lisawray.groupie, not served here): called members only.
package com.xwray.groupie;

/** One row of a GroupieAdapter: its layout, and how its view shows it. */
public abstract class Item {
    public abstract int getLayout();

    public abstract void bind(GroupieViewHolder viewHolder, int position);
}
