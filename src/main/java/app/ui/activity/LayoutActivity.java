package app.ui.activity;

import android.os.Bundle;

import binding.BindingHolder;

public abstract class LayoutActivity extends EdgeToEdgeActivity {

    public abstract BindingHolder createContentView();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.createContentView().getRoot());
    }
}
