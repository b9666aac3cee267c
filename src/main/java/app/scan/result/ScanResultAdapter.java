/*
 * A RecyclerView adapter that shows ScanItem rows inside ScanResultActivity. onCreateViewHolder
 * inflates the row layout, finds its five child views and wraps them in a ScanGroupBinding held by
 * a ScanGroupViewHolder. onBindViewHolder then fills the title, icon, subtitle, size and check
 * mark from the item at that position and attaches a ScanItemClickListener to the row. For items
 * whose type ordinal is 1, the label, icon and package name come from the item's ApplicationInfo,
 * which is loaded lazily and cached on the item.
 */
package app.scan.result;

import app.scan.AdFormat;

import bindings.ScanGroupBinding;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageItemInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;
import com.ralletia.browser.tools.scan.activity.ScanResultActivity;
import app.functional.ThunkSupplier;
import androidx.core.content.ContextCompat;
import runtime.AppWidgetHelper;
import app.scan.ScanItem;
import app.scan.AdFormat;
import app.startup.AppUtils;
import views.ViewFinder;

import java.util.List;

public final class ScanResultAdapter extends RecyclerView.Adapter {
    /**
     * The backing list; its size is the row count and adapter positions index straight into it.
     */
    public final List items;
    public final ThunkSupplier textSource;
    public final ScanResultActivity activity;

    public ScanResultAdapter(ScanResultActivity activity, List list, ThunkSupplier textSource) {
        AppWidgetHelper.checkParameter(list, W.Wwv(new byte[]{}, new byte[]{}));
        AppWidgetHelper.checkParameter(textSource, W.Wwv(new byte[]{}, new byte[]{}));

        this.activity = activity;
        this.items = list;
        this.textSource = textSource;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only returns ScanGroupViewHolder, so
        // this cast holds.
        ScanGroupViewHolder scanGroupViewHolder = (ScanGroupViewHolder) holder;
        AppWidgetHelper.checkParameter(scanGroupViewHolder, W.Wwv(new byte[]{}, new byte[]{}));

        ScanItem item = (ScanItem) items.get(position);
        ScanGroupBinding binding = scanGroupViewHolder.binding;
        TextView textView = (TextView) binding.titleView;

        AppWidgetHelper.checkParameter(this.activity, W.Wwv(new byte[]{}, new byte[]{}));
        Context context = this.activity;
        CharSequence label;
        // Ordinal 1 takes its title from the package manager's app label, and every other ordinal
        // uses item.name.
        switch (item.type.ordinal()) {
            case 1:
                // The ApplicationInfo is loaded once and stored on the item. The icon and subtitle
                // switches below repeat this check, so whichever runs first does the load.
                if (item.appInfo == null) {
                    item.appInfo = item.loadAppInfo(context);
                }
                PackageItemInfo applicationInfo = item.appInfo;
                label = applicationInfo != null ? applicationInfo.loadLabel(context.getPackageManager()) : null;
                // A missing ApplicationInfo or label falls back to an empty title instead of null.
                if (label == null) {
                    label = "";
                    break;
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                label = item.name;
                break;
        }

        textView.setText(label);
        W.Wwv(new byte[]{}, new byte[]{});
        Context ctx = this.activity;

        Drawable drawable = null;
        // Ordinal 1 uses the app's own icon, ordinals 2 and 4 share one drawable, and ordinals 0
        // and 3 share another. Any other ordinal leaves drawable null, which clears the icon.
        switch (item.type.ordinal()) {
            case 1:
                if (item.appInfo == null) {
                    item.appInfo = item.loadAppInfo(ctx);
                }
                PackageItemInfo applicationInfo1 = item.appInfo;
               if (applicationInfo1!= null) {
                    drawable = applicationInfo1.loadIcon(ctx.getPackageManager());
                }
                break;
            case 2:
            case 4:
                drawable = ContextCompat.getDrawable(ctx, 2131755123);
                break;
            case 0:
            case 3:
                drawable = ContextCompat.getDrawable(ctx, 2131755120);
                break;
        }

        ((ImageView) binding.iconView).setImageDrawable(drawable);
        String text;
        W.Wwv(new byte[]{}, new byte[]{});
        // For ordinal 1 the subtitle is the package name, or null when no ApplicationInfo could be
        // loaded; other ordinals use item.detail.
        switch (item.type.ordinal()) {
            case 1:
                ApplicationInfo applicationInfo2 = item.appInfo;
                if (applicationInfo2 == null) {
                    applicationInfo2 = item.loadAppInfo(activity);
                    item.appInfo = applicationInfo2;
                }
                String str2;
                if (applicationInfo2 != null) {
                    str2 = applicationInfo2.packageName;
                } else {
                    str2 = null;
                }
                text = str2;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                text = item.detail;
                break;
        }
        TextView textView5 = (TextView) binding.subtitleView;
        textView5.setText(text);
        String str4 = "";
        // SIZE_HIDDEN and SIZE_HIDDEN_OTHER items show an empty size text; all others format
        // item.size through AppUtils.formatByteSize.
        if (item.type != AdFormat.SIZE_HIDDEN && item.type != AdFormat.SIZE_HIDDEN_OTHER) {
            str4 = AppUtils.formatByteSize(1, item.size);
        }
        ((TextView) binding.sizeView).setText(str4);
        int checkIcon;
        // The check image is picked from item.checked each time the row is bound, so it only
        // changes on a rebind.
        if (item.checked) {
            checkIcon = 2131755198;

        } else {
            checkIcon = 2131755197;
        }
        ((ImageView) binding.checkView).setImageResource(checkIcon);
        
     ((LinearLayout) binding.root).setOnClickListener(new ScanItemClickListener(item, this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppWidgetHelper.checkParameter(parent, W.Wwv(new byte[]{}, new byte[]{}));

        Context context = parent.getContext();
        AppWidgetHelper.checkValue(context, W.Wwv(new byte[]{}, new byte[]{}));
        LayoutInflater layoutInflater = AppUtils.getLayoutInflater(context);
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = layoutInflater.inflate(2131558643, parent, false);

        // idVal always holds the id being looked up, so when a lookup fails it names the missing
        // view in the exception below.
        int idVal = 2131362560;
        ImageView imageView = (ImageView) ViewFinder.find(2131362560, itemView);
        if (imageView != null) {
            idVal = 2131362579;
            TextView textView = (TextView) ViewFinder.find(2131362579, itemView);
            if (textView != null) {
                idVal = 2131362597;
                TextView textView2 = (TextView) ViewFinder.find(2131362597, itemView);
                if (textView2 != null) {
                    idVal = 2131362625;
                    ImageView imageView2 = (ImageView) ViewFinder.find(2131362625, itemView);
                    if (imageView2 != null) {
                        idVal = 2131362629;
                        TextView textView3 = (TextView) ViewFinder.find(2131362629, itemView);
                        if (textView3 != null) {

                            // All five views were found. The root is cast to LinearLayout, and
                            // onBindViewHolder uses that type to set the row's click listener.
                            ScanGroupBinding binding = new ScanGroupBinding(
                                    (LinearLayout) itemView,
                                    imageView,
                                    textView,
                                    textView2,
                                    imageView2,
                                    textView3,
                                    1
                            );
                            W.Wwv(new byte[]{}, new byte[]{});
                            return new ScanGroupViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of the
        // missing id.
        String resourceName = itemView.getResources().getResourceName(idVal);
        throw new NullPointerException(W.Wwv(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
