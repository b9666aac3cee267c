/*
 * Holds a replaceable source of the server's certificate chain; readers call certificates() on it
 * when they need the chain.
 */
package tls;

import java.util.List;

/**
 * A secure connection as ViewBindingFactory kind 26 reads it: where the server's certificates come from.
 */
public final class SecureConnection {
    public CertificateSource certificateSource;

    /** Gives the certificates of the connection's server, leaf first. */
    public interface CertificateSource {
        List certificates();
    }
}
