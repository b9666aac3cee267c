/*
 * A live view: each iterator call builds a new EntryIterator over the backing map, and size reads
 * the map's current size, so the set keeps no copy of its own.
 */
package collection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The entries of a {@link DataMap}, read in index order; its iterator is itself the current entry.
 */
public final class EntrySet extends AbstractSet<Map.Entry<String, String>> {
    public final DataMap map;

    public EntrySet(DataMap map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<String, String>> iterator() {
        return new EntryIterator(map);
    }

    @Override
    public int size() {
        return map.size();
    }
}
