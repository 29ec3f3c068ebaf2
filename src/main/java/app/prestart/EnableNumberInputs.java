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
 * Unlocks both range fields and animates the layout change. It then makes llViewNumbers VISIBLE
 * again.
 */
public final class EnableNumberInputs extends LambdaBase implements Action {
   public final PreStartNumbersFragment fragment;

   public EnableNumberInputs(PreStartNumbersFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      fragment.binding.tietFirst.setEnabled(true);
      fragment.binding.tietSecond.setEnabled(true);
      ConstraintLayout layout = fragment.binding.llPreStartNumbers;
      KotlinIntrinsics.checkNotNullExpressionValue(layout, "binding.llPreStartNumbers");
      View view = fragment.binding.llViewNumbers;
      KotlinIntrinsics.checkNotNullExpressionValue(view, "binding.llViewNumbers");
      ViewAnimations.animateLayout(layout, null);
      view.setVisibility(0);
      return KotlinUnit.INSTANCE;
   }
}
