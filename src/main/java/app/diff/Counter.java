/*
 * Tells DiffUtil which virus-result rows are the same app and whether a row must be redrawn. Both
 * checks cast the items to AppInfo, so the list must hold only AppInfo objects.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.trustlook.sdk.data.AppInfo;

import java.util.Objects;

/**
 * How a list differ compares its items (kind 22: the apps of the virus results, the same app by its package
 * name, or by its file when it is not installed; unchanged when its risk is the same).
 */
public final class Counter extends DiffUtil.ItemCallback<Object> {

    public final int kind;

    public Counter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        AppInfo oldApp = (AppInfo) oldItem;
        AppInfo newApp = (AppInfo) newItem;
        // Both the package name and the APK path must match, and Objects.equals treats two null
        // values as equal.
        return Objects.equals(oldApp.getPackageName(), newApp.getPackageName())
                && Objects.equals(oldApp.getApkPath(), newApp.getApkPath());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        AppInfo oldApp = (AppInfo) oldItem;
        AppInfo newApp = (AppInfo) newItem;
        // A row is redrawn when either its score or its virus name changes.
        return oldApp.getScore() == newApp.getScore() && Objects.equals(oldApp.getVirusName(), newApp.getVirusName());
    }
}
