/*
 * Stores one row's coefficients in two parallel arrays, with the first size slots in use, and
 * finds variables by a linear scan by reference. put, add and remove keep each SolverVariable's
 * list of rows in step with what this row holds. useRow builds on them to substitute a definition
 * row into this one.
 */
package app.solver;

import solvercache.DatabaseHandle;

/** The variables of one row with their coefficients, kept in insertion order. */
public final class RowVariables {
    /**
     * In add, sums of smaller magnitude than this count as zero, so a rounding leftover such as
     * 0.0004 is removed rather than kept as an entry.
     */
    private static final float EPSILON = 0.001F;

    public final LinearRow row;
    public final DatabaseHandle cache;
    /**
     * values[i] is the coefficient of variables[i] for i below size. Both arrays start with room
     * for 8 and always grow together.
     */
    private SolverVariable[] variables = new SolverVariable[8];
    private float[] values = new float[8];
    private int size;

    public RowVariables(LinearRow row, DatabaseHandle cache) {
        this.row = row;
        this.cache = cache;
    }

    public final int getCurrentSize() {
        return size;
    }

    public final SolverVariable getVariable(int index) {
        // An out-of-range index gives null here and 0 in getVariableValue rather than throwing, so
        // slots at or past size are never exposed.
        return index >= 0 && index < size ? variables[index] : null;
    }

    public final float getVariableValue(int index) {
        return index >= 0 && index < size ? values[index] : 0.0F;
    }

    private int indexOf(SolverVariable variable) {
        for (int i = 0; i < size; i++) {
            if (variables[i] == variable) {
                return i;
            }
        }
        return -1;
    }

    /** Coefficient of the variable in the row, 0 when absent. */
    public final float get(SolverVariable variable) {
        int index = indexOf(variable);
        return index < 0 ? 0.0F : values[index];
    }

    /** Sets the variable's coefficient; a zero coefficient removes it. */
    public final void put(SolverVariable variable, float value) {
        if (variable == null) {
            return;
        }
        // An exact zero is stored as absence, which keeps get's 0 for a missing variable
        // consistent.
        if (value == 0.0F) {
            remove(variable, true);
            return;
        }
        int index = indexOf(variable);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // Both arrays double at once; for example, the ninth variable grows them from 8 to 16
        // slots.
        if (size == variables.length) {
            SolverVariable[] grownVariables = new SolverVariable[size * 2];
            float[] grownValues = new float[size * 2];
            System.arraycopy(variables, 0, grownVariables, 0, size);
            System.arraycopy(values, 0, grownValues, 0, size);
            variables = grownVariables;
            values = grownValues;
        }
        variables[size] = variable;
        values[size] = value;
        size++;
        // Only a newly added entry registers this row with the variable. Updating an existing
        // coefficient returns earlier and does not register it.
        variable.addToRow(row);
    }

    /** Adds to the variable's coefficient, dropping it when the sum is (nearly) zero. */
    private void add(SolverVariable variable, float amount, boolean removeFromDefinition) {
        float sum = get(variable) + amount;
        // For example, a coefficient of 2 plus -1.9995 gives 0.0005, which lies inside ±0.001, so
        // the entry is removed.
        if (sum > -EPSILON && sum < EPSILON) {
            remove(variable, removeFromDefinition);
        } else {
            put(variable, sum);
        }
    }

    /** Removes the variable and returns its former coefficient (0 when absent). */
    public final float remove(SolverVariable variable, boolean removeFromDefinition) {
        int index = indexOf(variable);
        if (index < 0) {
            return 0.0F;
        }
        float value = values[index];
        // Later entries shift one place left to keep insertion order; removing index 1 of 4 moves
        // two entries.
        int tail = size - index - 1;
        if (tail > 0) {
            System.arraycopy(variables, index + 1, variables, index, tail);
            System.arraycopy(values, index + 1, values, index, tail);
        }
        size--;
        // The freed last slot is cleared so the array no longer refers to the variable.
        variables[size] = null;
        values[size] = 0.0F;
        // When false, the variable's rows list still names this row although the row no longer
        // holds it.
        if (removeFromDefinition) {
            variable.removeFromRow(row);
        }
        return value;
    }

    public final void divideByAmount(float amount) {
        for (int i = 0; i < size; i++) {
            values[i] /= amount;
        }
    }

    /**
     * Replaces the definition's key variable in this row by the definition's other variables,
     * and returns the coefficient the key variable had here (0 when it was absent).
     */
    public final float useRow(LinearRow definition, boolean removeFromDefinition) {
        SolverVariable key = definition.keyVariable;
        // For example, this row holds 2·x and the definition of key x holds 3·y + 1·z. x is
        // removed, y gets 6 added and z gets 2 added, and each is dropped if its sum lands near
        // zero.
        float value = get(key);
        if (value == 0.0F) {
            return 0.0F;
        }
        remove(key, removeFromDefinition);
        RowVariables other = definition.storage;
        int count = other.getCurrentSize();
        for (int i = 0; i < count; i++) {
            // Each term goes through add, so a variable already in this row has the new amount
            // summed with its coefficient, not written over it.
            add(other.getVariable(i), other.getVariableValue(i) * value, removeFromDefinition);
        }
        return value;
    }
}
