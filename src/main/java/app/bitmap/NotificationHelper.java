package app.bitmap;

import client.RequestClientFactory;

import compat.ChannelCompat;
import compat.NotificationBuilderCompat;
import compat.NotificationChannelHelper;
import compat.NotificationStyle;
import compat.NotifyTask;
import compat.SideChannelManager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.RingtoneManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.PriApp;
import com.ralletia.browser.open.OutOpenActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import collections.CollectionUtils;

import compat.ChromeClientImpl;

import cache.CacheEntry;

import app.storage.MmkvStore;

import analytics.Analytics;

import analytics.AnalyticsHolder;

import app.text.UrlMatcher;

import tasks.NotificationPoster;

public final class NotificationHelper {
    public static final ArrayList kinds = CollectionUtils.arrayListOf(new NotificationKind[]{NotificationKind.JUNK_ITEMS_REMINDER, NotificationKind.JUNK_SIZE_REMINDER, NotificationKind.MEMORY_REMINDER, NotificationKind.JUNK_APPS_REMINDER, NotificationKind.LARGE_FILES_REMINDER, NotificationKind.BROWSER_DATA_REMINDER, NotificationKind.JUNK_FILES_REMINDER, NotificationKind.JUNK_INSTALL_REMINDER, NotificationKind.BATTERY_REMINDER});
    public static final NotificationHelper instance = new NotificationHelper();
    public static int requestCode = 11111;

    public final void showNotification(NotificationKind notificationKind, boolean z) {
        if (!z || Analytics.isRemoteEnabled()) {
            int ordinal = notificationKind.ordinal();
            if (ordinal != 0) {
                boolean z2 = true;
                if (ordinal != 1) {
                    String str = W.Wwv(new byte[]{}, new byte[]{});
                    W.Wwv(new byte[]{}, new byte[]{});
                    AnalyticsHolder.getInstance().tracker.zza(str, (Bundle) null);
                    NotificationPoster poster = new NotificationPoster(notificationKind, 1);
                    PriApp priApp = PriApp.instance;
                    RemoteViews remoteViews = new RemoteViews(WmVNvN_2.mn().getPackageName(), 2131558665);
                    RemoteViews remoteViews2 = new RemoteViews(WmVNvN_2.mn().getPackageName(), 2131558666);
                    switch (notificationKind.ordinal()) {
                        case 2:
                            SpannableStringBuilder highlightText = highlightText(2131952058, new Random().nextInt(500) + 1 + W.Wwv(new byte[]{}, new byte[]{}));
                            remoteViews.setTextViewText(2131362535, highlightText);
                            remoteViews2.setTextViewText(2131362535, highlightText);
                            break;
                        case 3:
                            remoteViews.setTextViewText(2131362535, WmVNvN_2.mn().getString(2131952059));
                            remoteViews2.setTextViewText(2131362535, WmVNvN_2.mn().getString(2131952059));
                            break;
                        case 4:
                            remoteViews.setTextViewText(2131362535, WmVNvN_2.mn().getString(2131952060));
                            remoteViews2.setTextViewText(2131362535, WmVNvN_2.mn().getString(2131952060));
                            break;
                        case 5:
                            SpannableStringBuilder highlightText2 = highlightText(2131952061, new Random().nextInt(50) + 1 + W.Wwv(new byte[]{}, new byte[]{}));
                            remoteViews.setTextViewText(2131362535, highlightText2);
                            remoteViews2.setTextViewText(2131362535, highlightText2);
                            break;
                        case 6:
                            remoteViews.setTextViewText(2131362535, WmVNvN_2.mn().getString(2131952062));
                            remoteViews2.setTextViewText(2131362535, WmVNvN_2.mn().getString(2131952062));
                            break;
                        case 7:
                            remoteViews.setTextViewText(2131362535, WmVNvN_2.mn().getString(2131952063));
                            remoteViews2.setTextViewText(2131362535, WmVNvN_2.mn().getString(2131952063));
                            break;
                        case 8:
                            remoteViews.setTextViewText(2131362535, WmVNvN_2.mn().getString(2131952064));
                            remoteViews2.setTextViewText(2131362535, WmVNvN_2.mn().getString(2131952064));
                            break;
                        case 9:
                            SpannableStringBuilder highlightText3 = highlightText(2131952065, new Random().nextInt(200) + 1 + W.Wwv(new byte[]{}, new byte[]{}));
                            remoteViews.setTextViewText(2131362535, highlightText3);
                            remoteViews2.setTextViewText(2131362535, highlightText3);
                            break;
                        default:
                            SpannableStringBuilder highlightText4 = highlightText(2131952066, new Random().nextInt(200) + 1 + W.Wwv(new byte[]{}, new byte[]{}));
                            remoteViews.setTextViewText(2131362535, highlightText4);
                            remoteViews2.setTextViewText(2131362535, highlightText4);
                            break;
                    }
                    // The broadcast click action is only attached when a 1-100 roll stays within the configured percentage
                    long threshold = RequestClientFactory.getInstance().getLong(W.Wwv(new byte[]{}, new byte[]{}));
                    if (((long) (new Random().nextInt(100) + 1)) > threshold) {
                        z2 = false;
                    }
                    bindViews(z2, notificationKind, remoteViews);
                    bindViews(z2, notificationKind, remoteViews2);
                    poster.post(remoteViews, remoteViews2);
                    return;
                }
                postNotification(notificationKind, buildNotification(notificationKind, buildStatusViews(), null, true), true);
                return;
            }
            postNotification(notificationKind, buildNotification(notificationKind, buildCompactViews(), null, true), true);
        }
    }

