/*
 * Rebuilds saved view states from parcels: createFromParcel reads a ViewSavedState from the
 * parcel, and newArray gives the platform an empty array of that type to fill.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.anim.ui.ViewSavedState;

/** The Parcelable creators of the app's saved view states (kind 1: app.anim.ui.ViewSavedState). */
@SuppressWarnings("rawtypes")
public final class ParcelableCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new ViewSavedState(source);
    }

    @Override
    public Object[] newArray(int size) {
        // The array is typed as ViewSavedState so the platform can store the states it reads in
        // it.
        return new ViewSavedState[size];
    }
}
