/*
 * Pairs a FrameLayout root with its one TextView as final fields, so the text is read without
 * searching the tree. getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView textView;

    public SingleTextBinding(FrameLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
