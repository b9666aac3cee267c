/*
 * Gives view type 0 both columns of the store grid and every other item one column.
 */
package span;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.MultiTypeAdapter;

import com.ralletia.browser.store.activity.WebStoreActivity;

/**
 * The web store grid: a section title takes the whole row (both columns), a site one column.
 */
public final class StoreSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final WebStoreActivity activity;

    public StoreSpanSizeLookup(WebStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        MultiTypeAdapter adapter = this.activity.adapter;
        // Before the adapter is set, every position gets one column.
        if (adapter != null && adapter.getItemViewType(position) == 0) {
            // 2 matches a grid of two spans; if the span count changes, this value must change
            // with it.
            return 2;
        }
        return 1;
    }
}
