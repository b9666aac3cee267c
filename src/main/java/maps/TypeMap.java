package maps;

import java.util.HashMap;

/** Map from class triples to the registered entry; callers lock on it. */
public final class TypeMap extends HashMap {
}
