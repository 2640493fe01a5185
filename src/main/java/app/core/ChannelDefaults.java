/*
 * Runs one check against a coroutine system property during class initialization, with the
 * property key assembled from characters rather than stored as a literal. The static block calls
 * buildKeyChars once, turns the array into an interned String, and hands it to the library's
 * systemProp lookup. That lookup reads the named property, returns the default when the property
 * is absent, and throws if the value falls outside the given bounds. DEFAULT_VALUE is a separate
 * constant with no link to this lookup.
 */
package app.core;

public final class ChannelDefaults {

    public static final int DEFAULT_VALUE = 0;

    static {

        // Seed works out to 1176117434 - 592969743 + 65 = 583147756; the default is 1 << 4 = 16,
        // the minimum is 1, and 0 ^ Integer.MAX_VALUE is Integer.MAX_VALUE.
        kotlinx.coroutines.internal.SystemPropsKt.systemProp(new String(buildKeyChars(1176117434 - 592969743 + 65)).intern(), 1 << 4, 1, 0 ^ Integer.MAX_VALUE);
    }

    // Assembles the property key at run time from the given seed.
    private static char[] buildKeyChars(int seed) {


        // 21 << 1 gives 42 slots, and every slot is filled below.
        char[] data = new char[21 << 1];
        // Only this slot comes from the seed, and the cast keeps its low 16 bits; every other slot
        // is XORed from a slot already set, so the order of these assignments must be kept.
        data[12] = (char) (seed ^ 0x2099);
        data[18] = (char) (data[12] ^ 0x5b);

        data[1] = (char) (data[18] ^ 0x41);

        data[5] = (char) (data[1] ^ (3 >> 1));

        data[6] = (char) (data[5] ^ 22);

        data[17] = (char) (data[1] ^ (17 + 11));

        data[25] = (char) (data[17] ^ 0x16);


        data[7] = (char) (data[25] ^ 75);

        data[20] = (char) (data[1] ^ 3);
        data[15] = (char) (data[20] ^ 2);
        data[26] = (char) (data[6] ^ 0x1e);
        data[21] = (char) (data[5] ^ 1);

        data[28] = (char) (data[6] ^ 0xd);
        data[9] = (char) (data[25] ^ 10);



        data[41] = (char) (data[20] ^ 21);

        data[37] = (char) (data[7] ^ (47 + 45));
        data[35] = (char) (data[6] ^ 0xd);
        data[10] = (char) (data[20] ^ (61 >> 1));

        data[11] = (char) (data[18] ^ 65);

        data[29] = (char) (data[10] ^ 30);
        data[23] = (char) (data[9] ^ 'A');
        data[0] = (char) (data[7] ^ 69);

        data[27] = (char) (data[1] ^ 14);

        data[4] = (char) (data[1] ^ 6);
        // 37 > 38 is false, so this XORs with 29.
        data[32] = (char) (data[37] ^ (37 > 38 ? 10 : 29));
        data[22] = (char) (data[1] ^ 24);
        data[13] = (char) (data[21] ^ 27);
        data[16] = (char) (data[41] ^ 28);

        data[19] = (char) (data[17] ^ 21);


        data[8] = (char) (data[0] ^ 8);
        data[39] = (char) (data[0] ^ 5);
        data[24] = (char) (data[28] ^ 17);
        data[36] = (char) (data[9] ^ 0x1d);
        data[33] = (char) (data[12] ^ 27);


        data[2] = (char) (data[17] ^ 7);
        data[30] = (char) (data[32] ^ 27);
        data[3] = (char) (data[27] ^ 13);

        data[34] = (char) (data[32] ^ 12);
        data[14] = (char) (data[6] ^ 0x11);

        // Subtraction binds tighter than XOR, so this is data[16] ^ 0, a plain copy.
        data[38] = (char) (data[16] ^ 9 - 9);
        data[31] = (char) (data[16] ^ 38);
        data[40] = (char) (data[27] ^ 2);
        return data;
    }
}
