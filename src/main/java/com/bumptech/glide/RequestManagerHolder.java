/*
 * A plain value object: three final fields set by the constructor, and one shared static options
 * constant.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

/**
 * A request manager with the Glide ({@code V}) and context ({@code n}) it loads for; the options
 * {@link #NwWMvvmmmwVM} make a request decode a Bitmap.
 */
public final class RequestManagerHolder {
    /**
     * The options are locked, so a request that uses them cannot change the shared instance; a
     * request that needs changes must copy them first.
     */
    public static final RequestOptions NwWMvvmmmwVM = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final Glide V;
    public final RequestManager manager;
    public final Context n;

    public RequestManagerHolder(Glide glide, RequestManager manager, Context context) {
        this.V = glide;
        this.manager = manager;
        this.n = context;
    }
}
