/*
 * Shows a list of CardItem rows in the platform's single-line list layout.
 */
package recheckui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/** The re-check list: "number. answer" per row. */
public final class CardAdapter extends ArrayAdapter<CardItem> {
    public CardAdapter(Context context, List<CardItem> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // For this layout the default view is a TextView and reuses convertView; its text, taken
        // from toString, is replaced here.
        TextView row = (TextView) super.getView(position, convertView, parent);
        CardItem item = getItem(position);
        // Number "3" with answer "-" shows as "3. -".
        row.setText(item.number + ". " + item.toCheck);
        return row;
    }
}
