/*
 * Stores ints in ten indexed slots and records each written index as a bit in mask.
 */
package app.core;

/** Storage for up to 10 ints, with a bit mask of the slots that are set. */
public final class SlotArray {

    public final int[] slots = new int[10];
    public int mask;

    public SlotArray() {
    }

    public int getValue() {
        // Bit 0x80 marks slot 7; while it is unset the method returns 65535.
        boolean hasSlot = (mask & 0x80) != 0;
        return hasSlot ? slots[7] : 65535;
    }

    public void copyFrom(SlotArray other) {
        char[] cs = new char[5];
        cs[4] = (char) (0xf64 ^ 0xf16);
        cs[3] = (char) (cs[4] ^ 0x17);
        cs[2] = (char) (cs[3] ^ 0xd);
        cs[0] = (char) (cs[2] ^ 7);
        cs[1] = (char) (cs[2] ^ 0x1c);
        Checks.requireNonNullParam(other, new String(cs).intern());

        // Only slots marked in other.mask are copied; the others keep their values, and the mask
        // is merged with bitwise OR.
        for (int i = 0; i < 10; i++) {
            boolean z = ((1 << i) & other.mask) != 0;
            if (!z) continue;
            this.setSlot(i, other.slots[i]);
        }
    }

    public void setSlot(int slot, int value) {
        // Indices outside 0 to 9 are ignored silently. For example, setSlot(3, 5) stores 5 and
        // sets bit 8.
        if(slot < 0 || slot >= this.slots.length) return;
        mask |= 1 << slot;
        slots[slot] = value;
    }
}
