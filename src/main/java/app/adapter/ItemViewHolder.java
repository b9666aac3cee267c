/*
 * Holds one list row whose root view is the FrameLayout in componentFactory.primary, and keeps the
 * ComponentFactory in binding so adapters can reach the row's views.
 */
package app.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge.ComponentFactory;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ComponentFactory binding;

    public ItemViewHolder(ComponentFactory componentFactory) {
        super((FrameLayout) componentFactory.primary);
        com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        this.binding = componentFactory;
    }
}
