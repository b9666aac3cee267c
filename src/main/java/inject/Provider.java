package inject;

/**
 * Gives out an instance of something each time it is asked.
 */
public interface Provider {
    Object get();
}
