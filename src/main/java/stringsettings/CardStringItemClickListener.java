package stringsettings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import adapter.NameItem;
import kotlin.text.StringsKt;
import renlalin.memo.R;
import renlalin.memo.feature.cards.settings.CardStringSettingsFragment;

/** A tapped row of the card names (kind 0) opens its name for editing; a blank name is not taken. */
public final class CardStringItemClickListener implements AdapterView.OnItemClickListener {
    private final CardStringSettingsFragment fragment;

    public CardStringItemClickListener(CardStringSettingsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NameItem item = fragment.data.get(position);
        EditText input = new EditText(fragment.requireContext());
        input.setText(item.name);
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(item.number)
                .setView(input)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    if (!StringsKt.isBlank(text)) item.name = text;
                    fragment.adapterNumberedStringList.notifyDataSetChanged();
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
