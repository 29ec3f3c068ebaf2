/*
 * Lets the user correct one re-check answer: a tap opens a dialog with the row's answer in an
 * editable field, and confirming writes the trimmed text back into that row's CardItem.
 */
package recheckui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.text.StringsKt;
import renlalin.memo.R;

/** Tapping a re-check row opens its answer for correction; a blank answer stays "-". */
public final class CardClickListener implements AdapterView.OnItemClickListener {
    private final Fragment fragment;
    private final CardAdapter adapter;

    public CardClickListener(Fragment fragment, CardAdapter adapter, int action) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CardItem item = adapter.getItem(position);
        EditText input = new EditText(fragment.requireContext());
        input.setText(item.toCheck);
        // There is no cancel button; closing the dialog another way leaves the answer as it was.
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(item.number)
                .setView(input)
                .setPositiveButton(R.string.str_continue, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // The item is changed in place, so the adapter's list sees it and
                    // notifyDataSetChanged redraws the row; "  cat " becomes "cat".
                    item.toCheck = StringsKt.isBlank(text) ? "-" : text;
                    adapter.notifyDataSetChanged();
                })
                .show();
    }
}
