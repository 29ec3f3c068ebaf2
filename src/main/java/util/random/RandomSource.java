/*
 * Defines an int source with two shared instances. providerSource is taken once from the platform
 * support when the class initializes. defaultSource forwards each call to providerSource.
 */
package util.random;

import java.io.Serializable;

import markers.ConstructorMarker;

import platform.PlatformSupport;

/**
 * A source of random bits.
 */
public abstract class RandomSource {

    public static final DefaultRandomSource defaultSource = new DefaultRandomSource(null);

    public static final RandomSource providerSource;

    public abstract int nextInt2();

    static {
        // This runs after defaultSource is created. That order works because DefaultRandomSource
        // reads providerSource only when it is called.
        providerSource = PlatformSupport.implementation.defaultRandom();
    }

    // Delegates to the platform's default random source.
    public static final class DefaultRandomSource extends RandomSource implements Serializable {
        @Override
        public int nextInt2() {
            return providerSource.nextInt2();
        }

        public DefaultRandomSource(ConstructorMarker $constructor_marker) {
        }
    }
}
