/*
 * Checks that values decoded from tagged entries are instances of a class fixed at construction,
 * and throws IllegalStateException with runtime-assembled messages otherwise. resolve is the entry
 * point: it accepts only tag number 128 and decodes the tagged value to a ProtoValue. Depending on
 * the constructed flag and the tag's kind, it then either type-checks the value or routes it to
 * failArray or failObject. Unless a subclass overrides those two, their paths always throw.
 * Equality is by identity.
 */
package app.core;

public abstract class ValueGuard {

  /**
   * This is the class every resolved value must be an instance of. checkType uses isInstance, so
   * instances of its subclasses also pass.
   */
  public final Class type;

  public ValueGuard(Class type) {
    this.type = type;
  }

  /**
   * Returns silently when the value is an instance of type. Otherwise it throws
   * IllegalStateException whose message is a fixed runtime-built prefix followed by the value's
   * class name. A null value is not an instance, so it reaches getClass on null and throws
   * NullPointerException instead.
   */
  public final void checkType(ProtoValue tangVal) {
    if (type.isInstance(tangVal))
      return;
    String name = tangVal.getClass().getName();
    // the message text is assembled at runtime
    char[] cs = new char[19];
    cs[14] = (char) (0x4707 ^ 0x4762);
    cs[18] = (char) (cs[14] ^ 0x45);
    cs[3] = (char) (cs[14] ^ 0x1d);
    cs[8] = (char) (cs[14] ^ 0);
    cs[12] = (char) (cs[18] ^ 0x42);
    cs[1] = (char) (cs[8] ^ 0xb);
    cs[13] = (char) (cs[3] ^ 0x12);
    cs[6] = (char) (cs[1] ^ 0xd);
    cs[15] = (char) (cs[13] ^ 9);
    cs[10] = (char) (cs[18] ^ 0);
    cs[16] = (char) (cs[13] ^ 0x1e);
    cs[7] = (char) (cs[10] ^ 0x54);
    cs[11] = (char) (cs[8] ^ 0xa);
    cs[17] = (char) (cs[10] ^ 0x1a);
    cs[2] = (char) (cs[16] ^ 0x11);
    cs[9] = (char) (cs[11] ^ 0xb);
    cs[5] = (char) (cs[18] ^ 0x45);
    cs[4] = (char) (cs[10] ^ 0x50);
    cs[0] = (char) (cs[14] ^ 0x10);
    throw new IllegalStateException(
      new String(cs).intern().concat(name)
    );
  }

  /**
   * In this class, handling for a sequence value always throws IllegalStateException with a fixed
   * message. The ProtoValue return type lets an overriding subclass supply a replacement value,
   * which resolve then type-checks.
   */
  public ProtoValue failArray(Asn1Sequence array) {
    char[] cs = new char[40];
    cs[6] = (char) (0x713e ^ 0x715d);
    cs[37] = (char) (cs[6] ^ 0xa);
    cs[8] = (char) (cs[37] ^ 0xc);
    cs[3] = (char) (cs[8] ^ 0x1d);
    cs[24] = (char) (cs[6] ^ 0x17);
    cs[5] = (char) (cs[37] ^ 0xc);
    cs[13] = (char) (cs[37] ^ 0x19);
    cs[26] = (char) (cs[6] ^ 0x16);
    cs[33] = (char) (cs[26] ^ 0x1b);
    cs[34] = (char) (cs[3] ^ 0x1b);
    cs[22] = (char) (cs[37] ^ 7);
    cs[2] = (char) (cs[5] ^ 0);
    cs[36] = (char) (cs[22] ^ 0xa);
    cs[10] = (char) (cs[5] ^ 0x45);
    cs[30] = (char) (cs[24] ^ 0x10);
    cs[7] = (char) (cs[24] ^ 0);
    cs[39] = (char) (cs[8] ^ 2);
    cs[35] = (char) (cs[30] ^ 0xb);
    cs[21] = (char) (cs[10] ^ 0x4f);
    cs[27] = (char) (cs[21] ^ 0xc);
    cs[29] = (char) (cs[24] ^ 0x11);
    cs[28] = (char) (cs[29] ^ 0x11);
    cs[20] = (char) (cs[37] ^ 0xa);
    cs[4] = (char) (cs[29] ^ 0x15);
    cs[38] = (char) (cs[39] ^ 9);
    cs[9] = (char) (cs[4] ^ 0x14);
    cs[19] = (char) (cs[26] ^ 0x55);
    cs[16] = (char) (cs[5] ^ 6);
    cs[1] = (char) (cs[22] ^ 0);
    cs[32] = (char) (cs[24] ^ 0x11);
    cs[15] = (char) (cs[20] ^ 0xa);
    cs[0] = (char) (cs[13] ^ 5);
    cs[11] = (char) (cs[37] ^ 0);
    cs[25] = (char) (cs[9] ^ 0x16);
    cs[31] = (char) (cs[21] ^ 0x4f);
    cs[23] = (char) (cs[19] ^ 0x53);
    cs[14] = (char) (cs[38] ^ 2);
    cs[17] = (char) (cs[24] ^ 0x1d);
    cs[18] = (char) (cs[14] ^ 0x18);
    cs[12] = (char) (cs[10] ^ 0x4d);
    throw new IllegalStateException(
      new String(cs).intern()
    );
  }

