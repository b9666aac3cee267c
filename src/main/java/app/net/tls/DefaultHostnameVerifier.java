/*
 * Conscrypt hostname verifier, shared through INSTANCE, that decides by matching the hostname
 * against the certificates alone and ignores the session.
 */
package app.net.tls;

import org.conscrypt.ConscryptHostnameVerifier;

public final class DefaultHostnameVerifier implements ConscryptHostnameVerifier {
    public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();

    @Override
    public final boolean verify(java.security.cert.X509Certificate[] certs, String hostname, javax.net.ssl.SSLSession session) {
        return HostnameMatcher.matches(certs, hostname);
    }
}
