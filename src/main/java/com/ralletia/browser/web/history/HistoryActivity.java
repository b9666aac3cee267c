/*
 * Screen that shows browsing history in a ProgressListBinding layout. onCreate first turns a
 * boolean intent extra into the layout type, then runs the base setup. It then wires the header
 * icon's click listener and sets the clean-history title text. Finally it clears the shared
 * registry and starts a coroutine running a HistoryGroupLoader, which receives the registry and a
 * ResultHandler built on the binding and this activity.
 */
package com.ralletia.browser.web.history;

import ads.PageType;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseBrowserActivity;

import viewbinding.ViewBinding;

import app.bridge.IncludedBinding;

import com.facebook.appevents.W;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.R;

import app.history.HistoryGroupLoader;
import app.history.TranscoderRegistry;

import app.ui.binding.ProgressListBinding;

import kotlin.Lazy;
import lazy.LazyKt;

import app.lockfree.CoroutineLauncher;

import app.home.shortcuts.ActionClickListener;

import app.util.ResultHandler;

public final class HistoryActivity extends BaseBrowserActivity {

    public static final String EXTRA_FLAG = W.Wwv(new byte[]{}, new byte[]{});
    /**
     * listState is the same object, so clearing the registry also empties what the list adapter
     * reads.
     */
    public final TranscoderRegistry registry = new TranscoderRegistry(0);
    // The history's days, as MultiTypeAdapter reads them
    public final TranscoderRegistry listState = registry;
    /**
     * Stays -1 until onCreate reads the extra (true gives 1). getLayoutType returns this value.
     */
    public int launchFlag = -1;

    public final int fallbackFlag = -1;

    public final PageType tabType = PageType.HISTORY;

    /**
     * Inflated on the first getValue, so getBinding and onCreate share one binding instance.
     */
    public final Lazy bindingLazy = LazyKt.lazy(() -> ProgressListBinding.inflate(getLayoutInflater()));

    @Override
    public final int getStatusBarMode() {
        return fallbackFlag;
    }

    @Override
    public final ViewBinding getBinding() {
        return (ProgressListBinding) bindingLazy.getValue();
    }

    @Override
    public final int getLayoutType() {
        return launchFlag;
    }

    @Override
    public final PageType getPageType() {
        return tabType;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Extract flag from intent extras
        launchFlag = getIntent().getBooleanExtra(EXTRA_FLAG, false) ? 1 : -1;
        // Runs after launchFlag is set, so anything the base class reads through getLayoutType
        // during setup already sees 1 or -1.
        super.onCreate(savedInstanceState);

        var b = (ProgressListBinding) bindingLazy.getValue();
        // The header's icon and title views are cast here to ImageView and TextView before use.
        IncludedBinding historyHeader = b.headerBinding;

        ((ImageView) historyHeader.iconView).setOnClickListener(new ActionClickListener(this, 3));
        String cleanText = getString(R.string.clean_history_text);
        ((TextView) historyHeader.titleView).setText(cleanText);

        // The handler holds the binding and this activity, which the loader reports back through.
        ResultHandler handler = new ResultHandler(1, b, this);
        W.Wwv(new byte[]{}, new byte[]{});
        // Cleared before the loader starts, so the list holds only what this load produces.
        registry.transcoders.clear();
        PriApp app = PriApp.instance;
        // Loading runs in a launched coroutine, so onCreate returns without waiting for it. The
        // loader's third argument is null.
        CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new HistoryGroupLoader(handler, registry, null));
    }

}
