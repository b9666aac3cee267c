/*
 * Hands out the solver's error variables. Each one gets the next id from a counter starting at 0
 * and is registered in cache under that id, so ids are unique within one system.
 */
package app.solver;

import solvercache.DatabaseHandle;

/** The linear system the rows belong to: it makes their variables. */
public final class LinearSystem {
    public final DatabaseHandle cache = new DatabaseHandle();
    /** Set when a row has been reduced to a simple definition (no variable left but its key). */
    public boolean hasSimpleDefinition;
    /**
     * Shared by every variable this system creates and never reset, so ids only grow.
     */
    private int variableCount;

    /** A new error variable of the given strength. */
    public final SolverVariable createErrorVariable(int strength) {
        SolverVariable variable = new SolverVariable(variableCount++, SolverVariable.TYPE_ERROR);
        variable.strength = strength;
        cache.register(variable.id, variable);
        return variable;
    }
}
