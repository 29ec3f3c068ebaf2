/*
 * Edits one name in a settings list in place. The click picks the owner's item list and adapter by
 * kind, then opens a dialog titled with the item's number and prefilled with its name. On the
 * positive button it stores the trimmed text and refreshes the adapter. Every kind other than 0
 * takes the number-names path.
 */
package lists;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import adapter.NameItem;
import adapter.NameListAdapter;
import kotlin.text.StringsKt;
import renlalin.memo.R;
import renlalin.memo.feature.cards.settings.CardStringSettingsFragment;
import renlalin.memo.feature.numbers.settings.NumberStringSettingsFragment;

/**
 * A tapped names row opens its name for editing; a blank name is not taken. Kind 0: the card
 * names, kind 2: the number names.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Cast in onItemClick to the fragment type that kind selects, so a mismatched pair throws
     * ClassCastException there.
     */
    private final Object owner;
    private final int kind;

    public ListItemClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<NameItem> items;
        NameListAdapter adapter;
        if (kind == 0) {
            CardStringSettingsFragment cards = (CardStringSettingsFragment) owner;
            items = cards.data;
            adapter = cards.adapterNumberedStringList;
        } else {
            NumberStringSettingsFragment numbers = (NumberStringSettingsFragment) owner;
            items = numbers.mDataNumberedString;
            adapter = numbers.mAdapterNumberedString;
        }
        // position indexes the owner's list directly, so the adapter must show that list in the
        // same order.
        NameItem item = items.get(position);
        EditText input = new EditText(parent.getContext());
        input.setText(item.name);
        new MaterialAlertDialogBuilder(parent.getContext())
                .setTitle(item.number)
                .setView(input)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // Example: "  Ace  " is stored as "Ace", while input of only spaces trims to
                    // empty and keeps the old name.
                    if (!StringsKt.isBlank(text)) item.name = text;
                    // Refreshes even when the name was kept, so the row redraws either way; the
                    // negative button only closes the dialog.
                    adapter.notifyDataSetChanged();
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
