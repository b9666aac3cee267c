/*
 * Returns the calling thread's ThreadLocalRandom on each call, so the returned Random must not be
 * passed to other threads.
 */
package platformrandom;

import app.random.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Hands out the platform's own per-thread generator. */
public final class PlatformRandomProvider extends RandomProvider {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
