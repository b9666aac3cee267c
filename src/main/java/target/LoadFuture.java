/*
 * A blocking image-load target that asks for the image at its original size on both axes, not at a
 * size taken from a view.
 */
package target;

import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.target.Target;

/**
 * A load target that can be waited on: get() blocks until the image is loaded at its original size.
 */
public final class LoadFuture extends RequestFutureTarget<Object> {
    public LoadFuture() {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}
