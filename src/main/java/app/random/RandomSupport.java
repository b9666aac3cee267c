/*
 * Static initialization creates the shared serial proxy and picks one RandomProvider for the
 * process from the reported platform API level. Both fields are assigned once, in this block, and
 * other classes read them.
 */
package app.random;

import platform.ApiVersion;
import platformrandom.PlatformRandomProvider;

public abstract class RandomSupport {
    public static final RandomProvider provider;
    public static final RandomSerialProxy randomInstance;

    static {
        RandomSerialProxy serialProxy = new RandomSerialProxy();
        randomInstance = serialProxy;
        // A null level fails the first test, so a null level also selects the platform provider.
        Integer apiLevel = ApiVersion.sdkInt;
        // Below API 34 the pooled provider is used, otherwise the platform one.
        if (apiLevel != null && apiLevel < 34) {
            PooledRandomProvider pooledProvider = new PooledRandomProvider();
            provider = pooledProvider;
        } else {
            PlatformRandomProvider platformProvider = new PlatformRandomProvider();
            provider = platformProvider;
        }
    }
}
