/*
 * Holds five immutable connection strings (a host, user name, password, endpoint and token) and
 * gives them value semantics. The constructor checks each argument with Checks.requireNonNullParam
 * before any field is assigned, passing a label assembled at runtime from XOR-derived characters.
 * equals and hashCode both cover all five fields, so equal instances hash alike. toString and
 * describe build labelled text the same way: runtime-built label strings interleaved with field
 * values in a StringBuilder, with the token always appended last through HashUtils.appendPair.
 */
package app.core;

/**
 * The class is final and all its fields are final Strings, so an instance cannot change after
 * construction and cannot be subclassed, which keeps equals symmetric.
 */
public final class ClientConfig {
    /**
     * Callers read these public fields directly, and the constructor sets each one exactly once,
     * after all the argument checks.
     */
    public final String hostName;
    public final String userName;
    public final String password;
    public final String endpointUrl;
    public final String authToken;

    /**
     * Argument order is host, user name, password, endpoint, token; swapping two String arguments
     * still compiles, so every call site must match this order.
     */
    public ClientConfig(String hostName, String userName, String password, String endpointUrl, String authToken) {
        // Parameter names for the null checks are built from encoded character arrays.
        char[] chars = new char[5];
        // Each label array is filled by chained XOR: the seed is the XOR of two constants, and
        // every other slot is derived from a slot already assigned. Statements can therefore be
        // reordered only if each source slot is still set before it is read. When both seed
        // operands start with 0xffff, those high halves cancel, and the char cast keeps the low 16
        // bits.
        chars[1] = (char) (0xffffa8ac ^ 0xffffa8c7);
        chars[4] = (char) (chars[1] ^ 0xf);
        chars[2] = (char) (chars[1] ^ 0xa);
        chars[0] = (char) (chars[2] ^ 0xc);
        chars[3] = (char) (chars[2] ^ 0x28);
        // The interned string is only the name passed with the check; the five checks run in
        // parameter order.
        Checks.requireNonNullParam(hostName, new String(chars).intern());
        char[] chars2 = new char[7];
        chars2[6] = (char) (0x64a0 ^ 0x64c4);
        chars2[2] = (char) (chars2[6] ^ 1);
        chars2[1] = (char) (chars2[6] ^ 0x12);
        chars2[3] = (char) (chars2[1] ^ 0x18);
        chars2[5] = (char) (chars2[1] ^ 0x3f);
        chars2[0] = (char) (chars2[5] ^ 0x2c);
        chars2[4] = (char) (chars2[0] ^ 0x11);
        Checks.requireNonNullParam(userName, new String(chars2).intern());
        char[] chars3 = new char[6];
        chars3[4] = (char) (0xffffc266 ^ 0xffffc228);
        chars3[1] = (char) (chars3[4] ^ 0x2b);
        chars3[0] = (char) (chars3[1] ^ 0x15);
        chars3[3] = (char) (chars3[4] ^ 0x3d);
        chars3[2] = (char) (chars3[4] ^ 0x3c);
        chars3[5] = (char) (chars3[4] ^ 0x3c);
        Checks.requireNonNullParam(password, new String(chars3).intern());
        char[] chars4 = new char[3];
        chars4[2] = (char) (0x4968 ^ 0x4912);
        chars4[0] = (char) (chars4[2] ^ 0x18);
        chars4[1] = (char) (chars4[0] ^ 0xe);
        Checks.requireNonNullParam(endpointUrl, new String(chars4).intern());
        char[] chars5 = new char[10];
        chars5[6] = (char) (0xffffe3fe ^ 0xffffe399);
        chars5[7] = (char) (chars5[6] ^ 9);
        chars5[8] = (char) (chars5[6] ^ 0x2e);
        chars5[0] = (char) (chars5[7] ^ 0xd);
        chars5[1] = (char) (chars5[0] ^ 2);
        chars5[4] = (char) (chars5[8] ^ 0x28);
        chars5[3] = (char) (chars5[8] ^ 0x39);
        chars5[2] = (char) (chars5[8] ^ 0x24);
        chars5[9] = (char) (chars5[3] ^ 0x14);
        chars5[5] = (char) (chars5[8] ^ 0x20);
        Checks.requireNonNullParam(authToken, new String(chars5).intern());
        this.hostName = hostName;
        this.userName = userName;
        this.password = password;
        this.endpointUrl = endpointUrl;
        this.authToken = authToken;
    }

