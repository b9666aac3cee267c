/*
 * Stateless static wrappers over Android framework calls. They cover pinning an app widget,
 * registering broadcast receivers with export flags, and setting or clearing colour fields on
 * BitmapFactory.Options. They also create and look up a notification channel, seek a MediaPlayer,
 * and set a Configuration colour mode. Each method passes its arguments straight to the framework
 * and adds no checks of its own.
 */
package app.battery.result;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.MediaPlayer;

import com.ralletia.browser.home.HomeActivity;
import com.ralletia.browser.tools.battery.activity.BatteryResultActivity;

public abstract class PlatformApiHelper {
    public static void pinAppWidget(AppWidgetManager manager, ComponentName component, PendingIntent pendingIntent) {
        // The extras Bundle is null; pendingIntent is sent if the user confirms the pin, and the
        // boolean result of the request is dropped.
        manager.requestPinAppWidget(component, null, pendingIntent);
    }
    // 4 = Context.RECEIVER_NOT_EXPORTED
    public static void registerHomeReceiver(HomeActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, 4);
    }
    // 2 = Context.RECEIVER_EXPORTED
    public static void registerBatteryReceiver(BatteryResultActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, 2);
    }
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
    /**
     * Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the id matches getFallbackChannel,
     * so the lookup finds this channel once it is registered.
     */
    public static NotificationChannel createFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }
    public static void seekPlayerTo(MediaPlayer player, long time) {
        // Mode 0 is MediaPlayer.SEEK_PREVIOUS_SYNC, landing on the sync frame at or before time.
        player.seekTo(time, 0);
    }
    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }
    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }
}
