/*
 * Mutable sizing state of one layout widget. The setters raise width and height to minWidth and
 * minHeight, so a stored size is never below the minimum that was in force when it was set. Both
 * sides start with behaviour 1.
 */
package widgets;

/**
 * A widget of a constraint layout: its size (never below its minimums), its baseline, and how each side
 * is sized (listDimensionBehaviors, horizontal then vertical: 1 fixed, 2 wrap content, 3 match
 * constraints, 4 match parent) with the match-constraint default of each side and the ratio.
 */
public class Tab {
    public final int[] listDimensionBehaviors = {1, 1};
    public final int[] resolvedMatchDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int minWidth;
    public int minHeight;
    private int width;
    private int height;
    private int baselineDistance;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * For example, with minWidth 50, setWidth(20) stores 50. Raising minWidth later does not
     * change a width already stored.
     */
    public void setWidth(int width) {
        this.width = Math.max(width, minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, minHeight);
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }
}
