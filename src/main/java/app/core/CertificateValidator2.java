/*
 * One-method contract that judges an X.509 chain as valid or not.
 */
package app.core;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

// Certificate validation interface.
public interface CertificateValidator2 {
    public abstract boolean validate(X509Certificate[] chain) throws CertificateEncodingException;
}
