/*
 * One class serves many unrelated roles: each constructor or setter fills the three untyped slots
 * with the objects one role needs, and each method casts those slots to the types it expects.
 * These roles include child layout and measurement, a transactional insert, encoder lookup, a
 * provider that builds a database helper, lifecycle event dispatch, a transport-context builder
 * and a view-binding root. A method called on an instance filled for another role can fail at its
 * casts, so callers must pair each method with the matching constructor.
 */
package app.bridge;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import transport.TransportContext;

import share.PageShareRequest;

import app.storage.SqliteDatabase;

import state.FocusState;

public final class ComponentFactory extends dao.PageDao implements inject.Provider, viewbinding.ViewBinding {

    public static ComponentFactory sharedInstance;

    /**
     * Untyped slot; its real type depends on the constructor or setter that filled it, as do those
     * of the next two fields.
     */
    public Object primary;

    public Object secondary;

    public Object tertiary;

    public ComponentFactory(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Leaves tertiary null, so only roles that need two list slots fit this instance.
     */
    public ComponentFactory() {
        this.primary = Collections.emptyList();
        this.secondary = Collections.emptyList();
    }

    /**
     * The arguments are stored in reverse order: the session goes to primary and the cache to
     * tertiary.
     */
    public ComponentFactory(share.ShareCache cache, config.ShareConfig config, PageShareRequest session) {
        this.tertiary = cache;
        this.secondary = config;
        this.primary = session;
    }

    /** Resizes the layout without letting its minimum size interfere, then lays it out for the given pass. */
    public void layoutChild(widgets.PageRequest layout, int pass, int width, int height) {
        // The minimums are saved and zeroed so the new size is not held back by them; negative
        // saved values come back as 0, so a minWidth of -5 is restored as 0.
        int left = layout.minWidth;
        int top = layout.minHeight;
        layout.minWidth = 0;
        layout.minHeight = 0;
        layout.setWidth(width);
        layout.setHeight(height);
        layout.minWidth = left >= 0 ? left : 0;
        layout.minHeight = top >= 0 ? top : 0;

        // Tertiary must hold the container being laid out; its pass is set before layout() runs.
        widgets.PageRequest pageRequest = (widgets.PageRequest) this.tertiary;
        pageRequest.pass = pass;
        pageRequest.layout();
    }

    /** Measures one child through the given visitor and copies the result back onto it. */
    public boolean processRequest(int depth, measure.FocusVisitor focusLookup, widgets.Tab sib) {
        // Secondary is one shared measurement state reused on every call, so every input field is
        // reset here first.
        int[] myState = sib.listDimensionBehaviors;

        ((FocusState) this.secondary).horizontalBehavior = myState[0];
        ((FocusState) this.secondary).verticalBehavior = myState[1];
        ((FocusState) this.secondary).horizontalDimension = sib.getWidth();
        ((FocusState) this.secondary).verticalDimension = sib.getHeight();
        ((FocusState) this.secondary).needsSolverPass = false;
        ((FocusState) this.secondary).measureStrategy = depth;

        // Behavior value 3 is the match-constraint case, the same value collectPending looks for.
        int orientation = ((FocusState) this.secondary).horizontalBehavior;
        boolean horizontalConstraint = orientation == 3;
        orientation = ((FocusState) this.secondary).verticalBehavior;
        boolean verticalConstraint = orientation == 3;

        boolean horizontalUseRatio = horizontalConstraint && sib.dimensionRatio > 0.0F;
        boolean verticalUseRatio = verticalConstraint && sib.dimensionRatio > 0.0F;

        // Index 0 is horizontal and 1 is vertical; with horizontal behavior 3, a ratio of 1.5 and
        // a match default of 4, horizontal behavior becomes 1 before measuring.
        int[] dimensions = sib.resolvedMatchDefaults;

        // A ratio-driven side is measured as a fixed size.
        if (horizontalUseRatio && dimensions[0] == 4) {
            ((FocusState) this.secondary).horizontalBehavior = 1;
        }
        if (verticalUseRatio && dimensions[1] == 4) {
            ((FocusState) this.secondary).verticalBehavior = 1;
        }

        // The visitor writes the measured size, baseline and solver flag back into the shared
        // state.
        focusLookup.measure(sib, (FocusState) this.secondary);
        sib.setWidth(((FocusState) this.secondary).measuredWidth);
        sib.setHeight(((FocusState) this.secondary).measuredHeight);
        sib.hasBaseline = ((FocusState) this.secondary).measuredHasBaseline;
        sib.setBaselineDistance(((FocusState) this.secondary).measuredBaseline);

        ((FocusState) this.secondary).measureStrategy = 0;
        // needsSolverPass was cleared above, so the result is true only if the visitor set it;
        // measureStrategy is reset so that later calls start from 0.
        return ((FocusState) this.secondary).needsSolverPass;
    }

    public long executeWithId(app.model.AppStateTracker subject) {
        SqliteDatabase db = (SqliteDatabase) this.primary;
        // The transaction is ended in finally; when the insert throws, setTransactionSuccessful is
        // skipped and the work is not committed.
        db.assertNotSuspendingTransaction();
        long rowId;

        db.beginTransaction();
        try {
            rowId = ((InsertionAdapter) this.secondary).insertAndReturnId(subject);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return rowId;
    }

    /** The DAO role's insert of a page, under the names its callers use; gives back the new row id. */
    public long insert(app.model.AppStateTracker subject) {
        return executeWithId(subject);
    }

    @Override
    public long save(app.model.AppStateTracker subject) {
        return executeWithId(subject);
    }

    /** Collects the children with a match-constraint dimension and marks the graph for rebuilding. */
    public void collectPending(widgets.PageRequest page) {
        // Primary is a reused list, cleared so that it holds only this page's matching children.
        ArrayList<widgets.Tab> overlaps = (ArrayList<widgets.Tab>) this.primary;
        overlaps.clear();

        int count = 0;
        int length = page.children.size();
        widgets.Tab t;

        while (count < length) {
            t = (widgets.Tab) page.children.get(count);
            final int[] ccSections = t.listDimensionBehaviors;
            if (ccSections[0] == 3 || ccSections[1] == 3) {
                overlaps.add(t);
            }
            count++;
        }

        // The rebuild flag is set even when no child matched.
        page.dependencyGraph.needBuildGraph = true;
    }

    public void setBackendName(String backendName) {
        // Primary holds the name that build() later requires.
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.primary = backendName;
    }

    public void encode(Object obj, ByteArrayOutputStream out) throws IOException {
        // Primary maps classes to encoders; lookup uses the exact runtime class, so a subclass
        // without its own entry throws EncodingException.
        protobuf.ObjectWriter objectWriter = new protobuf.ObjectWriter(out, (Map) this.primary, (Map) this.secondary, (encoders.ObjectEncoder) this.tertiary);
        Map map = (Map) this.primary;
        Class objClass = obj.getClass();
        encoders.Encoder encoder = (encoders.ObjectEncoder) map.get(objClass);

        if (encoder != null) {
            encoder.encode(obj, objectWriter);
        } else {
            throw new encoders.EncodingException("No encoder for " + obj.getClass());
        }

    }

    @Override
    public Object get() {
        // Each call queries all three providers afresh and returns a new helper.
        final Context context = (Context) ((inject.Provider) this.primary).get();
        inject.Provider provider = (inject.Provider) this.secondary;
        String str = (String) provider.get();
        int num = ((Integer) ((inject.Provider) this.tertiary).get()).intValue();
        return new schema.DatabaseHelper(context, str, num);
    }

    /** Runs the previously posted dispatch at once, then posts a new one at the front of the queue. */
    public void schedulePost(Lifecycle.Event event) {
        // Tertiary keeps the last posted dispatch; running it first ensures it takes effect before
        // the new event, even if the handler has not reached it yet.
        androidx.fragment.app.DispatchRunnable w = (androidx.fragment.app.DispatchRunnable) this.tertiary;
        if (w != null) {
            w.run();
        }
        w = new androidx.fragment.app.DispatchRunnable((LifecycleRegistry) this.primary, event);
        this.tertiary = w;
        Handler handler = (Handler) this.secondary;
        handler.postAtFrontOfQueue(w);
    }

    public TransportContext build() {
        // Secondary is not checked and may be null; with both required slots null the message ends
        // "Missing required properties: backendName priority".
        String string = "";
        if (((String) this.primary) == null) {
            string = string + " backendName";
        }
        if (((priority.Priority) this.tertiary) == null) {
            string = string + " priority";
        }
        if (string.isEmpty()) {
            return new TransportContext((String) this.primary, (byte[]) this.secondary, (priority.Priority) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:" + string);
    }

    @Override
    public View getRoot() {
        // Primary must hold the root FrameLayout.
        return (FrameLayout) this.primary;
    }

    public ComponentFactory(Runnable runnable) {
        // Fills secondary with a copy-on-write list and tertiary with a map, with the runnable in
        // primary.
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    /**
     * All three slots stay null until a setter fills them.
     */
    public ComponentFactory(int ignored) {
    }
}
