/*
 * Base activity that registers an app-compat state provider and a chrome client when constructed,
 * styles the system bars once in onCreate, and mirrors the resume state into two public flags.
 * resumed and isActive start true. onPause sets them false and onResume sets them true, each
 * before calling the superclass, so code run from the superclass callbacks already sees the new
 * value.
 */
package app.ui.activity;

import android.os.Bundle;

import compat.ChromeClientImpl;
import compat.CompatActivity;

import statesaving.AppCompatStateProvider;

public abstract class EdgeToEdgeActivity extends CompatActivity {

    public final boolean edgeToEdgeEnabled;

    public boolean resumed;

    // The same as resumed, as ResultHandler reads it
    public boolean isActive;

    public EdgeToEdgeActivity() {
        this.savedStateController.stateRegistry.registerStateProvider("androidx:appcompat", new AppCompatStateProvider(this));
        this.addContextReadyListener(new ChromeClientImpl(this));
        this.edgeToEdgeEnabled = true;
        this.resumed = true;
        this.isActive = true;
    }

    public boolean isEdgeToEdgeEnabled() {
        return this.edgeToEdgeEnabled;
    }

    /**
     * Picks one of two fixed system UI visibility values. onCreate passes isEdgeToEdgeEnabled(),
     * which returns the constant true unless a subclass overrides it.
     */
    public final void applySystemBarsStyle(final boolean edgeToEdge) {
        if (edgeToEdge) {
            this.getWindow().getDecorView().setSystemUiVisibility(9472);
        } else {
            this.getWindow().getDecorView().setSystemUiVisibility(1280);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().clearFlags(67108864);
        this.applySystemBarsStyle(this.isEdgeToEdgeEnabled());
    }

    @Override
    public void onPause() {
        this.resumed = false;
        this.isActive = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        this.resumed = true;
        this.isActive = true;
        super.onResume();
    }
}
