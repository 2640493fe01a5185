/*
 * Holds elliptic-curve domain parameters together with their ASN.1 field-type identifier and an
 * optional seed, and converts between them and an encodable sequence. One constructor starts from
 * a CurveParams2 and chooses the field-type OID from its field. The other reads a FieldIdentifier
 * plus a coefficient sequence and rebuilds a prime-field or characteristic-two curve from them.
 * toPrimitive writes the two coefficients, and the seed when present, in the same order the
 * parsing constructor reads them. Unsupported field or basis types are rejected with
 * IllegalArgumentException.
 */
package app.core;

import java.math.BigInteger;

public final class EcPublicKeyInfo extends Asn1Encodable implements FieldTypeOids {
    /**
     * Field-type OID, matched against PRIME_FIELD and CHARACTERISTIC_TWO_FIELD to choose how the
     * coefficients are read and written.
     */
    public Asn1Element fieldType = null;
    public final CurveParams2 curve;
    /**
     * Optional seed. It stays null when the parsed coefficient sequence has only two elements, and
     * toPrimitive then omits it.
     */
    public byte[] seed;

    public EcPublicKeyInfo(CurveParams2 curve, byte[] extra) {
        this.curve = curve;
        this.seed = ArrayUtils.cloneBytes(extra);
        // A field int value of 1 selects the prime-field OID. Otherwise the characteristic-two OID
        // is used only if the int value exceeds 1, the big value equals CHARACTERISTIC_TWO and the
        // field is a SessionProvider. For example, an int value of 0 resolves to null and throws
        // below.
        int mt2 = curve.field.getIntValue();
        boolean isPrime = mt2 == 1;
        Asn1Element resolved = isPrime
            ? FieldTypeOids.PRIME_FIELD
            : (curve.field.getIntValue() <= 1 || !curve.field.getBigValue().equals(CurveConstants.CHARACTERISTIC_TWO) || !(curve.field instanceof SessionProvider)
                ? null
                : FieldTypeOids.CHARACTERISTIC_TWO_FIELD);
        if (resolved == null) {
            // The message text is assembled character by character, and the exception stops
            // construction before fieldType is assigned.
            char[] cs = new char[39];
            cs[28] = (char) (0x7dd0 ^ 0x7db9);
            cs[4] = (char) (cs[28] ^ 0x49);
            cs[9] = (char) (cs[4] ^ 0);
            cs[3] = (char) (cs[4] ^ 0x53);
            cs[17] = (char) (cs[4] ^ 0x52);
            cs[18] = (char) (cs[4] ^ 0x56);
            cs[10] = (char) (cs[4] ^ 0x4f);
            cs[27] = (char) (cs[18] ^ 0x56);
            cs[13] = (char) (cs[9] ^ 0x65);
            cs[20] = (char) (cs[18] ^ 0x56);
            cs[2] = (char) (cs[9] ^ 0x49);
            cs[14] = (char) (cs[9] ^ 0x63);
            cs[21] = (char) (cs[20] ^ 0x49);
            cs[38] = (char) (cs[14] ^ 0x27);
            cs[25] = (char) (cs[28] ^ 6);
            cs[0] = (char) (cs[18] ^ 0x22);
            cs[29] = (char) (cs[25] ^ 2);
            cs[7] = (char) (cs[20] ^ 0x50);
            cs[36] = (char) (cs[10] ^ 0x1b);
            cs[19] = (char) (cs[17] ^ 0x17);
            cs[24] = (char) (cs[4] ^ 0x4e);
            cs[37] = (char) (cs[13] ^ 0x20);
            cs[6] = (char) (cs[17] ^ 0xb);
            cs[5] = (char) (cs[38] ^ 0x10);
            cs[30] = (char) (cs[17] ^ 2);
            cs[33] = (char) (cs[18] ^ 0x1b);
            cs[32] = (char) (cs[30] ^ 0x15);
            cs[11] = (char) (cs[13] ^ 0x23);
            cs[1] = (char) (cs[29] ^ 5);
            cs[26] = (char) (cs[38] ^ 0x10);
            cs[23] = (char) (cs[14] ^ 0x63);
            cs[15] = (char) (cs[7] ^ 0x33);
            cs[22] = (char) (cs[28] ^ 0x1a);
            cs[12] = (char) (cs[28] ^ 0x49);
            cs[8] = (char) (cs[1] ^ 0xd);
            cs[35] = (char) (cs[25] ^ 1);
            cs[31] = (char) (cs[27] ^ 0x4c);
            cs[34] = (char) (cs[30] ^ 0x15);
            cs[16] = (char) (cs[2] ^ 0x1c);
            throw new IllegalArgumentException(new String(cs).intern());
        }
        this.fieldType = resolved;
    }

