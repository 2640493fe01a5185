/*
 * Holds one session's credentials as an immutable value: five caller-supplied strings plus fixed
 * issuer, audience, scope, timeout and algorithm values that the constructor fills in itself. The
 * constructor first passes each caller argument to Checks.requireNonNullParam, together with a
 * name assembled from characters, and then stores the arguments and builds the fixed strings the
 * same way. equals and hashCode both cover all eleven fields, so equal instances also hash alike.
 * toString writes every field after a label of its own.
 */
package app.core;

/**
 * Declared final so no subclass can add fields, which keeps the instanceof test in equals
 * symmetric.
 */
public final class SessionCredentials2 {

    /**
     * Caller-supplied and checked in the constructor; hashCode calls its hashCode directly rather
     * than through a helper.
     */
    public final String userId;

    /**
     * Caller-supplied and passed to the constructor's check before any field is assigned.
     */
    public final String deviceId;

    /**
     * Caller-supplied and checked the same way as userId and deviceId.
     */
    public final String sessionKey;

    /**
     * Never taken from a caller: the constructor builds it from a fixed character sequence, so
     * every instance carries the same issuer.
     */
    public final String issuer;

    /**
     * Fixed like issuer and identical for every instance.
     */
    public final String audience;

    /**
     * Fixed string built in the constructor, identical across instances.
     */
    public final String scope;

    /**
     * Always 300 seconds, that is five minutes (300 / 60 = 5).
     */
    public final long idleTimeoutSeconds;

    /**
     * Always 14400 seconds, that is four hours (14400 / 3600 = 4), or 48 times the idle timeout.
     */
    public final long maxAgeSeconds;

    /**
     * Caller-supplied and checked; it is compared in equals, hashed and written out by toString
     * like every other field.
     */
    public final String secret;

    /**
     * Built through algorithmChars with a fixed seed, so it is the same five-character string for
     * every instance.
     */
    public final String algorithm;

    /**
     * Caller-supplied and checked; hashCode adds its hash last, without a multiplier.
     */
    public final String signature;

