// A stand-in for the device's AndroidKeyStore: its keystore, kept in memory.
package standin.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;

/**
 * The keystore of type "AndroidKeyStore". As on the device, every instance sees the same entries
 * (here one map for the JVM, filled by the generators and setKeyEntry), loading takes no stream
 * and no password, and entries are read without a password.
 */
public final class InMemoryKeyStore extends KeyStoreSpi {
    private static final Map<String, KeyStore.Entry> ENTRIES = new ConcurrentHashMap<>();
    private static final Map<String, Date> CREATED = new ConcurrentHashMap<>();

    static void put(String alias, KeyStore.Entry entry) {
        CREATED.put(alias, new Date());
        ENTRIES.put(alias, entry);
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
        if (stream != null) {
            throw new IllegalArgumentException("The AndroidKeyStore is not loaded from a stream");
        }
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("The AndroidKeyStore is not stored to a stream");
    }

    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
        return alias == null ? null : ENTRIES.get(alias);
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        KeyStore.Entry entry = engineGetEntry(alias, null);
        if (entry instanceof KeyStore.PrivateKeyEntry) {
            return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
        }
        return entry instanceof KeyStore.SecretKeyEntry ? ((KeyStore.SecretKeyEntry) entry).getSecretKey() : null;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        KeyStore.Entry entry = engineGetEntry(alias, null);
        return entry instanceof KeyStore.PrivateKeyEntry ? ((KeyStore.PrivateKeyEntry) entry).getCertificateChain() : null;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        KeyStore.Entry entry = engineGetEntry(alias, null);
        if (entry instanceof KeyStore.PrivateKeyEntry) {
            return ((KeyStore.PrivateKeyEntry) entry).getCertificate();
        }
        return entry instanceof KeyStore.TrustedCertificateEntry
                ? ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate() : null;
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        return alias == null ? null : CREATED.get(alias);
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        if (key instanceof PrivateKey && chain != null && chain.length > 0) {
            put(alias, new KeyStore.PrivateKeyEntry((PrivateKey) key, chain));
        } else if (key instanceof SecretKey) {
            put(alias, new KeyStore.SecretKeyEntry((SecretKey) key));
        } else {
            throw new KeyStoreException("Only a secret key, or a private key with its certificate chain, can be kept");
        }
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("A key in an unknown encoding can't be kept");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        if (engineIsKeyEntry(alias)) {
            throw new KeyStoreException("The alias holds a key: " + alias);
        }
        put(alias, new KeyStore.TrustedCertificateEntry(cert));
    }

    @Override
    public void engineDeleteEntry(String alias) {
        ENTRIES.remove(alias);
        CREATED.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(new ArrayList<>(ENTRIES.keySet()));
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return alias != null && ENTRIES.containsKey(alias);
    }

    @Override
    public int engineSize() {
        return ENTRIES.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        KeyStore.Entry entry = engineGetEntry(alias, null);
        return entry != null && !(entry instanceof KeyStore.TrustedCertificateEntry);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return engineGetEntry(alias, null) instanceof KeyStore.TrustedCertificateEntry;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        for (String alias : ENTRIES.keySet()) {
            if (cert != null && cert.equals(engineGetCertificate(alias))) {
                return alias;
            }
        }
        return null;
    }
}
