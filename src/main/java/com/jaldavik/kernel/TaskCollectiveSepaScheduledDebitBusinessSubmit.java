/*
 * Carries the debit record for a submit task, together with the inherited access value and a
 * singleBookingWanted flag. The two-argument constructor fills className, access and the debit.
 * The flag is set only through its setter and otherwise stays false, the Java default for a
 * boolean field. Jackson can build the task with the no-argument constructor and fill both
 * properties through the setters. toString shows the debit's text plus a three-character
 * separator, or an empty string when no debit is set; the flag never appears in it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Unknown JSON keys are dropped during deserialization instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskCollectiveSepaScheduledDebitBusinessSubmit extends TaskKernel {

    /**
     * FIELDS ---------------------------------------------------------------------
     */
    protected CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit = null;
    /**
     * A primitive field, so it can never be null and reads false until set; neither constructor
     * nor toString touches it.
     */
    protected boolean singleBookingWanted;

    /**
     * CONSTRUCTORS ---------------------------------------------------------------------
     */
    public TaskCollectiveSepaScheduledDebitBusinessSubmit() {
        // className is assembled from an encoded character table
        char[] nameChars = new char[46];
        // The only literal seed in this chain; every later entry XORs one assigned above it, so
        // the statement order must be preserved.
        nameChars[32] = (char) (0x49b6 ^ 0x49f4);
        nameChars[41] = (char) (nameChars[32] ^ 0x37);
        nameChars[7] = (char) (nameChars[32] ^ 0x2e);
        nameChars[33] = (char) (nameChars[7] ^ 0x19);
        nameChars[9] = (char) (nameChars[41] ^ 0x16);
        nameChars[34] = (char) (nameChars[41] ^ 6);
        nameChars[5] = (char) (nameChars[7] ^ 3);
        nameChars[39] = (char) (nameChars[5] ^ 0x1c);
        nameChars[4] = (char) (nameChars[34] ^ 0x30);
        nameChars[10] = (char) (nameChars[32] ^ 0x36);
        nameChars[40] = (char) (nameChars[9] ^ 0x30);
        nameChars[21] = (char) (nameChars[34] ^ 0x16);
        nameChars[25] = (char) (nameChars[33] ^ 0x10);
        nameChars[24] = (char) (nameChars[10] ^ 0x18);
        nameChars[12] = (char) (nameChars[7] ^ 0x1a);
        nameChars[44] = (char) (nameChars[9] ^ 0xa);
        // Zero-XOR copy: slot 28 equals slot 25, just as slot 6 later equals slot 24.
        nameChars[28] = (char) (nameChars[25] ^ 0);
        nameChars[0] = (char) (nameChars[10] ^ 0x20);
        nameChars[27] = (char) (nameChars[40] ^ 0x17);
        nameChars[38] = (char) (nameChars[41] ^ 6);
        nameChars[23] = (char) (nameChars[38] ^ 6);
        nameChars[36] = (char) (nameChars[41] ^ 0x1b);
        nameChars[37] = (char) (nameChars[4] ^ 0x26);
        nameChars[11] = (char) (nameChars[24] ^ 5);
        nameChars[13] = (char) (nameChars[36] ^ 0xb);
        nameChars[8] = (char) (nameChars[44] ^ 0xc);
        nameChars[16] = (char) (nameChars[21] ^ 0x15);
        nameChars[26] = (char) (nameChars[34] ^ 0x17);
        nameChars[2] = (char) (nameChars[21] ^ 0x16);
        nameChars[19] = (char) (nameChars[10] ^ 0x17);
        nameChars[22] = (char) (nameChars[38] ^ 0x17);
        nameChars[3] = (char) (nameChars[12] ^ 0x1d);
        nameChars[31] = (char) (nameChars[9] ^ 0x17);
        nameChars[20] = (char) (nameChars[2] ^ 0x1b);
        nameChars[1] = (char) (nameChars[9] ^ 2);
        nameChars[35] = (char) (nameChars[23] ^ 0x1c);
        nameChars[17] = (char) (nameChars[23] ^ 0x14);
        nameChars[42] = (char) (nameChars[12] ^ 0x14);
        nameChars[29] = (char) (nameChars[26] ^ 6);
        nameChars[15] = (char) (nameChars[2] ^ 0x16);
        nameChars[18] = (char) (nameChars[20] ^ 0x3b);
        nameChars[45] = (char) (nameChars[4] ^ 0x37);
        nameChars[30] = (char) (nameChars[25] ^ 0xc);
        nameChars[6] = (char) (nameChars[24] ^ 0);
        nameChars[14] = (char) (nameChars[20] ^ 0x3b);
        nameChars[43] = (char) (nameChars[44] ^ 4);
        // Interning gives every instance the same canonical String for this name.
        className = new String(nameChars).intern();
    }

    /**
     * Stores access and debit as passed; singleBookingWanted is not a parameter, so a task built
     * here starts with it false.
     */
    public TaskCollectiveSepaScheduledDebitBusinessSubmit(final AccessDto access, final CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit) {
        // className is assembled from an encoded character table
        char[] nameChars = new char[46];
        // Seeds a separate chain, which follows the same dependency rule as the no-argument
        // constructor.
        nameChars[36] = (char) (0x4b78 ^ 0x4b16);
        nameChars[20] = (char) (nameChars[36] ^ 6);
        nameChars[13] = (char) (nameChars[36] ^ 0xb);
        nameChars[6] = (char) (nameChars[13] ^ 9);
        nameChars[31] = (char) (nameChars[6] ^ 0x18);
        nameChars[7] = (char) (nameChars[20] ^ 4);
        nameChars[21] = (char) (nameChars[20] ^ 0xd);
        nameChars[34] = (char) (nameChars[13] ^ 0x16);
        nameChars[41] = (char) (nameChars[34] ^ 6);
        nameChars[28] = (char) (nameChars[34] ^ 0x16);
        nameChars[35] = (char) (nameChars[13] ^ 0xc);
        nameChars[12] = (char) (nameChars[35] ^ 0x1f);
        nameChars[14] = (char) (nameChars[36] ^ 0x3d);
        nameChars[39] = (char) (nameChars[20] ^ 0x1b);
        nameChars[22] = (char) (nameChars[20] ^ 0xc);
        nameChars[32] = (char) (nameChars[14] ^ 0x11);
        nameChars[3] = (char) (nameChars[20] ^ 3);
        nameChars[30] = (char) (nameChars[12] ^ 0x1f);
        nameChars[43] = (char) (nameChars[35] ^ 4);
        nameChars[10] = (char) (nameChars[7] ^ 0x18);
        nameChars[44] = (char) (nameChars[3] ^ 2);
        nameChars[5] = (char) (nameChars[12] ^ 0x19);
        nameChars[42] = (char) (nameChars[5] ^ 0xd);
        // Zero-XOR copies: slot 15 equals slot 28, and slot 26 later equals slot 22.
        nameChars[15] = (char) (nameChars[28] ^ 0);
        nameChars[0] = (char) (nameChars[15] ^ 0x31);
        nameChars[4] = (char) (nameChars[36] ^ 0x2d);
        nameChars[45] = (char) (nameChars[12] ^ 2);
        nameChars[37] = (char) (nameChars[32] ^ 0x27);
        nameChars[19] = (char) (nameChars[39] ^ 0x10);
        nameChars[17] = (char) (nameChars[5] ^ 0xe);
        nameChars[18] = (char) (nameChars[3] ^ 0x38);
        nameChars[38] = (char) (nameChars[3] ^ 0x18);
        nameChars[27] = (char) (nameChars[43] ^ 0x29);
        nameChars[25] = (char) (nameChars[35] ^ 0xc);
        nameChars[29] = (char) (nameChars[30] ^ 0xb);
        nameChars[9] = (char) (nameChars[28] ^ 6);
        nameChars[40] = (char) (nameChars[27] ^ 0x17);
        nameChars[2] = (char) (nameChars[43] ^ 0x1e);
        nameChars[16] = (char) (nameChars[6] ^ 0x1c);
        nameChars[1] = (char) (nameChars[22] ^ 5);
        nameChars[11] = (char) (nameChars[9] ^ 0xa);
        nameChars[23] = (char) (nameChars[20] ^ 0x1d);
        nameChars[33] = (char) (nameChars[25] ^ 0x10);
        nameChars[8] = (char) (nameChars[22] ^ 1);
        nameChars[24] = (char) (nameChars[28] ^ 9);
        nameChars[26] = (char) (nameChars[22] ^ 0);
        className = new String(nameChars).intern();
        // access is the inherited TaskKernel field; it and the debit are kept as given, nulls
        // included.
        this.access = access;
        this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
    }

    /**
     * getters and setters ---------------------------------------------------------------------
     */
    public CollectiveSepaScheduledDebitDto getCollectiveSepaScheduledDebit() {
        // Returns the stored reference, not a copy.
        return this.collectiveSepaScheduledDebit;
    }

    /**
     * Named get rather than is, but Jackson still maps it to the singleBookingWanted property,
     * matching setSingleBookingWanted.
     */
    public boolean getSingleBookingWanted() {
        return this.singleBookingWanted;
    }

    public void setCollectiveSepaScheduledDebit(final CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit) {
        this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
    }

    /**
     * Must be called explicitly for the flag to be true, because the constructors leave it false.
     */
    public void setSingleBookingWanted(final boolean singleBookingWanted) {
        this.singleBookingWanted = singleBookingWanted;
    }

    /**
     * inherited methods ---------------------------------------------------------------------
     */
    @Override
    public String toString() {
        char[] emptyChars = new char[0];
        // Starting from an empty value means that with no debit the method returns a zero-length
        // string rather than null.
        String thisR = new String(emptyChars).intern();
        if (this.collectiveSepaScheduledDebit != null) {
            // Appending to the empty prefix yields exactly the debit's own toString text.
            String withDebit = new StringBuilder(thisR).append(this.collectiveSepaScheduledDebit.toString()).toString();
            char[] separatorChars = new char[3];
            // Built from the last slot backwards: slot 2 is seeded, and slots 1 and 0 are zero-XOR
            // copies, so all three chars are equal.
            separatorChars[2] = (char) (0xfffffaf7 ^ 0xfffffad7);
            separatorChars[1] = (char) (separatorChars[2] ^ 0);
            separatorChars[0] = (char) (separatorChars[1] ^ 0);
            // The separator is appended after the debit text, so for debit text D the result is D
            // followed by the three separator chars.
            thisR = StringUtils2.concat(withDebit, new String(separatorChars).intern());
        }
        return thisR;
    }
}
