/*
 * Supplies the two values this CachedSource subclass builds: createPrimary returns a new
 * EllipticCurveParams, and createSecondary wraps a primary in an EcDomainKeyParams.
 * createSecondary rebuilds two strings at run time by XOR-chaining character codes from one
 * literal seed per string. It turns the first string into bytes through Base64Codec3.decode and
 * hands the second to TypeRegistry2.openChannel to get an EcPublicKey. It calls getPrimary() once
 * and passes that result to openChannel and to the constructor, and reads order and cofactor from
 * it too, so all of these come from the same CurveParams2 reference.
 */
package app.core;

public final class SessionProviderA extends CachedSource {
    @Override
    public final CurveParams2 createPrimary() {
        return new EllipticCurveParams();
    }

    @Override
    public final EcDomainKeyParams createSecondary() {
        char[] encodedChars = new char[40];
        // Both literals share the high half 0xffff, so the XOR clears it and the cast to char
        // keeps only the low 16 bits. This slot is the root from which every later slot in the
        // array is derived.
        encodedChars[9] = (char) (0xffffa286 ^ 0xffffa2bf);
        encodedChars[31] = (char) (encodedChars[9] ^ 0xe);
        // XOR with 0 copies a slot unchanged, so slots 19 and 9 hold the same char. Several later
        // slots (16, 13, 36, 7) derive from 19 rather than from 9.
        encodedChars[19] = (char) (encodedChars[9] ^ 0);
        encodedChars[16] = (char) (encodedChars[19] ^ 0xb);
        encodedChars[20] = (char) (encodedChars[9] ^ 0x78);
        encodedChars[13] = (char) (encodedChars[19] ^ 0xa);
        encodedChars[27] = (char) (encodedChars[13] ^ 5);
        encodedChars[36] = (char) (encodedChars[19] ^ 8);
        encodedChars[24] = (char) (encodedChars[36] ^ 8);
        encodedChars[39] = (char) (encodedChars[20] ^ 0x70);
        encodedChars[7] = (char) (encodedChars[19] ^ 9);
        encodedChars[4] = (char) (encodedChars[31] ^ 0xe);
        encodedChars[18] = (char) (encodedChars[27] ^ 6);
        encodedChars[3] = (char) (encodedChars[7] ^ 0x72);
        encodedChars[12] = (char) (encodedChars[3] ^ 0x70);
        encodedChars[30] = (char) (encodedChars[9] ^ 1);
        encodedChars[23] = (char) (encodedChars[16] ^ 4);
        encodedChars[2] = (char) (encodedChars[39] ^ 8);
        encodedChars[1] = (char) (encodedChars[39] ^ 8);
        encodedChars[38] = (char) (encodedChars[30] ^ 0xd);
        encodedChars[8] = (char) (encodedChars[3] ^ 0x7b);
        encodedChars[5] = (char) (encodedChars[4] ^ 0);
        encodedChars[26] = (char) (encodedChars[7] ^ 0x75);
        encodedChars[10] = (char) (encodedChars[13] ^ 0x71);
        encodedChars[29] = (char) (encodedChars[30] ^ 0xe);
        encodedChars[25] = (char) (encodedChars[29] ^ 0);
        encodedChars[32] = (char) (encodedChars[5] ^ 0xc);
        encodedChars[6] = (char) (encodedChars[26] ^ 7);
        encodedChars[11] = (char) (encodedChars[13] ^ 0);
        encodedChars[17] = (char) (encodedChars[31] ^ 0);
        encodedChars[33] = (char) (encodedChars[16] ^ 4);
        encodedChars[28] = (char) (encodedChars[11] ^ 4);
        encodedChars[35] = (char) (encodedChars[2] ^ 0xc);
        encodedChars[22] = (char) (encodedChars[16] ^ 0x76);
        encodedChars[37] = (char) (encodedChars[18] ^ 7);
        encodedChars[15] = (char) (encodedChars[32] ^ 5);
        encodedChars[34] = (char) (encodedChars[13] ^ 2);
        encodedChars[0] = (char) (encodedChars[2] ^ 0x7b);
        encodedChars[14] = (char) (encodedChars[15] ^ 0x75);
        encodedChars[21] = (char) (encodedChars[12] ^ 6);
        // intern returns the pooled canonical String for these contents. The decoded array is not
        // touched again until it becomes the last constructor argument.
        byte[] decode = Base64Codec3.decode(new String(encodedChars).intern());
        // Read once after the payload and before openChannel, because the key, the order and the
        // cofactor must all come from this one reference.
        CurveParams2 primary = getPrimary();
        // Separate 82-slot array for the key text, filled the same way: out of index order, with
        // each slot derived from one that is already set.
        char[] keyChars = new char[82];
        // The shared 0x75 high byte cancels, so only the two low bytes decide this seed. Slot 81,
        // and through it slot 74, hang off this slot.
        keyChars[7] = (char) (0x75d6 ^ 0x75e6);
        keyChars[81] = (char) (keyChars[7] ^ 0x75);
        keyChars[74] = (char) (keyChars[81] ^ 4);
        keyChars[21] = (char) (keyChars[7] ^ 0x76);
        keyChars[3] = (char) (keyChars[74] ^ 0x73);
        keyChars[57] = (char) (keyChars[7] ^ 6);
        keyChars[64] = (char) (keyChars[74] ^ 0x71);
        keyChars[13] = (char) (keyChars[21] ^ 7);
        keyChars[6] = (char) (keyChars[74] ^ 3);
        keyChars[58] = (char) (keyChars[21] ^ 3);
        keyChars[24] = (char) (keyChars[13] ^ 0x70);
        keyChars[73] = (char) (keyChars[6] ^ 7);
        // Slots 55 and 80 use the same source and mask, so they hold equal chars. Slot 9 below
        // copies slot 1 through a 0 mask in the same way.
        keyChars[55] = (char) (keyChars[7] ^ 2);
        keyChars[80] = (char) (keyChars[7] ^ 2);
        keyChars[1] = (char) (keyChars[21] ^ 0x72);
        keyChars[37] = (char) (keyChars[81] ^ 0x71);
        keyChars[53] = (char) (keyChars[74] ^ 0x70);
        keyChars[32] = (char) (keyChars[80] ^ 0xb);
        keyChars[14] = (char) (keyChars[73] ^ 0x74);
        keyChars[19] = (char) (keyChars[3] ^ 0x74);
        keyChars[9] = (char) (keyChars[1] ^ 0);
        keyChars[11] = (char) (keyChars[37] ^ 0xd);
        keyChars[45] = (char) (keyChars[9] ^ 0x72);
        keyChars[61] = (char) (keyChars[11] ^ 8);
        keyChars[27] = (char) (keyChars[58] ^ 0x75);
        keyChars[75] = (char) (keyChars[74] ^ 0x76);
        keyChars[22] = (char) (keyChars[11] ^ 0x7f);
        keyChars[51] = (char) (keyChars[80] ^ 1);
        keyChars[52] = (char) (keyChars[9] ^ 7);
        keyChars[34] = (char) (keyChars[21] ^ 0x75);
        keyChars[30] = (char) (keyChars[52] ^ 2);
        keyChars[48] = (char) (keyChars[53] ^ 0x77);
        keyChars[54] = (char) (keyChars[21] ^ 0);
        keyChars[18] = (char) (keyChars[57] ^ 7);
        keyChars[56] = (char) (keyChars[13] ^ 0x78);
        keyChars[50] = (char) (keyChars[37] ^ 0x71);
        keyChars[78] = (char) (keyChars[19] ^ 0x75);
        keyChars[29] = (char) (keyChars[9] ^ 3);
        keyChars[31] = (char) (keyChars[52] ^ 0xa);
        keyChars[16] = (char) (keyChars[21] ^ 0x71);
        keyChars[41] = (char) (keyChars[19] ^ 2);
        keyChars[20] = (char) (keyChars[55] ^ 6);
        keyChars[68] = (char) (keyChars[75] ^ 0xe);
        keyChars[25] = (char) (keyChars[20] ^ 0x76);
        keyChars[60] = (char) (keyChars[21] ^ 0x71);
        keyChars[33] = (char) (keyChars[3] ^ 0x76);
        keyChars[5] = (char) (keyChars[18] ^ 0x72);
        keyChars[62] = (char) (keyChars[52] ^ 0x75);
        keyChars[70] = (char) (keyChars[32] ^ 0xb);
        keyChars[46] = (char) (keyChars[6] ^ 4);
        keyChars[59] = (char) (keyChars[21] ^ 0x76);
        keyChars[77] = (char) (keyChars[60] ^ 3);
        keyChars[79] = (char) (keyChars[25] ^ 4);
        keyChars[23] = (char) (keyChars[7] ^ 1);
        keyChars[17] = (char) (keyChars[64] ^ 0x75);
        keyChars[63] = (char) (keyChars[70] ^ 0x73);
        keyChars[35] = (char) (keyChars[46] ^ 0x77);
        keyChars[2] = (char) (keyChars[54] ^ 0x73);
        keyChars[40] = (char) (keyChars[61] ^ 7);
        keyChars[36] = (char) (keyChars[68] ^ 0xd);
        keyChars[72] = (char) (keyChars[81] ^ 3);
        keyChars[71] = (char) (keyChars[61] ^ 0x72);
        keyChars[44] = (char) (keyChars[16] ^ 0x76);
        keyChars[69] = (char) (keyChars[56] ^ 1);
        keyChars[47] = (char) (keyChars[46] ^ 3);
        keyChars[42] = (char) (keyChars[13] ^ 7);
        keyChars[38] = (char) (keyChars[31] ^ 0x7a);
        keyChars[10] = (char) (keyChars[2] ^ 7);
        keyChars[28] = (char) (keyChars[32] ^ 0x7f);
        keyChars[8] = (char) (keyChars[50] ^ 0x76);
        keyChars[26] = (char) (keyChars[21] ^ 0x75);
        keyChars[15] = (char) (keyChars[46] ^ 0x77);
        keyChars[66] = (char) (keyChars[63] ^ 7);
        keyChars[67] = (char) (keyChars[13] ^ 0x78);
        keyChars[39] = (char) (keyChars[29] ^ 0x72);
        keyChars[76] = (char) (keyChars[1] ^ 0x70);
        keyChars[65] = (char) (keyChars[80] ^ 0x76);
        keyChars[49] = (char) (keyChars[16] ^ 5);
        keyChars[12] = (char) (keyChars[25] ^ 0x71);
        keyChars[0] = (char) (keyChars[31] ^ 9);
        keyChars[4] = (char) (keyChars[81] ^ 1);
        keyChars[43] = (char) (keyChars[57] ^ 0x73);
        // openChannel receives the curve and the key text and returns the EcPublicKey. Changing
        // any mask or index in keyChars changes the text it is given.
        EcPublicKey createPublicKey = TypeRegistry2.openChannel(primary, new String(keyChars).intern());
        // The argument order is curve, public key, order, cofactor, then the decoded bytes.
        return new EcDomainKeyParams(primary, createPublicKey, primary.order, primary.cofactor, decode);
    }
}
