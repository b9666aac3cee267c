package androidx.recyclerview.widget;

/** Passes the list differ's updates on to a RecyclerView adapter as item notifications. */
public final class vwnvN_2 implements VvnNVwNw_2 {

    public final RecyclerView.Adapter adapter;

    public vwnvN_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        this.adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        this.adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        this.adapter.notifyItemRangeChanged(position, count, payload);
    }
}
