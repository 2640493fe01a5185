/*
 * Defers a server-certificate trust check until invoke is called. At that point it reads the
 * pinner's fallback checker, fetches the certificate list from the provider, and returns the
 * checker's verdict for the address's URL host. Any throwable from these steps leaves unchanged
 * through sneakyThrow.
 */
package app.core;

import java.security.cert.Certificate;
import java.util.List;

public final class CertificateCheckTask extends we2 implements ResultTask {
    public final CertificatePinner owner;
    public final CertificateProvider certificateSource;
    public final Address connection;

    public CertificateCheckTask(CertificatePinner source, CertificateProvider certificateProvider, Address address) {
        super(0);
        this.owner = source;
        this.certificateSource = certificateProvider;
        this.connection = address;
    }

    @Override
    public final Object invoke() {
        try {
            ChainCleaner checker = this.owner.fallback;
            // owner.fallback must be set before invoke runs. It goes through Checks.checkNotNull
            // before use.
            Checks.checkNotNull(checker);
            // The certificates are fetched only after the checker passes its null check, so a
            // missing fallback fails before the provider is ever asked.
            List<Certificate> certificates = this.certificateSource.getCertificates();
            return checker.checkServerTrusted(this.connection.url.host(), certificates);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw here lets the compiler accept that
            // invoke ends, while the original throwable, checked or not, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