    // Builds the exception message characters.
    private static char[] charsFromKey(int key) {
        char[] cs = new char[39];
        // Every character chains back to this first one, so the key argument alone fixes the whole
        // message; the caller passes a computed constant.
        cs[23] = (char) (0x7965 ^ key);
        cs[18] = (char) (cs[23] ^ 0x56);
        cs[38] = (char) (cs[18] ^ 0x12);
        cs[5] = (char) (cs[23] ^ 0x54);
        cs[0] = (char) (cs[18] ^ 0x22);
        cs[30] = (char) (cs[18] ^ 6);
        cs[7] = (char) (cs[18] ^ 6);
        cs[25] = (char) (cs[18] ^ 0x19);
        cs[16] = (char) (cs[23] ^ 0x55);
        cs[3] = (char) (cs[0] ^ 0x27);
        cs[21] = (char) (cs[0] ^ 0x3d);
        cs[34] = (char) (cs[38] ^ 1);
        cs[17] = (char) (cs[30] ^ 2);
        cs[35] = (char) (cs[30] ^ 0x1e);
        cs[1] = (char) (cs[18] ^ 0x1e);
        cs[29] = (char) (cs[7] ^ 0x1d);
        cs[20] = (char) (cs[3] ^ 0x53);
        cs[28] = (char) (cs[16] ^ 0x1c);
        cs[10] = (char) (cs[35] ^ 1);
        cs[22] = (char) (cs[21] ^ 0x1a);
        cs[36] = (char) (cs[16] ^ 1);
        cs[32] = (char) (cs[34] ^ 0);
        cs[15] = (char) (cs[1] ^ 0x2b);
        cs[33] = (char) (cs[1] ^ 5);
        cs[26] = (char) (cs[35] ^ 0x1a);
        cs[8] = (char) (cs[32] ^ 0);
        cs[11] = (char) (cs[23] ^ 0x46);
        cs[27] = (char) (cs[1] ^ 0x48);
        cs[12] = (char) (cs[28] ^ 0x49);
        cs[4] = (char) (cs[35] ^ 0x4e);
        cs[37] = (char) (cs[38] ^ 1);
        cs[9] = (char) (cs[21] ^ 0x49);
        cs[13] = (char) (cs[1] ^ 0x2d);
        cs[19] = (char) (cs[15] ^ 0x26);
        cs[24] = (char) (cs[1] ^ 6);
        cs[2] = (char) (cs[36] ^ 0x1d);
        cs[6] = (char) (cs[22] ^ 0xa);
        cs[14] = (char) (cs[5] ^ 0x37);
        cs[31] = (char) (cs[10] ^ 3);
        return cs;
    }

    public EcPublicKeyInfo(FieldIdentifier dp, BigInteger p, BigInteger q, Asn1Sequence h) {
        // The field type comes straight from the identifier, and the payload is read differently
        // for each field type below.
        this.fieldType = dp.version;
        ProtoValue payload = dp.payload;
        CurveParams2 curve;
        if (this.fieldType.matches(FieldTypeOids.PRIME_FIELD)) {
            // new BigInteger(1, bytes) reads the octets as unsigned, so a single byte 0xFF becomes
            // 255 rather than -1. Elements 0 and 1 of h supply coefficients A and B.
            BigInteger bn = ((Asn1Integer) payload).getValue();
            BigInteger bA = new BigInteger(1, OctetString.coerce(h.getElement(0)).data);
            BigInteger bB = new BigInteger(1, OctetString.coerce(h.getElement(1)).data);
            curve = new CurveParams2.Domain(bn, bA, bB, p, q, false);
        } else if (this.fieldType.matches(FieldTypeOids.CHARACTERISTIC_TWO_FIELD)) {
            // A characteristic-two payload is a sequence: element 0 is an int, element 1 is the
            // basis OID and element 2 holds the basis parameters.
            Asn1Sequence fp = Asn1Sequence.from(payload);
            int bhsval = ((Asn1Integer) fp.getElement(0)).intValue();
            Asn1Element identifier = (Asn1Element) fp.getElement(1);
            // k2 and k3 stay 0 for a trinomial basis, which carries one parameter; a pentanomial
            // basis supplies all three from a nested sequence.
            int k1 = 0;
            int k2 = 0;
            int k3 = 0;
            if (identifier.matches(FieldTypeOids.TRINOMIAL_BASIS)) {
                k1 = Asn1Integer.getInstance(fp.getElement(2)).intValue();
            } else if (identifier.matches(FieldTypeOids.PENTANOMIAL_BASIS)) {
                Asn1Sequence thing = Asn1Sequence.from(fp.getElement(2));
                k1 = Asn1Integer.getInstance(thing.getElement(0)).intValue();
                k2 = Asn1Integer.getInstance(thing.getElement(1)).intValue();
                k3 = Asn1Integer.getInstance(thing.getElement(2)).intValue();
            } else {
                // Any other basis OID is rejected before a curve is built.
                throw new IllegalArgumentException(new String(charsFromSeed(555866393 - -911945955 - 97)).intern());
            }
            BigInteger bA = new BigInteger(1, OctetString.coerce(h.getElement(0)).data);
            BigInteger bB = new BigInteger(1, OctetString.coerce(h.getElement(1)).data);
            curve = new CurveParams2.BinaryCurve(bhsval, k1, k2, k3, bA, bB, p, q);
        } else {
            // A field type matching neither OID is rejected; fieldType has already been assigned,
            // but the constructor does not complete.
            throw new IllegalArgumentException(new String(charsFromKey(62 - 1058422813 ^ 0x983cb964)).intern());
        }
        this.curve = curve;
        // A third element in h is taken as the seed; the cast throws ClassCastException if that
        // element is not an Asn1OctetString.
        if (h.size() == 3) {
            Asn1OctetString extra = (Asn1OctetString) h.getElement(2);
            this.seed = extra.getBytes();
        }
    }

