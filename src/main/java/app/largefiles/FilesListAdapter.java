/*
 * Lists one of two string arrays owned by the results activity and marks the currently chosen
 * entry with a check image. The constructor picks the array and the starting selection from the
 * branch value. onCreateViewHolder inflates a row and gathers its title and check views into a
 * binding. onBindViewHolder fills in the text, shows the check only on the row at selectedIndex,
 * and attaches a click handler that holds this adapter and the row's position.
 */
package app.largefiles;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.functional.UnaryFunction;

import app.bridge.IncludedBinding;

import app.history.ClickHandler;

import app.startup.AppUtils;

import views.ViewFinder;

import com.ralletia.browser.tools.largefiles.activity.LargeFilesResultActivity;

import runtime.AppWidgetHelper;

public final class FilesListAdapter extends RecyclerView.Adapter {
    public final String[] names;
    /**
     * This is the choice action passed in; the adapter keeps it only as a one-argument function.
     */
    public final UnaryFunction listener;
    /**
     * This is mutable so the marked row can change after construction; it starts from the
     * activity's own index.
     */
    public int selectedIndex;

    public FilesListAdapter(LargeFilesResultActivity activity, int branch, FilterChoiceAction choiceAction) {
        com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
        this.listener = choiceAction;
        String[] values;
        // Branch 0 pairs the titles with filterIndex, and any other branch pairs the descriptions
        // with the activity's selectedIndex.
        if (branch == 0) {
            values = activity.titles;
            if (values == null) {
                AppWidgetHelper.throwUninitialized(com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                // throw null makes sure construction stops here even if the helper returns, in
                // which case it raises a NullPointerException.
                throw null;
            }
        } else {
            values = activity.descriptions;
            if (values == null) {
                AppWidgetHelper.throwUninitialized(com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
                throw null;
            }
        }
        this.names = values;
        // For example, with branch 0 and a filterIndex of 2, only the third row shows its check
        // image.
        this.selectedIndex = branch == 0 ? activity.filterIndex : activity.selectedIndex;
    }

    @Override
    public final int getItemCount() {
        // An empty array gives an empty list, and no row is ever bound.
        return this.names.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        HeaderHolder row = (HeaderHolder) holder;
        AppWidgetHelper.checkParameterNotNull(row, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
        String name = this.names[pos];
        IncludedBinding binding = row.binding;
        ((TextView) binding.firstView).setText(name);
        String panelDesc = com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
        ImageView checkBox = (ImageView) binding.secondView;
        AppWidgetHelper.checkValueNotNull(checkBox, panelDesc);
        // 0 is View.VISIBLE and 8 is View.GONE, so an index that matches no position leaves every
        // check hidden.
        checkBox.setVisibility(this.selectedIndex == pos ? 0 : 8);
        // A new handler is made on every bind, so a recycled row never keeps the position of the
        // item it showed before.
        ClickHandler clickListener = new ClickHandler(this, pos, 1);
        ((LinearLayout) binding.rootView).setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppWidgetHelper.checkParameterNotNull(parent, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
        Context context = parent.getContext();
        AppWidgetHelper.checkValueNotNull(context, com.facebook.appevents.W.Wwv(new byte[0], new byte[0]));
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflated = AppUtils.getLayoutInflater(context).inflate(2131558649, parent, false);
        // id always holds the view id of the lookup in progress, so the error below can name
        // whichever child was absent.
        int id = 2131362535;
        TextView title = (TextView) ViewFinder.findChildViewById(2131362535, inflated);
        if (title != null) {
            id = 2131362625;
            ImageView check = (ImageView) ViewFinder.findChildViewById(2131362625, inflated);
            if (check != null) {
                IncludedBinding binding = new IncludedBinding((LinearLayout) inflated, title, check, 9);
                com.facebook.appevents.W.Wwv(new byte[0], new byte[0]);
                return new HeaderHolder(binding);
            }
        }
        // This is reached only when one of the two child lookups returned null, and the message
        // ends with that view's resource name.
        String missingId = inflated.getResources().getResourceName(id);
        throw new NullPointerException(com.facebook.appevents.W.Wwv(new byte[0], new byte[0]).concat(missingId));
    }
}
