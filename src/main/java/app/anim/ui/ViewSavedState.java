/*
 * Saves and restores the animation view's settings across recreation by writing its fields to a
 * Parcel after the base view state, then reading them back in the same order.
 */
package app.anim.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.ParcelableCreator;

public final class ViewSavedState extends View.BaseSavedState {
   public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelableCreator(1);
   public String imageAssetsFolder;
   public String animationName;
   public int repeatMode;
   public boolean isAnimating;
   public int cacheStrategy;
   public float progress;
   public int repeatCount;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeString(this.imageAssetsFolder);
      parcel.writeFloat(this.progress);
      // The flag is written as 1 or 0, and on reading only the value 1 restores true.
      parcel.writeInt(this.isAnimating ? 1 : 0);
      parcel.writeString(this.animationName);
      parcel.writeInt(this.repeatMode);
      parcel.writeInt(this.cacheStrategy);
      parcel.writeInt(this.repeatCount);
   }

   /**
    * The reads must mirror writeToParcel field for field; reordering either side misaligns every
    * later value.
    */
   public ViewSavedState(Parcel parcel) {
      super(parcel);
      this.imageAssetsFolder = parcel.readString();
      this.progress = parcel.readFloat();
      this.isAnimating = parcel.readInt() == 1;
      this.animationName = parcel.readString();
      this.repeatMode = parcel.readInt();
      this.cacheStrategy = parcel.readInt();
      this.repeatCount = parcel.readInt();
   }

   /**
    * Here the fields keep Java defaults (null, 0, false) until they are assigned.
    */
   public ViewSavedState(Parcelable superState) {
      super(superState);
   }
}
