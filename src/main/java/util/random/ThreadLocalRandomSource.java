/*
 * Supplies the Random held by implStorage on each call, so nextInt2 from the base class draws from
 * it.
 */
package util.random;

import java.util.Random;

import runtime.KotlinIntrinsics;

public final class ThreadLocalRandomSource extends RandomSourceBase {

    public final ThreadLocalRandomImpli implStorage = new ThreadLocalRandomImpli();

    @Override
    public Random getRandom() {
        Object obj = implStorage.get();
        // If implStorage gives null, the call fails here with the expression text, before the cast
        // below.
        KotlinIntrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