    public final RemoteViews buildStatusViews() {
        PriApp priApp = PriApp.instance;
        RemoteViews remoteViews = new RemoteViews(WmVNvN_2.mn().getPackageName(), 2131558667);
        remoteViews.setOnClickPendingIntent(2131362609, pendingActivityIntent(NotificationAction.HOME, null));
        Context context = WmVNvN_2.mn();
        int mode = MmkvStore.getMode();
        remoteViews.setTextViewText(2131362623, context.getString(mode != 1 ? mode != 2 ? 2131951872 : 2131952295 : 2131951732));
        int mode2 = MmkvStore.getMode();
        remoteViews.setImageViewResource(2131362537, mode2 != 1 ? mode2 != 2 ? 2131755126 : 2131755308 : 2131755023);
        return remoteViews;
    }

    public final RemoteViews buildCompactViews() {
        PriApp priApp = PriApp.instance;
        RemoteViews remoteViews = new RemoteViews(WmVNvN_2.mn().getPackageName(), 2131558662);
        remoteViews.setOnClickPendingIntent(2131362511, pendingActivityIntent(NotificationAction.SEARCH, null));
        remoteViews.setOnClickPendingIntent(2131362519, pendingActivityIntent(NotificationAction.SCAN, null));
        remoteViews.setOnClickPendingIntent(2131362571, pendingActivityIntent(NotificationAction.MEMORY, null));
        remoteViews.setOnClickPendingIntent(2131362499, pendingActivityIntent(NotificationAction.BATTERY, null));
        remoteViews.setOnClickPendingIntent(2131362512, pendingActivityIntent(NotificationAction.BROWSER_DATA, null));
        return remoteViews;
    }

