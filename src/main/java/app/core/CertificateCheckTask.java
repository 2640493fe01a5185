/*
 * Runs a certificate check as a task: invoke takes a checker from the owner, gets the certificate
 * list from the provider, and passes both to the checker's w0 together with the host read from the
 * connection. It returns w0's result, and any throwable escapes unchanged.
 */
package app.core;

import java.security.cert.Certificate;
import java.util.List;

public final class CertificateCheckTask extends we2 implements ResultTask {
    public final hr owner;
    public final CertificateProvider certificateSource;
    public final t4 connection;

    public CertificateCheckTask(hr source, CertificateProvider certificateProvider, t4 address) {
        super(0);
        this.owner = source;
        this.certificateSource = certificateProvider;
        this.connection = address;
    }

    @Override
    public final Object invoke() {
        try {
            ip checker = this.owner.b;
            Checks.checkNotNull(checker);
            List<Certificate> certificates = this.certificateSource.getCertificates();
            return checker.w0(this.connection.i.host(), certificates);
        } catch (Throwable thrown) {
            // The original throwable is rethrown as it is, checked or not, instead of being
            // wrapped. The throw keyword only tells the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
