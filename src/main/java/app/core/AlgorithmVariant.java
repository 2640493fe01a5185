/*
 * Defines a fixed registry of sixteen parameter sets. Each set pairs an id with a key size, a
 * flags value, a code and an Asn1Element provider. The static block creates them in id order, and
 * BY_ID then indexes them by id for lookup. Ids 1–8 share StandardParams.groupOneElement, and ids
 * 9–16 share StandardParams.groupTwoElement. Within each group the sets repeat the same four flags
 * with key size 32 and then with key size 24.
 */
package app.core;

import java.util.HashMap;

public final class AlgorithmVariant {
    /**
     * Keys are the autoboxed int ids, so a lookup must pass an Integer; a Long or another boxed
     * type with the same number finds nothing.
     */
    public static final HashMap<Object, AlgorithmVariant> BY_ID;
    public static final AlgorithmVariant VARIANT_10;
    public static final AlgorithmVariant VARIANT_11;
    public static final AlgorithmVariant VARIANT_12;
    public static final AlgorithmVariant VARIANT_13;
    public static final AlgorithmVariant VARIANT_14;
    public static final AlgorithmVariant VARIANT_15;
    public static final AlgorithmVariant VARIANT_16;
    public static final AlgorithmVariant VARIANT_1;
    public static final AlgorithmVariant VARIANT_2;
    public static final AlgorithmVariant VARIANT_3;
    public static final AlgorithmVariant VARIANT_4;
    public static final AlgorithmVariant VARIANT_5;
    public static final AlgorithmVariant VARIANT_6;
    public static final AlgorithmVariant VARIANT_7;
    public static final AlgorithmVariant VARIANT_8;
    public static final AlgorithmVariant VARIANT_9;
    public final int code;
    public final int flags;
    public final int id;
    public final int keySize;
    /**
     * Shared rather than separate: every variant in a group holds the same provider instance as
     * the first variant of that group.
     */
    public final Asn1Element provider;
    static {
        // For key size 32, flags double through 1, 2, 4, 8, and each code is the previous one plus
        // one, halved and rounded up: 265→133→67→34.
        AlgorithmVariant algorithmVariant = new AlgorithmVariant(1, 32, 1, 265, StandardParams.groupOneElement);
        VARIANT_1 = algorithmVariant;
        AlgorithmVariant algorithmVariant2 = new AlgorithmVariant(2, 32, 2, 133, algorithmVariant.provider);
        VARIANT_2 = algorithmVariant2;
        AlgorithmVariant algorithmVariant3 = new AlgorithmVariant(3, 32, 4, 67, algorithmVariant.provider);
        VARIANT_3 = algorithmVariant3;
        AlgorithmVariant algorithmVariant4 = new AlgorithmVariant(4, 32, 8, 34, algorithmVariant.provider);
        VARIANT_4 = algorithmVariant4;
        // The key-size-24 rows follow the same rule from 200: (200+1)/2 rounds up to 101, then
        // 101→51 and 51→26.
        AlgorithmVariant algorithmVariant5 = new AlgorithmVariant(5, 24, 1, 200, algorithmVariant.provider);
        VARIANT_5 = algorithmVariant5;
        AlgorithmVariant algorithmVariant6 = new AlgorithmVariant(6, 24, 2, 101, algorithmVariant.provider);
        VARIANT_6 = algorithmVariant6;
        AlgorithmVariant algorithmVariant7 = new AlgorithmVariant(7, 24, 4, 51, algorithmVariant.provider);
        VARIANT_7 = algorithmVariant7;
        AlgorithmVariant algorithmVariant8 = new AlgorithmVariant(8, 24, 8, 26, algorithmVariant.provider);
        VARIANT_8 = algorithmVariant8;
        // The second group repeats the first group's key sizes, flags and codes exactly; only the
        // provider differs.
        AlgorithmVariant algorithmVariant9 = new AlgorithmVariant(9, 32, 1, 265, StandardParams.groupTwoElement);
        VARIANT_9 = algorithmVariant9;
        AlgorithmVariant algorithmVariant10 = new AlgorithmVariant(10, 32, 2, 133, algorithmVariant9.provider);
        VARIANT_10 = algorithmVariant10;
        AlgorithmVariant algorithmVariant11 = new AlgorithmVariant(11, 32, 4, 67, algorithmVariant9.provider);
        VARIANT_11 = algorithmVariant11;
        AlgorithmVariant algorithmVariant12 = new AlgorithmVariant(12, 32, 8, 34, algorithmVariant9.provider);
        VARIANT_12 = algorithmVariant12;
        AlgorithmVariant algorithmVariant13 = new AlgorithmVariant(13, 24, 1, 200, algorithmVariant9.provider);
        VARIANT_13 = algorithmVariant13;
        AlgorithmVariant algorithmVariant14 = new AlgorithmVariant(14, 24, 2, 101, algorithmVariant9.provider);
        VARIANT_14 = algorithmVariant14;
        AlgorithmVariant algorithmVariant15 = new AlgorithmVariant(15, 24, 4, 51, algorithmVariant9.provider);
        VARIANT_15 = algorithmVariant15;
        AlgorithmVariant algorithmVariant16 = new AlgorithmVariant(16, 24, 8, 26, algorithmVariant9.provider);
        VARIANT_16 = algorithmVariant16;
        // The map is built after all sixteen fields are assigned. If it were built before them,
        // reading .id on a still-null field would throw NullPointerException during class
        // initialization.
        BY_ID = new HashMap<Object, AlgorithmVariant>(){
            {
                // All sixteen ids are distinct, so no put overwrites another entry.
                AlgorithmVariant algorithmVariant = VARIANT_1;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_2;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_3;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_4;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_5;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_6;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_7;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_8;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_9;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_10;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_11;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_12;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_13;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_14;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_15;
                put(algorithmVariant.id, algorithmVariant);
                algorithmVariant = VARIANT_16;
                put(algorithmVariant.id, algorithmVariant);
            }
        };
    }
    /**
     * Stores the values as given, with no range checks.
     */
    public AlgorithmVariant(int id, int keySize, int flags, int code, Asn1Element provider) {
        this.id = id;
        this.keySize = keySize;
        this.flags = flags;
        this.code = code;
        this.provider = provider;
    }
}
