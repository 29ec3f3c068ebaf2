/*
 * Builds a no-argument callback that re-enables the btnSetWordsFrom4bk and
 * btnSetWordsFromDictionary buttons of the pre-start words fragment's binding and returns the
 * shared unit value.
 */
package app.prestart;

import app.util.Action;
import app.util.KotlinUnit;
import app.util.LambdaBase;

import renlalin.memo.ui.main.preStart.PreStartWordsFragment;

public final class EnableWordInputs extends LambdaBase implements Action {
   public final PreStartWordsFragment fragment;

   public EnableWordInputs(PreStartWordsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      this.fragment.binding.btnSetWordsFrom4bk.setEnabled(true);
      this.fragment.binding.btnSetWordsFromDictionary.setEnabled(true);
      return KotlinUnit.INSTANCE;
   }
}
