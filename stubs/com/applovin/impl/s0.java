// Stand-in for an internal result type of the AppLovin SDK (the SDK is not available here): a result
// and its listener a, which hears it with the milliseconds since its request started.
package com.applovin.impl;

public class s0 {
    public interface a {
        void a(s0 result, long elapsedMillis);
    }
}
