/*
 * RecyclerView adapter that shows a fixed header row followed by WebLinkData items, capped at
 * three items unless expanded is set. onCreateViewHolder inflates one row layout, checks that its
 * icon and title views exist and wraps them in an ImageHolder. onBindViewHolder gives row 0 a
 * fixed title, icon and click listener built on the adapter. Each later row gets the item at
 * position minus one, a click dispatcher for that item and an icon chosen by item.kind. Callers
 * change items and expanded directly, and nothing here calls a notify method afterwards.
 */
package app.ui.list;

import app.functional.UnaryFunction;

import app.adapter.ClickDispatcher;

import app.home.shortcuts.ActionClickListener;
import app.home.shortcuts.ShortcutActionHandler;

import app.bridge.ImageHolder;

import app.startup.AppUtils;

import runtime.AppWidgetHelper;

import views.ViewFinder;

import app.weblinks.WebLinkData;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * When false, getItemCount caps the visible items at three.
     */
    public boolean expanded;
    public final ArrayList items;
    public final UnaryFunction listener;

    public ItemAdapter(Context context, ShortcutActionHandler listener) {
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList();
    }

    // Row 0 is the header row; when collapsed, at most three items follow it.
    @Override
    public final int getItemCount() {
        // With five items collapsed this gives min(5,3)+1 = 4 rows, and expanded gives 6; an empty
        // list still yields 1, the header alone.
        return (this.expanded ? this.items.size() : this.items.size() >= 3 ? 3 : this.items.size()) + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        AppWidgetHelper.requireParameter(holder2, W.Wwv(new byte[]{}, new byte[]{}));
        ImageHolder binding = holder2.binding;
        if (position == 0) {
            ((TextView) binding.title).setText(2131951644);
            ((ImageView) binding.icon).setImageResource(2131755138);
            ((LinearLayout) binding.root).setOnClickListener(new ActionClickListener(this, 6));
            // The header binds no item and must return here, or the lookup below would read index
            // -1.
            return;
        }
        // Positions are shifted by the header: position 1 shows items[0].
        WebLinkData item = (WebLinkData) this.items.get(position - 1);
        ((TextView) binding.title).setText(item.title);
        ((LinearLayout) binding.root).setOnClickListener(new ClickDispatcher(5, this, item));
        int icon;
        // Kinds 1 to 13 each select their own drawable; any other value, including 0 or negatives,
        // falls to the default icon.
        switch (item.kind) {
            case 1:
                icon = 2131755208;
                break;
            case 2:
                icon = 2131755221;
                break;
            case 3:
                icon = 2131755207;
                break;
            case 4:
                icon = 2131755218;
                break;
            case 5:
                icon = 2131755203;
                break;
            case 6:
                icon = 2131755210;
                break;
            case 7:
                icon = 2131755217;
                break;
            case 8:
                icon = 2131755220;
                break;
            case 9:
                icon = 2131755214;
                break;
            case 10:
                icon = 2131755211;
                break;
            case 11:
                icon = 2131755204;
                break;
            case 12:
                icon = 2131755205;
                break;
            case 13:
                icon = 2131755212;
                break;
            default:
                icon = 2131755206;
                break;
        }
        ((ImageView) binding.icon).setImageResource(icon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppWidgetHelper.requireParameter(parent, W.Wwv(new byte[]{}, new byte[]{}));
        View view = AppUtils.getLayoutInflater(this.context).inflate(2131558645, parent, false);
        int i = 2131362636;
        // Each required view is looked up in turn while i holds the id being checked, so a failure
        // reports the resource name of the first missing view.
        ImageView imageView = (ImageView) ViewFinder.findView(2131362636, view);
        if (imageView != null) {
            i = 2131362637;
            TextView textView = (TextView) ViewFinder.findView(2131362637, view);
            if (textView != null) {
                // The inflated root itself is the row container, so it must be a LinearLayout for
                // this cast to succeed.
                LinearLayout linearLayout = (LinearLayout) view;
                ImageHolder binding = new ImageHolder(linearLayout, imageView, textView, 9);
                W.Wwv(new byte[]{}, new byte[]{});
                return new ItemViewHolder(binding);
            }
        }
        // Reached only when the icon or title view is missing from the inflated layout.
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException(W.Wwv(new byte[]{}, new byte[]{}).concat(resName));
    }
}
