/*
 * Builds a no-argument callback that locks both number fields of the pre-start numbers screen and
 * hides the llViewNumbers panel with an animated layout change, the reverse of the enabling
 * callback beside it.
 */
package app.prestart;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.transition.TransitionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import renlalin.memo.feature.numbers.memorization.prestart.PreStartNumbersFragment;

public final class DisableNumberInputs extends Lambda<Unit> implements Function0<Unit> {
   public final PreStartNumbersFragment fragment;

   public DisableNumberInputs(PreStartNumbersFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke() {
      fragment.binding.tietFirst.setEnabled(false);
      fragment.binding.tietSecond.setEnabled(false);
      ConstraintLayout layout = fragment.binding.llPreStartNumbers;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.llPreStartNumbers");
      View view = fragment.binding.llViewNumbers;
      Intrinsics.checkNotNullExpressionValue(view, "binding.llViewNumbers");
      // The delayed transition has to begin before the visibility change so that the hide (8,
      // GONE) is animated; a null transition uses the platform default.
      TransitionManager.beginDelayedTransition(layout, null);
      view.setVisibility(8);
      return Unit.INSTANCE;
   }
}
