package app.browser.webui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.W;

import views.SlotStore;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {

    public final SlotStore item;

    public SuggestionViewHolder(SlotStore item) {
        super((FrameLayout) item.view);
        W.Wwv(new byte[]{}, new byte[]{});
        this.item = item;
    }
}
