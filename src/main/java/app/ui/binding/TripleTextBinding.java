package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class TripleTextBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView captionView;

    public final TextView subtitleView;

    public final TextView titleView;

    public TripleTextBinding(FrameLayout rootView, TextView captionView,
                             TextView subtitleView, TextView titleView) {
        this.rootView = rootView;
        this.captionView = captionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
