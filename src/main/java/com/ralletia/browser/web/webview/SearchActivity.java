/*
 * Runs a search screen: typing calls search, which cancels any earlier lookup and either empties
 * the list or launches a SearchHistoryLoader for the text. submitQuery hides the keyboard, records
 * the query, may open WebViewActivity and launch a save job, then finishes and logs an event. The
 * mode extra decides where the query goes: mode 0 starts WebViewActivity, and mode 1 hands it back
 * as an activity result in finish. The binding, adapter, selectedQuery and searchJob are shared
 * state across these calls.
 */
package com.ralletia.browser.web.webview;

import app.battery.result.ViewBindingFactory;

import app.ui.activity.LayoutActivity;

import viewbinding.ViewBinding;

import app.lockfree.CoroutineLauncher;
import app.lockfree.Activatable;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;

import java.util.ArrayList;

import lazy.LazyKt;
import kotlin.Lazy;

import app.browser.webui.SearchTextWatcher;
import app.browser.webui.SearchEditorActionListener;
import app.browser.webui.SearchHistoryLoader;
import app.browser.webui.ShowKeyboardListener;
import app.browser.webui.SaveSearchJob;

import app.ui.binding.SearchBarBinding;

import app.adapter.MultiTypeAdapter;
import app.adapter.ClickDispatcher;

import runtime.AppWidgetHelper;

import app.storage.MmkvStore;

import analytics.AnalyticsHolder;

public final class SearchActivity extends LayoutActivity {
    public final Lazy binding$delegate;
    // The binding as MultiTypeAdapter reads it
    public final Lazy searchBinding;

    public static final String EXTRA_MODE = W.Wwv(new byte[]{}, new byte[]{});
    /**
     * Read from the launching intent in onCreate and defaults to 0 when the extra is absent.
     */
    public int mode;

    /**
     * Set only by submitQuery; finish reads it to build the result in mode 1.
     */
    public String selectedQuery;

    /**
     * The most recent lookup launched by search, kept so that the next call can cancel it.
     */
    public Activatable searchJob;

    public MultiTypeAdapter adapter;

    public SearchActivity() {
        this.binding$delegate = LazyKt.lazy(new ViewBindingFactory(this, 20));
        this.searchBinding = this.binding$delegate;
    }

    @Override
    public final ViewBinding createContentView() {
        return (SearchBarBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mode = getIntent().getIntExtra(EXTRA_MODE, 0);
        SearchBarBinding binding = (SearchBarBinding) this.binding$delegate.getValue();
        TextView searchInput = binding.searchInput;
        AppWidgetHelper.setHint(searchInput, W.Wwv(new byte[]{}, new byte[]{}));
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        binding.backButton.setOnClickListener(new ClickDispatcher(7, binding, this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(binding, this));
        // The adapter is created here, so search leaves the list untouched if it runs before
        // onCreate.
        this.adapter = new MultiTypeAdapter(this);
        RecyclerView recyclerView = binding.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);
        searchInput.getViewTreeObserver().addOnGlobalLayoutListener(new ShowKeyboardListener(binding, this));
    }

    public final void search(String str) {
        Activatable coroutineJob = this.searchJob;
        if (coroutineJob != null) {
            // The previous lookup is cancelled before any new text is handled, including empty
            // text.
            CoroutineLauncher.cancel(coroutineJob);
        }
        // Empty or null text launches no job; the list is emptied with a new list instead. For
        // example, clearing "abc" to "" empties the list.
        if (str == null || str.length() == 0) {
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            if (multiTypeAdapter != null) {
                multiTypeAdapter.replaceItems(new ArrayList());
                return;
            }
            return;
        }
        PriApp app = PriApp.instance;
        // The new job is stored so that the next keystroke can cancel it.
        this.searchJob = CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new SearchHistoryLoader(str, this, null));
    }

    public final void submitQuery(String query) {
        // The service name comes from W.Wwv; the result is checked non-null before being cast to
        // InputMethodManager.
        Object systemService = getSystemService(W.Wwv(new byte[]{}, new byte[]{}));
        AppWidgetHelper.checkNotNull(systemService, W.Wwv(new byte[]{}, new byte[]{}));
        ((InputMethodManager) systemService).hideSoftInputFromWindow(((SearchBarBinding) this.binding$delegate.getValue()).searchCard.getWindowToken(), 0);
        this.selectedQuery = query;
        // Only mode 0 opens a page with the query; in mode 1 the query leaves through finish
        // instead.
        if (this.mode == 0) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(W.Wwv(new byte[]{}, new byte[]{}), query);
            startActivity(intent);
        }
        // The save job is launched only for a non-empty query and only while MmkvStore.isActive()
        // is false.
        if (this.selectedQuery != null && !this.selectedQuery.isEmpty() && !MmkvStore.isActive()) {
            PriApp app = PriApp.instance;
            CoroutineLauncher.launch(WmVNvN_2.vMMWvv(), new SaveSearchJob(this, null));
        }
        // The activity finishes before the analytics event is logged; finish also sets the result
        // for mode 1.
        finish();
        String strWwv = W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        // Logs the event named by strWwv with no parameters.
        AnalyticsHolder.getInstance().analytics.zza(strWwv, (Bundle) null);
    }

    @Override
    public final void finish() {
        // Result code 102 with the query extra is set only in mode 1 with a non-empty query;
        // otherwise the default result stands.
        if (this.mode == 1 && this.selectedQuery != null && !this.selectedQuery.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra(W.Wwv(new byte[]{}, new byte[]{}), this.selectedQuery);
            setResult(102, intent);
        }
        super.finish();
        // Called after super.finish so that the custom transition applies to this exit.
        overridePendingTransition(2130772016, 2130772019);
    }
}
