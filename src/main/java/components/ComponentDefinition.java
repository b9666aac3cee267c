/*
 * Pairs a component's required dependencies with the names of the services it publishes; both raw
 * sets are kept exactly as passed in, without copying.
 */
package components;

import java.util.Set;

/**
 * The declaration of a component: the dependencies it requires (DependencyRequirement) and the names of
 * the services it publishes.
 */
public final class ComponentDefinition {
    public final Set requirements;
    public final Set serviceNames;

    public ComponentDefinition(Set requirements, Set serviceNames) {
        this.requirements = requirements;
        this.serviceNames = serviceNames;
    }
}