    // All strings in this class are assembled from XOR-encoded characters.
    public SessionCredentials2(String userId,
                               String deviceId,
                               String sessionKey,
                               String secret,
                               String signature) {
        // Each name array is filled from one seed character computed from two constants, and every
        // other slot is an XOR of a slot already set, so the assignments must run in this order;
        // moving a line above the one it reads would read the default zero char and change the
        // name.
        char[] userIdName = new char[6];
        // The two constants share their upper bits, so the XOR cancels them and the cast to char
        // keeps only the low 16 bits of the result.
        userIdName[5] = (char) (0xffff9c1b ^ 0xffff9c6f);
        userIdName[3] = (char) (userIdName[5] ^ 6);
        userIdName[0] = (char) (userIdName[5] ^ 7);
        userIdName[2] = (char) (userIdName[5] ^ 0x17);
        userIdName[1] = (char) (userIdName[0] ^ 0x16);
        userIdName[4] = (char) (userIdName[5] ^ 0x11);
        // All five argument checks run before the first field assignment, so if a check throws, no
        // field of the object has been set.
        Checks.requireNonNullParam(userId, new String(userIdName).intern());
        // Same scheme with five slots seeded at index 4, so the fill order differs from the array
        // order.
        char[] deviceIdName = new char[5];
        deviceIdName[4] = (char) (0x461 ^ 0x405);
        deviceIdName[1] = (char) (deviceIdName[4] ^ 1);
        deviceIdName[0] = (char) (deviceIdName[1] ^ 0xe);
        deviceIdName[3] = (char) (deviceIdName[1] ^ 0x2c);
        deviceIdName[2] = (char) (deviceIdName[4] ^ 0x1d);
        Checks.requireNonNullParam(deviceId, new String(deviceIdName).intern());
        // Eight slots seeded at index 2; slot 0 is filled last because it is derived from slot 7.
        char[] sessionKeyName = new char[8];
        sessionKeyName[2] = (char) (0x5020 ^ 0x5049);
        sessionKeyName[1] = (char) (sessionKeyName[2] ^ 5);
        sessionKeyName[6] = (char) (sessionKeyName[1] ^ 0x25);
        sessionKeyName[7] = (char) (sessionKeyName[6] ^ 0x2d);
        sessionKeyName[4] = (char) (sessionKeyName[2] ^ 7);
        sessionKeyName[3] = (char) (sessionKeyName[6] ^ 0x2c);
        sessionKeyName[5] = (char) (sessionKeyName[3] ^ 0x11);
        sessionKeyName[0] = (char) (sessionKeyName[7] ^ 7);
        Checks.requireNonNullParam(sessionKey, new String(sessionKeyName).intern());
        // Twenty-one slots seeded at index 16; the chain fans out through slots 11 and 12, and
        // slots 0 and 2 come last because they read slots 10 and 5.
        char[] secretName = new char[21];
        secretName[16] = (char) (0xffffd7fc ^ 0xffffd78f);
        secretName[17] = (char) (secretName[16] ^ 0x16);
        secretName[11] = (char) (secretName[16] ^ 0x1a);
        secretName[15] = (char) (secretName[17] ^ 4);
        secretName[4] = (char) (secretName[11] ^ 0xc);
        secretName[12] = (char) (secretName[16] ^ 0x1c);
        secretName[19] = (char) (secretName[11] ^ 0x1b);
        secretName[5] = (char) (secretName[11] ^ 7);
        secretName[1] = (char) (secretName[16] ^ 6);
        secretName[6] = (char) (secretName[12] ^ 0x1b);
        secretName[7] = (char) (secretName[1] ^ 0x1c);
        secretName[8] = (char) (secretName[4] ^ 6);
        secretName[3] = (char) (secretName[11] ^ 1);
        secretName[9] = (char) (secretName[16] ^ 0x12);
        secretName[10] = (char) (secretName[11] ^ 0x1d);
        secretName[20] = (char) (secretName[19] ^ 0x1e);
        secretName[13] = (char) (secretName[12] ^ 1);
        secretName[14] = (char) (secretName[15] ^ 0x23);
        secretName[18] = (char) (secretName[15] ^ 0x34);
        secretName[0] = (char) (secretName[10] ^ 0x15);
        secretName[2] = (char) (secretName[5] ^ 0x1a);
        Checks.requireNonNullParam(secret, new String(secretName).intern());
        // Twenty-five slots seeded at index 18; slots 1, 5 and 8 all take slot 18 XOR 0x2d, and
        // the two XORs with 0 copy a slot unchanged, so slots 16 and 15 repeat slots 8 and 7.
        char[] signatureName = new char[25];
        signatureName[18] = (char) (0xffff834c ^ 0xffff830e);
        signatureName[8] = (char) (signatureName[18] ^ 0x2d);
        signatureName[1] = (char) (signatureName[18] ^ 0x2d);
        signatureName[21] = (char) (signatureName[18] ^ 0x27);
        signatureName[7] = (char) (signatureName[18] ^ 0x2b);
        signatureName[16] = (char) (signatureName[8] ^ 0);
        signatureName[11] = (char) (signatureName[7] ^ 5);
        signatureName[23] = (char) (signatureName[21] ^ 0x17);
        signatureName[5] = (char) (signatureName[18] ^ 0x2d);
        signatureName[24] = (char) (signatureName[5] ^ 3);
        signatureName[9] = (char) (signatureName[11] ^ 0x3a);
        signatureName[4] = (char) (signatureName[21] ^ 3);
        signatureName[20] = (char) (signatureName[5] ^ 0x1c);
        signatureName[2] = (char) (signatureName[8] ^ 0x1d);
        signatureName[12] = (char) (signatureName[9] ^ 0x23);
        signatureName[14] = (char) (signatureName[8] ^ 0x1b);
        signatureName[13] = (char) (signatureName[12] ^ 0x14);
        signatureName[22] = (char) (signatureName[23] ^ 0x27);
        signatureName[3] = (char) (signatureName[1] ^ 0x1b);
        signatureName[10] = (char) (signatureName[22] ^ 0x34);
        signatureName[15] = (char) (signatureName[7] ^ 0);
        signatureName[6] = (char) (signatureName[4] ^ 0xa);
        signatureName[19] = (char) (signatureName[18] ^ 0x23);
        signatureName[17] = (char) (signatureName[14] ^ 0x1a);
        signatureName[0] = (char) (signatureName[2] ^ 2);
        // signature is the last argument checked; only after all five checks return does
        // assignment start.
        Checks.requireNonNullParam(signature, new String(signatureName).intern());
        // The three identity fields take the argument references directly, with no trimming or
        // transformation.
        this.userId = userId;
        this.deviceId = deviceId;
        this.sessionKey = sessionKey;
        // Fixed values start here: issuer, audience and scope ignore every argument, so for
        // instances built by this constructor the equals checks on them always pass.
        char[] issuerChars = new char[10];
        issuerChars[0] = (char) (0xffffc845 ^ 0xffffc836);
        issuerChars[8] = (char) (issuerChars[0] ^ 3);
        issuerChars[3] = (char) (issuerChars[8] ^ 6);
        // XOR with 0 copies slot 8 into slot 9, so those two characters are equal.
        issuerChars[9] = (char) (issuerChars[8] ^ 0);
        issuerChars[5] = (char) (issuerChars[3] ^ 5);
        issuerChars[6] = (char) (issuerChars[5] ^ 7);
        issuerChars[2] = (char) (issuerChars[9] ^ 0x1e);
        issuerChars[7] = (char) (issuerChars[6] ^ 0x35);
        issuerChars[1] = (char) (issuerChars[8] ^ 0x19);
        issuerChars[4] = (char) (issuerChars[1] ^ 0xc);
        // intern returns the pooled instance, so every credentials object refers to one shared
        // String for issuer rather than a copy of its own.
        this.issuer = new String(issuerChars).intern();
        // Five slots seeded at index 3; slots 0 and 1 both derive from slot 4.
        char[] audienceChars = new char[5];
        audienceChars[3] = (char) (0xc19 ^ 0xc70);
        audienceChars[4] = (char) (audienceChars[3] ^ 7);
        audienceChars[0] = (char) (audienceChars[4] ^ 2);
        audienceChars[1] = (char) (audienceChars[4] ^ 1);
        audienceChars[2] = (char) (audienceChars[3] ^ 0xe);
        this.audience = new String(audienceChars).intern();
        // Sixteen slots seeded at index 7, with most slots derived from slot 7 or slot 9.
        char[] scopeChars = new char[16];
        scopeChars[7] = (char) (0x7f55 ^ 0x7f3a);
        scopeChars[8] = (char) (scopeChars[7] ^ 1);
        scopeChars[4] = (char) (scopeChars[7] ^ 0xe);
        scopeChars[9] = (char) (scopeChars[7] ^ 0x3c);
        scopeChars[12] = (char) (scopeChars[7] ^ 0x19);
        scopeChars[15] = (char) (scopeChars[9] ^ 0x36);
        scopeChars[11] = (char) (scopeChars[7] ^ 0x1d);
        scopeChars[10] = (char) (scopeChars[4] ^ 4);
        scopeChars[6] = (char) (scopeChars[15] ^ 0xc);
        scopeChars[1] = (char) (scopeChars[9] ^ 0x32);
        scopeChars[2] = (char) (scopeChars[7] ^ 3);
        scopeChars[0] = (char) (scopeChars[9] ^ 0x25);
        scopeChars[3] = (char) (scopeChars[2] ^ 0x19);
        scopeChars[13] = (char) (scopeChars[1] ^ 8);
        scopeChars[5] = (char) (scopeChars[13] ^ 0x1d);
        scopeChars[14] = (char) (scopeChars[10] ^ 6);
        this.scope = new String(scopeChars).intern();
        // Both timeouts are constants rather than arguments, so no caller can pass a negative or
        // zero value.
        this.idleTimeoutSeconds = 300L;
        this.maxAgeSeconds = 14400L;
        // secret is assigned after the fixed fields are built, and the order of assignments has no
        // effect because none of them reads another field.
        this.secret = secret;
        // The seed is computed from two constants plus 54 and handed to algorithmChars, which XORs
        // it again with its own constant to get the first character.
        char[] algorithmValue = algorithmChars((0x5ad557ce ^ 0x2fae86f6) + 54);
        // Interned like the other fixed strings, so all instances share one algorithm String.
        this.algorithm = new String(algorithmValue).intern();
        this.signature = signature;
    }

