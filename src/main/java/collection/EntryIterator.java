/*
 * One object serves as both the iterator and the entry it returns, so an entry kept after the
 * iterator moves shows the new index's data. entryValid guards every entry access and every
 * remove. remove clears it, so a second remove or a read of the removed entry throws.
 */
package collection;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a {@link DataMap} by index and stands for the entry it is on: {@link #next()} moves to the
 * next index and returns this iterator, whose key and value are those of that index.
 */
public final class EntryIterator implements Iterator<Map.Entry<String, String>>, Map.Entry<String, String> {
    public final DataMap map;
    public int end;
    public int index = -1;
    public boolean entryValid;

    public EntryIterator(DataMap map) {
        this.map = map;
        // end is the last valid index. For a map of three entries it is 2, so next succeeds three
        // times, moving index from -1 to 2.
        this.end = map.size() - 1;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Map.Entry<String, String> next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        entryValid = true;
        return this;
    }

    @Override
    public void remove() {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        map.removeAt(index);
        // Stepping back keeps the following entry, now shifted into this index, from being
        // skipped; end shrinks along with the map.
        index--;
        end--;
        entryValid = false;
    }

    @Override
    public String getKey() {
        if (!entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return map.keyAt(index);
    }

    @Override
    public String getValue() {
        if (!entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return map.valueAt(index);
    }

    @Override
    public String setValue(String value) {
        if (!entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return map.setValueAt(index, value);
    }
}
