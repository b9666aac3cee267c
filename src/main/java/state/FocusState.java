/*
 * A mutable record passed between a widget and the measurer: the behaviors and dimensions are
 * inputs, and the measured fields and needsSolverPass are outputs.
 */
package state;

/**
 * One measure of a widget: how each side is sized and its size going in, and the measured size and
 * baseline coming out, with whether the solver must run again.
 */
public final class FocusState {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    /**
     * Set when the measured result means the solver has to run again.
     */
    public boolean needsSolverPass;
    public int measureStrategy;
}
