/*
 * Map-backed store whose getFlag reads one fixed key, built at runtime, and reports true only when
 * the stored value is a Boolean true. getFlag holds the instance lock while it reads; the public
 * map carries no lock of its own.
 */
package app.core;

import java.util.HashMap;

// Key/value store with a boolean flag accessor.
public final class SettingsStore2 {
    public final HashMap values = new HashMap();

    public SettingsStore2() {
    }

    public final synchronized boolean getFlag() {
        Object obj;
        // The lookup key is assembled character by character and interned before the map lookup.
        char[] chars = new char[20];
        chars[16] = (char)(4924 ^ 4942);
        chars[14] = (char)(chars[16] ^ 33);
        chars[4] = (char)(chars[14] ^ 52);
        chars[11] = (char)(chars[16] ^ 6);
        chars[0] = (char)(chars[16] ^ 7);
        chars[6] = (char)(chars[11] ^ 12);
        chars[13] = (char)(chars[6] ^ 10);
        chars[18] = (char)(chars[13] ^ 19);
        chars[19] = (char)(chars[18] ^ 12);
        chars[7] = (char)(chars[13] ^ 6);
        chars[10] = (char)(chars[0] ^ 22);
        chars[2] = (char)(chars[10] ^ 10);
        chars[12] = (char)(chars[13] ^ 29);
        chars[1] = (char)(chars[18] ^ 18);
        chars[3] = (char)(chars[6] ^ 22);
        chars[9] = (char)(chars[0] ^ 20);
        chars[5] = (char)(chars[0] ^ 48);
        chars[17] = (char)(chars[16] ^ 23);
        chars[15] = (char)(chars[13] ^ 6);
        chars[8] = (char)(chars[6] ^ 10);
        obj = (String)(new String(chars)).intern();
        obj = values.get(obj);
        boolean flag1;
        // A missing key, a null value and any non-Boolean value all read as false. Example:
        // Boolean.TRUE gives true, but the String "true" gives false.
        if(obj instanceof Boolean) {
            boolean flag = ((Boolean)obj).booleanValue();
            if(flag) {
                flag1 = true;
            } else {
                flag1 = false;
            }
        } else {
            flag1 = false;
        }
        return flag1;
    }
}
