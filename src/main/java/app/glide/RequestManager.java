/*
 * Groups a library RequestManager with the app's Glide wrapper and the context the manager was
 * obtained for, so a RequestBuilder can be built from one object.
 */
package app.glide;

import android.content.Context;

/** A Glide request manager with the Glide and the context it loads for. */
public final class RequestManager {

    public final Glide glide;
    public final com.bumptech.glide.RequestManager manager;
    public final Context context;

    public RequestManager(Glide glide, com.bumptech.glide.RequestManager manager, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.context = context;
    }
}
