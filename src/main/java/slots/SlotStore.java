/*
 * Holds parallel lists of hourly records and values, and finds the pair that falls in a requested
 * hour.
 */
package slots;

import app.location.LocationSource;
import app.videocache.ResourceKeyMapper;

import java.util.List;

import lookup.LookupResult;

/**
 * The hourly forecast: for each hour its record (time and weather key) and its temperature.
 */
public class SlotStore {
    public final List records;
    public final List values;

    public SlotStore(List records, List values) {
        this.records = records;
        this.values = values;
    }

    /** The slot of the hour that lies index hours after the given time in the zone, or null when there is none. */
    public final LookupResult findSlot(int index, long timestamp, String zoneId) {
        // The long literal makes the product long, so a large index does not overflow int; index 2
        // adds 7,200,000 ms.
        long hour = timestamp + index * 3600000L;
        // Linear scan; the first record in the same hour wins, and values must be at least as long
        // as records.
        for (int i = 0; i < records.size(); i++) {
            ResourceKeyMapper record = (ResourceKeyMapper) records.get(i);
            if (LocationSource.isSameHour(hour, zoneId, record.timestamp)) {
                return new LookupResult(record, values.get(i));
            }
        }
        // Also returned when the lists are empty.
        return null;
    }
}
