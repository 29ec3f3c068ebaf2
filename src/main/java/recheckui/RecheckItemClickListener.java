/*
 * On a tap, builds the list of figure codes and shows it in a dialog, with each figure's image
 * beside its code. The chosen code is stored as the tapped row's answer in the fragment's answers
 * array, and the list is redrawn.
 */
package recheckui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import figures.FiguresController;
import renlalin.memo.R;
import renlalin.memo.feature.figures.memorization.recheck.FiguresReCheckFragment;

/** A tap on an answer of the figures re-check: choose another figure for it, or none ("-"). */
public final class RecheckItemClickListener implements AdapterView.OnItemClickListener {
    private final FiguresReCheckFragment fragment;
    private final ArrayAdapter<?> adapter;

    public RecheckItemClickListener(FiguresReCheckFragment fragment, ArrayAdapter<?> adapter, int action) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // One code per figure, "0" to the last index, plus "-" for none: with 3 figures the codes
        // are "0", "1", "2", "-".
        String[] codes = new String[FiguresController.FIGURES.length + 1];
        for (int code = 0; code < codes.length; code++) {
            codes[code] = code < FiguresController.FIGURES.length ? String.valueOf(code) : "-";
        }
        ArrayAdapter<String> choices = new ArrayAdapter<String>(fragment.requireContext(), R.layout.mini_figure_item, R.id.tvFigure, codes) {
            @Override
            public View getView(int position, View convertView, ViewGroup group) {
                TextView text = (TextView) super.getView(position, convertView, group);
                // FIGURES holds drawable ids by code; the "-" entry gets 0, which sets no image.
                int image = position < FiguresController.FIGURES.length ? FiguresController.FIGURES[position] : 0;
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(image, 0, 0, 0);
                return text;
            }
        };
        new MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.choose_figure)
                .setAdapter(choices, (dialog, which) -> {
                    // which is a position in codes, and index is the tapped row, so the chosen
                    // code replaces that row's answer; notifyDataSetChanged then redraws the
                    // re-check list.
                    fragment.answers[index] = codes[which];
                    adapter.notifyDataSetChanged();
                })
                .show();
    }
}
