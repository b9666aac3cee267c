/*
 * Binds the shared CleanupRegistry.categories list to rows of the result screen:
 * onCreateViewHolder inflates a row and collects its five views into a ScanGroupBinding, and
 * onBindViewHolder fills them from the category at that position. Row count and contents both come
 * from the registry, so a change to it needs a notify call before the list redraws. A tap goes to
 * ScanItemClickListener with the category, this adapter and the position.
 */
package scanresult;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.ScanCategory;
import app.scan.result.ScanGroupViewHolder;
import app.scan.result.ScanItemClickListener;
import app.startup.AppUtils;

import bindings.ScanGroupBinding;

import cleanup.CleanupRegistry;

import com.ralletia.browser.tools.browserdata.activity.BrowserDataResultActivity;

import views.ViewFinder;

/**
 * The rows of the browser-data result screen, one per category: its icon, its title and a check mark that
 * a tap on the row flips. The rows use the junk-scan item row (its detail and size stay hidden).
 */
public final class ScanCategoryAdapter extends RecyclerView.Adapter {
    public final BrowserDataResultActivity activity;

    public ScanCategoryAdapter(BrowserDataResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return CleanupRegistry.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position indexes the registry list directly; the cast assumes the list holds only
        // ScanCategory items.
        ScanCategory category = (ScanCategory) CleanupRegistry.categories.get(position);
        ScanGroupBinding binding = ((ScanGroupViewHolder) holder).binding;
        ((ImageView) binding.iconView).setImageResource(category.iconRes);
        ((TextView) binding.titleView).setText(activity.getString(category.titleRes));
        // The subtitle and size views exist in the shared row layout but are hidden here.
        binding.subtitleView.setVisibility(View.GONE);
        binding.sizeView.setVisibility(View.GONE);
        ((ImageView) binding.checkView).setImageResource(category.enabled ? 2131755198 : 2131755197);
        // The listener keeps the position it was bound with.
        binding.root.setOnClickListener(new ScanItemClickListener(category, this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View view = AppUtils.getLayoutInflater(context).inflate(2131558643, parent, false);
        // The order of these ids is the order of the views in the ScanGroupBinding constructor
        // call below.
        int[] ids = {2131362560, 2131362579, 2131362597, 2131362625, 2131362629};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findView(ids[i], view);
            if (views[i] == null) {
                // A missing view fails at once with a NullPointerException whose message ends with
                // that view's resource name, instead of failing later at bind time.
                throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}) + view.getResources().getResourceName(ids[i]));
            }
        }
        return new ScanGroupViewHolder(new ScanGroupBinding((LinearLayout) view, views[0], views[1], views[2], views[3], views[4], 1));
    }
}
