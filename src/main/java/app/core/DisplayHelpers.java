/*
 * Static helpers: a mapping from codes 1 to 5 onto 0 to 4, small string and set utilities,
 * registration of a RequestSpec with a session, and a lookup returning one of several interned
 * strings chosen by an int code. The static initializer runs Bootstrap.ensureInitialized when the
 * class is loaded, so the first call to any of these methods triggers that setup. The methods keep
 * no state of their own.
 */
package app.core;

import com.jaldavik.kernel.AmountDto;

import app.monitor.Bootstrap;

import java.util.HashSet;

public final class DisplayHelpers {
    static {
        // Runs once, during class initialization, before any static method here can execute.
        Bootstrap.ensureInitialized();
    }

    /**
     * Converts a code from 1 to 5 to a value from 0 to 4.
     *
     * <pre>
     * 1 -> 0
     * 2 -> 1
     * 3 -> 2
     * 4 -> 3
     * 5 -> 4
     * </pre>
     *
     * @param code an int from range [1,5]
     * @return value an int from range [0,4]
     * @throws NullPointerException if code is outside [1,5]
     */

    public static long codeToValue(int code) {

        // Each case returns code minus one, for example 3 yields 2; the int literal is widened to
        // the long return type.
        switch (code) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
        }
        throw null;
    }

    /**
     * Appends the dto's toString to the caller's builder, changing it as a side effect, and
     * returns the whole accumulated content, not just the amount text.
     */
    public static String appendAmount(AmountDto dto, StringBuilder builder) {
        builder.append(dto.toString());
        return builder.toString();
    }

    /**
     * A null first argument makes the StringBuilder constructor throw NullPointerException; a null
     * second argument is appended as the text null.
     */
    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * The target is a HashSet, so passing the same string twice stores it once; the set is raw, so
     * element types are not checked.
     */
    public static void addAllTo(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    public static void emitDefinition(RequestSpec spec, Session2 session) {
        // Wraps the spec in a ValueAdapter and registers it on the session; ModuleDefinition uses
        // this for its third definition.
        session.register(new ValueAdapter<>(spec));
    }

    /**
     * Returns one of nine interned strings: codes 1 through 8 each select their own branch, and
     * any other value, including 0 or a negative, falls through to the final default. Each branch
     * seeds one char from a XOR of two constants and derives the rest from chars already set, so
     * within a branch the statement order matters.
     */
    public static String lookupKey(int code) {
        if (code == 1) {
            char[] chars = new char[7];
            chars[5] = (char) (0xffffd411 ^ 0xffffd446);
            chars[4] = (char) (chars[5] ^ 0x18);
            chars[2] = (char) (chars[4] ^ 4);
            chars[3] = (char) (chars[4] ^ 1);
            chars[6] = (char) (chars[3] ^ 0);
            chars[0] = (char) (chars[3] ^ 0x1b);
            chars[1] = (char) (chars[6] ^ 0);
            // intern returns the canonical instance, so repeated calls with the same code yield
            // the identical String object.
            return new String(chars).intern();
        }
        if (code == 2) {
            char[] chars = new char[20];
            chars[14] = (char) (0x4303 ^ 0x4346);
            chars[4] = (char) (chars[14] ^ 0x1f);
            chars[16] = (char) (chars[4] ^ 9);
            chars[0] = (char) (chars[16] ^ 0x1b);
            chars[13] = (char) (chars[0] ^ 5);
            chars[2] = (char) (chars[0] ^ 0x1a);
            chars[18] = (char) (chars[4] ^ 0x15);
            chars[19] = (char) (chars[2] ^ 0x1c);
            chars[11] = (char) (chars[18] ^ 0xb);
            chars[6] = (char) (chars[18] ^ 1);
            chars[15] = (char) (chars[2] ^ 0x1c);
            chars[12] = (char) (chars[13] ^ 4);
            chars[5] = (char) (chars[2] ^ 0x1d);
            chars[3] = (char) (chars[4] ^ 0x13);
            chars[8] = (char) (chars[6] ^ 0xf);
            chars[17] = (char) (chars[14] ^ 0xc);
            chars[1] = (char) (chars[11] ^ 0xb);
            chars[10] = (char) (chars[4] ^ 5);
            chars[9] = (char) (chars[11] ^ 8);
            chars[7] = (char) (chars[16] ^ 7);
            return new String(chars).intern();
        }
        if (code == 3) {
            char[] chars = new char[18];
            chars[8] = (char) (0x641d ^ 0x6442);
            chars[15] = (char) (chars[8] ^ 0x16);
            chars[12] = (char) (chars[8] ^ 0x1a);
            chars[17] = (char) (chars[12] ^ 0xb);
            chars[1] = (char) (chars[8] ^ 0x1a);
            chars[7] = (char) (chars[17] ^ 2);
            chars[16] = (char) (chars[7] ^ 3);
            chars[9] = (char) (chars[12] ^ 1);
            chars[13] = (char) (chars[15] ^ 7);
            chars[2] = (char) (chars[9] ^ 0x16);
            chars[5] = (char) (chars[9] ^ 7);
            chars[10] = (char) (chars[9] ^ 0xd);
            chars[14] = (char) (chars[13] ^ 0x1d);
            chars[6] = (char) (chars[5] ^ 2);
            chars[4] = (char) (chars[14] ^ 0x1a);
            chars[0] = (char) (chars[1] ^ 0x13);
            chars[3] = (char) (chars[10] ^ 0x1d);
            chars[11] = (char) (chars[15] ^ 4);
            return new String(chars).intern();
        }
        if (code == 4) {
            char[] chars = new char[4];
            chars[3] = (char) (0x249b ^ 0x24cf);
            chars[0] = (char) (chars[3] ^ 0x18);
            chars[2] = (char) (chars[3] ^ 0x12);
            chars[1] = (char) (chars[3] ^ 0x11);
            return new String(chars).intern();
        }
        if (code == 5) {
            char[] chars = new char[5];
            chars[4] = (char) (0x73f ^ 0x76b);
            chars[1] = (char) (chars[4] ^ 0x1d);
            chars[2] = (char) (chars[1] ^ 0xe);
            chars[0] = (char) (chars[1] ^ 0x1b);
            chars[3] = (char) (chars[1] ^ 1);
            return new String(chars).intern();
        }
        if (code == 6) {
            char[] chars = new char[3];
            chars[0] = (char) (0x2be5 ^ 0x2bb1);
            chars[2] = (char) (chars[0] ^ 4);
            chars[1] = (char) (chars[2] ^ 0x1f);
            return new String(chars).intern();
        }
        if (code == 7) {
            char[] chars = new char[6];
            chars[1] = (char) (0x4197 ^ 0x41d8);
            chars[0] = (char) (chars[1] ^ 0xd);
            chars[2] = (char) (chars[0] ^ 0x16);
            chars[3] = (char) (chars[1] ^ 0x1b);
            chars[4] = (char) (chars[3] ^ 0x1b);
            chars[5] = (char) (chars[2] ^ 0x19);
            return new String(chars).intern();
        }
        if (code == 8) {
            char[] chars = new char[8];
            chars[0] = (char) (0x6e4a ^ 0x6e08);
            chars[1] = (char) (chars[0] ^ 3);
            chars[2] = (char) (chars[1] ^ 0x12);
            chars[3] = (char) (chars[0] ^ 7);
            chars[7] = (char) (chars[0] ^ 7);
            chars[4] = (char) (chars[2] ^ 0x1f);
            chars[5] = (char) (chars[0] ^ 0xb);
            chars[6] = (char) (chars[0] ^ 0xc);
            return new String(chars).intern();
        }
        // Fallback for every code outside 1 to 8.
        char[] chars = new char[4];
        chars[2] = (char) (0xffff8d41 ^ 0xffff8d2d);
        chars[0] = (char) (chars[2] ^ 2);
        chars[3] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[0] ^ 0x1b);
        return new String(chars).intern();
    }

}
