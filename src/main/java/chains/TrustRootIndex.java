/*
 * Groups the trusted certificates by subject name once, at construction. A lookup then only checks
 * signatures against certificates whose subject matches the issuer.
 */
package chains;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.security.auth.x500.X500Principal;

/** Trusted CA certificates indexed by subject, to find the one that signed a certificate. */
public final class TrustRootIndex {
    /**
     * Maps each subject principal to every trusted certificate with that subject, since several
     * roots may share one name.
     */
    private final HashMap subjectToCertificates = new HashMap();

    public TrustRootIndex(X509Certificate[] trustedCertificates) {
        // A null array leaves the index empty, so every lookup returns null.
        if (trustedCertificates == null) {
            return;
        }
        for (X509Certificate certificate : trustedCertificates) {
            X500Principal subject = certificate.getSubjectX500Principal();
            List certificates = (List) subjectToCertificates.get(subject);
            if (certificates == null) {
                certificates = new ArrayList();
                subjectToCertificates.put(subject, certificates);
            }
            certificates.add(certificate);
        }
    }

    /** The trusted certificate that issued and signed the given one, or null. */
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        List candidates = (List) subjectToCertificates.get(certificate.getIssuerX500Principal());
        if (candidates == null) {
            return null;
        }
        for (Object candidate : candidates) {
            X509Certificate authority = (X509Certificate) candidate;
            try {
                // verify throws when this key did not sign the certificate; that candidate is
                // skipped and the next one with the same subject is tried.
                certificate.verify(authority.getPublicKey());
                return authority;
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
