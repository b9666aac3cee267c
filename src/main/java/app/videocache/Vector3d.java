package app.videocache;

/**
 * Holds three double coordinates, each set once and never changed.
 */
public final class Vector3d {
  public final double x;
  public final double y;
  public final double z;

  public Vector3d(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
