/*
 * Runs one of three navigation steps, chosen by kind, for the activity it was built with. Kind 0
 * opens the scanning screen from the scan-select screen. Kind 1 first asks that screen for storage
 * permission and then reaches kind 0 through ScanPermissionCallback. Any other kind leaves the
 * open screen for the home screen. In each case the integer payload travels along as an intent
 * extra.
 */
package app.virus.ui;

import android.content.Context;
import android.content.Intent;

import app.ui.activity.LayoutActivity;

import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.open.OpenActivity;
import com.ralletia.browser.virus.activity.VirusScanSelectActivity;
import com.ralletia.browser.virus.activity.VirusScanningActivity;

import core.EmptyStateHolder;

public final class NavigationAction extends runtime.LambdaBase implements app.functional.ThunkSupplier {
   public final LayoutActivity $host;
   public final int $payload;
   public final int $kind;

   public NavigationAction(LayoutActivity host, int payload, int kind) {
      super(0);
      this.$kind = kind;
      this.$host = host;
      this.$payload = payload;
   }

   @Override
   public final Object invoke() {
      EmptyStateHolder unit = EmptyStateHolder.INSTANCE;
      int payload = this.$payload;
      LayoutActivity host = this.$host;
      switch (this.$kind) {
         case 0: {
            // Each branch casts the host to the activity it expects. Building a kind with the
            // wrong activity type fails here with a ClassCastException.
            Context context = (VirusScanSelectActivity) host;
            Intent scanIntent = new Intent(context, VirusScanningActivity.class);
            // The payload travels as an int extra, under a key that comes from W.Wwv.
            scanIntent.putExtra(com.facebook.appevents.W.Wwv(new byte[0], new byte[0]), payload);
            context.startActivity(scanIntent);
            return unit;
         }
         case 1: {
            VirusScanSelectActivity selectActivity = (VirusScanSelectActivity) host;
            // The scan is not started here. The callback wraps the same payload and later runs a
            // kind 0 NavigationAction, which opens the scanning screen.
            selectActivity.requestStoragePermission(new ScanPermissionCallback(selectActivity, payload));
            return unit;
         }
         default: {
            OpenActivity openActivity = (OpenActivity) host;
            Intent homeIntent = new Intent(openActivity, HomeActivity.class);
            homeIntent.putExtra(com.facebook.appevents.W.Wwv(new byte[0], new byte[0]), payload);
            // This is FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an existing home
            // screen. finish() then takes the open screen off the back stack.
            homeIntent.addFlags(67108864);
            openActivity.startActivity(homeIntent);
            openActivity.finish();
            return unit;
         }
      }
   }
}
