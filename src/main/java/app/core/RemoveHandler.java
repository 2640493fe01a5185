/*
 * Adapts a generic four-argument call to SettingsStore3.setValue. apply casts its Object arguments
 * to a store, a String key, an untyped value and a NamedPredicate callback, null-checks each
 * through Checks.requireNonNullParam, forwards them and returns the shared Defaults2.INSTANCE. The
 * constructor gives EntityKeyRef an arity of 4, the owning class, and a name and a signature
 * string built by the private static helpers.
 */
package app.core;

/**
 * Four-argument function reference that forwards to SettingsStore3.setValue.
 */
public final class RemoveHandler extends EntityKeyRef implements QuadFunction {

    /**
     * Shared ready-made instance; the class declares no instance fields, so one object can serve
     * every caller, though the public constructor still allows more.
     */
    public static final RemoveHandler INSTANCE = new RemoveHandler();

    public RemoveHandler() {
        // Arity 4 matches the four parameters of apply; the trailing 0 is passed through for
        // EntityKeyRef to interpret.
        super(4, type(), name(), signature(), 0);
    }

    private static Class<SettingsStore3> type() {
        return SettingsStore3.class;
    }

    private static String name() {
        // Each char is derived from one set earlier, except the first, which comes from a constant
        // XOR. The assignment order therefore matters, because reading a slot before it is set
        // would yield a zero char. intern returns the pooled String instance.
        char[] chars = new char[9];
        chars[0] = (char) (55941 ^ 56054);
        chars[3] = (char) (chars[0] ^ 22);
        chars[4] = (char) (chars[3] ^ 51);
        chars[5] = (char) (chars[0] ^ 18);
        chars[6] = (char) (chars[5] ^ 13);
        chars[1] = (char) (chars[4] ^ 55);
        chars[8] = (char) (chars[1] ^ 4);
        chars[2] = (char) (chars[3] ^ 19);
        chars[7] = (char) (chars[2] ^ 3);
        String name = new String(chars).intern();
        return name;
    }

