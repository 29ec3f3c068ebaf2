package lists;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import adapter.NameItem;
import kotlin.text.StringsKt;
import renlalin.memo.R;
import renlalin.memo.feature.numbers.settings.NumberStringSettingsFragment;

/** A tapped names row (kind 2: the number names) opens its name for editing; a blank name is not taken. */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    private final Object owner;

    public ListItemClickListener(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NumberStringSettingsFragment fragment = (NumberStringSettingsFragment) owner;
        NameItem item = fragment.mDataNumberedString.get(position);
        EditText input = new EditText(fragment.requireContext());
        input.setText(item.name);
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(item.number)
                .setView(input)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    if (!StringsKt.isBlank(text)) item.name = text;
                    fragment.mAdapterNumberedString.notifyDataSetChanged();
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
