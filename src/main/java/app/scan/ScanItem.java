/*
 * Describes one junk-scan result. The three kind fields always hold the one constant given to the
 * constructor, while the scan and the result screen fill and change path, name, size and checked.
 * loadAppInfo reads the archive at path through the package manager to describe a package file
 * that is not installed.
 */
package app.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/**
 * One item found by the junk scan: a file or folder (path, name, size) or a clipboard entry, of one
 * kind, checked for cleaning unless the user unchecks it. The kind is read as format, kind and type.
 */
public final class ScanItem {
    public final AdFormat format;
    public final AdFormat kind;
    public final AdFormat type;
    /**
     * Path and name start empty rather than null.
     */
    public String path = "";
    public String name = "";
    public String detail;
    public long size;
    public boolean checked = true;
    public ApplicationInfo appInfo;

    public ScanItem(AdFormat kind) {
        this.format = kind;
        this.kind = kind;
        this.type = kind;
    }

    /** The application info of the package file at the path, with its source set so its label and icon load. */
    public final ApplicationInfo loadAppInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(this.path, 0);
            if (info == null || info.applicationInfo == null) {
                return null;
            }
            // Info parsed from an uninstalled archive has no source paths, and the label and icon
            // loaders read resources from them.
            info.applicationInfo.sourceDir = this.path;
            info.applicationInfo.publicSourceDir = this.path;
            return info.applicationInfo;
        } catch (Exception e) {
            return null;
        }
    }
}
