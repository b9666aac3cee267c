// Stands in for the cloud virus-scan service's client (com.trustlook.sdk.cloudscan.CloudScanClient), which is
// not served here. This replacement scans on the device and never uses the network:
//   startQuickScan         - the installed user apps (not system apps, not this app), read with
//                            PackageManager.getInstalledPackages(GET_PERMISSIONS);
//   startFolderScan(path)  - the .apk files in that folder and its subfolders, read with
//                            PackageManager.getPackageArchiveInfo(GET_PERMISSIONS);
//   startComprehensiveScan - both: the installed user apps, then the .apk files on external storage.
//
// Scoring rule (the only one): score = the number of permissions, out of the fixed list
// SENSITIVE_PERMISSIONS below, that the app or APK requests, capped at 10. An APK file that cannot be
// parsed scores 0. When the score is 6 or more the item gets the risk label
// "Risk.Permissions (N sensitive permissions)" as its virus name; below 6 the virus name is null.
//
// The work runs on a background thread; every callback is posted to the main Looper: onScanStarted,
// onScanProgress(current, total, item) after each item, then onScanFinished(all items). cancelScan stops the
// scan between items and reports onScanCanceled (no later progress or finish is delivered). A folder that is
// missing or cannot be listed gives onScanError; an unexpected failure while scanning gives onScanInterrupt.
package com.trustlook.sdk.cloudscan;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.trustlook.sdk.data.AppInfo;
import com.trustlook.sdk.data.Region;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CloudScanClient {
    private static final List<String> SENSITIVE_PERMISSIONS = Arrays.asList(
            Manifest.permission.READ_SMS,
            Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.RECEIVE_MMS,
            Manifest.permission.RECEIVE_WAP_PUSH,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.BODY_SENSORS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.REQUEST_INSTALL_PACKAGES);
    private static final int MAX_SCORE = 10;
    private static final int RISK_SCORE = 6;
    private static final int ERROR_FOLDER_UNREADABLE = 1;

    private final Context context;
    // Recorded from the Builder; this client does not go on the network, so neither is used.
    private final Region region;
    private final int socketTimeout;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ScanTask current;

    private CloudScanClient(Builder builder) {
        this.context = builder.context;
        this.region = builder.region;
        this.socketTimeout = builder.socketTimeout;
    }

    public void startQuickScan(CloudScanListener listener) {
        start(new ScanTask(listener, true, null, false));
    }

    public void startFolderScan(String path, CloudScanListener listener) {
        start(new ScanTask(listener, false, path, true));
    }

    public void startComprehensiveScan(CloudScanListener listener) {
        File storage = Environment.getExternalStorageDirectory();
        start(new ScanTask(listener, true, storage == null ? null : storage.getAbsolutePath(), false));
    }

    // Stops the running scan, if any, and reports onScanCanceled to its listener.
    public void cancelScan() {
        ScanTask task;
        synchronized (this) {
            task = current;
            current = null;
        }
        if (task != null) {
            task.cancel();
        }
    }

    private void start(ScanTask task) {
        cancelScan();
        synchronized (this) {
            current = task;
        }
        Thread thread = new Thread(task, "CloudScanClient");
        thread.setDaemon(true);
        thread.start();
    }

    private void ended(ScanTask task) {
        synchronized (this) {
            if (current == task) {
                current = null;
            }
        }
    }

    private static int score(String[] requestedPermissions) {
        if (requestedPermissions == null) {
            return 0;
        }
        Set<String> found = new HashSet<>();
        for (String permission : requestedPermissions) {
            if (SENSITIVE_PERMISSIONS.contains(permission)) {
                found.add(permission);
            }
        }
        return Math.min(found.size(), MAX_SCORE);
    }

    private static String riskLabel(int score) {
        return score >= RISK_SCORE ? "Risk.Permissions (" + score + " sensitive permissions)" : null;
    }

    private final class ScanTask implements Runnable {
        private static final int RUNNING = 0;
        private static final int CANCELED = 1;
        private static final int ENDED = 2;

        private final CloudScanListener listener;
        private final boolean installed;
        private final String folder;
        // A folder scan must read its folder; the full scan skips external storage when it cannot be read.
        private final boolean folderRequired;
        private int state = RUNNING; // guarded by this

        ScanTask(CloudScanListener listener, boolean installed, String folder, boolean folderRequired) {
            this.listener = listener;
            this.installed = installed;
            this.folder = folder;
            this.folderRequired = folderRequired;
        }

        synchronized boolean isCanceled() {
            return state == CANCELED;
        }

        void cancel() {
            synchronized (this) {
                if (state != RUNNING) {
                    return;
                }
                state = CANCELED;
            }
            mainHandler.post(listener::onScanCanceled);
        }

        // Ends the scan with the given last callback unless it was canceled first.
        private void end(Runnable last) {
            synchronized (this) {
                if (state != RUNNING) {
                    return;
                }
                state = ENDED;
            }
            ended(this);
            mainHandler.post(last);
        }

        // Delivers a callback unless the scan has been canceled by then.
        private void post(Runnable callback) {
            mainHandler.post(() -> {
                if (!isCanceled()) {
                    callback.run();
                }
            });
        }

        @Override
        public void run() {
            try {
                post(listener::onScanStarted);
                PackageManager pm = context.getPackageManager();
                List<PackageInfo> packages = installed ? userPackages(pm) : Collections.emptyList();
                List<File> apks = new ArrayList<>();
                if (folder != null || folderRequired) {
                    File dir = folder == null ? null : new File(folder);
                    if (dir == null || !dir.isDirectory() || dir.listFiles() == null) {
                        if (folderRequired) {
                            end(() -> listener.onScanError(ERROR_FOLDER_UNREADABLE, "cannot read folder " + folder));
                            return;
                        }
                    } else {
                        findApks(dir, apks);
                    }
                }
                int total = packages.size() + apks.size();
                List<AppInfo> results = new ArrayList<>();
                int done = 0;
                for (PackageInfo info : packages) {
                    if (isCanceled()) {
                        return;
                    }
                    AppInfo item = scanInstalled(pm, info);
                    results.add(item);
                    done++;
                    int count = done;
                    post(() -> listener.onScanProgress(count, total, item));
                }
                for (File apk : apks) {
                    if (isCanceled()) {
                        return;
                    }
                    AppInfo item = scanApk(pm, apk);
                    results.add(item);
                    done++;
                    int count = done;
                    post(() -> listener.onScanProgress(count, total, item));
                }
                List<AppInfo> finished = Collections.unmodifiableList(results);
                end(() -> listener.onScanFinished(finished));
            } catch (RuntimeException e) {
                end(listener::onScanInterrupt);
            }
        }

        private List<PackageInfo> userPackages(PackageManager pm) {
            List<PackageInfo> user = new ArrayList<>();
            String self = context.getPackageName();
            for (PackageInfo info : pm.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
                ApplicationInfo app = info.applicationInfo;
                if (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(self)) {
                    continue;
                }
                user.add(info);
            }
            user.sort(Comparator.comparing(info -> info.packageName));
            return user;
        }

        // Every file whose name ends in .apk under dir, in path order; folders reached twice (links) are read once.
        private void findApks(File dir, List<File> out) {
            Set<String> seen = new HashSet<>();
            Deque<File> pending = new ArrayDeque<>();
            pending.push(dir);
            while (!pending.isEmpty() && !isCanceled()) {
                File next = pending.pop();
                String key;
                try {
                    key = next.getCanonicalPath();
                } catch (IOException e) {
                    key = next.getAbsolutePath();
                }
                if (!seen.add(key)) {
                    continue;
                }
                File[] children = next.listFiles();
                if (children == null) {
                    continue;
                }
                for (File child : children) {
                    if (child.isDirectory()) {
                        pending.push(child);
                    } else if (child.isFile() && child.getName().toLowerCase(Locale.ROOT).endsWith(".apk")) {
                        out.add(child);
                    }
                }
            }
            out.sort(Comparator.comparing(File::getAbsolutePath));
        }

        private AppInfo scanInstalled(PackageManager pm, PackageInfo info) {
            ApplicationInfo app = info.applicationInfo;
            String name;
            try {
                CharSequence label = pm.getApplicationLabel(app);
                name = label == null ? info.packageName : label.toString();
            } catch (RuntimeException e) {
                name = info.packageName;
            }
            String path = app.sourceDir != null ? app.sourceDir
                    : app.publicSourceDir != null ? app.publicSourceDir : "";
            int score = score(info.requestedPermissions);
            return new AppInfo(info.packageName, name, path, score, riskLabel(score));
        }

        // An APK file is reported without an app name; its package name is "" when it cannot be parsed.
        private AppInfo scanApk(PackageManager pm, File apk) {
            String path = apk.getAbsolutePath();
            PackageInfo info = null;
            try {
                // Unlike the cloud service, which judges the files themselves, the verdict here
                // rests only on the permissions the archive's manifest requests.
                info = pm.getPackageArchiveInfo(path, PackageManager.GET_PERMISSIONS);
            } catch (RuntimeException e) {
                // unreadable archive: scored 0 below
            }
            if (info == null) {
                return new AppInfo("", null, path, 0, null);
            }
            int score = score(info.requestedPermissions);
            return new AppInfo(info.packageName == null ? "" : info.packageName, null, path, score, riskLabel(score));
        }
    }

    public static class Builder {
        private final Context context;
        private Region region = Region.INTL;
        private int socketTimeout;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setRegion(Region region) {
            this.region = region;
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public CloudScanClient build() {
            if (context == null) {
                throw new IllegalStateException("CloudScanClient needs a Context");
            }
            return new CloudScanClient(this);
        }
    }
}
