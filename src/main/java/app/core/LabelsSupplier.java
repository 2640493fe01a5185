/*
 * Builds the label map that LabelLookup reads. invoke assembles two strings at run time, pairs the
 * first with FieldKey.Y and the second with FieldKey.K, and turns the two pairs into a map through
 * MapUtils.toMap. INSTANCE is the supplier that LabelLookup passes to
 * FintsCodec.createDefaultCodec.
 */
package app.core;

public final class LabelsSupplier extends Lambda implements ResultTask {
    /**
     * Shared instance; LabelLookup passes this object rather than creating a new one.
     */
    public static final LabelsSupplier INSTANCE = new LabelsSupplier();

    public LabelsSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The array size must match the number of entries filled below, or an unfilled null slot
        // would be passed to toMap.
        final Pair2[] pairs = new Pair2[2];


        // Only the first element comes from two literals, and every later one XORs an element set
        // on an earlier line, so reordering the lines would read an unset zero character and
        // change the label.
        char[] chars2 = new char[29];
        chars2[22] = (char) (18750 ^ 18762);
        chars2[4] = (char) (chars2[22] ^ 7);
        chars2[25] = (char) (chars2[4] ^ 93);
        chars2[24] = (char) (chars2[25] ^ 92);
        chars2[9] = (char) (chars2[22] ^ 17);
        chars2[5] = (char) (chars2[22] ^ 78);
        chars2[1] = (char) (chars2[25] ^ 90);
        chars2[27] = (char) (chars2[5] ^ 95);
        chars2[26] = (char) (chars2[9] ^ 1);
        chars2[20] = (char) (chars2[1] ^ 17);
        chars2[13] = (char) (chars2[1] ^ 29);
        chars2[8] = (char) (chars2[4] ^ 0);
        chars2[0] = (char) (chars2[9] ^ 13);
        chars2[2] = (char) (chars2[27] ^ 17);
        chars2[6] = (char) (chars2[8] ^ 92);
        chars2[10] = (char) (chars2[0] ^ 11);
        chars2[11] = (char) (chars2[25] ^ 91);
        chars2[12] = (char) (chars2[11] ^ 7);
        chars2[14] = (char) (chars2[9] ^ 17);
        chars2[16] = (char) (chars2[14] ^ 90);
        chars2[15] = (char) (chars2[5] ^ 67);
        chars2[17] = (char) (chars2[25] ^ 76);
        chars2[28] = (char) (chars2[26] ^ 75);
        chars2[7] = (char) (chars2[15] ^ 86);
        chars2[18] = (char) (chars2[15] ^ 28);
        chars2[19] = (char) (chars2[13] ^ 31);
        chars2[3] = (char) (chars2[10] ^ 19);
        chars2[23] = (char) (chars2[28] ^ 64);
        chars2[21] = (char) (chars2[26] ^ 23);

        // FieldKey.Y gets the first assembled label; intern returns the pooled canonical instance
        // of that text.
        pairs[0] = new Pair2<>(

                FieldKey.Y,

                new String(chars2).intern()
        );


        // Uses the same chained scheme with its own seed, and the lines below assign each of the
        // 26 positions.
        char[] chars3 = new char[26];
        chars3[0] = (char) (49193 ^ 49242);
        chars3[5] = (char) (chars3[0] ^ 0);
        chars3[13] = (char) (chars3[0] ^ 71);
        chars3[15] = (char) (chars3[5] ^ 39);
        chars3[22] = (char) (chars3[13] ^ 101);
        chars3[10] = (char) (chars3[15] ^ 36);
        chars3[17] = (char) (chars3[22] ^ 8);
        chars3[12] = (char) (chars3[17] ^ 50);
        chars3[24] = (char) (chars3[5] ^ 9);
        chars3[1] = (char) (chars3[12] ^ 2);
        chars3[14] = (char) (chars3[1] ^ 1);
        chars3[16] = (char) (chars3[0] ^ 85);
        chars3[23] = (char) (chars3[12] ^ 74);
        chars3[19] = (char) (chars3[23] ^ 103);
        chars3[8] = (char) (chars3[13] ^ 71);
        chars3[21] = (char) (chars3[23] ^ 87);
        chars3[11] = (char) (chars3[0] ^ 73);
        chars3[25] = (char) (chars3[10] ^ 36);
        chars3[2] = (char) (chars3[22] ^ 63);
        chars3[9] = (char) (chars3[10] ^ 5);
        chars3[7] = (char) (chars3[25] ^ 11);
        chars3[18] = (char) (chars3[25] ^ 55);
        chars3[6] = (char) (chars3[10] ^ 4);
        chars3[3] = (char) (chars3[5] ^ 5);
        chars3[4] = (char) (chars3[11] ^ 95);
        chars3[20] = (char) (chars3[7] ^ 104);


        pairs[1] = new Pair2<>(
                FieldKey.K,
                new String(chars3).intern()
        );

        // The map is returned as Object, and LabelLookup casts what labels yields back to Map.
        return MapUtils.toMap(

                pairs
        );
    }

}