    private static String signature() {
        // Builds a 71-char string with the same chained XOR scheme. Every index from 0 to 70 is
        // assigned exactly once, and only after the slot it reads from, so moving a line above its
        // source would silently insert a zero char.
        char[] chars = new char[71];
        chars[37] = (char) (1400 ^ 1311);
        chars[54] = (char) (chars[37] ^ 21);
        chars[61] = (char) (chars[54] ^ 93);
        chars[70] = (char) (chars[54] ^ 36);
        chars[56] = (char) (chars[61] ^ 73);
        chars[45] = (char) (chars[54] ^ 73);
        chars[0] = (char) (chars[37] ^ 20);
        chars[48] = (char) (chars[54] ^ 29);
        chars[42] = (char) (chars[37] ^ 2);
        chars[21] = (char) (chars[56] ^ 53);
        chars[57] = (char) (chars[70] ^ 58);
        chars[39] = (char) (chars[42] ^ 42);
        chars[66] = (char) (chars[37] ^ 20);
        chars[50] = (char) (chars[0] ^ 31);
        chars[64] = (char) (chars[45] ^ 87);
        chars[62] = (char) (chars[54] ^ 57);
        chars[38] = (char) (chars[21] ^ 124);
        chars[8] = (char) (chars[61] ^ 74);
        chars[46] = (char) (chars[45] ^ 119);
        chars[25] = (char) (chars[46] ^ 34);
        chars[52] = (char) (chars[21] ^ 61);
        chars[30] = (char) (chars[50] ^ 13);
        chars[33] = (char) (chars[39] ^ 96);
        chars[24] = (char) (chars[37] ^ 14);
        chars[28] = (char) (chars[48] ^ 35);
        chars[16] = (char) (chars[25] ^ 2);
        chars[35] = (char) (chars[28] ^ 45);
        chars[19] = (char) (chars[25] ^ 9);
        chars[44] = (char) (chars[61] ^ 91);
        chars[18] = (char) (chars[46] ^ 34);
        chars[29] = (char) (chars[45] ^ 81);
        chars[1] = (char) (chars[37] ^ 6);
        chars[15] = (char) (chars[46] ^ 99);
        chars[41] = (char) (chars[50] ^ 6);
        chars[51] = (char) (chars[37] ^ 14);
        chars[13] = (char) (chars[35] ^ 23);
        chars[68] = (char) (chars[54] ^ 73);
        chars[59] = (char) (chars[54] ^ 17);
        chars[5] = (char) (chars[37] ^ 6);
        chars[7] = (char) (chars[25] ^ 27);
        chars[3] = (char) (chars[1] ^ 4);
        chars[27] = (char) (chars[46] ^ 119);
        chars[43] = (char) (chars[62] ^ 40);
        chars[20] = (char) (chars[29] ^ 69);
        chars[22] = (char) (chars[59] ^ 23);
        chars[53] = (char) (chars[8] ^ 74);
        chars[14] = (char) (chars[18] ^ 15);
        chars[2] = (char) (chars[59] ^ 21);
        chars[9] = (char) (chars[51] ^ 65);
        chars[32] = (char) (chars[66] ^ 18);
        chars[40] = (char) (chars[7] ^ 23);
        chars[10] = (char) (chars[16] ^ 32);
        chars[63] = (char) (chars[61] ^ 108);
        chars[31] = (char) (chars[38] ^ 89);
        chars[55] = (char) (chars[39] ^ 42);
        chars[58] = (char) (chars[22] ^ 17);
        chars[17] = (char) (chars[20] ^ 78);
        chars[47] = (char) (chars[17] ^ 10);
        chars[65] = (char) (chars[32] ^ 0);
        chars[4] = (char) (chars[24] ^ 63);
        chars[69] = (char) (chars[5] ^ 72);
        chars[36] = (char) (chars[38] ^ 65);
        chars[26] = (char) (chars[45] ^ 92);
        chars[67] = (char) (chars[9] ^ 91);
        chars[34] = (char) (chars[26] ^ 11);
        chars[23] = (char) (chars[55] ^ 23);
        chars[6] = (char) (chars[55] ^ 9);
        chars[12] = (char) (chars[14] ^ 0);
        chars[49] = (char) (chars[32] ^ 21);
        chars[11] = (char) (chars[9] ^ 66);
        chars[60] = (char) (chars[64] ^ 24);
        String signature = new String(chars).intern();
        return signature;
    }

    @Override
    public final Object apply(Object storeArg, Object keyArg, Object value, Object callbackArg) {
        // A wrongly typed argument throws ClassCastException here, before any null check runs. A
        // null argument passes the cast and is rejected by the checks below.
        SettingsStore3 store = (SettingsStore3) storeArg;
        String key = (String) keyArg;
        NamedPredicate callback = (NamedPredicate) callbackArg;
        // Each two-char label is built the same XOR way and names the parameter in the failure
        // raised by requireNonNullParam. The checks run in the order store, key, value, callback,
        // so when several arguments are null the first in that order is reported.
        char[] storeLabel = new char[2];
        storeLabel[1] = (char) (43271 ^ 43319);
        storeLabel[0] = (char) (storeLabel[1] ^ 64);
        Checks.requireNonNullParam(store, new String(storeLabel).intern());
        char[] keyLabel = new char[2];
        keyLabel[1] = (char) (58006 ^ 58023);
        keyLabel[0] = (char) (keyLabel[1] ^ 65);
        Checks.requireNonNullParam(key, new String(keyLabel).intern());
        char[] valueLabel = new char[2];
        valueLabel[1] = (char) (43022 ^ 43068);
        valueLabel[0] = (char) (valueLabel[1] ^ 66);
        Checks.requireNonNullParam(value, new String(valueLabel).intern());
        char[] callbackLabel = new char[2];
        callbackLabel[1] = (char) (44988 ^ 44943);
        callbackLabel[0] = (char) (callbackLabel[1] ^ 67);
        Checks.requireNonNullParam(callback, new String(callbackLabel).intern());
        // Reached only when all four arguments are non-null. Any exception from setValue
        // propagates to the caller unchanged.
        store.setValue(key, value, callback);
        // setValue is called as a statement, so the caller receives Defaults2.INSTANCE rather than
        // anything setValue produces.
        return Defaults2.INSTANCE;
    }
}
