/*
 * Holds a CollectiveSepaDebitDto, an access value and a single-booking flag as one task, with its
 * type name kept in the inherited className field. Both constructors rebuild a 37-character name
 * from a chain of XOR steps and intern it. The two-argument constructor also stores access and the
 * debit. The flag changes only through its setter. toString prints the debit plus a
 * three-character suffix when a debit is present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaDebitBusinessSubmit
extends TaskKernel {

    /**
     * Null until the constructor or setter supplies it; toString checks it before calling into the
     * DTO.
     */
    protected CollectiveSepaDebitDto collectiveSepaDebit = null;
    /**
     * A primitive that defaults to false; neither constructor touches it, so only
     * setSingleBookingWanted can set it to true.
     */
    protected boolean singleBookingWanted;

    // Construction

    public TaskCollectiveSepaDebitBusinessSubmit() {
        // encoded class name
        char[] cs = new char[37];
        // Every later slot is derived from one already written, starting from this seed. For
        // example, cs[33] reads cs[1] and cs[10] reads cs[33], so the lines must keep this order.
        cs[1] = (char) (0x65a0 ^ 0x65c1);
        cs[33] = (char) (cs[1] ^ 3);
        cs[10] = (char) (cs[33] ^ 0x16);
        cs[24] = (char) (cs[10] ^ 1);
        cs[18] = (char) (cs[24] ^ 0x31);
        cs[11] = (char) (cs[10] ^ 0x1d);
        cs[14] = (char) (cs[33] ^ 0x31);
        cs[25] = (char) (cs[10] ^ 7);
        cs[8] = (char) (cs[10] ^ 0x11);
        cs[2] = (char) (cs[25] ^ 0);
        cs[21] = (char) (cs[2] ^ 0x1a);
        cs[12] = (char) (cs[10] ^ 2);
        cs[17] = (char) (cs[25] ^ 0x12);
        cs[34] = (char) (cs[21] ^ 4);
        cs[31] = (char) (cs[2] ^ 0x20);
        cs[19] = (char) (cs[12] ^ 0x13);
        cs[5] = (char) (cs[17] ^ 0xe);
        cs[30] = (char) (cs[2] ^ 0);
        cs[7] = (char) (cs[1] ^ 0xd);
        cs[3] = (char) (cs[25] ^ 0x18);
        cs[6] = (char) (cs[12] ^ 0x1a);
        cs[27] = (char) (cs[3] ^ 5);
        cs[9] = (char) (cs[3] ^ 8);
        cs[13] = (char) (cs[5] ^ 0xa);
        cs[28] = (char) (cs[13] ^ 0);
        cs[36] = (char) (cs[18] ^ 0x30);
        cs[23] = (char) (cs[3] ^ 0x29);
        cs[26] = (char) (cs[34] ^ 4);
        cs[4] = (char) (cs[30] ^ 0x30);
        cs[22] = (char) (cs[33] ^ 0x16);
        cs[15] = (char) (cs[25] ^ 0x16);
        cs[35] = (char) (cs[36] ^ 0x1d);
        cs[20] = (char) (cs[2] ^ 0x11);
        cs[16] = (char) (cs[19] ^ 0x15);
        cs[0] = (char) (cs[14] ^ 7);
        cs[32] = (char) (cs[11] ^ 0x1c);
        cs[29] = (char) (cs[32] ^ 6);
        className = new String(cs).intern();
    }

    /**
     * Fields are stored as passed; the flag is left false and must be set separately.
     */
    public TaskCollectiveSepaDebitBusinessSubmit(AccessDto access, CollectiveSepaDebitDto collectiveSepaDebit) {
        // encoded class name
        char[] cs = new char[37];
        // Both int literals carry the same sign-extended high bits, so the XOR cancels them, and
        // the (char) cast keeps only the low 16 bits in any case.
        cs[14] = (char) (0xffffa89c ^ 0xffffa8cf);
        cs[31] = (char) (cs[14] ^ 0);
        cs[20] = (char) (cs[31] ^ 0x31);
        cs[5] = (char) (cs[14] ^ 0x3c);
        cs[1] = (char) (cs[20] ^ 3);
        cs[13] = (char) (cs[1] ^ 4);
        cs[23] = (char) (cs[13] ^ 0x27);
        cs[26] = (char) (cs[23] ^ 0x2b);
        cs[34] = (char) (cs[23] ^ 0x2f);
        cs[0] = (char) (cs[34] ^ 0x39);
        cs[8] = (char) (cs[14] ^ 0x36);
        cs[21] = (char) (cs[20] ^ 0xb);
        cs[17] = (char) (cs[21] ^ 8);
        cs[30] = (char) (cs[8] ^ 0x16);
        cs[22] = (char) (cs[5] ^ 0x1b);
        cs[36] = (char) (cs[17] ^ 0x15);
        cs[7] = (char) (cs[0] ^ 0x38);
        cs[29] = (char) (cs[0] ^ 0x27);
        cs[24] = (char) (cs[5] ^ 0x1a);
        cs[12] = (char) (cs[20] ^ 0x14);
        cs[11] = (char) (cs[22] ^ 0x1d);
        cs[28] = (char) (cs[13] ^ 0);
        cs[19] = (char) (cs[24] ^ 0x10);
        cs[15] = (char) (cs[14] ^ 0x36);
        cs[10] = (char) (cs[28] ^ 0x11);
        cs[16] = (char) (cs[34] ^ 0x1d);
        cs[6] = (char) (cs[10] ^ 0x18);
        cs[18] = (char) (cs[10] ^ 0x30);
        cs[3] = (char) (cs[21] ^ 2);
        cs[33] = (char) (cs[10] ^ 0x16);
        cs[4] = (char) (cs[10] ^ 0x37);
        cs[27] = (char) (cs[21] ^ 7);
        cs[2] = (char) (cs[27] ^ 0x1d);
        cs[25] = (char) (cs[23] ^ 0x31);
        cs[35] = (char) (cs[11] ^ 0);
        cs[9] = (char) (cs[12] ^ 0x15);
        cs[32] = (char) (cs[21] ^ 0x1c);
        // Interning makes the name one shared String instance per distinct value.
        className = new String(cs).intern();
        this.access = access;
        this.collectiveSepaDebit = collectiveSepaDebit;
    }

    // Accessors

    public CollectiveSepaDebitDto getCollectiveSepaDebit() {
        return collectiveSepaDebit;
    }
    
    /**
     * Named with get rather than is; Jackson accepts either form for a boolean and maps it to the
     * property singleBookingWanted.
     */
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
            // Three copies of one character, since cs[1] and cs[0] each XOR the slot before with
            // 0.
            char[] cs = new char[3];
            cs[2] = (char) (0xffffe5fe ^ 0xffffe5de);
            cs[1] = (char) (cs[2] ^ 0);
            cs[0] = (char) (cs[1] ^ 0);
            // Runs only inside the null check, so an empty result always means no debit is set.
            s = StringUtils2.concat(s, new String(cs).intern());
        }
        return s;
    }
}
