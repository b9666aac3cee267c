package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import viewbinding.ViewBinding;

/**
 * A fragment whose view is one layout binding: onCreateView inflates it through inflateBinding, then
 * onViewCreated lets the subclass set the views up; the binding is kept until the view is destroyed.
 */
public abstract class BindingFragment<B extends ViewBinding> extends Fragment {

    public B binding;

    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupViews();

    public final B getBinding() {
        return this.binding;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (B) inflateBinding(inflater, container);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
