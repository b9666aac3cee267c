/*
 * One-shot layout listener that focuses the search field and opens the soft keyboard once the
 * first layout pass has happened.
 */
package app.browser.webui;

import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.SearchBarBinding;

import com.facebook.appevents.W;
import com.ralletia.browser.web.webview.SearchActivity;

import runtime.AppWidgetHelper;

public final class ShowKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SearchActivity activity;
    public final SearchBarBinding holder;

    public ShowKeyboardListener(SearchBarBinding searchBarBinding, SearchActivity searchActivity) {
        this.holder = searchBarBinding;
        this.activity = searchActivity;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener removes itself first so the work runs only once; otherwise every later
        // layout would refocus the field and reopen the keyboard.
        this.holder.searchInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.holder.searchInput.requestFocus();
        String searchMode = SearchActivity.EXTRA_MODE;
        // The returned service is cast to InputMethodManager. showSoftInput targets the searchCard
        // from the activity's binding with flag 1, InputMethodManager.SHOW_IMPLICIT.
        Object systemService = this.activity.getSystemService(W.Wwv(new byte[]{}, new byte[]{}));
        AppWidgetHelper.checkValue(systemService, W.Wwv(new byte[]{}, new byte[]{}));
        ((InputMethodManager) systemService).showSoftInput(((SearchBarBinding) this.activity.binding$delegate.getValue()).searchCard, 1);
    }
}
