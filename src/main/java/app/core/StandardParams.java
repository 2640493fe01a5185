/*
 * Holds five algorithm identifiers built from Bouncy Castle's NIST object identifiers (SHA-256,
 * SHA-512, SHAKE128, SHAKE256 and the length-parameterized SHAKE256), plus aliases. Every alias is
 * assigned one of those five fields, so an alias and its base are the same object.
 */
package app.core;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

/**
 * The NIST hash algorithm identifiers used by the hash-based signature parameters. Several names
 * stand for the same identifier and share one instance.
 */
public final class StandardParams {
    public static final Asn1Element primary = new Asn1Element(NISTObjectIdentifiers.id_sha256.getId());
    public static final Asn1Element secondary = new Asn1Element(NISTObjectIdentifiers.id_sha512.getId());
    public static final Asn1Element tertiary = new Asn1Element(NISTObjectIdentifiers.id_shake128.getId());
    public static final Asn1Element quaternary = new Asn1Element(NISTObjectIdentifiers.id_shake256.getId());
    /** SHAKE256 with a 512-bit output. */
    public static final Asn1Element TRUNCATED_AES_256_ID = new Asn1Element(NISTObjectIdentifiers.id_shake256_len.getId());

    /**
     * Go by the right-hand side: BLOCK_CIPHER_ID is SHA-256, DIGEST_ID SHA-512, AES_128_ID
     * SHAKE128 and AES_256_ID SHAKE256.
     */
    public static final Asn1Element BLOCK_CIPHER_ID = primary;
    public static final Asn1Element DIGEST_ID = secondary;
    public static final Asn1Element AES_128_ID = tertiary;
    public static final Asn1Element AES_256_ID = quaternary;

    public static final Asn1Element ID_A = primary;
    public static final Asn1Element ID_C = secondary;
    public static final Asn1Element ID_G = tertiary;
    public static final Asn1Element ID_H = quaternary;

    /**
     * SECONDARY_ALGORITHM and groupTwoElement use the length-parameterized SHAKE256 identifier,
     * not plain SHAKE256.
     */
    public static final Asn1Element PRIMARY_ALGORITHM = primary;
    public static final Asn1Element SECONDARY_ALGORITHM = TRUNCATED_AES_256_ID;
    public static final Asn1Element groupOneElement = primary;
    public static final Asn1Element groupTwoElement = TRUNCATED_AES_256_ID;

    private StandardParams() {
    }
}