    public final void startForegroundNotification(Service service, NotificationKind notificationKind, boolean z) {
        RemoteViews remoteViews;
        int ordinal = notificationKind.ordinal();
        if (ordinal != 0) {
            remoteViews = ordinal != 1 ? null : buildStatusViews();
        } else {
            remoteViews = buildCompactViews();
        }
        if (remoteViews != null) {
            Notification build = buildNotification(notificationKind, remoteViews, null, true);
            try {
                if (z || service == null) {
                    postNotification(notificationKind, build, true);
                } else {
                    service.startForeground(notificationKind.id, build);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void bindViews(boolean z, NotificationKind notificationKind, RemoteViews remoteViews) {
        if (z) {
            PriApp priApp = PriApp.instance;
            Context context = WmVNvN_2.mn();
            int i = requestCode;
            requestCode = i + 1;
            Intent intent = new Intent(W.Wwv(new byte[]{}, new byte[]{}));
            intent.setPackage(WmVNvN_2.mn().getPackageName());
            intent.putExtra(W.Wwv(new byte[]{}, new byte[]{}), notificationKind.id);
            remoteViews.setOnClickPendingIntent(2131362520, PendingIntent.getBroadcast(context, i, intent, Build.VERSION.SDK_INT >= 31 ? 67108864 : 134217728));
        }
        switch (notificationKind.ordinal()) {
            case 2:
                PriApp priApp2 = PriApp.instance;
                remoteViews.setTextViewText(2131362516, WmVNvN_2.mn().getString(2131951817));
                remoteViews.setImageViewResource(2131362560, 2131755165);
                remoteViews.setOnClickPendingIntent(2131362609, pendingActivityIntent(NotificationAction.SCAN_APPS, notificationKind));
                return;
            case 3:
                PriApp priApp3 = PriApp.instance;
                remoteViews.setTextViewText(2131362516, WmVNvN_2.mn().getString(2131952134));
                remoteViews.setImageViewResource(2131362560, 2131755166);
                remoteViews.setOnClickPendingIntent(2131362609, pendingActivityIntent(NotificationAction.LARGE_FILES, notificationKind));
                return;
            case 4:
                PriApp priApp4 = PriApp.instance;
                remoteViews.setTextViewText(2131362516, WmVNvN_2.mn().getString(2131951758));
                remoteViews.setImageViewResource(2131362560, 2131755162);
                remoteViews.setOnClickPendingIntent(2131362609, pendingActivityIntent(NotificationAction.BROWSER_DATA_REMINDER, notificationKind));
                return;
            case 5:
                PriApp priApp5 = PriApp.instance;
                remoteViews.setTextViewText(2131362516, WmVNvN_2.mn().getString(2131951817));
                remoteViews.setImageViewResource(2131362560, 2131755165);
                remoteViews.setOnClickPendingIntent(2131362609, pendingActivityIntent(NotificationAction.SCAN_FILES, notificationKind));
                return;
            case 6:
                PriApp priApp6 = PriApp.instance;
                remoteViews.setTextViewText(2131362516, WmVNvN_2.mn().getString(2131951817));
                remoteViews.setImageViewResource(2131362560, 2131755163);
                remoteViews.setOnClickPendingIntent(2131362609, pendingActivityIntent(NotificationAction.SCAN_INSTALL, notificationKind));
                return;
            case 7:
                PriApp priApp7 = PriApp.instance;
                remoteViews.setTextViewText(2131362516, WmVNvN_2.mn().getString(2131951760));
                remoteViews.setImageViewResource(2131362560, 2131755164);
                remoteViews.setOnClickPendingIntent(2131362609, pendingActivityIntent(NotificationAction.BATTERY_REMINDER, notificationKind));
                return;
            case 8:
                PriApp priApp8 = PriApp.instance;
                remoteViews.setTextViewText(2131362516, WmVNvN_2.mn().getString(2131952108));
                remoteViews.setImageViewResource(2131362560, 2131755165);
                remoteViews.setOnClickPendingIntent(2131362609, pendingActivityIntent(NotificationAction.MEMORY_REMINDER, notificationKind));
                return;
            case 9:
                PriApp priApp9 = PriApp.instance;
                remoteViews.setTextViewText(2131362516, WmVNvN_2.mn().getString(2131951817));
                remoteViews.setImageViewResource(2131362560, 2131755165);
                remoteViews.setOnClickPendingIntent(2131362609, pendingActivityIntent(NotificationAction.SCAN_UPDATE, notificationKind));
                return;
            default:
                PriApp priApp10 = PriApp.instance;
                remoteViews.setTextViewText(2131362516, WmVNvN_2.mn().getString(2131951817));
                remoteViews.setImageViewResource(2131362560, 2131755165);
                remoteViews.setOnClickPendingIntent(2131362609, pendingActivityIntent(NotificationAction.SCAN_REMINDER, notificationKind));
                return;
        }
    }

    public static SpannableStringBuilder highlightText(int i, String str) {
        PriApp priApp = PriApp.instance;
        String string = WmVNvN_2.mn().getString(i);
        String str2 = W.Wwv(new byte[]{}, new byte[]{});
        int start = UrlMatcher.indexOf(string, str2, 0, false, 6);
        int length = str.length() + start;
        String format = String.format(string, Arrays.copyOf(new Object[]{str}, 1));
        W.Wwv(new byte[]{}, new byte[]{});
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(W.Wwv(new byte[]{}, new byte[]{}))), start, length, 33);
        return spannableStringBuilder;
    }

    public static Notification buildNotification(NotificationKind notificationKind, RemoteViews remoteViews, RemoteViews remoteViews2, boolean z) {
        PriApp priApp = PriApp.instance;
        NotificationBuilderCompat notificationBuilderCompat = new NotificationBuilderCompat(WmVNvN_2.mn(), notificationKind.channelId);
        notificationBuilderCompat.notification.icon = 2131755011;
        notificationBuilderCompat.contentView = remoteViews;
        if (remoteViews2 == null) {
            notificationBuilderCompat.bigContentView = remoteViews;
            notificationBuilderCompat.headsUpContentView = remoteViews;
        } else {
            notificationBuilderCompat.bigContentView = remoteViews2;
            notificationBuilderCompat.headsUpContentView = remoteViews2;
        }
        notificationBuilderCompat.priority = 1;
        notificationBuilderCompat.setFlag(16, !z);
        notificationBuilderCompat.setFlag(2, z);
        if (z) {
            notificationBuilderCompat.silent = true;
            notificationBuilderCompat.setFlag(8, true);
            notificationBuilderCompat.notification.vibrate = null;
            notificationBuilderCompat.setSound(null);
        } else {
            notificationBuilderCompat.setStyle(new NotificationStyle(2));
            notificationBuilderCompat.notification.vibrate = new long[]{0, 1000};
            notificationBuilderCompat.setSound(RingtoneManager.getDefaultUri(2));
        }
        return notificationBuilderCompat.build();
    }

    public static final Bitmap roundedCenterCrop(Bitmap bitmap, int i, int i2, int i3) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float f3 = (float) i;
        float f4 = (float) i2;
        float f5 = f3 / ((float) width);
        float f6 = f4 / ((float) height);
        float f7 = (float) Math.max((double) f5, (double) f6);
        Matrix matrix = new Matrix();
        matrix.setScale(f7, f7);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        int width2 = createBitmap.getWidth();
        int height2 = createBitmap.getHeight();
        int i4 = (width2 - i) / 2;
        int i5 = (height2 - i2) / 2;
        Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, i4, i5, i, i2);
        Bitmap createBitmap3 = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap3);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(createBitmap2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rectF = new RectF(0.0f, 0.0f, f3, f4);
        float f8 = (float) i3;
        canvas.drawRoundRect(rectF, f8, f8, paint);
        return createBitmap3;
    }

