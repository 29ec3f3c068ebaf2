/*
 * Lets the user correct one cell of a re-check grid through a dialog. A tap reads the fragment's
 * array through cells() and shows the cell's text in a number field. On confirm, the new text goes
 * into the same array slot, a toast reports the change, and the adapter redraws. kind decides
 * which fragment type the array comes from.
 */
package exam;

import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import renlalin.memo.R;
import renlalin.memo.feature.numbers.memorization.recheck.NumbersReCheckFragment;
import renlalin.memo.feature.pi.memorization.recheck.PiReCheckFragment;

/**
 * Re-check grids: a tap opens the cell's answer for editing, and the edit is written back into
 * the array behind the grid. Kind 0 edits a number of the numbers re-check, kind 1 a row of digits
 * of the pi re-check.
 */
public final class ExamItemClickListener implements AdapterView.OnItemClickListener {
    private final Fragment fragment;
    private final ArrayAdapter<String> adapter;
    private final int kind;

    public ExamItemClickListener(Fragment fragment, ArrayAdapter<String> adapter, int kind) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The array is fetched once and captured by the dialog's button, so the edit lands in the
        // array that was shown when the cell was tapped.
        String[] cells = cells();
        EditText input = new EditText(fragment.requireContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setText(cells[position]);
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.to_check)
                .setView(input)
                .setPositiveButton(R.string.str_continue, (dialog, which) -> {
                    String oldValue = cells[position];
                    String newValue = input.getText().toString().trim();
                    // An empty or all-space entry is stored as "-". For example, clearing "314"
                    // leaves "-" and the toast reads "314 -> -".
                    cells[position] = newValue.isEmpty() ? "-" : newValue;
                    Toast.makeText(fragment.requireContext(), oldValue + " -> " + cells[position], Toast.LENGTH_SHORT).show();
                    adapter.notifyDataSetChanged();
                })
                .show();
    }

    /** The array behind the grid. */
    private String[] cells() {
        // Any kind other than 0 takes the pi rows, so the fragment must then be a
        // PiReCheckFragment or the cast throws ClassCastException.
        return kind == 0 ? ((NumbersReCheckFragment) fragment).answers : ((PiReCheckFragment) fragment).rows;
    }
}
