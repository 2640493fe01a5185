/*
 * Builds, once at class load, a read-only map from composite string keys to NamedCode values, and
 * formats those keys. Each key and label string is assembled character by character with XOR
 * arithmetic; the key is then passed through buildKey together with two numbers, and the resulting
 * pair is stored. toString returns the label, so a value looked up in the map prints as its label.
 * Nothing in the class changes the map after the static block.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NamedCode {
    /**
     * Filled exactly once by the static block below with four entries; because it is final and
     * assigned there, it is non-null as soon as the class is usable.
     */
    public static final Map<String, NamedCode> registry;

    static {
        // Mutable staging map whose only escape is the unmodifiable view made at the end; no other
        // reference to it is kept, so the four puts below are its only writes.
        HashMap<String, NamedCode> entries = new HashMap<>();

        // Each character is set from one already set earlier in the block, the first from a
        // constant, in a scattered index order. Moving any assignment above its source would read
        // the array's default zero char and silently change the key.
        char[] keyChars = new char[7];
        keyChars[0] = (char) (0x1ead ^ 0x1efe);
        keyChars[3] = (char) (keyChars[0] ^ 0x7e);
        keyChars[1] = (char) (keyChars[3] ^ 0x65);
        keyChars[2] = (char) (keyChars[1] ^ 9);
        keyChars[6] = (char) (keyChars[3] ^ 0x1b);
        keyChars[5] = (char) (keyChars[0] ^ 0x66);
        keyChars[4] = (char) (keyChars[3] ^ 0x1f);
        // The key is the assembled type string, then buildKey's separator, "32", its connector and
        // "67". The second and fourth entries use 64 and 131 instead, so keys differ both by type
        // string and by number pair.
        String firstKey = buildKey(32, 67, new String(keyChars).intern());
        // The label follows the same chained-XOR rule over 18 slots, and every slot is written
        // before new String copies the array.
        char[] labelChars = new char[18];
        labelChars[1] = (char) (0xfffff3f0 ^ 0xfffff3bf);
        labelChars[8] = (char) (labelChars[1] ^ 0xe);
        labelChars[11] = (char) (labelChars[8] ^ 0x73);
        labelChars[7] = (char) (labelChars[8] ^ 9);
        labelChars[0] = (char) (labelChars[8] ^ 0x16);
        labelChars[9] = (char) (labelChars[1] ^ 0x7d);
        labelChars[4] = (char) (labelChars[8] ^ 0x11);
        labelChars[17] = (char) (labelChars[0] ^ 0x61);
        labelChars[2] = (char) (labelChars[0] ^ 3);
        labelChars[3] = (char) (labelChars[8] ^ 0x12);
        labelChars[14] = (char) (labelChars[17] ^ 0x69);
        labelChars[6] = (char) (labelChars[11] ^ 0x61);
        labelChars[10] = (char) (labelChars[3] ^ 0x7e);
        labelChars[12] = (char) (labelChars[17] ^ 3);
        labelChars[5] = (char) (labelChars[14] ^ 0);
        labelChars[13] = (char) (labelChars[7] ^ 0x7e);
        labelChars[15] = (char) (labelChars[10] ^ 0x7a);
        labelChars[16] = (char) (labelChars[17] ^ 7);
        // HashMap.put replaces any earlier value with an equal key, so if two built keys ever
        // matched, only the later entry would remain.
        entries.put(firstKey, new NamedCode(16777217, new String(labelChars).intern()));

        keyChars = new char[7];
        keyChars[1] = (char) (0x7f55 ^ 0x7f1d);
        keyChars[4] = (char) (keyChars[1] ^ 0x7d);
        keyChars[5] = (char) (keyChars[1] ^ 0x79);
        keyChars[0] = (char) (keyChars[4] ^ 0x66);
        keyChars[2] = (char) (keyChars[1] ^ 9);
        keyChars[6] = (char) (keyChars[1] ^ 0x7a);
        keyChars[3] = (char) (keyChars[5] ^ 0x1c);
        String secondKey = buildKey(64, 131, new String(keyChars).intern());
        labelChars = new char[18];
        labelChars[10] = (char) (0xffff9ab1 ^ 0xffff9a9c);
        labelChars[8] = (char) (labelChars[10] ^ 0x6c);
        labelChars[13] = (char) (labelChars[10] ^ 0x1f);
        labelChars[14] = (char) (labelChars[13] ^ 0x6d);
        labelChars[11] = (char) (labelChars[10] ^ 0x18);
        labelChars[7] = (char) (labelChars[8] ^ 9);
        labelChars[6] = (char) (labelChars[10] ^ 0x7e);
        labelChars[16] = (char) (labelChars[8] ^ 0x70);
        labelChars[12] = (char) (labelChars[10] ^ 0x1c);
        labelChars[0] = (char) (labelChars[7] ^ 0x1f);
        labelChars[17] = (char) (labelChars[10] ^ 0x1b);
        labelChars[2] = (char) (labelChars[17] ^ 0x62);
        labelChars[4] = (char) (labelChars[8] ^ 0x11);
        labelChars[15] = (char) (labelChars[8] ^ 0x16);
        labelChars[5] = (char) (labelChars[11] ^ 0x6a);
        labelChars[1] = (char) (labelChars[10] ^ 0x62);
        labelChars[9] = (char) (labelChars[4] ^ 0x62);
        labelChars[3] = (char) (labelChars[13] ^ 0x61);
        entries.put(secondKey, new NamedCode(33554434, new String(labelChars).intern()));

        keyChars = new char[8];
        keyChars[1] = (char) (0x6af6 ^ 0x6abe);
        keyChars[2] = (char) (keyChars[1] ^ 9);
        keyChars[3] = (char) (keyChars[1] ^ 3);
        keyChars[5] = (char) (keyChars[1] ^ 0x79);
        keyChars[6] = (char) (keyChars[1] ^ 0x7a);
        keyChars[7] = (char) (keyChars[1] ^ 0x70);
        keyChars[0] = (char) (keyChars[7] ^ 0x6b);
        keyChars[4] = (char) (keyChars[2] ^ 4);
        // Uses the same number pair as the first entry, so this key differs from it only through
        // its eight-character type string.
        String thirdKey = buildKey(32, 67, new String(keyChars).intern());
        labelChars = new char[18];
        labelChars[11] = (char) (0x34a1 ^ 0x3490);
        labelChars[0] = (char) (labelChars[11] ^ 0x66);
        labelChars[15] = (char) (labelChars[11] ^ 0x66);
        labelChars[7] = (char) (labelChars[15] ^ 0x1f);
        labelChars[14] = (char) (labelChars[11] ^ 0x6e);
        labelChars[1] = (char) (labelChars[7] ^ 7);
        labelChars[8] = (char) (labelChars[7] ^ 9);
        labelChars[17] = (char) (labelChars[11] ^ 7);
        labelChars[16] = (char) (labelChars[7] ^ 0x79);
        labelChars[2] = (char) (labelChars[16] ^ 0x65);
        labelChars[13] = (char) (labelChars[16] ^ 9);
        labelChars[3] = (char) (labelChars[8] ^ 0x12);
        labelChars[12] = (char) (labelChars[3] ^ 0x61);
        labelChars[9] = (char) (labelChars[1] ^ 4);
        labelChars[4] = (char) (labelChars[3] ^ 3);
        labelChars[10] = (char) (labelChars[1] ^ 0xa);
        labelChars[6] = (char) (labelChars[1] ^ 0x1c);
        labelChars[5] = (char) (labelChars[2] ^ 0xb);
        entries.put(thirdKey, new NamedCode(50331651, new String(labelChars).intern()));

        keyChars = new char[8];
        keyChars[5] = (char) (0x3d78 ^ 0x3d4a);
        keyChars[6] = (char) (keyChars[5] ^ 7);
        keyChars[7] = (char) (keyChars[5] ^ 4);
        keyChars[0] = (char) (keyChars[7] ^ 0x65);
        keyChars[1] = (char) (keyChars[6] ^ 0x7d);
        keyChars[2] = (char) (keyChars[7] ^ 0x77);
        keyChars[4] = (char) (keyChars[5] ^ 0x77);
        keyChars[3] = (char) (keyChars[5] ^ 0x79);
        String fourthKey = buildKey(64, 131, new String(keyChars).intern());
        labelChars = new char[18];
        labelChars[15] = (char) (0x62e0 ^ 0x62b7);
        labelChars[7] = (char) (labelChars[15] ^ 0x1f);
        labelChars[6] = (char) (labelChars[15] ^ 4);
        labelChars[16] = (char) (labelChars[15] ^ 0x66);
        labelChars[5] = (char) (labelChars[15] ^ 8);
        labelChars[2] = (char) (labelChars[5] ^ 0xb);
        labelChars[17] = (char) (labelChars[15] ^ 0x61);
        labelChars[14] = (char) (labelChars[7] ^ 0x17);
        labelChars[9] = (char) (labelChars[6] ^ 0x18);
        labelChars[10] = (char) (labelChars[5] ^ 0x1a);
        labelChars[3] = (char) (labelChars[6] ^ 0);
        labelChars[1] = (char) (labelChars[17] ^ 0x79);
        labelChars[12] = (char) (labelChars[14] ^ 0x6a);
        labelChars[8] = (char) (labelChars[12] ^ 0x74);
        labelChars[0] = (char) (labelChars[5] ^ 8);
        labelChars[11] = (char) (labelChars[0] ^ 0x65);
        labelChars[13] = (char) (labelChars[0] ^ 0x61);
        labelChars[4] = (char) (labelChars[7] ^ 0x18);
        entries.put(fourthKey, new NamedCode(67108868, new String(labelChars).intern()));

        // The view rejects put and remove with UnsupportedOperationException, so outside this
        // block the map can only be read.
        registry = Collections.unmodifiableMap(entries);
    }

    public final String label;

    public NamedCode(int id, String label) {
        this.label = label;
    }

    // Joins the type with both numbers using fixed separators.
    public static String buildKey(int first, int second, String type) {
        // One-character separator placed between the type and the first number. It is assembled by
        // XOR on each call and interned, so repeated calls share one String instance.
        char[] separatorChars = {(char) (0xfffff706 ^ 0xfffff72b)};
        String separator = new String(separatorChars).intern();

        // Four-character connector between the two numbers. Every slot derives from slot 3, and
        // slot 0 equals it because the mask there is zero.
        char[] connectorChars = new char[4];
        connectorChars[3] = (char) (0x62ec ^ 0x62c1);
        connectorChars[0] = (char) (connectorChars[3] ^ 0);
        connectorChars[1] = (char) (connectorChars[0] ^ 0x1c);
        connectorChars[2] = (char) (connectorChars[0] ^ 0x1b);
        String connector = new String(connectorChars).intern();

        // String concatenation writes both ints in decimal, with a leading minus for negatives.
        // For example, buildKey(64, 131, t) yields t, the separator, "64", the connector and
        // "131".
        return type + separator + first + connector + second;
    }

    /**
     * Lets a NamedCode appear directly in string concatenation or logs as its label.
     */
    @Override
    public final String toString() {
        return label;
    }
}
