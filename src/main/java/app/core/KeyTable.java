package app.core;

import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;

/**
 * Algorithm identifiers of the post-quantum key types whose identifier does not depend on a
 * parameter set.
 */
public final class KeyTable {
    /** SPHINCS-256. */
    public static final Asn1Element binaryPayloadOid = new Asn1Element(PQCObjectIdentifiers.sphincs256.getId());
    /** NewHope. */
    public static final Asn1Element shortArrayOid = new Asn1Element(PQCObjectIdentifiers.newHope.getId());
    /** XMSS. */
    public static final Asn1Element treeKeyOid = new Asn1Element(PQCObjectIdentifiers.xmss.getId());
    /** XMSS^MT. */
    public static final Asn1Element multiTreeKeyOid = new Asn1Element(PQCObjectIdentifiers.xmss_mt.getId());
    /** McEliece with the CCA2 conversion. */
    public static final Asn1Element codeTableOid = new Asn1Element(PQCObjectIdentifiers.mcElieceCca2.getId());

    private KeyTable() {
    }
}
