package events;

/**
 * The service a component publishes through; a component that declares it gets a stand-in
 * (components.NoopDependency) instead of the service itself.
 */
public interface ProvidedService {
}
