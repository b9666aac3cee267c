package listeners;

import android.view.ViewTreeObserver;

import app.ui.binding.ScrollDetailBinding;

/**
 * Runs once after the home page's first layout (kind 2): the lists inside the scroll view take the
 * focus as they fill and pull the page down, so the page is put back at its top.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ScrollDetailBinding binding;

    public GlobalLayoutListener(ScrollDetailBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.root.scrollTo(0, 0);
    }
}
