/*
 * Thin wrappers over platform calls that exist only from API 30, so callers must check the SDK
 * level first.
 */
package app.ui.activity;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkVersionUtils {

    public static int getSdkExtension30Version() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdkExtension31Version() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getSdkExtensionApexVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    /**
     * A pid of 0 matches every process with this name, and a maxNum of 1 keeps only the most
     * recent exit record, so the list has zero or one entries.
     */
    public static List getProcessExitReasons(final ActivityManager am, final String processName) {
        return am.getHistoricalProcessExitReasons(processName, 0, 1);
    }
}
