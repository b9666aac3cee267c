/*
 * Searches each direct child of the root in order with findViewById and returns the first hit, so
 * a duplicated id resolves to the earliest child subtree. All the named lookup methods delegate to
 * findChildViewById, so every caller gets the same behaviour. createReport is a separate helper
 * that wraps a throwable and a kind in a CrashReport.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a child view of an inflated layout by id for the binding factories (the id first, then the
 * root): the root itself is not matched, and null comes back when no child holds the id.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        // A root that is not a ViewGroup has no children to search, so it gives null even if its
        // own id matches.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById on a child also checks the child itself as well as its descendants;
            // only the root is left out.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findOptionalViewById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findOptionalView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /** An instrument report of the exception (the crash shield's), to send. */
    public static report.CrashReport createReport(Throwable throwable, report.ActionKind kind) {
        return new report.CrashReport(throwable, kind);
    }
}