  /**
   * This is the counterpart for an encoded octet string value, and in this class it likewise
   * always throws IllegalStateException with a fixed message.
   */
  public ProtoValue failObject(EncodedOctetString object) {
    char[] cs = new char[38];
    cs[13] = (char) (0xffff9f4c ^ 0xffff9f3c);
    cs[1] = (char) (cs[13] ^ 0x1e);
    cs[37] = (char) (cs[13] ^ 0x17);
    cs[18] = (char) (cs[13] ^ 4);
    cs[12] = (char) (cs[13] ^ 0x1d);
    cs[21] = (char) (cs[37] ^ 0x15);
    cs[19] = (char) (cs[13] ^ 0x50);
    cs[17] = (char) (cs[37] ^ 0xe);
    cs[9] = (char) (cs[1] ^ 0xa);
    cs[26] = (char) (cs[21] ^ 0x1b);
    cs[35] = (char) (cs[12] ^ 4);
    cs[3] = (char) (cs[18] ^ 0xc);
    cs[25] = (char) (cs[21] ^ 6);
    cs[0] = (char) (cs[25] ^ 1);
    cs[36] = (char) (cs[19] ^ 0x4e);
    cs[8] = (char) (cs[17] ^ 0xc);
    cs[31] = (char) (cs[26] ^ 7);
    cs[27] = (char) (cs[12] ^ 0x1b);
    cs[28] = (char) (cs[27] ^ 0x13);
    cs[15] = (char) (cs[3] ^ 0x11);
    cs[20] = (char) (cs[0] ^ 5);
    cs[33] = (char) (cs[37] ^ 8);
    cs[16] = (char) (cs[36] ^ 0xd);
    cs[11] = (char) (cs[33] ^ 6);
    cs[22] = (char) (cs[15] ^ 0);
    cs[24] = (char) (cs[37] ^ 0xe);
    cs[23] = (char) (cs[37] ^ 0xa);
    cs[30] = (char) (cs[15] ^ 0xc);
    cs[29] = (char) (cs[19] ^ 0);
    cs[5] = (char) (cs[18] ^ 0x11);
    cs[10] = (char) (cs[22] ^ 0x49);
    cs[7] = (char) (cs[18] ^ 0);
    cs[2] = (char) (cs[11] ^ 0xc);
    cs[32] = (char) (cs[25] ^ 0x17);
    cs[34] = (char) (cs[27] ^ 0x12);
    cs[6] = (char) (cs[0] ^ 0x16);
    cs[14] = (char) (cs[37] ^ 0xb);
    cs[4] = (char) (cs[10] ^ 0x50);
    throw new IllegalStateException(
      new String(cs).intern()
    );
  }

