/*
 * Shows a news list screen: a header with a clickable icon and a "news" title above a RecyclerView
 * filled by a NativeAdAdapter. The view binding is built lazily on first getValue, so getBinding
 * and onCreate share one instance. pageListener is registered with ConfigStore in onCreate and
 * taken out of ConfigStore.listeners in onDestroy, so the two steps must stay paired or the
 * listener outlives the screen.
 */
package com.ralletia.browser.news.activity;

import app.battery.result.ViewBindingFactory;

import newsfeed.NewsCallback;

import base.BaseBrowserActivity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralletia.browser.R;

import kotlin.Lazy;
import lazy.LazyKt;

import app.ui.binding.ListWithHeaderBinding;

import ads.PageType;

import app.ads.NativeAdAdapter;

import app.home.shortcuts.ActionClickListener;

import app.store.ConfigStore;

import viewbinding.ViewBinding;

public final class NewsActivity extends BaseBrowserActivity {
    public NativeAdAdapter newsAdapter;
    public final int orientation = 1;
    public final Lazy binding;
    public final NewsCallback pageListener;

    public NewsActivity() {
        final int i = 0;
        // Kept in a field so that onDestroy removes the same object that onCreate registered.
        pageListener = new NewsCallback(this, i);
        binding = LazyKt.lazy(new ViewBindingFactory(this, 11));
    }

    @Override
    public final ViewBinding getBinding() {
        return (ListWithHeaderBinding) binding.getValue();
    }

    @Override
    public final int getLayoutType() {
        return orientation;
    }

    @Override
    public final PageType getPageType() {
        // This screen reports no page type, so callers of getPageType must accept null.
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ListWithHeaderBinding value = (ListWithHeaderBinding) binding.getValue();
        ((ImageView) value.headerBinding.headerIcon).setOnClickListener(new ActionClickListener(this, 7));
        TextView textView = (TextView) value.headerBinding.divider;
        textView.setText(R.string.news);
        // The adapter gets its own NewsCallback, separate from pageListener, which only
        // ConfigStore uses.
        newsAdapter = new NativeAdAdapter(this, 2, new NewsCallback(this, 1));
        // Orientation 1 is LinearLayoutManager.VERTICAL and false means items are not laid out in
        // reverse.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);

        RecyclerView recyclerView = value.list;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(newsAdapter);

        ConfigStore configStore = ConfigStore.instance;
        // Paired with the removal in onDestroy; the binding and adapter are already in place when
        // this registration happens.
        ConfigStore.register(pageListener, true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        ConfigStore configStore = ConfigStore.instance;
        NewsCallback pageListener = this.pageListener;
        if (pageListener != null) {
            ConfigStore.listeners.remove(pageListener);
        }
    }

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }
}
