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
      parcel.writeInt(this.isAnimating ? 1 : 0);
      parcel.writeString(this.animationName);
      parcel.writeInt(this.repeatMode);
      parcel.writeInt(this.cacheStrategy);
   }

   public ViewSavedState(Parcel parcel) {
      super(parcel);
   }

   public ViewSavedState(Parcelable superState) {
      super(superState);
   }
}
