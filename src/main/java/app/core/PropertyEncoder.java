/*
 * Collects pairs of property element and serializer, then writes each pair through Encoder2 under
 * a single owner element taken from the schema. addProperty appends to the properties list, and
 * encodeTo later walks that list in insertion order. Before the loop, encodeTo encodes the root if
 * a root serializer is present. Each property's element and serializer go through a null check
 * before its encodeElement call, and the message text for those checks is assembled character by
 * character at runtime. The list is the only mutable state, so properties added after one encodeTo
 * call appear only in the next call.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * The fields are public and final, so the references cannot be reassigned, but the ArrayList
 * behind properties can still be changed by any code that reads the field.
 */
public final class PropertyEncoder {
  /**
   * Owner of every encoded element. It holds the NamedPredicate given to the constructor, but
   * encodeTo casts it to SerialElement, so it must also be a SerialElement there or the cast
   * throws ClassCastException.
   */
  public final Object schema;
  /**
   * Serializer for the root element. The constructor sets it to null, and encodeTo treats null as
   * meaning there is no root to encode.
   */
  public final Object rootSerializer;
  /**
   * Declared as Object but holds the ArrayList of Pair2 entries created in the constructor. Each
   * entry pairs a property element (first) with its serializer (second).
   */
  public final Object properties;

  /**
   * The constructor takes no serializers. Properties are supplied afterwards through addProperty,
   * one call per property.
   */
  public PropertyEncoder(final NamedPredicate schema) {
    this.schema = schema;
    this.rootSerializer = null;
    this.properties = new ArrayList<>();
  }

