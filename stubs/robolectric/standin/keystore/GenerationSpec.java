// A stand-in for the device's AndroidKeyStore: reads the Android key generation spec.
package standin.keystore;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/**
 * The parts of an android.security.keystore.KeyGenParameterSpec that key generation needs. The
 * spec's class belongs to the Android sandbox's class loader, so it is read through its getters by
 * reflection.
 */
final class GenerationSpec {
    private static final String SPEC_CLASS = "android.security.keystore.KeyGenParameterSpec";

    final String alias;
    /** The requested key size in bits, or the given default when the spec leaves it unset (-1). */
    final int keySize;
    final X500Principal subject;
    final BigInteger serialNumber;
    final Date notBefore;
    final Date notAfter;

    private GenerationSpec(AlgorithmParameterSpec spec, int defaultKeySize) throws ReflectiveOperationException {
        alias = (String) get(spec, "getKeystoreAlias");
        int size = (Integer) get(spec, "getKeySize");
        keySize = size > 0 ? size : defaultKeySize;
        subject = (X500Principal) get(spec, "getCertificateSubject");
        serialNumber = (BigInteger) get(spec, "getCertificateSerialNumber");
        notBefore = (Date) get(spec, "getCertificateNotBefore");
        notAfter = (Date) get(spec, "getCertificateNotAfter");
    }

    static GenerationSpec read(AlgorithmParameterSpec spec, int defaultKeySize)
            throws InvalidAlgorithmParameterException {
        if (spec == null || !SPEC_CLASS.equals(spec.getClass().getName())) {
            throw new InvalidAlgorithmParameterException("Key generation needs a " + SPEC_CLASS + ", got " + spec);
        }
        try {
            GenerationSpec read = new GenerationSpec(spec, defaultKeySize);
            if (read.alias == null || read.alias.isEmpty()) {
                throw new InvalidAlgorithmParameterException("The spec names no keystore alias");
            }
            return read;
        } catch (ReflectiveOperationException e) {
            throw new InvalidAlgorithmParameterException(e);
        }
    }

    private static Object get(Object spec, String getter) throws ReflectiveOperationException {
        return spec.getClass().getMethod(getter).invoke(spec);
    }
}
