/*
 * Runs a screen whose content view is a lazily built RecyclerWithAdBinding. onCreate wires the
 * included header's icon click and title text, then passes the binding and activity to
 * CacheManager.runOrClear. On back, it reopens HomeActivity or WebViewActivity depending on
 * tabType.
 */
package com.ralletia.browser.web.tab;

import app.battery.result.ViewBindingFactory;

import app.home.shortcuts.ActionClickListener;

import app.ui.activity.LayoutActivity;

import app.bridge.IncludedBinding;

import app.ui.binding.RecyclerWithAdBinding;

import app.browser.dispatch.DispatchLambda;

import viewbinding.ViewBinding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.web.webview.WebViewActivity;

import lazy.LazyKt;
import kotlin.Lazy;

import app.renritix.CacheManager;

public final class AddTabActivity extends LayoutActivity {
    /**
     * Built once, on the first getValue; createContentView and onCreate therefore share one
     * binding instance.
     */
    public final Lazy binding$delegate;

    /**
     * Starts at -1, so onBackPressed starts nothing extra unless tabType is set to TYPE_HOME or 1.
     */
    public int tabType = -1;
    public static final int TYPE_HOME = 0;

    public AddTabActivity() {
        this.binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 21));
    }

    @Override
    public final ViewBinding createContentView() {
        return (RecyclerWithAdBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first; an activity is started afterwards only for the two
        // known tab types.
        super.onBackPressed();
        int i = this.tabType;
        if (i == TYPE_HOME) {
            Intent intent = new Intent(this, HomeActivity.class);
            // The same flag is added in both branches.
            intent.addFlags(67108864);
            startActivity(intent);
        } else if (i == 1) {
            Intent intent2 = new Intent(this, WebViewActivity.class);
            intent2.addFlags(67108864);
            startActivity(intent2);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RecyclerWithAdBinding binding = (RecyclerWithAdBinding) this.binding$delegate.getValue();
        IncludedBinding includedBinding = binding.innerBinding;
        ((ImageView) includedBinding.icon).setOnClickListener(new ActionClickListener(this, 16));
        String string = getString(2131952143);
        ((TextView) includedBinding.title).setText(string);
        CacheManager.runOrClear(false, new DispatchLambda(8, binding, this));
    }
}
