/*
 * A static concurrent map shared by the whole process, so ads can be added and removed from
 * several threads without locking; it rejects null keys and values.
 */
package ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ads being shown with a cached video, by their key.
 */
public final class SlotRegistryHolder {
    public static final Map<String, AdSlotRegistry> registry = new ConcurrentHashMap<>();

    private SlotRegistryHolder() {
    }
}
