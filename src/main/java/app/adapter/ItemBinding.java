package app.adapter;

import runtime.AppWidgetHelper;

import item.ItemParent;

public final class ItemBinding {
    public final int iconId;
    public final int titleId;
    public final ItemParent parent;

    public ItemBinding(int i, int i2, ItemParent itemParent) {
        AppWidgetHelper.checkNotNull(itemParent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        this.iconId = i;
        this.titleId = i2;
        this.parent = itemParent;
    }
}
