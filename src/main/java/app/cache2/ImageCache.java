/*
 * Stores a normalized base URL, a map of ImageAsset entries and an application context, and puts
 * bitmaps into existing entries under one lock shared by all instances.
 */
package app.cache2;

import app.anim.ui.ImageAsset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageCache {

    public static final Object LOCK = new Object();
    public final String baseUrl;
    public final Map entries;
    public final Context appContext;

    public ImageCache(Drawable.Callback callback, String baseUrl, Map entries) {
        // Appends a slash unless the URL is empty or already ends with one, so "img" becomes
        // "img/". A null URL stays null.
        if (TextUtils.isEmpty(baseUrl) || baseUrl.charAt(baseUrl.length() - 1) == '/') {
            this.baseUrl = baseUrl;
        } else {
            this.baseUrl = baseUrl.concat("/");
        }

        this.entries = entries;

        if (callback instanceof View) {
            this.appContext = ((View) callback).getContext().getApplicationContext();
        } else {
            this.appContext = null;
        }
    }

    /**
     * The key must already be present, or the assignment throws NullPointerException.
     */
    public final void putBitmap(String key, Bitmap bitmap) {
        synchronized (LOCK) {
            ((ImageAsset) entries.get(key)).bitmap = bitmap;
        }
    }
}
