// Stand-in for the Vungle SDK's VungleError (the SDK is not available here): an exception whose
// message becomes the AdError message in VungleMediationAdapter.getAdError.
package com.vungle.ads;

/**
 * It carries no error code, unlike the SDK's VungleError.
 */
public class VungleError extends Exception {
    private static final long serialVersionUID = 1L;

    public VungleError(String message) {
        super(message);
    }
}
