/*
 * Keeps a weakly held set of objects passed to reportException, so isReported can later tell
 * whether a given object has had an exception reported. Nothing is recorded while enabled is
 * false. When enabled, the exception is also logged and sent as a report if a settings check
 * passes.
 */
package app.belvera;

import report.ActionKind;

import analysis.ExceptionLogger;

import views.ViewFinder;

import com.facebook.UserSettings;
import com.facebook.SdkState;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import runtime.AppWidgetHelper;

/**
 * Remembers objects whose code threw, and reports the exceptions when enabled.
 */
public abstract class CrashReporter {
    /**
     * Backed by a WeakHashMap, so an entry disappears once its object is no longer strongly
     * reachable elsewhere.
     */
    public static final Set<Object> reportedObjects = Collections.newSetFromMap(new WeakHashMap());
    public static boolean enabled;

    public static final void reportException(Object source, Throwable th) {
        AppWidgetHelper.checkNotNull(source, "");
        if (!enabled) {
            return;
        }
        reportedObjects.add(source);
        SdkState instance = SdkState.VvVvVw;
        if (UserSettings.nVMMmwMm()) {
            ExceptionLogger.log(th);
            ViewFinder.createReport(th, ActionKind.CrashShield).send();
        }
    }

    public static final boolean isReported(Object source) {
        AppWidgetHelper.checkNotNull(source, "");
        return reportedObjects.contains(source);
    }
}
