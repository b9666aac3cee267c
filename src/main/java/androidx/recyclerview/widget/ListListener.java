/*
 * Keeps the adapter it was built for and takes the differ's list-change callback but ignores it,
 * so a new list triggers nothing beyond the item notifications already sent.
 */
package androidx.recyclerview.widget;

import java.util.List;

/** The list listener that an adapter registers with its list differ: told each time a new list is shown. */
public final class ListListener {

    public final RecyclerView.Adapter adapter;

    public ListListener(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /** The adapter has nothing to do beyond the item notifications it already got. */
    public void onCurrentListChanged(List previousList, List currentList) {
    }
}
