/*
 * A synchronized, lazily built singleton that wraps the process's Glide together with a Retriever
 * bound to it.
 */
package com.bumptech.glide;

import android.content.Context;

/**
 * The image loader as this app reaches it: {@link #VvVvVw} gives the process's Glide, and its
 * {@link #mvMmvN} retriever gives the request manager for a context.
 */
public final class GlideHolder {
    private static GlideHolder instance;

    public final Glide glide;
    public final Retriever mvMmvN;

    private GlideHolder(Glide glide) {
        this.glide = glide;
        this.mvMmvN = new Retriever(glide);
    }

    public static synchronized GlideHolder VvVvVw(Context context) {
        Glide glide = Glide.get(context);
        // The holder is rebuilt when Glide.get returns an instance other than the cached one, so
        // the returned holder wraps the current Glide.
        if (instance == null || instance.glide != glide) {
            instance = new GlideHolder(glide);
        }
        return instance;
    }

    /** Gives the request manager of a context (Glide's request manager retriever). */
    public static final class Retriever {
        public final Glide glide;

        Retriever(Glide glide) {
            this.glide = glide;
        }

        public RequestManagerHolder vwnvN(Context context) {
            // Each call makes a new RequestManagerHolder around the manager that Glide gives for
            // that context.
            return new RequestManagerHolder(glide, glide.getRequestManagerRetriever().get(context), context);
        }
    }
}
