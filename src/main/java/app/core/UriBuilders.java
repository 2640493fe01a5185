/*
 * Turns a base URI string and a NamedKey into a URI with added query parameters, returning either
 * a failure or the built string. buildUri rejects a blank key name, and for a PairKey a blank
 * second value, as a Left holding an IllegalArgumentException. Otherwise it parses the base and
 * appends four kinds of parameter: a one-character marker chosen by key variant, the key name, a
 * fixed parameter, and for a PairKey the second value. The result is returned as a Right.
 */
package app.core;

import android.net.Uri;

public final class UriBuilders {
    /**
     * Bad key values come back as Either.Left rather than being thrown, but a NamedKey that is
     * neither SingleKey nor PairKey throws SdkException after validation, so callers face both
     * failure channels.
     */
    public static final Either<Throwable, String> buildUri(String uri, NamedKey key) {
        char[] cArr0 = new char[6];
        cArr0[4] = 12505 ^ 12458;
        cArr0[3] = (char) (26 ^ cArr0[4]);
        cArr0[2] = (char) (27 ^ cArr0[4]);
        cArr0[0] = (char) (85 ^ cArr0[3]);
        cArr0[5] = (char) (86 ^ cArr0[2]);
        cArr0[1] = (char) (28 ^ cArr0[2]);
        // Only uri goes through the null check; its parameter name, like every literal in this
        // method, is an interned string computed from XOR'd character codes.
        Checks.requireNonNullParam(uri, new String(cArr0).intern());
        String name = key.getKey();
        // A null name and a blank one take the same path, and the method returns before uri is
        // parsed, so a bad key is reported even when the base address is also malformed.
        if (name == null || TextChecks.isBlank(name)) {
            char[] cArr = new char[37];
            cArr[22] = 64214 ^ 64185;
            cArr[6] = (char) (26 ^ cArr[22]);
            cArr[18] = (char) (cArr[22] ^ '\n');
            cArr[17] = (char) (23 ^ cArr[18]);
            cArr[31] = (char) (6 ^ cArr[17]);
            cArr[16] = (char) (27 ^ cArr[17]);
            cArr[21] = (char) (20 ^ cArr[17]);
            cArr[3] = (char) (26 ^ cArr[6]);
            cArr[34] = (char) (14 ^ cArr[22]);
            cArr[15] = (char) (28 ^ cArr[16]);
            cArr[35] = (char) (23 ^ cArr[18]);
            cArr[14] = (char) (23 ^ cArr[21]);
            cArr[5] = (char) (59 ^ cArr[15]);
            cArr[12] = (char) (7 ^ cArr[15]);
            cArr[0] = (char) (17 ^ cArr[6]);
            cArr[7] = (char) (31 ^ cArr[17]);
            cArr[33] = (char) (30 ^ cArr[12]);
            cArr[36] = (char) (11 ^ cArr[21]);
            cArr[2] = (char) (5 ^ cArr[15]);
            cArr[8] = (char) (18 ^ cArr[2]);
            cArr[1] = (char) (0 ^ cArr[18]);
            cArr[20] = (char) (110 ^ cArr[5]);
            cArr[24] = (char) (81 ^ cArr[14]);
            cArr[4] = (char) (84 ^ cArr[20]);
            cArr[27] = (char) (1 ^ cArr[8]);
            cArr[19] = (char) (42 ^ cArr[5]);
            cArr[26] = (char) (23 ^ cArr[31]);
            cArr[32] = (char) (53 ^ cArr[4]);
            cArr[13] = (char) (16 ^ cArr[15]);
            cArr[29] = (char) (22 ^ cArr[26]);
            cArr[9] = (char) (21 ^ cArr[2]);
            cArr[23] = (char) (51 ^ cArr[32]);
            cArr[28] = (char) (9 ^ cArr[21]);
            cArr[11] = (char) (82 ^ cArr[23]);
            cArr[25] = (char) (14 ^ cArr[28]);
            cArr[30] = (char) (47 ^ cArr[32]);
            cArr[10] = (char) (6 ^ cArr[4]);
            // The exception is wrapped in Left and returned, never thrown.
            return new Either.Left(new IllegalArgumentException(new String(cArr).intern()));
        }
        // This applies only to PairKey: a PairKey whose name passed but whose second value is null
        // or blank fails here with its own message.
        if ((key instanceof NamedKey.PairKey) && (((NamedKey.PairKey) key).second == null || TextChecks.isBlank(((NamedKey.PairKey) key).second))) {
            char[] cArr2 = new char[30];
            cArr2[28] = 6098 ^ 6048;
            cArr2[11] = (char) (23 ^ cArr2[28]);
            cArr2[7] = (char) (20 ^ cArr2[11]);
            cArr2[15] = (char) (10 ^ cArr2[11]);
            cArr2[21] = (char) (29 ^ cArr2[28]);
            cArr2[10] = (char) (23 ^ cArr2[11]);
            cArr2[9] = (char) (6 ^ cArr2[15]);
            cArr2[8] = (char) (4 ^ cArr2[7]);
            cArr2[6] = (char) (23 ^ cArr2[28]);
            cArr2[1] = (char) (1 ^ cArr2[28]);
            cArr2[5] = (char) (0 ^ cArr2[10]);
            cArr2[24] = (char) (17 ^ cArr2[6]);
            cArr2[26] = (char) (30 ^ cArr2[5]);
            cArr2[19] = (char) (6 ^ cArr2[6]);
            cArr2[22] = (char) (0 ^ cArr2[8]);
            cArr2[16] = (char) (29 ^ cArr2[21]);
            cArr2[12] = (char) (22 ^ cArr2[5]);
            cArr2[25] = (char) (51 ^ cArr2[10]);
            cArr2[14] = (char) (9 ^ cArr2[21]);
            cArr2[17] = (char) (76 ^ cArr2[26]);
            cArr2[20] = (char) (17 ^ cArr2[28]);
            cArr2[2] = (char) (28 ^ cArr2[22]);
            cArr2[3] = (char) (26 ^ cArr2[24]);
            cArr2[0] = (char) (0 ^ cArr2[9]);
            cArr2[4] = (char) (78 ^ cArr2[3]);
            cArr2[18] = (char) (8 ^ cArr2[2]);
            cArr2[29] = (char) (8 ^ cArr2[11]);
            cArr2[27] = (char) (7 ^ cArr2[14]);
            cArr2[13] = (char) (85 ^ cArr2[22]);
            cArr2[23] = (char) (15 ^ cArr2[27]);
            return new Either.Left(new IllegalArgumentException(new String(cArr2).intern()));
        }
        // buildUpon keeps the parsed uri's existing path and query, so the parameters below are
        // added after any it already carries.
        Uri.Builder buildUpon = Uri.parse(uri).buildUpon();
        String str;
        // The marker is one char from an XOR of two constants per variant, and it becomes the
        // value of the first appended parameter.
        if (key instanceof NamedKey.SingleKey) {
            str = new String(new char[]{(char) (4385 ^ 4452)}).intern();
        } else if (key instanceof NamedKey.PairKey) {
            str = new String(new char[]{(char) (59650 ^ 59717)}).intern();
        } else {
            // This is reached only for a NamedKey subtype other than the two handled here, and it
            // throws instead of returning Left.
            throw new SdkException();
        }
        char[] cArr3 = new char[23];
        cArr3[21] = 42518 ^ 42579;
        cArr3[9] = (char) (0 ^ cArr3[21]);
        cArr3[16] = (char) (17 ^ cArr3[21]);
        cArr3[13] = (char) (16 ^ cArr3[9]);
        cArr3[18] = (char) (5 ^ cArr3[13]);
        cArr3[20] = (char) (30 ^ cArr3[18]);
        cArr3[0] = (char) (5 ^ cArr3[20]);
        cArr3[15] = (char) (10 ^ cArr3[13]);
        cArr3[11] = (char) (17 ^ cArr3[20]);
        cArr3[22] = (char) (16 ^ cArr3[21]);
        cArr3[5] = (char) (8 ^ cArr3[11]);
        cArr3[10] = (char) (7 ^ cArr3[22]);
        cArr3[1] = (char) (26 ^ cArr3[22]);
        cArr3[19] = (char) (17 ^ cArr3[20]);
        cArr3[7] = (char) (20 ^ cArr3[5]);
        cArr3[2] = (char) (17 ^ cArr3[15]);
        cArr3[17] = (char) (18 ^ cArr3[0]);
        cArr3[12] = (char) (3 ^ cArr3[16]);
        cArr3[8] = (char) (25 ^ cArr3[10]);
        cArr3[6] = (char) (10 ^ cArr3[1]);
        cArr3[3] = (char) (4 ^ cArr3[18]);
        cArr3[4] = (char) (27 ^ cArr3[16]);
        cArr3[14] = (char) (16 ^ cArr3[13]);
        // Parameters go on in a fixed order: marker, key name, fixed pair, then the optional
        // second value; appendQueryParameter encodes each name and value.
        buildUpon.appendQueryParameter(new String(cArr3).intern(), str);
        char[] cArr4 = new char[22];
        cArr4[15] = 11399 ^ 11462;
        cArr4[19] = (char) (10 ^ cArr4[15]);
        cArr4[18] = (char) (30 ^ cArr4[15]);
        cArr4[6] = (char) (14 ^ cArr4[19]);
        cArr4[4] = (char) (16 ^ cArr4[18]);
        cArr4[7] = (char) (8 ^ cArr4[19]);
        cArr4[20] = (char) (21 ^ cArr4[15]);
        cArr4[9] = (char) (0 ^ cArr4[6]);
        cArr4[17] = (char) (14 ^ cArr4[19]);
        cArr4[8] = (char) (8 ^ cArr4[7]);
        cArr4[2] = (char) (26 ^ cArr4[20]);
        cArr4[13] = (char) (26 ^ cArr4[20]);
        cArr4[12] = (char) (14 ^ cArr4[4]);
        cArr4[14] = (char) (13 ^ cArr4[15]);
        cArr4[1] = (char) (14 ^ cArr4[12]);
        cArr4[21] = (char) (14 ^ cArr4[12]);
        cArr4[16] = (char) (8 ^ cArr4[4]);
        cArr4[5] = (char) (18 ^ cArr4[6]);
        cArr4[10] = (char) (29 ^ cArr4[21]);
        cArr4[11] = (char) (16 ^ cArr4[1]);
        cArr4[3] = (char) (26 ^ cArr4[2]);
        cArr4[0] = (char) (4 ^ cArr4[4]);
        // getKey() is read again rather than reusing name; the earlier check guarantees it is not
        // blank.
        buildUpon.appendQueryParameter(new String(cArr4).intern(), key.getKey());
        char[] cArr5 = new char[29];
        cArr5[11] = 58506 ^ 58581;
        cArr5[0] = (char) (20 ^ cArr5[11]);
        cArr5[21] = (char) (14 ^ cArr5[0]);
        cArr5[10] = (char) (23 ^ cArr5[21]);
        cArr5[1] = (char) (4 ^ cArr5[0]);
        cArr5[6] = (char) (23 ^ cArr5[10]);
        cArr5[8] = (char) (25 ^ cArr5[10]);
        cArr5[14] = (char) (26 ^ cArr5[11]);
        cArr5[20] = (char) (5 ^ cArr5[0]);
        cArr5[24] = (char) (9 ^ cArr5[1]);
        cArr5[25] = (char) (0 ^ cArr5[1]);
        cArr5[7] = (char) (6 ^ cArr5[14]);
        cArr5[28] = (char) (14 ^ cArr5[8]);
        cArr5[4] = (char) (10 ^ cArr5[21]);
        cArr5[3] = (char) (6 ^ cArr5[10]);
        cArr5[23] = (char) (26 ^ cArr5[14]);
        cArr5[13] = (char) (16 ^ cArr5[28]);
        cArr5[17] = (char) (28 ^ cArr5[14]);
        cArr5[19] = (char) (28 ^ cArr5[7]);
        cArr5[12] = (char) (8 ^ cArr5[19]);
        cArr5[18] = (char) (15 ^ cArr5[19]);
        cArr5[15] = (char) (28 ^ cArr5[7]);
        cArr5[22] = (char) (1 ^ cArr5[3]);
        cArr5[9] = (char) (14 ^ cArr5[0]);
        cArr5[26] = (char) (17 ^ cArr5[7]);
        cArr5[5] = (char) (24 ^ cArr5[4]);
        cArr5[2] = (char) (23 ^ cArr5[17]);
        cArr5[27] = (char) (17 ^ cArr5[26]);
        cArr5[16] = (char) (3 ^ cArr5[12]);
        char[] cArr7 = new char[4];
        cArr7[1] = 36355 ^ 36465;
        cArr7[2] = (char) (7 ^ cArr7[1]);
        cArr7[0] = (char) (1 ^ cArr7[2]);
        cArr7[3] = (char) (17 ^ cArr7[0]);
        // Both the name and the four-character value of this parameter are runtime-built
        // constants, so it is identical on every successful call.
        buildUpon.appendQueryParameter(new String(cArr5).intern(), new String(cArr7).intern());
        // Setting a non-pair key to null lets the following cast succeed for SingleKey, since
        // casting null never throws; pairKey is then null and the extra parameter is skipped.
        if (!(key instanceof NamedKey.PairKey)) {
            key = null;
        }
        NamedKey.PairKey pairKey = (NamedKey.PairKey) key;
        if (pairKey != null) {
            char[] cArr6 = new char[23];
            cArr6[12] = 20316 ^ 20253;
            cArr6[17] = (char) (4 ^ cArr6[12]);
            cArr6[9] = (char) (4 ^ cArr6[12]);
            cArr6[14] = (char) (9 ^ cArr6[17]);
            cArr6[11] = (char) (30 ^ cArr6[12]);
            cArr6[18] = (char) (19 ^ cArr6[14]);
            cArr6[15] = (char) (4 ^ cArr6[17]);
            cArr6[4] = (char) (14 ^ cArr6[12]);
            cArr6[16] = (char) (11 ^ cArr6[14]);
            cArr6[22] = (char) (17 ^ cArr6[11]);
            cArr6[8] = (char) (20 ^ cArr6[11]);
            cArr6[13] = (char) (15 ^ cArr6[15]);
            cArr6[1] = (char) (1 ^ cArr6[13]);
            cArr6[6] = (char) (2 ^ cArr6[16]);
            cArr6[0] = (char) (14 ^ cArr6[6]);
            cArr6[21] = (char) (2 ^ cArr6[8]);
            cArr6[10] = (char) (23 ^ cArr6[17]);
            cArr6[3] = (char) (17 ^ cArr6[6]);
            cArr6[5] = (char) (8 ^ cArr6[18]);
            cArr6[7] = (char) (15 ^ cArr6[14]);
            cArr6[20] = (char) (12 ^ cArr6[11]);
            cArr6[19] = (char) (2 ^ cArr6[8]);
            cArr6[2] = (char) (15 ^ cArr6[12]);
            // second was checked as non-blank earlier, so this value is never empty.
            buildUpon.appendQueryParameter(new String(cArr6).intern(), pairKey.second);
        }
        // For example, a PairKey ends with four appended parameters and a SingleKey with three, in
        // addition to any query the base uri already held.
        String uri2 = buildUpon.build().toString();
        return new Either.Right(uri2);
    }
}
