package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** A registered activity-result launcher of the app's screens (compat.CompatActivity registers them); VvVvVw launches it. */
public final class Wwv_2<I> extends ActivityResultLauncher<I> {

    public final ActivityResultLauncher<I> launcher;

    public Wwv_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public final void VvVvVw(I input) {
        launch(input);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        this.launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        this.launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return this.launcher.getContract();
    }
}
