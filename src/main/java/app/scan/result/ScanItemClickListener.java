/*
 * One click listener class serving three kinds of rows, with the id deciding how the stored item
 * and adapter are cast. Id 0 flips a ScanItem's checked flag and invokes the ScanResultAdapter's
 * textSource. Id 1 flips a ScanCategory's enabled flag. Any other id flips an ApkEntry's valid
 * flag and invokes the MultiTypeAdapter's items thunk. Each case then refreshes only the clicked
 * position.
 */
package app.scan.result;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.apk.ApkEntry;
import app.functional.ThunkSupplier;

import app.scan.ScanCategory;

import scanresult.ScanCategoryAdapter;

import runtime.AppWidgetHelper;

import app.scan.ScanItem;

/**
 * Toggles the clicked entry's flag and refreshes its row in the adapter.
 */
public final class ScanItemClickListener implements android.view.View.OnClickListener {
    /**
     * The id must match the runtime types of item and adapter, otherwise the casts in onClick
     * throw a ClassCastException at click time rather than at construction.
     */
    public final int id;
    /**
     * Declared as Object so one class can carry a ScanItem, a ScanCategory or an ApkEntry.
     */
    public final Object item;
    public final RecyclerView.Adapter adapter;
    /**
     * Position fixed at creation, so it goes stale if rows move before the click.
     */
    public final int position;

    public ScanItemClickListener(Object item, RecyclerView.Adapter adapter, int position, int id) {
        this.id = id;
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        int pos = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        Object item = this.item;
        switch (this.id) {
            case 0:
                AppWidgetHelper.verify(item, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ScanItem scanItem = (ScanItem) item;
                AppWidgetHelper.verify(adapter, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ScanResultAdapter resultAdapter = (ScanResultAdapter) adapter;
                scanItem.checked = !scanItem.checked;
                // Invoked after the flag flip, so whatever it computes reflects the new selection.
                resultAdapter.textSource.invoke();
                resultAdapter.notifyItemChanged(pos);
                break;
            case 1:
                AppWidgetHelper.verify(item, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ScanCategory category = (ScanCategory) item;
                AppWidgetHelper.verify(adapter, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ScanCategoryAdapter categoryAdapter = (ScanCategoryAdapter) adapter;
                // Unlike the other cases, no adapter thunk runs here, only the row refresh.
                category.enabled = !category.enabled;
                categoryAdapter.notifyItemChanged(pos);
                break;
            default:
                AppWidgetHelper.verify(item, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                ApkEntry apkEntry = (ApkEntry) item;
                AppWidgetHelper.verify(adapter, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                // For example, a valid entry becomes invalid, and the items thunk runs before the
                // row is redrawn.
                apkEntry.valid = !apkEntry.valid;
                ((ThunkSupplier) multiTypeAdapter.items).invoke();
                multiTypeAdapter.notifyItemChanged(pos);
                break;
        }
    }
}
