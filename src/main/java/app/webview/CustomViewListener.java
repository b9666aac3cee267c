/*
 * Receives the full-screen view a page asks to show, and its removal.
 */
package app.webview;

import android.view.View;

public interface CustomViewListener {
    void onShowCustomView(View view);
    void onHideCustomView(View view);
}
