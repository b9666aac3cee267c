/*
 * Ordinals are 0 for DISABLE_ID, 1 for ALLOW_ID and 2 for LEGACY.
 */
package app.policy;

/**
 * How an identifier may be used: not at all, freely, or in the older way.
 */
public enum IdMode {
    DISABLE_ID,
    ALLOW_ID,
    LEGACY
}