  /**
   * Decodes and validates a tagged entry. With constructed true, the tag must report itself as
   * constructed. With constructed false, the kind field picks the path: kind 1 is rejected, and
   * kind 3 re-encodes the value through tag.newEncoder and hands it to failArray. Kind 4 sends a
   * sequence to failArray and anything else to failObject, and other kinds are type-checked
   * directly. Example: tag number 128, constructed false and kind 2 decodes the value, passes
   * checkType twice, and returns it.
   */
  public final ProtoValue resolve(TaggedKey tag, boolean constructed) {
    // only tag number 128 is handled, any other value is rejected below
    if (128 == tag.tagNumber) {
      char[] cs = new char[36];
      cs[25] = (char) (0xffffcd34 ^ 0xffffcd40);
      cs[16] = (char) (cs[25] ^ 0x59);
      cs[35] = (char) (cs[16] ^ 3);
      cs[14] = (char) (cs[35] ^ 0x5a);
      cs[26] = (char) (cs[14] ^ 0x54);
      cs[4] = (char) (cs[25] ^ 0x17);
      cs[5] = (char) (cs[16] ^ 0x59);
      cs[11] = (char) (cs[4] ^ 0xa);
      cs[20] = (char) (cs[5] ^ 4);
      cs[18] = (char) (cs[16] ^ 0x44);
      cs[12] = (char) (cs[18] ^ 0xa);
      cs[10] = (char) (cs[26] ^ 0x4c);
      cs[22] = (char) (cs[14] ^ 0x1d);
      cs[2] = (char) (cs[18] ^ 3);
      cs[33] = (char) (cs[14] ^ 0x11);
      cs[29] = (char) (cs[18] ^ 0x19);
      cs[15] = (char) (cs[10] ^ 0x4c);
      cs[0] = (char) (cs[10] ^ 3);
      cs[13] = (char) (cs[35] ^ 0x47);
      cs[6] = (char) (cs[2] ^ 0x4a);
      cs[32] = (char) (cs[10] ^ 0x18);
      cs[3] = (char) (cs[5] ^ 0x11);
      cs[19] = (char) (cs[13] ^ 4);
      cs[9] = (char) (cs[14] ^ 4);
      cs[21] = (char) (cs[29] ^ 0x1c);
      cs[28] = (char) (cs[12] ^ 0x1b);
      cs[34] = (char) (cs[4] ^ 7);
      cs[17] = (char) (cs[32] ^ 0x54);
      cs[31] = (char) (cs[32] ^ 0x17);
      cs[7] = (char) (cs[15] ^ 0x45);
      cs[8] = (char) (cs[26] ^ 0x58);
      cs[27] = (char) (cs[35] ^ 0x4b);
      cs[24] = (char) (cs[27] ^ 0xc);
      cs[1] = (char) (cs[33] ^ 7);
      cs[30] = (char) (cs[6] ^ 0x45);
      cs[23] = (char) (cs[14] ^ 0x17);
      // One message serves both rejections below: a tag that is not constructed when constructed
      // is requested, and kind 1.
      String msg = new String(cs).intern();
      ProtoValue tangVal;
      if (constructed) {
        if (!tag.isConstructed())
          throw new IllegalStateException(msg);
        // The value is decoded only after the constructed check passes, so a rejected tag is never
        // decoded.
        tangVal = tag.value.toProtoValue();
        checkType(tangVal);
      } else {
        final int k = tag.kind;
        if (1 == k)
          throw new IllegalStateException(msg);
        // Decoding happens after the kind 1 rejection, so kind 1 never reaches toProtoValue.
        tangVal = tag.value.toProtoValue();
        if (k != 3) {
          // For kind 4, a value that is not an Asn1Sequence is cast to EncodedOctetString, so any
          // other ProtoValue type throws ClassCastException here.
          if (k != 4)
            checkType(tangVal);
          else if (tangVal instanceof Asn1Sequence)
            tangVal = failArray((Asn1Sequence) tangVal);
          else
            tangVal = failObject((EncodedOctetString) tangVal);
        } else
          tangVal = failArray(tag.newEncoder(tangVal));
      }
      // Every path is checked again here, including values already checked and any replacement
      // returned by an overridden failArray or failObject. A subclass therefore cannot return a
      // value of the wrong type.
      checkType(tangVal);
      return tangVal;
    }
    // This is reached for any tag number other than 128, without looking at the constructed flag
    // or the kind.
    char[] cs = new char[48];
    cs[3] = (char) (0x8b3 ^ 0x8c0);
    cs[6] = (char) (cs[3] ^ 0x16);
    cs[13] = (char) (cs[3] ^ 0x1d);
    cs[24] = (char) (cs[3] ^ 0x1c);
    cs[46] = (char) (cs[3] ^ 0x14);
    cs[11] = (char) (cs[3] ^ 0x53);
    cs[16] = (char) (cs[13] ^ 0x4e);
    cs[12] = (char) (cs[11] ^ 0x4f);
    cs[38] = (char) (cs[6] ^ 0x26);
    cs[20] = (char) (cs[6] ^ 0xc);
    cs[31] = (char) (cs[13] ^ 0x2b);
    cs[27] = (char) (cs[46] ^ 0x24);
    cs[43] = (char) (cs[3] ^ 0x53);
    cs[44] = (char) (cs[12] ^ 0x1b);
    cs[8] = (char) (cs[44] ^ 0x1c);
    cs[25] = (char) (cs[27] ^ 0x31);
    cs[9] = (char) (cs[38] ^ 0x2c);
    cs[39] = (char) (cs[13] ^ 0x27);
    cs[42] = (char) (cs[13] ^ 0x2d);
    cs[22] = (char) (cs[25] ^ 0x52);
    cs[1] = (char) (cs[38] ^ 0x2b);
    cs[4] = (char) (cs[39] ^ 0x69);
    cs[5] = (char) (cs[13] ^ 3);
    cs[47] = (char) (cs[13] ^ 0x1d);
    cs[19] = (char) (cs[5] ^ 1);
    cs[17] = (char) (cs[6] ^ 0x13);
    cs[35] = (char) (cs[43] ^ 0x73);
    cs[30] = (char) (cs[20] ^ 0x3d);
    cs[34] = (char) (cs[42] ^ 0x1c);
    cs[26] = (char) (cs[12] ^ 0x4f);
    cs[36] = (char) (cs[34] ^ 0xf);
    cs[45] = (char) (cs[3] ^ 0x12);
    cs[14] = (char) (cs[35] ^ 0x3f);
    cs[10] = (char) (cs[31] ^ 0x21);
    cs[40] = (char) (cs[19] ^ 0x2a);
    cs[15] = (char) (cs[6] ^ 0x1c);
    cs[29] = (char) (cs[35] ^ 0x1d);
    cs[37] = (char) (cs[20] ^ 0x2c);
    cs[33] = (char) (cs[8] ^ 0x3c);
    cs[28] = (char) (cs[16] ^ 0x6f);
    cs[2] = (char) (cs[15] ^ 0x10);
    cs[7] = (char) (cs[38] ^ 0x37);
    cs[32] = (char) (cs[31] ^ 0x1d);
    cs[21] = (char) (cs[9] ^ 0xb);
    cs[18] = (char) (cs[3] ^ 0x12);
    cs[41] = (char) (cs[46] ^ 0x2e);
    cs[0] = (char) (cs[43] ^ 0x54);
    cs[23] = (char) (cs[10] ^ 2);
    throw new IllegalStateException(
      new String(cs).intern()
    );
  }

  /**
   * Equality is by identity, and hashCode stays Object's, so two guards for the same class are
   * still distinct.
   */
  @Override
  public final boolean equals(Object a0) {
    return this == a0;
  }

  @Override
  public final int hashCode() {
    return super.hashCode();
  }

}
