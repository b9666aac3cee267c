/*
 * Groups shared cache state: a lock flag that starts false, an LruStore built with 0, and a map of
 * entries.
 */
package app.anim.ui;

import java.util.HashMap;

import cache.LruStore;

public final class ResourceCache {
   public boolean locked = false;
   public final LruStore lock = new LruStore(0);
   public final HashMap entries = new HashMap<>();
}