    /**
     * Builds the algorithm name from seed: chars[0] is a constant XOR seed and every other slot is
     * a chained XOR, so a different seed changes chars[0] and, through it, all five slots.
     */
    private static char[] algorithmChars(int seed) {
        char[] chars = new char[5];
        chars[0] = (char) (0xffffd15f ^ seed);
        // chars[4] reads chars[2], so this line must stay above that one.
        chars[2] = (char) (chars[0] ^ 9);
        // chars[1] and chars[3] are both chars[0] XOR 0x1f, so those two slots always hold the
        // same character.
        chars[1] = (char) (chars[0] ^ 0x1f);
        chars[4] = (char) (chars[2] ^ 8);
        chars[3] = (char) (chars[0] ^ 0x1f);
        // A new array is returned on each call; the constructor turns it straight into an interned
        // String.
        return chars;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch; Strings go
     * through Checks.nullSafeEquals and the longs through !=.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without a separate null
        // test.
        if (!(o instanceof SessionCredentials2)) {
            return false;
        }

        // The cast cannot fail here because the instanceof test above has passed.
        SessionCredentials2 that = (SessionCredentials2) o;

        if (!Checks.nullSafeEquals(this.userId, that.userId)) {
            return false;
        }

        if (!Checks.nullSafeEquals(this.deviceId, that.deviceId)) {
            return false;
        }

        if (!Checks.nullSafeEquals(this.sessionKey, that.sessionKey)) {
            return false;
        }

        // From here the String fields issuer, audience and scope are constants set by the
        // constructor, so in practice only the five caller-supplied fields decide the result.
        if (!Checks.nullSafeEquals(this.issuer, that.issuer)) {
            return false;
        }

        if (!Checks.nullSafeEquals(this.audience, that.audience)) {
            return false;
        }

        if (!Checks.nullSafeEquals(this.scope, that.scope)) {
            return false;
        }

        // Primitive longs are compared by value with !=, not through the String helper.
        if (this.idleTimeoutSeconds != that.idleTimeoutSeconds) {
            return false;
        }

        if (this.maxAgeSeconds != that.maxAgeSeconds) {
            return false;
        }

        // secret is compared like the other caller-supplied strings, after the two timeouts.
        if (!Checks.nullSafeEquals(this.secret, that.secret)) {
            return false;
        }

        if (!Checks.nullSafeEquals(this.algorithm, that.algorithm)) {
            return false;
        }

        if (!Checks.nullSafeEquals(this.signature, that.signature)) {
            return false;
        }

        // Reached only when all eleven comparisons matched.
        return true;
    }

