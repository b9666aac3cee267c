/*
 * Holds everything needed to run one decode path. The class triple is used for matching. The
 * ordered handler list turns the data into the intermediate resource, and the factory converts
 * that resource into the result. A pool object is passed along. All fields are final, so the list
 * reference is fixed, but its contents belong to whoever built it.
 */
package types;

import java.util.List;

import processing.ProcessorFactory;

/**
 * One way from a data class to a result class: the handlers that read the data into the
 * intermediate class, then the factory that turns it into the result.
 */
public final class TypeProcessor {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class resultClass;
    public final List handlers;
    public final ProcessorFactory factory;
    public final Object pool;

    public TypeProcessor(Class dataClass, Class resourceClass, Class resultClass, List handlers, ProcessorFactory factory, Object pool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.resultClass = resultClass;
        this.handlers = handlers;
        this.factory = factory;
        this.pool = pool;
    }
}
