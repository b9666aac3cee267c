/*
 * Keeps a solver's variables in a list indexed by their id.
 */
package solvercache;

import java.util.ArrayList;

/** Store shared by one solver's rows: its variables, indexed by their id. */
public final class DatabaseHandle {
    public final ArrayList variables = new ArrayList();

    /** Records a variable under its id (ids are handed out from 0 upwards). */
    public final void register(int id, Object variable) {
        // Pads with nulls up to the id: on an empty list, register(3, v) adds four nulls and then
        // sets index 3; a negative id throws from set.
        while (variables.size() <= id) {
            variables.add(null);
        }
        variables.set(id, variable);
    }
}
