/*
 * Turns a server's certificate chain into a list of X509 certificates, first letting the pinner's
 * fallback cleaner replace the chain when one is set. The constructor captures the pinner, the raw
 * chain and the host name, and invoke reads them on each call; an unverifiable chain escapes
 * invoke unchanged through sneakyThrow.
 */
package app.core;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CertificateChainLoader extends FunctionBase implements ResultTask {
    public final CertificatePinner client;
    public final List<Certificate> certificates;
    public final String hostName;

    public CertificateChainLoader(CertificatePinner pinChecker, List<? extends Certificate> list, String str) {
        super(0);
        this.client = pinChecker;
        this.certificates = (List<Certificate>) list;
        this.hostName = str;
    }

    @Override
    public final Object invoke() {
        ChainCleaner cleaner = this.client.fallback;
        List<Certificate> list = this.certificates;
        List cleaned;
        try {
            // A null cleaner, or a cleaner that returns null, leaves the original chain in use, so
            // a pinner with no fallback simply copies the given certificates.
            cleaned = cleaner == null ? null : cleaner.checkServerTrusted(this.hostName, list);
        } catch (javax.net.ssl.SSLPeerUnverifiedException e) {
            // An unverifiable chain leaves invoke unwrapped, as a checked exception.
            throw CertificateChainLoader.<RuntimeException>sneakyThrow(e);
        }
        if (cleaned != null) {
            list = cleaned;
        }
        ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(list, 10));
        Iterator<Certificate> it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast, so a chain holding a non-X509 certificate fails here with
            // ClassCastException rather than being skipped.
            arrayList.add((X509Certificate) it.next());
        }
        return arrayList;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
