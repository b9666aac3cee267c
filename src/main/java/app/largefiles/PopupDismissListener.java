/*
 * Restores full window opacity when a popup closes. switchIndex 0 expects a
 * LargeFilesResultActivity; any other value expects a WebViewActivity. The activity is cast first,
 * so a mismatched type throws ClassCastException before the null check.
 */
package app.largefiles;

import android.view.WindowManager;
import android.widget.PopupWindow;

import base.BaseBrowserActivity;
import runtime.AppWidgetHelper;

import com.facebook.appevents.W;
import com.ralletia.browser.tools.largefiles.activity.LargeFilesResultActivity;
import com.ralletia.browser.web.webview.WebViewActivity;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
	public final int switchIndex;
	public final BaseBrowserActivity activity;

	public PopupDismissListener(BaseBrowserActivity activity, int index) {
		this.switchIndex = index;
		this.activity = activity;
	}

	@Override
	public final void onDismiss() {
		BaseBrowserActivity activity = this.activity;
		switch (switchIndex) {
			case 0:
				int defaultFlags = LargeFilesResultActivity.DEFAULT_FLAGS;
				String message = W.Wwv(new byte[]{},
						new byte[]{});
				LargeFilesResultActivity activity2 = (LargeFilesResultActivity) activity;
				AppWidgetHelper.checkNotNull(activity2, message);
				// getAttributes returns the window's parameters. Changing alpha there has no
				// visible effect until the object is passed back through setAttributes.
				WindowManager.LayoutParams attrs = activity2.getWindow().getAttributes();
				// 1.0f is fully opaque.
				attrs.alpha = 1.0f;
				activity2.getWindow().setAttributes(attrs);
				return;
			default:
				String message2 = W.Wwv(new byte[]{},
						new byte[]{});
				WebViewActivity activity3 = (WebViewActivity) activity;
				AppWidgetHelper.checkNotNull(activity3, message2);
				WindowManager.LayoutParams attrs2 = activity3.getWindow().getAttributes();
				attrs2.alpha = 1.0f;
				activity3.getWindow().setAttributes(attrs2);
				return;
		}
	}
}
