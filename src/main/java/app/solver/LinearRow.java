/*
 * One row of a linear solver, read as keyVariable = constant + sum of coefficient times variable,
 * with the coefficients in RowVariables storage. The init methods build equality and greater-than
 * rows from two variables, a slack and a margin. setKeyVariable solves the row for a chosen
 * variable, and addRow and addSingleVariable substitute another row or a fixed value into it.
 * findPivotCandidate picks a variable to pivot on. isDone and the system's hasSimpleDefinition
 * flag are raised when substitution empties the row's terms.
 */
package app.solver;

import app.util.StringUtils;

import solvercache.DatabaseHandle;

import java.util.ArrayList;

public class LinearRow {

    /**
     * The variable this row defines; it stays null until setKeyVariable is called.
     */
    public SolverVariable keyVariable = null;
    public float constant = 0.0F;
    public final ArrayList variables = new ArrayList();
    public boolean isDone = false;
    public final RowVariables storage;

    public LinearRow(DatabaseHandle cache) {
        // The storage keeps a back-reference to this row and the cache passed in.
        this.storage = new RowVariables(this, cache);
    }

    /**
     * Substitutes a fixed-value variable by moving its coefficient times its value into the
     * constant. Example: coefficient 2, fixedValue 3 and constant 1 give constant 7, and the
     * variable leaves the storage. When log is true, the variable also drops its link to this row.
     * A null or unfixed variable leaves the row unchanged.
     */
    public final void addSingleVariable(LinearSystem system, SolverVariable variable, boolean log) {
        if (variable != null) {
            if (variable.hasFixedValue) {
                float currentValue = storage.get(variable);
                constant = (variable.fixedValue * currentValue) + constant;
                storage.remove(variable, log);
                if (log) {
                    variable.removeFromRow(this);
                }
                if (storage.getCurrentSize() == 0) {
                    isDone = true;
                    system.hasSimpleDefinition = true;
                }
            } else {
                return;
            }
        }
    }

    /**
     * A row counts as empty only with no key, a zero constant and no terms.
     */
    public boolean isEmpty() {
        return this.keyVariable == null && this.constant == 0.0F && this.storage.getCurrentSize() == 0;
    }

    /**
     * Adds two fresh error variables from the system for the given balance, one with coefficient
     * +1 and one with -1.
     */
    public final void addErrorPair(LinearSystem system, int errorBalance) {
        RowVariables rowVariables = this.storage;
        SolverVariable errorVariable = system.createErrorVariable(errorBalance);
        float weight = 1.0F;
        rowVariables.put(errorVariable, weight);
        this.storage.put(system.createErrorVariable(errorBalance), -weight);
    }

    /**
     * Substitutes another row. useRow returns the coefficient that row's key had here, and the
     * other constant scaled by it is added to this constant. Example: coefficient 2 and other
     * constant 5 add 10. When hasKeyVar is true the other row's key is also unlinked, so it must
     * be non-null then.
     */
    public void addRow(LinearSystem system, LinearRow variable, boolean hasKeyVar) {
        float currentValue = this.storage.useRow(variable, hasKeyVar);
        this.constant += variable.constant * currentValue;
        if (hasKeyVar) {
            variable.keyVariable.removeFromRow(this);
        }
        if (this.keyVariable != null && this.storage.getCurrentSize() == 0) {
            this.isDone = true;
            system.hasSimpleDefinition = true;
        }
    }

    /**
     * Re-solves the row for newKey. A previous key goes back into the terms with coefficient -1
     * and its definitionId is reset to -1. newKey's coefficient is removed and negated. Example:
     * terms 2x + 3y, constant 4 and key x give -2, so the constant becomes -2 and the y
     * coefficient -1.5.
     */
    public final void setKeyVariable(SolverVariable newKey) {
        SolverVariable previousKey = this.keyVariable;
        RowVariables rowVariables;
        SolverVariable solverVariable;
        if (previousKey != null) {
            rowVariables = this.storage;
            solverVariable = this.keyVariable;
            rowVariables.put(solverVariable, (float) -1);
            this.keyVariable.definitionId = -1;
            this.keyVariable = null;
        }
        float variable = this.storage.remove(newKey, true) * (float) -1;
        this.keyVariable = newKey;
        float f1 = 1F;
        // Normalize the row so the key variable has a coefficient of one
        if (variable != f1) {
            this.constant /= variable;
            rowVariables = this.storage;
            rowVariables.divideByAmount(variable);
        }
    }

