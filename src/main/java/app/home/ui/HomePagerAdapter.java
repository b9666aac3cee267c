/*
 * Feeds ViewPager2 from a list of fragments built beforehand: createFragment returns the instance
 * stored at the position, and the item count is the list size. The list reference is kept as
 * passed, so later changes to it show up in this adapter.
 */
package app.home.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final List items;

    public HomePagerAdapter(ArrayList arrayList, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.items = arrayList;
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.items.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
