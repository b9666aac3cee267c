/*
 * Handles clicks on a group row in a MultiTypeAdapter list, with the id choosing the behaviour. Id
 * 0 flips the group's checked flag and copies the new value to every item in the group, then
 * invokes the adapter's items thunk and refreshes the row. Any other id flips only the group's
 * expanded flag and refreshes the same row.
 */
package app.scan.result;

import app.adapter.MultiTypeAdapter;
import app.functional.ThunkSupplier;

import runtime.AppWidgetHelper;

import app.scan.model.ScanGroup;
import app.scan.ScanItem;

/**
 * Click listener for a group row: case 0 toggles the selection of the group and all its items,
 * otherwise expands or folds the group.
 */
public final class ScanCheckBoxClickListener implements android.view.View.OnClickListener {
    public final int id;
    public final ScanGroup group;
    public final MultiTypeAdapter adapter;
    /**
     * Adapter position captured when the listener is created, and the only row notified on click.
     */
    public final int position;

    public ScanCheckBoxClickListener(ScanGroup group, MultiTypeAdapter adapter, int position, int id) {
        this.id = id;
        this.group = group;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        int pos = this.position;
        MultiTypeAdapter adapter = this.adapter;
        ScanGroup group = this.group;
        switch (this.id) {
            case 0:
                AppWidgetHelper.verify(group, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                AppWidgetHelper.verify(adapter, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // The new state is computed once from the group, so all items end up equal even if
                // they were mixed. For example, an unchecked group holding one checked item leaves
                // every item checked.
                boolean newState = !group.checked;
                for (ScanItem item : (Iterable<? extends ScanItem>) group.items) {
                    item.checked = newState;
                }
                group.checked = newState;
                ((ThunkSupplier) adapter.items).invoke();
                adapter.notifyItemChanged(pos);
                break;
            default:
                AppWidgetHelper.verify(group, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                AppWidgetHelper.verify(adapter, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
                // No item flags change here; only the group's expanded flag and its row are
                // updated.
                group.expanded = !group.expanded;
                adapter.notifyItemChanged(pos);
                break;
        }
    }
}
