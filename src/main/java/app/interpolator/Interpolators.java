/*
 * Static factories wrapping Android's PathInterpolator constructors: a quadratic curve from one
 * control point, an arbitrary Path, or a cubic curve from two control points.
 */
package app.interpolator;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public abstract class Interpolators {

	public static Interpolator createFromControlPoint(float x1, float y1) {
		return new PathInterpolator(x1, y1);
	}

	public static Interpolator createFromPath(Path path) {
		return new PathInterpolator(path);
	}

	public static Interpolator createFromCubic(float x1, float y1, float x2, float y2) {
		return new PathInterpolator(x1, y1, x2, y2);
	}
}