    /**
     * Folds the same eleven fields that equals compares, in the same order, which keeps equal
     * instances on equal hashes.
     */
    @Override
    public final int hashCode() {
        // userId seeds the hash through its own hashCode, relying on the constructor's check on
        // userId, and is multiplied by 31 before deviceId is mixed in; a userId hash of 1, for
        // example, starts the running result at 31.
        int result = this.userId.hashCode() * 31;
        // Each helper call takes a field, the running result and the multiplier 31 and returns a
        // new running result that the next line feeds back in, so dropping or reordering a call
        // changes the final value.
        result = MiscUtils2.combineHash(this.deviceId, result, 31);
        result = MiscUtils2.combineHash(this.sessionKey, result, 31);
        result = MiscUtils2.combineHash(this.issuer, result, 31);
        result = MiscUtils2.combineHash(this.audience, result, 31);
        result = MiscUtils2.combineHash(this.scope, result, 31);
        // The two long timeouts go through StringHelpers.hashMix instead of the String helper,
        // with the same running result and multiplier.
        result = StringHelpers.hashMix(this.idleTimeoutSeconds, result, 31);
        result = StringHelpers.hashMix(this.maxAgeSeconds, result, 31);
        result = MiscUtils2.combineHash(this.secret, result, 31);
        result = MiscUtils2.combineHash(this.algorithm, result, 31);
        // signature's hash is added at the end without a further multiplication, again calling
        // hashCode directly on a field the constructor checked.
        return this.signature.hashCode() + result;
    }