    @Override
    public final ProtoValue toPrimitive() {
        // Capacity 3 fits both coefficients plus the optional seed. If the field type matches
        // neither OID, only the seed, if any, is written.
        ElementList v = new ElementList(3);
        if (this.fieldType.matches(FieldTypeOids.PRIME_FIELD)) {
            v.add(new BigIntegerOctets(this.curve.coefficientA).toPrimitive());
            v.add(new BigIntegerOctets(this.curve.coefficientB).toPrimitive());
        } else if (this.fieldType.matches(FieldTypeOids.CHARACTERISTIC_TWO_FIELD)) {
            v.add(new BigIntegerOctets(this.curve.coefficientA).toPrimitive());
            v.add(new BigIntegerOctets(this.curve.coefficientB).toPrimitive());
        }
        if (this.seed != null) {
            v.add(new Asn1OctetString(this.seed));
        }
        return new Asn1SequenceEncoder(v);
    }

    // Builds the exception message characters.
    private static char[] charsFromSeed(int seed) {
        char[] cs = new char[40];
        // As in charsFromKey, each character chains back to this first one, which the seed
        // argument determines.
        cs[10] = (char) (0x9f4 ^ seed);
        cs[7] = (char) (cs[10] ^ 0x1f);
        cs[15] = (char) (cs[10] ^ 0x4f);
        cs[11] = (char) (cs[7] ^ 0x16);
        cs[16] = (char) (cs[11] ^ 4);
        cs[9] = (char) (cs[15] ^ 0);
        cs[32] = (char) (cs[10] ^ 3);
        cs[5] = (char) (cs[32] ^ 0x18);
        cs[24] = (char) (cs[9] ^ 0);
        cs[0] = (char) (cs[16] ^ 0x36);
        cs[33] = (char) (cs[7] ^ 0x15);
        cs[36] = (char) (cs[11] ^ 8);
        cs[13] = (char) (cs[0] ^ 0x11);
        cs[1] = (char) (cs[5] ^ 0x1c);
        cs[14] = (char) (cs[24] ^ 0x63);
        cs[25] = (char) (cs[14] ^ 0x2d);
        cs[18] = (char) (cs[10] ^ 0x1c);
        cs[35] = (char) (cs[25] ^ 0xb);
        cs[12] = (char) (cs[24] ^ 0);
        cs[2] = (char) (cs[1] ^ 1);
        cs[26] = (char) (cs[2] ^ 6);
        cs[21] = (char) (cs[36] ^ 0x4e);
        cs[39] = (char) (cs[13] ^ 0x21);
        cs[27] = (char) (cs[13] ^ 0x31);
        cs[23] = (char) (cs[13] ^ 0x36);
        cs[30] = (char) (cs[33] ^ 8);
        cs[37] = (char) (cs[21] ^ 0x54);
        cs[22] = (char) (cs[24] ^ 0x49);
        cs[34] = (char) (cs[2] ^ 4);
        cs[29] = (char) (cs[1] ^ 1);
        cs[3] = (char) (cs[37] ^ 7);
        cs[28] = (char) (cs[13] ^ 0x65);
        cs[4] = (char) (cs[29] ^ 0x49);
        cs[17] = (char) (cs[13] ^ 0x24);
        cs[31] = (char) (cs[15] ^ 0x50);
        cs[6] = (char) (cs[32] ^ 0x15);
        cs[20] = (char) (cs[16] ^ 0x11);
        cs[19] = (char) (cs[18] ^ 0x1a);
        cs[38] = (char) (cs[7] ^ 0x15);
        cs[8] = (char) (cs[18] ^ 0x16);
        return cs;
    }
}
