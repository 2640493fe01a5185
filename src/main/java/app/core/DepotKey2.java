/*
 * Represents a depot key made of a nullable numeric id and a nullable label, with value equality
 * over both. A shared default key, whose id is -1 and whose label is null, is obtained through
 * getValue on a LazyImpl built from DepotKeyInitializer. The matcher methods delegate to equals
 * and to a shared hash-based helper.
 */
package app.core;

public final class DepotKey2 implements ValueMatcher2 {

    public static final LazyImpl defaultInstance = FintsCodec.createDefaultCodec(DepotKeyInitializer.INSTANCE);
    /**
     * Must not change while the key is stored in a hash-based collection, since hashCode reads it.
     */
    public Long id;
    public final String label;

    public DepotKey2(Long KoinHost, String label2) {
        this.id = KoinHost;
        this.label = label2;
    }

    @Override
    public int hashCode() {
        // The result is computed as 31 times the id hash plus the label hash, with null counting
        // as 0. For the default key, Long.hashCode(-1) is 0 and the label is null, giving 0, the
        // same as a key with both fields null.
        int i;
        Long l = this.id;
        int i2 = 0;
        if (l == null) {
            i = 0;
        } else {
            i = l.hashCode();
        }
        int i3 = i * 31;
        String str = this.label;
        if (str != null) {
            i2 = str.hashCode();
        }
        return i3 + i2;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepotKey2)) {
            return false;
        }
        DepotKey2 other2 = (DepotKey2) other;
        // The id is compared first and the label second, returning false at the first mismatch.
        if (!Checks.nullSafeEquals(this.id, other2.id)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.label, other2.label)) {
            return false;
        }
        return true;
    }

    @Override // app.core.ValueMatcher2
    public boolean accepts(Object obj) {
        return equals(obj);
    }

    @Override // app.core.ValueMatcher2
    public boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }

    @Override
    public String toString() {
        // The result is built from three fragments assembled from XOR-derived characters, with the
        // id and the label appended between them; a null id or label is appended as the text null.
        Long currentId = this.id;
        char[] cs = new char[13];
        cs[6] = (char) (0xffffd206 ^ 0xffffd263);
        cs[2] = (char) (cs[6] ^ 0xb);
        cs[10] = (char) (cs[6] ^ 1);
        cs[11] = (char) (cs[6] ^ 0);
        cs[12] = (char) (cs[11] ^ 0x58);
        cs[3] = (char) (cs[2] ^ 0x23);
        cs[8] = (char) (cs[3] ^ 0x2e);
        cs[9] = (char) (cs[11] ^ 0xa);
        cs[7] = (char) (cs[12] ^ 0x15);
        cs[4] = (char) (cs[9] ^ 0);
        cs[1] = (char) (cs[4] ^ 0xe);
        cs[5] = (char) (cs[1] ^ 5);
        cs[0] = (char) (cs[1] ^ 0x35);
        String s = new String(cs).intern();
        StringBuilder builder = new StringBuilder(s).append(currentId);
        char[] cs1 = new char[7];
        cs1[3] = (char) (0x6bb2 ^ 0x6bd3);
        cs1[0] = (char) (cs1[3] ^ 0x4d);
        cs1[4] = (char) (cs1[3] ^ 0xc);
        cs1[6] = (char) (cs1[3] ^ 0x5c);
        cs1[1] = (char) (cs1[6] ^ 0x1d);
        cs1[2] = (char) (cs1[3] ^ 0xf);
        cs1[5] = (char) (cs1[2] ^ 0xb);
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.label);
        char[] cs2 = {(char) (0xf95 ^ 0xfbc)};
        return builder1.append(new String(cs2).intern()).toString();
    }

    public static final class Companion {
        /**
         * Casts the shared default value, so every caller receives the same stored instance.
         */
        public static DepotKey2 getDefault() {
            return (DepotKey2) DepotKey2.defaultInstance.getValue();
        }
    }
}
