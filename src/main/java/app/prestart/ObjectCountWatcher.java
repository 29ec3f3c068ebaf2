/*
 * Validates the object-count field after every edit and stores the value only when it is valid.
 * Text passes when it is all digits and parses to an int from 3 to 1000 inclusive; the error is
 * then cleared and the field's current text is saved as a string preference. Every other input,
 * including empty text, falls through and shows the error message.
 */
package app.prestart;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import app.memorise.Preferences;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import renlalin.memo.R;

import java.util.regex.Pattern;

public final class ObjectCountWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final Context context;
    public final Preferences prefRepo;
    public final TextInputEditText editText;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String res = String.valueOf(s);
        if (res.length() != 0) {
            Pattern pattern = Pattern.compile("[0-9]+");
            if (pattern.matcher(res).matches()) {
                Integer count;
                try {
                    count = Integer.valueOf(res);
                } catch (NumberFormatException tooLarge) {
                    // digits beyond the int range are out of bounds too
                    count = null;
                }
                // For example, "12" passes, "2" and "1001" fail, and "0005" parses to 5 and
                // passes.
                if (count != null && count.intValue() >= 3) {
                    Integer upperCheck = Integer.valueOf(res);
                    if (upperCheck.intValue() <= 1000) {
                        this.layout.setErrorEnabled(false);
                        this.layout.setError(null);
                        Preferences repo = this.prefRepo;
                        // The raw text is stored rather than the parsed number, so "0005" is saved
                        // with its leading zeros.
                        String text = String.valueOf(this.editText.getText());
                        repo.prefs.edit().putString("how_many_obj_to_remember", text).apply();
                        return;
                    }
                }
            }
        }

        // Reached by empty text, non-digit text, int overflow or an out-of-range value.
        this.layout.setErrorEnabled(true);
        this.layout.setError(this.context.getString(R.string.error));

    }

    public ObjectCountWatcher(TextInputLayout layout, Context context, Preferences prefRepo, TextInputEditText editText) {
        this.layout = layout;
        this.context = context;
        this.prefRepo = prefRepo;
        this.editText = editText;
    }

}
