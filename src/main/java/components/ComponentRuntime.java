/*
 * Lets a component fetch what it depends on in the form it declared, either by class or by key;
 * the two kinds of lookup are separate methods, so a caller picks one by what it holds.
 */
package components;

import java.util.Set;

/**
 * What a component is handed to reach the components it depends on: an instance, a provider, a deferred
 * value or the set of all instances of a dependency, by class or by key.
 */
public interface ComponentRuntime {
    Object getDependency(Class cls);

    inject.DependencyProvider getProvider(Class cls);

    Object getInstance(DependencyKey key);

    inject.DependencyProvider getProviderDependency(DependencyKey key);

    DeferredValue getDeferredDependency(DependencyKey key);

    Set getSetDependency(DependencyKey key);
}
