/*
 * RecyclerView holder for a suggestion row; a single SlotStore object supplies both the row's root
 * view and its SuggestionBinding.
 */
package app.browser.webui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;

import views.SlotStore;

import app.suggest.SuggestionBinding;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {

    public final SlotStore item;
    // The row's binding as MultiTypeAdapter reads it
    public final SuggestionBinding binding;

    public SuggestionViewHolder(SlotStore item) {
        super((FrameLayout) item.view);
        W.Wwv(new byte[]{}, new byte[]{});
        this.item = item;
        // The same object as item, cast; an item that is not a SuggestionBinding throws
        // ClassCastException here.
        this.binding = (SuggestionBinding) item;
    }
}
