/*
 * Base for function objects that record, at construction, how many arguments they take and report
 * it through getArity.
 */
package runtime;

import java.io.Serializable;

/**
 * The base of the app's function objects: each knows how many arguments it takes.
 */
public abstract class LambdaBase implements Serializable {
    /**
     * Fixed at construction; a subclass passes the number of arguments its invoke takes, e.g.
     * SerializerLambda passes 1.
     */
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
