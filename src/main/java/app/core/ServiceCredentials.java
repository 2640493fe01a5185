/*
 * Holds six strings as an immutable value. Only the endpoint is required to be non-null; the other
 * five may be null. toString lays the fields out as labelled text in the order id, secret,
 * endpoint, region, locale, suffix. equals and hashCode use the same six fields, so two instances
 * that are equal always hash the same.
 */
package app.core;

/**
 * The class is final, so the instanceof test in equals cannot be broken by a subclass.
 */
public final class ServiceCredentials {

    /**
     * The locale, region and suffix fields may be null.
     */
    public final String locale;
    public final String region;
    /**
     * The id and secret fields may be null.
     */
    public final String id;
    /**
     * This is the only field that the constructor null-checks.
     */
    public final String endpoint;
    public final String secret;
    public final String suffix;


    /**
     * The parameter order (id, secret, endpoint, region, locale, suffix) differs from the field
     * declaration order. Callers must pass the arguments positionally in this parameter order.
     */
    public ServiceCredentials(String id, String secret, String endpoint, String region, String locale, String suffix) {
        char[] chars = new char[9];
        chars[3] = (char) (0x20e7 ^ 0x208e);
        chars[5] = (char) (chars[3] ^ 0x27);
        chars[6] = (char) (chars[5] ^ 0x2f);
        chars[0] = (char) (chars[5] ^ 0x22);
        chars[2] = (char) (chars[0] ^ 0xb);
        chars[7] = (char) (chars[2] ^ 0xa);
        chars[1] = (char) (chars[6] ^ 0xe);
        chars[4] = (char) (chars[3] ^ 7);
        chars[8] = (char) (chars[1] ^ 0xa);
        // The string built from the characters above is the label used when endpoint is null.
        Checks.requireNonNullParam(endpoint, new String(chars).intern());
        // Each field is assigned as given, with no trimming or defaulting, so a null for any field
        // other than endpoint is kept.
        this.id = id;
        this.secret = secret;
        this.endpoint = endpoint;
        this.region = region;
        this.locale = locale;
        this.suffix = suffix;
    }

