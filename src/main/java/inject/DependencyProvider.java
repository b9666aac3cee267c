package inject;

/** Another name of Provider, read by ComponentContainer (the provider of a component's dependency). */
public interface DependencyProvider extends Provider {
}
