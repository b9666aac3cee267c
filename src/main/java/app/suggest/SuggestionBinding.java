/*
 * Builds a search-suggestion row by passing its kind, root frame and text view unchanged to
 * SlotStore.
 */
package app.suggest;

import android.widget.FrameLayout;
import android.widget.TextView;

import views.SlotStore;

/** Another name of views.SlotStore (a search-suggestion row), made by MultiTypeAdapter. */
public final class SuggestionBinding extends SlotStore {

    public SuggestionBinding(int kind, FrameLayout root, TextView text) {
        super(kind, root, text);
    }
}
