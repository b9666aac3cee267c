/*
 * Describes one image an animation refers to: its pixel size, id, file name and directory, plus a
 * bitmap field that stays null until assigned.
 */
package app.anim.ui;

import android.graphics.Bitmap;

public final class ImageAsset {
   public final String fileName;
   public final String dirName;
   public final int height;
   public final String id;
   public final int width;
   public Bitmap bitmap;

   public ImageAsset(int width, int height, String id, String fileName, String dirName) {
      this.width = width;
      this.height = height;
      this.id = id;
      this.fileName = fileName;
      this.dirName = dirName;
   }
}
