/*
 * Adds the AppCompat delegate's state to the activity's saved state.
 */
package statesaving;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

/** Saves the state of a compat activity's AppCompat delegate with the activity's state. */
public final class AppCompatStateProvider implements SavedStateRegistry.SavedStateProvider {

    public final AppCompatActivity activity;

    public AppCompatStateProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        // A fresh bundle on each call; the delegate writes into it, and SavedStateRegistry stores
        // the result under this provider's key and hands it back when the activity is recreated.
        Bundle outState = new Bundle();
        activity.getDelegate().onSaveInstanceState(outState);
        return outState;
    }
}
