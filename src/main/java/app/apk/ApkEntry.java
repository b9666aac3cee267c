/*
 * Holds one APK archive found on storage: its source, path, package name and install time, plus
 * two mutable flags. The constructor stores each value twice (apkFile and source, apkPath and
 * path, pkgName and name); the fields are final, so each pair always agrees. Both flags start
 * true. loadAppInfo simply calls loadApplicationInfo, which parses the archive at apkPath through
 * the PackageManager and returns its ApplicationInfo, or null on failure. Neither method writes
 * appInfo.
 */
package app.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.facebook.appevents.W;

import runtime.AppWidgetHelper;

public final class ApkEntry {
    public final AppSource apkFile;
    public final String apkPath;
    public ApplicationInfo appInfo;
    public final long installTime;
    public boolean isAvailable;
    public final String pkgName;
    // The kind, the file name and the path, as MultiTypeAdapter reads them
    public final AppSource source;
    public final String name;
    public final String path;
    // Whether the entry is checked, as the lists and the scan read it
    public boolean valid;

    public ApkEntry(AppSource file, String filename, String pkgName, long installTime) {
        AppWidgetHelper.checkNotNull(file, W.Wwv(new byte[]{}, new byte[]{}));
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        this.apkFile = file;
        this.apkPath = filename;
        this.pkgName = pkgName;
        this.source = file;
        this.name = pkgName;
        this.path = filename;
        this.installTime = installTime;
        this.isAvailable = true;
        this.valid = true;
    }

    public final ApplicationInfo loadApplicationInfo(Context context) {
        ApplicationInfo archiveInfo;
        ApplicationInfo applicationInfo = null;
        try {
            // Flag 1 is PackageManager.GET_ACTIVITIES; a null result means the file could not be
            // parsed as a package.
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(this.apkPath, 1);
            if (info == null) {
                archiveInfo = null;
            } else {
                archiveInfo = info.applicationInfo;
            }
            // Resources of an uninstalled archive are only reachable with the source dir set
            if (archiveInfo != null) {
                archiveInfo.publicSourceDir = this.apkPath;
            }
            // Both branches read info.applicationInfo, so the object returned is the one patched
            // above.
            if (info != null) {
                applicationInfo = info.applicationInfo;
            }
            return applicationInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final ApplicationInfo loadAppInfo(Context context) {
        return loadApplicationInfo(context);
    }
}