    /**
     * Runs the same search without excluding any slack variable.
     */
    public SolverVariable getPivotCandidate(boolean[] aBoolsArray) {
        return this.findPivotCandidate(aBoolsArray, null);
    }

    // Returns the variable of type 3 or 4 with the most negative coefficient
    public final SolverVariable findPivotCandidate(boolean[] exclude, SolverVariable currentMinSlackVar) {

        int length = this.storage.getCurrentSize();
        SolverVariable findVar = null;
        float upperBound = 0F;
        // Only negative coefficients count, for variables not excluded by id and not equal to
        // currentMinSlackVar. Because only strictly smaller values replace the best, a tie keeps
        // the first one found. The result is null when nothing qualifies, and exclude must be long
        // enough for every id.
        for (int i = 0; i < length; i++) {
            float value = this.storage.getVariableValue(i);
            if (value < 0) {
                SolverVariable variable = this.storage.getVariable(i);
                if ((exclude == null || !exclude[variable.id]) && variable != currentMinSlackVar) {
                    int type = variable.type;
                    if (type == 3 || type == 4) {
                        if (value < upperBound) {
                            upperBound = value;
                            findVar = variable;
                        }
                    }
                }
            }
        }
        return findVar;
    }

    /**
     * Builds right - left - slack, with the margin as the constant. A negative margin flips every
     * sign and uses its absolute value: margin -4 gives constant 4 and left - right + slack. A
     * zero margin leaves the constant as it was.
     */
    public final void initEquality(SolverVariable left, SolverVariable right, SolverVariable slack, int margin) {
        boolean deduceSign = false;
        float unit = 1;
        if (margin != 0) {
            if (margin < 0) {
                deduceSign = true;
                margin *= -1;
            }
            this.constant = (float) margin;
        }
        if (!deduceSign) {
            this.storage.put(left, -unit);
            this.storage.put(right, unit);
            this.storage.put(slack, -unit);

        } else {
            this.storage.put(left, unit);
            this.storage.put(right, -unit);
            this.storage.put(slack, unit);

        }
    }

    @Override
    public String toString() {
        String text;
        text = StringUtils.concat2(this.keyVariable == null ? "0" : this.keyVariable + "", " = ");
        boolean anyPrinted = false;
        if (this.constant != 0.0F) {
            text = TextBuilders.startWith(text).append(this.constant).toString();
            anyPrinted = true;
        }
        int size = this.storage.getCurrentSize();

        for (int i = 0; i < size; ++i) {
            SolverVariable variable = this.storage.getVariable(i);
            if (variable != null) {
                float value = this.storage.getVariableValue(i);

                if (value != 0.0F) {

                    String name = variable.toString();
                    if (!anyPrinted) {
                        // The first printed term takes a leading "- " with no space before it.
                        if (value < 0.0F) {
                            text = StringUtils.concat2(text, "- ");
                            value *= -1.0F;
                        }
                    } else if (value > 0.0F) {
                        text = StringUtils.concat2(text, " + ");
                    } else {
                        text = StringUtils.concat2(text, " - ");
                        value *= -1.0F;
                    }

                    if (value == 1.0F) {
                        text = StringUtils.concat2(text, name);
                    } else {
                        text = text + value + " " + name;
                    }

                    anyPrinted = true;

                }
            }
        }

        return !anyPrinted ? StringUtils.concat2(text, "0.0") : text;
    }

    /**
     * Like initEquality, except the slack enters with the opposite sign: right - left + slack,
     * with every sign flipped for a negative margin.
     */
    public final void initGreaterThan(SolverVariable left, SolverVariable right, SolverVariable slack, int margin) {
        boolean deduceSign = false;
        float unit = 1F;
        if (margin != 0) {
            if (margin < 0) {
                deduceSign = true;
                margin *= -1;
            }
            this.constant = (float) margin;
        }
        if (!deduceSign) {
            this.storage.put(left, -unit);
            this.storage.put(right, unit);
            this.storage.put(slack, unit);
        } else {
            this.storage.put(left, unit);
            this.storage.put(right, -unit);
            this.storage.put(slack, -unit);
        }
    }
}
