/*
 * Returns one fixed label as the string form of every subclass; toString is final, so subclasses
 * of this abstract ItemBase type cannot replace it.
 */
package app.core;

public abstract class AbstractLabeledItem extends ItemBase {
    @Override
    public final String toString() {
        // Each slot is XORed from a slot filled earlier, so the assignment order must stay as
        // written; intern() returns the pooled instance, so every call yields the same String
        // object.
        char[] cs = new char[18];
        cs[4] = (char) (0x3189 ^ 0x31c4);
        cs[1] = (char) (cs[4] ^ 0x25);
        cs[0] = (char) (cs[1] ^ 0x2b);
        cs[16] = (char) (cs[1] ^ 0x40);
        cs[17] = (char) (cs[4] ^ 0x64);
        cs[11] = (char) (cs[4] ^ 0x63);
        cs[5] = (char) (cs[11] ^ 0x4f);
        cs[14] = (char) (cs[4] ^ 0x23);
        cs[15] = (char) (cs[5] ^ 4);
        cs[13] = (char) (cs[0] ^ 0x2c);
        cs[8] = (char) (cs[14] ^ 6);
        cs[6] = (char) (cs[5] ^ 0x15);
        cs[9] = (char) (cs[4] ^ 0x28);
        cs[10] = (char) (cs[4] ^ 0x3f);
        cs[3] = (char) (cs[15] ^ 0x17);
        cs[2] = (char) (cs[17] ^ 0x48);
        cs[7] = (char) (cs[3] ^ 0x11);
        cs[12] = (char) (cs[10] ^ 0x1c);
        return new String(cs).intern();
    }
}
