/*
 * Five names for one check: each passes the resumed result to Kotlin's ResultKt.throwOnFailure,
 * which throws the failure's exception and returns normally on any other value, so callers may use
 * whichever name they read.
 */
package runtime;

import kotlin.ResultKt;

/**
 * AppWidgetHelper on the result a suspended step resumes with: a failed result (Kotlin's Result failure, which
 * the coroutine runtime hands on) throws its exception, any other value passes.
 */
public final class ResultChecks {
    /**
     * Static methods only, so no instance is ever made.
     */
    private ResultChecks() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void rethrowIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
