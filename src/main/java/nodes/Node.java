package nodes;

/**
 * A node of a tree being bound under a name.
 */
public interface Node {
}
