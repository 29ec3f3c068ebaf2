package app.prestart;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.Action;
import app.util.KotlinIntrinsics;
import app.util.KotlinUnit;
import app.util.LambdaBase;
import app.util.ViewAnimations;

import renlalin.memo.ui.main.preStart.PreStartNumbersFragment;

/**
 * Locks both range fields and animates the layout change. It then sets llViewNumbers to GONE, the
 * exact reverse of EnableNumberInputs.
 */
public final class DisableNumberInputs extends LambdaBase implements Action {
   public final PreStartNumbersFragment fragment;

   public DisableNumberInputs(PreStartNumbersFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      fragment.binding.tietFirst.setEnabled(false);
      fragment.binding.tietSecond.setEnabled(false);
      ConstraintLayout layout = fragment.binding.llPreStartNumbers;
      KotlinIntrinsics.checkNotNullExpressionValue(layout, "binding.llPreStartNumbers");
      View view = fragment.binding.llViewNumbers;
      KotlinIntrinsics.checkNotNullExpressionValue(view, "binding.llViewNumbers");
      ViewAnimations.animateLayout(layout, null);
      view.setVisibility(8);
      return KotlinUnit.INSTANCE;
   }
}
