/*
 * Hashes a string into lowercase hexadecimal text. It encodes the input with
 * Charsets.primaryCharset, digests the bytes with a MessageDigest whose algorithm name is built at
 * run time, and writes each digest byte as exactly two hex digits. Each name string passed to the
 * Checks helpers is also built at run time from a char array, where each slot is derived by XOR
 * from one constant or from an earlier slot. Any failure, checked or not, leaves transform
 * unchanged through sneakyThrow.
 */
package app.core;

import java.security.MessageDigest;

public final class DigestHasher implements StringTransform {
    @Override
    public final String transform(final String value) {
        // The whole body sits in one try so that checked exceptions from getInstance, such as
        // NoSuchAlgorithmException, reach the caller as thrown, without being declared or wrapped.
        try {
            char[] paramChars = new char[7];
            paramChars[3] = (char) (0x48fe ^ 0x488a);
            paramChars[2] = (char) (paramChars[3] ^ 0x1a);
            paramChars[5] = (char) (paramChars[3] ^ 0x1a);
            paramChars[0] = (char) (paramChars[2] ^ 0xd);
            paramChars[1] = (char) (paramChars[3] ^ 0x1b);
            paramChars[6] = (char) (paramChars[1] ^ 0x1b);
            paramChars[4] = (char) (paramChars[5] ^ 0xb);
            // Rejects a null input through Checks before any hashing starts, so a null never
            // reaches getBytes.
            Checks.requireNonNullParam(value, (new String(paramChars)).intern());
            // The slots are filled out of index order because each one depends on a slot computed
            // earlier; reordering these assignments would change the resulting name.
            char[] methodChars = new char[7];
            methodChars[2] = (char) (0x6120 ^ 0x6161);
            methodChars[3] = (char) (methodChars[2] ^ 0x6c);
            methodChars[5] = (char) (methodChars[2] ^ 0x74);
            methodChars[1] = (char) (methodChars[3] ^ 0x65);
            methodChars[0] = (char) (methodChars[3] ^ 0x7e);
            methodChars[4] = (char) (methodChars[2] ^ 0x73);
            methodChars[6] = (char) (methodChars[2] ^ 0x77);
            // intern() returns the canonical pooled instance, so repeated calls share one String
            // object for this name.
            String method = (new String(methodChars)).intern();
            // getInstance throws NoSuchAlgorithmException if no provider on the platform supports
            // the built name; the catch below rethrows it.
            MessageDigest messageDigest = MessageDigest.getInstance(method);
            // Collects the hex digits. Its final length is twice the digest length, for example 32
            // characters for a 16-byte digest.
            StringBuffer stringBuffer = new StringBuffer();
            // An empty input yields an empty byte array, which still produces a full fixed-length
            // digest.
            byte[] bytes = value.getBytes(Charsets.primaryCharset);
            char[] bytesChars = new char[43];
            bytesChars[23] = (char) (0xffff8f1c ^ 0xffff8f7b);
            bytesChars[8] = (char) (bytesChars[23] ^ 0xd);
            bytesChars[21] = (char) (bytesChars[8] ^ 3);
            bytesChars[41] = (char) (bytesChars[23] ^ 0x13);
            bytesChars[18] = (char) (bytesChars[8] ^ 0x39);
            bytesChars[19] = (char) (bytesChars[23] ^ 0x13);
            bytesChars[28] = (char) (bytesChars[21] ^ 0x1d);
            bytesChars[29] = (char) (bytesChars[21] ^ 0x2b);
            bytesChars[12] = (char) (bytesChars[23] ^ 0x49);
            bytesChars[24] = (char) (bytesChars[23] ^ 0x4e);
            bytesChars[7] = (char) (bytesChars[23] ^ 0x47);
            bytesChars[20] = (char) (bytesChars[29] ^ 0x30);
            bytesChars[3] = (char) (bytesChars[29] ^ 0x31);
            bytesChars[38] = (char) (bytesChars[29] ^ 0x30);
            bytesChars[30] = (char) (bytesChars[19] ^ 0xd);
            bytesChars[10] = (char) (bytesChars[24] ^ 0x5f);
            bytesChars[32] = (char) (bytesChars[18] ^ 0x36);
            bytesChars[36] = (char) (bytesChars[38] ^ 0x1a);
            bytesChars[16] = (char) (bytesChars[7] ^ 0x47);
            bytesChars[9] = (char) (bytesChars[10] ^ 0x17);
            bytesChars[17] = (char) (bytesChars[10] ^ 0x58);
            bytesChars[13] = (char) (bytesChars[23] ^ 0xb);
            bytesChars[31] = (char) (bytesChars[16] ^ 0x13);
            bytesChars[40] = (char) (bytesChars[32] ^ 0);
            bytesChars[35] = (char) (bytesChars[10] ^ 0x15);
            bytesChars[11] = (char) (bytesChars[20] ^ 0x13);
            bytesChars[14] = (char) (bytesChars[36] ^ 9);
            bytesChars[6] = (char) (bytesChars[23] ^ 0x14);
            bytesChars[34] = (char) (bytesChars[41] ^ 0x5c);
            bytesChars[5] = (char) (bytesChars[34] ^ 0x49);
            bytesChars[26] = (char) (bytesChars[18] ^ 0x34);
            bytesChars[27] = (char) (bytesChars[18] ^ 0x36);
            bytesChars[0] = (char) (bytesChars[40] ^ 0x11);
            bytesChars[33] = (char) (bytesChars[35] ^ 0x10);
            bytesChars[25] = (char) (bytesChars[35] ^ 0x4d);
            bytesChars[39] = (char) (bytesChars[8] ^ 0x19);
            bytesChars[1] = (char) (bytesChars[31] ^ 0x1c);
            bytesChars[2] = (char) (bytesChars[34] ^ 0x41);
            bytesChars[42] = (char) (bytesChars[1] ^ 0x41);
            bytesChars[37] = (char) (bytesChars[12] ^ 0x4f);
            bytesChars[22] = (char) (bytesChars[5] ^ 0xf);
            bytesChars[15] = (char) (bytesChars[19] ^ 0x1a);
            bytesChars[4] = (char) (bytesChars[33] ^ 0x53);
            Checks.checkNotNullNamed(bytes, (new String(bytesChars)).intern());
            // digest(bytes) both feeds the input and completes the hash. The MessageDigest is
            // created on each call, so no state carries over between transforms.
            byte[] digest = messageDigest.digest(bytes);
            char[] digestChars = new char[11];
            digestChars[7] = (char) (0x2a58 ^ 0x2a76);
            digestChars[3] = (char) (digestChars[7] ^ 0x4b);
            digestChars[0] = (char) (digestChars[7] ^ 0x4a);
            digestChars[6] = (char) (digestChars[3] ^ 0x4d);
            digestChars[1] = (char) (digestChars[7] ^ 0x47);
            digestChars[5] = (char) (digestChars[7] ^ 0x5a);
            digestChars[10] = (char) (digestChars[0] ^ 0x4d);
            digestChars[8] = (char) (digestChars[10] ^ 7);
            digestChars[2] = (char) (digestChars[8] ^ 0x49);
            digestChars[4] = (char) (digestChars[6] ^ 0x5b);
            digestChars[9] = (char) (digestChars[0] ^ 0x4a);
            Checks.checkNotNullNamed(digest, (new String(digestChars)).intern());
            byte[] array = digest;
            int length = digest.length;
            // The loop walks the digest once by index and returns from inside when n reaches the
            // length.
            int n = 0;
            while (true) {
                if (n >= length) {
                    // With a zero-length digest this branch runs on the first pass and returns an
                    // empty string.
                    String result = stringBuffer.toString();
                    char[] resultChars = new char[13];
                    resultChars[6] = (char) (0x1dd4 ^ 0x1dba);
                    resultChars[9] = (char) (resultChars[6] ^ 0x40);
                    resultChars[8] = (char) (resultChars[9] ^ 6);
                    resultChars[3] = (char) (resultChars[6] ^ 0x1a);
                    resultChars[4] = (char) (resultChars[6] ^ 0x1c);
                    resultChars[0] = (char) (resultChars[6] ^ 0x1a);
                    resultChars[10] = (char) (resultChars[8] ^ 6);
                    resultChars[7] = (char) (resultChars[4] ^ 0x15);
                    resultChars[2] = (char) (resultChars[7] ^ 0x34);
                    resultChars[12] = (char) (resultChars[9] ^ 7);
                    resultChars[11] = (char) (resultChars[2] ^ 0x7d);
                    resultChars[5] = (char) (resultChars[3] ^ 0x1d);
                    resultChars[1] = (char) (resultChars[12] ^ 0x46);
                    Checks.checkNotNullNamed(result, (new String(resultChars)).intern());
                    return result;
                }
                // Masking with 0xFF turns the signed byte into 0..255 before formatting, so a byte
                // of -1 gives "ff" instead of "ffffffff".
                String hex = Integer.toHexString(array[n] & 0xFF);
                char[] hexChars = new char[16];
                hexChars[14] = (char) (0xffffd07e ^ 0xffffd050);
                hexChars[0] = (char) (hexChars[14] ^ 0x5a);
                hexChars[13] = (char) (hexChars[14] ^ 0);
                hexChars[2] = (char) (hexChars[13] ^ 0x66);
                hexChars[12] = (char) (hexChars[0] ^ 0x5a);
                hexChars[5] = (char) (hexChars[0] ^ 0x27);
                hexChars[3] = (char) (hexChars[12] ^ 0x4b);
                hexChars[8] = (char) (hexChars[13] ^ 0x47);
                hexChars[15] = (char) (hexChars[2] ^ 0x61);
                hexChars[7] = (char) (hexChars[2] ^ 0x3a);
                hexChars[9] = (char) (hexChars[0] ^ 0x1a);
                hexChars[11] = (char) (hexChars[9] ^ 0x46);
                hexChars[1] = (char) (hexChars[0] ^ 0x1b);
                hexChars[6] = (char) (hexChars[2] ^ 0x3c);
                hexChars[4] = (char) (hexChars[6] ^ 0xc);
                hexChars[10] = (char) (hexChars[6] ^ 0x13);
                Checks.checkNotNullNamed(hex, (new String(hexChars)).intern());
                // toHexString drops leading zeros, so bytes below 16 give a single digit. The
                // padding keeps every byte at two digits: 0x0A gives "a" and is appended as "0a",
                // which keeps output positions aligned to bytes.
                if (hex.length() == 1) {
                    stringBuffer.append('0');
                }
                stringBuffer.append(hex);
                ++n;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; using it as the operand of throw lets the
            // compiler treat this branch as ending the method.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at run time, so no cast check happens and the
        // original throwable propagates as it is, while T lets callers skip declaring it.
        throw (T) thrown;
    }
}
