/*
 * Holds two byte arrays as an ASN.1 sequence of two octet strings. One constructor reads elements
 * 0 and 1 from a decoded sequence. toPrimitive writes the two arrays back in the same order.
 */
package app.core;

public final class OctetStringPair extends Asn1Encodable {
   public final byte[] first;
   public final byte[] second;

   /**
    * The sequence must have at least two elements that coerce to octet strings. Any further
    * elements are ignored.
    */
   public OctetStringPair(Asn1Sequence sequence) {
      byte[] data = OctetString.coerce(sequence.getElement(0)).data;
      this.first = ArrayUtils.cloneBytes(data);
      data = OctetString.coerce(sequence.getElement(1)).data;
      this.second = ArrayUtils.cloneBytes(data);
   }

   /**
    * Stores the given arrays as they are, without passing them through cloneBytes as the sequence
    * constructor does.
    */
   public OctetStringPair(byte[] first, byte[] second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final ProtoValue toPrimitive() {
      ElementList elements = new ElementList();
      elements.add(new EncodedOctetString(this.first));
      elements.add(new EncodedOctetString(this.second));
      return new Asn1SequenceEncoder(elements);
   }
}
