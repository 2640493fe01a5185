/*
 * Holds a sealed payload (timestamp, nonce, salt, ciphertext, tag, optional AAD and optional
 * expiry) and converts it to and from an ASN.1-style sequence. Two constructors build it from
 * values, passing each array through ArrayUtils.cloneBytes. The third parses an outer sequence of
 * version, inner sequence and optional tagged AAD, and throws IllegalArgumentException when the
 * layout does not match. toPrimitive writes that same layout back, so the parsing constructor and
 * toPrimitive must change together. An expiry of -1 means absent, and both the written version and
 * the presence of the inner tagged element follow from it.
 */
package app.core;

public final class SealedEnvelope extends Asn1Encodable {
    public final int version; // 0 or 1
    /**
     * Read from or written to an ASN.1 integer as is; no unit or range is checked here.
     */
    public final long timestamp;
    public final byte[] nonce;
    public final byte[] salt;
    public final byte[] ciphertext;
    public final byte[] tag;
    /**
     * Null means no AAD: the parser sets null for a two-element outer sequence, and toPrimitive
     * then leaves out the outer tagged element.
     */
    public final byte[] aad; // optional
    /**
     * toPrimitive tests expiry >= 0, so any negative value counts as absent; -1 and -5 both encode
     * with no expiry element.
     */
    public final long expiry; // -1 when absent

    /**
     * Builds a version 0 envelope with no expiry; each array goes through ArrayUtils.cloneBytes
     * before it is stored.
     */
    public SealedEnvelope(long ts, byte[] nonce, byte[] salt, byte[] ciphertext, byte[] tag, byte[] aad) {
        super();
        this.version = 0;
        this.timestamp = ts; this.nonce = ArrayUtils.cloneBytes(nonce); this.salt = ArrayUtils.cloneBytes(salt);
        this.ciphertext = ArrayUtils.cloneBytes(ciphertext); this.tag = ArrayUtils.cloneBytes(tag);
        this.aad = ArrayUtils.cloneBytes(aad);
        this.expiry = -1;
    }

    /**
     * Builds a version 1 envelope with the given expiry. The version field is 1 whatever the
     * expiry, but toPrimitive picks the written version from expiry alone: expiry 3600 encodes
     * version 1, expiry -1 encodes version 0.
     */
    public SealedEnvelope(long ts, byte[] nonce, byte[] salt, byte[] ciphertext, byte[] tag, byte[] aad, long expiry) {
        super();
        this.version = 1;
        this.timestamp = ts; this.nonce = ArrayUtils.cloneBytes(nonce); this.salt = ArrayUtils.cloneBytes(salt);
        this.ciphertext = ArrayUtils.cloneBytes(ciphertext); this.tag = ArrayUtils.cloneBytes(tag);
        this.aad = ArrayUtils.cloneBytes(aad);
        this.expiry = expiry;
    }

