package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;

import app.functional.ThunkSupplier;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.UninitializedPropertyAccessException;

import lazy.LazyKt;

import org.junit.Test;

public class RuntimeHelpersTest {
    @Test
    public void failedChecksThrowWithTheCallersMessage() {
        NullPointerException parameter = assertThrows(NullPointerException.class,
                () -> AppWidgetHelper.checkNotNullParameter(null, "context"));
        assertEquals("Parameter specified as non-null is null: parameter context", parameter.getMessage());

        NullPointerException expression = assertThrows(NullPointerException.class,
                () -> AppWidgetHelper.checkNotNullExpressionValue(null, "getString(...)"));
        assertEquals("getString(...) must not be null", expression.getMessage());

        UninitializedPropertyAccessException lateinit = assertThrows(UninitializedPropertyAccessException.class,
                () -> AppWidgetHelper.throwUninitialized("adapter"));
        assertEquals("lateinit property adapter has not been initialized", lateinit.getMessage());

        AppWidgetHelper.checkNotNullParameter("value", "context");
    }

    @Test
    public void aFailedResultThrowsItsExceptionAndAValuePasses() {
        IllegalStateException cause = new IllegalStateException("load failed");
        try {
            ResultChecks.throwOnFailure(ResultKt.createFailure(cause));
            fail();
        } catch (IllegalStateException thrown) {
            assertSame(cause, thrown);
        }
        ResultChecks.throwOnFailure("value");
    }

    @Test
    public void aLazyValueIsComputedOnceOnTheFirstRead() {
        AtomicInteger calls = new AtomicInteger();
        ThunkSupplier initializer = () -> "binding " + calls.incrementAndGet();
        Lazy lazy = LazyKt.lazy(initializer);

        assertEquals(0, calls.get());
        assertEquals("binding 1", lazy.getValue());
        assertEquals("binding 1", lazy.getValue());
        assertEquals(1, calls.get());
    }
}
