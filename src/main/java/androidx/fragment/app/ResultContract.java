/*
 * Wraps one of three standard contracts, chosen by kind in the constructor, and passes
 * createIntent, parseResult and getSynchronousResult to it unchanged. For example, kind 2 with a
 * permission string gives a permission request and a Boolean result, and kinds 0 and 7 both start
 * an activity.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The app's activity-result contracts in one class: kind 1 asks for several permissions (String[] to a map of
 * grants), kind 2 for one permission (String to Boolean), any other kind starts an activity for its result
 * (Intent to ActivityResult).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultContract extends ActivityResultContract<Object, Object> {

    public final int kind;

    public final ActivityResultContract contract;

    public ResultContract(int kind) {
        this.kind = kind;
        // Any kind other than 1 and 2, including 0 and negative values, falls to
        // StartActivityForResult. An input of the wrong type for the chosen contract fails at
        // createIntent with a ClassCastException.
        switch (kind) {
            case 1:
                this.contract = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 2:
                this.contract = new ActivityResultContracts.RequestPermission();
                break;
            default:
                this.contract = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // The permission contracts can give a result at once, without launching anything, when the
        // permissions are already granted. A null return means the intent must be launched.
        return this.contract.getSynchronousResult(context, input);
    }
}
