/*
 * Builds paths only; no folder is created or checked here.
 */
package dirs;

import java.io.File;

/**
 * The folders of a cached video under the app's video cache: the one it is played from and the one its
 * previous copy is kept in.
 */
public final class CachePaths {
    private CachePaths() {
    }

    /**
     * Worked out again on every call, from the cache directory.
     */
    public static File root() {
        return new File(com.facebook.appevents.WmVNvN_2.mn().getCacheDir(), "video_cache");
    }

    public static File primaryDir(String id, int version) {
        // For example, id "abc" with version 3 gives video_cache/abc_3, and its backup adds
        // "_backup" to give abc_3_backup.
        return new File(root(), id + "_" + version);
    }

    public static File backupDir(String id, int version) {
        return new File(root(), id + "_" + version + "_backup");
    }
}
