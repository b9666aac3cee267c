/*
 * One method, release, makes the task give back the resource it holds.
 */
package app.io;

/**
 * A piece of I/O work that holds a resource until it is released (under its StreamSession's lock).
 */
public interface IoTask {
    void release();
}
