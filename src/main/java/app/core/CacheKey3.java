/*
 * Holds an immutable pair of a type key and an expiring qualifier for use as a cache key. Equality
 * compares the two fields one by one through Equivalence.equal, and the hash combines both fields
 * in declaration order. toString hands both fields to a ToStringHelper under labels that are built
 * at run time.
 */
package app.core;

import java.util.Arrays;

public final class CacheKey3 {
    public final ApiKey<?> type;
    public final ExpiringToken qualifier;

    public CacheKey3(ApiKey apiKey, ExpiringToken feature) {
        this.type = apiKey;
        this.qualifier = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        // Because the class is final, instanceof matches only CacheKey3 itself, and null always
        // yields false.
        if (obj == null || !(obj instanceof CacheKey3)) {
            return false;
        }
        CacheKey3 other = (CacheKey3) obj;
        return Equivalence.equal(this.type, other.type) && Equivalence.equal(this.qualifier, other.qualifier);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode mixes the field hashes in order and counts a null field as 0, so a key
        // with null fields still hashes.
        return Arrays.hashCode(new Object[]{this.type, this.qualifier});
    }

    @Override
    public final String toString() {
        // The labels are built from char arrays before the helper exists: the three-char label
        // goes with type and the seven-char label with qualifier.
        char[] cArr2 = new char[7];
        cArr2[3] = (char) (0xffffe21f ^ 0xffffe26b);
        cArr2[6] = (char) (cArr2[3] ^ 17);
        cArr2[0] = (char) (cArr2[3] ^ 18);
        cArr2[1] = (char) (cArr2[6] ^ 0);
        cArr2[4] = (char) (cArr2[0] ^ 19);
        cArr2[5] = (char) (cArr2[4] ^ 7);
        cArr2[2] = (char) (cArr2[3] ^ 21);
        Equivalence.ToStringHelper helper = new Equivalence.ToStringHelper(this);
        ApiKey<?> apiKey = this.type;
        char[] cArr3 = new char[3];
        cArr3[0] = (char) (0xffff9eac ^ 0xffff9ec7);
        cArr3[2] = (char) (cArr3[0] ^ 18);
        cArr3[1] = (char) (cArr3[2] ^ 28);
        helper.addField(apiKey, new String(cArr3).intern());
        helper.addField(this.qualifier, new String(cArr2).intern());
        return helper.toString();
    }
}
