/*
 * Describes a call target on SettingsStore3 for the superclass and, when applied, casts its four
 * untyped arguments, null-checks each one under a short label, and returns whatever getOrCompute
 * yields. The constructor passes the owner class, a method name and a signature string up to
 * EntityKeyRef, and the private helpers build those strings at construction time. INSTANCE is a
 * ready-made shared object, and apply keeps no state between calls.
 */
package app.core;

/**
 * Four-argument function reference that forwards to SettingsStore3.getOrCompute.
 */
public final class AccessCheckHandler extends EntityKeyRef implements QuadFunction {

    /**
     * Shared instance built at class load. It holds no per-call state, so one object can serve
     * every caller, though the public constructor still allows more to be made.
     */
    public static final AccessCheckHandler INSTANCE = new AccessCheckHandler();

    public AccessCheckHandler() {
        // The 4 matches the four parameters of apply. The owner class and the two strings built by
        // the helpers below fill the other arguments, and every construction rebuilds both
        // strings.
        super(4, type(), name(), signature(), 0);
    }

    /**
     * Returns the class on which the referenced method is declared, for use by the superclass
     * constructor.
     */
    private static Class<SettingsStore3> type() {
        Class<SettingsStore3> owner = SettingsStore3.class;
        return owner;
    }

    private static String name() {
        // Fills an eight-slot array by XOR. One slot comes from a constant pair and each other
        // slot from a slot set earlier, so the statements must keep this order: a slot that is
        // read before it is written is still zero.
        char[] chars = new char[8];
        chars[5] = (char) (11407 ^ 11491);
        chars[3] = (char) (chars[5] ^ 58);
        chars[7] = (char) (chars[3] ^ 51);
        chars[0] = (char) (chars[7] ^ 2);
        chars[2] = (char) (chars[3] ^ 34);
        chars[4] = (char) (chars[7] ^ 4);
        chars[1] = (char) (chars[3] ^ 51);
        chars[6] = (char) (chars[7] ^ 16);
        // Interning means equal text yields the same String object, so repeated constructions
        // share one copy.
        String name = new String(chars).intern();
        return name;
    }

