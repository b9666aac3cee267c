/*
 * Drives the app's notification paths under Robolectric and checks what each one posts or starts.
 * The foreground services are only created, and their last foreground notification is read back
 * from the service shadow. A notification is tapped by inflating its RemoteViews into a detached
 * FrameLayout, clicking a view and then draining the main Looper so the started activity can be
 * read. The worker, story-push and image-loader checks wait on work off the main thread, so they
 * poll in bounded loops of up to 500 rounds, each one an idle plus a 10 ms sleep. Static state
 * such as ServiceStarter.workerJob and NotificationHelper.instance is shared across tests.
 */
package com.ralletia.browser.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.INotificationSideChannel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bitmap.NotificationHelper;
import app.bitmap.NotificationKind;
import app.bitmap.RandomBitmapLoader;
import cache.CacheEntry;
import app.service.ServiceStarter;
import compat.NotificationChannelHelper;
import compat.SideChannelManager;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralletia.browser.R;
import com.ralletia.browser.fcm.service.FirebaseMsgService;
import com.ralletia.browser.notification.service.FuncService;
import com.ralletia.browser.notification.service.SearchService;
import com.ralletia.browser.notification.worker.NotifyWorker;
import com.ralletia.browser.open.OutOpenActivity;

import message.RemoteMessage;

