/*
 * Implementations return the cleaned list in order from the server certificate upward, or throw
 * SSLPeerUnverifiedException when no such list can be built.
 */
package certs;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Turns the chain a server sent into the chain that was actually checked: from the server's
 * certificate up to a trusted root, without the unrelated certificates the server may have added.
 */
public abstract class CertificateChainCleaner {
    public abstract List clean(List chain, String hostname) throws SSLPeerUnverifiedException;
}
