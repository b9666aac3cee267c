/*
 * Forwards every edit of the search text to SearchActivity.search, so results follow the input as
 * it is typed; only afterTextChanged does any work.
 */
package app.browser.webui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralletia.browser.web.webview.SearchActivity;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The whole current text is passed, not the changed range; a null Editable gives search a
        // null argument.
        String text = editable != null ? editable.toString() : null;
        String searchMode = SearchActivity.EXTRA_MODE;
        this.activity.search(text);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
