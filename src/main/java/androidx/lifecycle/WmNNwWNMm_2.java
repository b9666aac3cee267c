package androidx.lifecycle;

/**
 * Hands out the view model provider of an owner.
 */
public final class WmNNwWNMm_2 {
    private WmNNwWNMm_2() {
    }

    public static ViewModelProvider n(mMWMnvmVWNn_2 owner) {
        return new ViewModelProvider(owner);
    }
}
