/*
 * Keeps two fixed offsets and a title and subtitle that can be changed. Both texts start as empty
 * strings, and only the two setters replace them.
 */
package app.videocache;

import com.facebook.appevents.W;

public final class TextLabelHolder {
  public final double offsetX;
  public final double offsetY;
  public String title;
  public String subtitle;

  public TextLabelHolder(double offsetX, double offsetY) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.title = "";
    this.subtitle = "";
  }

  public final void setTitle(String title) {
    W.Wwv(new byte[]{}, new byte[]{});
    this.title = title;
  }

  public final void setSubtitle(String subtitle) {
    W.Wwv(new byte[]{}, new byte[]{});
    this.subtitle = subtitle;
  }
}
