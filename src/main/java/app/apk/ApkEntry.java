package app.apk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.facebook.appevents.W;

import runtime.AppWidgetHelper;

public final class ApkEntry {
    public final ApkOwner apkFile;
    public final String apkPath;
    public ApplicationInfo appInfo;
    public final long installTime;
    public boolean isAvailable;
    public final String pkgName;

    public ApkEntry(ApkOwner file, String filename, String pkgName, long installTime) {
        AppWidgetHelper.checkNotNull(file, W.Wwv(new byte[]{}, new byte[]{}));
        W.Wwv(new byte[]{}, new byte[]{});
        W.Wwv(new byte[]{}, new byte[]{});
        this.apkFile = file;
        this.apkPath = filename;
        this.pkgName = pkgName;
        this.installTime = installTime;
        this.isAvailable = true;
    }

    public final ApplicationInfo loadApplicationInfo(Context context) {
        ApplicationInfo archiveInfo;
        ApplicationInfo applicationInfo = null;
        try {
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
            if (info != null) {
                applicationInfo = info.applicationInfo;
            }
            return applicationInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
