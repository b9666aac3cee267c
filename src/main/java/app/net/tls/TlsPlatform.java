/*
 * Platform hooks for TLS connections, all with do-nothing or permissive defaults: every host may
 * use cleartext, no extensions are set and no protocol is reported. Certificate chains are cleaned
 * by a BasicChainCleaner over a TrustRootIndex built from the trust manager's accepted issuers.
 * Both builder steps are public methods, so a subclass can replace either one.
 */
package app.net.tls;

import certs.CertificateChainCleaner;

import chains.BasicChainCleaner;
import chains.TrustRootIndex;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/**
 * What the TLS code asks of the platform it runs on. This base answers for a plain platform:
 * cleartext allowed, no TLS extensions, chains cleaned against the trust manager's accepted issuers.
 */
public class TlsPlatform {
    public final int kind;

    public TlsPlatform(int kind) {
        this.kind = kind;
    }

    public boolean isCleartextTrafficPermitted(String hostname) {
        return true;
    }

    /** Sets SNI, session tickets and the offered application protocols on a socket before its handshake. */
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
    }

    /** The application protocol the handshake agreed on, or null. */
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new BasicChainCleaner(buildTrustRootIndex(trustManager));
    }

    public TrustRootIndex buildTrustRootIndex(X509TrustManager trustManager) {
        return new TrustRootIndex(trustManager.getAcceptedIssuers());
    }
}
