// Stand-in for Groupie's OnItemClickListener (com.github.lisawray.groupie, not served here).
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item item, View view);
}
