/*
 * Turns one File into an ApkEntry and passes it on: invokeSuspend reads the path, name and length
 * of the file, and sourceOf picks the AppSource from the media type that the platform's
 * MimeTypeMap gives for its extension. The block finishes in one step and never suspends.
 */
package app.cache3;

import android.webkit.MimeTypeMap;

import app.apk.ApkEntry;
import app.apk.AppSource;
import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.functional.UnaryFunction;
import app.lockfree.TaskScope;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import java.io.File;
import java.util.Locale;

/**
 * Records one large file: makes its entry (kind, path, name, size) and hands it to the callback.
 */
public final class RecordFileTask extends SuspendLambda implements BinaryFunction {
    public final UnaryFunction callback;
    public final File file;

    public RecordFileTask(UnaryFunction callback, File file, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Object combine(Object scope, Object completion) {
        return ((RecordFileTask) create((TaskScope) scope, (Continuation) completion)).invokeSuspend(EmptyStateHolder.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new RecordFileTask(this.callback, this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // File.length() is read now, at recording time; it gives 0 when the file no longer exists
        // or cannot be read.
        ApkEntry entry = new ApkEntry(sourceOf(this.file), this.file.getAbsolutePath(), this.file.getName(), this.file.length());
        this.callback.invoke(entry);
        return EmptyStateHolder.INSTANCE;
    }

    /** The kind of a file by the media type of its extension. */
    public static AppSource sourceOf(File file) {
        String name = file.getName();
        // The last dot marks the extension, so "clip.backup.mp4" yields "mp4". A name without a
        // dot has no type and falls to OTHER.
        int dot = name.lastIndexOf('.');
        // The extension is lowercased with Locale.ROOT so the result does not depend on the device
        // language. Example: "Movie.MP4" becomes "mp4", maps to "video/mp4" and gives VIDEO.
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        if (type == null) {
            return AppSource.OTHER;
        }
        if (type.equals("application/vnd.android.package-archive")) {
            return AppSource.APK;
        }
        // Image and video types are matched by prefix, so every subtype such as "image/png" or
        // "video/webm" counts. Every other type, including audio and documents, is OTHER.
        if (type.startsWith("image/")) {
            return AppSource.IMAGE;
        }
        if (type.startsWith("video/")) {
            return AppSource.VIDEO;
        }
        return AppSource.OTHER;
    }
}
