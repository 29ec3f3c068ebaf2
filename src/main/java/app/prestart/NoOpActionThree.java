/*
 * Holds a shared singleton callback taking no arguments whose invoke does nothing except return
 * the unit value.
 */
package app.prestart;

import app.util.Action;
import app.util.KotlinUnit;
import app.util.LambdaBase;

public final class NoOpActionThree extends LambdaBase implements Action {
   public static final NoOpActionThree INSTANCE = new NoOpActionThree();

   public NoOpActionThree() {
      super(0);
   }

   @Override
   public Object invoke() {
      return KotlinUnit.INSTANCE;
   }
}
