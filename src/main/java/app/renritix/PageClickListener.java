/*
 * Wraps an ActionClickListener built from the tab entry, the adapter and the action kind, and
 * forwards every click to it unchanged; this class adds no behaviour of its own.
 */
package app.renritix;

import android.view.View;

import app.adapter.MultiTypeAdapter;
import app.model.AppStateTracker;

/** Another name of app.renritix.ActionClickListener for a tab row (kind 0 closes the tab, 1 switches to it), made by MultiTypeAdapter. */
public final class PageClickListener implements View.OnClickListener {

    public final ActionClickListener listener;

    public PageClickListener(AppStateTracker entry, MultiTypeAdapter target, int kind) {
        this.listener = new ActionClickListener(entry, target, kind);
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(view);
    }
}