    private static String signature() {
        // Builds the 87-character signature the same way, with each slot derived from one assigned
        // above it. Changing any constant or reordering the lines alters every slot chained from
        // that one.
        char[] chars = new char[87];
        chars[15] = (char) (59777 ^ 59885);
        chars[36] = (char) (chars[15] ^ 11);
        chars[5] = (char) (chars[15] ^ 0);
        chars[3] = (char) (chars[36] ^ 49);
        chars[11] = (char) (chars[5] ^ 13);
        chars[22] = (char) (chars[3] ^ 36);
        chars[25] = (char) (chars[5] ^ 11);
        chars[39] = (char) (chars[15] ^ 14);
        chars[80] = (char) (chars[5] ^ 35);
        chars[18] = (char) (chars[36] ^ 0);
        chars[10] = (char) (chars[11] ^ 11);
        chars[69] = (char) (chars[18] ^ 43);
        chars[51] = (char) (chars[69] ^ 34);
        chars[27] = (char) (chars[11] ^ 45);
        chars[32] = (char) (chars[10] ^ 69);
        chars[40] = (char) (chars[10] ^ 0);
        chars[79] = (char) (chars[40] ^ 69);
        chars[7] = (char) (chars[10] ^ 15);
        chars[67] = (char) (chars[79] ^ 20);
        chars[9] = (char) (chars[11] ^ 45);
        chars[24] = (char) (chars[15] ^ 2);
        chars[31] = (char) (chars[9] ^ 45);
        chars[12] = (char) (chars[22] ^ 4);
        chars[21] = (char) (chars[9] ^ 56);
        chars[41] = (char) (chars[18] ^ 2);
        chars[37] = (char) (chars[41] ^ 74);
        chars[29] = (char) (chars[18] ^ 6);
        chars[2] = (char) (chars[37] ^ 91);
        chars[53] = (char) (chars[41] ^ 23);
        chars[55] = (char) (chars[37] ^ 73);
        chars[62] = (char) (chars[12] ^ 53);
        chars[4] = (char) (chars[67] ^ 90);
        chars[60] = (char) (chars[32] ^ 0);
        chars[17] = (char) (chars[79] ^ 65);
        chars[72] = (char) (chars[21] ^ 2);
        chars[26] = (char) (chars[10] ^ 81);
        chars[64] = (char) (chars[12] ^ 23);
        chars[73] = (char) (chars[41] ^ 4);
        chars[66] = (char) (chars[26] ^ 72);
        chars[23] = (char) (chars[69] ^ 37);
        chars[49] = (char) (chars[12] ^ 26);
        chars[52] = (char) (chars[12] ^ 89);
        chars[16] = (char) (chars[62] ^ 34);
        chars[8] = (char) (chars[15] ^ 68);
        chars[28] = (char) (chars[41] ^ 15);
        chars[43] = (char) (chars[23] ^ 29);
        chars[6] = (char) (chars[31] ^ 20);
        chars[61] = (char) (chars[31] ^ 42);
        chars[54] = (char) (chars[64] ^ 4);
        chars[13] = (char) (chars[3] ^ 55);
        chars[0] = (char) (chars[8] ^ 79);
        chars[74] = (char) (chars[2] ^ 91);
        chars[78] = (char) (chars[64] ^ 6);
        chars[58] = (char) (chars[73] ^ 2);
        chars[44] = (char) (chars[54] ^ 94);
        chars[76] = (char) (chars[51] ^ 15);
        chars[35] = (char) (chars[5] ^ 2);
        chars[45] = (char) (chars[66] ^ 63);
        chars[59] = (char) (chars[24] ^ 26);
        chars[57] = (char) (chars[73] ^ 4);
        chars[56] = (char) (chars[73] ^ 13);
        chars[85] = (char) (chars[25] ^ 19);
        chars[83] = (char) (chars[66] ^ 22);
        chars[75] = (char) (chars[28] ^ 6);
        chars[38] = (char) (chars[76] ^ 46);
        chars[70] = (char) (chars[15] ^ 6);
        chars[42] = (char) (chars[37] ^ 76);
        chars[30] = (char) (chars[80] ^ 57);
        chars[65] = (char) (chars[29] ^ 18);
        chars[63] = (char) (chars[11] ^ 13);
        chars[71] = (char) (chars[35] ^ 15);
        chars[47] = (char) (chars[76] ^ 14);
        chars[48] = (char) (chars[42] ^ 23);
        chars[84] = (char) (chars[53] ^ 17);
        chars[1] = (char) (chars[52] ^ 74);
        chars[20] = (char) (chars[30] ^ 37);
        chars[33] = (char) (chars[58] ^ 15);
        chars[14] = (char) (chars[18] ^ 72);
        chars[81] = (char) (chars[71] ^ 3);
        chars[50] = (char) (chars[58] ^ 10);
        chars[86] = (char) (chars[27] ^ 119);
        chars[19] = (char) (chars[15] ^ 67);
        chars[46] = (char) (chars[84] ^ 8);
        chars[77] = (char) (chars[52] ^ 65);
        chars[82] = (char) (chars[14] ^ 69);
        chars[34] = (char) (chars[46] ^ 10);
        chars[68] = (char) (chars[54] ^ 76);
        String signature = new String(chars).intern();
        return signature;
    }

    @Override
    public final Object apply(Object storeArg, Object keyArg, Object value, Object callbackArg) {
        // The casts run before the null checks. A wrongly typed argument throws ClassCastException
        // here, while a null passes the cast and goes on to its check.
        SettingsStore3 store = (SettingsStore3) storeArg;
        String key = (String) keyArg;
        NamedPredicate callback = (NamedPredicate) callbackArg;
        // Each two-character label is rebuilt on every call and handed to the check together with
        // the value it names, in the order store, key, value, callback.
        char[] storeLabel = new char[2];
        storeLabel[1] = (char) (24523 ^ 24571);
        storeLabel[0] = (char) (storeLabel[1] ^ 64);
        Checks.requireNonNullParam(store, new String(storeLabel).intern());
        char[] keyLabel = new char[2];
        keyLabel[0] = (char) (23818 ^ 23930);
        keyLabel[1] = (char) (keyLabel[0] ^ 65);
        Checks.requireNonNullParam(key, new String(keyLabel).intern());
        char[] valueLabel = new char[2];
        valueLabel[1] = (char) (22665 ^ 22715);
        valueLabel[0] = (char) (valueLabel[1] ^ 66);
        Checks.requireNonNullParam(value, new String(valueLabel).intern());
        char[] callbackLabel = new char[2];
        callbackLabel[0] = (char) (1331 ^ 1347);
        callbackLabel[1] = (char) (callbackLabel[0] ^ 67);
        Checks.requireNonNullParam(callback, new String(callbackLabel).intern());
        // Reached only after all four checks return. The store's result is handed back unchanged
        // as the function's result.
        return store.getOrCompute(key, value, callback);
    }
}
