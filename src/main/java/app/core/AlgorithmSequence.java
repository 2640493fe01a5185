/*
 * Models a two-element ASN.1 structure that pairs an algorithm element with a payload element.
 * getInstance returns an existing instance unchanged and otherwise parses a sequence; the other
 * constructors take the algorithm with payload content directly. toPrimitive writes the pair back
 * as a sequence in the same order the parsing constructor reads it. parsePayload decodes the
 * payload's content bytes as a further encoded value.
 */
package app.core;

import java.io.IOException;
import java.util.Enumeration;

public final class AlgorithmSequence
    extends Asn1Encodable {

  public final SequenceWrapper algorithm;
  public final Asn1Attribute payload;

  public AlgorithmSequence(final Asn1Sequence sequence) {
    // Exactly two elements are required. The first is read as the algorithm and the second as the
    // payload, so their order in the encoding is fixed.
    if (sequence.size() == 2) {
      Enumeration enumeration = sequence.getElements();
      this.algorithm = SequenceWrapper.fromObject(enumeration.nextElement());
      this.payload = Asn1Attribute.fromObject(enumeration.nextElement());
    } else {
      // For any other size, the message comes from a char array built by chained XOR steps, and
      // the actual element count is appended to it. For example, a three-element sequence gives
      // that message followed by 3.
      char[] chars = new char[19];
      chars[16] = (char) (0xffffc466 ^ 0xffffc403);
      chars[2] = (char) (chars[16] ^ 0x01);
      chars[12] = (char) (chars[16] ^ 0x45);
      chars[14] = (char) (chars[2] ^ 0x0d);
      chars[8] = (char) (chars[2] ^ 0x01);
      chars[13] = (char) (chars[14] ^ 0x1a);
      chars[17] = (char) (chars[2] ^ 0x5e);
      chars[11] = (char) (chars[13] ^ 0x16);
      chars[6] = (char) (chars[14] ^ 0x18);
      chars[15] = (char) (chars[11] ^ 0x1f);
      chars[5] = (char) (chars[15] ^ 0x1f);
      chars[7] = (char) (chars[8] ^ 0x10);
      chars[18] = (char) (chars[16] ^ 0x45);
      chars[4] = (char) (chars[14] ^ 0x1a);
      chars[3] = (char) (chars[7] ^ 0x55);
      chars[9] = (char) (chars[18] ^ 0x4e);
      chars[0] = (char) (chars[11] ^ 0x27);
      chars[10] = (char) (chars[6] ^ 0x12);
      chars[1] = (char) (chars[15] ^ 0x1b);
      String message = new String(chars).intern();
      String detail = new StringBuilder(message)
          .append(sequence.size()).toString();
      throw new IllegalArgumentException(detail);
    }
  }

  public AlgorithmSequence(final SequenceWrapper algorithm, final ResultSource encodable)
      throws IOException {
    this.payload = new DerAttributeValue(encodable);
    this.algorithm = algorithm;
  }

  public AlgorithmSequence(final SequenceWrapper algorithm, final byte[] bytes) {
    this.payload = new DerAttributeValue(bytes);
    this.algorithm = algorithm;
  }

  public static AlgorithmSequence getInstance(final Object xs) {
    if (xs instanceof AlgorithmSequence) {
      return (AlgorithmSequence) xs;
    } else {
      // A null argument returns null instead of throwing. Any other object goes through
      // Asn1Sequence.from and then the size check in the constructor.
      return xs != null ? new AlgorithmSequence(Asn1Sequence.from(xs)) : null;
    }
  }

  @Override
  public final ProtoValue toPrimitive() {
    // The algorithm is added before the payload, so the encoded output parses back through the
    // sequence constructor.
    ElementList list = new ElementList(2);
    list.add(this.algorithm);
    list.add(this.payload);
    return new Asn1SequenceEncoder(list);
  }

  public final ProtoValue parsePayload()
      throws IOException {
    return ProtoValue.fromBytes(this.payload.getContents());
  }
}