  public void encodeTo(final Encoder2 e) {
    // The fields are typed Object, so these raw casts are where a wrongly typed stored value would
    // surface as a ClassCastException.
    final KSerializer serializer = (KSerializer) rootSerializer;
    final Object owner = schema;
    // The root is only encoded when a root serializer is present
    if (serializer != null) {
      final SerialElement element = (SerialElement) owner;
      // The owner element is passed both as the owner and as the element being encoded, since the
      // root has no separate property predicate.
      Encoder2.encodeElement(e, element, element, serializer);
    }
    // Iterates in insertion order: with properties added as A and then B, A is encoded before B.
    // Adding to the list while this loop runs would make the ArrayList iterator fail with
    // ConcurrentModificationException.
    for (Pair2 property : (List<Pair2>) properties) {
      // The first half of the pair is the NamedPredicate passed to addProperty. It is cast to
      // SerialElement here, so a property that is not also a SerialElement fails at this line
      // rather than when it was added.
      final SerialElement predicate = (SerialElement) property.first;
      final KSerializer propertySerializer = (KSerializer) property.second;
      // Cast again on every iteration, yielding the same owner object each time.
      final SerialElement element = (SerialElement) owner;
      // Assembles the message for the element null check. One slot is seeded from a constant XOR,
      // and later slots are computed by XOR from slots already filled, so reordering the
      // assignments would change the resulting text.
      final char[] name = new char[139];
      name[136] = (char) (0x50f3 ^ 0x50d7);
      name[114] = (char) (name[136] ^ 0x66);
      name[86] = (char) (name[114] ^ 0x2d);
      name[6] = (char) (name[86] ^ 0xe);
      name[103] = (char) (name[6] ^ 0x13);
      name[38] = (char) (name[114] ^ 0x2d);
      name[106] = (char) (name[6] ^ 8);
      name[138] = (char) (name[38] ^ 0x51);
      name[0] = (char) (name[6] ^ 0xf);
      name[12] = (char) (name[114] ^ 0x20);
      name[50] = (char) (name[103] ^ 6);
      name[33] = (char) (name[106] ^ 0x10);
      name[7] = (char) (name[6] ^ 0xf);
      name[113] = (char) (name[12] ^ 7);
      name[74] = (char) (name[6] ^ 0x4f);
      name[43] = (char) (name[7] ^ 0x40);
      name[68] = (char) (name[0] ^ 1);
      name[15] = (char) (name[113] ^ 6);
      name[73] = (char) (name[86] ^ 0x17);
      name[55] = (char) (name[113] ^ 4);
      name[53] = (char) (name[0] ^ 0x2d);
      name[122] = (char) (name[103] ^ 0x10);
      name[20] = (char) (name[38] ^ 0x1b);
      name[111] = (char) (name[6] ^ 0x14);
      name[2] = (char) (name[136] ^ 0x48);
      name[97] = (char) (name[55] ^ 0x31);
      name[123] = (char) (name[86] ^ 0x1a);
      name[135] = (char) (name[103] ^ 0x13);
      name[105] = (char) (name[55] ^ 9);
      name[60] = (char) (name[20] ^ 0x15);
      name[121] = (char) (name[138] ^ 0x10);
      name[94] = (char) (name[123] ^ 0x10);
      name[54] = (char) (name[55] ^ 0xd);
      name[9] = (char) (name[114] ^ 0x2d);
      name[51] = (char) (name[105] ^ 0x46);
      name[42] = (char) (name[0] ^ 0);
      name[71] = (char) (name[43] ^ 0x47);
      name[11] = (char) (name[106] ^ 0x49);
      name[27] = (char) (name[55] ^ 0xf);
      name[10] = (char) (name[38] ^ 0x1b);
      name[129] = (char) (name[0] ^ 0x4a);
      name[87] = (char) (name[27] ^ 0);
      name[23] = (char) (name[9] ^ 1);
      name[18] = (char) (name[6] ^ 0x15);
      name[132] = (char) (name[20] ^ 0x19);
      name[35] = (char) (name[53] ^ 0x26);
      name[37] = (char) (name[43] ^ 0x45);
      name[130] = (char) (name[12] ^ 0xe);
      name[63] = (char) (name[20] ^ 0x54);
      name[29] = (char) (name[132] ^ 1);
      name[47] = (char) (name[35] ^ 9);
      name[80] = (char) (name[2] ^ 0);
      name[56] = (char) (name[68] ^ 0x1c);
      name[4] = (char) (name[74] ^ 0xe);
      name[104] = (char) (name[68] ^ 0x1f);
      name[118] = (char) (name[87] ^ 0xa);
      name[81] = (char) (name[71] ^ 0);
      name[49] = (char) (name[94] ^ 6);
      name[98] = (char) (name[20] ^ 0x1b);
      name[62] = (char) (name[15] ^ 6);
      name[41] = (char) (name[103] ^ 0x1b);
      name[32] = (char) (name[136] ^ 0x50);
      name[58] = (char) (name[68] ^ 0x53);
      name[5] = (char) (name[54] ^ 0xf);
      name[26] = (char) (name[63] ^ 0xd);
      name[34] = (char) (name[2] ^ 0x1c);
      name[78] = (char) (name[86] ^ 6);
      name[134] = (char) (name[9] ^ 0xb);
      name[75] = (char) (name[74] ^ 0x5d);
      name[112] = (char) (name[122] ^ 0xe);
      name[93] = (char) (name[34] ^ 0x1c);
      name[14] = (char) (name[103] ^ 0x52);
      name[8] = (char) (name[80] ^ 2);
      name[85] = (char) (name[80] ^ 5);
      name[52] = (char) (name[54] ^ 0x27);
      name[90] = (char) (name[106] ^ 6);
      name[107] = (char) (name[98] ^ 0xc);
      name[13] = (char) (name[11] ^ 0x45);
      name[137] = (char) (name[58] ^ 0xd);
      name[109] = (char) (name[23] ^ 1);
      name[127] = (char) (name[98] ^ 0x3b);
      name[96] = (char) (name[51] ^ 0);
      name[99] = (char) (name[86] ^ 3);
      name[25] = (char) (name[112] ^ 2);
      name[108] = (char) (name[114] ^ 0xf);
      name[61] = (char) (name[105] ^ 0x1b);
      name[30] = (char) (name[5] ^ 0xf);
      name[57] = (char) (name[55] ^ 0x12);
      name[83] = (char) (name[63] ^ 0x41);
      name[117] = (char) (name[9] ^ 3);
      name[40] = (char) (name[132] ^ 1);
      name[79] = (char) (name[106] ^ 8);
      name[70] = (char) (name[112] ^ 0);
      name[66] = (char) (name[134] ^ 0x44);
      name[16] = (char) (name[103] ^ 0x13);
      name[77] = (char) (name[137] ^ 0x43);
      name[131] = (char) (name[137] ^ 0x50);
      name[115] = (char) (name[106] ^ 0x1c);
      name[45] = (char) (name[50] ^ 0x11);
      name[31] = (char) (name[106] ^ 0x49);
      name[95] = (char) (name[58] ^ 0x4f);
      name[19] = (char) (name[81] ^ 0x49);
      name[110] = (char) (name[0] ^ 0xa);
      name[65] = (char) (name[129] ^ 0x42);
      name[59] = (char) (name[52] ^ 9);
      name[36] = (char) (name[87] ^ 0x4e);
      name[48] = (char) (name[58] ^ 0x59);
      name[22] = (char) (name[132] ^ 0x4d);
      name[89] = (char) (name[98] ^ 2);
      name[28] = (char) (name[134] ^ 0x11);
      name[88] = (char) (name[52] ^ 0x65);
      name[76] = (char) (name[137] ^ 0x54);
      name[126] = (char) (name[54] ^ 8);
      name[24] = (char) (name[80] ^ 3);
      name[82] = (char) (name[106] ^ 0x13);
      name[1] = (char) (name[79] ^ 0x14);
      name[64] = (char) (name[62] ^ 0xa);
      name[124] = (char) (name[126] ^ 0xd);
      name[120] = (char) (name[2] ^ 0x1e);
      name[46] = (char) (name[27] ^ 8);
      name[92] = (char) (name[34] ^ 5);
      name[17] = (char) (name[136] ^ 0x57);
      name[133] = (char) (name[17] ^ 0x11);
      name[102] = (char) (name[115] ^ 0x1a);
      name[128] = (char) (name[130] ^ 3);
      name[84] = (char) (name[95] ^ 7);
      name[69] = (char) (name[81] ^ 0x1d);
      name[91] = (char) (name[131] ^ 5);
      name[3] = (char) (name[102] ^ 3);
      name[39] = (char) (name[124] ^ 0x1d);
      name[116] = (char) (name[86] ^ 6);
      name[21] = (char) (name[49] ^ 0xc);
      name[119] = (char) (name[114] ^ 0x27);
      name[125] = (char) (name[126] ^ 8);
      name[100] = (char) (name[39] ^ 0xd);
      name[67] = (char) (name[40] ^ 7);
      name[72] = (char) (name[35] ^ 0xb);
      name[101] = (char) (name[20] ^ 0x19);
      name[44] = (char) (name[34] ^ 2);
      // The property element is null-checked before encoding. intern() returns the pooled String
      // instance for this text, so iterations share one message object even though the char array
      // is rebuilt on each pass.
      Checks.checkNotNullWithMessage(predicate, new String(name).intern());
      // Builds a second message the same way, this time for the serializer check.
      final char[] name2 = new char[130];
      name2[102] = (char) (0x58f9 ^ 0x588b);
      name2[38] = (char) (name2[102] ^ 0x1d);
      name2[78] = (char) (name2[38] ^ 0x1b);
      name2[69] = (char) (name2[102] ^ 0);
      name2[13] = (char) (name2[102] ^ 0x17);
      name2[7] = (char) (name2[13] ^ 0xb);
      name2[93] = (char) (name2[78] ^ 0);
      name2[26] = (char) (name2[78] ^ 0x59);
      name2[60] = (char) (name2[78] ^ 0x27);
      name2[99] = (char) (name2[102] ^ 0x1c);
      name2[9] = (char) (name2[60] ^ 0x3c);
      name2[43] = (char) (name2[38] ^ 0x17);
      name2[96] = (char) (name2[93] ^ 0x1a);
      name2[59] = (char) (name2[99] ^ 0x25);
      name2[77] = (char) (name2[96] ^ 1);
      name2[52] = (char) (name2[96] ^ 0x14);
      name2[0] = (char) (name2[13] ^ 0xb);
      name2[88] = (char) (name2[78] ^ 0x15);
      name2[3] = (char) (name2[77] ^ 3);
      name2[15] = (char) (name2[43] ^ 0x1b);
      name2[117] = (char) (name2[60] ^ 0x3c);
      name2[119] = (char) (name2[3] ^ 1);
      name2[70] = (char) (name2[78] ^ 0x48);
      name2[8] = (char) (name2[26] ^ 0x43);
      name2[5] = (char) (name2[77] ^ 0xc);
      name2[39] = (char) (name2[5] ^ 0x17);
      name2[128] = (char) (name2[3] ^ 0x18);
      name2[83] = (char) (name2[117] ^ 0x41);
      name2[32] = (char) (name2[93] ^ 0);
      name2[112] = (char) (name2[26] ^ 0x42);
      name2[66] = (char) (name2[3] ^ 5);
      name2[62] = (char) (name2[9] ^ 0x1d);
      name2[97] = (char) (name2[88] ^ 0x4f);
      name2[104] = (char) (name2[117] ^ 0xe);
      name2[24] = (char) (name2[7] ^ 1);
      name2[18] = (char) (name2[13] ^ 0x11);
      name2[48] = (char) (name2[38] ^ 6);
      name2[6] = (char) (name2[9] ^ 0xe);
      name2[37] = (char) (name2[3] ^ 7);
      name2[47] = (char) (name2[99] ^ 0x1c);
      name2[82] = (char) (name2[0] ^ 0x16);
      name2[2] = (char) (name2[43] ^ 0x14);
      name2[85] = (char) (name2[13] ^ 0);
      name2[33] = (char) (name2[26] ^ 0x54);
      name2[120] = (char) (name2[52] ^ 0x15);
      name2[109] = (char) (name2[77] ^ 0xe);
      name2[73] = (char) (name2[70] ^ 0x53);
      name2[53] = (char) (name2[39] ^ 0x15);
      name2[56] = (char) (name2[6] ^ 0xe);
      name2[105] = (char) (name2[99] ^ 2);
      name2[16] = (char) (name2[59] ^ 0x2a);
      name2[106] = (char) (name2[88] ^ 0x4f);
      name2[116] = (char) (name2[78] ^ 0x17);
      name2[10] = (char) (name2[24] ^ 0x1b);
      name2[58] = (char) (name2[8] ^ 0x40);
      name2[19] = (char) (name2[59] ^ 0x6b);
      name2[90] = (char) (name2[109] ^ 8);
      name2[61] = (char) (name2[112] ^ 0xa);
      name2[12] = (char) (name2[60] ^ 0x31);
      name2[44] = (char) (name2[97] ^ 0);
      name2[14] = (char) (name2[32] ^ 0x54);
      name2[114] = (char) (name2[88] ^ 0xc);
      name2[65] = (char) (name2[83] ^ 0x42);
      name2[45] = (char) (name2[15] ^ 0x10);
      name2[67] = (char) (name2[83] ^ 0x54);
      name2[76] = (char) (name2[67] ^ 0x11);
      name2[29] = (char) (name2[116] ^ 0xf);
      name2[107] = (char) (name2[120] ^ 0x3f);
      name2[92] = (char) (name2[85] ^ 4);
      name2[110] = (char) (name2[92] ^ 0x15);
      name2[129] = (char) (name2[0] ^ 0x50);
      name2[63] = (char) (name2[59] ^ 0x22);
      name2[101] = (char) (name2[66] ^ 0xc);
      name2[98] = (char) (name2[116] ^ 0xa);
      name2[25] = (char) (name2[85] ^ 0xb);
      name2[123] = (char) (name2[14] ^ 0x54);
      name2[36] = (char) (name2[3] ^ 0x4c);
      name2[127] = (char) (name2[112] ^ 0x1c);
      name2[23] = (char) (name2[112] ^ 1);
      name2[126] = (char) (name2[23] ^ 0xf);
      name2[46] = (char) (name2[25] ^ 0xb);
      name2[113] = (char) (name2[69] ^ 0);
      name2[40] = (char) (name2[53] ^ 0xd);
      name2[79] = (char) (name2[98] ^ 5);
      name2[71] = (char) (name2[58] ^ 0x7a);
      name2[4] = (char) (name2[36] ^ 0);
      name2[35] = (char) (name2[73] ^ 0xa);
      name2[74] = (char) (name2[61] ^ 3);
      name2[49] = (char) (name2[19] ^ 0x41);
      name2[81] = (char) (name2[123] ^ 0x1a);
      name2[41] = (char) (name2[39] ^ 0x1d);
      name2[21] = (char) (name2[105] ^ 3);
      name2[11] = (char) (name2[99] ^ 0x4e);
      name2[50] = (char) (name2[11] ^ 0x4c);
      name2[125] = (char) (name2[3] ^ 0xf);
      name2[95] = (char) (name2[16] ^ 0xe);
      name2[22] = (char) (name2[96] ^ 0x4e);
      name2[55] = (char) (name2[93] ^ 0x1d);
      name2[42] = (char) (name2[21] ^ 1);
      name2[94] = (char) (name2[104] ^ 8);
      name2[87] = (char) (name2[82] ^ 0x11);
      name2[124] = (char) (name2[10] ^ 0x5a);
      name2[51] = (char) (name2[45] ^ 0x1a);
      name2[34] = (char) (name2[127] ^ 3);
      name2[122] = (char) (name2[6] ^ 0x2a);
      name2[86] = (char) (name2[73] ^ 0x1d);
      name2[31] = (char) (name2[16] ^ 0x41);
      name2[75] = (char) (name2[126] ^ 0x41);
      name2[17] = (char) (name2[97] ^ 0x5d);
      name2[64] = (char) (name2[58] ^ 0x4f);
      name2[115] = (char) (name2[70] ^ 0x63);
      name2[54] = (char) (name2[33] ^ 0xd);
      name2[111] = (char) (name2[32] ^ 0x12);
      name2[68] = (char) (name2[0] ^ 0xb);
      name2[1] = (char) (name2[69] ^ 7);
      name2[108] = (char) (name2[92] ^ 0xd);
      name2[118] = (char) (name2[111] ^ 0xb);
      name2[27] = (char) (name2[4] ^ 0x4e);
      name2[89] = (char) (name2[4] ^ 0x4c);
      name2[28] = (char) (name2[55] ^ 0x1c);
      name2[72] = (char) (name2[89] ^ 0x4c);
      name2[100] = (char) (name2[16] ^ 0x15);
      name2[80] = (char) (name2[21] ^ 6);
      name2[91] = (char) (name2[108] ^ 0x16);
      name2[84] = (char) (name2[69] ^ 1);
      name2[103] = (char) (name2[92] ^ 0xf);
      name2[57] = (char) (name2[97] ^ 0x40);
      name2[30] = (char) (name2[122] ^ 0x27);
      name2[20] = (char) (name2[18] ^ 0);
      name2[121] = (char) (name2[18] ^ 0x1a);
      // The serializer is checked after the element, so when both are null the element's check is
      // reached first.
      Checks.checkNotNullWithMessage(propertySerializer, new String(name2).intern());
      // Each property is encoded against the same owner element, using the serializer it was
      // paired with in addProperty.
      Encoder2.encodeElement(e, element, predicate, propertySerializer);
    }
  }

  /**
   * Only the serializer is checked here. A null property is accepted and stored, and it reaches
   * the element check only when encodeTo runs. The same property may be added more than once:
   * List.add appends each pair, so the property is then encoded once per addition.
   */
  public void addProperty(final NamedPredicate property, final KSerializer propertySerializer) {
    // Builds the parameter name for the check using the same XOR chain technique as encodeTo.
    final char[] name = new char[10];
    name[4] = (char) (0x4f5 ^ 0x494);
    name[2] = (char) (name[4] ^ 0x13);
    name[3] = (char) (name[4] ^ 8);
    name[8] = (char) (name[4] ^ 4);
    name[5] = (char) (name[3] ^ 5);
    name[9] = (char) (name[8] ^ 0x17);
    name[1] = (char) (name[8] ^ 0);
    name[6] = (char) (name[4] ^ 8);
    name[0] = (char) (name[9] ^ 1);
    name[7] = (char) (name[8] ^ 0x1f);
    Checks.requireNonNullParam(propertySerializer, new String(name).intern());
    ((List) properties).add(new Pair2(property, propertySerializer));
  }
}
