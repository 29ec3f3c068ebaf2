/*
 * Builds a no-argument callback that unlocks both number fields of the pre-start numbers screen
 * and shows the llViewNumbers panel again with an animated layout change, undoing the disabling
 * callback.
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

public final class EnableNumberInputs extends Lambda<Unit> implements Function0<Unit> {
   public final PreStartNumbersFragment fragment;

   public EnableNumberInputs(PreStartNumbersFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke() {
      fragment.binding.tietFirst.setEnabled(true);
      fragment.binding.tietSecond.setEnabled(true);
      ConstraintLayout layout = fragment.binding.llPreStartNumbers;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.llPreStartNumbers");
      View view = fragment.binding.llViewNumbers;
      Intrinsics.checkNotNullExpressionValue(view, "binding.llViewNumbers");
      // Starting the transition first lets the layout animate the panel's change to visible (0);
      // passing null falls back to the platform's default transition.
      TransitionManager.beginDelayedTransition(layout, null);
      view.setVisibility(0);
      return Unit.INSTANCE;
   }
}
