/*
 * Handles three kinds of callback from the virus result screen, chosen by the kind fixed at
 * construction: opening an app tapped in the first result list, starting removal of an app from
 * the second list, and showing a native ad once it has loaded. ResultListsUpdater builds kind 0
 * for the first list's adapter and kind 1 for the second. Any other kind treats the argument as an
 * AdPresenter. Every branch returns the shared EmptyStateHolder instance.
 */
package app.virus.ui;

import app.functional.UnaryFunction;

import app.lockfree.CoroutineLauncher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ads.AdPresenter;

import com.ralletia.browser.PriApp;
import com.ralletia.browser.ad.view.NativeAdLayout;
import com.ralletia.browser.virus.activity.VirusResultActivity2;
import com.trustlook.sdk.data.AppInfo;

import core.EmptyStateHolder;

import analytics.AnalyticsHolder;

public final class AppResultClickHandler extends runtime.LambdaBase implements UnaryFunction {
   public final VirusResultActivity2 $host;
   public final int $kind;

   public AppResultClickHandler(VirusResultActivity2 host, int kind) {
      super(1);
      this.$kind = kind;
      this.$host = host;
   }

   @Override
   public final Object invoke(Object value) {
      EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
      VirusResultActivity2 host = this.$host;
      switch (this.$kind) {
         case 0: {
            AppInfo info = (AppInfo) value;
            int stability = VirusResultActivity2.stability;
            PriApp app = PriApp.instance;
            com.facebook.appevents.WmVNvN_2.mn().restoreSession = true;
            String packageName = info.getPackageName();
            // The package being opened is stored on the host before the launch is tried, so the
            // activity can refer to it afterwards. It is reset to an empty string if the launch
            // throws.
            host.currentLabel = packageName;

            try {
               // Both the action and the URI prefix come from W.Wwv. The URI text is that prefix
               // with the tapped app's package name appended.
               Intent intent = new Intent(com.facebook.appevents.W.Wwv(new byte[0], new byte[0]),
                       Uri.parse(com.facebook.appevents.W.Wwv(new byte[0], new byte[0]).concat(packageName)));
               // This is FLAG_ACTIVITY_NEW_TASK, so the target screen opens in its own task.
               intent.addFlags(268435456);
               host.startActivity(intent);
            } catch (Exception e) {
               e.printStackTrace();
               host.currentLabel = "";
               PriApp currentApp = PriApp.instance;
               com.facebook.appevents.WmVNvN_2.mn().restoreSession = false;
            }
            return unit;
         }
         case 1: {
            AppInfo info = (AppInfo) value;
            int stability = VirusResultActivity2.stability;
            PriApp app = PriApp.instance;
            // Removal runs as an AppRemover coroutine on the dispatcher returned by vMMWvv(). The
            // click returns at once instead of waiting for the removal to finish.
            CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new AppRemover(info, host, null));
            return unit;
         }
         default: {
            AdPresenter presenter = (AdPresenter) value;
            // The ad is attached only when a presenter arrived and the host is resumed. A null
            // presenter or a paused screen makes this a no-op.
            if (presenter != null && host.resumed) {
               String eventName = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
               com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
               // The analytics event is logged before the ad is bound to the layout, so it is
               // recorded even if show() later fails.
               AnalyticsHolder.getInstance().analytics.zza(eventName, (Bundle) null);
               NativeAdLayout adView = host.getBinding().adView;
               presenter.setNativeLayout(adView);
               presenter.setShownCallback(TrackingAction.SCAN_CANCEL);
               presenter.setDismissCallback(TrackingAction.UNINSTALL);
               presenter.show(host);
            }
            return unit;
         }
      }
   }
}