    public static final void bindMediaViews(RemoteViews remoteViews, CacheEntry cacheEntry, Bitmap bitmap) {
        remoteViews.setOnClickPendingIntent(2131362609, pendingActivityIntent(NotificationAction.REFRESH_CONFIG, NotificationKind.MEDIA));
        remoteViews.setTextViewText(2131362535, cacheEntry.getTitle());
        remoteViews.setTextViewText(2131362658, cacheEntry.subtitle);
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(2131362598, bitmap);
        } else {
            remoteViews.setImageViewResource(2131362598, 2131755158);
        }
    }

    public static boolean canPostNotifications() {
        if (Build.VERSION.SDK_INT < 33) {
            return true;
        }
        PriApp priApp = PriApp.instance;
        Context context = WmVNvN_2.mn();
        String permission = W.Wwv(new byte[]{}, new byte[]{});
        return ChromeClientImpl.checkSelfPermission(context, permission) == 0;
    }

    public static boolean isOwnAction(int i) {
        return i == NotificationAction.SEARCH.id || i == NotificationAction.BROWSER_DATA.id || i == NotificationAction.BATTERY.id || i == NotificationAction.MEMORY.id || i == NotificationAction.SCAN.id || i == NotificationAction.HOME.id;
    }

    public static PendingIntent pendingActivityIntent(NotificationAction notificationAction, NotificationKind notificationKind) {
        PriApp priApp = PriApp.instance;
        Context context = WmVNvN_2.mn();
        int i = requestCode;
        requestCode = i + 1;
        Intent intent = new Intent(WmVNvN_2.mn(), OutOpenActivity.class);
        intent.setFlags(268435456);
        intent.putExtra(W.Wwv(new byte[]{}, new byte[]{}), notificationAction.id);
        intent.putExtra(W.Wwv(new byte[]{}, new byte[]{}), notificationKind != null ? notificationKind.id : -1);
        return PendingIntent.getActivity(context, i, intent, Build.VERSION.SDK_INT >= 31 ? 201326592 : 134217728);
    }

    public static NotificationChannel createChannel(NotificationKind notificationKind, boolean z) {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        com.facebook.ads.internal.dynamicloading.ChannelSupport.VmmvvnW();
        PriApp priApp = PriApp.instance;
        String string = WmVNvN_2.mn().getString(2131951710);
        NotificationChannel channel = com.google.android.gms.measurement.internal.PlatformCompat.nVMMmwMm(notificationKind.channelId, string);
        boolean z2 = !z;
        channel.enableLights(z2);
        channel.enableVibration(z2);
        if (z) {
            com.google.android.gms.measurement.internal.PlatformCompat.mn(channel);
        } else {
            channel.setVibrationPattern(new long[]{0, 1000});
        }
        return channel;
    }

    public static void postNotification(NotificationKind notificationKind, Notification notification, boolean z) {
        PriApp priApp = PriApp.instance;
        Context context = WmVNvN_2.mn();
        NotificationChannelHelper notificationChannelHelper = new NotificationChannelHelper(context);
        W.Wwv(new byte[]{}, new byte[]{});
        NotificationChannel createChannel = createChannel(notificationKind, z);
        if (!(createChannel == null || Build.VERSION.SDK_INT < 26)) {
            ChannelCompat.createNotificationChannel(notificationChannelHelper.notificationManager, createChannel);
        }
        boolean z2 = false;
        BaseBundle extras = NotificationCompat.getExtras(notification);
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            z2 = true;
        }
        int i = notificationKind.id;
        NotificationManager notificationManager = notificationChannelHelper.notificationManager;
        if (z2) {
            // Side-channel notifications are handed to the side channel and removed from the system manager
            NotifyTask notifyTask = new NotifyTask(context.getPackageName(), i, notification);
            Object obj = NotificationChannelHelper.sideChannelLock;
            synchronized (obj) {
                if (NotificationChannelHelper.sideChannelManager == null) {
                    NotificationChannelHelper.sideChannelManager = new SideChannelManager(context.getApplicationContext());
                }
                NotificationChannelHelper.sideChannelManager.handler.obtainMessage(0, notifyTask).sendToTarget();
            }
            notificationManager.cancel((String) null, i);
            return;
        }
        notificationManager.notify((String) null, i, notification);
    }
}
