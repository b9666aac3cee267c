/*
 * Root widget that holds its children and their dependency graph. layout stretches each child side
 * set to match constraints to the container's own size; setWidth and setHeight still raise that
 * size to the child's minimum.
 */
package widgets;

import java.util.ArrayList;

/**
 * A constraint layout's root widget: its children, the graph of their dependencies and the measure pass
 * it is laid out for.
 */
public class PageRequest extends Tab {
    public final ArrayList children = new ArrayList();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int pass;

    /** Lays the children out: a side that matches its constraints (3) takes the container's size. */
    public void layout() {
        for (Object child : children) {
            Tab widget = (Tab) child;
            // Index 0 is horizontal and index 1 vertical. For example, a child with behaviours {3,
            // 1} in a 400x300 container gets width 400 and keeps its height. Every child must be a
            // Tab, or the cast fails.
            if (widget.listDimensionBehaviors[0] == 3) {
                widget.setWidth(getWidth());
            }
            if (widget.listDimensionBehaviors[1] == 3) {
                widget.setHeight(getHeight());
            }
        }
    }
}
