package util.random;

import java.util.Random;

/**
 * Random source that takes its numbers from the {@link Random} returned by {@link #getRandom()}.
 */
public abstract class RandomSourceBase extends RandomSource {
    public abstract Random getRandom();

    /**
     * getRandom() is called on every draw, so a subclass may return a different Random each time.
     */
    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }

}
