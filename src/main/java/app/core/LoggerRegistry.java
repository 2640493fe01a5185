/*
 * Builds, once during class initialization, a fixed table pairing package and class names with
 * names assembled at runtime, and publishes it as configuredNames. Entries go into a LinkedHashMap
 * in a set order and are then handed to MapUtils.copyToMap. It also holds loggers, a shared set of
 * java.util.logging Logger objects that nothing here adds to. The five private helpers differ only
 * in length and constants, and each is called once, from the static block.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

public final class LoggerRegistry {
    /**
     * Iteration works on a snapshot, so adding a logger while another thread iterates never throws
     * ConcurrentModificationException; every add copies the whole backing array, which is cheapest
     * when writes are rare.
     */
    public static final CopyOnWriteArraySet<Logger> loggers = new CopyOnWriteArraySet<>();
    public static final Map<String, String> configuredNames;

    static {
        // Keys are package and class names, values are the names configured for them.
        LinkedHashMap<String, String> names = new LinkedHashMap<>();
        // Class.getPackage can return null when the class loader defined no Package for the class,
        // so the package entry is added only when a name exists; the class-name entries below need
        // no such check.
        Package pkg = HttpClient.class.getPackage();
        String pkgName = pkg == null ? null : pkg.getName();
        if (pkgName != null) {
            char[] chars = new char[6];
            // Index 3 alone is set from constants; each later line reads only an index already
            // assigned.
            chars[3] = (char) (0x78ee ^ 0x789a);
            chars[0] = (char) (chars[3] ^ 0x3b);
            chars[2] = (char) (chars[3] ^ 0x3c);
            chars[5] = (char) (chars[2] ^ 0x38);
            chars[1] = (char) (chars[3] ^ 0x1f);
            chars[4] = (char) (chars[2] ^ 0x3c);
            String packageValue = new String(chars).intern();
            names.put(pkgName, packageValue);
        }
        String name = HttpClient.class.getName();
        // The argument is a constant expression; the helper XORs it with its own constant to get
        // the first character, so the two constants must change together to keep the same result.
        char[] nameChars = decodeCharsB((0x5d4c5015 ^ 0xdc41dcc) - 3);
        String name2 = new String(nameChars).intern();
        // put replaces the value if a key repeats, and LinkedHashMap keeps a key's first position,
        // so a later duplicate changes the value but not the order.
        names.put(name, name2);
        String name3 = MessageTables.class.getName();
        char[] name3Chars = decodeCharsD((0x2837daf3 ^ 0x350e9296) - 84);
        String name4 = new String(name3Chars).intern();
        names.put(name3, name4);
        String name5 = AccountService3.class.getName();
        char[] name5Chars = decodeCharsA((0x639c4d0 ^ 0x3a543cc4) - 12);
        String name6 = new String(name5Chars).intern();
        names.put(name5, name6);
        // Unlike the other entries, this key is not taken from a class but built at runtime like
        // its value, so renaming a class never changes it.
        char[] name7Chars = decodeCharsE((0x3985de88 ^ 0x3589d5b7) + 52);
        String name7 = new String(name7Chars).intern();
        char[] name8Chars = decodeCharsC(876355756 - -1140326282 - 9);
        String name8 = new String(name8Chars).intern();
        names.put(name7, name8);
        // Only the copy is published; the local LinkedHashMap is not kept after the block.
        configuredNames = MapUtils.copyToMap(names);
    }

    /**
     * Seventeen characters seeded at index 13; every other entry is an XOR of one already set, and
     * each index is assigned once.
     */
    private static char[] decodeCharsA(int i) {
        char[] chars = new char[17];
        chars[13] = (char) (0xfffff866 ^ i);
        chars[12] = (char) (chars[13] ^ 0x1b);
        chars[4] = (char) (chars[12] ^ 1);
        chars[5] = (char) (chars[13] ^ 0x1e);
        chars[3] = (char) (chars[13] ^ 0x1a);
        chars[9] = (char) (chars[3] ^ 7);
        chars[10] = (char) (chars[4] ^ 0x1f);
        chars[7] = (char) (chars[4] ^ 0x20);
        chars[8] = (char) (chars[3] ^ 0x15);
        chars[14] = (char) (chars[3] ^ 0x1a);
        chars[2] = (char) (chars[13] ^ 6);
        chars[11] = (char) (chars[8] ^ 0x33);
        chars[16] = (char) (chars[14] ^ 0x1c);
        chars[1] = (char) (chars[13] ^ 5);
        chars[6] = (char) (chars[11] ^ 0x7c);
        chars[15] = (char) (chars[1] ^ 0xe);
        chars[0] = (char) (chars[5] ^ 0x1f);
        return chars;
    }

    /**
     * Nineteen characters seeded at index 4 from the argument XOR a constant, each index assigned
     * once from an earlier one.
     */
    private static char[] decodeCharsB(int i) {
        char[] chars = new char[19];
        chars[4] = (char) (0x4da2 ^ i);
        chars[2] = (char) (chars[4] ^ 0x1c);
        chars[14] = (char) (chars[4] ^ 0x18);
        chars[16] = (char) (chars[4] ^ 0x11);
        chars[6] = (char) (chars[2] ^ 0x46);
        chars[10] = (char) (chars[6] ^ 0x5a);
        chars[5] = (char) (chars[14] ^ 0x1c);
        chars[13] = (char) (chars[10] ^ 0x37);
        chars[9] = (char) (chars[14] ^ 0x24);
        chars[11] = (char) (chars[2] ^ 0x1c);
        chars[7] = (char) (chars[13] ^ 0xc);
        chars[1] = (char) (chars[16] ^ 0xe);
        chars[0] = (char) (chars[6] ^ 0x41);
        chars[8] = (char) (chars[2] ^ 3);
        chars[17] = (char) (chars[11] ^ 0x1a);
        chars[18] = (char) (chars[8] ^ 0x1f);
        chars[12] = (char) (chars[13] ^ 0x33);
        chars[15] = (char) (chars[1] ^ 2);
        chars[3] = (char) (chars[1] ^ 0x1f);
        return chars;
    }

    /**
     * Twenty characters seeded at index 13; all twenty indexes are set, each from an index
     * assigned on an earlier line.
     */
    private static char[] decodeCharsC(int i) {
        char[] chars = new char[20];
        chars[13] = (char) (0x204f ^ i);
        chars[8] = (char) (chars[13] ^ 0xd);
        chars[2] = (char) (chars[8] ^ 7);
        chars[9] = (char) (chars[2] ^ 0xb);
        chars[5] = (char) (chars[8] ^ 0x1f);
        chars[12] = (char) (chars[2] ^ 0xd);
        chars[3] = (char) (chars[5] ^ 4);
        chars[1] = (char) (chars[5] ^ 0x1b);
        chars[14] = (char) (chars[9] ^ 0x30);
        chars[15] = (char) (chars[14] ^ 0x36);
        chars[6] = (char) (chars[13] ^ 0x4c);
        chars[17] = (char) (chars[12] ^ 0x13);
        chars[0] = (char) (chars[2] ^ 7);
        chars[18] = (char) (chars[15] ^ 0);
        chars[19] = (char) (chars[17] ^ 4);
        chars[7] = (char) (chars[12] ^ 0x28);
        chars[11] = (char) (chars[8] ^ 0x38);
        chars[4] = (char) (chars[0] ^ 0x1b);
        chars[16] = (char) (chars[0] ^ 0x1d);
        chars[10] = (char) (chars[0] ^ 4);
        return chars;
    }

    /**
     * Twelve characters seeded at index 9; XOR with 0 copies a character unchanged, so indexes 3
     * and 4 always equal index 9.
     */
    private static char[] decodeCharsD(int i) {
        char[] chars = new char[12];
        chars[9] = (char) (0x4865 ^ i);
        chars[4] = (char) (chars[9] ^ 0);
        chars[3] = (char) (chars[9] ^ 0);
        chars[2] = (char) (chars[9] ^ 0x1c);
        chars[0] = (char) (chars[9] ^ 0x1b);
        chars[7] = (char) (chars[2] ^ 0x20);
        chars[1] = (char) (chars[2] ^ 3);
        chars[8] = (char) (chars[2] ^ 0x1c);
        chars[5] = (char) (chars[3] ^ 4);
        chars[10] = (char) (chars[2] ^ 0x18);
        chars[11] = (char) (chars[1] ^ 0x59);
        chars[6] = (char) (chars[10] ^ 0x5e);
        return chars;
    }

    /**
     * Thirty-five characters seeded at index 1; all 35 indexes are assigned once, each from a slot
     * set earlier, with XOR 0 producing exact copies.
     */
    private static char[] decodeCharsE(int i) {
        char[] chars = new char[35];
        chars[1] = (char) (0xb18 ^ i);
        chars[4] = (char) (chars[1] ^ 0x1f);
        chars[20] = (char) (chars[4] ^ 6);
        chars[25] = (char) (chars[20] ^ 0x19);
        chars[24] = (char) (chars[25] ^ 8);
        chars[7] = (char) (chars[1] ^ 0x45);
        chars[26] = (char) (chars[1] ^ 0x3c);
        chars[9] = (char) (chars[1] ^ 4);
        chars[29] = (char) (chars[20] ^ 0x21);
        chars[27] = (char) (chars[29] ^ 0x36);
        chars[5] = (char) (chars[26] ^ 0x27);
        chars[15] = (char) (chars[9] ^ 0x1c);
        chars[18] = (char) (chars[26] ^ 0x21);
        chars[30] = (char) (chars[7] ^ 0x4b);
        chars[31] = (char) (chars[25] ^ 0x19);
        chars[19] = (char) (chars[31] ^ 0x17);
        chars[13] = (char) (chars[9] ^ 0xa);
        chars[3] = (char) (chars[13] ^ 0x11);
        chars[8] = (char) (chars[5] ^ 0x1d);
        chars[12] = (char) (chars[31] ^ 5);
        chars[23] = (char) (chars[7] ^ 0x41);
        chars[11] = (char) (chars[20] ^ 0x19);
        chars[0] = (char) (chars[29] ^ 0x3c);
        chars[22] = (char) (chars[30] ^ 0x28);
        chars[17] = (char) (chars[20] ^ 0);
        chars[10] = (char) (chars[12] ^ 0x14);
        chars[33] = (char) (chars[19] ^ 0);
        chars[28] = (char) (chars[24] ^ 1);
        chars[32] = (char) (chars[18] ^ 0);
        chars[34] = (char) (chars[26] ^ 0x25);
        chars[2] = (char) (chars[5] ^ 0x18);
        chars[6] = (char) (chars[0] ^ 0x5c);
        chars[21] = (char) (chars[5] ^ 0x5e);
        chars[14] = (char) (chars[23] ^ 0xd);
        chars[16] = (char) (chars[28] ^ 7);
        return chars;
    }
}
