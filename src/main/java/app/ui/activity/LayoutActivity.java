/*
 * Makes the root view of the binding the subclass builds into the content view, once per onCreate,
 * after the base activity has styled the window.
 */
package app.ui.activity;

import android.os.Bundle;

import viewbinding.ViewBinding;

public abstract class LayoutActivity extends EdgeToEdgeActivity {

    public abstract ViewBinding createContentView();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.createContentView().getRoot());
    }
}
