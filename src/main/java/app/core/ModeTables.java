/*
 * Static helpers that map mode codes 1 to 3 to bitrates, labels and reordered codes, plus small
 * string and hash helpers. Loading the class runs Bootstrap.ensureInitialized before any method
 * executes. Each mapping method accepts only 1, 2 and 3; any other value reaches throw null, which
 * raises a NullPointerException.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.List;

public final class ModeTables {
    static {
        Bootstrap.ensureInitialized();
    }
    /**
     * Appends the list's string form and then the suffix, and returns the builder's whole content,
     * not just the appended part.
     */
    public static String appendListTo(StringBuilder sb, List<?> list, String string) {
            sb.append(list);
            sb.append(string);
            return sb.toString();
        }
    /**
     * Uses the same codes as maxBitrateForMode; the two agree for modes 1 and 3 and differ only
     * for mode 2 (384 here, 512 there). Mode 3 yields -1 instead of a rate.
     */
    public static int bitrateForMode(int mode) {
            if (mode == 1) {
                return 96;
            }
            if (mode == 2) {
                return 384;
            }
            if (mode != 3) {
                throw null;
            }
            return -1;
        }
    /**
     * Registers the new LazyValue with the session before returning it, so the caller always gets
     * an already registered instance.
     */
    public static LazyValue createConfigured(RequestSpec queryContext, Session2 session) {
            LazyValue lazyValue = new LazyValue(queryContext);
            session.register(lazyValue);
            return lazyValue;
        }
    /**
     * Ignores every argument and always throws a NullPointerException through throw null.
     */
    public static void fail(Object target, int first, int second, int third) {
            throw null;
        }

    public static int maxBitrateForMode(int mode) {
            if (mode == 1) {
                return 96;
            }
            if (mode == 2) {
                return 512;
            }
            if (mode != 3) {
                throw null;
            }
            return -1;
        }

    /**
     * Each branch builds and interns a fixed label of its own length: nine characters for 1, seven
     * for 2 and six for 3.
     */
    public static String labelForType(int value) {
        if (value == 1) {
            char[] chars = new char[9];
            chars[8] = (char) (0xFFFF89C2 ^ 0xFFFF89AC);
            chars[6] = (char) (chars[8] ^ 0x1A);
            chars[1] = (char) (chars[8] ^ 7);
            chars[2] = (char) (chars[6] ^ 0x1A);
            chars[4] = (char) (chars[1] ^ 5);
            chars[5] = (char) (chars[1] ^ 0xC);
            chars[7] = (char) (chars[8] ^ 1);
            chars[3] = (char) (chars[1] ^ 0xE);
            chars[0] = (char) (chars[2] ^ 0x3D);
            return new String(chars).intern();
        }
        if (value == 2) {
            char[] chars = new char[7];
            chars[4] = (char) (0xFFFF9252 ^ 0xFFFF923D);
            chars[5] = (char) (chars[4] ^ 0x1D);
            chars[1] = (char) (chars[4] ^ 0xE);
            chars[0] = (char) (chars[1] ^ 0x27);
            chars[3] = (char) (chars[4] ^ 0x1B);
            chars[2] = (char) (chars[0] ^ 0x25);
            chars[6] = (char) (chars[2] ^ 0x1A);
            return new String(chars).intern();
        }
        if (value != 3) {
            throw null;
        }
        char[] chars = new char[6];
        chars[1] = (char) (0x238 ^ 0x25B);
        chars[3] = (char) (chars[1] ^ 0x13);
        chars[0] = (char) (chars[3] ^ 0x23);
        chars[5] = (char) (chars[0] ^ 0x37);
        chars[4] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[1] ^ 0xC);
        return new String(chars).intern();
    }

    /**
     * Reorders the codes: 1 becomes 3, 2 becomes 1 and 3 becomes 2; any other input throws.
     */
    public static int mapVersionCode(int value) {
        if (value == 1) {
            return 3;
        }
        if (value == 2) {
            return 1;
        }
        if (value != 3) {
            throw null;
        }
        return 2;
    }

    /**
     * One step of a polynomial hash: value 4, accumulator 10, multiplier 31 gives (4 + 10) * 31 =
     * 434, since Integer.hashCode returns the int itself; overflow wraps.
     */
    public static int combineHash(int value, int accumulator, int multiplier) {
            return (Integer.hashCode(value) + accumulator) * multiplier;
        }
}
