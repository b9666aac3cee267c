package app.belvera;

import report.ActionKind;

import analysis.ExceptionLogger;

import views.ViewFinder;

import com.facebook.WmNNwWNMm_2;
import com.facebook.mvMmvN_2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import runtime.AppWidgetHelper;

/**
 * Remembers objects whose code threw, and reports the exceptions when enabled.
 */
public abstract class CrashReporter {
    public static final Set<Object> reportedObjects = Collections.newSetFromMap(new WeakHashMap());
    public static boolean enabled;

    public static final void reportException(Object source, Throwable th) {
        AppWidgetHelper.checkNotNull(source, "");
        if (!enabled) {
            return;
        }
        reportedObjects.add(source);
        mvMmvN_2 instance = mvMmvN_2.VvVvVw;
        if (WmNNwWNMm_2.nVMMmwMm()) {
            ExceptionLogger.log(th);
            ViewFinder.createReport(th, ActionKind.CrashShield).send();
        }
    }

    public static final boolean isReported(Object source) {
        AppWidgetHelper.checkNotNull(source, "");
        return reportedObjects.contains(source);
    }
}
