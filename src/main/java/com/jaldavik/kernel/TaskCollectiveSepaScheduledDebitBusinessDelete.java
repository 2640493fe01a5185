/*
 * Holds the single debit record that a delete task works on, alongside the access value inherited
 * from TaskKernel. Both constructors fill the inherited className from a character table built at
 * run time. The two-argument constructor also stores access and the debit. The no-argument one
 * leaves the debit null so Jackson can fill it through the setter. toString yields the debit's own
 * text followed by a three-character separator, or an empty string when no debit is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Jackson skips JSON properties that have no matching setter or field instead of failing, so
 * payloads with extra keys still deserialize into this task.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskCollectiveSepaScheduledDebitBusinessDelete extends TaskKernel {

    /**
     * FIELDS ---------------------------------------------------------------------
     */
    protected CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit = null;

    /**
     * CONSTRUCTORS ---------------------------------------------------------------------
     */
    public TaskCollectiveSepaScheduledDebitBusinessDelete() {
        // className is assembled from an encoded character table
        char[] nameChars = new char[46];
        // Only this first entry comes from two literals, and every later entry is XORed from one
        // already assigned. The statements must keep this order: moving one above its source would
        // read the array's default zero char and change the resulting name.
        nameChars[29] = (char) (0xffffe59f ^ 0xffffe5fd);
        nameChars[40] = (char) (nameChars[29] ^ 0x26);
        nameChars[22] = (char) (nameChars[40] ^ 0x20);
        nameChars[45] = (char) (nameChars[22] ^ 1);
        nameChars[8] = (char) (nameChars[40] ^ 0x21);
        // XOR with zero copies the source unchanged, so slots 41 and 45 end up holding the same
        // char.
        nameChars[41] = (char) (nameChars[45] ^ 0);
        nameChars[32] = (char) (nameChars[22] ^ 0x26);
        nameChars[39] = (char) (nameChars[40] ^ 0x37);
        nameChars[6] = (char) (nameChars[40] ^ 0x28);
        nameChars[25] = (char) (nameChars[22] ^ 1);
        nameChars[20] = (char) (nameChars[41] ^ 0xd);
        nameChars[13] = (char) (nameChars[22] ^ 1);
        nameChars[5] = (char) (nameChars[45] ^ 0xa);
        nameChars[9] = (char) (nameChars[5] ^ 0xc);
        nameChars[38] = (char) (nameChars[25] ^ 0x16);
        nameChars[35] = (char) (nameChars[40] ^ 0x2d);
        nameChars[18] = (char) (nameChars[5] ^ 0x3c);
        nameChars[10] = (char) (nameChars[35] ^ 0x1d);
        nameChars[23] = (char) (nameChars[18] ^ 0x26);
        nameChars[17] = (char) (nameChars[9] ^ 2);
        nameChars[2] = (char) (nameChars[40] ^ 0x37);
        nameChars[24] = (char) (nameChars[45] ^ 9);
        nameChars[30] = (char) (nameChars[13] ^ 0xc);
        nameChars[43] = (char) (nameChars[2] ^ 0x16);
        nameChars[31] = (char) (nameChars[23] ^ 1);
        nameChars[12] = (char) (nameChars[41] ^ 0x13);
        nameChars[15] = (char) (nameChars[38] ^ 0x16);
        nameChars[34] = (char) (nameChars[45] ^ 0x16);
        nameChars[16] = (char) (nameChars[15] ^ 0x15);
        nameChars[21] = (char) (nameChars[31] ^ 0x11);
        nameChars[1] = (char) (nameChars[32] ^ 0x23);
        nameChars[7] = (char) (nameChars[22] ^ 8);
        nameChars[4] = (char) (nameChars[17] ^ 0x22);
        nameChars[19] = (char) (nameChars[24] ^ 0xf);
        nameChars[42] = (char) (nameChars[12] ^ 0x1a);
        nameChars[28] = (char) (nameChars[2] ^ 0x16);
        nameChars[3] = (char) (nameChars[15] ^ 0xe);
        nameChars[14] = (char) (nameChars[8] ^ 0x36);
        nameChars[44] = (char) (nameChars[38] ^ 7);
        nameChars[11] = (char) (nameChars[18] ^ 0x3a);
        nameChars[27] = (char) (nameChars[17] ^ 0x25);
        nameChars[33] = (char) (nameChars[13] ^ 0x10);
        nameChars[36] = (char) (nameChars[33] ^ 0x1b);
        nameChars[37] = (char) (nameChars[1] ^ 4);
        nameChars[0] = (char) (nameChars[31] ^ 0x20);
        nameChars[26] = (char) (nameChars[3] ^ 0xf);
        // Interning makes every instance built this way share one canonical String for the name,
        // so reference comparison of equal names also holds.
        className = new String(nameChars).intern();
    }

    /**
     * Builds the name through a separate chain, then stores the caller's access and debit without
     * checks, so null arguments are kept as given.
     */
    public TaskCollectiveSepaScheduledDebitBusinessDelete(final AccessDto access, final CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit) {
        // className is assembled from an encoded character table
        char[] nameChars = new char[46];
        // Seed for this constructor's own chain; as in the no-argument constructor, each later
        // line reads an entry set before it, so the order is fixed.
        nameChars[26] = (char) (0x1a6a ^ 0x1a0e);
        nameChars[45] = (char) (nameChars[26] ^ 1);
        nameChars[4] = (char) (nameChars[26] ^ 0x27);
        nameChars[6] = (char) (nameChars[4] ^ 0x2f);
        nameChars[19] = (char) (nameChars[4] ^ 0x20);
        nameChars[14] = (char) (nameChars[26] ^ 0x37);
        nameChars[39] = (char) (nameChars[6] ^ 0x1f);
        nameChars[7] = (char) (nameChars[26] ^ 8);
        nameChars[13] = (char) (nameChars[4] ^ 0x26);
        nameChars[18] = (char) (nameChars[45] ^ 0x36);
        nameChars[22] = (char) (nameChars[6] ^ 8);
        nameChars[44] = (char) (nameChars[26] ^ 0x10);
        nameChars[31] = (char) (nameChars[4] ^ 0x37);
        nameChars[10] = (char) (nameChars[7] ^ 0x18);
        nameChars[5] = (char) (nameChars[26] ^ 0xb);
        nameChars[3] = (char) (nameChars[18] ^ 0x38);
        nameChars[20] = (char) (nameChars[26] ^ 0xc);
        nameChars[1] = (char) (nameChars[3] ^ 0xa);
        nameChars[28] = (char) (nameChars[39] ^ 0x16);
        nameChars[33] = (char) (nameChars[39] ^ 6);
        nameChars[16] = (char) (nameChars[13] ^ 0x15);
        nameChars[37] = (char) (nameChars[1] ^ 4);
        nameChars[29] = (char) (nameChars[1] ^ 3);
        nameChars[12] = (char) (nameChars[7] ^ 0x1a);
        nameChars[23] = (char) (nameChars[13] ^ 0x10);
        nameChars[9] = (char) (nameChars[31] ^ 0x17);
        nameChars[21] = (char) (nameChars[5] ^ 0xa);
        nameChars[32] = (char) (nameChars[28] ^ 0x27);
        nameChars[0] = (char) (nameChars[16] ^ 0x24);
        nameChars[24] = (char) (nameChars[3] ^ 7);
        // Zero-XOR copies: slot 25 takes slot 21's value here, slot 15 later copies slot 13, and
        // slot 41 also copies slot 21.
        nameChars[25] = (char) (nameChars[21] ^ 0);
        nameChars[30] = (char) (nameChars[21] ^ 0xc);
        nameChars[42] = (char) (nameChars[23] ^ 0x19);
        nameChars[34] = (char) (nameChars[19] ^ 0x10);
        nameChars[35] = (char) (nameChars[14] ^ 0x3a);
        nameChars[15] = (char) (nameChars[13] ^ 0);
        nameChars[36] = (char) (nameChars[28] ^ 0xb);
        nameChars[43] = (char) (nameChars[23] ^ 0x10);
        nameChars[27] = (char) (nameChars[16] ^ 0x34);
        nameChars[11] = (char) (nameChars[20] ^ 1);
        nameChars[8] = (char) (nameChars[5] ^ 0xa);
        nameChars[17] = (char) (nameChars[0] ^ 0x35);
        nameChars[38] = (char) (nameChars[37] ^ 0x16);
        nameChars[2] = (char) (nameChars[9] ^ 0x10);
        nameChars[40] = (char) (nameChars[32] ^ 6);
        nameChars[41] = (char) (nameChars[21] ^ 0);
        className = new String(nameChars).intern();
        // access is not declared in this class; it is the inherited TaskKernel field.
        this.access = access;
        this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
    }

    /**
     * getters and setters ---------------------------------------------------------------------
     */
    public CollectiveSepaScheduledDebitDto getCollectiveSepaScheduledDebit() {
        // Returns the stored reference itself, so changes the caller makes to that debit object
        // are visible through this task.
        return this.collectiveSepaScheduledDebit;
    }

    public void setCollectiveSepaScheduledDebit(final CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit) {
        // Jackson uses this after the no-argument constructor; passing null makes toString return
        // an empty string again.
        this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
    }

    /**
     * inherited methods ---------------------------------------------------------------------
     */
    @Override
    public String toString() {
        // Starting from an empty value means that with no debit the method returns a zero-length
        // string rather than null.
        char[] emptyChars = new char[0];
        String thisR = new String(emptyChars).intern();
        if (this.collectiveSepaScheduledDebit != null) {
            // Appending to the empty prefix leaves exactly the debit's own toString text.
            String withDebit = new StringBuilder(thisR).append(this.collectiveSepaScheduledDebit.toString()).toString();
            char[] separatorChars = new char[3];
            // All three separator chars are equal, because the second and third are zero-XOR
            // copies of the one before.
            separatorChars[0] = (char) (0x2868 ^ 0x2848);
            separatorChars[1] = (char) (separatorChars[0] ^ 0);
            separatorChars[2] = (char) (separatorChars[1] ^ 0);
            // The separator goes after the debit text, so for debit text D the result is D
            // followed by the three separator chars.
            thisR = StringUtils2.concat(withDebit, new String(separatorChars).intern());
        }
        return thisR;
    }
}
