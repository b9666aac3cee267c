/*
 * Records a decode path's data, intermediate and result classes, plus a pool object, as an
 * immutable entry that can be matched by class.
 */
package types;

import java.util.List;

/** Every way registered from a data class through an intermediate class to a result class. */
public final class TypeEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class resultClass;
    public final Object pool;

    public TypeEntry(Class dataClass, Class resourceClass, Class resultClass, List processors, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.resultClass = resultClass;
        this.pool = pool;
    }
}
