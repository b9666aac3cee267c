package androidx.lifecycle;

/**
 * An owner of view models (ViewBindingFactory kind 14 gets its provider).
 */
public interface mMWMnvmVWNn_2 extends ViewModelStoreOwner {
}
