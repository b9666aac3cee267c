package components;

/**
 * A dependency that a component may only get later (declared as deferred), as ComponentRuntime hands it out.
 */
public interface DeferredValue {
}
