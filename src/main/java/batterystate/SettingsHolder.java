/*
 * Holds one shared BatteryInfo, which LaunchBlock replaces whole on each scan; it starts non-null,
 * with zero readings.
 */
package batterystate;

import batteryinfo.BatteryInfo;

/**
 * The battery readings of the last scan, which the battery result screen shows.
 */
public final class SettingsHolder {
    public static BatteryInfo current = new BatteryInfo();

    private SettingsHolder() {
    }
}
