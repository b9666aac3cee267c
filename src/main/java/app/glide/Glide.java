/*
 * Wraps the library's Glide for a context and builds RequestManager wrappers through Retriever.
 * Retriever asks the library's retriever for the manager of an activity or a context, then pairs
 * that manager with this wrapper and with the activity or context.
 */
package app.glide;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Glide as the app's adapters reach it: get gives the process's Glide, and its request manager retriever
 * (mvMmvN) the request manager of an activity (nVMMmwMm) or of a context (vwnvN).
 */
public final class Glide {

    public final com.bumptech.glide.Glide glide;
    public final Retriever mvMmvN;

    private Glide(com.bumptech.glide.Glide glide) {
        this.glide = glide;
        this.mvMmvN = new Retriever(this);
    }

    public static Glide get(Context context) {
        // Every call makes a new wrapper and a new Retriever around the same process-wide library
        // instance, so callers never share a wrapper.
        return new Glide(com.bumptech.glide.Glide.get(context));
    }

    /** Gives the request manager of an activity or a context. */
    public static final class Retriever {
        public final Glide owner;

        Retriever(Glide owner) {
            this.owner = owner;
        }

        public RequestManager nVMMmwMm(FragmentActivity activity) {
            return new RequestManager(owner, owner.glide.getRequestManagerRetriever().get(activity), activity);
        }

        public RequestManager vwnvN(Context context) {
            return new RequestManager(owner, owner.glide.getRequestManagerRetriever().get(context), context);
        }
    }
}
