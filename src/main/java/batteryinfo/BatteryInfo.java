/*
 * Builds a snapshot of battery readings in a single call to read. The sticky broadcast supplies
 * the percentage, voltage, temperature, health and technology. BatteryManager properties supply
 * the current and the charge counter, and the full capacity is derived from the counter. Any field
 * that is not read keeps its default of 0 or an empty label.
 */
package batteryinfo;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * The battery readings the battery screen shows, read from the sticky battery broadcast and the battery
 * service: count, the charge in percent; level, the voltage in mV; threshold, the temperature in degrees
 * Celsius; index, the health (a BatteryManager.BATTERY_HEALTH_ value, which picks the scenario label);
 * label, the technology; minValue, the current in mA; scale, the remaining charge in mAh; maxWidth, the
 * full charge that the remaining one and the percentage point to, in mAh.
 */
public final class BatteryInfo {
    public int count;
    public int level;
    public double threshold;
    public int index;
    public String label = "";
    public double minValue;
    public double scale;
    public double maxWidth;

    /** The readings of the given battery broadcast (none when it is null) and of the battery service. */
    public static BatteryInfo read(Context context, Intent battery) {
        BatteryInfo info = new BatteryInfo();
        if (battery != null) {
            // The percentage is set only when both extras are valid, and integer division
            // truncates it: level 45 of scale 50 gives 90, and a missing extra leaves count at 0.
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            if (level >= 0 && scale > 0) {
                info.count = level * 100 / scale;
            }
            info.level = battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            // The extra is in tenths of a degree, so 315 gives 31.5.
            info.threshold = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0;
            info.index = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
            String technology = battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            info.label = technology != null ? technology : "";
        }
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (manager != null) {
            // The property is in microamperes, so dividing by 1000 gives mA.
            info.minValue = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) / 1000.0;
            int chargeCounter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
            // The capacity is extrapolated from the remaining charge: 2,500,000 µAh gives 2500
            // mAh, and at count 50 maxWidth becomes 5000 mAh. A count of 0 is skipped so that
            // nothing is divided by zero.
            if (chargeCounter > 0) {
                info.scale = chargeCounter / 1000.0;
                if (info.count > 0) {
                    info.maxWidth = info.scale * 100 / info.count;
                }
            }
        }
        return info;
    }
}
