/*
 * Launches the app inside Robolectric as a manual run rather than a check: it makes no assertions
 * and only prints. The start intent and its extras come from system properties; each hop builds
 * the intent's activity, sets it up, runs the main Looper for the given seconds, then follows the
 * next activity the app started, for at most five hops. The last activity built has its visible
 * view tree printed depth-first, one line per view.
 */
package com.ralletia.browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host here: Robolectric creates PriApp from the manifest and launches the manifest's
 * launcher activity (or -Dstart.activity=class name, with -Dstart.extras=key=value,...), lets the main Looper
 * run for -Dstart.seconds (5), follows the activities the app starts, and prints which activity is showing
 * and the texts and views on its screen. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        // With no start.activity the manifest's launch intent is used; if the package has none the
        // intent is null and no activity is started.
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // Extras are comma-separated; an entry without "=" is skipped, and the split is at the
        // first "=", so "a=b=c" gives key "a" and value "b=c".
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) {
                String value = pair.substring(pair.indexOf('=') + 1);
                String key = pair.substring(0, pair.indexOf('='));
                // Values are typed by their text: "true"/"false" become booleans, an optional
                // minus followed by digits becomes an int, anything else stays a string.
                if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(key, Boolean.parseBoolean(value));
                } else if (value.matches("-?\\d+")) {
                    // Integer.parseInt throws for digit strings outside the int range, such as
                    // "3000000000", and that ends the run before any activity starts.
                    intent.putExtra(key, Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        // Defaults to five seconds; a value that is not a number makes parseLong throw.
        long seconds = Long.parseLong(System.getProperty("start.seconds", "5"));
        Activity showing = null;
        // The five-hop limit ends a chain of activities that keep starting one another.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            System.out.println("== starting " + intent.getComponent().getClassName());
            try {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
                // showing is set before setup, so an activity whose setup throws is still the one
                // printed.
                showing = controller.get();
                controller.setup();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            } catch (Throwable stop) {
                System.out.println("   stopped: " + stop);
            }
            // Takes the next activity start the shadow application recorded; null ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (showing != null) {
            // "(finishing)" marks an activity that has called finish.
            System.out.println("== showing " + showing.getClass().getName() + (showing.isFinishing() ? " (finishing)" : ""));
            print(showing.getWindow().getDecorView(), "");
        }
    }

    /**
     * Skips any view that is not VISIBLE together with all its children; each level of nesting
     * adds two spaces of indent.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // Views whose id has no resource entry, such as ids set in code, fall back to the
                // number.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException unnamed) {
                id = " #" + view.getId();
            }
        }
        // The instanceof test also covers TextView subclasses such as Button and EditText.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
