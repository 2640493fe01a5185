/*
 * Converts a map from string keys to mixed values into an android.os.Bundle, picking the typed put
 * method from each value's runtime class. One static method walks the entries and tests each value
 * against a fixed chain of instanceof checks: Integer, Boolean, Float, String, Byte, int[],
 * float[] and byte[], then Parcelable and Serializable. Before each put, it builds a message
 * string one character at a time with XOR steps and passes it, together with the value, to
 * Checks.checkNotNullWithMessage. The empty-input return is guarded the same way through
 * Checks.checkNotNullNamed. The class holds no fields, so separate calls share no state.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

/**
 * Final class whose only member is a static method; it keeps nothing between conversions.
 */
public final class BundleUtils2 {

    /**
     * Returns a new Bundle with one entry per convertible map value, or the shared Bundle.EMPTY
     * when map is null or has no entries. Keys pass through unchanged. A null value is dropped,
     * and so is a value whose class matches no branch and implements neither Parcelable nor
     * Serializable. Neither case is reported to the caller, so the bundle can hold fewer keys than
     * the map had entries.
     */
    public static Bundle toBundle(final Map<String, ?> map) {

        // Null and empty maps both take the Bundle.EMPTY path at the bottom. The null test comes
        // first, and && short-circuits, so isEmpty is never called on a null map.
        if (map != null && !map.isEmpty()) {
            // A fresh bundle is created only when the map has at least one entry, so a caller
            // passing a non-empty map gets its own instance rather than the shared empty one.
            final var res = new Bundle();

            // Entries are visited in the map's own iteration order. Map keys are unique, so two
            // entries never write the same key; order only matters within a single entry whose
            // value triggers two puts.
            for (final var entry : map.entrySet()) {

                // The value is read once here for all the instanceof tests. instanceof is false
                // for null, so a null value fails every test, falls into the final else, and
                // matches neither inner if; nothing is put for it.
                final var value = entry.getValue();

                // Matches boxed Integer only. Short, Long and other Number types do not enter
                // here; being Serializable, they are stored through putSerializable instead. For
                // example, {"n": 5} is stored by putInt, while {"n": 5L} is stored by
                // putSerializable.
                if (value instanceof Integer) {

                    char[] name_chars = new char[47];
                    // Seed slot: two int constants are XORed and the (char) cast keeps only the
                    // low 16 bits. The later slots in this block are derived from it through
                    // chains of other slots.
                    name_chars[9] = (char) (0x53B6 ^ 0x53D9);
                    // Reads slot 9, which was set on the line above. If the two lines were
                    // swapped, slot 9 would still be 0 and slot 45 would become 0 ^ 0x01, a
                    // control character, which would change the message.
                    name_chars[45] = (char) (name_chars[9] ^ 0x01);
                    name_chars[22] = (char) (name_chars[45] ^ 0x4E);
                    name_chars[1] = (char) (name_chars[45] ^ 0x1B);
                    name_chars[36] = (char) (name_chars[1] ^ 0x55);
                    name_chars[32] = (char) (name_chars[45] ^ 0x1A);
                    name_chars[34] = (char) (name_chars[22] ^ 0x50);
                    name_chars[33] = (char) (name_chars[32] ^ 0x0D);
                    name_chars[15] = (char) (name_chars[1] ^ 0x16);
                    name_chars[37] = (char) (name_chars[9] ^ 0x04);
                    // XOR with 0x00 copies slot 22 into slot 19, so the two positions hold the
                    // same character.
                    name_chars[19] = (char) (name_chars[22] ^ 0x00);
                    name_chars[2] = (char) (name_chars[22] ^ 0x4C);
                    name_chars[26] = (char) (name_chars[2] ^ 0x41);
                    name_chars[46] = (char) (name_chars[22] ^ 0x54);
                    name_chars[40] = (char) (name_chars[1] ^ 0x19);
                    name_chars[30] = (char) (name_chars[26] ^ 0x41);
                    name_chars[10] = (char) (name_chars[34] ^ 0x04);
                    name_chars[13] = (char) (name_chars[32] ^ 0x11);
                    name_chars[35] = (char) (name_chars[2] ^ 0x09);
                    name_chars[31] = (char) (name_chars[40] ^ 0x4C);
                    name_chars[38] = (char) (name_chars[31] ^ 0x4F);
                    name_chars[42] = (char) (name_chars[19] ^ 0x4E);
                    name_chars[21] = (char) (name_chars[13] ^ 0x0A);
                    name_chars[12] = (char) (name_chars[26] ^ 0x4F);
                    name_chars[29] = (char) (name_chars[45] ^ 0x02);
                    name_chars[43] = (char) (name_chars[42] ^ 0x40);
                    name_chars[44] = (char) (name_chars[29] ^ 0x25);
                    name_chars[17] = (char) (name_chars[37] ^ 0x18);
                    name_chars[4] = (char) (name_chars[13] ^ 0x45);
                    name_chars[14] = (char) (name_chars[34] ^ 0x50);
                    name_chars[27] = (char) (name_chars[1] ^ 0x1B);
                    name_chars[5] = (char) (name_chars[33] ^ 0x1A);
                    name_chars[20] = (char) (name_chars[38] ^ 0x1B);
                    name_chars[24] = (char) (name_chars[20] ^ 0x1B);
                    name_chars[3] = (char) (name_chars[22] ^ 0x4C);
                    name_chars[7] = (char) (name_chars[33] ^ 0x17);
                    name_chars[18] = (char) (name_chars[36] ^ 0x54);
                    name_chars[11] = (char) (name_chars[34] ^ 0x50);
                    name_chars[6] = (char) (name_chars[40] ^ 0x0D);
                    name_chars[16] = (char) (name_chars[42] ^ 0x0F);
                    name_chars[39] = (char) (name_chars[13] ^ 0x11);
                    name_chars[0] = (char) (name_chars[37] ^ 0x05);
                    name_chars[28] = (char) (name_chars[26] ^ 0x58);
                    name_chars[23] = (char) (name_chars[26] ^ 0x43);
                    name_chars[41] = (char) (name_chars[46] ^ 0x1D);
                    name_chars[8] = (char) (name_chars[22] ^ 0x4E);
                    name_chars[25] = (char) (name_chars[0] ^ 0x00);
                    // The text is interned, so the reference handed to the check is the pooled
                    // instance, though new String still allocates before interning and the array
                    // is rebuilt for every Integer entry. The value already passed instanceof, so
                    // it is non-null here.
                    Checks.checkNotNullWithMessage(value, new String(name_chars).intern());
                    // The cast Integer is auto-unboxed into putInt's int parameter. Unboxing
                    // cannot fail here, because instanceof already ruled out null.
                    res.putInt(entry.getKey(), (Integer) entry.getValue());
                } else if (value instanceof Boolean) {

                    // Same construction as the Integer branch, but with a 51-char array, so this
                    // message has its own length.
                    char[] name_chars1 = new char[51];
                    // The seed for this block is written into slot 25, and the lines below read
                    // from it.
                    name_chars1[25] = (char) (0x4DC1 ^ 0x4DAF);
                    // Slot 7 copies slot 25, and the next line copies slot 7 into slot 0. After
                    // these two lines, slots 25, 7 and 0 all hold the seed character, which
                    // depends on running in this order.
                    name_chars1[7] = (char) (name_chars1[25] ^ 0x00);
                    name_chars1[0] = (char) (name_chars1[7] ^ 0x00);
                    name_chars1[23] = (char) (name_chars1[25] ^ 0x00);
                    name_chars1[4] = (char) (name_chars1[23] ^ 0x4E);
                    name_chars1[50] = (char) (name_chars1[25] ^ 0x00);
                    // Slot 4 is slot 23 XOR 0x4E, and slot 23 equals the seed, so XORing slot 4
                    // with 0x4E again makes slot 27 equal to the seed.
                    name_chars1[27] = (char) (name_chars1[4] ^ 0x4E);
                    name_chars1[26] = (char) (name_chars1[50] ^ 0x43);
                    name_chars1[28] = (char) (name_chars1[50] ^ 0x1B);
                    name_chars1[38] = (char) (name_chars1[4] ^ 0x4F);
                    name_chars1[49] = (char) (name_chars1[27] ^ 0x0F);
                    name_chars1[13] = (char) (name_chars1[0] ^ 0x0B);
                    name_chars1[12] = (char) (name_chars1[27] ^ 0x0C);
                    name_chars1[3] = (char) (name_chars1[7] ^ 0x02);
                    name_chars1[33] = (char) (name_chars1[4] ^ 0x59);
                    name_chars1[14] = (char) (name_chars1[49] ^ 0x41);
                    name_chars1[11] = (char) (name_chars1[25] ^ 0x4E);
                    name_chars1[44] = (char) (name_chars1[28] ^ 0x37);
                    name_chars1[16] = (char) (name_chars1[23] ^ 0x0F);
                    name_chars1[8] = (char) (name_chars1[0] ^ 0x00);
                    name_chars1[35] = (char) (name_chars1[12] ^ 0x07);
                    name_chars1[37] = (char) (name_chars1[38] ^ 0x04);
                    name_chars1[24] = (char) (name_chars1[38] ^ 0x00);
                    name_chars1[15] = (char) (name_chars1[27] ^ 0x0D);
                    // Slot 15 is slot 27 XOR 0x0D, so XORing it with 0x0D again makes slot 42
                    // equal to slot 27, which equals the seed.
                    name_chars1[42] = (char) (name_chars1[15] ^ 0x0D);
                    name_chars1[45] = (char) (name_chars1[11] ^ 0x4F);
                    name_chars1[30] = (char) (name_chars1[0] ^ 0x02);
                    name_chars1[41] = (char) (name_chars1[12] ^ 0x0B);
                    name_chars1[43] = (char) (name_chars1[50] ^ 0x40);
                    name_chars1[20] = (char) (name_chars1[24] ^ 0x1B);
                    name_chars1[10] = (char) (name_chars1[12] ^ 0x16);
                    name_chars1[18] = (char) (name_chars1[26] ^ 0x59);
                    name_chars1[48] = (char) (name_chars1[28] ^ 0x10);
                    name_chars1[39] = (char) (name_chars1[27] ^ 0x1A);
                    name_chars1[34] = (char) (name_chars1[11] ^ 0x50);
                    name_chars1[31] = (char) (name_chars1[35] ^ 0x45);
                    name_chars1[21] = (char) (name_chars1[37] ^ 0x04);
                    name_chars1[22] = (char) (name_chars1[3] ^ 0x4C);
                    name_chars1[9] = (char) (name_chars1[38] ^ 0x00);
                    name_chars1[19] = (char) (name_chars1[7] ^ 0x4E);
                    name_chars1[47] = (char) (name_chars1[4] ^ 0x4C);
                    name_chars1[6] = (char) (name_chars1[43] ^ 0x4F);
                    name_chars1[1] = (char) (name_chars1[37] ^ 0x1E);
                    name_chars1[29] = (char) (name_chars1[21] ^ 0x03);
                    name_chars1[2] = (char) (name_chars1[50] ^ 0x02);
                    name_chars1[36] = (char) (name_chars1[7] ^ 0x4E);
                    name_chars1[5] = (char) (name_chars1[15] ^ 0x00);
                    name_chars1[17] = (char) (name_chars1[25] ^ 0x1D);
                    name_chars1[32] = (char) (name_chars1[1] ^ 0x01);
                    name_chars1[46] = (char) (name_chars1[3] ^ 0x03);
                    name_chars1[40] = (char) (name_chars1[8] ^ 0x02);
                    // Passes the boxed Boolean with its own 51-char message; reaching this line
                    // already implies the value is non-null.
                    Checks.checkNotNullWithMessage(value, new String(name_chars1).intern());
                    // Only boxed Boolean reaches here. A boolean[] matches no array branch; Java
                    // arrays are Serializable, so it is stored by putSerializable.
                    res.putBoolean(entry.getKey(), (Boolean) entry.getValue());
                } else if (value instanceof Float) {

                    // The Float branch builds a 49-char message in the same way.
                    char[] name_chars2 = new char[49];
                    // Both constants have 0xFFFF in their top 16 bits, which cancel under XOR; the
                    // char cast would drop them in any case.
                    name_chars2[31] = (char) (0xFFFFC13F ^ 0xFFFFC11F);
                    name_chars2[12] = (char) (name_chars2[31] ^ 0x42);
                    name_chars2[48] = (char) (name_chars2[31] ^ 0x54);
                    name_chars2[20] = (char) (name_chars2[48] ^ 0x00);
                    name_chars2[5] = (char) (name_chars2[12] ^ 0x01);
                    name_chars2[28] = (char) (name_chars2[31] ^ 0x55);
                    name_chars2[40] = (char) (name_chars2[28] ^ 0x19);
                    name_chars2[42] = (char) (name_chars2[31] ^ 0x4E);
                    name_chars2[38] = (char) (name_chars2[42] ^ 0x01);
                    // Slot 48 is the seed XOR 0x54, so XORing it with 0x54 again makes slot 22
                    // equal to the seed in slot 31.
                    name_chars2[22] = (char) (name_chars2[48] ^ 0x54);
                    name_chars2[19] = (char) (name_chars2[38] ^ 0x4F);
                    name_chars2[9] = (char) (name_chars2[20] ^ 0x1B);
                    name_chars2[45] = (char) (name_chars2[12] ^ 0x0E);
                    name_chars2[25] = (char) (name_chars2[42] ^ 0x00);
                    name_chars2[33] = (char) (name_chars2[38] ^ 0x16);
                    name_chars2[44] = (char) (name_chars2[45] ^ 0x2A);
                    name_chars2[29] = (char) (name_chars2[5] ^ 0x0F);
                    name_chars2[23] = (char) (name_chars2[19] ^ 0x4E);
                    name_chars2[4] = (char) (name_chars2[5] ^ 0x43);
                    name_chars2[1] = (char) (name_chars2[20] ^ 0x01);
                    name_chars2[3] = (char) (name_chars2[28] ^ 0x19);
                    name_chars2[0] = (char) (name_chars2[48] ^ 0x1A);
                    name_chars2[16] = (char) (name_chars2[9] ^ 0x0E);
                    name_chars2[8] = (char) (name_chars2[22] ^ 0x4E);
                    name_chars2[14] = (char) (name_chars2[38] ^ 0x4F);
                    name_chars2[13] = (char) (name_chars2[4] ^ 0x45);
                    name_chars2[47] = (char) (name_chars2[28] ^ 0x14);
                    name_chars2[21] = (char) (name_chars2[38] ^ 0x00);
                    name_chars2[24] = (char) (name_chars2[21] ^ 0x00);
                    name_chars2[2] = (char) (name_chars2[1] ^ 0x19);
                    name_chars2[18] = (char) (name_chars2[28] ^ 0x01);
                    name_chars2[37] = (char) (name_chars2[24] ^ 0x04);
                    // Copies the seed from slot 31 into slot 11.
                    name_chars2[11] = (char) (name_chars2[31] ^ 0x00);
                    name_chars2[27] = (char) (name_chars2[44] ^ 0x28);
                    name_chars2[34] = (char) (name_chars2[18] ^ 0x04);
                    name_chars2[7] = (char) (name_chars2[22] ^ 0x4E);
                    name_chars2[15] = (char) (name_chars2[16] ^ 0x02);
                    name_chars2[17] = (char) (name_chars2[9] ^ 0x1C);
                    name_chars2[35] = (char) (name_chars2[37] ^ 0x0E);
                    name_chars2[6] = (char) (name_chars2[7] ^ 0x0F);
                    name_chars2[26] = (char) (name_chars2[14] ^ 0x0D);
                    name_chars2[36] = (char) (name_chars2[2] ^ 0x4C);
                    name_chars2[30] = (char) (name_chars2[18] ^ 0x18);
                    name_chars2[43] = (char) (name_chars2[47] ^ 0x4F);
                    name_chars2[32] = (char) (name_chars2[3] ^ 0x18);
                    name_chars2[41] = (char) (name_chars2[2] ^ 0x05);
                    name_chars2[46] = (char) (name_chars2[42] ^ 0x01);
                    name_chars2[39] = (char) (name_chars2[4] ^ 0x54);
                    name_chars2[10] = (char) (name_chars2[36] ^ 0x54);
                    // Builds the 49-char string from the array and checks the Float value with it
                    // before the put.
                    Checks.checkNotNullWithMessage(value, new String(name_chars2).intern());
                    // Matches Float only, not Double. {"x": 1.5f} is stored by putFloat, while
                    // {"x": 1.5} with a double literal is a boxed Double and goes to
                    // putSerializable.
                    res.putFloat(entry.getKey(), (Float) entry.getValue());
                } else if (value instanceof String) {

                    // The String branch builds a 50-char message.
                    char[] name_chars3 = new char[50];
                    // The seed goes into slot 5; slot 38 is derived from it next, and slot 0 from
                    // slot 38.
                    name_chars3[5] = (char) (0x33BC ^ 0x33DF);
                    name_chars3[38] = (char) (name_chars3[5] ^ 0x0C);
                    name_chars3[0] = (char) (name_chars3[38] ^ 0x01);
                    name_chars3[35] = (char) (name_chars3[38] ^ 0x0A);
                    name_chars3[6] = (char) (name_chars3[0] ^ 0x0F);
                    // Copies slot 35, which was written two lines earlier from slot 38.
                    name_chars3[13] = (char) (name_chars3[35] ^ 0x00);
                    name_chars3[28] = (char) (name_chars3[5] ^ 0x16);
                    name_chars3[32] = (char) (name_chars3[6] ^ 0x15);
                    name_chars3[4] = (char) (name_chars3[5] ^ 0x43);
                    name_chars3[48] = (char) (name_chars3[4] ^ 0x4E);
                    name_chars3[42] = (char) (name_chars3[4] ^ 0x4E);
                    name_chars3[43] = (char) (name_chars3[35] ^ 0x4B);
                    name_chars3[30] = (char) (name_chars3[4] ^ 0x4C);
                    name_chars3[8] = (char) (name_chars3[4] ^ 0x4E);
                    name_chars3[49] = (char) (name_chars3[0] ^ 0x09);
                    name_chars3[10] = (char) (name_chars3[42] ^ 0x1A);
                    name_chars3[21] = (char) (name_chars3[32] ^ 0x1B);
                    name_chars3[40] = (char) (name_chars3[21] ^ 0x03);
                    name_chars3[2] = (char) (name_chars3[40] ^ 0x00);
                    name_chars3[7] = (char) (name_chars3[28] ^ 0x1B);
                    name_chars3[16] = (char) (name_chars3[30] ^ 0x0D);
                    name_chars3[29] = (char) (name_chars3[35] ^ 0x09);
                    name_chars3[12] = (char) (name_chars3[43] ^ 0x4C);
                    name_chars3[19] = (char) (name_chars3[16] ^ 0x41);
                    name_chars3[31] = (char) (name_chars3[6] ^ 0x41);
                    name_chars3[18] = (char) (name_chars3[35] ^ 0x11);
                    name_chars3[20] = (char) (name_chars3[43] ^ 0x5A);
                    name_chars3[25] = (char) (name_chars3[13] ^ 0x0B);
                    name_chars3[41] = (char) (name_chars3[6] ^ 0x08);
                    name_chars3[26] = (char) (name_chars3[43] ^ 0x03);
                    name_chars3[15] = (char) (name_chars3[32] ^ 0x17);
                    name_chars3[36] = (char) (name_chars3[21] ^ 0x4F);
                    name_chars3[45] = (char) (name_chars3[13] ^ 0x11);
                    name_chars3[27] = (char) (name_chars3[36] ^ 0x4E);
                    name_chars3[1] = (char) (name_chars3[18] ^ 0x01);
                    name_chars3[23] = (char) (name_chars3[35] ^ 0x0B);
                    name_chars3[34] = (char) (name_chars3[40] ^ 0x1C);
                    name_chars3[47] = (char) (name_chars3[13] ^ 0x0C);
                    name_chars3[14] = (char) (name_chars3[36] ^ 0x00);
                    name_chars3[22] = (char) (name_chars3[49] ^ 0x47);
                    // Slot 0 is slot 38 XOR 0x01, so XORing it with 0x01 again makes slot 24 equal
                    // to slot 38.
                    name_chars3[24] = (char) (name_chars3[0] ^ 0x01);
                    name_chars3[11] = (char) (name_chars3[45] ^ 0x54);
                    name_chars3[17] = (char) (name_chars3[32] ^ 0x07);
                    name_chars3[44] = (char) (name_chars3[27] ^ 0x3D);
                    name_chars3[9] = (char) (name_chars3[10] ^ 0x1B);
                    name_chars3[39] = (char) (name_chars3[25] ^ 0x1A);
                    name_chars3[37] = (char) (name_chars3[29] ^ 0x07);
                    name_chars3[3] = (char) (name_chars3[29] ^ 0x00);
                    name_chars3[46] = (char) (name_chars3[24] ^ 0x1D);
                    name_chars3[33] = (char) (name_chars3[23] ^ 0x17);
                    // Builds the 50-char string and checks the String value with it before
                    // putString.
                    Checks.checkNotNullWithMessage(value, new String(name_chars3).intern());
                    // An empty string is not null, so it passes instanceof and is stored as is;
                    // only the String class itself matches here.
                    res.putString(entry.getKey(), (String) entry.getValue());
                } else if (value instanceof Byte) {

                    // The Byte branch builds a 48-char message.
                    char[] name_chars4 = new char[48];
                    // The seed goes into slot 42; like the Float seed, its constants share high
                    // bits that XOR cancels out.
                    name_chars4[42] = (char) (0xFFFFDCA2 ^ 0xFFFFDCCC);
                    name_chars4[38] = (char) (name_chars4[42] ^ 0x01);
                    // Slot 38 flips the low bit of slot 42, and this line flips it back, so slot 0
                    // equals slot 42. The two-step chain depends on running in this order.
                    name_chars4[0] = (char) (name_chars4[38] ^ 0x01);
                    name_chars4[30] = (char) (name_chars4[42] ^ 0x02);
                    name_chars4[8] = (char) (name_chars4[0] ^ 0x00);
                    name_chars4[5] = (char) (name_chars4[8] ^ 0x0D);
                    name_chars4[25] = (char) (name_chars4[8] ^ 0x00);
                    name_chars4[40] = (char) (name_chars4[8] ^ 0x02);
                    name_chars4[11] = (char) (name_chars4[25] ^ 0x4E);
                    name_chars4[47] = (char) (name_chars4[11] ^ 0x45);
                    name_chars4[31] = (char) (name_chars4[30] ^ 0x4C);
                    // Slot 11 is slot 25 XOR 0x4E, so XORing it with 0x4E again makes slot 27
                    // equal to slot 25, and thus to the seed.
                    name_chars4[27] = (char) (name_chars4[11] ^ 0x4E);
                    name_chars4[44] = (char) (name_chars4[47] ^ 0x27);
                    name_chars4[22] = (char) (name_chars4[0] ^ 0x4E);
                    name_chars4[12] = (char) (name_chars4[42] ^ 0x0C);
                    name_chars4[28] = (char) (name_chars4[30] ^ 0x19);
                    name_chars4[33] = (char) (name_chars4[38] ^ 0x16);
                    name_chars4[18] = (char) (name_chars4[38] ^ 0x1B);
                    name_chars4[26] = (char) (name_chars4[30] ^ 0x41);
                    name_chars4[46] = (char) (name_chars4[38] ^ 0x1B);
                    name_chars4[9] = (char) (name_chars4[25] ^ 0x01);
                    name_chars4[29] = (char) (name_chars4[42] ^ 0x02);
                    name_chars4[17] = (char) (name_chars4[40] ^ 0x1F);
                    name_chars4[37] = (char) (name_chars4[0] ^ 0x05);
                    name_chars4[21] = (char) (name_chars4[28] ^ 0x1A);
                    name_chars4[3] = (char) (name_chars4[11] ^ 0x4C);
                    name_chars4[16] = (char) (name_chars4[31] ^ 0x41);
                    name_chars4[41] = (char) (name_chars4[21] ^ 0x06);
                    name_chars4[32] = (char) (name_chars4[9] ^ 0x1B);
                    name_chars4[19] = (char) (name_chars4[27] ^ 0x4E);
                    name_chars4[43] = (char) (name_chars4[21] ^ 0x41);
                    name_chars4[2] = (char) (name_chars4[18] ^ 0x18);
                    name_chars4[23] = (char) (name_chars4[12] ^ 0x0C);
                    name_chars4[6] = (char) (name_chars4[31] ^ 0x41);
                    name_chars4[20] = (char) (name_chars4[11] ^ 0x54);
                    name_chars4[24] = (char) (name_chars4[28] ^ 0x1A);
                    name_chars4[36] = (char) (name_chars4[47] ^ 0x45);
                    name_chars4[14] = (char) (name_chars4[19] ^ 0x00);
                    name_chars4[39] = (char) (name_chars4[9] ^ 0x1B);
                    name_chars4[10] = (char) (name_chars4[20] ^ 0x00);
                    name_chars4[13] = (char) (name_chars4[36] ^ 0x45);
                    name_chars4[34] = (char) (name_chars4[21] ^ 0x1F);
                    name_chars4[45] = (char) (name_chars4[0] ^ 0x17);
                    name_chars4[15] = (char) (name_chars4[38] ^ 0x0C);
                    name_chars4[1] = (char) (name_chars4[22] ^ 0x55);
                    name_chars4[35] = (char) (name_chars4[1] ^ 0x10);
                    name_chars4[4] = (char) (name_chars4[28] ^ 0x55);
                    name_chars4[7] = (char) (name_chars4[5] ^ 0x0D);
                    // Builds the 48-char string and checks the Byte value with it.
                    Checks.checkNotNullWithMessage(value, new String(name_chars4).intern());
                    // Matches boxed Byte only. A Short or Character holding a small number is not
                    // converted and falls through to putSerializable.
                    res.putByte(entry.getKey(), (Byte) entry.getValue());
                } else if (value instanceof int[]) {

                    // The int[] branch builds a 52-char message.
                    char[] name_chars5 = new char[52];
                    // The seed goes into slot 40; slot 17 is derived from it next, and slots 35
                    // and 22 from slot 17.
                    name_chars5[40] = (char) (0x69AA ^ 0x69C6);
                    name_chars5[17] = (char) (name_chars5[40] ^ 0x1F);
                    name_chars5[35] = (char) (name_chars5[17] ^ 0x16);
                    name_chars5[22] = (char) (name_chars5[17] ^ 0x53);
                    name_chars5[48] = (char) (name_chars5[40] ^ 0x1E);
                    name_chars5[43] = (char) (name_chars5[22] ^ 0x0E);
                    name_chars5[7] = (char) (name_chars5[40] ^ 0x02);
                    name_chars5[27] = (char) (name_chars5[22] ^ 0x4E);
                    name_chars5[6] = (char) (name_chars5[22] ^ 0x41);
                    name_chars5[31] = (char) (name_chars5[48] ^ 0x52);
                    // Copies slot 31, which was written on the line above from slot 48.
                    name_chars5[11] = (char) (name_chars5[31] ^ 0x00);
                    name_chars5[44] = (char) (name_chars5[40] ^ 0x25);
                    name_chars5[33] = (char) (name_chars5[17] ^ 0x0A);
                    name_chars5[21] = (char) (name_chars5[48] ^ 0x1D);
                    name_chars5[5] = (char) (name_chars5[7] ^ 0x0D);
                    name_chars5[45] = (char) (name_chars5[11] ^ 0x4E);
                    name_chars5[37] = (char) (name_chars5[31] ^ 0x4B);
                    name_chars5[50] = (char) (name_chars5[43] ^ 0x4F);
                    name_chars5[32] = (char) (name_chars5[21] ^ 0x1B);
                    name_chars5[0] = (char) (name_chars5[50] ^ 0x0F);
                    name_chars5[20] = (char) (name_chars5[21] ^ 0x1B);
                    name_chars5[25] = (char) (name_chars5[27] ^ 0x00);
                    name_chars5[34] = (char) (name_chars5[50] ^ 0x11);
                    name_chars5[10] = (char) (name_chars5[25] ^ 0x1A);
                    name_chars5[26] = (char) (name_chars5[10] ^ 0x59);
                    name_chars5[1] = (char) (name_chars5[20] ^ 0x01);
                    name_chars5[28] = (char) (name_chars5[6] ^ 0x14);
                    name_chars5[41] = (char) (name_chars5[50] ^ 0x08);
                    name_chars5[46] = (char) (name_chars5[26] ^ 0x59);
                    name_chars5[49] = (char) (name_chars5[44] ^ 0x3B);
                    name_chars5[12] = (char) (name_chars5[21] ^ 0x0D);
                    name_chars5[51] = (char) (name_chars5[11] ^ 0x59);
                    name_chars5[23] = (char) (name_chars5[21] ^ 0x01);
                    name_chars5[29] = (char) (name_chars5[43] ^ 0x42);
                    name_chars5[16] = (char) (name_chars5[10] ^ 0x15);
                    name_chars5[13] = (char) (name_chars5[41] ^ 0x0C);
                    name_chars5[18] = (char) (name_chars5[17] ^ 0x07);
                    name_chars5[30] = (char) (name_chars5[11] ^ 0x4C);
                    name_chars5[36] = (char) (name_chars5[10] ^ 0x54);
                    name_chars5[24] = (char) (name_chars5[26] ^ 0x42);
                    name_chars5[19] = (char) (name_chars5[21] ^ 0x4F);
                    name_chars5[38] = (char) (name_chars5[31] ^ 0x4F);
                    name_chars5[2] = (char) (name_chars5[6] ^ 0x0D);
                    name_chars5[8] = (char) (name_chars5[13] ^ 0x0B);
                    name_chars5[39] = (char) (name_chars5[32] ^ 0x00);
                    name_chars5[47] = (char) (name_chars5[32] ^ 0x35);
                    name_chars5[14] = (char) (name_chars5[48] ^ 0x52);
                    name_chars5[4] = (char) (name_chars5[38] ^ 0x4F);
                    name_chars5[3] = (char) (name_chars5[50] ^ 0x0D);
                    name_chars5[15] = (char) (name_chars5[18] ^ 0x17);
                    name_chars5[42] = (char) (name_chars5[12] ^ 0x0C);
                    name_chars5[9] = (char) (name_chars5[1] ^ 0x1A);
                    // Builds the 52-char string and checks the int[] value with it.
                    Checks.checkNotNullWithMessage(value, new String(name_chars5).intern());
                    // The array reference is handed to putIntArray, and an empty int[] is stored
                    // as an empty array. An Integer[] does not match here; it is stored by
                    // putSerializable.
                    res.putIntArray(entry.getKey(), (int[]) entry.getValue());
                } else if (value instanceof float[]) {

                    // The float[] branch builds a 54-char message.
                    char[] name_chars6 = new char[54];
                    // The seed goes into slot 3; this constant pair also shares high bits that
                    // cancel.
                    name_chars6[3] = (char) (0xFFFFF9E7 ^ 0xFFFFF98B);
                    name_chars6[13] = (char) (name_chars6[3] ^ 0x09);
                    // Slot 13 is the seed XOR 0x09, and XORing it with 0x09 again makes slot 29
                    // equal to slot 3.
                    name_chars6[29] = (char) (name_chars6[13] ^ 0x09);
                    name_chars6[18] = (char) (name_chars6[29] ^ 0x18);
                    name_chars6[10] = (char) (name_chars6[18] ^ 0x00);
                    name_chars6[24] = (char) (name_chars6[18] ^ 0x1B);
                    // Slots 24 and 38 are both slot 18 XOR 0x1B, so they hold the same character.
                    name_chars6[38] = (char) (name_chars6[18] ^ 0x1B);
                    name_chars6[11] = (char) (name_chars6[18] ^ 0x54);
                    name_chars6[46] = (char) (name_chars6[11] ^ 0x4F);
                    name_chars6[50] = (char) (name_chars6[13] ^ 0x17);
                    name_chars6[1] = (char) (name_chars6[13] ^ 0x10);
                    name_chars6[16] = (char) (name_chars6[13] ^ 0x04);
                    name_chars6[23] = (char) (name_chars6[38] ^ 0x01);
                    name_chars6[9] = (char) (name_chars6[3] ^ 0x03);
                    name_chars6[47] = (char) (name_chars6[23] ^ 0x0F);
                    name_chars6[20] = (char) (name_chars6[46] ^ 0x1B);
                    name_chars6[28] = (char) (name_chars6[3] ^ 0x19);
                    name_chars6[31] = (char) (name_chars6[47] ^ 0x41);
                    name_chars6[52] = (char) (name_chars6[3] ^ 0x0D);
                    name_chars6[12] = (char) (name_chars6[28] ^ 0x17);
                    name_chars6[36] = (char) (name_chars6[1] ^ 0x55);
                    name_chars6[2] = (char) (name_chars6[18] ^ 0x18);
                    name_chars6[26] = (char) (name_chars6[3] ^ 0x41);
                    name_chars6[41] = (char) (name_chars6[18] ^ 0x1D);
                    name_chars6[49] = (char) (name_chars6[3] ^ 0x2D);
                    name_chars6[27] = (char) (name_chars6[47] ^ 0x0F);
                    name_chars6[6] = (char) (name_chars6[10] ^ 0x15);
                    name_chars6[35] = (char) (name_chars6[24] ^ 0x0A);
                    name_chars6[14] = (char) (name_chars6[6] ^ 0x41);
                    name_chars6[40] = (char) (name_chars6[28] ^ 0x19);
                    name_chars6[44] = (char) (name_chars6[6] ^ 0x27);
                    name_chars6[42] = (char) (name_chars6[31] ^ 0x4E);
                    name_chars6[37] = (char) (name_chars6[50] ^ 0x19);
                    name_chars6[15] = (char) (name_chars6[26] ^ 0x4E);
                    name_chars6[39] = (char) (name_chars6[9] ^ 0x1B);
                    name_chars6[4] = (char) (name_chars6[14] ^ 0x00);
                    name_chars6[17] = (char) (name_chars6[40] ^ 0x1F);
                    name_chars6[53] = (char) (name_chars6[4] ^ 0x59);
                    name_chars6[19] = (char) (name_chars6[17] ^ 0x53);
                    name_chars6[21] = (char) (name_chars6[26] ^ 0x42);
                    name_chars6[30] = (char) (name_chars6[2] ^ 0x00);
                    name_chars6[45] = (char) (name_chars6[27] ^ 0x02);
                    name_chars6[48] = (char) (name_chars6[4] ^ 0x54);
                    name_chars6[43] = (char) (name_chars6[37] ^ 0x45);
                    name_chars6[33] = (char) (name_chars6[48] ^ 0x0D);
                    name_chars6[34] = (char) (name_chars6[36] ^ 0x50);
                    name_chars6[25] = (char) (name_chars6[39] ^ 0x1A);
                    name_chars6[8] = (char) (name_chars6[43] ^ 0x40);
                    name_chars6[7] = (char) (name_chars6[46] ^ 0x01);
                    name_chars6[22] = (char) (name_chars6[10] ^ 0x54);
                    name_chars6[32] = (char) (name_chars6[2] ^ 0x18);
                    name_chars6[0] = (char) (name_chars6[21] ^ 0x01);
                    name_chars6[51] = (char) (name_chars6[13] ^ 0x17);
                    name_chars6[5] = (char) (name_chars6[32] ^ 0x17);
                    // Builds the 54-char string and checks the float[] value with it.
                    Checks.checkNotNullWithMessage(value, new String(name_chars6).intern());
                    // Only float[] matches; a double[] matches no branch before the last ones and
                    // is stored through putSerializable.
                    res.putFloatArray(entry.getKey(), (float[]) entry.getValue());
                } else if (value instanceof byte[]) {

                    // The byte[] branch builds a 53-char message.
                    char[] name_chars7 = new char[53];
                    name_chars7[18] = (char) (0x34EC ^ 0x3498);
                    name_chars7[39] = (char) (name_chars7[18] ^ 0x00);
                    name_chars7[50] = (char) (name_chars7[18] ^ 0x06);
                    name_chars7[14] = (char) (name_chars7[39] ^ 0x54);
                    name_chars7[24] = (char) (name_chars7[50] ^ 0x1D);
                    name_chars7[22] = (char) (name_chars7[50] ^ 0x52);
                    name_chars7[41] = (char) (name_chars7[39] ^ 0x1D);
                    name_chars7[46] = (char) (name_chars7[18] ^ 0x00);
                    name_chars7[37] = (char) (name_chars7[18] ^ 0x1F);
                    name_chars7[8] = (char) (name_chars7[37] ^ 0x05);
                    name_chars7[29] = (char) (name_chars7[14] ^ 0x4C);
                    name_chars7[6] = (char) (name_chars7[39] ^ 0x15);
                    name_chars7[21] = (char) (name_chars7[22] ^ 0x4F);
                    name_chars7[12] = (char) (name_chars7[39] ^ 0x16);
                    name_chars7[25] = (char) (name_chars7[14] ^ 0x4E);
                    name_chars7[20] = (char) (name_chars7[41] ^ 0x1D);
                    name_chars7[33] = (char) (name_chars7[6] ^ 0x18);
                    name_chars7[0] = (char) (name_chars7[14] ^ 0x4E);
                    name_chars7[19] = (char) (name_chars7[33] ^ 0x59);
                    name_chars7[11] = (char) (name_chars7[14] ^ 0x00);
                    name_chars7[3] = (char) (name_chars7[41] ^ 0x05);
                    name_chars7[13] = (char) (name_chars7[11] ^ 0x45);
                    name_chars7[40] = (char) (name_chars7[20] ^ 0x18);
                    name_chars7[36] = (char) (name_chars7[6] ^ 0x41);
                    name_chars7[1] = (char) (name_chars7[36] ^ 0x55);
                    name_chars7[43] = (char) (name_chars7[50] ^ 0x5C);
                    name_chars7[10] = (char) (name_chars7[3] ^ 0x18);
                    name_chars7[30] = (char) (name_chars7[0] ^ 0x02);
                    name_chars7[5] = (char) (name_chars7[10] ^ 0x17);
                    name_chars7[34] = (char) (name_chars7[29] ^ 0x1C);
                    name_chars7[38] = (char) (name_chars7[25] ^ 0x01);
                    name_chars7[49] = (char) (name_chars7[11] ^ 0x52);
                    name_chars7[28] = (char) (name_chars7[13] ^ 0x10);
                    name_chars7[47] = (char) (name_chars7[28] ^ 0x10);
                    name_chars7[42] = (char) (name_chars7[11] ^ 0x4E);
                    name_chars7[32] = (char) (name_chars7[8] ^ 0x1A);
                    name_chars7[4] = (char) (name_chars7[49] ^ 0x52);
                    name_chars7[44] = (char) (name_chars7[0] ^ 0x2C);
                    name_chars7[15] = (char) (name_chars7[47] ^ 0x06);
                    name_chars7[17] = (char) (name_chars7[6] ^ 0x12);
                    name_chars7[45] = (char) (name_chars7[42] ^ 0x17);
                    name_chars7[27] = (char) (name_chars7[47] ^ 0x0B);
                    name_chars7[52] = (char) (name_chars7[24] ^ 0x16);
                    name_chars7[9] = (char) (name_chars7[33] ^ 0x16);
                    name_chars7[26] = (char) (name_chars7[11] ^ 0x0D);
                    name_chars7[51] = (char) (name_chars7[42] ^ 0x0F);
                    name_chars7[2] = (char) (name_chars7[47] ^ 0x09);
                    name_chars7[48] = (char) (name_chars7[47] ^ 0x24);
                    name_chars7[7] = (char) (name_chars7[37] ^ 0x05);
                    name_chars7[16] = (char) (name_chars7[44] ^ 0x23);
                    name_chars7[31] = (char) (name_chars7[50] ^ 0x52);
                    name_chars7[35] = (char) (name_chars7[42] ^ 0x0B);
                    name_chars7[23] = (char) (name_chars7[45] ^ 0x17);
                    // Builds the 53-char string and checks the byte[] value with it.
                    Checks.checkNotNullWithMessage(value, new String(name_chars7).intern());
                    // Stores the primitive byte array. A single Byte was handled by its own
                    // branch, and a Byte[] is stored by putSerializable.
                    res.putByteArray(entry.getKey(), (byte[]) entry.getValue());
                } else {
                    // Parcelable and Serializable are checked independently; a value may be put twice
                    if (value instanceof Parcelable) {

                        // The Parcelable check builds a 58-char message, the longest in the file.
                        char[] name_chars8 = new char[58];
                        name_chars8[6] = (char) (0xFFFF9B21 ^ 0xFFFF9B40);
                        name_chars8[33] = (char) (name_chars8[6] ^ 0x18);
                        name_chars8[21] = (char) (name_chars8[6] ^ 0x0E);
                        name_chars8[12] = (char) (name_chars8[33] ^ 0x1B);
                        name_chars8[54] = (char) (name_chars8[6] ^ 0x00);
                        name_chars8[30] = (char) (name_chars8[6] ^ 0x0D);
                        name_chars8[29] = (char) (name_chars8[12] ^ 0x0E);
                        name_chars8[22] = (char) (name_chars8[33] ^ 0x59);
                        name_chars8[50] = (char) (name_chars8[30] ^ 0x1E);
                        name_chars8[1] = (char) (name_chars8[54] ^ 0x14);
                        name_chars8[26] = (char) (name_chars8[21] ^ 0x42);
                        name_chars8[3] = (char) (name_chars8[50] ^ 0x1E);
                        name_chars8[51] = (char) (name_chars8[22] ^ 0x43);
                        name_chars8[24] = (char) (name_chars8[1] ^ 0x1A);
                        name_chars8[23] = (char) (name_chars8[6] ^ 0x0F);
                        name_chars8[32] = (char) (name_chars8[23] ^ 0x1A);
                        name_chars8[34] = (char) (name_chars8[6] ^ 0x11);
                        name_chars8[37] = (char) (name_chars8[3] ^ 0x0D);
                        name_chars8[47] = (char) (name_chars8[37] ^ 0x4F);
                        name_chars8[28] = (char) (name_chars8[54] ^ 0x14);
                        name_chars8[14] = (char) (name_chars8[30] ^ 0x4C);
                        name_chars8[55] = (char) (name_chars8[50] ^ 0x10);
                        name_chars8[42] = (char) (name_chars8[12] ^ 0x0B);
                        name_chars8[17] = (char) (name_chars8[26] ^ 0x5E);
                        name_chars8[13] = (char) (name_chars8[42] ^ 0x0C);
                        name_chars8[38] = (char) (name_chars8[28] ^ 0x1B);
                        name_chars8[35] = (char) (name_chars8[17] ^ 0x16);
                        name_chars8[2] = (char) (name_chars8[12] ^ 0x0E);
                        name_chars8[31] = (char) (name_chars8[12] ^ 0x42);
                        name_chars8[39] = (char) (name_chars8[6] ^ 0x05);
                        name_chars8[41] = (char) (name_chars8[33] ^ 0x16);
                        name_chars8[10] = (char) (name_chars8[14] ^ 0x54);
                        name_chars8[15] = (char) (name_chars8[42] ^ 0x0A);
                        name_chars8[44] = (char) (name_chars8[13] ^ 0x4B);
                        name_chars8[18] = (char) (name_chars8[2] ^ 0x18);
                        name_chars8[5] = (char) (name_chars8[34] ^ 0x13);
                        name_chars8[43] = (char) (name_chars8[17] ^ 0x17);
                        name_chars8[25] = (char) (name_chars8[24] ^ 0x01);
                        name_chars8[49] = (char) (name_chars8[10] ^ 0x15);
                        name_chars8[8] = (char) (name_chars8[1] ^ 0x1B);
                        name_chars8[53] = (char) (name_chars8[24] ^ 0x03);
                        name_chars8[19] = (char) (name_chars8[44] ^ 0x0E);
                        name_chars8[16] = (char) (name_chars8[18] ^ 0x15);
                        name_chars8[11] = (char) (name_chars8[6] ^ 0x41);
                        name_chars8[48] = (char) (name_chars8[19] ^ 0x70);
                        name_chars8[4] = (char) (name_chars8[35] ^ 0x45);
                        name_chars8[56] = (char) (name_chars8[51] ^ 0x0F);
                        name_chars8[57] = (char) (name_chars8[30] ^ 0x09);
                        name_chars8[27] = (char) (name_chars8[10] ^ 0x1A);
                        name_chars8[52] = (char) (name_chars8[51] ^ 0x06);
                        name_chars8[45] = (char) (name_chars8[5] ^ 0x0C);
                        name_chars8[46] = (char) (name_chars8[29] ^ 0x1F);
                        name_chars8[40] = (char) (name_chars8[50] ^ 0x00);
                        name_chars8[7] = (char) (name_chars8[2] ^ 0x02);
                        name_chars8[20] = (char) (name_chars8[24] ^ 0x1B);
                        name_chars8[9] = (char) (name_chars8[5] ^ 0x0C);
                        name_chars8[0] = (char) (name_chars8[31] ^ 0x4E);
                        name_chars8[36] = (char) (name_chars8[9] ^ 0x4F);
                        // Builds the 58-char string and checks the Parcelable value with it.
                        Checks.checkNotNullWithMessage(value, new String(name_chars8).intern());
                        // Writes the Parcelable under the entry key. If the value is also
                        // Serializable, the putSerializable below writes the same key and replaces
                        // this entry, because a Bundle holds one value per key.
                        res.putParcelable(entry.getKey(), (Parcelable) entry.getValue());
                    }
                    // Runs even after the Parcelable branch. It also catches every earlier miss
                    // that implements Serializable, such as Long, Double, Short, Character,
                    // boolean[], String[] or a HashMap. A value that is neither Parcelable nor
                    // Serializable reaches no put and is left out of the bundle.
                    if (value instanceof Serializable) {
                        // The Serializable check builds a 57-char message.
                        char[] name_chars9 = new char[57];
                        name_chars9[32] = (char) (0x1851 ^ 0x1825);
                        name_chars9[51] = (char) (name_chars9[32] ^ 0x1D);
                        name_chars9[38] = (char) (name_chars9[32] ^ 0x15);
                        name_chars9[7] = (char) (name_chars9[51] ^ 0x07);
                        name_chars9[47] = (char) (name_chars9[38] ^ 0x13);
                        name_chars9[28] = (char) (name_chars9[32] ^ 0x01);
                        name_chars9[17] = (char) (name_chars9[38] ^ 0x12);
                        name_chars9[49] = (char) (name_chars9[51] ^ 0x08);
                        name_chars9[52] = (char) (name_chars9[49] ^ 0x1B);
                        name_chars9[26] = (char) (name_chars9[47] ^ 0x5F);
                        name_chars9[56] = (char) (name_chars9[49] ^ 0x04);
                        name_chars9[55] = (char) (name_chars9[26] ^ 0x41);
                        name_chars9[18] = (char) (name_chars9[32] ^ 0x00);
                        name_chars9[44] = (char) (name_chars9[38] ^ 0x4F);
                        name_chars9[3] = (char) (name_chars9[38] ^ 0x0D);
                        name_chars9[25] = (char) (name_chars9[38] ^ 0x0F);
                        name_chars9[37] = (char) (name_chars9[7] ^ 0x04);
                        name_chars9[39] = (char) (name_chars9[55] ^ 0x1A);
                        name_chars9[9] = (char) (name_chars9[47] ^ 0x1D);
                        name_chars9[36] = (char) (name_chars9[44] ^ 0x0E);
                        name_chars9[45] = (char) (name_chars9[17] ^ 0x20);
                        name_chars9[21] = (char) (name_chars9[28] ^ 0x1A);
                        name_chars9[19] = (char) (name_chars9[37] ^ 0x4A);
                        name_chars9[11] = (char) (name_chars9[44] ^ 0x0E);
                        name_chars9[15] = (char) (name_chars9[32] ^ 0x17);
                        name_chars9[5] = (char) (name_chars9[52] ^ 0x19);
                        name_chars9[20] = (char) (name_chars9[25] ^ 0x1A);
                        name_chars9[27] = (char) (name_chars9[11] ^ 0x4E);
                        name_chars9[35] = (char) (name_chars9[11] ^ 0x45);
                        name_chars9[50] = (char) (name_chars9[49] ^ 0x0D);
                        name_chars9[34] = (char) (name_chars9[26] ^ 0x5D);
                        name_chars9[22] = (char) (name_chars9[17] ^ 0x53);
                        name_chars9[29] = (char) (name_chars9[34] ^ 0x1C);
                        name_chars9[10] = (char) (name_chars9[22] ^ 0x54);
                        name_chars9[53] = (char) (name_chars9[18] ^ 0x15);
                        name_chars9[30] = (char) (name_chars9[39] ^ 0x1A);
                        name_chars9[43] = (char) (name_chars9[11] ^ 0x4F);
                        name_chars9[2] = (char) (name_chars9[22] ^ 0x4C);
                        name_chars9[48] = (char) (name_chars9[17] ^ 0x1A);
                        name_chars9[42] = (char) (name_chars9[5] ^ 0x0A);
                        name_chars9[8] = (char) (name_chars9[38] ^ 0x0F);
                        name_chars9[41] = (char) (name_chars9[34] ^ 0x5E);
                        name_chars9[14] = (char) (name_chars9[20] ^ 0x54);
                        name_chars9[6] = (char) (name_chars9[32] ^ 0x15);
                        name_chars9[4] = (char) (name_chars9[45] ^ 0x73);
                        name_chars9[46] = (char) (name_chars9[9] ^ 0x0A);
                        name_chars9[54] = (char) (name_chars9[56] ^ 0x07);
                        name_chars9[12] = (char) (name_chars9[5] ^ 0x01);
                        name_chars9[13] = (char) (name_chars9[22] ^ 0x45);
                        name_chars9[16] = (char) (name_chars9[54] ^ 0x03);
                        name_chars9[40] = (char) (name_chars9[22] ^ 0x41);
                        name_chars9[31] = (char) (name_chars9[38] ^ 0x41);
                        name_chars9[33] = (char) (name_chars9[46] ^ 0x1C);
                        name_chars9[1] = (char) (name_chars9[52] ^ 0x0F);
                        name_chars9[0] = (char) (name_chars9[14] ^ 0x4E);
                        name_chars9[24] = (char) (name_chars9[10] ^ 0x1B);
                        name_chars9[23] = (char) (name_chars9[39] ^ 0x18);
                        // Builds the 57-char string and checks the Serializable value with it.
                        Checks.checkNotNullWithMessage(value, new String(name_chars9).intern());
                        // This put comes last for its key, so a value that is both Parcelable and
                        // Serializable ends up in the bundle as a Serializable entry.
                        res.putSerializable(entry.getKey(), (Serializable) entry.getValue());
                    }
                }
            }
            // Returned after all entries are visited. If every value was null or could not be
            // converted, the result is a new empty Bundle, not Bundle.EMPTY.
            return res;
        }
        // Only null or empty input reaches here; it builds a 5-char message for the check on the
        // returned bundle.
        char[] name_chars10 = new char[5];
        // The seed goes into slot 1; slots 3, 4 and 0 derive from it directly.
        name_chars10[1] = (char) (0xFFFFBBA7 ^ 0xFFFFBBEA);
        name_chars10[3] = (char) (name_chars10[1] ^ 0x19);
        name_chars10[4] = (char) (name_chars10[1] ^ 0x14);
        name_chars10[2] = (char) (name_chars10[4] ^ 0x09);
        name_chars10[0] = (char) (name_chars10[1] ^ 0x08);
        // Bundle.EMPTY is one static instance shared across the process, so a null map and an
        // empty map return the same object. Callers should not put values into it.
        final var res = Bundle.EMPTY;
        // Checks Bundle.EMPTY itself, named by the 5-char text above, before returning it.
        Checks.checkNotNullNamed(res, new String(name_chars10).intern());
        // The caller gets the shared empty bundle, not a new one; only the non-empty path
        // allocates.
        return res;
    }

}
