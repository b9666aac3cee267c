/*
 * Supplies a Random taken from the pool field's get(), cast to Random. RandomSupport chooses this
 * provider when the reported API level is below 34.
 */
package app.random;

import java.util.Random;

import runtime.AppWidgetHelper;
import threadlocal.RandomThreadLocal;

public final class PooledRandomProvider extends RandomProvider {
    public final RandomThreadLocal pool = new RandomThreadLocal(5);

    @Override
    public final Random getRandom() {
        Object random = this.pool.get();
        AppWidgetHelper.checkExpression(random, "get(...)");
        return (Random) random;
    }
}
