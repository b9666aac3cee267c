/*
 * A thin subclass of Glide's RequestBuilder. Its methods forward to apply, load and into, and cast
 * the builder back so calls stay chainable.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

/**
 * A Glide request as this app builds it: {@link #VvVvVw} applies options, {@link #NnVwmnM} sets the
 * model to load, {@link #VwnVWnW} starts the load into a target, with a listener, on an executor.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppRequestBuilder extends RequestBuilder<Object> {
    public AppRequestBuilder(Glide glide, RequestManagerHolder requestManager, Class transcodeClass, Context context) {
        // Takes the RequestManager out of the holder, because the base constructor needs the
        // manager itself.
        super(glide, requestManager.manager, transcodeClass, context);
    }

    public AppRequestBuilder VvVvVw(BaseRequestOptions options) {
        // apply returns the base type, so the result is cast back to keep the chain typed as this
        // class.
        return (AppRequestBuilder) apply(options);
    }

    public AppRequestBuilder NnVwmnM(Object model) {
        return (AppRequestBuilder) load(model);
    }

    public Target VwnVWnW(Target target, RequestListener listener, BaseRequestOptions options, Executor executor) {
        return into(target, listener, executor);
    }
}
