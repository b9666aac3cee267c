/*
 * Contract for reading a view tree: getState captures one view as JSON, and iterateChildren hands
 * that view's children to a visitor.
 */
package viewstate;

import android.view.View;

import org.json.JSONObject;

/** Reads a view hierarchy: the state of one view, and its children handed to a visitor. */
public interface NodeProcessor {
    void iterateChildren(View view, JSONObject detail, ChildVisitor visitor, boolean byZOrder, boolean traverseParent);

    JSONObject getState(View view);
}
