/*
 * Overrides entrySet so that iteration goes through EntrySet. The view is created on the first
 * request and the same object is returned afterward.
 */
package collection;

import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.Set;

/**
 * The data of a push message: a compact array-backed map of strings whose entry set walks the map
 * by index ({@link EntrySet}, {@link EntryIterator}).
 */
public final class DataMap extends ArrayMap<String, String> {
    private EntrySet entries;

    @Override
    public Set<Map.Entry<String, String>> entrySet() {
        if (entries == null) {
            entries = new EntrySet(this);
        }
        return entries;
    }
}