    /**
     * Builds one line: a header, then each field's value after its label in declaration order,
     * then one closing character; Strings are appended as held and longs in decimal.
     */
    @Override
    public final String toString() {
        // Thirty-two slots seeded at index 12; as in the constructor, each assignment reads only
        // slots set above it.
        char[] header = new char[32];
        header[12] = (char) (0x71a0 ^ 0x71d5);
        header[13] = (char) (header[12] ^ 0x14);
        header[21] = (char) (header[12] ^ 0x13);
        header[24] = (char) (header[13] ^ 0x49);
        header[20] = (char) (header[21] ^ 8);
        header[1] = (char) (header[24] ^ 0x47);
        header[22] = (char) (header[21] ^ 0xf);
        header[3] = (char) (header[22] ^ 0x1d);
        header[10] = (char) (header[22] ^ 8);
        header[7] = (char) (header[20] ^ 7);
        header[25] = (char) (header[22] ^ 0x1a);
        header[9] = (char) (header[12] ^ 0x23);
        header[5] = (char) (header[3] ^ 0x1b);
        header[6] = (char) (header[5] ^ 3);
        header[19] = (char) (header[12] ^ 0x1a);
        header[27] = (char) (header[9] ^ 0x35);
        header[18] = (char) (header[25] ^ 0x30);
        header[4] = (char) (header[19] ^ 9);
        header[23] = (char) (header[25] ^ 0x14);
        header[2] = (char) (header[12] ^ 7);
        header[17] = (char) (header[12] ^ 0x1b);
        header[29] = (char) (header[21] ^ 3);
        header[31] = (char) (header[19] ^ 0x52);
        header[15] = (char) (header[5] ^ 6);
        header[14] = (char) (header[23] ^ 0x13);
        header[11] = (char) (header[24] ^ 0x44);
        header[30] = (char) (header[23] ^ 0x13);
        header[0] = (char) (header[23] ^ 0x37);
        header[26] = (char) (header[7] ^ 0xc);
        header[28] = (char) (header[29] ^ 0x17);
        header[8] = (char) (header[3] ^ 0x1b);
        header[16] = (char) (header[21] ^ 9);
        // The builder starts from the interned header and appends userId straight after it, with
        // no separate label of its own for userId.
        StringBuilder builder = new StringBuilder(new String(header).intern()).append(this.userId);
        // From deviceId on, each field repeats one pattern: build a label array, append the
        // interned label, then append the field value.
        char[] deviceIdLabel = new char[8];
        deviceIdLabel[1] = (char) (0xffffa71e ^ 0xffffa73e);
        deviceIdLabel[7] = (char) (deviceIdLabel[1] ^ 0x1d);
        deviceIdLabel[3] = (char) (deviceIdLabel[1] ^ 0x45);
        deviceIdLabel[4] = (char) (deviceIdLabel[3] ^ 0x1c);
        deviceIdLabel[0] = (char) (deviceIdLabel[4] ^ 0x55);
        deviceIdLabel[5] = (char) (deviceIdLabel[4] ^ 0x30);
        deviceIdLabel[6] = (char) (deviceIdLabel[4] ^ 0x1d);
        deviceIdLabel[2] = (char) (deviceIdLabel[4] ^ 0x12);
        // StringBuilder.append returns the same builder, so the label and value are chained onto
        // it in one statement.
        builder.append(new String(deviceIdLabel).intern()).append(this.deviceId);
        char[] sessionKeyLabel = new char[11];
        sessionKeyLabel[8] = (char) (0xfffffe87 ^ 0xfffffece);
        sessionKeyLabel[7] = (char) (sessionKeyLabel[8] ^ 0x3d);
        sessionKeyLabel[6] = (char) (sessionKeyLabel[8] ^ 0x27);
        sessionKeyLabel[1] = (char) (sessionKeyLabel[8] ^ 0x69);
        sessionKeyLabel[9] = (char) (sessionKeyLabel[1] ^ 0x44);
        sessionKeyLabel[10] = (char) (sessionKeyLabel[9] ^ 0x59);
        sessionKeyLabel[0] = (char) (sessionKeyLabel[7] ^ 0x58);
        sessionKeyLabel[4] = (char) (sessionKeyLabel[6] ^ 7);
        sessionKeyLabel[5] = (char) (sessionKeyLabel[7] ^ 0x11);
        sessionKeyLabel[2] = (char) (sessionKeyLabel[7] ^ 0x17);
        sessionKeyLabel[3] = (char) (sessionKeyLabel[9] ^ 8);
        // sessionKey is written out in full after its label.
        builder.append(new String(sessionKeyLabel).intern()).append(this.sessionKey);
        char[] issuerLabel = new char[9];
        issuerLabel[6] = (char) (0x3ffa ^ 0x3f9f);
        issuerLabel[8] = (char) (issuerLabel[6] ^ 0x58);
        issuerLabel[1] = (char) (issuerLabel[6] ^ 0x45);
        issuerLabel[7] = (char) (issuerLabel[8] ^ 0x4f);
        issuerLabel[2] = (char) (issuerLabel[8] ^ 0x54);
        issuerLabel[3] = (char) (issuerLabel[7] ^ 1);
        issuerLabel[4] = (char) (issuerLabel[7] ^ 1);
        issuerLabel[0] = (char) (issuerLabel[8] ^ 0x11);
        issuerLabel[5] = (char) (issuerLabel[1] ^ 0x55);
        builder.append(new String(issuerLabel).intern()).append(this.issuer);
        char[] audienceLabel = new char[10];
        audienceLabel[8] = (char) (0x4d7b ^ 0x4d0f);
        audienceLabel[3] = (char) (audienceLabel[8] ^ 1);
        audienceLabel[2] = (char) (audienceLabel[8] ^ 7);
        audienceLabel[9] = (char) (audienceLabel[3] ^ 0x48);
        audienceLabel[6] = (char) (audienceLabel[8] ^ 0x11);
        audienceLabel[4] = (char) (audienceLabel[2] ^ 0x11);
        audienceLabel[5] = (char) (audienceLabel[9] ^ 0x57);
        audienceLabel[1] = (char) (audienceLabel[3] ^ 0x55);
        audienceLabel[7] = (char) (audienceLabel[5] ^ 9);
        audienceLabel[0] = (char) (audienceLabel[2] ^ 0x5f);
        builder.append(new String(audienceLabel).intern()).append(this.audience);
        char[] scopeLabel = new char[11];
        scopeLabel[9] = (char) (0x1441 ^ 0x1424);
        scopeLabel[10] = (char) (scopeLabel[9] ^ 0x58);
        scopeLabel[5] = (char) (scopeLabel[10] ^ 0x54);
        scopeLabel[8] = (char) (scopeLabel[5] ^ 0xa);
        scopeLabel[6] = (char) (scopeLabel[9] ^ 0);
        scopeLabel[4] = (char) (scopeLabel[8] ^ 7);
        scopeLabel[3] = (char) (scopeLabel[6] ^ 0x10);
        scopeLabel[1] = (char) (scopeLabel[10] ^ 0x1d);
        scopeLabel[0] = (char) (scopeLabel[4] ^ 0x48);
        scopeLabel[2] = (char) (scopeLabel[4] ^ 5);
        scopeLabel[7] = (char) (scopeLabel[3] ^ 0x1b);
        builder.append(new String(scopeLabel).intern()).append(this.scope);
        char[] idleTimeoutLabel = new char[23];
        idleTimeoutLabel[15] = (char) (0xffffc209 ^ 0xffffc25a);
        idleTimeoutLabel[13] = (char) (idleTimeoutLabel[15] ^ 0x1a);
        idleTimeoutLabel[2] = (char) (idleTimeoutLabel[13] ^ 0x23);
        idleTimeoutLabel[20] = (char) (idleTimeoutLabel[15] ^ 0x37);
        idleTimeoutLabel[5] = (char) (idleTimeoutLabel[2] ^ 0x3c);
        idleTimeoutLabel[12] = (char) (idleTimeoutLabel[13] ^ 0x30);
        idleTimeoutLabel[11] = (char) (idleTimeoutLabel[20] ^ 0x10);
        idleTimeoutLabel[6] = (char) (idleTimeoutLabel[20] ^ 5);
        idleTimeoutLabel[22] = (char) (idleTimeoutLabel[6] ^ 0x5c);
        idleTimeoutLabel[7] = (char) (idleTimeoutLabel[2] ^ 6);
        idleTimeoutLabel[18] = (char) (idleTimeoutLabel[13] ^ 0x26);
        idleTimeoutLabel[0] = (char) (idleTimeoutLabel[12] ^ 0x55);
        idleTimeoutLabel[4] = (char) (idleTimeoutLabel[5] ^ 0x22);
        idleTimeoutLabel[14] = (char) (idleTimeoutLabel[11] ^ 0x1a);
        idleTimeoutLabel[16] = (char) (idleTimeoutLabel[4] ^ 0x11);
        idleTimeoutLabel[19] = (char) (idleTimeoutLabel[0] ^ 0x42);
        idleTimeoutLabel[21] = (char) (idleTimeoutLabel[19] ^ 0x1d);
        idleTimeoutLabel[1] = (char) (idleTimeoutLabel[14] ^ 0x4e);
        idleTimeoutLabel[17] = (char) (idleTimeoutLabel[16] ^ 6);
        idleTimeoutLabel[9] = (char) (idleTimeoutLabel[20] ^ 0);
        idleTimeoutLabel[10] = (char) (idleTimeoutLabel[6] ^ 8);
        idleTimeoutLabel[8] = (char) (idleTimeoutLabel[15] ^ 0x3a);
        idleTimeoutLabel[3] = (char) (idleTimeoutLabel[19] ^ 0x19);
        // append(long) writes the number in decimal, so this always adds 300.
        builder.append(new String(idleTimeoutLabel).intern()).append(this.idleTimeoutSeconds);
        char[] maxAgeLabel = new char[31];
        maxAgeLabel[4] = (char) (0x6ea5 ^ 0x6ec4);
        maxAgeLabel[23] = (char) (maxAgeLabel[4] ^ 0x32);
        maxAgeLabel[5] = (char) (maxAgeLabel[4] ^ 0x13);
        maxAgeLabel[17] = (char) (maxAgeLabel[5] ^ 0x16);
        maxAgeLabel[26] = (char) (maxAgeLabel[23] ^ 0x3c);
        maxAgeLabel[24] = (char) (maxAgeLabel[23] ^ 0x36);
        maxAgeLabel[18] = (char) (maxAgeLabel[23] ^ 0x3a);
        maxAgeLabel[21] = (char) (maxAgeLabel[18] ^ 0x20);
        maxAgeLabel[7] = (char) (maxAgeLabel[23] ^ 0x21);
        maxAgeLabel[8] = (char) (maxAgeLabel[4] ^ 0x35);
        maxAgeLabel[1] = (char) (maxAgeLabel[21] ^ 0x69);
        maxAgeLabel[13] = (char) (maxAgeLabel[8] ^ 2);
        maxAgeLabel[9] = (char) (maxAgeLabel[13] ^ 0x39);
        maxAgeLabel[0] = (char) (maxAgeLabel[26] ^ 0x43);
        maxAgeLabel[2] = (char) (maxAgeLabel[0] ^ 0x4e);
        maxAgeLabel[30] = (char) (maxAgeLabel[1] ^ 0x1d);
        maxAgeLabel[15] = (char) (maxAgeLabel[8] ^ 0x38);
        maxAgeLabel[25] = (char) (maxAgeLabel[17] ^ 7);
        maxAgeLabel[10] = (char) (maxAgeLabel[0] ^ 0x47);
        maxAgeLabel[20] = (char) (maxAgeLabel[17] ^ 0x1d);
        maxAgeLabel[29] = (char) (maxAgeLabel[17] ^ 0x17);
        maxAgeLabel[28] = (char) (maxAgeLabel[13] ^ 0x32);
        maxAgeLabel[6] = (char) (maxAgeLabel[24] ^ 0);
        maxAgeLabel[27] = (char) (maxAgeLabel[4] ^ 0xf);
        maxAgeLabel[14] = (char) (maxAgeLabel[20] ^ 0x18);
        maxAgeLabel[22] = (char) (maxAgeLabel[1] ^ 0x4e);
        maxAgeLabel[16] = (char) (maxAgeLabel[21] ^ 0x20);
        maxAgeLabel[3] = (char) (maxAgeLabel[6] ^ 0);
        maxAgeLabel[11] = (char) (maxAgeLabel[26] ^ 0xa);
        maxAgeLabel[19] = (char) (maxAgeLabel[2] ^ 0x16);
        maxAgeLabel[12] = (char) (maxAgeLabel[1] ^ 0x4e);
        // Likewise appends 14400, the fixed maximum age.
        builder.append(new String(maxAgeLabel).intern()).append(this.maxAgeSeconds);
        char[] secretLabel = new char[24];
        secretLabel[0] = (char) (0x6b01 ^ 0x6b2d);
        secretLabel[18] = (char) (secretLabel[0] ^ 0x5f);
        secretLabel[16] = (char) (secretLabel[18] ^ 0x31);
        secretLabel[11] = (char) (secretLabel[16] ^ 0x23);
        secretLabel[15] = (char) (secretLabel[0] ^ 0x42);
        secretLabel[23] = (char) (secretLabel[0] ^ 0x11);
        secretLabel[19] = (char) (secretLabel[18] ^ 0x16);
        secretLabel[9] = (char) (secretLabel[23] ^ 0x54);
        secretLabel[1] = (char) (secretLabel[15] ^ 0x4e);
        secretLabel[10] = (char) (secretLabel[23] ^ 0x5e);
        secretLabel[7] = (char) (secretLabel[23] ^ 0x53);
        secretLabel[21] = (char) (secretLabel[7] ^ 0x1c);
        secretLabel[12] = (char) (secretLabel[23] ^ 0x49);
        secretLabel[2] = (char) (secretLabel[11] ^ 0);
        secretLabel[5] = (char) (secretLabel[12] ^ 0x1c);
        secretLabel[17] = (char) (secretLabel[1] ^ 0x41);
        secretLabel[20] = (char) (secretLabel[9] ^ 0x3c);
        secretLabel[4] = (char) (secretLabel[23] ^ 0x49);
        secretLabel[14] = (char) (secretLabel[11] ^ 0xe);
        secretLabel[22] = (char) (secretLabel[11] ^ 0xd);
        secretLabel[8] = (char) (secretLabel[15] ^ 0x1a);
        secretLabel[13] = (char) (secretLabel[19] ^ 0xc);
        secretLabel[3] = (char) (secretLabel[12] ^ 1);
        secretLabel[6] = (char) (secretLabel[3] ^ 0x10);
        // secret is appended exactly as held.
        builder.append(new String(secretLabel).intern()).append(this.secret);
        char[] algorithmLabel = new char[13];
        algorithmLabel[2] = (char) (0x3ecc ^ 0x3ead);
        algorithmLabel[0] = (char) (algorithmLabel[2] ^ 0x4d);
        algorithmLabel[8] = (char) (algorithmLabel[2] ^ 0x12);
        algorithmLabel[6] = (char) (algorithmLabel[8] ^ 0x16);
        algorithmLabel[9] = (char) (algorithmLabel[0] ^ 0x45);
        algorithmLabel[5] = (char) (algorithmLabel[6] ^ 0x33);
        algorithmLabel[4] = (char) (algorithmLabel[9] ^ 0x19);
        algorithmLabel[12] = (char) (algorithmLabel[4] ^ 0x4d);
        algorithmLabel[3] = (char) (algorithmLabel[6] ^ 0x15);
        algorithmLabel[10] = (char) (algorithmLabel[0] ^ 0x43);
        algorithmLabel[1] = (char) (algorithmLabel[0] ^ 0xc);
        algorithmLabel[11] = (char) (algorithmLabel[9] ^ 7);
        algorithmLabel[7] = (char) (algorithmLabel[1] ^ 0x52);
        // algorithm is the fixed string built through algorithmChars, so this part of the output
        // is the same for every instance.
        builder.append(new String(algorithmLabel).intern()).append(this.algorithm);
        char[] signatureLabel = new char[28];
        signatureLabel[1] = (char) (0x7794 ^ 0x77b4);
        signatureLabel[21] = (char) (signatureLabel[1] ^ 0x41);
        signatureLabel[3] = (char) (signatureLabel[1] ^ 0x4f);
        signatureLabel[18] = (char) (signatureLabel[3] ^ 0);
        signatureLabel[10] = (char) (signatureLabel[1] ^ 0x4f);
        signatureLabel[15] = (char) (signatureLabel[1] ^ 0x41);
        signatureLabel[17] = (char) (signatureLabel[18] ^ 6);
        signatureLabel[2] = (char) (signatureLabel[21] ^ 0x11);
        signatureLabel[9] = (char) (signatureLabel[21] ^ 8);
        signatureLabel[4] = (char) (signatureLabel[1] ^ 0x52);
        signatureLabel[27] = (char) (signatureLabel[4] ^ 0x4f);
        signatureLabel[8] = (char) (signatureLabel[3] ^ 3);
        signatureLabel[5] = (char) (signatureLabel[3] ^ 0x1b);
        signatureLabel[24] = (char) (signatureLabel[27] ^ 0x68);
        signatureLabel[6] = (char) (signatureLabel[5] ^ 0x12);
        signatureLabel[19] = (char) (signatureLabel[3] ^ 1);
        signatureLabel[11] = (char) (signatureLabel[2] ^ 0x26);
        signatureLabel[0] = (char) (signatureLabel[18] ^ 0x43);
        signatureLabel[23] = (char) (signatureLabel[24] ^ 0x30);
        signatureLabel[7] = (char) (signatureLabel[18] ^ 0);
        signatureLabel[14] = (char) (signatureLabel[24] ^ 0x20);
        signatureLabel[25] = (char) (signatureLabel[3] ^ 0x1d);
        signatureLabel[22] = (char) (signatureLabel[17] ^ 0x1a);
        signatureLabel[12] = (char) (signatureLabel[2] ^ 0x11);
        signatureLabel[13] = (char) (signatureLabel[3] ^ 3);
        signatureLabel[20] = (char) (signatureLabel[11] ^ 0x14);
        signatureLabel[26] = (char) (signatureLabel[25] ^ 0x1e);
        signatureLabel[16] = (char) (signatureLabel[1] ^ 0x54);
        // Unlike the earlier fields, the label is appended alone here and the value follows in the
        // return statement.
        builder.append(new String(signatureLabel).intern());
        // The local variable shadows the field of the same name but holds the same reference.
        String signature = this.signature;
        // A one-element array built from a single XOR of two constants, appended after the
        // signature as the last character.
        char[] closing = {(char) (0x5f3 ^ 0x5da)};
        // Each call builds a fresh String from the builder; nothing is cached between calls.
        return builder.append(signature).append(new String(closing).intern()).toString();
    }

}
