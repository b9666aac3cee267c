/*
 * Supplies RecyclerView rows from a list of HistoryItem values. Each row is inflated as an
 * ImageTextRowBinding and wrapped in a CacheViewHolder. Binding a row loads the item's image URL
 * into the thumbnail with Glide and copies the title and subtitle into the text views. The leading
 * icon gets a ClickHandler built from the adapter and the row position. The whole row gets a
 * ClickDispatcher built from the activity and the item itself.
 */
package app.history;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickDispatcher;

import runtime.AppWidgetHelper;

import app.ui.binding.ImageTextRowBinding;

import app.functional.UnaryFunction;

import com.bumptech.glide.util.Preconditions;

import app.home.shortcuts.DialogResultAction;

import app.model.HistoryItem;

import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.facebook.appevents.W;
import com.ralletia.browser.web.history.HistoryActivity;

import java.util.ArrayList;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final HistoryActivity activity;
    public final UnaryFunction controller;
    /**
     * Positions handed to onBindViewHolder index straight into this list, and getItemCount reads
     * its current size, so the list must only change together with a RecyclerView notify call.
     */
    public final List items;

    public HistoryAdapter(HistoryActivity historyActivity, DialogResultAction DialogResultAction, ArrayList arrayList) {
        super();
        W.Wwv(new byte[]{}, new byte[]{});
        // Only the list parameter is null-checked; the activity and the action are stored as
        // given.
        AppWidgetHelper.checkNotNullParameter(arrayList, W.Wwv(new byte[]{}, new byte[]{}));
        this.activity = historyActivity;
        this.controller = DialogResultAction;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder returns a CacheViewHolder for every view type.
        CacheViewHolder viewHolder = (CacheViewHolder) holder;
        AppWidgetHelper.checkNotNullParameter(viewHolder, W.Wwv(new byte[]{}, new byte[]{}));
        HistoryItem item = (HistoryItem) this.items.get(i);
        HistoryActivity historyActivity = this.activity;
        Preconditions.checkNotNull(historyActivity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Taking the RequestManager from the activity ties each thumbnail load to that activity's
        // lifecycle, so Glide pauses or clears loads when the activity stops or is destroyed.
        RequestManager requestManager = Glide.get(historyActivity).getRequestManagerRetriever().get(historyActivity);
        requestManager.getClass();
        RequestBuilder requestBuilder = requestManager.load(item.imageUrl);
        ImageTextRowBinding shortcutImageTextRowBinding = viewHolder.viewHolderTarget;
        requestBuilder.into(shortcutImageTextRowBinding.thumbnail);
        shortcutImageTextRowBinding.title.setText(item.title);
        shortcutImageTextRowBinding.subtitle.setText(item.subtitle);
        // The handler captures position i as of this bind, so the row must be rebound after items
        // move for the index to stay correct.
        ClickHandler clickHandler = new ClickHandler(this, i, 0);
        shortcutImageTextRowBinding.leadingIcon.setOnClickListener(clickHandler);
        // Unlike the icon handler, the row handler keeps the HistoryItem object itself, so it does
        // not depend on the row's position.
        ClickDispatcher clickDispatcher = new ClickDispatcher(2, historyActivity, item);
        shortcutImageTextRowBinding.root.setOnClickListener(clickDispatcher);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppWidgetHelper.checkNotNullParameter(viewGroup, W.Wwv(new byte[]{}, new byte[]{}));
        Context context = viewGroup.getContext();
        AppWidgetHelper.checkNotNullExpressionValue(context, W.Wwv(new byte[]{}, new byte[]{}));
        // The holder keeps this binding, so each bind reaches the thumbnail, title, subtitle, icon
        // and root views as fields, without looking views up.
        ImageTextRowBinding shortcutImageTextRowBinding = ImageTextRowBinding.inflate(LayoutInflater.from(context), viewGroup);
        W.Wwv(new byte[]{}, new byte[]{});
        return new CacheViewHolder(shortcutImageTextRowBinding);
    }
}
