/*
 * Builds the verified chain one signer at a time: it asks TrustRootIndex first and falls back to
 * the certificates the server sent. It returns once a self-signed trusted root closes the chain,
 * or once no further signer exists after a trusted certificate was reached earlier. Any other dead
 * end, or a walk longer than nine signers, throws SSLPeerUnverifiedException.
 */
package chains;

import certs.CertificateChainCleaner;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Cleans a chain by walking it from the server's certificate: each step takes the trusted root
 * that signed the last certificate or else the sent certificate that did, until a self-signed
 * trusted root is reached.
 */
public final class BasicChainCleaner extends CertificateChainCleaner {
    /**
     * Caps the loop rounds after the leaf, so at most nine signers are looked for before the chain
     * counts as too long.
     */
    private static final int MAX_SIGNERS = 9;

    public final TrustRootIndex trustRootIndex;

    public BasicChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
        if (chain.isEmpty()) {
            throw new SSLPeerUnverifiedException("Empty certificate chain");
        }
        // A mutable copy is consumed, so each sent certificate is used at most once; its first
        // element is taken as the leaf.
        ArrayDeque remaining = new ArrayDeque(chain);
        ArrayList result = new ArrayList();
        result.add(remaining.removeFirst());
        boolean foundTrustedCertificate = false;

        nextSigner:
        for (int signers = 0; signers < MAX_SIGNERS; signers++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

            X509Certificate trusted = trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trusted != null) {
                // Avoids listing a trusted leaf twice. For a chain [A] where A itself is trusted
                // and self-signed, the result stays [A] and the next check returns it.
                if (result.size() > 1 || !toVerify.equals(trusted)) {
                    result.add(trusted);
                }
                if (isSignedBy(trusted, trusted)) {
                    return result;
                }
                // The trusted certificate is an intermediate anchor. The loop keeps looking for
                // its signer, but the chain is now acceptable even if no signer is found.
                foundTrustedCertificate = true;
                continue;
            }

            for (Iterator it = remaining.iterator(); it.hasNext(); ) {
                X509Certificate signing = (X509Certificate) it.next();
                if (isSignedBy(toVerify, signing)) {
                    it.remove();
                    result.add(signing);
                    continue nextSigner;
                }
            }

            if (foundTrustedCertificate) {
                return result;
            }
            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    private static boolean isSignedBy(X509Certificate toVerify, X509Certificate signing) {
        if (!toVerify.getIssuerX500Principal().equals(signing.getSubjectX500Principal())) {
            return false;
        }
        try {
            toVerify.verify(signing.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other == this
                || (other instanceof BasicChainCleaner && ((BasicChainCleaner) other).trustRootIndex == trustRootIndex);
    }

    @Override
    public final int hashCode() {
        return trustRootIndex.hashCode();
    }
}
