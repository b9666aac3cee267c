/*
 * An abstract base for the app's activities that exposes a few ComponentActivity features under
 * public names: adding context-available listeners, registering result launchers on the activity's
 * own result registry, and reaching the saved-state registry through savedStateController. The
 * controller is a field initializer, so it exists before any subclass constructor body runs. Its
 * registry looks up the activity's SavedStateRegistry on every call instead of caching it.
 */
package compat;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ResultContract;
import androidx.savedstate.SavedStateRegistry;

/**
 * The app's AppCompatActivity: it opens the activity's saved-state registry (savedStateController.stateRegistry)
 * and its context-ready listeners to the activities above it, which set up their compat delegate through them,
 * and registers the screens' activity-result launchers for the app's contracts (under the names they call).
 */
public abstract class CompatActivity extends AppCompatActivity {

    public final StateController savedStateController = new StateController(this);

    public final void addContextReadyListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final ActivityResultLauncher<Object> registerForActivityResult(ResultContract contract, ActivityResultCallback<Object> callback) {
        // The ResultContract is cast to ActivityResultContract, so it must be one. AndroidX
        // requires this registration to happen before the activity reaches STARTED.
        return registerForActivityResult((ActivityResultContract<Object, Object>) contract, getActivityResultRegistry(), callback);
    }

    public final ActivityResultLauncher<Object> registerResultLauncher(ResultContract contract, ActivityResultCallback<Object> callback) {
        // Another name for the method above; both register with getActivityResultRegistry().
        return registerForActivityResult(contract, callback);
    }

    /** Holds the activity's saved-state registry. */
    public static final class StateController {

        public final StateRegistry stateRegistry;

        public StateController(AppCompatActivity activity) {
            this.stateRegistry = new StateRegistry(activity);
        }
    }

    /** Registers the providers whose bundles are saved with the activity's state. */
    public static final class StateRegistry {

        public final AppCompatActivity activity;

        public StateRegistry(AppCompatActivity activity) {
            this.activity = activity;
        }

        // A provider under a key that is taken (AppCompatActivity registers its own) replaces the one before.
        public final void registerStateProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
            SavedStateRegistry registry = activity.getSavedStateRegistry();
            // Unregistering first avoids the IllegalArgumentException that SavedStateRegistry
            // throws when a key already has a provider.
            registry.unregisterSavedStateProvider(key);
            registry.registerSavedStateProvider(key, provider);
        }
    }
}
