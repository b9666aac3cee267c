/*
 * Callback handed to the scan-select screen's storage permission request. When invoked, it runs a
 * kind 0 NavigationAction through the activity's runAction, which opens the scanning screen with
 * the same payload.
 */
package app.virus.ui;

import app.functional.UnaryFunction;

import base.BaseBrowserActivity;

import com.ralletia.browser.virus.activity.VirusScanSelectActivity;

import core.EmptyStateHolder;

public final class ScanPermissionCallback extends runtime.LambdaBase implements UnaryFunction {
   public final int $payload;
   public final VirusScanSelectActivity $host;

   public ScanPermissionCallback(VirusScanSelectActivity host, int payload) {
      super(1);
      this.$host = host;
      this.$payload = payload;
   }

   @Override
   public final Object invoke(Object granted) {
      int payload = this.$payload;
      BaseBrowserActivity activity = this.$host;
      // The argument is not read, so the scanning screen opens for any value passed to this
      // callback.
      activity.runAction(new NavigationAction(activity, payload, 0));
      return EmptyStateHolder.INSTANCE;
   }
}
