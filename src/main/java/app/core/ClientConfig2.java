/*
 * Immutable value holder for a session, two optional view handles and labeled options. The
 * constructor rejects a null session or options but accepts null for either handle. equals,
 * hashCode and toString follow that split: the handles are guarded against null, while session and
 * options are used directly. equals checks the session by reference and the other three fields
 * through Checks.nullSafeEquals.
 */
package app.core;

public final class ClientConfig2 {
    public final RequestOptions2 session;
    /**
     * May be null; equals, hashCode and toString each handle a null value here.
     */
    public final ViewHandle primaryRef;
    /**
     * Also nullable, and handled the same way as primaryRef.
     */
    public final ViewHandle secondaryRef;
    /**
     * Required non-null by the constructor, which is why hashCode calls options.hashCode() without
     * a guard.
     */
    public final LabeledValue options;

    public ClientConfig2(RequestOptions2 session, ViewHandle primaryRef, ViewHandle secondaryRef,
            LabeledValue options) {
        char[] chars = new char[8];
        chars[2] = (char)(0x7e55 ^ 0x7e21);
        chars[0] = (char)(chars[2] ^ 0x17);
        chars[1] = (char)(chars[2] ^ 0x15);
        chars[5] = (char)(chars[0] ^ 0xc);
        chars[7] = (char)(chars[0] ^ 0x1a);
        chars[3] = (char)(chars[2] ^ 0x11);
        chars[4] = (char)(chars[7] ^ 0x1e);
        chars[6] = (char)(chars[3] ^ 0x17);
        // Only session and options are checked; the two handles are stored as given, null
        // included.
        Checks.requireNonNullParam(session, new String(chars).intern());
        char[] chars2 = new char[10];
        chars2[0] = (char)(0x4a45 ^ 0x4a26);
        chars2[1] = (char)(chars2[0] ^ 0xc);
        chars2[2] = (char)(chars2[1] ^ 0x2);
        chars2[5] = (char)(chars2[2] ^ 0x3);
        chars2[6] = (char)(chars2[0] ^ 0x2a);
        chars2[3] = (char)(chars2[5] ^ 0x3);
        chars2[7] = (char)(chars2[6] ^ 0x2d);
        chars2[9] = (char)(chars2[6] ^ 0x28);
        chars2[8] = (char)(chars2[2] ^ 0x8);
        chars2[4] = (char)(chars2[7] ^ 0xb);
        Checks.requireNonNullParam(options, new String(chars2).intern());

        // The fields are final, so they are assigned once here and cannot be reassigned later.
        this.session = session;
        this.primaryRef = primaryRef;
        this.secondaryRef = secondaryRef;
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof ClientConfig2)) return false;
        ClientConfig2 other = (ClientConfig2) o;
        // The session is compared by identity, not equals, so two configs holding equal but
        // distinct session objects are unequal.
        if (session != other.session) return false;
        // Unlike session, the remaining three fields are compared through Checks.nullSafeEquals
        // instead of by reference.
        if (!Checks.nullSafeEquals(primaryRef, other.primaryRef)) return false;
        if (!Checks.nullSafeEquals(secondaryRef, other.secondaryRef)) return false;
        return Checks.nullSafeEquals(options, other.options);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in field order. With both handles null, and session and options
        // hashing to s and o, the result is ((s*31+0)*31+0)*31+o = 29791*s + o, and int overflow
        // wraps silently. Using session.hashCode() stays consistent with the identity check in
        // equals, because one object gives one hash.
        int result = session.hashCode();
        // A null handle adds 0 before the next multiply, keeping its position in the fold.
        result = 31 * result + (primaryRef == null ? 0 : primaryRef.hashCode());
        result = 31 * result + (secondaryRef == null ? 0 : secondaryRef.hashCode());
        result = 31 * result + options.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The output is five fixed text pieces, each assembled char by char. They are interleaved
        // with the four fields in declaration order: session, primaryRef, secondaryRef, options,
        // followed by a one-char closing piece.
        char[] chars = new char[35];
        chars[24] = (char)(0x192e ^ 0x194b);
        chars[5] = (char)(chars[24] ^ 0x11);
        chars[33] = (char)(chars[24] ^ 0x1c);
        chars[19] = (char)(chars[24] ^ 0x2c);
        chars[23] = (char)(chars[33] ^ 0xd);
        chars[10] = (char)(chars[23] ^ 0x3d);
        chars[0] = (char)(chars[24] ^ 0x2c);
        chars[11] = (char)(chars[0] ^ 0x2d);
        chars[30] = (char)(chars[5] ^ 0x13);
        chars[29] = (char)(chars[23] ^ 0x11);
        chars[12] = (char)(chars[5] ^ 0x11);
        chars[1] = (char)(chars[11] ^ 0xa);
        chars[26] = (char)(chars[33] ^ 0x1a);
        chars[4] = (char)(chars[30] ^ 0x14);
        chars[31] = (char)(chars[24] ^ 0xa);
        chars[20] = (char)(chars[0] ^ 0x1a);
        chars[2] = (char)(chars[30] ^ 0x11);
        chars[25] = (char)(chars[2] ^ 0x5e);
        chars[13] = (char)(chars[0] ^ 0x28);
        chars[14] = (char)(chars[24] ^ 0x35);
        chars[7] = (char)(chars[31] ^ 0xa);
        chars[34] = (char)(chars[7] ^ 0x58);
        chars[21] = (char)(chars[7] ^ 0x11);
        chars[6] = (char)(chars[19] ^ 0x24);
        chars[16] = (char)(chars[2] ^ 0x11);
        chars[32] = (char)(chars[14] ^ 0x22);
        chars[28] = (char)(chars[10] ^ 0x3d);
        chars[9] = (char)(chars[2] ^ 0x2);
        chars[17] = (char)(chars[34] ^ 0x58);
        chars[15] = (char)(chars[13] ^ 0x0);
        chars[3] = (char)(chars[20] ^ 0x36);
        chars[27] = (char)(chars[7] ^ 0x4);
        chars[18] = (char)(chars[31] ^ 0x3a);
        chars[22] = (char)(chars[14] ^ 0x31);
        chars[8] = (char)(chars[4] ^ 0x1d);

        // StringBuilder.append(Object) prints null for a null value, so a missing handle shows as
        // null rather than throwing.
        StringBuilder sb = new StringBuilder(new String(chars).intern()).append(session);

        char[] chars2 = new char[20];
        chars2[18] = (char)(0xffffc323 ^ 0xffffc353);
        chars2[12] = (char)(chars2[18] ^ 0x39);
        chars2[13] = (char)(chars2[18] ^ 0x14);
        chars2[16] = (char)(chars2[18] ^ 0x24);
        chars2[11] = (char)(chars2[16] ^ 0x38);
        chars2[0] = (char)(chars2[11] ^ 0x40);
        chars2[2] = (char)(chars2[11] ^ 0x5);
        chars2[9] = (char)(chars2[0] ^ 0x59);
        chars2[3] = (char)(chars2[18] ^ 0x1e);
        chars2[19] = (char)(chars2[18] ^ 0x4d);
        chars2[14] = (char)(chars2[12] ^ 0x2c);
        chars2[8] = (char)(chars2[16] ^ 0x30);
        chars2[7] = (char)(chars2[11] ^ 0x5);
        chars2[15] = (char)(chars2[19] ^ 0x5c);
        chars2[5] = (char)(chars2[13] ^ 0xd);
        chars2[17] = (char)(chars2[14] ^ 0xa);
        chars2[10] = (char)(chars2[11] ^ 0xd);
        chars2[6] = (char)(chars2[8] ^ 0x12);
        chars2[4] = (char)(chars2[18] ^ 0x14);
        chars2[1] = (char)(chars2[15] ^ 0x41);
        // Second label, then primaryRef, which may print as null.
        StringBuilder sb2 = sb.append(new String(chars2).intern()).append(primaryRef);

        char[] chars3 = new char[23];
        chars3[10] = (char)(0x1fa5 ^ 0x1fc4);
        chars3[6] = (char)(chars3[10] ^ 0x17);
        chars3[9] = (char)(chars3[6] ^ 0x3);
        chars3[7] = (char)(chars3[9] ^ 0x1c);
        chars3[18] = (char)(chars3[6] ^ 0x2);
        chars3[3] = (char)(chars3[10] ^ 0xf);
        chars3[20] = (char)(chars3[10] ^ 0xe);
        chars3[16] = (char)(chars3[3] ^ 0x2c);
        chars3[11] = (char)(chars3[7] ^ 0x5);
        chars3[22] = (char)(chars3[18] ^ 0x49);
        chars3[13] = (char)(chars3[16] ^ 0x26);
        chars3[15] = (char)(chars3[3] ^ 0xf);
        chars3[17] = (char)(chars3[11] ^ 0x3);
        chars3[19] = (char)(chars3[7] ^ 0x1d);
        chars3[4] = (char)(chars3[7] ^ 0xd);
        chars3[5] = (char)(chars3[15] ^ 0x8);
        chars3[8] = (char)(chars3[15] ^ 0x5);
        chars3[21] = (char)(chars3[4] ^ 0x9);
        chars3[12] = (char)(chars3[15] ^ 0x28);
        chars3[0] = (char)(chars3[18] ^ 0x58);
        chars3[1] = (char)(chars3[16] ^ 0x62);
        chars3[14] = (char)(chars3[10] ^ 0x4);
        chars3[2] = (char)(chars3[1] ^ 0x49);
        // Third label, then secondaryRef, likewise nullable.
        StringBuilder sb3 = sb2.append(new String(chars3).intern()).append(secondaryRef);

        char[] chars4 = new char[13];
        chars4[0] = (char)(0xffffa78b ^ 0xffffa7a7);
        chars4[11] = (char)(chars4[0] ^ 0x4d);
        chars4[4] = (char)(chars4[11] ^ 0xc);
        chars4[12] = (char)(chars4[4] ^ 0x50);
        chars4[6] = (char)(chars4[0] ^ 0x43);
        chars4[5] = (char)(chars4[11] ^ 0xc);
        chars4[3] = (char)(chars4[0] ^ 0x43);
        chars4[2] = (char)(chars4[0] ^ 0x4f);
        chars4[10] = (char)(chars4[3] ^ 0xa);
        chars4[8] = (char)(chars4[3] ^ 0x26);
        chars4[9] = (char)(chars4[12] ^ 0x59);
        chars4[7] = (char)(chars4[10] ^ 0xb);
        chars4[1] = (char)(chars4[10] ^ 0x45);
        // Fourth label, then options, which the constructor guarantees is present.
        StringBuilder sb4 = sb3.append(new String(chars4).intern()).append(options);

        char[] chars5 = new char[1];
        // A single closing character is appended after options; the builder is turned into the
        // result only at this step.
        chars5[0] = (char)(0xffff7989 ^ 0xffff79a0);
        return sb4.append(new String(chars5).intern()).toString();
    }
}
