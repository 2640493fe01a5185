package app.core;

import java.security.cert.Certificate;
import java.util.List;

/**
 * The TLS handshake of a connection as far as certificate checks need it: the peer's certificate
 * chain.
 */
public interface CertificateProvider {
    List<Certificate> getCertificates();
}
