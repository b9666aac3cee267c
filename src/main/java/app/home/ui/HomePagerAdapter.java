package app.home.ui;

import androidx.fragment.app.nvwW_2;
import androidx.lifecycle.WvWmMMvNWW_2;
import androidx.viewpager2.adapter.nVMMmwMm_2;

import java.util.ArrayList;
import java.util.List;

public final class HomePagerAdapter extends nVMMmwMm_2 {
    public final List items;

    public HomePagerAdapter(ArrayList arrayList, nvwW_2 fragmentManager, WvWmMMvNWW_2 lifecycle) {
        super(fragmentManager, lifecycle);
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
