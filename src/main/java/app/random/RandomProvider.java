/*
 * Base type for providers whose getRandom returns the Random to use.
 */
package app.random;

import java.util.Random;

public abstract class RandomProvider extends RandomSupport {
    public abstract Random getRandom();
}
