/*
 * A ValueMap2 whose constructor stores one entry. Both the key and the value are built by XOR-ing
 * character codes.
 */
package app.core;

public final class ConfigBuilder extends ValueMap2<ConfigBuilder> {

    public ConfigBuilder() {
        char[] keyChars = new char[2];
        keyChars[1] = (char) (0x4364 ^ 0x4310);
        keyChars[0] = (char) (keyChars[1] ^ 0x52);
        // Characters are filled out of order, each derived from one computed earlier, so the
        // assignment order matters. intern returns the canonical instance of each string.
        String key = new String(keyChars).intern();
        char[] valueChars = new char[10];
        valueChars[6] = (char) (0xffffdcdd ^ 0xffffdcab);
        valueChars[3] = (char) (valueChars[6] ^ 0x13);
        valueChars[2] = (char) (valueChars[3] ^ 0x17);
        valueChars[9] = (char) (valueChars[3] ^ 0x12);
        valueChars[4] = (char) (valueChars[3] ^ 0);
        valueChars[7] = (char) (valueChars[3] ^ 0xc);
        valueChars[0] = (char) (valueChars[6] ^ 5);
        valueChars[8] = (char) (valueChars[9] ^ 0x12);
        valueChars[1] = (char) (valueChars[8] ^ 6);
        valueChars[5] = (char) (valueChars[8] ^ 0xb);
        put(key, new String(valueChars).intern());
    }
}
