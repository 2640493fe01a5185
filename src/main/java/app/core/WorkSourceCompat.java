/*
 * Probes android.os.WorkSource once, in the static initializer, for methods whose names are built
 * at runtime from character tables. Two of the lookups are kept in the public fields intMethod and
 * intStringMethod, and each stays null when its lookup fails. The other lookups are discarded and
 * only test whether the method is present. On API level P and above, three more probes run: two of
 * them log a warning with a shared tag when they fail, and the last one makes the found method
 * accessible. Each reflective lookup sits in its own try block, so a missing method does not abort
 * class initialisation.
 */
package app.core;

import android.os.Build;
import android.os.WorkSource;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Looks up {@link WorkSource} methods by reflection.
 */
public final class WorkSourceCompat {

    /**
     * Null unless WorkSource has a public method of the probed name taking a single int, so
     * callers must check for null before invoking it.
     */
    public static final Method intMethod;
    /**
     * Same name as intMethod but with an int and a String parameter; null when no such overload
     * exists.
     */
    public static final Method intStringMethod;

    static {
        // One name serves both field lookups, so the two fields are overloads of a single method.
        char[] nameChars = new char[3];
        nameChars[2] = (char) (0x6dd6 ^ 0x6db2);
        nameChars[0] = (char) (nameChars[2] ^ 5);
        nameChars[1] = (char) (nameChars[2] ^ 0);
        String methodName = new String(nameChars).intern();
        android.os.Process.myUid();
        // Temporaries are needed because a static final field must be definitely assigned exactly
        // once. Assigning inside the try would leave it unassigned on the exception path.
        Method intMethodTmp = null;
        Method intStringMethodTmp = null;
        try {
            // getMethod finds only public methods, inherited ones included. NoSuchMethodException
            // and SecurityException are both caught here, leaving the field null.
            intMethodTmp = WorkSource.class.getMethod(methodName, Integer.TYPE);
        } catch (Exception e) {
            // Ignore
        }
        intMethod = intMethodTmp;
        try {
            intStringMethodTmp = WorkSource.class.getMethod(methodName, Integer.TYPE, String.class);
        } catch (Exception e) {
            // Ignore
        }
        intStringMethod = intStringMethodTmp;
        // The result is discarded and any failure is silent.
        try {
            char[] chars = new char[4];
            chars[1] = (char) (0xffff9dc6 ^ 0xffff9daf);
            chars[2] = (char) (chars[1] ^ 0x13);
            chars[0] = (char) (chars[1] ^ 0x1a);
            chars[3] = (char) (chars[0] ^ 0x16);
            WorkSource.class.getMethod(new String(chars).intern());
        } catch (Exception e) {
            // Ignore
        }
        try {
            char[] chars = new char[3];
            chars[1] = (char) (0xffffd3d6 ^ 0xffffd3b3);
            chars[0] = (char) (chars[1] ^ 2);
            chars[2] = (char) (chars[1] ^ 0x11);
            WorkSource.class.getMethod(new String(chars).intern(), Integer.TYPE);
        } catch (Exception e) {
            // Ignore
        }
        try {
            char[] chars = new char[7];
            chars[4] = (char) (0xffffb6c9 ^ 0xffffb6a8);
            chars[3] = (char) (chars[4] ^ 0x2f);
            chars[1] = (char) (chars[3] ^ 0x2b);
            chars[0] = (char) (chars[3] ^ 0x29);
            chars[2] = (char) (chars[0] ^ 0x13);
            chars[6] = (char) (chars[2] ^ 0x11);
            chars[5] = (char) (chars[3] ^ 0x23);
            WorkSource.class.getMethod(new String(chars).intern(), Integer.TYPE);
        } catch (Exception e) {
            // Ignore
        }
        // The API check is computed once and reused by the three P-and-above blocks below.
        int api = Build.VERSION.SDK_INT;
        boolean isPPlus = api >= Build.VERSION_CODES.P;
        // The log tag is built once, before the blocks that need it, and both warnings share it.
        char[] tagChars = new char[14];
        tagChars[1] = (char) (0x5da5 ^ 0x5dca);
        tagChars[12] = (char) (tagChars[1] ^ 6);
        tagChars[8] = (char) (tagChars[1] ^ 0xc);
        tagChars[11] = (char) (tagChars[1] ^ 0x1b);
        tagChars[7] = (char) (tagChars[11] ^ 6);
        tagChars[6] = (char) (tagChars[11] ^ 1);
        tagChars[9] = (char) (tagChars[12] ^ 0xc);
        tagChars[4] = (char) (tagChars[12] ^ 0x3a);
        tagChars[3] = (char) (tagChars[4] ^ 0x38);
        tagChars[5] = (char) (tagChars[8] ^ 0xc);
        tagChars[13] = (char) (tagChars[8] ^ 0xf);
        tagChars[10] = (char) (tagChars[4] ^ 6);
        tagChars[2] = (char) (tagChars[4] ^ 0x21);
        tagChars[0] = (char) (tagChars[8] ^ 0x34);
        String tag = new String(tagChars).intern();
        // On P and above this looks up a no-argument method and logs the caught exception as a
        // warning if the lookup fails.
        if (isPPlus) {
            try {
                char[] chars = new char[15];
                chars[8] = (char) (0xffffa5b6 ^ 0xffffa5c4);
                chars[14] = (char) (chars[8] ^ 0x1c);
                chars[11] = (char) (chars[8] ^ 0x1a);
                chars[13] = (char) (chars[8] ^ 0x1b);
                chars[7] = (char) (chars[8] ^ 0x1d);
                chars[10] = (char) (chars[13] ^ 0x2a);
                chars[12] = (char) (chars[13] ^ 8);
                chars[3] = (char) (chars[11] ^ 9);
                chars[5] = (char) (chars[7] ^ 0xa);
                chars[9] = (char) (chars[14] ^ 5);
                chars[1] = (char) (chars[12] ^ 0x13);
                chars[0] = (char) (chars[11] ^ 0xb);
                chars[4] = (char) (chars[0] ^ 0x17);
                chars[2] = (char) (chars[7] ^ 0xa);
                chars[6] = (char) (chars[0] ^ 0x34);
                WorkSource.class.getMethod(new String(chars).intern());
            } catch (Exception e) {
                char[] messageChars = new char[37];
                messageChars[26] = (char) (0xffffd650 ^ 0xffffd624);
                messageChars[30] = (char) (messageChars[26] ^ 6);
                messageChars[36] = (char) (messageChars[30] ^ 0x1c);
                messageChars[22] = (char) (messageChars[26] ^ 0x17);
                messageChars[23] = (char) (messageChars[36] ^ 0x1c);
                messageChars[28] = (char) (messageChars[23] ^ 0x25);
                messageChars[35] = (char) (messageChars[23] ^ 0x1b);
                messageChars[10] = (char) (messageChars[28] ^ 0x25);
                messageChars[24] = (char) (messageChars[30] ^ 0x17);
                messageChars[2] = (char) (messageChars[30] ^ 1);
                messageChars[19] = (char) (messageChars[23] ^ 0x22);
                messageChars[3] = (char) (messageChars[24] ^ 0x16);
                messageChars[4] = (char) (messageChars[24] ^ 0xc);
                messageChars[9] = (char) (messageChars[30] ^ 0x1d);
                messageChars[25] = (char) (messageChars[35] ^ 8);
                messageChars[16] = (char) (messageChars[35] ^ 7);
                messageChars[12] = (char) (messageChars[35] ^ 0x2a);
                messageChars[29] = (char) (messageChars[3] ^ 0x1c);
                messageChars[32] = (char) (messageChars[28] ^ 0x14);
                messageChars[6] = (char) (messageChars[10] ^ 0x15);
                messageChars[17] = (char) (messageChars[9] ^ 0x4f);
                messageChars[27] = (char) (messageChars[4] ^ 0xc);
                messageChars[0] = (char) (messageChars[4] ^ 0x24);
                messageChars[8] = (char) (messageChars[22] ^ 0x34);
                messageChars[33] = (char) (messageChars[4] ^ 1);
                messageChars[21] = (char) (messageChars[4] ^ 0x49);
                messageChars[18] = (char) (messageChars[27] ^ 0x24);
                messageChars[34] = (char) (messageChars[6] ^ 6);
                messageChars[7] = (char) (messageChars[26] ^ 0x54);
                messageChars[31] = (char) (messageChars[28] ^ 0x3c);
                messageChars[20] = (char) (messageChars[6] ^ 0x2e);
                messageChars[13] = (char) (messageChars[23] ^ 0x1a);
                messageChars[15] = (char) (messageChars[36] ^ 7);
                messageChars[11] = (char) (messageChars[32] ^ 0x28);
                messageChars[5] = (char) (messageChars[6] ^ 9);
                messageChars[1] = (char) (messageChars[9] ^ 6);
                messageChars[14] = (char) (messageChars[34] ^ 0);
                String message = new String(messageChars).intern();
                Log.w(tag, message, e);
            }
        }
        if (isPPlus) {
            try {
                // The class name comes from buildChars with a key given by this arithmetic. If
                // Class.forName fails, the ClassNotFoundException lands in the same catch as a
                // missing method and logs the same warning.
                char[] classChars = buildChars(851341000 - 389099419);
                Class<?> loadedClass = Class.forName(new String(classChars).intern());
                char[] chars = new char[7];
                chars[4] = (char) (0x1116 ^ 0x1179);
                chars[1] = (char) (chars[4] ^ 0xb);
                chars[6] = (char) (chars[1] ^ 1);
                chars[5] = (char) (chars[4] ^ 0xb);
                chars[0] = (char) (chars[4] ^ 0xe);
                chars[3] = (char) (chars[1] ^ 0x2a);
                chars[2] = (char) (chars[0] ^ 5);
                // Probes the loaded class for a method taking an int and a String; the Method
                // object is not kept.
                loadedClass.getMethod(new String(chars).intern(), Integer.TYPE, String.class);
            } catch (Exception e) {
                char[] messageChars = new char[23];
                messageChars[16] = (char) (0x7057 ^ 0x7039);
                messageChars[12] = (char) (messageChars[16] ^ 0x2d);
                messageChars[14] = (char) (messageChars[12] ^ 0x22);
                messageChars[20] = (char) (messageChars[14] ^ 0);
                messageChars[11] = (char) (messageChars[16] ^ 5);
                messageChars[9] = (char) (messageChars[16] ^ 1);
                messageChars[18] = (char) (messageChars[16] ^ 0xd);
                messageChars[5] = (char) (messageChars[16] ^ 0);
                messageChars[8] = (char) (messageChars[9] ^ 0x38);
                messageChars[15] = (char) (messageChars[16] ^ 7);
                messageChars[1] = (char) (messageChars[9] ^ 6);
                messageChars[4] = (char) (messageChars[15] ^ 0);
                messageChars[10] = (char) (messageChars[16] ^ 0x1c);
                messageChars[7] = (char) (messageChars[1] ^ 0x49);
                messageChars[3] = (char) (messageChars[20] ^ 0x12);
                messageChars[13] = (char) (messageChars[20] ^ 9);
                messageChars[22] = (char) (messageChars[13] ^ 0x1b);
                messageChars[6] = (char) (messageChars[10] ^ 0x15);
                messageChars[2] = (char) (messageChars[9] ^ 0x1c);
                messageChars[19] = (char) (messageChars[20] ^ 0xd);
                messageChars[17] = (char) (messageChars[14] ^ 0x41);
                messageChars[0] = (char) (messageChars[16] ^ 0x23);
                messageChars[21] = (char) (messageChars[0] ^ 0x3e);
                String message = new String(messageChars).intern();
                Log.w(tag, message, e);
            }
        }
        if (isPPlus) {
            try {
                char[] chars = new char[7];
                chars[6] = (char) (0x7a31 ^ 0x7a48);
                chars[3] = (char) (chars[6] ^ 0x14);
                chars[0] = (char) (chars[3] ^ 4);
                chars[1] = (char) (chars[3] ^ 0x1e);
                chars[2] = (char) (chars[3] ^ 0x28);
                chars[5] = (char) (chars[3] ^ 0x19);
                chars[4] = (char) (chars[3] ^ 0x1d);
                // A failed lookup or a refused setAccessible is ignored without logging, unlike
                // the two warning blocks above.
                WorkSource.class.getMethod(new String(chars).intern()).setAccessible(true);
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    /**
     * Produces a 31-char array whose first assigned slot is 0x3f7a XOR key. Every other slot is an
     * XOR of a slot set earlier, so each char depends on the key and a different key changes the
     * whole string. The assignment order must keep each source slot set before it is read.
     */
    private static char[] buildChars(int key) {
        char[] chars = new char[31];
        chars[22] = (char) (0x3f7a ^ key);
        chars[0] = (char) (chars[22] ^ 0x36);
        chars[10] = (char) (chars[0] ^ 0x4f);
        chars[5] = (char) (chars[10] ^ 0x47);
        chars[21] = (char) (chars[5] ^ 0x4d);
        chars[28] = (char) (chars[10] ^ 0x4f);
        chars[8] = (char) (chars[5] ^ 6);
        chars[25] = (char) (chars[5] ^ 2);
        chars[26] = (char) (chars[5] ^ 0x2a);
        chars[2] = (char) (chars[25] ^ 0xf);
        chars[24] = (char) (chars[21] ^ 0x56);
        chars[27] = (char) (chars[5] ^ 1);
        chars[11] = (char) (chars[25] ^ 0x3c);
        chars[23] = (char) (chars[26] ^ 0x2c);
        chars[17] = (char) (chars[27] ^ 0x1d);
        chars[15] = (char) (chars[17] ^ 0x26);
        chars[12] = (char) (chars[11] ^ 0x38);
        chars[3] = (char) (chars[5] ^ 0x1b);
        chars[20] = (char) (chars[0] ^ 4);
        chars[7] = (char) (chars[8] ^ 0x41);
        chars[16] = (char) (chars[2] ^ 0xb);
        chars[14] = (char) (chars[24] ^ 0x19);
        chars[9] = (char) (chars[2] ^ 0x17);
        chars[18] = (char) (chars[7] ^ 0x5c);
        chars[30] = (char) (chars[28] ^ 0xf);
        chars[29] = (char) (chars[27] ^ 1);
        chars[1] = (char) (chars[30] ^ 0);
        chars[4] = (char) (chars[28] ^ 0xe);
        chars[13] = (char) (chars[22] ^ 0x25);
        chars[19] = (char) (chars[18] ^ 0x11);
        chars[6] = (char) (chars[10] ^ 0x4a);
        return chars;
    }
}
