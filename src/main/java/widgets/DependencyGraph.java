/*
 * Holds one flag, which starts true, so a new graph begins marked for building.
 */
package widgets;

/**
 * The graph of how a container's widgets depend on each other; needBuildGraph marks it for rebuilding.
 */
public final class DependencyGraph {
    public boolean needBuildGraph = true;
}
