// A stand-in for the device's AndroidKeyStore: its RSA key pair generator.
package standin.keystore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Generates an RSA key pair of the spec's size (2048 bits when unset, as on the device) and keeps
 * it in the keystore under the spec's alias with a self-signed certificate that carries the spec's
 * subject, serial number and validity, as the device does.
 */
public final class RsaKeyPairGenerator extends KeyPairGeneratorSpi {
    /** AlgorithmIdentifier of sha256WithRSAEncryption (1.2.840.113549.1.1.11) with NULL parameters. */
    private static final byte[] SHA256_WITH_RSA = {0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86,
            (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b, 0x05, 0x00};

    private GenerationSpec spec;
    private SecureRandom random;

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException {
        this.spec = GenerationSpec.read(params, 2048);
        this.random = random != null ? random : new SecureRandom();
    }

    @Override
    public void initialize(int keysize, SecureRandom random) {
        throw new InvalidParameterException("Key generation needs a KeyGenParameterSpec");
    }

    @Override
    public KeyPair generateKeyPair() {
        if (spec == null) {
            throw new IllegalStateException("Not initialized with a KeyGenParameterSpec");
        }
        try {
            KeyPairGenerator generator = platformGenerator();
            generator.initialize(spec.keySize, random);
            KeyPair pair = generator.generateKeyPair();
            Certificate certificate = selfSigned(pair);
            InMemoryKeyStore.put(spec.alias, new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[]{certificate}));
            return pair;
        } catch (GeneralSecurityException e) {
            throw new ProviderException(e);
        }
    }

    /** The first RSA generator of another provider (this one only keeps what that makes). */
    private static KeyPairGenerator platformGenerator() throws NoSuchAlgorithmException {
        Provider[] providers = Security.getProviders("KeyPairGenerator.RSA");
        for (Provider provider : providers == null ? new Provider[0] : providers) {
            if (!AndroidKeyStoreProvider.NAME.equals(provider.getName())) {
                return KeyPairGenerator.getInstance("RSA", provider);
            }
        }
        throw new NoSuchAlgorithmException("No other provider generates RSA key pairs");
    }

    /** An X.509 v1 certificate of the public key, issued by its subject and signed with its own private key. */
    private Certificate selfSigned(KeyPair pair) throws GeneralSecurityException {
        byte[] name = spec.subject.getEncoded();
        byte[] tbs = der(0x30, der(0x02, spec.serialNumber.toByteArray()), SHA256_WITH_RSA, name,
                der(0x30, time(spec.notBefore), time(spec.notAfter)), name, pair.getPublic().getEncoded());
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign();
        byte[] bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        byte[] encoded = der(0x30, tbs, SHA256_WITH_RSA, der(0x03, bits));
        return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
    }

    /** UTCTime for the years 1950 to 2049, GeneralizedTime otherwise (RFC 5280, 4.1.2.5). */
    private static byte[] time(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        boolean utc = year >= 1950 && year < 2050;
        SimpleDateFormat format = new SimpleDateFormat(utc ? "yyMMddHHmmss'Z'" : "yyyyMMddHHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(utc ? 0x17 : 0x18, format.format(date).getBytes(StandardCharsets.US_ASCII));
    }

    /** A DER element of the tag whose content is the given parts in order. */
    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.writeBytes(part);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.size();
        if (length < 0x80) {
            out.write(length);
        } else {
            byte[] digits = BigInteger.valueOf(length).toByteArray();
            int start = digits[0] == 0 ? 1 : 0;
            out.write(0x80 | (digits.length - start));
            out.write(digits, start, digits.length - start);
        }
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }
}