    /**
     * Parses an outer sequence of version, inner sequence and an optional tagged AAD element. The
     * checks run in order (version value, then outer size, then inner size), and the first failure
     * throws IllegalArgumentException, so no object is built.
     */
    public SealedEnvelope(final Asn1Sequence vsi) {
        super();
        final Asn1Integer ver = Asn1Integer.getInstance(vsi.getElement(0));
        // Only the integers 0 and 1 pass; any other value throws, with a message assembled from
        // the char array below.
        if (!ver.hasValue(0) && !ver.hasValue(1)) {
            char[] chars = new char[27];
            chars[7] = (char) (0x17f6 ^ 0x17d6);
            chars[5] = (char) (chars[7] ^ 0x57);
            chars[23] = (char) (chars[5] ^ 0x12);
            chars[4] = (char) (chars[5] ^ 0x18);
            chars[19] = (char) (chars[4] ^ 0x1c);
            chars[11] = (char) (chars[23] ^ 0x16);
            chars[17] = (char) (chars[11] ^ 0x15);
            chars[1] = (char) (chars[23] ^ 0xb);
            chars[25] = (char) (chars[1] ^ 0xd);
            chars[2] = (char) (chars[5] ^ 0x1c);
            chars[15] = (char) (chars[2] ^ 0x4b);
            chars[20] = (char) (chars[7] ^ 0x45);
            chars[8] = (char) (chars[19] ^ 5);
            chars[6] = (char) (chars[4] ^ 1);
            chars[16] = (char) (chars[5] ^ 0x18);
            chars[10] = (char) (chars[20] ^ 0x17);
            chars[9] = (char) (chars[15] ^ 0x45);
            chars[3] = (char) (chars[10] ^ 0x1c);
            chars[13] = (char) (chars[5] ^ 0x18);
            chars[24] = (char) (chars[25] ^ 0xd);
            chars[18] = (char) (chars[25] ^ 0x43);
            chars[0] = (char) (chars[8] ^ 3);
            chars[21] = (char) (chars[25] ^ 0x12);
            chars[12] = (char) (chars[21] ^ 0x18);
            chars[22] = (char) (chars[0] ^ 0);
            chars[26] = (char) (chars[25] ^ 6);
            chars[14] = (char) (chars[7] ^ 0x4e);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // The parsed version is stored as read and is never compared with whether the inner
        // sequence holds an expiry.
        this.version = ver.intValue();
        // Two outer elements mean no AAD, three mean AAD at index 2, and any other size throws.
        if (vsi.size() != 2 && vsi.size() != 3) {
            char[] chars = new char[23];
            chars[20] = (char) (0x3ad ^ 0x3c4);
            chars[5] = (char) (chars[20] ^ 0xc);
            chars[2] = (char) (chars[5] ^ 0x1c);
            chars[10] = (char) (chars[20] ^ 0xa);
            chars[7] = (char) (chars[10] ^ 0x16);
            chars[15] = (char) (chars[5] ^ 0xa);
            chars[11] = (char) (chars[20] ^ 0xc);
            chars[3] = (char) (chars[5] ^ 0x45);
            chars[13] = (char) (chars[15] ^ 0x18);
            chars[19] = (char) (chars[7] ^ 6);
            chars[22] = (char) (chars[15] ^ 0xa);
            chars[9] = (char) (chars[20] ^ 7);
            chars[16] = (char) (chars[3] ^ 0x4e);
            chars[18] = (char) (chars[22] ^ 0x45);
            chars[6] = (char) (chars[16] ^ 0x1f);
            chars[12] = (char) (chars[16] ^ 0x4e);
            chars[0] = (char) (chars[22] ^ 0xe);
            chars[17] = (char) (chars[2] ^ 0x1e);
            chars[8] = (char) (chars[17] ^ 2);
            chars[21] = (char) (chars[5] ^ 0x1f);
            chars[14] = (char) (chars[22] ^ 0x17);
            chars[4] = (char) (chars[5] ^ 0x16);
            chars[1] = (char) (chars[22] ^ 0);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        final Asn1Sequence authEnvelopedData = Asn1Sequence.from(vsi.getElement(1));

        // Inner elements are read by fixed position: 0 timestamp, 1 nonce, 2 salt, 3 ciphertext, 4
        // tag, the same order in which toPrimitive adds them.
        this.timestamp = Asn1Integer.getInstance(authEnvelopedData.getElement(0)).longValue();

        this.nonce = ArrayUtils.cloneBytes(OctetString.coerce(authEnvelopedData.getElement(1)).data);
        this.salt = ArrayUtils.cloneBytes(OctetString.coerce(authEnvelopedData.getElement(2)).data);
        this.ciphertext = ArrayUtils.cloneBytes(OctetString.coerce(authEnvelopedData.getElement(3)).data);
        this.tag = ArrayUtils.cloneBytes(OctetString.coerce(authEnvelopedData.getElement(4)).data);

        // expiry (optional)
        if (authEnvelopedData.size() == 6) {
            final TaggedKey si = TaggedKey.getInstance(authEnvelopedData.getElement(5));
            // The tagged element's length field must be 0, the number toPrimitive passes when it
            // writes the expiry; any other value throws.
            if (si.length != 0) {
                char[] chars = new char[29];
                chars[9] = (char) (0xffff886f ^ 0xffff880e);
                chars[21] = (char) (chars[9] ^ 8);
                chars[19] = (char) (chars[9] ^ 0x31);
                chars[17] = (char) (chars[21] ^ 0x3a);
                chars[7] = (char) (chars[9] ^ 0x41);
                chars[10] = (char) (chars[17] ^ 0x34);
                chars[13] = (char) (chars[9] ^ 0xf);
                chars[2] = (char) (chars[17] ^ 0x38);
                chars[12] = (char) (chars[13] ^ 7);
                chars[15] = (char) (chars[10] ^ 0x3f);
                chars[23] = (char) (chars[10] ^ 6);
                chars[6] = (char) (chars[7] ^ 0x4e);
                chars[26] = (char) (chars[9] ^ 0x2a);
                chars[0] = (char) (chars[9] ^ 0x14);
                chars[8] = (char) (chars[6] ^ 0x1a);
                chars[1] = (char) (chars[8] ^ 0x1a);
                chars[20] = (char) (chars[2] ^ 0x19);
                chars[22] = (char) (chars[15] ^ 0x2e);
                chars[4] = (char) (chars[17] ^ 0x3c);
                chars[3] = (char) (chars[10] ^ 9);
                chars[11] = (char) (chars[8] ^ 0x54);
                chars[18] = (char) (chars[8] ^ 0x27);
                chars[14] = (char) (chars[6] ^ 0x4e);
                chars[5] = (char) (chars[17] ^ 0x24);
                chars[27] = (char) (chars[22] ^ 0x13);
                chars[16] = (char) (chars[19] ^ 0x1d);
                chars[25] = (char) (chars[11] ^ 0x45);
                chars[24] = (char) (chars[8] ^ 0);
                chars[28] = (char) (chars[0] ^ 0xc);
                throw new IllegalArgumentException(new String(chars).intern());
            }
            // Resolved with flag false, matching the false flag that toPrimitive gives
            // ProtoMessage2 for the expiry.
            this.expiry = ((Asn1Integer) Asn1Integer.TYPE.resolve(si, false)).longValue();
        } else if (authEnvelopedData.size()==5) {
            this.expiry = -1;
        } else { // error
            // Reached for any inner size other than 5 or 6, such as 4 or 7.
            char[] chars = new char[33];
            chars[3] = (char) (0x2bf0 ^ 0x2ba3);
            chars[0] = (char) (chars[3] ^ 0x38);
            chars[11] = (char) (chars[3] ^ 0x3f);
            chars[14] = (char) (chars[0] ^ 9);
            chars[27] = (char) (chars[14] ^ 0xe);
            chars[13] = (char) (chars[3] ^ 0x73);
            chars[6] = (char) (chars[0] ^ 0x4b);
            chars[24] = (char) (chars[0] ^ 2);
            chars[30] = (char) (chars[3] ^ 0x34);
            chars[29] = (char) (chars[11] ^ 2);
            chars[4] = (char) (chars[14] ^ 7);
            chars[19] = (char) (chars[6] ^ 0x4f);
            chars[32] = (char) (chars[30] ^ 0xf);
            chars[16] = (char) (chars[0] ^ 0x4b);
            chars[8] = (char) (chars[4] ^ 0xd);
            chars[22] = (char) (chars[4] ^ 0x53);
            chars[26] = (char) (chars[13] ^ 0);
            chars[18] = (char) (chars[22] ^ 0x16);
            chars[12] = (char) (chars[8] ^ 0xc);
            chars[9] = (char) (chars[0] ^ 4);
            chars[5] = (char) (chars[24] ^ 0x18);
            chars[25] = (char) (chars[27] ^ 2);
            chars[17] = (char) (chars[27] ^ 0x59);
            chars[1] = (char) (chars[25] ^ 0xb);
            chars[7] = (char) (chars[16] ^ 0x53);
            chars[23] = (char) (chars[14] ^ 0x42);
            chars[21] = (char) (chars[25] ^ 0x4e);
            chars[20] = (char) (chars[1] ^ 0x17);
            chars[31] = (char) (chars[30] ^ 0x13);
            chars[10] = (char) (chars[14] ^ 0x17);
            chars[15] = (char) (chars[0] ^ 0xe);
            chars[28] = (char) (chars[8] ^ 0xd);
            chars[2] = (char) (chars[31] ^ 0xd);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // [Optional AAD when size is 3]
        if (vsi.size() == 3) {
            // The third outer element is resolved as an octet string with flag true, matching the
            // true flag that toPrimitive uses when it writes the AAD.
            final TaggedKey si = TaggedKey.getInstance(vsi.getElement(2));
            this.aad = ArrayUtils.cloneBytes(((OctetString) OctetString.PARSER.resolve(si, true)).data);
        } else {
            // A two-element outer sequence leaves aad null, which toPrimitive reads as no AAD.
            this.aad = null;
        }
    }

    @Override
    public ProtoValue toPrimitive() {
        // TOP LEVEL
        final ElementList elements = new ElementList(); // outer
        // The version comes from expiry, not from the version field, so a parsed version 1
        // envelope whose inner sequence has five elements is written back as version 0.
        elements.add((this.expiry >= 0) ? new Asn1Integer(1L) : new Asn1Integer(0L)); // [0]: version

        // Always (non-OPTIONAL)
        final ElementList encryptedContentInfo = new ElementList();
        encryptedContentInfo.add(new Asn1Integer(timestamp)); // [0]: timestamp
        encryptedContentInfo.add(new EncodedOctetString(nonce));
        encryptedContentInfo.add(new EncodedOctetString(salt));
        encryptedContentInfo.add(new EncodedOctetString(ciphertext));
        encryptedContentInfo.add(new EncodedOctetString(tag));
        // Becomes the sixth inner element, the case the parser detects by inner size 6.
        if (this.expiry >= 0) {
            encryptedContentInfo.add(new ProtoMessage2(false, 0, new Asn1Integer(this.expiry)));
        }

        // The inner sequence must sit at outer index 1, where the parser reads it.
        elements.add(new Asn1SequenceEncoder(encryptedContentInfo));
        // explicitly tagged [0]: aad, written only when present
        if (aad != null) {
            // Added last so that it lands at outer index 2, giving the outer size of 3 that the
            // parser needs before it looks for AAD.
            elements.add(new ProtoMessage2(true, 0, new EncodedOctetString(aad)));
        }
        return new Asn1SequenceEncoder(elements);

    }
}
