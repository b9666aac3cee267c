/*
 * Builds the running-apps screen's view binding on demand: invoke inflates the layout, looks up
 * each child view by id under the root, and packs them with the bound title bar into a
 * ContentBinding. A missing view ends the build with a NullPointerException that names the
 * resource. The layout and the binding must therefore keep the same ids.
 */
package memory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.IncludedBinding;
import app.functional.ThunkSupplier;
import app.ui.binding.ContentBinding;

import com.ralletia.browser.R;
import com.ralletia.browser.tools.memory.activity.MemoryRunningAppActivity;

import runtime.LambdaBase;

import views.ViewFinder;

/**
 * Inflates the running-apps screen and binds its views: the title bar, the app count and its label, the
 * list, the footer button, and the one-time guide (a cover over the list, its card, picture and text).
 */
public final class FileSettings extends LambdaBase implements ThunkSupplier {
    public final MemoryRunningAppActivity activity;
    public final int kind;

    public FileSettings(MemoryRunningAppActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A null parent with attach false leaves the root detached and without layout params from
        // a parent.
        View root = activity.getLayoutInflater().inflate(R.layout.activity_memory_apps, null, false);
        TextView titleView = (TextView) find(R.id.tv_title, root);
        View iconView = find(R.id.iv_cover, root);
        TextView subtitleView = (TextView) find(R.id.tv_content, root);
        ImageView thumbnailView = (ImageView) find(R.id.iv_icon, root);
        FrameLayout containerLayout = (FrameLayout) find(R.id.layout_top_card, root);
        TextView captionView = (TextView) find(R.id.tv_scan_count, root);
        RecyclerView listView = (RecyclerView) find(R.id.recycler_view, root);
        TextView footerView = (TextView) find(R.id.btn_action, root);
        View separatorView = find(R.id.top_view, root);
        // The title bar is an included layout, so its root gets its own binding before it is
        // passed on.
        IncludedBinding header = IncludedBinding.bind(find(R.id.title_bar, root));
        // The root is cast to ConstraintLayout, so the layout's top element must be one; the
        // arguments must follow ContentBinding's constructor order.
        return new ContentBinding((ConstraintLayout) root, titleView, iconView, subtitleView, thumbnailView,
                containerLayout, captionView, listView, footerView, separatorView, header);
    }

    /**
     * Unlike the plain lookup, this never returns null: a missing id throws, with the resource's
     * full name added to the message.
     */
    private static View find(int id, View root) {
        View view = ViewFinder.findView(id, root);
        if (view == null) {
            throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}) + root.getResources().getResourceName(id));
        }
        return view;
    }
}
