/*
 * Asks the package manager which package installed this app. It uses getInstallSourceInfo from API
 * 30 and the older getInstallerPackageName below that. It returns null when the application
 * instance does not exist yet or when the lookup throws.
 */
package attribution;

import android.content.pm.PackageManager;
import android.os.Build;

import com.ralletia.browser.PriApp;

/** The channel the app was installed through: the package of the store that installed it, or null. */
public final class ChannelReader {
    private ChannelReader() {}

    public static String read() {
        PriApp app = PriApp.instance;
        if (app == null) {
            return null;
        }
        try {
            PackageManager packageManager = app.getPackageManager();
            if (Build.VERSION.SDK_INT >= 30) {
                return packageManager.getInstallSourceInfo(app.getPackageName()).getInstallingPackageName();
            }
            return packageManager.getInstallerPackageName(app.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }
}
