package app.core;

/**
 * Holds one fixed curve and the key material tied to it. Both factory methods override
 * CachedSource.
 */
public final class SessionSourceFirst extends CachedSource {
    /**
     * Returns a new PrimeCurve2 on every call. createSecondary gets the curve through getPrimary
     * instead of calling this method.
     */
    public @Override CurveParams2 createPrimary() {
        return new PrimeCurve2();
    }

    /**
     * Decodes a seed and looks up a public key by name. It then packs both with two values taken
     * from the same curve object.
     */
    public @Override EcDomainKeyParams createSecondary() {
        // Strings are assembled character by character through XOR chains.
        char[] keyChars = new char[0x28];
        // Both operands share the same high byte, which cancels, so the start value is below
        // 0x100. Every later mask is below 0x80, so all chars stay in that range.
        keyChars[0x1b] = (char) ('\u90fb' ^ '\u90cc');
        keyChars[0xf] = (char) (keyChars[0x1b] ^ 1);
        keyChars[0x14] = (char) (keyChars[0xf] ^ 0xe);
        keyChars[0x26] = (char) (keyChars[0x14] ^ 0xc);
        keyChars[0x5] = (char) (keyChars[0x14] ^ 0x7c);
        keyChars[0x10] = (char) (keyChars[0x1b] ^ 0x72);
        keyChars[0x8] = (char) (keyChars[0xf] ^ 4);
        keyChars[0x1e] = (char) (keyChars[0x26] ^ 7);
        keyChars[0x1a] = (char) (keyChars[0x8] ^ 3);
        keyChars[0x21] = (char) (keyChars[0xf] ^ 5);
        keyChars[0x4] = (char) (keyChars[0x26] ^ 0x77);
        keyChars[0x1] = (char) (keyChars[0x10] ^ 0x75);
        keyChars[0xc] = (char) (keyChars[0x10] ^ 1);
        keyChars[0x19] = (char) (keyChars[0xf] ^ 3);
        keyChars[0x25] = (char) (keyChars[0x21] ^ 0);
        keyChars[0x9] = (char) (keyChars[0x14] ^ 0x7b);
        keyChars[0x1c] = (char) (keyChars[0x5] ^ 0x71);
        keyChars[0x6] = (char) (keyChars[0x1e] ^ 0x76);
        keyChars[0x22] = (char) (keyChars[0x14] ^ 0x7e);
        keyChars[0x11] = (char) (keyChars[0xf] ^ 0);
        keyChars[0x24] = (char) (keyChars[0x22] ^ 0x75);
        keyChars[0x20] = (char) (keyChars[0x1e] ^ 0x75);
        keyChars[0x1f] = (char) (keyChars[0x10] ^ 7);
        keyChars[0x12] = (char) (keyChars[0x21] ^ 4);
        keyChars[0x13] = (char) (keyChars[0x26] ^ 2);
        keyChars[0xe] = (char) (keyChars[0x13] ^ 0xf);
        keyChars[0x3] = (char) (keyChars[0x1e] ^ 0);
        keyChars[0x16] = (char) (keyChars[0x12] ^ 2);
        keyChars[0x15] = (char) (keyChars[0x14] ^ 0xf);
        keyChars[0xa] = (char) (keyChars[0x16] ^ 4);
        keyChars[0x27] = (char) (keyChars[0x1e] ^ 6);
        keyChars[0x2] = (char) (keyChars[0x1c] ^ 0);
        keyChars[0x7] = (char) (keyChars[0xe] ^ 0xd);
        keyChars[0x17] = (char) (keyChars[0x14] ^ 0xe);
        keyChars[0x18] = (char) (keyChars[0x15] ^ 6);
        keyChars[0xd] = (char) (keyChars[0x5] ^ 0x72);
        keyChars[0x0] = (char) (keyChars[0x14] ^ 9);
        keyChars[0x1d] = (char) (keyChars[0x11] ^ 5);
        keyChars[0x23] = (char) (keyChars[0x2] ^ 0xd);
        keyChars[0xb] = (char) (keyChars[0x20] ^ 0x72);

        // The seed is decoded before the curve is fetched. intern returns the pooled instance for
        // this text.
        final byte[] seed = Base64Codec3.decode(new String(keyChars).intern());

        // This one curve object feeds both the key lookup and the last two constructor arguments.
        // That way the key and paramD/paramE always come from a single instance.
        final CurveParams2 curveParams = this.getPrimary();
        char[] nameChars = new char[0x52];
        // The same range rule holds here: the high bytes cancel and every mask is below 0x80.
        nameChars[0x2f] = (char) ('\u44a4' ^ '\u449c');
        nameChars[0x18] = (char) (nameChars[0x2f] ^ 0);
        nameChars[0x48] = (char) (nameChars[0x2f] ^ 0xb);
        nameChars[0x5] = (char) (nameChars[0x2f] ^ 0xe);
        nameChars[0x12] = (char) (nameChars[0x5] ^ 2);
        nameChars[0x35] = (char) (nameChars[0x2f] ^ 0);
        nameChars[0x25] = (char) (nameChars[0x12] ^ 0x76);
        nameChars[0x2] = (char) (nameChars[0x18] ^ 0xc);
        nameChars[0x19] = (char) (nameChars[0x35] ^ 1);
        nameChars[0x1b] = (char) (nameChars[0x2] ^ 0xc);
        nameChars[0x3] = (char) (nameChars[0x25] ^ 3);
        nameChars[0x1] = (char) (nameChars[0x35] ^ 0xc);
        nameChars[0x45] = (char) (nameChars[0x5] ^ 5);
        nameChars[0x40] = (char) (nameChars[0x2] ^ 5);
        nameChars[0x33] = (char) (nameChars[0x48] ^ 2);
        nameChars[0x17] = (char) (nameChars[0x35] ^ 1);
        nameChars[0xe] = (char) (nameChars[0x45] ^ 4);
        nameChars[0x2c] = (char) (nameChars[0x33] ^ 0x70);
        nameChars[0x4a] = (char) (nameChars[0x45] ^ 4);
        nameChars[0x42] = (char) (nameChars[0x33] ^ 1);
        nameChars[0x4d] = (char) (nameChars[0x33] ^ 4);
        nameChars[0x24] = (char) (nameChars[0x3] ^ 2);
        nameChars[0x3e] = (char) (nameChars[0x25] ^ 1);
        nameChars[0x30] = (char) (nameChars[0x2f] ^ 0xd);
        nameChars[0xb] = (char) (nameChars[0x40] ^ 0x74);
        nameChars[0xf] = (char) (nameChars[0xb] ^ 0x76);
        nameChars[0x39] = (char) (nameChars[0x2] ^ 0x70);
        nameChars[0x41] = (char) (nameChars[0x3] ^ 0x73);
        nameChars[0x8] = (char) (nameChars[0x5] ^ 0);
        nameChars[0x51] = (char) (nameChars[0x3] ^ 0x73);
        nameChars[0x23] = (char) (nameChars[0x4d] ^ 6);
        nameChars[0x31] = (char) (nameChars[0x48] ^ 6);
        nameChars[0x50] = (char) (nameChars[0x2f] ^ 0xb);
        nameChars[0x43] = (char) (nameChars[0x31] ^ 1);
        nameChars[0x1e] = (char) (nameChars[0x3] ^ 0x79);
        nameChars[0x34] = (char) (nameChars[0x19] ^ 0xf);
        nameChars[0x46] = (char) (nameChars[0x50] ^ 6);
        nameChars[0x4] = (char) (nameChars[0x19] ^ 0);
        nameChars[0x2e] = (char) (nameChars[0x17] ^ 0xb);
        nameChars[0x38] = (char) (nameChars[0x43] ^ 3);
        nameChars[0x13] = (char) (nameChars[0x31] ^ 3);
        nameChars[0x14] = (char) (nameChars[0x46] ^ 3);
        nameChars[0x32] = (char) (nameChars[0xb] ^ 0x76);
        nameChars[0x16] = (char) (nameChars[0x1] ^ 2);
        nameChars[0x3a] = (char) (nameChars[0x43] ^ 1);
        nameChars[0x15] = (char) (nameChars[0x31] ^ 1);
        nameChars[0x27] = (char) (nameChars[0x23] ^ 0x70);
        nameChars[0x2b] = (char) (nameChars[0x50] ^ 0);
        nameChars[0x0] = (char) (nameChars[0x8] ^ 6);
        nameChars[0x3b] = (char) (nameChars[0x2f] ^ 1);
        nameChars[0x1c] = (char) (nameChars[0x25] ^ 1);
        nameChars[0x3d] = (char) (nameChars[0x2b] ^ 0x70);
        nameChars[0x7] = (char) (nameChars[0x13] ^ 3);
        nameChars[0x26] = (char) (nameChars[0x1b] ^ 0x7e);
        nameChars[0x22] = (char) (nameChars[0x30] ^ 4);
        nameChars[0x3c] = (char) (nameChars[0x38] ^ 0x73);
        nameChars[0x4b] = (char) (nameChars[0x5] ^ 0x77);
        nameChars[0x2d] = (char) (nameChars[0x2b] ^ 5);
        nameChars[0xa] = (char) (nameChars[0x1c] ^ 0x7b);
        nameChars[0x20] = (char) (nameChars[0x42] ^ 0x72);
        nameChars[0x47] = (char) (nameChars[0x16] ^ 7);
        nameChars[0xd] = (char) (nameChars[0x23] ^ 6);
        nameChars[0x1f] = (char) (nameChars[0x27] ^ 1);
        nameChars[0x4e] = (char) (nameChars[0x1b] ^ 0x7e);
        nameChars[0x36] = (char) (nameChars[0x3e] ^ 0x7a);
        nameChars[0x44] = (char) (nameChars[0x20] ^ 0x70);
        nameChars[0x9] = (char) (nameChars[0x36] ^ 1);
        nameChars[0x4f] = (char) (nameChars[0x4] ^ 0x7b);
        nameChars[0x1d] = (char) (nameChars[0x42] ^ 3);
        nameChars[0x3f] = (char) (nameChars[0x1] ^ 0xd);
        nameChars[0x2a] = (char) (nameChars[0x27] ^ 0x71);
        nameChars[0x21] = (char) (nameChars[0xd] ^ 0xc);
        nameChars[0x49] = (char) (nameChars[0x7] ^ 2);
        nameChars[0x11] = (char) (nameChars[0x5] ^ 0xe);
        nameChars[0xc] = (char) (nameChars[0x40] ^ 0x77);
        nameChars[0x29] = (char) (nameChars[0x22] ^ 3);
        nameChars[0x10] = (char) (nameChars[0x13] ^ 4);
        nameChars[0x37] = (char) (nameChars[0xe] ^ 3);
        nameChars[0x1a] = (char) (nameChars[0x2d] ^ 0);
        nameChars[0x28] = (char) (nameChars[0x27] ^ 0x7b);
        nameChars[0x4c] = (char) (nameChars[0x19] ^ 0x7a);
        nameChars[0x6] = (char) (nameChars[0x1f] ^ 0);

        // The name is rebuilt on every call. The lookup takes both this curve and that name.
        final EcPublicKey publicKey = TypeRegistry2.openChannel(
            curveParams,
            new String(nameChars).intern()
        );
        // The argument order is curve, key, paramD, paramE, seed.
        return new EcDomainKeyParams(curveParams, publicKey, curveParams.order, curveParams.cofactor, seed);
    }
}