    @Override
    public final String toString() {
        char[] chars = new char[22];
        chars[7] = (char) (0xffffbe38 ^ 0xffffbe54);
        chars[1] = (char) (chars[7] ^ 5);
        chars[18] = (char) (chars[1] ^ 0x19);
        chars[3] = (char) (chars[18] ^ 4);
        chars[2] = (char) (chars[1] ^ 7);
        chars[13] = (char) (chars[18] ^ 0x34);
        chars[21] = (char) (chars[13] ^ 0x79);
        chars[12] = (char) (chars[7] ^ 7);
        chars[0] = (char) (chars[21] ^ 0x7b);
        chars[8] = (char) (chars[21] ^ 0x51);
        chars[15] = (char) (chars[18] ^ 4);
        chars[11] = (char) (chars[3] ^ 0x17);
        chars[9] = (char) (chars[18] ^ 0x12);
        chars[19] = (char) (chars[13] ^ 0x2d);
        chars[20] = (char) (chars[9] ^ 0xc);
        chars[10] = (char) (chars[2] ^ 0xf);
        chars[16] = (char) (chars[21] ^ 0x5c);
        chars[5] = (char) (chars[18] ^ 0x33);
        chars[17] = (char) (chars[5] ^ 0x6b);
        chars[6] = (char) (chars[9] ^ 3);
        chars[4] = (char) (chars[20] ^ 0x1d);
        chars[14] = (char) (chars[11] ^ 2);
        // The builder starts from a fixed leading text. Each later fixed piece is appended just
        // before the field it labels.
        StringBuilder sb = new StringBuilder(new String(chars).intern());
        sb.append(this.id);
        char[] chars1 = new char[6];
        chars1[4] = (char) (0xffffd0fb ^ 0xffffd098);
        chars1[5] = (char) (chars1[4] ^ 0x5e);
        chars1[0] = (char) (chars1[5] ^ 0x11);
        chars1[1] = (char) (chars1[5] ^ 0x1d);
        chars1[2] = (char) (chars1[4] ^ 1);
        chars1[3] = (char) (chars1[5] ^ 0x54);
        sb.append(new String(chars1).intern());
        // The secret is appended as it is, in the same way as the other fields. A null field shows
        // as the text null, because StringBuilder.append does that.
        sb.append(this.secret);
        char[] chars2 = new char[12];
        chars2[0] = (char) (0x4cd3 ^ 0x4cff);
        chars2[8] = (char) (chars2[0] ^ 0x4d);
        chars2[3] = (char) (chars2[0] ^ 0x43);
        chars2[7] = (char) (chars2[3] ^ 0x21);
        chars2[11] = (char) (chars2[3] ^ 0x52);
        chars2[5] = (char) (chars2[3] ^ 6);
        chars2[2] = (char) (chars2[0] ^ 0x40);
        chars2[9] = (char) (chars2[8] ^ 0xc);
        chars2[4] = (char) (chars2[5] ^ 0xe);
        chars2[1] = (char) (chars2[4] ^ 0x47);
        chars2[6] = (char) (chars2[9] ^ 3);
        chars2[10] = (char) (chars2[4] ^ 2);
        sb.append(new String(chars2).intern());
        sb.append(this.endpoint);
        char[] chars3 = new char[15];
        chars3[9] = (char) (0x979 ^ 0x918);
        chars3[1] = (char) (chars3[9] ^ 0x41);
        chars3[8] = (char) (chars3[1] ^ 0x49);
        chars3[0] = (char) (chars3[1] ^ 0xc);
        chars3[6] = (char) (chars3[1] ^ 0x45);
        chars3[13] = (char) (chars3[9] ^ 4);
        chars3[12] = (char) (chars3[0] ^ 0x41);
        chars3[14] = (char) (chars3[12] ^ 0x50);
        chars3[10] = (char) (chars3[6] ^ 0x2b);
        chars3[2] = (char) (chars3[12] ^ 0x19);
        chars3[11] = (char) (chars3[2] ^ 0x15);
        chars3[4] = (char) (chars3[12] ^ 3);
        chars3[3] = (char) (chars3[0] ^ 0x4d);
        chars3[5] = (char) (chars3[6] ^ 0x28);
        chars3[7] = (char) (chars3[3] ^ 5);
        sb.append(new String(chars3).intern());
        sb.append(this.region);
        char[] chars4 = new char[12];
        chars4[6] = (char) (0x323 ^ 0x346);
        chars4[9] = (char) (chars4[6] ^ 0x10);
        chars4[4] = (char) (chars4[9] ^ 0x1b);
        chars4[10] = (char) (chars4[4] ^ 3);
        chars4[7] = (char) (chars4[10] ^ 9);
        chars4[3] = (char) (chars4[9] ^ 0x14);
        chars4[0] = (char) (chars4[3] ^ 0x4d);
        chars4[11] = (char) (chars4[3] ^ 0x5c);
        chars4[8] = (char) (chars4[10] ^ 4);
        chars4[1] = (char) (chars4[3] ^ 0x41);
        chars4[2] = (char) (chars4[4] ^ 0x1a);
        chars4[5] = (char) (chars4[11] ^ 0x70);
        sb.append(new String(chars4).intern());
        sb.append(this.locale);
        char[] chars5 = new char[15];
        chars5[1] = (char) (0xffff9b5a ^ 0xffff9b7a);
        chars5[6] = (char) (chars5[1] ^ 0x41);
        chars5[4] = (char) (chars5[1] ^ 0x4e);
        chars5[9] = (char) (chars5[1] ^ 0x45);
        chars5[14] = (char) (chars5[4] ^ 0x53);
        chars5[13] = (char) (chars5[4] ^ 0xa);
        chars5[3] = (char) (chars5[1] ^ 0x49);
        chars5[10] = (char) (chars5[14] ^ 0x49);
        chars5[0] = (char) (chars5[3] ^ 0x45);
        chars5[12] = (char) (chars5[14] ^ 0x52);
        chars5[2] = (char) (chars5[1] ^ 0x50);
        chars5[8] = (char) (chars5[10] ^ 0x39);
        chars5[5] = (char) (chars5[3] ^ 0x3d);
        chars5[11] = (char) (chars5[8] ^ 0x25);
        chars5[7] = (char) (chars5[13] ^ 0xa);
        sb.append(new String(chars5).intern());
        char[] chars6 = {(char) (0x932 ^ 0x91b)};
        // The suffix and a final one-character piece are passed to StringBuilders.appendAndBuild,
        // and its result is returned.
        return StringBuilders.appendAndBuild(sb, this.suffix, new String(chars6).intern());
    }

    @Override
    public final boolean equals(Object obj) {
        // If obj is this same instance, the method returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false when obj is null.
        if (!(obj instanceof ServiceCredentials)) {
            return false;
        }
        ServiceCredentials other = (ServiceCredentials) obj;
        // The fields are compared in the same order as toString. The first pair that differs
        // returns false, so the later fields are not checked.
        if (!Checks.nullSafeEquals(this.id, other.id)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.secret, other.secret)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.endpoint, other.endpoint)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.region, other.region)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.locale, other.locale)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.suffix, other.suffix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int i = 0;
        // The hash uses the usual multiplier of 31, and a null field adds 0. For example, if id
        // and secret are both null, this running value is (0 * 31 + 0) * 31 = 0 before the
        // endpoint is folded in.
        int hashCode = (((id != null ? id.hashCode() : 0) * 31) + (this.secret != null ? this.secret.hashCode() : 0)) * 31;
        // HashCombiner.combineHash receives the endpoint, the running total and the multiplier 31.
        // Region and locale are then added and multiplied in turn.
        int hashCode2 = HashCombiner.combineHash(this.endpoint, hashCode, 31);
        String region = this.region;
        int hashCode3 = (hashCode2 + (region != null ? region.hashCode() : 0)) * 31;
        String locale = this.locale;
        int hashCode4 = (hashCode3 + (locale != null ? locale.hashCode() : 0)) * 31;
        String suffix = this.suffix;
        // The suffix is added last and is not multiplied afterwards. If suffix is null, i stays 0.
        if (suffix != null) {
            i = suffix.hashCode();
        }
        // The int arithmetic can overflow. It wraps silently, which only spreads the hash values
        // around.
        return hashCode4 + i;
    }


}
