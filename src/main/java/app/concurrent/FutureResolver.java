/*
 * Lets a caller create the completer first and only then start the work that will fill it.
 */
package app.concurrent;

import java.util.concurrent.ScheduledFuture;

import app.future.Completer;

/**
 * Starts a scheduled piece of work that reports its outcome to the given completer, and gives back the
 * timer's future of it.
 */
public interface FutureResolver {
    ScheduledFuture addCompleter(Completer completer);
}
