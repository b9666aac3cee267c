/*
 * Builds two lookup arrays once, at class load, that turn the ordinals of WidgetIdPolicy and
 * IdMode into switch case numbers 1 to 3.
 */
package app.widget.state;

import app.policy.IdMode;

/**
 * Ordinal-to-case tables for switches over {@link WidgetIdPolicy} and {@link IdMode}.
 */
public abstract class WidgetEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] policyMap = new int[WidgetIdPolicy.values().length];
        // Entries are indexed by ordinal(), so case numbers follow the constants and not their
        // declaration order; ALLOW_ID, declared first, maps to 3.
        policyMap[WidgetIdPolicy.DISABLE_ID.ordinal()] = 1;
        policyMap[WidgetIdPolicy.FALLBACK.ordinal()] = 2;
        policyMap[WidgetIdPolicy.ALLOW_ID.ordinal()] = 3;
        $EnumSwitchMapping$0 = policyMap;
        int[] modeMap = new int[IdMode.values().length];
        modeMap[IdMode.DISABLE_ID.ordinal()] = 1;
        modeMap[IdMode.ALLOW_ID.ordinal()] = 2;
        modeMap[IdMode.LEGACY.ordinal()] = 3;
        $EnumSwitchMapping$1 = modeMap;
    }
}
