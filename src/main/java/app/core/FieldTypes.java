package app.core;

import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

/**
 * Identifiers of the elliptic-curve field types (X9.62): prime field, characteristic-two field and
 * the trinomial and pentanomial bases of the latter.
 */
public interface FieldTypes {
    Asn1Element PRIME_FIELD = new Asn1Element(X9ObjectIdentifiers.prime_field.getId());
    Asn1Element CHARACTERISTIC_TWO_FIELD = new Asn1Element(X9ObjectIdentifiers.characteristic_two_field.getId());
    Asn1Element TRINOMIAL_BASIS = new Asn1Element(X9ObjectIdentifiers.tpBasis.getId());
    Asn1Element PENTANOMIAL_BASIS = new Asn1Element(X9ObjectIdentifiers.ppBasis.getId());
}
