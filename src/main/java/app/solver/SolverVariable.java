/*
 * Holds one solver variable's identity, kind and solve state. RowVariables keeps rows up to date
 * through addToRow and removeFromRow, so the list names each row that holds the variable once.
 * toString gives a kind letter plus the id, such as e3 for error variable 3.
 */
package app.solver;

import java.util.ArrayList;

/**
 * A variable of the linear system. It knows the rows that hold it, the row that defines it
 * ({@code definitionId}, -1 when none) and, once solved, its fixed value.
 */
public final class SolverVariable {
    public static final int TYPE_UNRESTRICTED = 1;
    public static final int TYPE_CONSTANT = 2;
    public static final int TYPE_SLACK = 3;
    public static final int TYPE_ERROR = 4;
    public static final int TYPE_UNKNOWN = 5;

    public final int id;
    public final int type;
    public int strength;
    public int definitionId = -1;
    public boolean hasFixedValue;
    public float fixedValue;
    public final ArrayList rows = new ArrayList();

    public SolverVariable(int id, int type) {
        this.id = id;
        this.type = type;
    }

    /** Records that the row holds this variable. */
    public final void addToRow(LinearRow row) {
        // The contains check, a linear scan, keeps a row from being listed twice when it is added
        // again.
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    /** Records that the row no longer holds this variable. */
    public final void removeFromRow(LinearRow row) {
        // ArrayList.remove(Object) drops the first equal entry and does nothing when the row is
        // absent.
        rows.remove(row);
    }

    @Override
    public final String toString() {
        String prefix;
        switch (type) {
            case TYPE_UNRESTRICTED:
                prefix = "U";
                break;
            case TYPE_CONSTANT:
                prefix = "C";
                break;
            case TYPE_SLACK:
                prefix = "S";
                break;
            case TYPE_ERROR:
                prefix = "e";
                break;
            // TYPE_UNKNOWN and any other number both print as V.
            default:
                prefix = "V";
                break;
        }
        return prefix + id;
    }
}
