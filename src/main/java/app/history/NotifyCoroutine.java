/*
 * A two-argument callback whose kind picks one of two jobs. Kind 0 takes two booleans: whether an
 * entry became empty and whether the registry is empty. It refreshes the matching adapter and,
 * when nothing is left, runs the items adapter's thunk. Any other kind writes each context element
 * into a shared array at a shared counter.
 */
package app.history;

import app.adapter.MultiTypeAdapter;

import app.coroutine.context.ContextElement;
import app.coroutine.context.CoroutineContext;

import app.functional.BinaryFunction;
import app.functional.ThunkSupplier;

import runtime.AppWidgetHelper;
import app.runtime.IntHolder;
import runtime.LambdaBase;
import runtime.PopupHolder;

import core.EmptyStateHolder;

import java.io.Serializable;

/**
 * Two-argument lambda that either refreshes the adapters after an entry
 * changed or collects context elements into an array.
 */
public final class NotifyCoroutine extends LambdaBase implements BinaryFunction {

    /**
     * 0 selects the adapter refresh; any other value selects the array fill.
     */
    public final int kind;

    public final Object target;

    public final Serializable holder;

    public NotifyCoroutine(Object target, Serializable holder, int flag) {
        super(2);

        this.kind = flag;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object combine(Object value, Object continuation) {

        switch (this.kind) {

            // Store each context element at the next index of the target array
            default:

                EmptyStateHolder state = (EmptyStateHolder) value;
                ContextElement element = (ContextElement) continuation;

                String tag = "<anonymous parameter 0>";
                AppWidgetHelper.checkNotNull(state, tag);

                String tag2 = "element";
                AppWidgetHelper.checkNotNull(element, tag2);

                IntHolder counter = (IntHolder) this.holder;
                // Post-increment puts the element at the current index and then advances the
                // counter, so successive calls fill 0, 1, 2 in order. The array must be long
                // enough for them.
                int v = counter.value++;

                CoroutineContext[] context = (CoroutineContext[]) this.target;

                context[v] = element;

                return EmptyStateHolder.INSTANCE;

            // Refresh the adapters based on whether the entry and the registry are empty

            case 0:

                boolean entryEmpty = (Boolean) value;
                boolean registryEmpty = (Boolean) continuation;

                MultiTypeAdapter itemsAdapter = (MultiTypeAdapter) this.target;

                // An emptied entry has been removed from the registry, so the whole items adapter
                // refreshes. Otherwise only the held history adapter refreshes, when one is set.
                if (entryEmpty) {

                    itemsAdapter.notifyDataSetChanged();
                } else {

                    Serializable serializable = this.holder;
                    PopupHolder inner = (PopupHolder) serializable;

                    HistoryAdapter historyAdapter = (HistoryAdapter) inner.value;

                    if (historyAdapter != null) {

                        historyAdapter.notifyDataSetChanged();
                    }
                }

                // With no entries left, the items adapter's items object is invoked as a thunk.
                if (registryEmpty) {

                    ((ThunkSupplier) itemsAdapter.items).invoke();
                }

                EmptyStateHolder state2 = EmptyStateHolder.INSTANCE;

                return state2;
        }
    }
}
