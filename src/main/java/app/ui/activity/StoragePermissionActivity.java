/*
 * Asks for storage access and reports the outcome to one boolean callback. From API 30 it checks
 * all-files access and otherwise shows PermissionDialog. Below API 30 it checks two runtime
 * permissions and requests them with code 102, which onRequestPermissionsResult answers. While
 * pendingPermissionCallback is set on API 30+, each onResume launches a delayed re-check that
 * onPause cancels, and whichever path answers clears the field.
 */
package app.ui.activity;

import app.browser.dispatch.DispatchLambda;
import app.functional.UnaryFunction;
import app.lockfree.Activatable;
import app.lockfree.CoroutineLauncher;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.ResultContract;

import base.BaseBrowserActivity;

import callbacks.LauncherCallback;

import com.facebook.appevents.W;
import com.ralletia.browser.PriApp;

import dialogs.PermissionDialog;

import runtime.AppWidgetHelper;

public abstract class StoragePermissionActivity extends BaseBrowserActivity {

    /**
     * Registered only on API 30 and above, so it stays null on older devices.
     */
    public ActivityResultLauncher permissionLauncher;

    public UnaryFunction pendingPermissionCallback;

    public Activatable pendingJob;

    /**
     * Invokes the callback with true at once when access is already held. Otherwise the answer
     * comes later from the dialog, the permission result or the resume re-check.
     */
    public final void requestStoragePermission(final UnaryFunction callback) {
        W.Wwv(new byte[]{}, new byte[]{});
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                callback.invoke(true);
            } else {
                // The first action is given this activity and the callback. The second,
                // PermissionResultCallback of type 0, reports false.
                final PermissionDialog dialog = new PermissionDialog(this, new DispatchLambda(4, this, callback), new PermissionResultCallback(0, callback));
                dialog.show();
            }
        } else {
            // checkSelfPermission returns 0 for a granted permission, and both permissions must be
            // held to skip the request.
            if (this.checkSelfPermission(W.Wwv(new byte[]{}, new byte[]{})) == 0
                    && this.checkSelfPermission(W.Wwv(new byte[]{}, new byte[]{})) == 0) {
                callback.invoke(true);
            } else {
                // Stored before the request so onRequestPermissionsResult can find it when the
                // system answers.
                this.pendingPermissionCallback = callback;
                this.requestPermissions(new String[]{W.Wwv(new byte[]{}, new byte[]{}), W.Wwv(new byte[]{}, new byte[]{})}, 102);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 30) {
            this.permissionLauncher = this.registerResultLauncher(new ResultContract(3), new LauncherCallback(12));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling here stops a re-check from firing while the activity is paused. The pending
        // callback is kept, so the next onResume starts a new one.
        if (this.pendingJob != null) {
            CoroutineLauncher.cancel(this.pendingJob);
        }
        this.pendingJob = null;
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        AppWidgetHelper.checkParameter(permissions, W.Wwv(new byte[]{}, new byte[]{}));
        AppWidgetHelper.checkParameter(grantResults, W.Wwv(new byte[]{}, new byte[]{}));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 102) {
            // The system can return fewer results than requested, such as an empty array when the
            // request is cancelled, and that case is treated as a refusal.
            if (grantResults.length < 2) {
                if (this.pendingPermissionCallback != null) {
                    final UnaryFunction unaryFunction = this.pendingPermissionCallback;
                    if (unaryFunction != null) {
                        unaryFunction.invoke(false);
                    }
                }
                this.pendingPermissionCallback = null;
            } else {
                // One entry that is not granted is enough to report false and stop. True is
                // reported only when every entry is 0.
                for (final int i : grantResults) {
                    if (i != 0) {
                        if (this.pendingPermissionCallback != null) {
                            final UnaryFunction unaryFunction2 = this.pendingPermissionCallback;
                            if (unaryFunction2 != null) {
                                unaryFunction2.invoke(false);
                            }
                        }
                        this.pendingPermissionCallback = null;
                        return;
                    }
                }
                if (this.pendingPermissionCallback != null) {
                    final UnaryFunction unaryFunction3 = this.pendingPermissionCallback;
                    if (unaryFunction3 != null) {
                        unaryFunction3.invoke(true);
                    }
                }
                this.pendingPermissionCallback = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A callback still pending on API 30+ at resume starts the one-second re-check. The job is
        // kept so onPause can cancel it.
        if (Build.VERSION.SDK_INT >= 30 && this.pendingPermissionCallback != null) {
            final PriApp app = PriApp.instance;
            this.pendingJob = CoroutineLauncher.launch(com.facebook.appevents.WmVNvN_2.vMMWvv(), new ProcessExitReasonCoroutine(this, null));
        }
    }
}
