/*
 * Callers compare against COROUTINE_SUSPENDED by identity to tell a suspension from a real result.
 */
package app.coroutine.intrinsics;

/**
 * The value a suspending step returns when it has suspended: its continuation is resumed later.
 */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
