/*
 * Collects JSON states in the order views are visited. Each view's state is appended before its
 * children are handed to the processor, with this walker as the visitor.
 */
package walker;

import android.view.View;

import org.json.JSONObject;

import java.util.ArrayList;

import viewstate.ChildVisitor;
import viewstate.NodeProcessor;

/** Walks a view hierarchy depth first, keeping the state of every view it visits, in order. */
public final class TreeWalker implements ChildVisitor {
    public final ArrayList<JSONObject> states = new ArrayList<>();

    /** Keeps the state of the view, then visits its children (by z order when the processor is asked so). */
    public void visit(View view, NodeProcessor processor, JSONObject detail, boolean traverseParent) {
        JSONObject state = processor.getState(view);
        // Appended before iterateChildren runs, so this view's state comes before any states added
        // during that iteration.
        states.add(state);
        processor.iterateChildren(view, state, this, false, traverseParent);
    }
}
