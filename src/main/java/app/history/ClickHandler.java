package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runtime.AppWidgetHelper;
import app.largefiles.FilesListAdapter;

/**
 * Handles click events for item positions and applies behavior
 * based on the specified adapter type.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final RecyclerView.Adapter target;

    public final int position;

    public ClickHandler(RecyclerView.Adapter handler, int number, int flag) {
        this.kind = flag;
        this.target = handler;
        this.position = number;
    }

    // Dispatch click actions based on position and adapter type
    @Override
    public final void onClick(View view) {

        int number = position;

        RecyclerView.Adapter handler = this.target;

        switch (this.kind) {

            // Handle history adapter interaction
            case 0:

                String tag =  com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.checkNotNull(handler, tag);

                ((HistoryAdapter) handler).controller.invoke(Integer.valueOf(number));
                break;

            // Track selected item and trigger listener
            default:

                String tag2 =  com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
                AppWidgetHelper.checkNotNull(handler, tag2);

                FilesListAdapter adapter = (FilesListAdapter) handler;
                int n = adapter.selectedIndex;

                if (n != number) {
                    adapter.selectedIndex = number;
                    adapter.listener.invoke(Integer.valueOf(number));
                    break;
                }
                break;
        }
    }
}
