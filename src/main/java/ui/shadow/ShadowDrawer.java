/*
 * Prepares a path and four paints, plus static gradient stop and color tables shared by all
 * instances. The constructor derives three colors from black at three alpha levels.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import util.FileSettings;

public final class ShadowDrawer {
    public static final float[] stops = {0.0F, 0.5F, 1.0F};

    public static final int[] colors = new int[3];

    public static final float[] stops4 = {0.0F, 0.0F, 0.5F, 1.0F};

    public static final int[] colors4 = new int[4];

    public final Path path;

    public final Paint shadowPaint;

    public final Paint fillPaint;

    public final Paint cornerPaint;

    public final Paint edgePaint;

    public int keyAlpha;

    public int ambientAlpha;

    public int spotAlpha;

    public ShadowDrawer() {
        this.keyAlpha = 68;
        this.ambientAlpha = 20;
        this.spotAlpha = 0;
        this.path = new Path();
        this.shadowPaint = new Paint();
        this.fillPaint = new Paint();
        // The three fields first hold the alpha levels 68, 20 and 0, then are overwritten with
        // FileSettings.withAlpha applied to black. shadowPaint takes the first result, so these
        // lines must run before setColor.
        this.keyAlpha = FileSettings.withAlpha(Color.BLACK, this.keyAlpha);
        this.ambientAlpha = FileSettings.withAlpha(Color.BLACK, this.ambientAlpha);
        this.spotAlpha = FileSettings.withAlpha(Color.BLACK, this.spotAlpha);
        this.shadowPaint.setColor(this.keyAlpha);
        this.fillPaint.setColor(0);
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // The Paint copy constructor carries over cornerPaint's flags and its FILL style.
        this.edgePaint = new Paint(this.cornerPaint);
    }
}
