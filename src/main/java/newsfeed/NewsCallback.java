/*
 * Handles two news screen callbacks chosen by kind. Kind 0 passes the list it receives to the
 * adapter, and any other kind starts the browser screen with the given address in open mode 1.
 * Both paths return the empty state holder as the result.
 */
package newsfeed;

import android.content.Intent;

import app.functional.UnaryFunction;

import com.ralletia.browser.news.activity.NewsActivity;
import com.ralletia.browser.web.webview.WebViewActivity;

import java.util.List;

import runtime.LambdaBase;

/**
 * The news screen's callbacks: 0 takes the feed's stories and shows them in the list; 1 opens the address
 * of a tapped story in the browser screen.
 */
public final class NewsCallback extends LambdaBase implements UnaryFunction {
    public final NewsActivity activity;
    public final int kind;

    public NewsCallback(NewsActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // When the adapter does not exist yet, the stories are dropped.
                if (activity.newsAdapter != null) {
                    activity.newsAdapter.setItems((List) value);
                }
                break;
            default:
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The value must be a String on this path, or the cast throws.
                intent.putExtra(WebViewActivity.EXTRA_URL, (String) value);
                intent.putExtra(WebViewActivity.EXTRA_OPEN_MODE, 1);
                activity.startActivity(intent);
                break;
        }
        return core.EmptyStateHolder.INSTANCE;
    }
}
