/*
 * Builds a wrapper node from a parent wrapper and an Asn1Element by handing both to the
 * superclass. It throws an IllegalArgumentException when the element is not valid for the parent's
 * delegate.
 */
package app.core;

public final class ChildNode extends BoundRequestWrapper {
  /**
   * The superclass receives the element first and the parent second, which is the reverse of this
   * constructor's parameter order.
   */
  public ChildNode(BoundRequestWrapper boundRequestWrapper, final Asn1Element asn1Element) {
    super(asn1Element, boundRequestWrapper);
    // Java runs super(...) before any other statement, so this check happens after the superclass
    // has taken both arguments. Throwing here means the caller never gets the object.
    if (!asn1Element.isValidFor(boundRequestWrapper.delegate)) {
      // The exception text is assembled one character at a time. Each entry is derived by XOR from
      // one set earlier, so the assignments must stay in this order.
      char[] cs = new char[53];
      cs[28] = (char) (0xffffa99a ^ 0xffffa9f2);
      cs[18] = (char) (cs[28] ^ 7);
      cs[41] = (char) (cs[18] ^ 0x1d);
      cs[19] = (char) (cs[41] ^ 0x52);
      cs[30] = (char) (cs[28] ^ 0x18);
      cs[37] = (char) (cs[19] ^ 0x45);
      cs[42] = (char) (cs[19] ^ 0x41);
      cs[50] = (char) (cs[28] ^ 4);
      cs[22] = (char) (cs[42] ^ 0x15);
      cs[44] = (char) (cs[28] ^ 0x3b);
      cs[34] = (char) (cs[50] ^ 5);
      cs[45] = (char) (cs[50] ^ 9);
      cs[38] = (char) (cs[30] ^ 9);
      cs[36] = (char) (cs[22] ^ 0x3f);
      cs[8] = (char) (cs[28] ^ 0x1a);
      cs[12] = (char) (cs[30] ^ 4);
      cs[25] = (char) (cs[44] ^ 0x32);
      cs[24] = (char) (cs[36] ^ 0x26);
      cs[29] = (char) (cs[12] ^ 0x54);
      cs[52] = (char) (cs[50] ^ 9);
      cs[43] = (char) (cs[50] ^ 1);
      cs[20] = (char) (cs[43] ^ 3);
      cs[27] = (char) (cs[34] ^ 0xa);
      cs[2] = (char) (cs[27] ^ 0xe);
      cs[40] = (char) (cs[25] ^ 0);
      cs[7] = (char) (cs[2] ^ 0xc);
      cs[5] = (char) (cs[19] ^ 0);
      cs[10] = (char) (cs[37] ^ 8);
      cs[6] = (char) (cs[18] ^ 0x1f);
      cs[14] = (char) (cs[18] ^ 0x1d);
      cs[16] = (char) (cs[20] ^ 0x4e);
      cs[31] = (char) (cs[36] ^ 0x3e);
      cs[39] = (char) (cs[10] ^ 0x3d);
      cs[13] = (char) (cs[20] ^ 0xb);
      cs[35] = (char) (cs[31] ^ 0x16);
      cs[15] = (char) (cs[2] ^ 0x1e);
      cs[21] = (char) (cs[31] ^ 0x1a);
      cs[0] = (char) (cs[35] ^ 0xd);
      cs[26] = (char) (cs[24] ^ 0x19);
      cs[17] = (char) (cs[14] ^ 0x16);
      cs[1] = (char) (cs[17] ^ 5);
      cs[49] = (char) (cs[7] ^ 0);
      cs[46] = (char) (cs[27] ^ 0x17);
      cs[23] = (char) (cs[8] ^ 0x52);
      cs[4] = (char) (cs[50] ^ 8);
      cs[33] = (char) (cs[36] ^ 0x27);
      cs[3] = (char) (cs[38] ^ 0x1c);
      cs[47] = (char) (cs[44] ^ 0x73);
      cs[9] = (char) (cs[28] ^ 9);
      cs[51] = (char) (cs[19] ^ 0x55);
      cs[48] = (char) (cs[18] ^ 0x19);
      cs[11] = (char) (cs[27] ^ 6);
      cs[32] = (char) (cs[51] ^ 0x17);
      throw new IllegalArgumentException(new String(cs).intern());
    }
  }
}
