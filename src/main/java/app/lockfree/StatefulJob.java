/*
 * Exposes a job's current state through a single getter.
 */
package app.lockfree;

/**
 * A job whose state a conditional list operation compares against.
 */
public interface StatefulJob {
    Object getState();
}
