/*
 * Captures an Intent's data Uri, action and MIME type, taken either from the Intent itself or from
 * the three values directly, and keeps them in public final fields, any of which may be null.
 * toString writes a runtime-built prefix, then each non-null field preceded by its own label, then
 * a two-character suffix. It hands the finished text to Checks.checkNotNullNamed with a
 * runtime-built name before returning it.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

public final class IntentData {
    public final String action;
    public final Uri data;

    public final String mimeType;

    public IntentData(Intent intent) {
        // The Intent getters are read in the order data, action, type to match the second
        // constructor's parameters, not the order in which the fields are declared.
        this(intent.getData(), intent.getAction(), intent.getType());
    }

    /**
     * There are no null checks here; each value is stored exactly as given.
     */
    public IntentData(Uri data, String action, String mimeype) {
        this.data = data;
        this.action = action;
        this.mimeType = mimeype;
    }

    @Override
    public final String toString() {
        // Every label below is assembled by XOR from a seed constant, with each slot derived from
        // one set earlier, so the order of assignments matters.
        char[] chars = new char[19];
        chars[18] = (char) (0x1aa4 ^ 0x1adf);
        chars[3] = (char) (chars[18] ^ 0x3f);
        chars[11] = (char) (chars[3] ^ 0x16);
        chars[4] = (char) (chars[18] ^ 0x1e);
        chars[16] = (char) (chars[4] ^ 0x16);
        chars[15] = (char) (chars[18] ^ 0x1e);
        chars[9] = (char) (chars[16] ^ 0x1d);
        chars[14] = (char) (chars[3] ^ 0x31);
        chars[1] = (char) (chars[3] ^ 0x25);
        chars[7] = (char) (chars[1] ^ 0x2d);
        chars[5] = (char) (chars[4] ^ 0);
        chars[10] = (char) (chars[5] ^ 0xe);
        chars[8] = (char) (chars[3] ^ 0x2d);
        chars[13] = (char) (chars[5] ^ 0x14);
        chars[2] = (char) (chars[8] ^ 0x1f);
        chars[6] = (char) (chars[10] ^ 0x1b);
        chars[12] = (char) (chars[6] ^ 0x15);
        chars[0] = (char) (chars[4] ^ 0x2b);
        chars[17] = (char) (chars[5] ^ 0x11);
        String prefix = new String(chars).intern();
        StringBuilder builder = new StringBuilder(prefix);
        Uri data = this.data;
        // A null field contributes neither its label nor a value, so an IntentData with all three
        // fields null yields just the prefix and suffix.
        if (data != null) {
            char[] dataChars = new char[5];
            dataChars[1] = (char) (0x6fd ^ 0x688);
            dataChars[3] = (char) (dataChars[1] ^ 0x1c);
            dataChars[4] = (char) (dataChars[1] ^ 0x48);
            dataChars[2] = (char) (dataChars[3] ^ 0x1b);
            dataChars[0] = (char) (dataChars[4] ^ 0x1d);
            builder.append(new String(dataChars).intern());
            // String.valueOf on the non-null Uri gives the Uri's own toString text.
            builder.append(String.valueOf(data));
        }
        String action = this.action;
        if (action != null) {
            char[] actionChars = new char[8];
            actionChars[4] = (char) (0xffffb066 ^ 0xffffb00f);
            actionChars[2] = (char) (actionChars[4] ^ 0xa);
            actionChars[1] = (char) (actionChars[2] ^ 2);
            actionChars[6] = (char) (actionChars[1] ^ 0xf);
            actionChars[3] = (char) (actionChars[4] ^ 0x1d);
            actionChars[5] = (char) (actionChars[1] ^ 0xe);
            actionChars[7] = (char) (actionChars[3] ^ 0x49);
            actionChars[0] = (char) (actionChars[3] ^ 0x54);
            builder.append(new String(actionChars).intern());
            builder.append(action);
        }
        String mimeType = this.mimeType;
        if (mimeType != null) {
            char[] typeChars = new char[10];
            typeChars[9] = (char) (0xf0d ^ 0xf30);
            typeChars[2] = (char) (typeChars[9] ^ 0x54);
            typeChars[0] = (char) (typeChars[9] ^ 0x1d);
            typeChars[7] = (char) (typeChars[0] ^ 0x50);
            typeChars[1] = (char) (typeChars[0] ^ 0x4d);
            typeChars[4] = (char) (typeChars[1] ^ 8);
            typeChars[3] = (char) (typeChars[7] ^ 0x1d);
            typeChars[5] = (char) (typeChars[9] ^ 0x49);
            typeChars[6] = (char) (typeChars[4] ^ 0x1c);
            typeChars[8] = (char) (typeChars[1] ^ 8);
            builder.append(new String(typeChars).intern());
            builder.append(mimeType);
        }
        // The suffix is always appended, whichever fields were present.
        char[] suffixChars = new char[2];
        suffixChars[0] = (char) (0xffffe267 ^ 0xffffe247);
        suffixChars[1] = (char) (suffixChars[0] ^ 0x5d);
        String result = builder.append(new String(suffixChars).intern()).toString();
        char[] nameChars = new char[13];
        nameChars[1] = (char) (0xfffff6c3 ^ 0xfffff6a1);
        nameChars[3] = (char) (nameChars[1] ^ 0x16);
        nameChars[11] = (char) (nameChars[1] ^ 0x4a);
        nameChars[2] = (char) (nameChars[1] ^ 0x4c);
        nameChars[7] = (char) (nameChars[11] ^ 0x5a);
        nameChars[9] = (char) (nameChars[3] ^ 0x1a);
        nameChars[10] = (char) (nameChars[11] ^ 0x4f);
        nameChars[0] = (char) (nameChars[3] ^ 7);
        nameChars[6] = (char) (nameChars[1] ^ 0x16);
        nameChars[8] = (char) (nameChars[9] ^ 7);
        nameChars[12] = (char) (nameChars[11] ^ 1);
        nameChars[4] = (char) (nameChars[2] ^ 0x41);
        nameChars[5] = (char) (nameChars[12] ^ 0x7a);
        // result comes from StringBuilder.toString, so it is non-null when this check runs; the
        // name string is only the label passed along.
        Checks.checkNotNullNamed(result, new String(nameChars).intern());
        return result;
    }
}
