package app.core;

import org.bouncycastle.asn1.sec.SECObjectIdentifiers;

/**
 * The identifiers of the SEC named curves, in the order the standard's identifier table declares
 * them (NamedCurveRegistry registers each curve's holder under its name and identifier).
 */
public final class KeyNames2 {
    private KeyNames2() {
    }

    /** sect163k1 */
    public static final Asn1Element a = new Asn1Element(SECObjectIdentifiers.sect163k1.getId());
    /** sect163r1 */
    public static final Asn1Element b = new Asn1Element(SECObjectIdentifiers.sect163r1.getId());
    /** sect239k1 */
    public static final Asn1Element c = new Asn1Element(SECObjectIdentifiers.sect239k1.getId());
    /** sect113r1 */
    public static final Asn1Element d = new Asn1Element(SECObjectIdentifiers.sect113r1.getId());
    /** sect113r2 */
    public static final Asn1Element e = new Asn1Element(SECObjectIdentifiers.sect113r2.getId());
    /** secp112r1 */
    public static final Asn1Element f = new Asn1Element(SECObjectIdentifiers.secp112r1.getId());
    /** secp112r2 */
    public static final Asn1Element g = new Asn1Element(SECObjectIdentifiers.secp112r2.getId());
    /** secp160r1 */
    public static final Asn1Element h = new Asn1Element(SECObjectIdentifiers.secp160r1.getId());
    /** secp160k1 */
    public static final Asn1Element i = new Asn1Element(SECObjectIdentifiers.secp160k1.getId());
    /** secp256k1 */
    public static final Asn1Element j = new Asn1Element(SECObjectIdentifiers.secp256k1.getId());
    /** sect163r2 */
    public static final Asn1Element k = new Asn1Element(SECObjectIdentifiers.sect163r2.getId());
    /** sect283k1 */
    public static final Asn1Element l = new Asn1Element(SECObjectIdentifiers.sect283k1.getId());
    /** sect283r1 */
    public static final Asn1Element m = new Asn1Element(SECObjectIdentifiers.sect283r1.getId());
    /** sect131r1 */
    public static final Asn1Element n = new Asn1Element(SECObjectIdentifiers.sect131r1.getId());
    /** sect131r2 */
    public static final Asn1Element o = new Asn1Element(SECObjectIdentifiers.sect131r2.getId());
    /** sect193r1 */
    public static final Asn1Element p = new Asn1Element(SECObjectIdentifiers.sect193r1.getId());
    /** sect193r2 */
    public static final Asn1Element q = new Asn1Element(SECObjectIdentifiers.sect193r2.getId());
    /** sect233k1 */
    public static final Asn1Element r = new Asn1Element(SECObjectIdentifiers.sect233k1.getId());
    /** sect233r1 */
    public static final Asn1Element s = new Asn1Element(SECObjectIdentifiers.sect233r1.getId());
    /** secp128r1 */
    public static final Asn1Element t = new Asn1Element(SECObjectIdentifiers.secp128r1.getId());
    /** secp128r2 */
    public static final Asn1Element u = new Asn1Element(SECObjectIdentifiers.secp128r2.getId());
    /** secp160r2 */
    public static final Asn1Element v = new Asn1Element(SECObjectIdentifiers.secp160r2.getId());
    /** secp192k1 */
    public static final Asn1Element w = new Asn1Element(SECObjectIdentifiers.secp192k1.getId());
    /** secp224k1 */
    public static final Asn1Element x_2 = new Asn1Element(SECObjectIdentifiers.secp224k1.getId());
    /** secp224r1 */
    public static final Asn1Element y = new Asn1Element(SECObjectIdentifiers.secp224r1.getId());
    /** secp384r1 */
    public static final Asn1Element z = new Asn1Element(SECObjectIdentifiers.secp384r1.getId());
    /** secp521r1 */
    public static final Asn1Element A = new Asn1Element(SECObjectIdentifiers.secp521r1.getId());
    /** sect409k1 */
    public static final Asn1Element B = new Asn1Element(SECObjectIdentifiers.sect409k1.getId());
    /** sect409r1 */
    public static final Asn1Element C = new Asn1Element(SECObjectIdentifiers.sect409r1.getId());
    /** sect571k1 */
    public static final Asn1Element D = new Asn1Element(SECObjectIdentifiers.sect571k1.getId());
    /** sect571r1 */
    public static final Asn1Element E = new Asn1Element(SECObjectIdentifiers.sect571r1.getId());
    /** secp192r1 */
    public static final Asn1Element F = new Asn1Element(SECObjectIdentifiers.secp192r1.getId());
    /** secp256r1 */
    public static final Asn1Element G = new Asn1Element(SECObjectIdentifiers.secp256r1.getId());
}
