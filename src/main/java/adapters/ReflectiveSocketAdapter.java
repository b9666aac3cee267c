/*
 * Supplies the shared reflection code for the provider adapters. load resolves a class name to a
 * Class or null, call invokes a named public method and wraps its failures, and factoryFor builds
 * a DeferredSocketAdapter factory that matches sockets by class. A subclass passes its socket
 * class name to the constructor. A null socketClass makes isSupported and matchesSocket false, so
 * subclasses test matchesSocket before calling through socketClass.
 */
package adapters;

import java.lang.reflect.Method;

import javax.net.ssl.SSLSocket;

/**
 * Base of the adapters for TLS providers that may be absent at build time: their socket type is
 * looked up by name, and their methods are called through reflection.
 */
abstract class ReflectiveSocketAdapter implements SocketAdapter {
    /** The provider's socket type, or null when the provider is not on the class path. */
    final Class socketClass;

    ReflectiveSocketAdapter(String socketClassName) {
        this.socketClass = load(socketClassName);
    }

    static Class load(String className) {
        try {
            // Any Throwable, including a linkage error from an absent or broken class, gives null
            // rather than failing the caller.
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Calls a public method declared by {@code owner} (or its supertypes) on {@code target}. */
    static Object call(Class owner, Object target, String name, Class[] parameterTypes, Object[] arguments) {
        try {
            // getMethod finds public methods only, inherited ones included; a method that exists
            // but is not public counts as missing.
            Method method = owner.getMethod(name, parameterTypes);
            return method.invoke(target, arguments);
        } catch (ReflectiveOperationException e) {
            // Failures in lookup, access or invocation are rethrown unchecked with the owner and
            // method named, and that includes an exception thrown inside the called method.
            throw new IllegalStateException("Cannot call " + owner.getName() + "." + name, e);
        }
    }

    /** Factory for the sockets of the given type, making adapters with {@code maker}. */
    static DeferredSocketAdapter.Factory factoryFor(final String socketClassName, final Maker maker) {
        return new DeferredSocketAdapter.Factory() {
            // Looked up once, when the factory is built. The adapters it makes later load the
            // class again on their own.
            private final Class type = load(socketClassName);

            @Override
            public boolean matchesSocket(SSLSocket sslSocket) {
                return type != null && type.isInstance(sslSocket);
            }

            @Override
            public SocketAdapter create(SSLSocket sslSocket) {
                // The socket is not passed on. Each call makes a fresh adapter, and
                // DeferredSocketAdapter keeps only the first one.
                return maker.make();
            }
        };
    }

    /** Makes a fresh adapter. */
    interface Maker {
        SocketAdapter make();
    }

    @Override
    public boolean isSupported() {
        return socketClass != null;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return socketClass != null && socketClass.isInstance(sslSocket);
    }
}
