package collections;

/**
 * A collection that renders itself as "(this Collection)" when it is one of its own elements.
 */
public interface CollectionRef {
}
