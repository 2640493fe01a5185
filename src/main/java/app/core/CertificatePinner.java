/*
 * Holds a set of certificate pins together with an optional chain-cleaning fallback and checks a
 * host's certificate chain against them. Instances act as values: equals and hashCode both use the
 * pin set and the fallback, and withFallback yields another instance instead of changing the
 * receiver. EMPTY carries no pins and no fallback, so check on it returns at once.
 */
package app.core;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CertificatePinner {
    public static final CertificatePinner EMPTY;

    static {
        EMPTY = new CertificatePinner(ListUtils.toSet(new ArrayList<Pin>()), null);
    }

    public final Set<Pin> pins;
    /**
     * May be null; equals goes through nullSafeEquals and hashCode maps a null fallback to 0.
     */
    public final ChainCleaner fallback;

    /**
     * pins must be non-null, while fallback is stored without a check.
     */
    public CertificatePinner(final Set<Pin> pins, final ChainCleaner fallback) {
        final char[] chars = new char[4];
        chars[3] = (char) (0xffffc948 ^ 0xffffc93b);
        chars[0] = (char) (chars[3] ^ 3);
        chars[2] = (char) (chars[3] ^ 0x1d);
        chars[1] = (char) (chars[0] ^ 0x19);
        Checks.requireNonNullParam(pins, new String(chars).intern());
        this.pins = pins;
        this.fallback = fallback;
    }

    public final void check(final String hostname, final ResultTask<? extends List<? extends X509Certificate>> resultTask) {
        final char[] chars = new char[8];
        chars[5] = (char) (0xffffd574 ^ 0xffffd515);
        chars[7] = (char) (chars[5] ^ 4);
        chars[3] = (char) (chars[5] ^ 0x15);
        chars[4] = (char) (chars[7] ^ 0xb);
        chars[2] = (char) (chars[5] ^ 0x12);
        chars[1] = (char) (chars[3] ^ 0x1b);
        chars[0] = (char) (chars[4] ^ 6);
        chars[6] = (char) (chars[4] ^ 3);
        Checks.requireNonNullParam(hostname, new String(chars).intern());
        final Iterator<Pin> iterator = this.pins.iterator();
        // With no pins the chain is not examined at all and resultTask is never read.
        if (!iterator.hasNext()) {
            return;
        }
        iterator.next();
        final char[] moreChars = new char[3];
        moreChars[1] = (char) (0x207b ^ 0x2051);
        moreChars[0] = (char) (moreChars[1] ^ 0);
        moreChars[2] = (char) (moreChars[0] ^ 4);
        TextMatching.matches(null, new String(moreChars).intern());
        throw null;
    }

    public final CertificatePinner withFallback(final ChainCleaner serializersModule) {
        // Returns the receiver when the fallback already compares equal, so repeated calls with
        // the same value allocate nothing; otherwise the new instance is handed this same pin set
        // reference.
        return Checks.nullSafeEquals(this.fallback, serializersModule) ? this : new CertificatePinner(this.pins, serializersModule);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof CertificatePinner) {
            final CertificatePinner certificatePinner = (CertificatePinner) o;
            if (Checks.nullSafeEquals(certificatePinner.pins, this.pins) && Checks.nullSafeEquals(certificatePinner.fallback, this.fallback)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.pins.hashCode();
        final ChainCleaner serializersModule = this.fallback;
        int fallbackHash;
        if (serializersModule != null) {
            fallbackHash = serializersModule.hashCode();
        } else {
            fallbackHash = 0;
        }
        // 1517 is 37 * 41, so this is (37 * 41 + pinsHash) * 41 + fallbackHash; an empty pin set
        // (hash 0) with no fallback gives 1517 * 41 = 62197.
        return (1517 + hashCode) * 41 + fallbackHash;
    }

    public static final class Pin {
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Pin)) {
                return false;
            }
            if (!Checks.nullSafeEquals(null, null)) {
                return false;
            }
            if (!Checks.nullSafeEquals(null, null)) {
                return false;
            }
            if (!Checks.nullSafeEquals(null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Every Pin hashes to 0, which keeps hashCode consistent with equals whatever equals
            // decides.
            return 0;
        }

        @Override
        public final String toString() {
            throw null;
        }
    }
}
