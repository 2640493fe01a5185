/*
 * Turns the certificates of the holder connection's certificate provider into a list of
 * X509Certificate; invoke reads the provider, passes it to Checks.checkNotNull, then copies each
 * certificate in iteration order.
 */
package app.core;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public final class CertificateChainAction extends Lambda implements ResultTask {

    public final Connection holder;

    public CertificateChainAction(Connection holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        CertificateProvider certificateProvider = this.holder.certificateProvider;
        Checks.checkNotNull(certificateProvider);
        Iterable<Certificate> certificates = certificateProvider.getCertificates();
        ArrayList<X509Certificate> x509Certificates = new ArrayList<>(IterableSizes.sizeOrDefault(certificates, 10));
        for (Certificate certificate : certificates) {
            // Each element is cast, so a certificate that is not an X509Certificate raises
            // ClassCastException.
            x509Certificates.add((X509Certificate) certificate);
        }
        return x509Certificates;
    }
}
