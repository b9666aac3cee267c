/*
 * Accessor over inserted content, exposing the wrapped platform object and its clip, source and
 * flags.
 */
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/** Content inserted into a view (the platform's ContentInfo, API 31+): its clip, source and flags. */
public interface ContentCompat {
    ContentInfo getWrapped();

    ClipData getClip();

    int getSource();

    int getFlags();
}
