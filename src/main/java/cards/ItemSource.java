/*
 * Indexed source of list items that notifies registered listeners about changed ranges.
 */
package cards;

import adapter2.ListItem;

public interface ItemSource {

    int getCount();

    ListItem getItem(int index);

    void addListener(OnItemRangeChangedListener listener);
}
