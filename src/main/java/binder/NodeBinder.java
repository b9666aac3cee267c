/*
 * A subclass keeps the key given at construction and implements bindNode for each node.
 */
package binder;

import nodes.Node;

/**
 * Binds tree nodes under the name resolved from its key.
 */
public abstract class NodeBinder {
    public final Object key;

    protected NodeBinder(Object key) {
        this.key = key;
    }

    public abstract void bindNode(Node node, String name);
}