/**
 * The two foreground notifications, the periodic worker, push messages and a reminder. A tap's
 * action id and the notification's kind id go in the tap intent under hidden keys (both ""), so the tap
 * carries the kind id (-1 for the foreground ones); OutOpenActivity's routing is tested in open.StartTest.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * The Robolectric application; the system services and shadows used below are all read through
     * it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Taps the view of a posted notification; gives the activity the tap starts. */
    private Intent tap(Notification notification, int viewId) {
        // apply inflates the custom layout with its click PendingIntents attached; the FrameLayout
        // only supplies layout params and is never shown.
        View shown = notification.contentView.apply(app, new FrameLayout(app));
        // performClick returns false when the view has no click handler, so a view id without a
        // PendingIntent fails here instead of yielding an unrelated started activity.
        assertTrue(shown.findViewById(viewId).performClick());
        // Runs the queued main-thread work so the PendingIntent's start is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each tap reads only its own
        // start; if nothing started, it gives null and the caller's getComponent throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void funcServicePostsStatusNotificationThatOpensTheApp() {
        // Only onCreate runs, with no start command, so the foreground notification must be posted
        // from onCreate.
        FuncService service = Robolectric.buildService(FuncService.class).create().get();

        assertEquals(NotificationKind.FUNCTION.id, shadowOf(service).getLastForegroundNotificationId());
        Notification status = shadowOf(service).getLastForegroundNotification();
        assertEquals(NotificationKind.FUNCTION.channelId, status.getChannelId());
        // Checks that the channel exists in the NotificationManager and not merely that the
        // notification names it.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(NotificationKind.FUNCTION.channelId));
        assertEquals(OutOpenActivity.class.getName(), tap(status, R.id.notification_root).getComponent().getClassName());
    }

    @Test
    public void searchServicePostsSearchBarWhoseFiveButtonsOpenTheApp() {
        SearchService service = Robolectric.buildService(SearchService.class).create().get();

        assertEquals(NotificationKind.SEARCH.id, shadowOf(service).getLastForegroundNotificationId());
        Notification bar = shadowOf(service).getLastForegroundNotification();
        assertEquals(NotificationKind.SEARCH.channelId, bar.getChannelId());
        // Each pass inflates the same Notification afresh, so one button's click cannot affect the
        // next.
        for (int button : new int[]{2131362511, 2131362519, 2131362571, 2131362499, 2131362512}) {
            Intent opened = tap(bar, button);
            assertEquals(OutOpenActivity.class.getName(), opened.getComponent().getClassName());
            // The default of 0 differs from the expected -1, so a missing extra fails.
            assertEquals(-1, opened.getIntExtra("", 0)); // the kind id -1 written over the action id
        }
    }

    @Test
    public void notifyWorkerRunByWorkManagerSucceedsAndRestartsTheServiceLoop() throws Exception {
        WorkManager.initialize(app, new Configuration.Builder().build());
        // Cleared so the assertion at the end sees a job started by this worker run rather than
        // one left by an earlier test.
        ServiceStarter.workerJob = null;
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotifyWorker.class).build();
        WorkManager.getInstance(app).enqueue(request);

        WorkInfo.State state = null;
        // Stops once the state is terminal (SUCCEEDED, FAILED or CANCELLED) or after 500 rounds of
        // roughly 10 ms plus idling.
        for (int i = 0; i < 500 && (state == null || !state.isFinished()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // get blocks on the returned future; info can be null before the request is stored,
            // which keeps the loop going.
            WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(request.getId()).get();
            state = info == null ? null : info.getState();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state);
        // A null workerJob makes this throw, so it also checks that the worker set the job.
        assertTrue(ServiceStarter.workerJob.isActive()); // SDK 35: ServiceStartCoroutine posts the two on its interval
    }

    @Test
    public void pushOfTypeOneIsHeldWhileTheRemoteFlagIsOff() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(""); // the hidden notification permission
        FirebaseMsgService service = Robolectric.buildService(FirebaseMsgService.class).create().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Events are counted relative to this baseline, so events logged earlier in the process do
        // not matter.
        int events = FirebaseAnalytics.getInstance(app).VvVvVw.events.size();

        service.onMessageReceived(new RemoteMessage(new Bundle())); // no type: nothing to do
        assertEquals(events, FirebaseAnalytics.getInstance(app).VvVvVw.events.size());

        Bundle data = new Bundle();
        data.putString("", "1"); // the type, under a hidden data key
        service.onMessageReceived(new RemoteMessage(data));
        // Type 1 read; the remote flag (a hidden config key) is off, so the reminder is logged as held back.
        assertEquals(events + 1, FirebaseAnalytics.getInstance(app).VvVvVw.events.size());
        // Nothing may be posted while the reminder is held back.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void storyPushShowsItsPictureAndLeavesTheImageLoadersCopyUsable() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(""); // the hidden notification permission
        File picture = new File(app.getCacheDir(), "story.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 120 by 80 ARGB_8888 picture; PNG is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CacheEntry story = new CacheEntry();
        story.title = "Story";
        story.source = picture.getPath();
        // What FirebaseMsgService hands the stories it loads (the feed's address and tags are hidden).
        RandomBitmapLoader.INSTANCE.invoke(new ArrayList<>(List.of(story)));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls until a notification with the MEDIA id is posted or 500 rounds pass.
        for (int i = 0; i < 500 && shadowOf(manager).getNotification(NotificationKind.MEDIA.id) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(shadowOf(manager).getNotification(NotificationKind.MEDIA.id));

        // The image loader keeps the decoded picture for its next request of the same address.
        Bitmap[] again = new Bitmap[1];
        // Glide's FutureTarget.get refuses to run on the main thread, so the load runs on its own
        // thread while the test keeps idling the main Looper for Glide's callbacks.
        Thread load = new Thread(() -> {
            try {
                again[0] = Glide.with(app).asBitmap().load(story.source).submit().get();
            } catch (Exception e) {
                // The exception only ends the loader thread; the test then fails at the final
                // assertion because again[0] stays null.
                throw new RuntimeException(e);
            }
        });
        load.start();
        // The main Looper must keep idling while the thread waits, or Glide's main-thread steps
        // never run and the thread would not finish.
        for (int i = 0; i < 500 && load.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The bitmap Glide gives back for the same path must not have been recycled by the
        // notification code that used it.
        assertFalse(again[0].isRecycled());
    }

    @Test
    public void reminderIsPostedOnItsChannelAndOpensTheApp() {
        // What a type-1 push shows once the remote flag is on (a kind without highlighted text: their colour is hidden).
        NotificationHelper.instance.showNotification(NotificationKind.MEMORY_REMINDER, false);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification returns null when nothing is posted under that id.
        Notification reminder = shadowOf(manager).getNotification(NotificationKind.MEMORY_REMINDER.id);
        assertEquals(NotificationKind.MEMORY_REMINDER.channelId, reminder.getChannelId());
        View shown = reminder.contentView.apply(app, new FrameLayout(app));
        assertEquals(app.getString(2131952064), ((TextView) shown.findViewById(2131362535)).getText().toString());
        Intent opened = tap(reminder, R.id.notification_root);
        assertEquals(OutOpenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(NotificationKind.MEMORY_REMINDER.id, opened.getIntExtra("", -1));
    }

    @Test
    public void sideChannelNotificationReachesOnlyEnabledListeners() {
        // Two apps answer the side-channel bind action; only one is an enabled notification listener.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "listener.app/.Listener");
        // Collects the package of each listener whose stub received notify.
        List<String> received = new ArrayList<>();
        for (String pkg : new String[]{"listener.app", "other.app"}) {
            ResolveInfo info = new ResolveInfo();
            info.serviceInfo = new ServiceInfo();
            info.serviceInfo.packageName = pkg;
            info.serviceInfo.name = pkg + ".SideChannel";
            Intent bind = new Intent(SideChannelManager.ACTION_BIND_SIDE_CHANNEL);
            // Both packages resolve the bind action, so both are found when the side-channel
            // services are queried.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
            ComponentName component = new ComponentName(pkg, info.serviceInfo.name);
            // Binding the explicit component intent hands back this stub; notify records which
            // package was reached.
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(bind).setComponent(component), component, new INotificationSideChannel.Stub() {
                        @Override
                        public void notify(String packageName, int id, String tag, Notification notification) {
                            received.add(pkg);
                        }

                        @Override
                        public void cancel(String packageName, int id, String tag) {
                        }

                        @Override
                        public void cancelAll(String packageName) {
                        }
                    });
        }
        Bundle extras = new Bundle();
        // This extra is the support library's flag that sends a notification to side-channel
        // listeners.
        extras.putBoolean("android.support.useSideChannel", true);
        Notification notification = new Notification.Builder(app, NotificationKind.MEMORY_REMINDER.channelId)
                .setExtras(extras).build();

        NotificationHelper.postNotification(NotificationKind.MEMORY_REMINDER, notification, false);
        // The side-channel manager queues its binds and deliveries on its own HandlerThread, so
        // that Looper is drained before the main one.
        shadowOf(NotificationChannelHelper.sideChannelManager.handlerThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        // other.app resolves the bind action too, but it is missing from
        // enabled_notification_listeners, so only listener.app may receive the notification.
        assertEquals(Collections.singletonList("listener.app"), received);
    }
}
