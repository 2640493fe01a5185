package app.core;

import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

/**
 * Algorithm identifier of the hash-based (LMS/HSS) signature keys.
 */
public final class OidDirectory {
    public static final Asn1Element signatureOid = new Asn1Element(PKCSObjectIdentifiers.id_alg_hss_lms_hashsig.getId());

    private OidDirectory() {
    }
}
