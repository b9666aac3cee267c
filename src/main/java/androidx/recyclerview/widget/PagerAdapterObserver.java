/*
 * Turns every adapter-data notification, whole or ranged, into one full rebuild of the mediator's
 * tabs. None of the callbacks read the positions, counts or payload they are given, so every
 * change costs a complete repopulation of the tabs.
 */
package androidx.recyclerview.widget;

import tablayout.TabLayoutMediator;

/**
 * The app's adapter-data observer (its own class despite the package): with kind 2 it rebuilds the
 * tabs of a TabLayoutMediator whenever the pager's adapter reports a change.
 */
public final class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Only stored; no callback here reads it, so every instance behaves the same whatever its
     * kind.
     */
    public final int kind;
    public final TabLayoutMediator mediator;

    public PagerAdapterObserver(TabLayoutMediator mediator, int kind) {
        this.kind = kind;
        this.mediator = mediator;
    }

    /**
     * A whole-data change goes to the same rebuild as each ranged change below.
     */
    @Override
    public void onChanged() {
        mediator.populateTabsFromPagerAdapter();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabsFromPagerAdapter();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        mediator.populateTabsFromPagerAdapter();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabsFromPagerAdapter();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabsFromPagerAdapter();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.populateTabsFromPagerAdapter();
    }
}
