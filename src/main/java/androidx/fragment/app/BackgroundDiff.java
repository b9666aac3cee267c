/*
 * Runs on a background thread. It computes a DiffUtil result between the old and new lists using
 * the differ's item callback, then posts differ.latchList to the main-thread executor. The
 * generation captured when the diff was scheduled lets latchList drop this result if a newer list
 * was submitted while it ran.
 */
package androidx.fragment.app;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListDiffer;

import java.util.List;

/** The background diff of a list differ: compares the old and the new list, then applies the result on the main thread. */
public final class BackgroundDiff implements Runnable {

    public final ListDiffer differ;
    public final List oldList;
    public final List newList;
    public final int generation;

    public BackgroundDiff(ListDiffer differ, List oldList, List newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        // Read once, so the whole diff uses the item callback that was current when it started.
        final DiffUtil.ItemCallback itemCallback = this.differ.vwnvN.diffCallback;
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            @SuppressWarnings("unchecked")
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                // The item callback is only called with two non-null items. Two nulls count as the
                // same item, and a null against a non-null counts as different.
                if (oldItem != null && newItem != null) {
                    return itemCallback.areItemsTheSame(oldItem, newItem);
                }
                return oldItem == null && newItem == null;
            }

            @Override
            @SuppressWarnings("unchecked")
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return itemCallback.areContentsTheSame(oldItem, newItem);
                }
                // The same null rule as for identity applies, so a null slot's contents match only
                // another null.
                return oldItem == null && newItem == null;
            }
        });
        // The result is applied through the main-thread executor, so the shown list and its
        // listeners change only on the main thread. newList and generation go along so that
        // latchList can detect a stale result.
        ListDiffer.NWvwNVVnNVW.execute(() -> differ.latchList(newList, result, generation));
    }
}