    // Without details only the user name, endpoint and token are included.
    public final String describe(boolean includeDetails) {
        // prefix is assigned only on the summary path, because the detailed path returns before it
        // is needed.
        String prefix;
        // The detailed form is exactly toString, which also carries hostName and password; the
        // summary path below leaves both out.
        if (includeDetails) {
            return toString();
        }
        // Four label strings are built on this path: one before userName, one before endpointUrl,
        // one after the endpoint, and a two-character one passed to appendPair with the token.
        char[] chars = new char[35];
        chars[17] = (char) (0x3c64 ^ 0x3c05);
        chars[11] = (char) (chars[17] ^ 0);
        chars[28] = (char) (chars[11] ^ 4);
        chars[34] = (char) (chars[17] ^ 0x46);
        chars[7] = (char) (chars[17] ^ 0xa);
        chars[20] = (char) (chars[7] ^ 0x56);
        chars[31] = (char) (chars[34] ^ 0x6e);
        chars[18] = (char) (chars[17] ^ 0x28);
        chars[27] = (char) (chars[17] ^ 0x17);
        chars[0] = (char) (chars[11] ^ 0x37);
        chars[32] = (char) (chars[28] ^ 1);
        chars[16] = (char) (chars[20] ^ 0x56);
        chars[33] = (char) (chars[32] ^ 0x59);
        chars[19] = (char) (chars[31] ^ 0x2d);
        chars[14] = (char) (chars[7] ^ 0x43);
        chars[5] = (char) (chars[31] ^ 0x28);
        chars[1] = (char) (chars[28] ^ 0xe);
        chars[24] = (char) (chars[28] ^ 0x49);
        chars[26] = (char) (chars[19] ^ 1);
        chars[22] = (char) (chars[14] ^ 2);
        chars[23] = (char) (chars[11] ^ 0x46);
        chars[13] = (char) (chars[28] ^ 4);
        chars[29] = (char) (chars[28] ^ 0xb);
        chars[12] = (char) (chars[26] ^ 0x11);
        chars[10] = (char) (chars[22] ^ 0x6e);
        chars[6] = (char) (chars[13] ^ 2);
        chars[2] = (char) (chars[11] ^ 0);
        chars[9] = (char) (chars[22] ^ 0x58);
        chars[8] = (char) (chars[19] ^ 1);
        chars[21] = (char) (chars[20] ^ 0x1a);
        chars[4] = (char) (chars[10] ^ 0x36);
        chars[25] = (char) (chars[1] ^ 0x4b);
        chars[3] = (char) (chars[6] ^ 0x37);
        chars[15] = (char) (chars[19] ^ 9);
        chars[30] = (char) (chars[16] ^ 0x1f);
        prefix = new String(chars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(this.userName);
        char[] chars2 = new char[20];
        chars2[2] = (char) (0xffffedbf ^ 0xffffed9f);
        chars2[4] = (char) (chars2[2] ^ 0x45);
        chars2[12] = (char) (chars2[2] ^ 7);
        chars2[1] = (char) (chars2[2] ^ 0xc);
        chars2[8] = (char) (chars2[1] ^ 0x5e);
        chars2[11] = (char) (chars2[2] ^ 0xa);
        chars2[19] = (char) (chars2[4] ^ 0x42);
        chars2[14] = (char) (chars2[8] ^ 0x52);
        chars2[3] = (char) (chars2[2] ^ 0x50);
        chars2[10] = (char) (chars2[8] ^ 0x55);
        chars2[15] = (char) (chars2[3] ^ 0x12);
        chars2[5] = (char) (chars2[14] ^ 0x52);
        chars2[17] = (char) (chars2[8] ^ 8);
        chars2[16] = (char) (chars2[12] ^ 0x4b);
        chars2[18] = (char) (chars2[4] ^ 0x58);
        chars2[13] = (char) (chars2[3] ^ 0x5c);
        chars2[9] = (char) (chars2[4] ^ 0x58);
        chars2[0] = (char) (chars2[4] ^ 0x42);
        chars2[6] = (char) (chars2[10] ^ 0x54);
        chars2[7] = (char) (chars2[15] ^ 0x2c);
        StringBuilder builder2 = builder.append(new String(chars2).intern()).append(this.endpointUrl);
        char[] chars3 = new char[15];
        chars3[3] = (char) (0xffffe5e5 ^ 0xffffe586);
        chars3[1] = (char) (chars3[3] ^ 0x4f);
        chars3[5] = (char) (chars3[3] ^ 0xe);
        chars3[4] = (char) (chars3[5] ^ 0xc);
        chars3[12] = (char) (chars3[3] ^ 7);
        chars3[13] = (char) (chars3[5] ^ 0x50);
        chars3[14] = (char) (chars3[13] ^ 0x1a);
        chars3[2] = (char) (chars3[5] ^ 0x4d);
        chars3[11] = (char) (chars3[13] ^ 0x74);
        chars3[10] = (char) (chars3[11] ^ 0x27);
        chars3[6] = (char) (chars3[10] ^ 0x1e);
        chars3[9] = (char) (chars3[11] ^ 0x2e);
        chars3[0] = (char) (chars3[11] ^ 0x6e);
        chars3[7] = (char) (chars3[14] ^ 0x46);
        chars3[8] = (char) (chars3[10] ^ 7);
        StringBuilder builder3 = builder2.append(new String(chars3).intern());
        char[] chars4 = new char[2];
        chars4[1] = (char) (0xffffabee ^ 0xffffabc7);
        chars4[0] = (char) (chars4[1] ^ 0xe);
        // HashUtils.appendPair receives the builder, the token and the two-character string, and
        // its String result is returned as is.
        return HashUtils.appendPair(builder3, this.authToken, new String(chars4).intern());
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut skips the five field comparisons when an instance is compared with
        // itself.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so o is non-null past this point; because the class is
        // final, no subclass can break symmetry.
        if (!(o instanceof ClientConfig)) {
            return false;
        }
        ClientConfig obj = (ClientConfig) o;
        // Checks.nullSafeEquals is applied to each of the five fields, and the chain stops at the
        // first mismatch. Password and token take part, so two configs that differ only in
        // credentials are unequal.
        if (!Checks.nullSafeEquals(this.hostName, obj.hostName) || !Checks.nullSafeEquals(this.userName, obj.userName) || !Checks.nullSafeEquals(this.password, obj.password) || !Checks.nullSafeEquals(this.endpointUrl, obj.endpointUrl) || !Checks.nullSafeEquals(this.authToken, obj.authToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the multiplier 31, as String.hashCode does. hostName and authToken are dereferenced
        // directly, so both must be non-null here, while the other three go through
        // HashCodes.accumulate. For hostName "a", whose hashCode is 97, result starts at 97 * 31 =
        // 3007. int arithmetic wraps silently on overflow.
        int result = this.hostName.hashCode() * 31;
        result = HashCodes.accumulate(this.userName, result, 31);
        result = HashCodes.accumulate(this.password, result, 31);
        result = HashCodes.accumulate(this.endpointUrl, result, 31);
        // The token's hash is added last, without a further multiplication by 31.
        return this.authToken.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Label strings alternate with the field values: a prefix before hostName, labels before
        // userName, password and endpointUrl, a label after the endpoint, and a two-character
        // string handed to appendPair with the token.
        char[] chars = new char[22];
        chars[21] = (char) (0x79af ^ 0x7988);
        chars[6] = (char) (chars[21] ^ 0x44);
        chars[2] = (char) (chars[6] ^ 2);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[10] = (char) (chars[4] ^ 0x36);
        chars[12] = (char) (chars[21] ^ 0x53);
        chars[13] = (char) (chars[6] ^ 2);
        chars[15] = (char) (chars[13] ^ 0xc);
        chars[20] = (char) (chars[10] ^ 0x79);
        chars[8] = (char) (chars[2] ^ 4);
        chars[18] = (char) (chars[6] ^ 0x2a);
        chars[7] = (char) (chars[21] ^ 0x4c);
        chars[16] = (char) (chars[13] ^ 0xa);
        chars[14] = (char) (chars[16] ^ 0x43);
        chars[0] = (char) (chars[16] ^ 0x3d);
        chars[9] = (char) (chars[7] ^ 0x19);
        chars[19] = (char) (chars[7] ^ 0xf);
        chars[1] = (char) (chars[13] ^ 0xa);
        chars[17] = (char) (chars[6] ^ 2);
        chars[5] = (char) (chars[19] ^ 5);
        chars[11] = (char) (chars[10] ^ 0x25);
        chars[3] = (char) (chars[2] ^ 0x35);
        String prefix = new String(chars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(this.hostName);
        char[] chars2 = new char[12];
        chars2[8] = (char) (0x36d0 ^ 0x3699);
        chars2[1] = (char) (chars2[8] ^ 0x65);
        chars2[4] = (char) (chars2[1] ^ 0x5a);
        chars2[6] = (char) (chars2[8] ^ 0x27);
        chars2[7] = (char) (chars2[4] ^ 2);
        chars2[3] = (char) (chars2[6] ^ 0xb);
        chars2[5] = (char) (chars2[3] ^ 0);
        chars2[11] = (char) (chars2[4] ^ 0x51);
        chars2[9] = (char) (chars2[11] ^ 0x43);
        chars2[0] = (char) (chars2[3] ^ 0x42);
        chars2[2] = (char) (chars2[3] ^ 0x45);
        chars2[10] = (char) (chars2[6] ^ 0x53);
        StringBuilder builder2 = builder.append(new String(chars2).intern()).append(this.userName);
        char[] chars3 = new char[11];
        chars3[8] = (char) (0xffff8dd7 ^ 0xffff8da5);
        chars3[0] = (char) (chars3[8] ^ 0x55);
        chars3[1] = (char) (chars3[8] ^ 0x5e);
        chars3[2] = (char) (chars3[0] ^ 7);
        chars3[7] = (char) (chars3[8] ^ 0x3c);
        chars3[4] = (char) (chars3[1] ^ 0x49);
        chars3[5] = (char) (chars3[8] ^ 0);
        chars3[3] = (char) (chars3[5] ^ 2);
        chars3[6] = (char) (chars3[3] ^ 3);
        chars3[9] = (char) (chars3[1] ^ 0x11);
        chars3[10] = (char) (chars3[5] ^ 0x55);
        // The password value goes into the text verbatim, so anything that prints toString or
        // describe(true) receives it.
        StringBuilder builder3 = builder2.append(new String(chars3).intern()).append(this.password);
        char[] chars4 = new char[8];
        chars4[2] = (char) (0x71f4 ^ 0x71d4);
        chars4[6] = (char) (chars4[2] ^ 0x1d);
        chars4[0] = (char) (chars4[6] ^ 0x1a);
        chars4[3] = (char) (chars4[2] ^ 0x42);
        chars4[1] = (char) (chars4[6] ^ 0x11);
        chars4[5] = (char) (chars4[2] ^ 0x5a);
        chars4[4] = (char) (chars4[5] ^ 0x16);
        chars4[7] = (char) (chars4[2] ^ 7);
        StringBuilder builder4 = builder3.append(new String(chars4).intern()).append(this.endpointUrl);
        char[] chars5 = new char[15];
        chars5[1] = (char) (0xffffbdfd ^ 0xffffbdd1);
        chars5[13] = (char) (chars5[1] ^ 0x11);
        chars5[3] = (char) (chars5[1] ^ 0x4f);
        chars5[5] = (char) (chars5[1] ^ 0x41);
        chars5[0] = (char) (chars5[5] ^ 0x4a);
        chars5[7] = (char) (chars5[5] ^ 0xc);
        chars5[9] = (char) (chars5[13] ^ 0x5a);
        chars5[2] = (char) (chars5[3] ^ 0x43);
        chars5[8] = (char) (chars5[7] ^ 8);
        chars5[6] = (char) (chars5[3] ^ 0x13);
        chars5[4] = (char) (chars5[9] ^ 6);
        chars5[14] = (char) (chars5[0] ^ 0);
        chars5[12] = (char) (chars5[2] ^ 0x44);
        chars5[10] = (char) (chars5[13] ^ 0x53);
        chars5[11] = (char) (chars5[14] ^ 0x6e);
        StringBuilder builder5 = builder4.append(new String(chars5).intern());
        char[] chars6 = new char[2];
        chars6[1] = (char) (0xffffaf4d ^ 0xffffaf64);
        chars6[0] = (char) (chars6[1] ^ 0xe);
        // The closing step is the same as in describe, so both forms end with whatever appendPair
        // writes for the token.
        return HashUtils.appendPair(builder5, this.authToken, new String(chars6).intern());
    }
}
