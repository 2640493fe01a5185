package app.core;

/**
 * Object identifiers of key agreement algorithms.
 */
public final class KeyAgreementOids {
    /** PKCS #3 Diffie-Hellman key agreement. */
    public static final Asn1Element DH_KEY_AGREEMENT = new Asn1Element("1.2.840.113549.1.3.1");

    private KeyAgreementOids() {
    }
}
