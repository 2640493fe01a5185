/*
 * Picks one reflection strategy at class-load time and exposes it through the shared INSTANCE,
 * whose castTo takes a Class and returns a T or throws. Three strategies are tried in turn, each
 * inside its own try block: a method on a class loaded by name, invoked on an object read from its
 * static field; a pair of declared methods on ObjectStreamClass; and a declared method on
 * ObjectInputStream. The first that sets up without an exception wins; if all three fail, an
 * UnsupportedReflectionAccess is used. throwAssertion runs InstantiabilityChecker and raises an
 * AssertionError with the reason when it finds one.
 */
package app.core;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionAccess {
    /**
     * Assigned once in the static block and never null, since the last fallback always produces an
     * object.
     */
    public static final ReflectionAccess INSTANCE;

    static {
        // Builds a method name from a char table by chained XOR steps; the second and third
        // strategies both look up a method by this name.
        char[] charBuffer = new char[11];
        charBuffer[10] = (char) (3344 ^ 3445);
        charBuffer[2] = (char) (charBuffer[10] ^ 18);
        charBuffer[1] = (char) (charBuffer[2] ^ 18);
        charBuffer[8] = (char) (charBuffer[1] ^ 11);
        charBuffer[0] = (char) (charBuffer[1] ^ 11);
        charBuffer[3] = (char) (charBuffer[0] ^ 39);
        charBuffer[5] = (char) (charBuffer[1] ^ 22);
        charBuffer[6] = (char) (charBuffer[3] ^ 61);
        charBuffer[7] = (char) (charBuffer[3] ^ 40);
        charBuffer[9] = (char) (charBuffer[10] ^ 6);
        charBuffer[4] = (char) (charBuffer[7] ^ 15);
        String internedString = new String(charBuffer).intern();
        // Stays null until a strategy finishes setting up; every catch moves on to the next
        // strategy.
        ReflectionAccess reflectionAccess = null;
        try {
            // The class name comes from decodeChars with a seed computed by int arithmetic; a
            // changed seed changes every character of the name.
            char[] decoded = decodeChars(2037741486 - 626081739 - 106);
            Class<?> internedString2 = Class.forName(new String(decoded).intern());
            char[] charBuffer2 = new char[9];
            charBuffer2[6] = (char) (9543 ^ 9510);
            charBuffer2[4] = (char) (charBuffer2[6] ^ 15);
            charBuffer2[1] = (char) (charBuffer2[6] ^ 9);
            charBuffer2[3] = (char) (charBuffer2[6] ^ 52);
            charBuffer2[5] = (char) (charBuffer2[6] ^ 18);
            charBuffer2[2] = (char) (charBuffer2[6] ^ 4);
            charBuffer2[8] = (char) (charBuffer2[3] ^ 48);
            charBuffer2[0] = (char) (charBuffer2[1] ^ 28);
            charBuffer2[7] = (char) (charBuffer2[2] ^ 3);
            // The field name is built from its own char table; setAccessible lets a non-public
            // field be read.
            Field declaredField = internedString2.getDeclaredField(new String(charBuffer2).intern());
            declaredField.setAccessible(true);
            // get with a null receiver works only for a static field; for an instance field it
            // throws, which the catch turns into a move to the next strategy.
            Object obj = declaredField.get((Object) null);
            char[] charBuffer3 = new char[16];
            charBuffer3[4] = (char) ((-159) ^ (-254));
            charBuffer3[7] = (char) (charBuffer3[4] ^ 6);
            charBuffer3[10] = (char) (charBuffer3[7] ^ 22);
            charBuffer3[14] = (char) (charBuffer3[4] ^ 0);
            charBuffer3[9] = (char) (charBuffer3[7] ^ 11);
            charBuffer3[11] = (char) (charBuffer3[7] ^ 17);
            charBuffer3[3] = (char) (charBuffer3[7] ^ 10);
            charBuffer3[6] = (char) (charBuffer3[7] ^ 17);
            charBuffer3[0] = (char) (charBuffer3[3] ^ 14);
            charBuffer3[2] = (char) (charBuffer3[3] ^ 3);
            charBuffer3[13] = (char) (charBuffer3[11] ^ 26);
            charBuffer3[12] = (char) (charBuffer3[6] ^ 21);
            charBuffer3[8] = (char) (charBuffer3[12] ^ 40);
            charBuffer3[5] = (char) (charBuffer3[7] ^ 4);
            charBuffer3[15] = (char) (charBuffer3[10] ^ 22);
            charBuffer3[1] = (char) (charBuffer3[4] ^ 15);
            // Looks up a public method taking a single Class parameter; it is wrapped together
            // with the field value, which serves as the receiver in ReflectiveMethodInvoker.
            Method method = internedString2.getMethod(new String(charBuffer3).intern(), new Class[]{Class.class});
            reflectionAccess = new ReflectiveMethodInvoker(method, obj);
        } catch (Exception unused) {
            try {
                Class<ObjectStreamClass> cls = ObjectStreamClass.class;
                char[] charBuffer4 = new char[16];
                charBuffer4[7] = (char) (13737 ^ 13789);
                charBuffer4[15] = (char) (charBuffer4[7] ^ 16);
                charBuffer4[12] = (char) (charBuffer4[7] ^ 27);
                charBuffer4[5] = (char) (charBuffer4[15] ^ 10);
                charBuffer4[3] = (char) (charBuffer4[15] ^ 39);
                charBuffer4[9] = (char) (charBuffer4[7] ^ 1);
                charBuffer4[1] = (char) (charBuffer4[3] ^ 38);
                charBuffer4[14] = (char) (charBuffer4[7] ^ 61);
                charBuffer4[0] = (char) (charBuffer4[3] ^ 36);
                charBuffer4[11] = (char) (charBuffer4[7] ^ 0);
                charBuffer4[10] = (char) (charBuffer4[5] ^ 13);
                charBuffer4[4] = (char) (charBuffer4[12] ^ 0);
                charBuffer4[6] = (char) (charBuffer4[1] ^ 22);
                charBuffer4[13] = (char) (charBuffer4[14] ^ 59);
                charBuffer4[2] = (char) (charBuffer4[7] ^ 0);
                charBuffer4[8] = (char) (charBuffer4[3] ^ 49);
                // Looks up a declared method on ObjectStreamClass, named from a char table, that
                // takes one Class parameter.
                Method declaredMethod = cls.getDeclaredMethod(new String(charBuffer4).intern(), new Class[]{Class.class});
                declaredMethod.setAccessible(true);
                // Invoked as a static method with Object.class; the result must be an Integer,
                // otherwise the cast throws and the third strategy is tried.
                int intValue = ((Integer) declaredMethod.invoke((Object) null, new Object[]{Object.class})).intValue();
                // The second method is looked up by the shared name with a (Class, int) signature
                // and is stored with the int obtained above in ReflectiveFactory.
                Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod(internedString, new Class[]{Class.class, Integer.TYPE});
                declaredMethod2.setAccessible(true);
                reflectionAccess = new ReflectiveFactory(intValue, declaredMethod2);
            } catch (Exception unused2) {
                try {
                    // Third strategy: a declared method on ObjectInputStream with the shared name
                    // and a (Class, Class) signature, wrapped in ReflectiveCreator.
                    Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod(internedString, new Class[]{Class.class, Class.class});
                    declaredMethod3.setAccessible(true);
                    reflectionAccess = new ReflectiveCreator(declaredMethod3);
                } catch (Exception unused3) {
                    // Reached only when all three strategies threw, so INSTANCE is always set.
                    reflectionAccess = new UnsupportedReflectionAccess();
                }
            }
        }
        INSTANCE = reflectionAccess;
    }

    /**
     * Returns normally when InstantiabilityChecker.check gives null; for a non-null reason it
     * throws AssertionError whose message is a fixed prefix built from a char table followed by
     * the reason.
     */
    public static void throwAssertion(Class<?> cls) {
        String reason = InstantiabilityChecker.check(cls);
        if (reason != null) {
            char[] charBuffer = new char[51];
            charBuffer[28] = (char) (5723 ^ 5685);
            charBuffer[12] = (char) (charBuffer[28] ^ 26);
            charBuffer[48] = (char) (charBuffer[12] ^ 17);
            charBuffer[37] = (char) (charBuffer[28] ^ 0);
            charBuffer[2] = (char) (charBuffer[28] ^ 29);
            charBuffer[23] = (char) (charBuffer[2] ^ 83);
            charBuffer[14] = (char) (charBuffer[12] ^ 6);
            charBuffer[38] = (char) (charBuffer[2] ^ 7);
            charBuffer[29] = (char) (charBuffer[12] ^ 27);
            charBuffer[24] = (char) (charBuffer[37] ^ 8);
            charBuffer[26] = (char) (charBuffer[24] ^ 20);
            charBuffer[7] = (char) (charBuffer[24] ^ 10);
            charBuffer[0] = (char) (charBuffer[37] ^ 59);
            charBuffer[32] = (char) (charBuffer[12] ^ 29);
            charBuffer[13] = (char) (charBuffer[26] ^ 29);
            charBuffer[44] = (char) (charBuffer[32] ^ 73);
            charBuffer[39] = (char) (charBuffer[26] ^ 27);
            charBuffer[15] = (char) (charBuffer[23] ^ 0);
            charBuffer[49] = (char) (charBuffer[28] ^ 84);
            charBuffer[43] = (char) (charBuffer[7] ^ 9);
            charBuffer[21] = (char) (charBuffer[43] ^ 0);
            charBuffer[19] = (char) (charBuffer[28] ^ 27);
            charBuffer[41] = (char) (charBuffer[15] ^ 66);
            charBuffer[16] = (char) (charBuffer[29] ^ 6);
            charBuffer[6] = (char) (charBuffer[23] ^ 97);
            charBuffer[34] = (char) (charBuffer[24] ^ 21);
            charBuffer[45] = (char) (charBuffer[13] ^ 27);
            charBuffer[50] = (char) (charBuffer[43] ^ 69);
            charBuffer[30] = (char) (charBuffer[28] ^ 0);
            charBuffer[20] = (char) (charBuffer[14] ^ 1);
            charBuffer[22] = (char) (charBuffer[6] ^ 37);
            charBuffer[10] = (char) (charBuffer[22] ^ 7);
            charBuffer[47] = (char) (charBuffer[34] ^ 3);
            charBuffer[40] = (char) (charBuffer[41] ^ 3);
            charBuffer[11] = (char) (charBuffer[19] ^ 20);
            charBuffer[8] = (char) (charBuffer[0] ^ 57);
            charBuffer[17] = (char) (charBuffer[11] ^ 18);
            charBuffer[25] = (char) (charBuffer[2] ^ 28);
            charBuffer[4] = (char) (charBuffer[17] ^ 21);
            charBuffer[31] = (char) (charBuffer[16] ^ 68);
            charBuffer[5] = (char) (charBuffer[2] ^ 22);
            charBuffer[3] = (char) (charBuffer[23] ^ 65);
            charBuffer[18] = (char) (charBuffer[11] ^ 65);
            charBuffer[36] = (char) (charBuffer[13] ^ 14);
            charBuffer[33] = (char) (charBuffer[41] ^ 12);
            charBuffer[35] = (char) (charBuffer[38] ^ 0);
            charBuffer[42] = (char) (charBuffer[7] ^ 0);
            charBuffer[9] = (char) (charBuffer[29] ^ 0);
            charBuffer[46] = (char) (charBuffer[30] ^ 23);
            charBuffer[27] = (char) (charBuffer[49] ^ 26);
            charBuffer[1] = (char) (charBuffer[10] ^ 13);
            // The prefix comes first and the reason is appended by concat, so a reason string is
            // always present in the message.
            throw new AssertionError(new String(charBuffer).intern().concat(reason));
        }
    }

    /**
     * Fills a 15-char array from a seed: charBuffer[3] is the seed XORed with a constant and cut
     * to 16 bits, and every other slot is an XOR of an earlier-filled slot, so all slots depend on
     * the seed.
     */
    private static char[] decodeChars(int seed) {
        char[] charBuffer = new char[15];
        charBuffer[3] = (char) (14167 ^ seed);
        charBuffer[1] = (char) (charBuffer[3] ^ 91);
        charBuffer[9] = (char) (charBuffer[3] ^ 123);
        charBuffer[6] = (char) (charBuffer[1] ^ 6);
        charBuffer[2] = (char) (charBuffer[9] ^ 59);
        charBuffer[0] = (char) (charBuffer[1] ^ 6);
        charBuffer[4] = (char) (charBuffer[9] ^ 56);
        charBuffer[10] = (char) (charBuffer[0] ^ 29);
        charBuffer[8] = (char) (charBuffer[2] ^ 64);
        charBuffer[13] = (char) (charBuffer[10] ^ 8);
        charBuffer[14] = (char) (charBuffer[10] ^ 11);
        charBuffer[7] = (char) (charBuffer[0] ^ 16);
        charBuffer[11] = (char) (charBuffer[2] ^ 29);
        charBuffer[12] = (char) (charBuffer[3] ^ 79);
        charBuffer[5] = (char) (charBuffer[9] ^ 60);
        return charBuffer;
    }

    /**
     * Each strategy chosen in the static block supplies its own version; callers must handle the
     * checked Exception it may throw.
     */
    public abstract <T> T castTo(Class<T> cls) throws Exception;
}
