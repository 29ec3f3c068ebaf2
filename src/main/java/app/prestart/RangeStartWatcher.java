/*
 * Validates the range-start field of the pre-start numbers screen after each edit and saves valid
 * values to shared preferences, mirroring RangeEndWatcher with the fields swapped. A filled pair
 * is checked first: an unparsable side or a start not below the end marks both fields with an
 * error. The edited text is then checked alone against 0..99, and the start is saved under
 * "int_start_training_range" only if tilFirst is left without an error.
 */
package app.prestart;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsDataStore;

import renlalin.memo.R;
import renlalin.memo.feature.numbers.memorization.prestart.PreStartNumbersFragment;

public final class RangeStartWatcher implements TextWatcher {
   public final PreStartNumbersFragment fragment;

   public RangeStartWatcher(PreStartNumbersFragment fragment) {
      this.fragment = fragment;
   }

   public void afterTextChanged(Editable editable) {
      CharSequence fromText = this.fragment.binding.tietFirst.getText();
      boolean isEmpty = false;
      boolean isInverted = false;
      // A null or empty start skips the pair check, leaving only the own-range check below to set
      // tilFirst.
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
            Integer from = RangeEndWatcher.parseOrNull(String.valueOf(this.fragment.binding.tietFirst.getText()));
            Integer till = RangeEndWatcher.parseOrNull(String.valueOf(this.fragment.binding.tietSecond.getText()));
            int diff = from != null && till != null ? till - from : 0;
            if (from != null && till != null && from < till && diff >= 1) {
               this.fragment.binding.tilFirst.setErrorEnabled(false);
               this.fragment.binding.tilFirst.setError(null);
               this.fragment.binding.tilSecond.setErrorEnabled(false);
               this.fragment.binding.tilSecond.setError(null);
               // The end, left unsaved while the pair was inverted, is saved with this one.
               if (till <= 99) this.fragment.getViewModel().source.edit().putInt("end training range", till).apply();
            } else {
               isInverted = true;
               this.fragment.binding.tilFirst.setErrorEnabled(true);
               this.fragment.binding.tilFirst.setError(this.fragment.getString(R.string.error));
               this.fragment.binding.tilSecond.setErrorEnabled(true);
               this.fragment.binding.tilSecond.setError(this.fragment.getString(R.string.error));
            }
         }
      }

      // This runs after the pair check: an inverted pair keeps its error, else tilFirst takes its own
      // 0..99 result. tilSecond keeps the pair result.
      String res = String.valueOf(editable);
      Integer resValue = RangeEndWatcher.parseOrNull(res);
      // Example: an edited start of 120 with end 150 passes the pair check, but 120 is above 99,
      // so tilFirst gets an error and the start is not saved.
      if (!isInverted && res.length() != 0 && resValue != null && resValue >= 0 && resValue <= 99) {
         this.fragment.binding.tilFirst.setErrorEnabled(false);
         this.fragment.binding.tilFirst.setError(null);
      } else {
         this.fragment.binding.tilFirst.setErrorEnabled(true);
         this.fragment.binding.tilFirst.setError(this.fragment.getString(R.string.error));
      }

      // Saves only when the checks above left tilFirst clear, that is when the pair was not
      // inverted and the edited text read as 0..99.
      if (this.fragment.binding.tilFirst.getError() == null) {
         SettingsDataStore prefRepo = this.fragment.getViewModel();
         Integer rangeStart = Integer.valueOf(String.valueOf(this.fragment.binding.tietFirst.getText()));
         Intrinsics.checkNotNullExpressionValue(rangeStart, "valueOf(binding.etRangeFrom.text.toString())");
         int rangeStartValue = rangeStart;
         SharedPreferences.Editor editor = prefRepo.source.edit();
         editor.putInt("int_start_training_range", rangeStartValue).apply();
      }

   }

   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }
}
