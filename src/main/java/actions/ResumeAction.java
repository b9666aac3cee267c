/*
 * A no-argument callback that refreshes the home screen's tabs list: invoke redraws every row of
 * the fragment's adapter and returns the shared empty-state value.
 */
package actions;

import app.adapter.MultiTypeAdapter;
import app.functional.ThunkSupplier;
import app.home.shortcuts.ShortcutsFragment;

import core.EmptyStateHolder;
import runtime.LambdaBase;

/**
 * Run once the open tabs are loaded again (kind 1): the tabs page of the home screen shows the new list.
 */
public final class ResumeAction extends LambdaBase implements ThunkSupplier {
    public final int kind;
    public final ShortcutsFragment fragment;

    public ResumeAction(ShortcutsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MultiTypeAdapter adapter = this.fragment.adapter;
        // When the fragment holds no adapter the redraw is skipped, and the call still returns the
        // empty-state value.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return EmptyStateHolder.INSTANCE;
    }
}
