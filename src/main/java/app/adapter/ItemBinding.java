/*
 * Holds an icon id, a title id and a required ItemParent. The constructor rejects a null parent
 * and stores each id twice, once in the id field and once in the matching res field.
 */
package app.adapter;

import runtime.AppWidgetHelper;

import item.ItemParent;

public final class ItemBinding {
    public final int iconId;
    public final int titleId;
    public final ItemParent parent;
    // The icon and title as MultiTypeAdapter reads them
    public final int iconRes;
    public final int titleRes;

    public ItemBinding(int i, int i2, ItemParent itemParent) {
        AppWidgetHelper.checkNotNull(itemParent, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        this.iconId = i;
        this.titleId = i2;
        this.iconRes = i;
        this.titleRes = i2;
        this.parent = itemParent;
    }
}
