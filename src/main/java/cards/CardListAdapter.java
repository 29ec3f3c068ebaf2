/*
 * Empty adapter that fixes BaseItemAdapter's holder type to CardViewHolder.
 */
package cards;

public class CardListAdapter extends BaseItemAdapter<CardViewHolder> {
}
