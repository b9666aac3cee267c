/*
 * Subclasses Glide's request builder so that load and VvVvVw return this wrapper type and calls
 * can chain on it. The constructor unwraps the app's Glide and RequestManager into the library
 * objects the superclass takes.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.request.BaseRequestOptions;

/** A Glide request made for a request manager; load gives the request for a model, VvVvVw applies options. */
public final class RequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide.glide, requestManager.manager, transcodeClass, context);
    }

    @Override
    @SuppressWarnings("unchecked")
    public RequestBuilder<TranscodeType> load(String string) {
        return (RequestBuilder<TranscodeType>) super.load(string);
    }

    @SuppressWarnings("unchecked")
    public RequestBuilder<TranscodeType> VvVvVw(BaseRequestOptions<?> options) {
        // apply merges the given options into this request's options, and the result is narrowed
        // the same way as in load.
        return (RequestBuilder<TranscodeType>) apply(options);
    }
}
