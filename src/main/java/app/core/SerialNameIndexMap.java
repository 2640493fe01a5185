/*
 * Builds, on each call to invoke, a map from alternative element names to element positions for
 * one serial descriptor, taking the names from the single NameList annotation an element may
 * carry. The descriptor and format are set at construction and only read inside invoke, so every
 * call rebuilds the map from scratch. A name met at two positions, or twice at one position, stops
 * the build with a NonNullStringException whose message names both elements and the descriptor.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialNameIndexMap extends Lambda implements ResultTask {
    public final SerialDescriptor descriptor;
    /**
     * Read only at the start of invoke, where StreamDecoder.toJson converts it before the
     * naming-strategy lookup for the descriptor.
     */
    public final SerialFormat validator;

    public SerialNameIndexMap(SerialDescriptor descriptor, SerialFormat validator) {
        super(0);
        this.descriptor = descriptor;
        this.validator = validator;
    }

    // Maps every alternative name of an element to its index; a name claimed twice is an error.
    @Override
    public final Object invoke() {
        // A LinkedHashMap keeps insertion order, so iteration follows element index first and then
        // each element's name order; values are boxed Integer indices.
        Map nameToIndex = new LinkedHashMap();
        SerialDescriptor descriptor = this.descriptor;
        kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(descriptor, StreamDecoder.toJson(validator));

        // Walks the elements in index order, so when a name repeats, the lower index is the one
        // already stored and the higher index is the one reported.
        int count = descriptor.getElementsCount();
        for (int index = 0; index < count; index++) {
            Iterable annotations = descriptor.getElementAnnotations(index);
            // Gathers every NameList annotation on this element so the next step can tell one from
            // none or several.
            ArrayList matches = new ArrayList();
            for (Object annotation : annotations) {
                if (annotation instanceof NameList) {
                    matches.add(annotation);
                }
            }

            // Only an element with exactly one NameList contributes names; with none, or with two
            // or more, nameList is null and the element adds nothing to the map.
            NameList nameList = (NameList) (matches.size() == 1 ? matches.get(0) : null);
            if (nameList != null) {
                String[] names = nameList.names();
                // A null names array is skipped like an absent annotation, while an empty array
                // simply adds nothing.
                if (names != null) {
                    for (String name : names) {
                        // The first position to claim a name keeps it. For example, with names
                        // {"a"} at index 0 and {"a"} at index 2, "a" maps to 0 and the check at
                        // index 2 throws. A name listed twice in one element's own array also
                        // throws, with the same element on both sides of the message.
                        if (!nameToIndex.containsKey(name)) {
                            nameToIndex.put(name, index);
                        } else {
                            // The message text is assembled at runtime from character arrays: one
                            // slot in each array is seeded from a constant and every other slot is
                            // derived from a slot assigned earlier, so the assignment order inside
                            // each block must be kept.
                            char[] chars = new char[20];
                            chars[19] = (char) (0x3b91 ^ 0x3bb6);
                            chars[8] = (char) (chars[19] ^ 0x42);
                            chars[15] = (char) (chars[8] ^ 0x04);
                            chars[1] = (char) (chars[8] ^ 0x0d);
                            chars[7] = (char) (chars[8] ^ 0x02);
                            chars[6] = (char) (chars[7] ^ 0x00);
                            chars[17] = (char) (chars[19] ^ 0x42);
                            chars[9] = (char) (chars[19] ^ 0x54);
                            chars[2] = (char) (chars[17] ^ 0x00);
                            chars[11] = (char) (chars[8] ^ 0x00);
                            chars[18] = (char) (chars[19] ^ 0x07);
                            chars[13] = (char) (chars[15] ^ 0x41);
                            chars[5] = (char) (chars[9] ^ 0x06);
                            chars[14] = (char) (chars[18] ^ 0x4e);
                            chars[4] = (char) (chars[5] ^ 0x06);
                            chars[0] = (char) (chars[13] ^ 0x74);
                            chars[10] = (char) (chars[4] ^ 0x07);
                            chars[3] = (char) (chars[5] ^ 0x55);
                            chars[16] = (char) (chars[7] ^ 0x0a);
                            chars[12] = (char) (chars[13] ^ 0x44);

                            String prefix = new String(chars).intern();

                            char[] chars1 = new char[15];
                            chars1[3] = (char) (0x5133 ^ 0x515c);
                            chars1[5] = (char) (chars1[3] ^ 0x4f);
                            chars1[9] = (char) (chars1[3] ^ 0x1f);
                            chars1[14] = (char) (chars1[3] ^ 0x4f);
                            chars1[0] = (char) (chars1[3] ^ 0x48);
                            chars1[2] = (char) (chars1[0] ^ 0x41);
                            chars1[7] = (char) (chars1[14] ^ 0x52);
                            chars1[4] = (char) (chars1[7] ^ 0x00);
                            chars1[12] = (char) (chars1[9] ^ 0x04);
                            chars1[8] = (char) (chars1[2] ^ 0x09);
                            chars1[1] = (char) (chars1[5] ^ 0x00);
                            chars1[6] = (char) (chars1[2] ^ 0x16);
                            chars1[11] = (char) (chars1[2] ^ 0x14);
                            chars1[13] = (char) (chars1[6] ^ 0x09);
                            chars1[10] = (char) (chars1[6] ^ 0x15);

                            // Starts the message from the first fragment, the repeated name and
                            // the second fragment, then appends the name of the element currently
                            // being read.
                            StringBuilder builder = StringUtils2.newBuilder(
                                    prefix, name, new String(chars1).intern()
                            ).append(descriptor.getElementName(index));

                            char[] chars2 = new char[42];
                            chars2[32] = (char) (0xffffc1f7 ^ 0xffffc1d7);
                            chars2[21] = (char) (chars2[32] ^ 0x45);
                            chars2[20] = (char) (chars2[32] ^ 0x48);
                            chars2[26] = (char) (chars2[32] ^ 0x45);
                            chars2[22] = (char) (chars2[21] ^ 0x45);
                            chars2[27] = (char) (chars2[26] ^ 0x16);
                            chars2[36] = (char) (chars2[21] ^ 0x15);
                            chars2[31] = (char) (chars2[36] ^ 0x02);
                            chars2[28] = (char) (chars2[20] ^ 0x48);
                            chars2[1] = (char) (chars2[36] ^ 0x19);
                            chars2[19] = (char) (chars2[31] ^ 0x06);
                            chars2[12] = (char) (chars2[22] ^ 0x4f);
                            chars2[0] = (char) (chars2[12] ^ 0x4f);
                            chars2[25] = (char) (chars2[27] ^ 0x1e);
                            chars2[4] = (char) (chars2[31] ^ 0x13);
                            chars2[10] = (char) (chars2[27] ^ 0x0a);
                            chars2[6] = (char) (chars2[12] ^ 0x1d);
                            chars2[16] = (char) (chars2[28] ^ 0x4f);
                            chars2[30] = (char) (chars2[12] ^ 0x00);
                            chars2[17] = (char) (chars2[16] ^ 0x09);
                            chars2[41] = (char) (chars2[17] ^ 0x46);
                            chars2[8] = (char) (chars2[19] ^ 0x15);
                            chars2[35] = (char) (chars2[0] ^ 0x4f);
                            chars2[5] = (char) (chars2[28] ^ 0x4c);
                            chars2[2] = (char) (chars2[31] ^ 0x01);
                            chars2[37] = (char) (chars2[17] ^ 0x03);
                            chars2[34] = (char) (chars2[27] ^ 0x01);
                            chars2[39] = (char) (chars2[16] ^ 0x1b);
                            chars2[24] = (char) (chars2[27] ^ 0x12);
                            chars2[3] = (char) (chars2[36] ^ 0x50);
                            chars2[14] = (char) (chars2[1] ^ 0x0c);
                            chars2[9] = (char) (chars2[32] ^ 0x44);
                            chars2[23] = (char) (chars2[2] ^ 0x1d);
                            chars2[15] = (char) (chars2[39] ^ 0x54);
                            chars2[33] = (char) (chars2[34] ^ 0x02);
                            chars2[18] = (char) (chars2[0] ^ 0x00);
                            chars2[13] = (char) (chars2[8] ^ 0x0f);
                            chars2[7] = (char) (chars2[16] ^ 0x0a);
                            chars2[38] = (char) (chars2[31] ^ 0x00);
                            chars2[11] = (char) (chars2[34] ^ 0x52);
                            chars2[40] = (char) (chars2[33] ^ 0x09);
                            chars2[29] = (char) (chars2[23] ^ 0x08);

                            // getOrThrow finds the index that claimed the name first; the key is
                            // known to be present because containsKey just returned true.
                            StringBuilder builder1 = builder.append(new String(chars2).intern()).append(
                                    descriptor.getElementName(((Number) MapUtils.getOrThrow(nameToIndex, name)).intValue())
                            );

                            char[] chars3 = new char[4];
                            chars3[0] = (char) (0xfffff130 ^ 0xfffff110);
                            chars3[3] = (char) (chars3[0] ^ 0x00);
                            chars3[1] = (char) (chars3[0] ^ 0x49);
                            chars3[2] = (char) (chars3[1] ^ 0x07);

                            // The descriptor's string form closes the message, so the error
                            // identifies which class or structure holds the clash.
                            String message = builder1.append(new String(chars3).intern()).append(descriptor).toString();
                            // Throwing leaves invoke at once, and the partly filled map is
                            // discarded rather than returned.
                            throw new NonNullStringException(message);
                        }
                    }
                }
            }
        }
        // When no element contributes a name, the shared EmptyDefaults.INSTANCE is returned in
        // place of the empty map, so callers get either that object or a non-empty map of name to
        // index.
        return nameToIndex.isEmpty() ? EmptyDefaults.INSTANCE : nameToIndex;
    }
}
