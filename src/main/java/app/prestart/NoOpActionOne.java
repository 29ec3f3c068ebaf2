/*
 * Holds one shared instance of a no-argument callback that has no effect and only returns the unit
 * value.
 */
package app.prestart;

import app.util.Action;
import app.util.KotlinUnit;
import app.util.LambdaBase;

public final class NoOpActionOne extends LambdaBase implements Action {
   public static final NoOpActionOne INSTANCE = new NoOpActionOne();

   public NoOpActionOne() {
      super(0);
   }

   @Override
   public Object invoke() {
      return KotlinUnit.INSTANCE;
   }
}
