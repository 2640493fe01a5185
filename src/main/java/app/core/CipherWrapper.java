/*
 * Wraps a digest-like engine built from an ASN.1 element, and derives fixed-length byte outputs
 * from an input and a 32-byte context. The constructor creates the engine once. transform checks
 * both lengths and hands off to runCipher with tag 3. runCipher feeds a big-endian header, the
 * input and the context into the engine in that order, then reads keyLength bytes out. Every call
 * on an instance feeds the same engine object, and nothing here synchronizes those calls.
 */
package app.core;

public final class CipherWrapper {
    /**
     * Shared by every runCipher call; each call appends its data to this one engine before
     * producing output.
     */
    public final Digest cipher;
    /**
     * Serves as both the exact input length that transform requires and the number of bytes that
     * runCipher returns.
     */
    public final int keyLength;

    public CipherWrapper(int keyLength, Asn1Element element) {
        super();
        // A null element is rejected up front, so a constructed instance always holds a cipher
        // created by CipherFactory.
        if(element != null) {
            this.cipher = CipherFactory.createCipher(CipherFactory.DEFAULT_FLAGS, element);
            this.keyLength = keyLength;
        }
        else {
            // Assembles the exception message one character at a time, then throws.
            char[] chars = new char[14];
            chars[3] = (char) (0xfffffe85 ^ 0xfffffee0);
            chars[12] = (char) (chars[3] ^ 9);
            chars[5] = (char) (chars[12] ^ 0x18);
            chars[13] = (char) (chars[3] ^ 9);
            chars[1] = (char) (chars[12] ^ 5);
            chars[4] = (char) (chars[5] ^ 7);
            chars[6] = (char) (chars[5] ^ 0x54);
            chars[0] = (char) (chars[3] ^ 1);
            chars[10] = (char) (chars[6] ^ 0x4e);
            chars[2] = (char) (chars[1] ^ 0xe);
            chars[9] = (char) (chars[1] ^ 0x49);
            chars[8] = (char) (chars[3] ^ 0x58);
            chars[11] = (char) (chars[10] ^ 0x1b);
            chars[7] = (char) (chars[2] ^ 0x5a);
            String str = new String(chars).intern();
            throw new NullPointerException(str);
        }
    }

    public final byte[] transform(byte[] input, byte[] context) {
        byte[] result;
        // The input must match keyLength exactly; with keyLength 32, a 31- or 33-byte input skips
        // this branch and reaches the exception at the end.
        if(input.length == this.keyLength) {
            // The context must be exactly 32 bytes, whatever keyLength is.
            if(context.length == 32) {
                result = this.runCipher(3, input, context);
            } else {
                // Builds the message for a context whose length is not 32.
                char[] chars = new char[20];
                chars[10] = (char) (0x3a52 ^ 0x3a37);
                chars[13] = (char) (chars[10] ^ 0x45);
                chars[8] = (char) (chars[10] ^ 1);
                chars[7] = (char) (chars[13] ^ 0x44);
                chars[2] = (char) (chars[7] ^ 0xb);
                chars[17] = (char) (chars[2] ^ 8);
                chars[12] = (char) (chars[10] ^ 0x16);
                chars[4] = (char) (chars[10] ^ 2);
                chars[3] = (char) (chars[12] ^ 0x1d);
                chars[5] = (char) (chars[17] ^ 0x47);
                chars[1] = (char) (chars[12] ^ 1);
                chars[9] = (char) (chars[2] ^ 0x1d);
                chars[16] = (char) (chars[17] ^ 9);
                chars[6] = (char) (chars[10] ^ 4);
                chars[11] = (char) (chars[10] ^ 0x16);
                chars[15] = (char) (chars[2] ^ 0xa);
                chars[19] = (char) (chars[12] ^ 0x1b);
                chars[18] = (char) (chars[17] ^ 0x13);
                chars[14] = (char) (chars[3] ^ 2);
                chars[0] = (char) (chars[13] ^ 0x57);
                String s1 = new String(chars).intern();
                throw new IllegalArgumentException(s1);
            }
            return result;
        }

        // Reached only when the input length differs from keyLength.
        char[] chars = new char[16];
        chars[4] = (char) (0xffffad40 ^ 0xffffad27);
        chars[6] = (char) (chars[4] ^ 0xc);
        chars[13] = (char) (chars[4] ^ 0);
        chars[0] = (char) (chars[4] ^ 0x10);
        chars[9] = (char) (chars[6] ^ 0x4b);
        chars[11] = (char) (chars[4] ^ 2);
        chars[7] = (char) (chars[6] ^ 0xe);
        chars[15] = (char) (chars[11] ^ 0xd);
        chars[14] = (char) (chars[11] ^ 0x11);
        chars[8] = (char) (chars[4] ^ 0x1e);
        chars[3] = (char) (chars[6] ^ 5);
        chars[2] = (char) (chars[8] ^ 0x16);
        chars[10] = (char) (chars[3] ^ 2);
        chars[1] = (char) (chars[10] ^ 0x1e);
        chars[12] = (char) (chars[8] ^ 0x17);
        chars[5] = (char) (chars[10] ^ 0x4c);
        String s = new String(chars).intern();
        throw new IllegalArgumentException(s);
    }

    public final byte[] runCipher(int tag, byte[] input, byte[] context) {
        int keyLength = this.keyLength;
        // The header is built from both keyLength and the tag, so different tags or lengths give
        // different engine input even when the input and context are equal.
        byte[] toBigEndianResult = ByteUtils.toBigEndian(keyLength, tag);
        // The order of the three updates is part of the result: header, then input, then context.
        this.cipher.updateRange(0, toBigEndianResult, toBigEndianResult.length);
        this.cipher.updateRange(0, input, input.length);
        this.cipher.updateRange(0, context, context.length);

        // The output size follows keyLength, not the engine; for example, keyLength 32 gives a
        // 32-byte array.
        byte[] output = new byte[keyLength];
        Digest engine = this.cipher;
        // An engine that is a ByteReader fills exactly keyLength bytes; any other engine finishes
        // through doFinal, writing from offset 0.
        if (engine instanceof ByteReader) {
            ByteReader byteReader = (ByteReader)engine;
            byteReader.readInto(0, output, keyLength);
        } else {
            engine.doFinal(0, output);
        }
        return output;
    }
}
