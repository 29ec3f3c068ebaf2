/*
 * Receives the changed source plus start index and count of changed items.
 */
package cards;

public interface OnItemRangeChangedListener {

    void onItemRangeChanged(ItemSource source, int start, int length);
}
