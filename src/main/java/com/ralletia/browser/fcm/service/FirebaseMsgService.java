/*
 * Handles incoming push messages by reading a message type and an optional hour window from the
 * message's key/value data, then deciding whether to post a local notification. A notification is
 * skipped, with an analytics event logged, when posting is not permitted, an activity is counted
 * as started, remote analytics is disabled, a feature flag is on, or the keyguard is locked. Type
 * 1 shows the next notification kind in rotation and saves its id and the time. Any other type
 * hands work to the config store's loader. Background services are started on every path that
 * returns normally, and a new token schedules the reporter.
 */
package com.ralletia.browser.fcm.service;
import com.facebook.appevents.W;

import collection.DataMap;
import collection.EntryIterator;
import collection.EntrySet;

import client.RequestClientFactory;

import message.RemoteMessage;

import android.app.KeyguardManager;
import android.os.BaseBundle;
import android.os.Bundle;

import app.bitmap.NotificationHelper;
import app.bitmap.NotificationKind;
import app.bitmap.RandomBitmapLoader;
import app.report.Reporter;
import app.service.ServiceStarter;
import app.storage.MmkvStore;
import app.store.ConfigStore;

import com.facebook.appevents.WmVNvN_2;
import com.facebook.appevents.Strings;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.ralletia.browser.PriApp;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import runtime.AppWidgetHelper;

import analytics.Analytics;

import analytics.AnalyticsHolder;

