/*
 * A ValueMap2 that starts with one entry. Its key and value are strings built character by
 * character in the constructor, then interned.
 */
package app.core;

public final class KeyValueSetter extends ValueMap2<KeyValueSetter> {
    public KeyValueSetter() {
        char[] cs = new char[2];
        cs[1] = (char) (0x6252 ^ 0x6226);
        cs[0] = (char) (cs[1] ^ 0x52);
        String s = new String(cs).intern();
        char[] cs1 = new char[9];
        cs1[3] = (char) (0x5faa ^ 0x5fcf);
        cs1[5] = (char) (cs1[3] ^ 0x11);
        cs1[2] = (char) (cs1[5] ^ 0x17);
        cs1[1] = (char) (cs1[5] ^ 0xc);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        cs1[8] = (char) (cs1[2] ^ 0xd);
        cs1[7] = (char) (cs1[8] ^ 1);
        cs1[4] = (char) (cs1[7] ^ 0x1f);
        cs1[6] = (char) (cs1[5] ^ 0x1d);
        // put comes from ValueMap2 and runs once for each new instance.
        put(s, new String(cs1).intern());
    }
}
