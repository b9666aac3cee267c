package frame;

/** Told the progress (0 to 1) of an animation frame by frame. */
public interface FrameListener {

    void setProgress(float progress);
}