public final class FirebaseMsgService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Strings.text(new byte[]{}, new byte[]{});
        // The map is built once and cached on the message. Only String values are kept, and
        // transport keys (google. and gcm. prefixes, from, message_type, collapse_key) are left
        // out.
        if (remoteMessage.data == null) {
            DataMap dataMap = new DataMap();
            BaseBundle baseBundle = remoteMessage.bundle;
            for (String bundleKey : baseBundle.keySet()) {
                Object obj = baseBundle.get(bundleKey);
                if (obj instanceof String) {
                    String bundleValue = (String) obj;
                    if (!bundleKey.startsWith("google.") && !bundleKey.startsWith("gcm.") && !bundleKey.equals("from")
                            && !bundleKey.equals("message_type") && !bundleKey.equals("collapse_key")) {
                        dataMap.put(bundleKey, bundleValue);
                    }
                }
            }
            remoteMessage.data = dataMap;
        }
        DataMap data = remoteMessage.data;
        AppWidgetHelper.checkNotNullExpressionValue(data, Strings.text(new byte[]{}, new byte[]{}));
        Strings.text(new byte[]{}, new byte[]{});
        Iterator iterator = ((EntrySet) data.entrySet()).iterator();
        // -1 means the value was not found; it later decides whether anything is shown and whether
        // the hour check runs.
        int startHour = -1;
        int messageType = -1;
        int endHour = -1;
        while (true) {
            // the entry-set iterator also serves as the current entry
            EntryIterator entryIterator = (EntryIterator) iterator;
            if (!entryIterator.hasNext()) {
                break;
            }
            entryIterator.next();
            Map.Entry entry = (Map.Entry) entryIterator;
            String key = (String) entry.getKey();
            if (AppWidgetHelper.areEqual(key, Strings.text(new byte[]{}, new byte[]{}))) {
                // A non-numeric value makes parseInt throw, which ends the handler before services
                // are started.
                messageType = Integer.parseInt((String) entry.getValue());
            } else if (AppWidgetHelper.areEqual(key, Strings.text(new byte[]{}, new byte[]{}))) {
                // the first two numbers found give the allowed hour range
                Matcher matcher = Pattern.compile(Strings.text(new byte[]{}, new byte[]{})).matcher((CharSequence) entry.getValue());
                // For matches 9, 21 and 23 in order, startHour becomes 9, endHour becomes 21 and
                // the loop stops. With a single match, endHour stays -1 and no window is applied.
                while (matcher.find()) {
                    if (startHour == -1) {
                        String group = matcher.group();
                        AppWidgetHelper.checkNotNullExpressionValue(group, Strings.text(new byte[]{}, new byte[]{}));
                        startHour = Integer.parseInt(group);
                    } else {
                        String group = matcher.group();
                        AppWidgetHelper.checkNotNullExpressionValue(group, Strings.text(new byte[]{}, new byte[]{}));
                        endHour = Integer.parseInt(group);
                        break;
                    }
                }
            }
        }
        NotificationHelper notificationHelper = NotificationHelper.instance;
        Strings.text(new byte[]{}, new byte[]{});
        if (messageType != -1) {
            boolean shouldShow = true;
            boolean inTimeWindow = true;
            // The window applies only when both ends were found. Field 11 is Calendar.HOUR_OF_DAY
            // (0 to 23). Ordering the bounds with min and max makes 21 to 9 mean 9 to 21
            // inclusive, so hour 22 is outside; the window never wraps past midnight.
            if (startHour != -1 && endHour != -1) {
                int hour = Calendar.getInstance().get(11);
                int min = Math.min(startHour, endHour);
                int max = Math.max(startHour, endHour);
                if (min > hour || hour > max) {
                    inTimeWindow = false;
                }
            }
            // A message outside the window skips every check and only starts services.
            if (inTimeWindow) {
                // The checks run in order, and the first one that fails logs its own event and
                // clears shouldShow.
                if (!NotificationHelper.canPostNotifications()) {
                    String eventName = Strings.text(new byte[]{}, new byte[]{});
                    Strings.text(new byte[]{}, new byte[]{});
                    AnalyticsHolder.getInstance().firebaseAnalytics.logEvent(eventName, (Bundle) null);
                    shouldShow = false;
                } else {
                    PriApp priApp = PriApp.instance;
                    // While any activity is counted as started, no notification is posted.
                    if (WmVNvN_2.mn().startedActivityCount > 0) {
                        String eventName = Strings.text(new byte[]{}, new byte[]{});
                        Strings.text(new byte[]{}, new byte[]{});
                        AnalyticsHolder.getInstance().firebaseAnalytics.logEvent(eventName, (Bundle) null);
                        shouldShow = false;
                    } else if (!Analytics.isRemoteEnabled()) {
                        Analytics.logEvent(null, Strings.text(new byte[]{}, new byte[]{}));
                        shouldShow = false;
                    } else if (RequestClientFactory.getConfig().isFeatureEnabled(Strings.text(new byte[]{}, new byte[]{}))) {
                        Analytics.logEvent(null, Strings.text(new byte[]{}, new byte[]{}));
                        shouldShow = false;
                    } else {
                        boolean keyguardLocked;
                        try {
                            // If the service is missing, is of the wrong type or the lookup
                            // throws, the device counts as unlocked and the notification still
                            // goes out.
                            Object systemService = WmVNvN_2.mn().getSystemService(W.Wwv(new byte[]{}, new byte[]{}));
                            KeyguardManager keyguardManager;
                            if (systemService instanceof KeyguardManager) {
                                keyguardManager = (KeyguardManager) systemService;
                            } else {
                                keyguardManager = null;
                            }
                            if (keyguardManager != null) {
                                keyguardLocked = keyguardManager.isKeyguardLocked();
                            } else {
                                keyguardLocked = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            keyguardLocked = false;
                        }
                        if (keyguardLocked) {
                            String eventName = Strings.text(new byte[]{}, new byte[]{});
                            Strings.text(new byte[]{}, new byte[]{});
                            AnalyticsHolder.getInstance().firebaseAnalytics.logEvent(eventName, (Bundle) null);
                            shouldShow = false;
                        }
                    }
                }
                if (shouldShow) {
                    if (messageType == 1) {
                        // -1 is the default when no kind id has been saved yet.
                        int lastKindId = MmkvStore.getDefaultStore().readInt(-1, Strings.text(new byte[]{}, new byte[]{}));
                        List kinds = NotificationHelper.kinds;
                        // pick the kind after the last one shown, wrapping to the first
                        int index;
                        // With kind ids [3, 5, 8], a saved id of 5 gives index 2 (id 8). A saved
                        // id of 8 gives 3, which wraps to 0. An id that is not in the list also
                        // gives 0. The list must not be empty, because index 0 is read.
                        if (lastKindId != -1) {
                            int size = kinds.size();
                            int position = 0;
                            while (true) {
                                if (position >= size) {
                                    index = 0;
                                    break;
                                }
                                if (lastKindId == ((NotificationKind) kinds.get(position)).id) {
                                    index = position + 1;
                                    break;
                                }
                                position++;
                            }
                            if (index >= kinds.size()) {
                                index = 0;
                            }
                        } else {
                            index = 0;
                        }
                        NotificationKind notificationKind = (NotificationKind) kinds.get(index);
                        notificationHelper.showNotification(notificationKind, false);
                        MMKV defaultStore = MmkvStore.getDefaultStore();
                        String kindKey = Strings.text(new byte[]{}, new byte[]{});
                        // Saving the shown id lets the next type-1 message move past it; the
                        // following write stores when it was shown.
                        defaultStore.writeInt(notificationKind.id, kindKey);
                        long currentTimeMillis = System.currentTimeMillis();
                        MmkvStore.getDefaultStore().writeLong(currentTimeMillis, Strings.text(new byte[]{}, new byte[]{}));
                        String eventName = Strings.text(new byte[]{}, new byte[]{});
                        Strings.text(new byte[]{}, new byte[]{});
                        AnalyticsHolder.getInstance().firebaseAnalytics.logEvent(eventName, (Bundle) null);
                    } else {
                        ConfigStore configStore = ConfigStore.instance;
                        // Any type other than 1 launches the config store's load with the random
                        // bitmap loader instead of posting here.
                        ConfigStore.launchLoad(RandomBitmapLoader.INSTANCE);
                    }
                }
                // Services are started whether or not a notification was shown.
                ServiceStarter.INSTANCE.startServices(this);
                return;
            }
        }
        ServiceStarter.INSTANCE.startServices(this);
    }

    @Override
    public final void onNewToken(String str) {
        AppWidgetHelper.checkNotNullParameter(str, Strings.text(new byte[]{}, new byte[]{}));
        Reporter reporter = Reporter.INSTANCE;
        // The token only passes the null check; a new token just calls Reporter.schedule(true).
        Reporter.schedule(true);
    }
}
