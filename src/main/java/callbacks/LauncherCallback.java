/*
 * The constructor only stores the kind number and onActivityResult ignores its result. Kind tells
 * launchers apart; the launching screen checks the outcome itself.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * The result callback of a launcher whose screen reads the outcome elsewhere (kind 12: the all-files-access
 * settings page of StoragePermissionActivity, which checks the permission again in onResume).
 */
public final class LauncherCallback implements ActivityResultCallback<Object> {

    public final int kind;

    public LauncherCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
