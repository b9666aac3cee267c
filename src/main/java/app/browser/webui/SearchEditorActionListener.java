/*
 * Handles the action key of the search field, submitting the field's text to
 * SearchActivity.submitQuery on the search action.
 */
package app.browser.webui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.binding.SearchBarBinding;

import com.facebook.appevents.W;
import com.ralletia.browser.web.webview.SearchActivity;

import runtime.AppWidgetHelper;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchBarBinding holder;
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchBarBinding searchBarBinding, SearchActivity searchActivity) {
        this.holder = searchBarBinding;
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        String searchMode = SearchActivity.EXTRA_MODE;
        AppWidgetHelper.checkParam(this.holder, W.Wwv(new byte[]{}, new byte[]{}));
        AppWidgetHelper.checkParam(this.activity, W.Wwv(new byte[]{}, new byte[]{}));
        // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false for any other action leaves it to the
        // default handling.
        if (i != 3) {
            return false;
        }
        String query = this.holder.searchInput.getText().toString();
        // An empty field still returns true, which consumes the search action without submitting
        // anything.
        if (query.length() <= 0) {
            return true;
        }
        this.activity.submitQuery(query);
        return true;
    }
}
