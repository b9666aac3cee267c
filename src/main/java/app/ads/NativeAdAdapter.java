/*
 * Fills a RecyclerView with CacheEntry text cards and, in mode 2, one extra ad card.
 * shouldShowFooter decides whether that slot exists. getItemCount and getItemViewType use it to
 * size the list and place the slot, and onBindViewHolder shifts later positions back by one to
 * reach the right entry. onCreateViewHolder inflates the matching card layout and wraps it in a
 * NativeAdViewHolder. setItems replaces the whole list and forces a full rebind.
 */
package app.ads;

import app.adapter.ClickDispatcher;
import app.cache.registry.CacheRegistry;
import app.cache.registry.StatusStore;
import app.functional.UnaryFunction;
import app.startup.AppUtils;
import app.ui.activity.EdgeToEdgeActivity;
import app.ui.binding.CardAdBinding;
import app.ui.binding.CardTextBinding;
import app.util.ResultHandler;

import ads.PageType;

import analytics.AnalyticsHolder;

import viewbinding.ViewBinding;

import runtime.AppWidgetHelper;

import cache.CacheEntry;
import cache.CacheItem;

import views.ViewFinder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.facebook.appevents.W;
import com.ralletia.browser.ad.view.NativeAdLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class NativeAdAdapter extends RecyclerView.Adapter {

    public final EdgeToEdgeActivity host;
    public final int mode;
    public final UnaryFunction loader;
    public final ArrayList items;

    public NativeAdAdapter(EdgeToEdgeActivity host, int mode, UnaryFunction onLoadRequest) {
        super();
        W.Wwv(new byte[]{}, new byte[]{});
        this.host = host;
        this.mode = mode;
        this.loader = onLoadRequest;
        this.items = new ArrayList();
    }

    /**
     * True only when mode is 2, StatusStore reports PageType.MAIN enabled and at least one entry
     * exists, so an empty list shows no ad slot at all.
     */
    public final boolean shouldShowFooter() {
        if (mode == 2) {
            HashMap statusMap = StatusStore.statusCache;
            if (StatusStore.isEnabled(PageType.MAIN)) {
                if (!items.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int getItemCount() {
        // One extra row for the ad slot: 5 entries give 6 rows.
        if (shouldShowFooter()) {
            return items.size() + 1;
        }
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (!shouldShowFooter()) return 0;

        int insertPos;
        if (items.size() < 2) {
            insertPos = items.size();
        } else {
            insertPos = 2;
        }
        return position == insertPos ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NativeAdViewHolder vh = (NativeAdViewHolder) holder;

        ViewBinding binding = vh.item;

        if (binding instanceof CardTextBinding) {
            // Determine item index (skip ad slot)
            int adjustedPosition = (shouldShowFooter() && items.size() > 2 && position >= 2) ? position - 1 : position;
            // With 4 entries and the slot shown, positions 0 and 1 map to entries 0 and 1,
            // position 2 is the ad, and positions 3 and 4 map to entries 2 and 3. With exactly 2
            // entries the slot is last, so no shift applies.
            CacheEntry entry = (CacheEntry) items.get(adjustedPosition);

            EdgeToEdgeActivity activity = host;
            AppWidgetHelper.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");

            // The image load is scoped to the host activity through Glide's request manager
            // retriever.
            RequestManager requestManager = Glide.get(activity).getRequestManagerRetriever().get(activity);
            RequestBuilder builder = (RequestBuilder) requestManager.as(Drawable.class)
                    .load(entry.source).centerCrop();
            CardTextBinding textHolder = (CardTextBinding) binding;
            builder.into(textHolder.iconView);

            Spanned actionLabel = entry.getActionText();
            textHolder.actionView.setText(actionLabel);

            Spanned title;
            // An empty title falls back to the first CacheItem's HTML. If the item list is also
            // empty, the empty title is rendered as is.
            if (entry.title.length() == 0 && !entry.items.isEmpty()) {
                CacheItem firstItem = (CacheItem) entry.items.get(0);
                title = Html.fromHtml(firstItem.html);
            } else {
                title = Html.fromHtml(entry.title);
            }
            textHolder.titleView.setText(title);

            String caption = entry.caption;
            textHolder.captionView.setText(caption);

            String subtitle = entry.subtitle;
            textHolder.subtitleView.setText(subtitle);

            // A fresh listener is set on each bind, so a recycled view never keeps the previous
            // row's entry.
            ClickDispatcher clickHandler = new ClickDispatcher(4, this, entry);
            textHolder.rootView.setOnClickListener(clickHandler);

        } else if (binding instanceof CardAdBinding) {
            // Log an analytics event
            String event = W.Wwv(new byte[]{}, new byte[]{});
            W.Wwv(new byte[]{}, new byte[]{});
            AnalyticsHolder.getInstance().analytics.zza(event, (Bundle) null);

            // Every bind of the ad card repeats the analytics call and a new MAIN page load
            // request, passing a ResultHandler built from this adapter and this binding.
            PageType pageType = PageType.MAIN;
            ResultHandler onResult = new ResultHandler(3, this, binding);
            CacheRegistry.requestLoad(pageType, onResult);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EdgeToEdgeActivity activity = host;
        ViewBinding binding;

        if (viewType == 0) {
            // Text layout
            int layoutId = 2131558647;
            View view = AppUtils.getLayoutInflater(activity).inflate(layoutId, parent, false);

            int[] ids = {2131362581, 2131362582, 2131362583, 2131362584, 2131362588, 2131362589};
            // Each child is checked before the casts, so a layout missing one fails here with that
            // resource's name appended to the message.
            for (int id : ids) {
                if (ViewFinder.findView(id, view) == null) {
                    String resName = view.getResources().getResourceName(id);
                    throw new NullPointerException(W.Wwv(new byte[]{}, new byte[]{}).concat(resName));
                }
            }
            binding = new CardTextBinding((CardView) view,
                    (AppCompatTextView) ViewFinder.findView(2131362581, view),
                    (TextView) ViewFinder.findView(2131362582, view),
                    (ImageView) ViewFinder.findView(2131362583, view),
                    (TextView) ViewFinder.findView(2131362588, view),
                    (AppCompatTextView) ViewFinder.findView(2131362589, view));
            W.Wwv(new byte[]{}, new byte[]{});

        } else {
            // Ad layout
            int layoutId = 2131558648;
            View view = AppUtils.getLayoutInflater(activity).inflate(layoutId, parent, false);

            NativeAdLayout adLayout = (NativeAdLayout) ViewFinder.findView(2131362480, view);
            if (adLayout != null) {
                binding = new CardAdBinding((CardView) view, adLayout);
                W.Wwv(new byte[]{}, new byte[]{});
            } else {
                String resName = view.getResources().getResourceName(2131362480);
                throw new NullPointerException(W.Wwv(new byte[]{}, new byte[]{}).concat(resName));
            }
        }

        return new NativeAdViewHolder(binding);
    }

    /**
     * addAll copies the elements, so later changes to the caller's list do not show here. A null
     * list throws after items has already been cleared. notifyDataSetChanged rebinds every row,
     * which also recomputes whether the ad slot shows.
     */
    public final void setItems(List list) {
        items.clear();
        items.addAll((Collection) list);
        notifyDataSetChanged();
    }
}
