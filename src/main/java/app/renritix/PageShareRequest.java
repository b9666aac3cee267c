/*
 * Captures a view and a target path, and when run as a coroutine draws the view into a bitmap and
 * saves it as a PNG file. combine builds a fresh instance through create and runs its body
 * straight away. The body never suspends, so the snapshot and the write both happen on whichever
 * thread runs the coroutine. Write errors are printed and swallowed rather than propagated.
 */
package app.renritix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import core.EmptyStateHolder;
import runtime.ResultChecks;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.context.Continuation;
import app.functional.BinaryFunction;
import app.lockfree.TaskScope;
import runtime.AppWidgetHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PageShareRequest extends SuspendLambda implements BinaryFunction {
    public final View targetView;
    public final String filePath;

    public PageShareRequest(View targetView, String filePath, Continuation continuation) {
        super(2, continuation);
        this.targetView = targetView;
        this.filePath = filePath;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        TaskScope scope = (TaskScope) p1;
        Continuation continuation = (Continuation) p2;
        PageShareRequest pageShareRequest = (PageShareRequest) create(scope, continuation);
        EmptyStateHolder result = EmptyStateHolder.INSTANCE;
        pageShareRequest.invokeSuspend(result);

        // The unit value is returned whatever the body did, so callers cannot tell from this
        // result whether the file was written.
        return result;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new PageShareRequest(targetView, filePath, p2);
    }

    // Renders the view into a PNG written to filePath, replacing any existing file.
    @Override
    public final Object invokeSuspend(Object p1) {
        ResultChecks.checkResult(p1);
        String str = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        View view = targetView;
        AppWidgetHelper.requireParameter(view, str);
        String str2 = com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{});
        String str3 = filePath;
        AppWidgetHelper.requireParameter(str3, str2);


        // The bitmap matches the view's current width and height. Bitmap.createBitmap throws
        // IllegalArgumentException if either is zero, for example before the view has been laid
        // out.
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        AppWidgetHelper.requireValue(createBitmap, com.facebook.appevents.W.Wwv(new byte[]{}, new byte[]{}));
        // Drawing onto a canvas backed by the bitmap copies the view's current appearance into its
        // pixels.
        view.draw(new Canvas(createBitmap));

        File file = new File(str3);
        // An existing file is deleted first; otherwise the parent directories are created so the
        // FileOutputStream constructor can open the path.
        if (file.exists()) {
            file.delete();
        } else {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (IOException e) {
            // A failed write is only printed here, so the coroutine still completes normally.
            e.printStackTrace();
        } finally {
            // The stream stays null if its constructor threw, so close is only attempted on a
            // stream that was opened.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        try {
            // Recycling frees the bitmap's pixel memory now; the bitmap is not used again after
            // this point.
            createBitmap.recycle();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return EmptyStateHolder.INSTANCE;

    }
}
