/*
 * Stateless singleton task that builds a fixed 29-character pattern string and compiles it into a
 * new RegexPattern on every invoke call; it keeps nothing between calls.
 */
package app.core;

public final class SerializerFactory extends Lambda implements ResultTask {
    public static final SerializerFactory INSTANCE = new SerializerFactory();

    public SerializerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        char[] cs = new char[29];
        // Every other slot is derived from this one, directly or through a chain, so no assignment
        // can move above the slot it reads. Changing one value alters each entry that depends on
        // it.
        cs[24] = (char) (11858 ^ 11790);
        cs[10] = (char) (0 ^ cs[24]);
        cs[28] = (char) (99 ^ cs[24]);
        cs[22] = (char) (23 ^ cs[28]);
        cs[3] = (char) (91 ^ cs[28]);
        cs[18] = (char) (0 ^ cs[10]);
        cs[11] = (char) (0 ^ cs[3]);
        cs[20] = (char) (78 ^ cs[11]);
        cs[5] = (char) (117 ^ cs[18]);
        cs[19] = (char) (0 ^ cs[11]);
        cs[8] = (char) (91 ^ cs[19]);
        cs[26] = (char) (118 ^ cs[24]);
        cs[21] = (char) (117 ^ cs[18]);
        cs[7] = (char) (17 ^ cs[8]);
        cs[17] = (char) (76 ^ cs[11]);
        cs[0] = (char) (118 ^ cs[17]);
        cs[12] = (char) (4 ^ cs[7]);
        cs[4] = (char) (118 ^ cs[10]);
        cs[23] = (char) (73 ^ cs[11]);
        cs[9] = (char) (6 ^ cs[7]);
        cs[15] = (char) (74 ^ cs[11]);
        cs[14] = (char) (118 ^ cs[26]);
        cs[16] = (char) (23 ^ cs[17]);
        cs[1] = (char) (2 ^ cs[12]);
        cs[2] = (char) (114 ^ cs[7]);
        cs[13] = (char) (3 ^ cs[4]);
        cs[6] = (char) (118 ^ cs[12]);
        cs[27] = (char) (1 ^ cs[22]);
        cs[25] = (char) (43 ^ cs[10]);
        // Interning returns the canonical string instance, so repeated calls share one String even
        // though each builds a new array.
        String pattern = new String(cs).intern();
        return new RegexPattern(pattern);
    }
}
