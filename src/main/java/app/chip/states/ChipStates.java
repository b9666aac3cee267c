/*
 * Holds a single-entry Android drawable state set as a shared static constant.
 */
package app.chip.states;

public abstract class ChipStates {
    public static final int[] STATE_SET = {16842948};
}
