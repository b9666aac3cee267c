/*
 * Checks that a coroutine context built with plus holds one element per key, returns an element by
 * its key, drops one with minusKey, and keeps the interceptor element at the end whatever order
 * elements arrive in. The two keys are separate anonymous Key objects, so the tests need nothing
 * beyond two distinct instances.
 */
package app.coroutine.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CoroutineContextTest {
    /**
     * Two distinct Key objects; every test relies on NAME and JOB naming different slots.
     */
    private static final Key NAME = new Key() {};
    private static final Key JOB = new Key() {};

    /**
     * Element under a chosen key whose toString is its label, so a context's toString can be
     * compared as a list such as "[name, job]".
     */
    private static final class Named extends AbstractContextElement {
        final String name;

        Named(Key key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Element registered under InterceptorKey.instance and implementing MarkerElement; the second
     * test expects it printed after every other element.
     */
    private static final class Interceptor extends AbstractContextElement implements MarkerElement {
        Interceptor() {
            super(InterceptorKey.instance);
        }

        @Override
        public String toString() {
            return "interceptor";
        }
    }

    @Test
    public void elementsAreAddedFoundReplacedAndRemovedByKey() {
        Named name = new Named(NAME, "name");
        Named job = new Named(JOB, "job");
        CoroutineContext context = EmptyContext.instance.plus(name).plus(job);

        assertSame(name, context.get(NAME));
        assertSame(job, context.get(JOB));
        assertEquals("[name, job]", context.toString());

        Named renamed = new Named(NAME, "renamed");
        // Replacing keeps one element per key and moves it to the end: "[name, job]" plus a new
        // NAME element gives "[job, renamed]".
        CoroutineContext replaced = context.plus(renamed);
        assertSame(renamed, replaced.get(NAME));
        assertEquals("[job, renamed]", replaced.toString());

        CoroutineContext removed = replaced.minusKey(JOB);
        // Once one element is left, minusKey returns that element itself as the context, and
        // removing its key too gives EmptyContext.instance.
        assertSame(renamed, removed);
        assertNull(removed.get(JOB));
        assertSame(EmptyContext.instance, removed.minusKey(NAME));
    }

    @Test
    public void theInterceptorStaysLastWhateverIsAddedAfterIt() {
        Interceptor interceptor = new Interceptor();
        CoroutineContext context = new Named(NAME, "name").plus(interceptor).plus(new Named(JOB, "job"));

        assertEquals("[name, job, interceptor]", context.toString());
        assertSame(interceptor, context.get(InterceptorKey.instance));
        // The same elements with the interceptor last compare equal however the context was built.
        assertEquals(context, new Named(JOB, "job").plus(interceptor).plus(context));
    }
}
