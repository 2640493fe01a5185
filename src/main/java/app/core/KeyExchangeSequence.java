/*
 * Holds a two-part version, a GF2Matrix public key and an algorithm identifier, and converts them
 * to and from an ASN.1-style sequence. The sequence constructor reads the elements by position 0
 * to 3, and toPrimitive writes them back in that same order, so a round trip keeps every field.
 */
package app.core;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;

public final class KeyExchangeSequence extends Asn1Encodable {

  public final int majorVersion;

  public final int minorVersion;

  public final GF2Matrix publicKey;

  public final SequenceWrapper algorithmId;

  public KeyExchangeSequence(
      final int majorVersion, final int minorVersion, final GF2Matrix publicKey,
      final SequenceWrapper algorithmId) {
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
    // Rebuilds the matrix from its encoding, so this object keeps its own GF2Matrix instance and
    // not the caller's.
    final GF2Matrix holder = new GF2Matrix(publicKey.getEncoded());
    this.publicKey = holder;
    this.algorithmId = algorithmId;
  }

  /**
   * Casts each element to its expected type, so an element of the wrong type throws
   * ClassCastException.
   */
  public KeyExchangeSequence(final Asn1Sequence obj) {
    this.majorVersion = ((Asn1Integer) obj.getElement(0)).intValue();
    this.minorVersion = ((Asn1Integer) obj.getElement(1)).intValue();
    this.publicKey = new GF2Matrix(((OctetString) obj.getElement(2)).data);
    this.algorithmId = SequenceWrapper.fromObject(obj.getElement(3));
  }

  // Encodes the four fields as a sequence, in the order they are read back.
  @Override
  public final ProtoValue toPrimitive() {
    final ElementList algorithm = new ElementList();
    algorithm.add(new Asn1Integer(majorVersion));
    algorithm.add(new Asn1Integer(minorVersion));
    algorithm.add(new EncodedOctetString(publicKey.getEncoded()));
    algorithm.add(this.algorithmId);
    return new Asn1SequenceEncoder(algorithm);
  }
}
