/*
 * Builds a no-argument callback that re-enables the btnEnter button inside enterAnswerLayout of
 * the pre-start words fragment's binding, changing nothing else, and returns the shared unit
 * value.
 */
package app.prestart;

import app.util.Action;
import app.util.KotlinUnit;
import app.util.LambdaBase;

import renlalin.memo.ui.main.preStart.PreStartWordsFragment;

public final class EnableWordSwitch extends LambdaBase implements Action {
   public final PreStartWordsFragment fragment;

   public EnableWordSwitch(PreStartWordsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      this.fragment.binding.enterAnswerLayout.btnEnter.setEnabled(true);
      return KotlinUnit.INSTANCE;
   }
}
