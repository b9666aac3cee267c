/*
 * Shows the browser data scan results in a vertical list backed by ScanCategoryAdapter, under a
 * header with a back button and a title. The view binding is built lazily on first use, and the
 * same instance serves both getBinding and onCreate. Taps on the header back button and on the
 * empty-state text both go to ResultClickListener, which tells them apart by its second argument.
 */
package com.ralletia.browser.tools.browserdata.activity;

import app.adapter.BasePageProvider;

import app.battery.result.ViewBindingFactory;

import app.bridge.IncludedBinding;

import app.ui.binding.ListScreenBinding;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

import lazy.LazyKt;

import scanresult.ResultClickListener;

import scanresult.ScanCategoryAdapter;

import viewbinding.ViewBinding;

public final class BrowserDataResultActivity extends BasePageProvider {
    /**
     * The binding is created on the first getValue call and then reused, so every access sees the
     * same ListScreenBinding.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 17));

    @Override
    public ViewBinding getBinding() {
        return (ListScreenBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        ListScreenBinding binding1 = (ListScreenBinding) binding.getValue();
        IncludedBinding headerBinding = binding1.headerBinding;
        ((ImageView) headerBinding.backButton).setOnClickListener(new ResultClickListener(this, 0));
        String titleStr = getString(2131951741);
        ((TextView) headerBinding.titleView).setText(titleStr);

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal
        // rather than reversed order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView listView = binding1.list;
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(new ScanCategoryAdapter(this));

        // The empty-state text uses mode 1 of the listener, while the back button above uses mode
        // 0.
        ResultClickListener clickListener = new ResultClickListener(this, 1);
        binding1.emptyText.setOnClickListener(clickListener);
    }
}
