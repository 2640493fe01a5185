/*
 * Indexes a given set of CA certificates by subject name. For a certificate, it looks up those
 * whose subject matches the issuer and returns one whose public key verifies its signature.
 */
package app.core;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Index of trusted root certificates by subject, to find the one that signed a certificate.
 */
public final class CertificateChecker {
    public final Map<X500Principal, Set<X509Certificate>> subjectToCaCerts = new HashMap<>();

    public CertificateChecker(X509Certificate... caCerts) {
        for (X509Certificate caCert : caCerts) {
            // Certificates that share a subject go into one set; an equal certificate given twice
            // is kept once.
            Set<X509Certificate> certs = subjectToCaCerts.get(caCert.getSubjectX500Principal());
            if (certs == null) {
                certs = new HashSet<>();
                subjectToCaCerts.put(caCert.getSubjectX500Principal(), certs);
            }
            certs.add(caCert);
        }
    }

    /**
     * The trusted certificate that issued and signed cert, or null.
     */
    public X509Certificate checkCertificate(X509Certificate cert) {
        Set<X509Certificate> set = subjectToCaCerts.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        // Candidates are tried in set order. Any exception from verify, such as a bad signature,
        // just moves on, and the first key that verifies wins.
        for (X509Certificate candidate : set) {
            PublicKey key = candidate.getPublicKey();
            try {
                cert.verify(key);
                return candidate;
            } catch (Exception ignored) {
            }
        }
        // Reached when no candidate's key verifies the signature.
        return null;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash depend only on the indexed certificates.
        return other == this || (other instanceof CertificateChecker && ((CertificateChecker) other).subjectToCaCerts.equals(subjectToCaCerts));
    }

    @Override
    public int hashCode() {
        return subjectToCaCerts.hashCode();
    }
}
