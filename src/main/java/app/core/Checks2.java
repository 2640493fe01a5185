/*
 * Static precondition checks return normally when their condition holds and otherwise throw
 * IllegalArgumentException, NullPointerException or IllegalStateException. Checks that take a
 * caller message pass it straight to the exception. checkNotEmpty, checkNotNull and the no-Looper
 * case of checkThread build fixed text from char arrays instead. checkArgumentWithMessage,
 * checkArgumentNotEmpty and checkState take the message first and the condition or value second.
 * The @EnsuresNonNull annotations let the Checker Framework treat the named argument as non-null
 * after a normal return.
 */
package app.core;

import android.os.Looper;
import android.text.TextUtils;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class Checks2 {

    /**
     * Throws IllegalArgumentException with no message when z is false.
     */
    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both throw, while a
     * string of spaces passes.
     */
    @EnsuresNonNull({"#1"})
    public static void checkNotEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            // The message is fixed and does not include the argument.
            StringBuilder sb = new StringBuilder();
            sb.append("");
            char[] cArr = new char[29];
            cArr[6] = (char) (22850 ^ 22801);
            cArr[23] = (char) (cArr[6] ^ 33);
            cArr[26] = (char) (cArr[23] ^ 7);
            cArr[21] = (char) (cArr[23] ^ 82);
            cArr[7] = (char) (cArr[21] ^ 84);
            cArr[20] = (char) (cArr[6] ^ 42);
            cArr[27] = (char) (cArr[20] ^ 21);
            cArr[12] = (char) (cArr[26] ^ 85);
            cArr[4] = (char) (cArr[20] ^ 23);
            cArr[14] = (char) (cArr[6] ^ 32);
            cArr[9] = (char) (cArr[12] ^ 73);
            cArr[8] = (char) (cArr[23] ^ 0);
            cArr[24] = (char) (cArr[14] ^ 83);
            cArr[17] = (char) (cArr[23] ^ 31);
            cArr[25] = (char) (cArr[23] ^ 28);
            cArr[10] = (char) (cArr[25] ^ 0);
            cArr[15] = (char) (cArr[27] ^ 76);
            cArr[3] = (char) (cArr[12] ^ 69);
            cArr[16] = (char) (cArr[15] ^ 69);
            cArr[13] = (char) (cArr[26] ^ 28);
            cArr[2] = (char) (cArr[12] ^ 86);
            cArr[0] = (char) (cArr[24] ^ 103);
            cArr[1] = (char) (cArr[21] ^ 73);
            cArr[11] = (char) (cArr[9] ^ 14);
            cArr[5] = (char) (cArr[13] ^ 73);
            cArr[28] = (char) (cArr[9] ^ 5);
            cArr[22] = (char) (cArr[26] ^ 26);
            cArr[18] = (char) (cArr[3] ^ 21);
            cArr[19] = (char) (cArr[13] ^ 29);
            sb.append(new String(cArr).intern());
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * "#2" refers to str2, the value being checked; str is only the exception message.
     */
    @EnsuresNonNull({"#2"})
    public static void checkArgumentNotEmpty(String str, String str2) {
        if (TextUtils.isEmpty(str2)) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Passes on any thread whose Looper is not the main one, including threads with no Looper,
     * where myLooper returns null. On the main thread it throws IllegalStateException with str.
     */
    public static void checkNotMainThread(String str) {
        checkState(str, Looper.getMainLooper() != Looper.myLooper());
    }

    @EnsuresNonNull({"#1"})
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            char[] cArr = new char[14];
            cArr[4] = (char) (21930 ^ 21898);
            cArr[0] = (char) (cArr[4] ^ 78);
            cArr[6] = (char) (cArr[4] ^ 69);
            cArr[3] = (char) (cArr[6] ^ 9);
            cArr[12] = (char) (cArr[3] ^ 15);
            cArr[10] = (char) (cArr[0] ^ 11);
            cArr[5] = (char) (cArr[3] ^ 30);
            cArr[13] = (char) (cArr[12] ^ 6);
            cArr[9] = (char) (cArr[0] ^ 28);
            cArr[2] = (char) (cArr[12] ^ 15);
            cArr[11] = (char) (cArr[3] ^ 2);
            cArr[8] = (char) (cArr[2] ^ 9);
            cArr[7] = (char) (cArr[6] ^ 3);
            cArr[1] = (char) (cArr[13] ^ 16);
            sb.append(new String(cArr).intern());
            throw new NullPointerException(sb.toString());
        }
    }

    @EnsuresNonNull({"#1"})
    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Throws IllegalStateException carrying str when z is false; a null str gives an exception
     * with no message.
     */
    public static void checkState(String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    /**
     * Passes only when the calling thread's Looper is the same object as the handler's Looper;
     * otherwise it throws IllegalStateException naming both threads.
     */
    public static void checkThread(ClientHandlerParams handler) {
        String str;
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            // A thread without a Looper has no Looper thread to name, so a fixed text built from a
            // char array takes its place in the message.
            if (myLooper != null) {
                str = myLooper.getThread().getName();
            } else {
                char[] cArr = new char[19];
                cArr[5] = (char) (-27547 ^ -27642);
                cArr[14] = (char) (cArr[5] ^ 12);
                cArr[13] = (char) (cArr[14] ^ 3);
                cArr[8] = (char) (cArr[5] ^ 17);
                cArr[12] = (char) (cArr[13] ^ 76);
                cArr[3] = (char) (cArr[13] ^ 0);
                cArr[6] = (char) (cArr[5] ^ 22);
                cArr[15] = (char) (cArr[8] ^ 29);
                cArr[4] = (char) (cArr[6] ^ 85);
                cArr[0] = (char) (cArr[5] ^ 13);
                cArr[9] = (char) (cArr[14] ^ 10);
                cArr[7] = (char) (cArr[4] ^ 82);
                cArr[11] = (char) (cArr[3] ^ 24);
                cArr[2] = (char) (cArr[0] ^ 2);
                cArr[10] = (char) (cArr[2] ^ 2);
                cArr[16] = (char) (cArr[7] ^ 2);
                cArr[1] = (char) (cArr[2] ^ 25);
                cArr[18] = (char) (cArr[11] ^ 6);
                cArr[17] = (char) (cArr[11] ^ 17);
                str = new String(cArr).intern();
            }
            // The message is built in this order: a prefix text, the handler thread's name, a
            // middle text, the current thread's name or the fixed text, and one closing character.
            String name = handler.getLooper().getThread().getName();
            char[] cArr2 = new char[18];
            cArr2[1] = (char) (28698 ^ 28783);
            cArr2[0] = (char) (cArr2[1] ^ 56);
            cArr2[15] = (char) (cArr2[1] ^ 26);
            cArr2[3] = (char) (cArr2[15] ^ 27);
            cArr2[6] = (char) (cArr2[15] ^ 10);
            cArr2[4] = (char) (cArr2[3] ^ 84);
            cArr2[7] = (char) (cArr2[3] ^ 84);
            cArr2[11] = (char) (cArr2[4] ^ 76);
            cArr2[10] = (char) (cArr2[3] ^ 24);
            cArr2[14] = (char) (cArr2[15] ^ 79);
            cArr2[2] = (char) (cArr2[1] ^ 6);
            cArr2[16] = (char) (cArr2[7] ^ 78);
            cArr2[17] = (char) (cArr2[15] ^ 79);
            cArr2[9] = (char) (cArr2[14] ^ 65);
            cArr2[5] = (char) (cArr2[10] ^ 14);
            cArr2[8] = (char) (cArr2[9] ^ 2);
            cArr2[13] = (char) (cArr2[1] ^ 17);
            cArr2[12] = (char) (cArr2[15] ^ 10);
            StringBuilder sb = new StringBuilder(new String(cArr2).intern());
            sb.append(name);
            char[] cArr3 = new char[17];
            cArr3[7] = (char) (23851 ^ 23815);
            cArr3[12] = (char) (cArr3[7] ^ 12);
            cArr3[16] = (char) (cArr3[7] ^ 12);
            cArr3[14] = (char) (cArr3[16] ^ 79);
            cArr3[10] = (char) (cArr3[14] ^ 26);
            cArr3[3] = (char) (cArr3[16] ^ 82);
            cArr3[5] = (char) (cArr3[16] ^ 65);
            cArr3[9] = (char) (cArr3[7] ^ 78);
            cArr3[13] = (char) (cArr3[12] ^ 71);
            cArr3[1] = (char) (cArr3[14] ^ 27);
            cArr3[11] = (char) (cArr3[7] ^ 88);
            cArr3[4] = (char) (cArr3[7] ^ 73);
            cArr3[6] = (char) (cArr3[7] ^ 72);
            cArr3[2] = (char) (cArr3[10] ^ 29);
            cArr3[15] = (char) (cArr3[4] ^ 17);
            cArr3[0] = (char) (cArr3[16] ^ 0);
            cArr3[8] = (char) (cArr3[1] ^ 84);
            sb.append(new String(cArr3).intern());
            sb.append(str);
            char[] cArr4 = new char[1];
            cArr4[0] = (char) (-7834 ^ -7864);
            sb.append(new String(cArr4).intern());
            throw new IllegalStateException(sb.toString());
        }
    }
}
