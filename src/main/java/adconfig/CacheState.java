/*
 * An immutable pair of a cache's wanted ready count and its ordered ad-unit list; the list object
 * is kept as given, not copied.
 */
package adconfig;

import java.util.ArrayList;

/**
 * A cache's entry of the remote ad-unit config: how many ads it keeps ready and the ad units to try, in
 * order, for each load.
 */
public final class CacheState {
    public final int targetCount;
    public final ArrayList items;

    public CacheState(int targetCount, ArrayList items) {
        this.targetCount = targetCount;
        this.items = items;
    }
}
