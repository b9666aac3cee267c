/*
 * Builds the binding for a ConstraintLayout holding a spinner, a LinearLayout container, a
 * RecyclerView, an empty view and an included header. It can take views the caller passes in, or
 * use inflate, which inflates the layout and looks up each child. The RecyclerView is kept as both
 * list and content, and getRoot returns the ConstraintLayout that inflate created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import viewbinding.ViewBinding;

import views.ViewFinder;

public final class ProgressListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout container;
    public final RecyclerView list;
    public final ProgressBar spinner;
    /** The list, read as content by ViewBindingFactory (hidden once its last entry is gone). */
    public final RecyclerView content;
    public final View emptyView;
    public final IncludedBinding headerBinding;

    public ProgressListBinding(final ConstraintLayout root, final ProgressBar spinner, final LinearLayout container, final RecyclerView list, final View emptyView, final IncludedBinding headerBinding) {
        this.root = root;
        this.spinner = spinner;
        this.container = container;
        this.list = list;
        this.content = list;
        this.emptyView = emptyView;
        this.headerBinding = headerBinding;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /** Inflates the history layout (0x7f0d00d5) and binds it. */
    public static ProgressListBinding inflate(final LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into layout
        // parameters, so the container it is later added to decides its size.
        final View root = inflater.inflate(2131558613, null, false);
        // missingId tracks the id being looked up, and each successful lookup advances it, so the
        // throw names the first child not found. For example, if the container is absent, the
        // spinner was found and missingId holds the container's id.
        int missingId = 2131362566;
        final ProgressBar spinner = (ProgressBar) ViewFinder.findChildViewById(2131362566, root);
        if (spinner != null) {
            missingId = 2131362590;
            final LinearLayout container = (LinearLayout) ViewFinder.findChildViewById(2131362590, root);
            if (container != null) {
                missingId = 2131362605;
                final RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(2131362605, root);
                if (list != null) {
                    missingId = 2131362634;
                    final View emptyView = ViewFinder.findChildViewById(2131362634, root);
                    if (emptyView != null) {
                        missingId = 2131362670;
                        final View header = ViewFinder.findChildViewById(2131362670, root);
                        if (header != null) {
                            // The header view is turned into an IncludedBinding only after the
                            // four other lookups succeed. The cast of root throws
                            // ClassCastException if the layout's top view is not a
                            // ConstraintLayout.
                            return new ProgressListBinding((ConstraintLayout) root, spinner, container, list, emptyView, IncludedBinding.bind(header));
                        }
                    }
                }
            }
        }
        throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}).concat(root.getResources().getResourceName(missingId)));
    }
}
