/*
 * Wraps one mutable ArrayList whose element type depends on the caller. VvVvVw appends a formatted
 * string built from a name and its URL-encoded value. drawPath reads the elements as TrimPath
 * entries and applies each visible one to a Path. The history jobs use the same class to hold
 * WebRecord rows.
 */
package app.history2;

import graphics.PathUtils;

import android.graphics.Path;

import com.facebook.QueryParameterConsumer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import runtime.AppWidgetHelper;

import shapes.TrimPath;

import shared.LocalCache;

public final class PathParams implements QueryParameterConsumer {
    public final ArrayList items;

    /**
     * Every value of i2, including ones not listed, yields a new empty list.
     */
    public PathParams(int i2) {
        switch (i2) {
            case 2:
                this.items = new ArrayList();
                return;
            case 3:
                this.items = new ArrayList();
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    @Override
    public void VvVvVw(String str, String str2) {
        try {
            AppWidgetHelper.checkNotNullParameter(str2, "value");
            // Only the value is URL-encoded, as UTF-8, before formatting; the name is passed
            // through as given.
            this.items.add(String.format(Locale.US, "", Arrays.copyOf(new Object[]{str, URLEncoder.encode(str2, "UTF-8")}, 2)));
        } catch (Throwable undeclared$) {
            // URLEncoder.encode declares a checked exception; rethrow$ passes it on unchecked so
            // the override keeps its signature.
            throw rethrow$(undeclared$);
        }
    }

    public void drawPath(Path path) {
        ArrayList arrayList = this.items;
        // Walks from the last element to the first, skipping null and hidden entries.
        for (int size = arrayList.size() - 1; -1 < size; size--) {
            TrimPath trim = (TrimPath) arrayList.get(size);
            LocalCache localCache = PathUtils.LOCAL_CACHE;
            if (trim != null && !trim.hidden) {
                // start and end are divided by 100 and offset by 360; for example, start 25, end
                // 75 and offset 90 become 0.25, 0.75 and 0.25.
                PathUtils.trimPath(path, trim.start.floatValue() / 100.0f, trim.end.floatValue() / 100.0f, trim.offset.floatValue() / 360.0f);
            }
        }
    }

    public PathParams(ArrayList list) {
        // Keeps the given list itself, so later changes made through either reference are visible
        // to both.
        this.items = list;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
