/*
 * Long-press callback whose boolean becomes the view's long-click return value.
 */
package cards;

import android.view.View;

import adapter2.ListItem;

public interface ItemLongClickListener {

  boolean onItemLongClick(ListItem item, View view);
}
