package app.core;

/**
 * This mirrors SessionSourceFirst but builds on PrimeCurve, and it uses its own seed text and key
 * name.
 */
public final class SessionSourceSecond extends CachedSource {
    /**
     * Returns a new PrimeCurve on every call. It is still typed as CurveParams2, so
     * createSecondary treats it the same way as the other source does.
     */
    public @Override CurveParams2 createPrimary() {
        return new PrimeCurve();
    }

    /**
     * Builds the seed first, then the curve, then the key name, then the key. The result pairs
     * that key with paramD and paramE from the same curve object.
     */
    public @Override EcDomainKeyParams createSecondary() {
        // Strings are assembled character by character through XOR chains.
        char[] keyChars = new char[0x28];
        // The two operands share their high byte, so the start value is below 0x100. No later mask
        // reaches 0x80, so every slot stays below 0x100.
        keyChars[0xe] = (char) ('\u590a' ^ '\u5933');
        keyChars[0x11] = (char) (keyChars[0xe] ^ 0x78);
        keyChars[0xd] = (char) (keyChars[0xe] ^ 0xd);
        keyChars[0xa] = (char) (keyChars[0x11] ^ 4);
        keyChars[0x1d] = (char) (keyChars[0xe] ^ 0xf);
        keyChars[0x1c] = (char) (keyChars[0xd] ^ 6);
        keyChars[0x7] = (char) (keyChars[0x1c] ^ 0xa);
        keyChars[0x6] = (char) (keyChars[0xd] ^ 4);
        keyChars[0xf] = (char) (keyChars[0xd] ^ 7);
        keyChars[0x18] = (char) (keyChars[0xf] ^ 2);
        keyChars[0x8] = (char) (keyChars[0x1d] ^ 0xe);
        keyChars[0x21] = (char) (keyChars[0xf] ^ 2);
        keyChars[0x1e] = (char) (keyChars[0x11] ^ 3);
        keyChars[0x10] = (char) (keyChars[0x6] ^ 6);
        keyChars[0x19] = (char) (keyChars[0xf] ^ 0);
        keyChars[0x0] = (char) (keyChars[0xe] ^ 0x7a);
        keyChars[0x23] = (char) (keyChars[0x10] ^ 0x70);
        keyChars[0x1b] = (char) (keyChars[0x1e] ^ 6);
        keyChars[0x25] = (char) (keyChars[0x1e] ^ 7);
        keyChars[0x2] = (char) (keyChars[0x1e] ^ 0x7b);
        keyChars[0x15] = (char) (keyChars[0x18] ^ 9);
        keyChars[0x27] = (char) (keyChars[0xa] ^ 0x75);
        keyChars[0x16] = (char) (keyChars[0xd] ^ 0x71);
        keyChars[0x1a] = (char) (keyChars[0x27] ^ 9);
        keyChars[0x5] = (char) (keyChars[0x0] ^ 0x75);
        keyChars[0x4] = (char) (keyChars[0x16] ^ 0x76);
        keyChars[0x13] = (char) (keyChars[0x27] ^ 6);
        keyChars[0x14] = (char) (keyChars[0xf] ^ 4);
        keyChars[0x3] = (char) (keyChars[0x8] ^ 0x7c);
        keyChars[0x1f] = (char) (keyChars[0x3] ^ 0x73);
        keyChars[0x20] = (char) (keyChars[0x3] ^ 0x7c);
        keyChars[0x26] = (char) (keyChars[0x11] ^ 0x78);
        keyChars[0x24] = (char) (keyChars[0x6] ^ 7);
        keyChars[0x1] = (char) (keyChars[0x1d] ^ 2);
        keyChars[0x12] = (char) (keyChars[0x1] ^ 2);
        keyChars[0xb] = (char) (keyChars[0x24] ^ 0);
        keyChars[0x22] = (char) (keyChars[0x1d] ^ 0xf);
        keyChars[0x9] = (char) (keyChars[0x1] ^ 2);
        keyChars[0xc] = (char) (keyChars[0x23] ^ 0x76);
        keyChars[0x17] = (char) (keyChars[0xd] ^ 5);

        // The seed text is complete only after all forty writes, so decoding must follow the whole
        // block. Any change to a mask or a source index changes the decoded bytes.
        final byte[] seed = Base64Codec3.decode(new String(keyChars).intern());

        // The curve is fetched once and reused below. The key lookup and the two trailing
        // constructor arguments see the same instance.
        final CurveParams2 curveParams = this.getPrimary();
        char[] nameChars = new char[0x82];
        // As with the seed, the shared high byte cancels, so the chain starts below 0x100. Every
        // mask is below 0x80, so no char leaves that range.
        nameChars[0x14] = (char) ('\u58c3' ^ '\u5881');
        // Lines here follow dependency order, not index order. To insert or move a line, check
        // that the slot it reads is already written above it.
        nameChars[0x54] = (char) (nameChars[0x14] ^ 7);
        nameChars[0x26] = (char) (nameChars[0x54] ^ 0x72);
        nameChars[0x44] = (char) (nameChars[0x54] ^ 0);
        nameChars[0x38] = (char) (nameChars[0x14] ^ 0x76);
        nameChars[0x40] = (char) (nameChars[0x14] ^ 0x7b);
        nameChars[0x62] = (char) (nameChars[0x38] ^ 6);
        nameChars[0x22] = (char) (nameChars[0x44] ^ 0x72);
        nameChars[0x36] = (char) (nameChars[0x14] ^ 0x71);
        nameChars[0x11] = (char) (nameChars[0x26] ^ 0);
        nameChars[0x21] = (char) (nameChars[0x26] ^ 5);
        nameChars[0x67] = (char) (nameChars[0x62] ^ 1);
        nameChars[0x58] = (char) (nameChars[0x14] ^ 0x76);
        nameChars[0x19] = (char) (nameChars[0x26] ^ 2);
        nameChars[0x39] = (char) (nameChars[0x14] ^ 0x77);
        nameChars[0x18] = (char) (nameChars[0x54] ^ 0);
        nameChars[0x29] = (char) (nameChars[0x19] ^ 4);
        nameChars[0x13] = (char) (nameChars[0x11] ^ 0xf);
        nameChars[0x28] = (char) (nameChars[0x44] ^ 0x7d);
        nameChars[0x68] = (char) (nameChars[0x44] ^ 0x70);
        nameChars[0x71] = (char) (nameChars[0x14] ^ 7);
        nameChars[0x6f] = (char) (nameChars[0x44] ^ 0);
        nameChars[0x61] = (char) (nameChars[0x21] ^ 4);
        nameChars[0x57] = (char) (nameChars[0x67] ^ 0x71);
        nameChars[0x5e] = (char) (nameChars[0x40] ^ 0);
        nameChars[0x1a] = (char) (nameChars[0x28] ^ 0xe);
        nameChars[0x8] = (char) (nameChars[0x22] ^ 0x71);
        nameChars[0x3f] = (char) (nameChars[0x11] ^ 5);
        nameChars[0xc] = (char) (nameChars[0x6f] ^ 0x77);
        nameChars[0x3b] = (char) (nameChars[0x18] ^ 0x7d);
        nameChars[0x7b] = (char) (nameChars[0x39] ^ 2);
        nameChars[0x5d] = (char) (nameChars[0x18] ^ 3);
        nameChars[0x3a] = (char) (nameChars[0x61] ^ 0x72);
        nameChars[0x15] = (char) (nameChars[0x28] ^ 0x7b);
        nameChars[0x12] = (char) (nameChars[0x5d] ^ 0);
        nameChars[0x5a] = (char) (nameChars[0x68] ^ 2);
        nameChars[0x2d] = (char) (nameChars[0x54] ^ 7);
        nameChars[0x5b] = (char) (nameChars[0x62] ^ 0x71);
        nameChars[0x7] = (char) (nameChars[0x54] ^ 0x74);
        nameChars[0x1c] = (char) (nameChars[0x3b] ^ 0x79);
        nameChars[0x56] = (char) (nameChars[0x68] ^ 0x70);
        nameChars[0x4a] = (char) (nameChars[0x18] ^ 3);
        nameChars[0x64] = (char) (nameChars[0x56] ^ 6);
        nameChars[0x73] = (char) (nameChars[0x67] ^ 0x71);
        nameChars[0x1f] = (char) (nameChars[0x36] ^ 3);
        nameChars[0x3c] = (char) (nameChars[0x39] ^ 0xc);
        nameChars[0x10] = (char) (nameChars[0x14] ^ 0x76);
        nameChars[0x2e] = (char) (nameChars[0x3f] ^ 1);
        nameChars[0x27] = (char) (nameChars[0x71] ^ 1);
        nameChars[0x43] = (char) (nameChars[0x1a] ^ 0x70);
        nameChars[0x2c] = (char) (nameChars[0x7] ^ 0x74);
        nameChars[0x41] = (char) (nameChars[0x28] ^ 0xe);
        nameChars[0x47] = (char) (nameChars[0x2c] ^ 0x77);
        nameChars[0x49] = (char) (nameChars[0x10] ^ 6);
        nameChars[0x81] = (char) (nameChars[0x38] ^ 1);
        nameChars[0x9] = (char) (nameChars[0x8] ^ 0x74);
        nameChars[0x17] = (char) (nameChars[0x3a] ^ 0x72);
        nameChars[0x4e] = (char) (nameChars[0x64] ^ 0x74);
        nameChars[0x7c] = (char) (nameChars[0xc] ^ 0x70);
        nameChars[0x66] = (char) (nameChars[0x67] ^ 0);
        nameChars[0x63] = (char) (nameChars[0x1f] ^ 0x72);
        nameChars[0x5] = (char) (nameChars[0x2e] ^ 4);
        nameChars[0x74] = (char) (nameChars[0x5e] ^ 0x7b);
        nameChars[0x79] = (char) (nameChars[0x74] ^ 0x7a);
        nameChars[0x24] = (char) (nameChars[0x54] ^ 0x75);
        nameChars[0x46] = (char) (nameChars[0x49] ^ 6);
        nameChars[0x6] = (char) (nameChars[0x54] ^ 1);
        nameChars[0x7f] = (char) (nameChars[0x12] ^ 0x77);
        nameChars[0x20] = (char) (nameChars[0x24] ^ 0x76);
        nameChars[0x1b] = (char) (nameChars[0x15] ^ 0x70);
        nameChars[0x53] = (char) (nameChars[0x17] ^ 0x73);
        nameChars[0x6c] = (char) (nameChars[0xc] ^ 1);
        nameChars[0x3e] = (char) (nameChars[0x28] ^ 0x7b);
        nameChars[0xd] = (char) (nameChars[0x18] ^ 6);
        nameChars[0x7a] = (char) (nameChars[0x49] ^ 1);
        nameChars[0x75] = (char) (nameChars[0x1c] ^ 0x77);
        nameChars[0xb] = (char) (nameChars[0x17] ^ 7);
        nameChars[0x59] = (char) (nameChars[0x79] ^ 0x79);
        nameChars[0x33] = (char) (nameChars[0x3a] ^ 0x70);
        nameChars[0x16] = (char) (nameChars[0x46] ^ 0x71);
        nameChars[0x4d] = (char) (nameChars[0x7c] ^ 3);
        nameChars[0x34] = (char) (nameChars[0x47] ^ 0x73);
        nameChars[0x77] = (char) (nameChars[0x5b] ^ 0x73);
        nameChars[0x1e] = (char) (nameChars[0x41] ^ 2);
        nameChars[0x5c] = (char) (nameChars[0x61] ^ 6);
        nameChars[0x23] = (char) (nameChars[0x77] ^ 7);
        nameChars[0x80] = (char) (nameChars[0x5d] ^ 0);
        nameChars[0x6b] = (char) (nameChars[0x2d] ^ 0);
        nameChars[0xf] = (char) (nameChars[0x7f] ^ 3);
        nameChars[0xa] = (char) (nameChars[0x81] ^ 0x70);
        nameChars[0x69] = (char) (nameChars[0x5e] ^ 0xe);
        nameChars[0x6e] = (char) (nameChars[0x3b] ^ 0xd);
        nameChars[0x76] = (char) (nameChars[0x47] ^ 6);
        nameChars[0x2b] = (char) (nameChars[0x1b] ^ 0x77);
        nameChars[0x32] = (char) (nameChars[0x43] ^ 0);
        nameChars[0x2a] = (char) (nameChars[0x5a] ^ 5);
        nameChars[0x31] = (char) (nameChars[0x57] ^ 0x72);
        nameChars[0x30] = (char) (nameChars[0x63] ^ 3);
        nameChars[0x3] = (char) (nameChars[0x22] ^ 0x75);
        nameChars[0x6d] = (char) (nameChars[0x6c] ^ 2);
        nameChars[0x4b] = (char) (nameChars[0x21] ^ 0x77);
        nameChars[0x45] = (char) (nameChars[0x33] ^ 7);
        nameChars[0x72] = (char) (nameChars[0x23] ^ 0x74);
        nameChars[0x6a] = (char) (nameChars[0x39] ^ 3);
        nameChars[0x2f] = (char) (nameChars[0x38] ^ 7);
        nameChars[0x3d] = (char) (nameChars[0x72] ^ 0x7b);
        nameChars[0x0] = (char) (nameChars[0x22] ^ 7);
        nameChars[0x4c] = (char) (nameChars[0x2e] ^ 2);
        nameChars[0x2] = (char) (nameChars[0x1e] ^ 2);
        nameChars[0x4] = (char) (nameChars[0x27] ^ 0x75);
        nameChars[0x7d] = (char) (nameChars[0x46] ^ 0x72);
        nameChars[0x51] = (char) (nameChars[0x7a] ^ 0x71);
        nameChars[0x42] = (char) (nameChars[0x72] ^ 0x77);
        nameChars[0x1d] = (char) (nameChars[0x36] ^ 7);
        nameChars[0x48] = (char) (nameChars[0x22] ^ 0x72);
        nameChars[0x52] = (char) (nameChars[0x2a] ^ 0xa);
        nameChars[0x1] = (char) (nameChars[0x33] ^ 0);
        nameChars[0xe] = (char) (nameChars[0x57] ^ 0x76);
        nameChars[0x5f] = (char) (nameChars[0x2f] ^ 0x76);
        nameChars[0x7e] = (char) (nameChars[0x66] ^ 6);
        nameChars[0x50] = (char) (nameChars[0x49] ^ 0xb);
        nameChars[0x4f] = (char) (nameChars[0x21] ^ 0x74);
        nameChars[0x55] = (char) (nameChars[0x7d] ^ 0x71);
        nameChars[0x35] = (char) (nameChars[0x1] ^ 5);
        nameChars[0x70] = (char) (nameChars[0xf] ^ 0x71);
        nameChars[0x37] = (char) (nameChars[0x7c] ^ 0x7b);
        nameChars[0x65] = (char) (nameChars[0x64] ^ 6);
        nameChars[0x25] = (char) (nameChars[0x27] ^ 0x77);
        nameChars[0x60] = (char) (nameChars[0x5a] ^ 6);
        nameChars[0x78] = (char) (nameChars[0x2c] ^ 0x73);

        // The name is built fresh on each call and interned before it is handed over. The lookup
        // is given the curve as well, so the same name with a different curve is a separate
        // request.
        final EcPublicKey publicKey = TypeRegistry2.openChannel(
            curveParams,
            new String(nameChars).intern()
        );
        // Parameters go in the order curve, key, paramD, paramE, seed. Swapping paramD and paramE
        // would still compile if their types match, so keep this order.
        return new EcDomainKeyParams(curveParams, publicKey, curveParams.order, curveParams.cofactor, seed);
    }
}
