/*
 * Subclass of slots.SlotStore that adds nothing; its constructor passes both lists through.
 */
package slotstore;

import java.util.List;

/** Another name of slots.SlotStore, read by CachedItem. */
public class SlotStore extends slots.SlotStore {
    public SlotStore(List records, List values) {
        super(records, values);
    }
}
