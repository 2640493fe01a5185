/*
 * Bundles a CollectiveSepaDebitDto, an access value and a single-booking flag into one task, with
 * its type name decoded into the inherited className field. Each constructor runs its own 29-slot
 * XOR chain and interns the result. The two-argument form then stores its arguments. toString
 * emits the debit's text and a fixed three-character suffix, or the empty string when no debit is
 * set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaDebitSubmit
extends TaskKernel {

    protected CollectiveSepaDebitDto collectiveSepaDebit = null;
    /**
     * Defaults to false and is never set by a constructor; only setSingleBookingWanted changes it.
     */
    protected boolean singleBookingWanted;

    // Construction

    public TaskCollectiveSepaDebitSubmit() {
        // encoded class name
        char[] cs = new char[29];
        // Slots are filled in dependency order, not index order: cs[21], cs[22], cs[18] and cs[25]
        // all read cs[12], which must be set first. Reading an unwritten slot would give the zero
        // character and corrupt the name.
        cs[12] = (char) (0x6ecf ^ 0x6eb9);
        cs[21] = (char) (cs[12] ^ 0x1f);
        cs[22] = (char) (cs[12] ^ 2);
        cs[18] = (char) (cs[12] ^ 0x32);
        cs[25] = (char) (cs[12] ^ 0x14);
        cs[6] = (char) (cs[18] ^ 0x28);
        cs[17] = (char) (cs[18] ^ 0x25);
        cs[28] = (char) (cs[21] ^ 0x1d);
        cs[27] = (char) (cs[12] ^ 0x1f);
        cs[16] = (char) (cs[6] ^ 0x1c);
        cs[26] = (char) (cs[16] ^ 0x1d);
        cs[14] = (char) (cs[12] ^ 0x25);
        cs[20] = (char) (cs[21] ^ 0xb);
        cs[23] = (char) (cs[25] ^ 0x31);
        cs[19] = (char) (cs[18] ^ 0x21);
        cs[13] = (char) (cs[14] ^ 0x36);
        cs[0] = (char) (cs[20] ^ 0x36);
        cs[1] = (char) (cs[26] ^ 0xc);
        cs[24] = (char) (cs[21] ^ 0x1c);
        cs[9] = (char) (cs[16] ^ 0x13);
        cs[3] = (char) (cs[26] ^ 6);
        cs[10] = (char) (cs[16] ^ 4);
        cs[15] = (char) (cs[28] ^ 0x11);
        cs[2] = (char) (cs[28] ^ 7);
        cs[8] = (char) (cs[14] ^ 0x36);
        cs[11] = (char) (cs[18] ^ 0x2d);
        cs[7] = (char) (cs[8] ^ 9);
        cs[4] = (char) (cs[24] ^ 0x36);
        cs[5] = (char) (cs[17] ^ 0xe);
        className = new String(cs).intern();
    }

    /**
     * Stores both arguments without checks; passing a null debit is allowed and simply makes
     * toString return the empty string.
     */
    public TaskCollectiveSepaDebitSubmit(AccessDto access, CollectiveSepaDebitDto collectiveSepaDebit) {
        // encoded class name
        char[] cs = new char[29];
        // XOR with 0, as for cs[13] and cs[20], copies the source slot, so those positions repeat
        // a character already built.
        cs[8] = (char) (0x5622 ^ 0x5647);
        cs[13] = (char) (cs[8] ^ 0);
        cs[23] = (char) (cs[8] ^ 0x36);
        cs[24] = (char) (cs[23] ^ 0x26);
        cs[7] = (char) (cs[23] ^ 0x3f);
        cs[16] = (char) (cs[24] ^ 5);
        cs[25] = (char) (cs[16] ^ 0x12);
        cs[27] = (char) (cs[24] ^ 0x1c);
        cs[10] = (char) (cs[8] ^ 0x11);
        cs[22] = (char) (cs[7] ^ 0x18);
        cs[0] = (char) (cs[8] ^ 0x31);
        cs[9] = (char) (cs[13] ^ 6);
        cs[1] = (char) (cs[23] ^ 0x32);
        cs[17] = (char) (cs[25] ^ 3);
        cs[11] = (char) (cs[24] ^ 0x1c);
        cs[19] = (char) (cs[22] ^ 0x11);
        cs[18] = (char) (cs[8] ^ 0x21);
        cs[12] = (char) (cs[22] ^ 2);
        cs[15] = (char) (cs[18] ^ 0x21);
        cs[26] = (char) (cs[7] ^ 1);
        cs[2] = (char) (cs[12] ^ 5);
        cs[21] = (char) (cs[22] ^ 0x1d);
        cs[14] = (char) (cs[7] ^ 0x3f);
        cs[3] = (char) (cs[16] ^ 0x1b);
        cs[20] = (char) (cs[25] ^ 0);
        cs[28] = (char) (cs[18] ^ 0x30);
        cs[4] = (char) (cs[28] ^ 0x37);
        cs[5] = (char) (cs[24] ^ 0x1a);
        cs[6] = (char) (cs[21] ^ 5);
        className = new String(cs).intern();
        this.access = access;
        this.collectiveSepaDebit = collectiveSepaDebit;
    }

    // Accessors

    public CollectiveSepaDebitDto getCollectiveSepaDebit() {
        return collectiveSepaDebit;
    }
    
    public boolean getSingleBookingWanted() {
        return singleBookingWanted;
    }

    // Mutators

    public void setCollectiveSepaDebit(CollectiveSepaDebitDto collectiveSepaDebit) {
        this.collectiveSepaDebit = collectiveSepaDebit;
    }
    
    public void setSingleBookingWanted(boolean singleBookingWanted) {
        this.singleBookingWanted = singleBookingWanted;
    }

    // Overridings

    @Override
    public String toString() {
        String s = "";
        if( collectiveSepaDebit != null ) {
            s += collectiveSepaDebit.toString();
            // All three slots hold the same character, copied from cs[2] through XOR with 0.
            char[] cs = new char[3];
            cs[2] = (char) (0x773a ^ 0x771a);
            cs[1] = (char) (cs[2] ^ 0);
            cs[0] = (char) (cs[1] ^ 0);
            // The suffix follows the DTO's text and is added only when a debit exists.
            s = StringUtils2.concat(s, new String(cs).intern());
        }
        return s;
    }
}
