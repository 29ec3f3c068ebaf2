/*
 * Handles list item taps for two screens, chosen by the constructor used. On the number exam it
 * either opens a help screen or shows a text tip for the tapped question. On the strings settings
 * screen it opens a rename dialog. The fragment is stored untyped in target and cast back in
 * onItemClick according to type, so the two must always be set together, as both constructors do.
 */
package app.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import adapter.NameItem;

import app.memorise.ViewScopes;

import dialogevents.DialogDismissListener;

import dialogs.DialogBuilder;

import renlalin.memo.R;
import renlalin.memo.ui.main.exam.wordsNumsByMany.ExamNumsByManyFragment;
import renlalin.memo.ui.main.settings.SettingsSetStringsFragment;

import java.util.ArrayList;
import java.util.Objects;

import renaming.CancelListener;
import renaming.RenameConfirmListener;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    // 0 — список экзамена по числам, 1 — список строк в настройках
    public final int type;
    public final Object target;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the constructors set type, to 0 or 1, so the default branch serves type 1.
        switch (this.type) {
            case 0: {
                ExamNumsByManyFragment fragment = (ExamNumsByManyFragment) this.target;
                // Image help is used when the stored tip mode equals image_value, and also when no
                // mode is stored, because image_value is the default passed to getString.
                boolean use_image_tip = Objects.equals(
                        fragment.getPrefs().preferences
                                .getString(fragment.getString(R.string.pref_option_chosen_tip_mode),
                                        fragment.getString(R.string.image_value)),
                        fragment.getString(R.string.image_value));
                if (use_image_tip) {
                    fragment.bindingExamMany.messageTip.setVisibility(View.INVISIBLE);
                    NavController navController = NavHostFragment.findNavController(fragment);
                    String strHelpN = fragment.getViewModelWordsNumsByMany().getQueExamNumWordsMany()[position];
                    Objects.requireNonNull(strHelpN);
                    // The question string at the tapped position must be a decimal integer. A null
                    // entry fails requireNonNull, and a non-numeric one makes parseInt throw
                    // NumberFormatException.
                    int helpN = Integer.parseInt(strHelpN);
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("helpN", helpN);
                    bundle1.putBoolean("isNum", true);
                    // The help screen receives the number as helpN, with isNum set to true.
                    navController.navigate(R.id.action_examManyFragment_to_helpNFragment, bundle1, null);
                } else {
                    fragment.bindingExamMany.messageTip.setVisibility(View.VISIBLE);
                    TextView tvMessageTip = fragment.bindingExamMany.messageTip;
                    String[] tips = fragment.getViewModelWordsNumsByMany().getTipTexts();
                    String strNum = fragment.getViewModelWordsNumsByMany().getQueExamNumWordsMany()[position];
                    Objects.requireNonNull(strNum);
                    Number number = Integer.valueOf(strNum);
                    // The question's number indexes the tip texts, so a question "7" shows
                    // tips[7]; a number outside the array throws ArrayIndexOutOfBoundsException.
                    tvMessageTip.setText(tips[number.intValue()]);
                    // The tip stays shown until the HideTipAction handed over here sets it back to
                    // INVISIBLE.
                    ViewScopes.launchInViewScope(fragment.bindingExamMany.messageTip, 1500L, null,
                            new HideTipAction(fragment), 2);
                }
                return;
            }
            default: {
                SettingsSetStringsFragment fragment = (SettingsSetStringsFragment) this.target;
                ArrayList<NameItem> data = fragment.data;
                NameItem item = data.get(position);
                DialogBuilder builder = new DialogBuilder(fragment.requireContext());
                String title = fragment.getString(R.string.enter_new_name);
                builder.params.title = title;
                String oldNameLabel = fragment.getString(R.string.old_name_is);
                ArrayList<NameItem> sameData = fragment.data;
                // The message puts the current name of the item at the tapped position after the
                // old-name label.
                builder.params.message = oldNameLabel + sameData.get(position).name;
                EditText editText = new EditText(fragment.getActivity());
                editText.setTextAppearance(R.style.MemoBeforeAnsEditText);
                editText.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                builder.params.view = editText;
                // Confirming hands the edit field, the fragment and the tapped position to
                // RenameConfirmListener; cancelling uses the shared CancelListener.INSTANCE.
                builder.setPositiveButton(fragment.requireContext().getString(R.string.yes),
                        new RenameConfirmListener(editText, fragment, position));
                builder.setNegativeButton(fragment.requireContext().getString(R.string.no), CancelListener.INSTANCE);
                DialogDismissListener dismissListener = new DialogDismissListener(fragment);
                builder.params.dismissListener = dismissListener;
                builder.show();
                return;
            }
        }
    }

    public ItemClickHandler(ExamNumsByManyFragment fragment) {
        this.type = 0;
        this.target = fragment;
    }

    public ItemClickHandler(SettingsSetStringsFragment fragment) {
        this.type = 1;
        this.target = fragment;
    }
}
