/*
 * Implementations receive the state as a Wwv_2 value through onRollouts, with one call per update.
 */
package callbacks;

import WwWWMmWVmwNVN.Wwv_2;

/** Told of each new rollouts state. */
public interface RolloutsCallback {
    void onRollouts(Wwv_2 state);
}
