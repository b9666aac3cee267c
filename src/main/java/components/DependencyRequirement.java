/*
 * Holds one declared dependency as three values fixed at construction; the two ints carry the
 * codes that the class comment lists.
 */
package components;

/**
 * One dependency a component declares: its key, whether it wants one instance or the set of all (flag 2),
 * and how it is injected (0 directly, 2 deferred, otherwise through a provider).
 */
public final class DependencyRequirement {
    public final DependencyKey key;
    public final int flag;
    public final int injection;

    public DependencyRequirement(DependencyKey key, int flag, int injection) {
        this.key = key;
        this.flag = flag;
        this.injection = injection;
    }
}
