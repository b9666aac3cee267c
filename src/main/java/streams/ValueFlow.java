package streams;

/** A stream of values that a value store hands out as they change. */
public interface ValueFlow {
}
