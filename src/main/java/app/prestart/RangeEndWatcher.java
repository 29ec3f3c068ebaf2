/*
 * Validates the range-end field of the pre-start numbers screen after every edit and saves valid
 * values to shared preferences. It first checks the start and end fields as a pair and marks both
 * with an error when either side fails to parse or the start is not below the end. It then checks
 * the edited text alone against 0..99. The end is saved under "end training range" only when
 * tilSecond is left without an error, and a valid pair also saves the start; RangeStartWatcher
 * runs the same steps with the roles swapped.
 */
package app.prestart;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsDataStore;

import renlalin.memo.R;
import renlalin.memo.feature.numbers.memorization.prestart.PreStartNumbersFragment;

public final class RangeEndWatcher implements TextWatcher {
   public final PreStartNumbersFragment fragment;

   public RangeEndWatcher(PreStartNumbersFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Returns null instead of throwing for empty, non-numeric or out-of-int-range text, so callers
    * test for null rather than catching; RangeStartWatcher reuses it.
    */
   static Integer parseOrNull(String text) {
      try {
         return Integer.valueOf(text);
      } catch (NumberFormatException e) {
         return null;
      }
   }

   public void afterTextChanged(Editable editable) {
      CharSequence fromText = this.fragment.binding.tietFirst.getText();
      boolean isEmpty = false;
      boolean isInverted = false;
      // A null or empty start skips the pair check entirely, so the edit is judged only by its own
      // 0..99 rule below.
      if (fromText != null && fromText.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         CharSequence tillText = this.fragment.binding.tietSecond.getText();
         isEmpty = false;
         if (tillText == null || tillText.length() == 0) {
            isEmpty = true;
         }

         if (!isEmpty) {
            // Both bounds are filled in: the start must be below the end
            Integer from = parseOrNull(String.valueOf(this.fragment.binding.tietFirst.getText()));
            Integer till = parseOrNull(String.valueOf(this.fragment.binding.tietSecond.getText()));
            // Example: start 3 and end 10 give diff 7, the pair is valid and 3 is saved as the
            // start; start 5 and end 3 give diff -2, and both fields get an error.
            int diff = from != null && till != null ? till - from : 0;
            if (from != null && till != null && from < till && diff >= 1) {
               this.fragment.binding.tilFirst.setErrorEnabled(false);
               this.fragment.binding.tilFirst.setError(null);
               this.fragment.binding.tilSecond.setErrorEnabled(false);
               this.fragment.binding.tilSecond.setError(null);
               // The start, left unsaved while the pair was inverted, is saved with this one.
               if (from <= 99) this.fragment.getViewModel().source.edit().putInt("int_start_training_range", from).apply();
            } else {
               isInverted = true;
               this.fragment.binding.tilFirst.setErrorEnabled(true);
               this.fragment.binding.tilFirst.setError(this.fragment.getString(R.string.error));
               this.fragment.binding.tilSecond.setErrorEnabled(true);
               this.fragment.binding.tilSecond.setError(this.fragment.getString(R.string.error));
            }
         }
      }

      // This runs after the pair check: an inverted pair keeps its error, else tilSecond takes its own
      // 0..99 result. tilFirst keeps the pair result.
      String res = String.valueOf(editable);
      Integer resValue = parseOrNull(res);
      if (!isInverted && res.length() != 0 && resValue != null && resValue >= 0 && resValue <= 99) {
         this.fragment.binding.tilSecond.setErrorEnabled(false);
         this.fragment.binding.tilSecond.setError(null);
      } else {
         this.fragment.binding.tilSecond.setErrorEnabled(true);
         this.fragment.binding.tilSecond.setError(this.fragment.getString(R.string.error));
      }

      // A null error here means the pair was not inverted and the edited text read as 0..99; for
      // start 3 and end 150 the start was saved above but the end is not.
      if (this.fragment.binding.tilSecond.getError() == null) {
         SettingsDataStore prefRepo = this.fragment.getViewModel();
         Integer rangeEnd = Integer.valueOf(String.valueOf(this.fragment.binding.tietSecond.getText()));
         Intrinsics.checkNotNullExpressionValue(rangeEnd, "valueOf(binding.etRangeTill.text.toString())");
         int rangeEndValue = rangeEnd;
         SharedPreferences.Editor editor = prefRepo.source.edit();
         editor.putInt("end training range", rangeEndValue).apply();
      }

   }

   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }
}
