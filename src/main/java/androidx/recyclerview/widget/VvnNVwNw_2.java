package androidx.recyclerview.widget;

/** The list-update callback of the app's list differ V_2: nVMMmwMm removes items, vwnvN inserts them. */
public interface VvnNVwNw_2 extends ListUpdateCallback {

    default void nVMMmwMm(int position, int count) {
        onRemoved(position, count);
    }

    default void vwnvN(int position, int count) {
        onInserted(position, count);
    }
}
