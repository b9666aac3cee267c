/*
 * Turns a peer's certificate list into a verified chain by handing it, with the host name, to
 * X509TrustManagerExtensions.checkServerTrusted. A certificate failure becomes the handshake's
 * peer-unverified exception. Equality follows the wrapped trust manager by identity, so two
 * cleaners over the same manager are equal.
 */
package adapters;

import android.net.http.X509TrustManagerExtensions;

import certs.CertificateChainCleaner;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/** Cleans chains with the platform's trust-manager extensions, which build the checked chain themselves. */
public final class ExtensionsChainCleaner extends CertificateChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public ExtensionsChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public final List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
        // Every element must be an X509Certificate, or toArray throws ArrayStoreException.
        X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
        try {
            return extensions.checkServerTrusted(certificates, "RSA", hostname);
        } catch (CertificateException e) {
            // The cause is attached with initCause because this exception type has no constructor
            // that takes one, which keeps the original failure in the stack trace.
            SSLPeerUnverifiedException failure = new SSLPeerUnverifiedException(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ExtensionsChainCleaner && ((ExtensionsChainCleaner) other).trustManager == trustManager;
    }

    @Override
    public final int hashCode() {
        // Uses the manager's identity hash, which matches equals comparing the manager by
        // reference.
        return System.identityHashCode(trustManager);
    }
}
