/*
 * Carries an optional date range for an inventory task, plus the access and account values
 * inherited from TaskKernel. The two-argument constructor sets those inherited values and the
 * class name, but not the dates. The dates stay null until setFromDate and setToDate fill them, or
 * Jackson does so through them. toString renders only the dates, each followed by a
 * three-character separator, and gives an empty string when neither is set; access and account
 * never appear in it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DtoStrings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;

/**
 * Extra JSON keys are ignored during deserialization, so a payload with more fields than this task
 * still maps onto it.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskCollectiveSepaScheduledDebitBusinessInventory extends TaskKernel {

    /**
     * FIELDS ---------------------------------------------------------------------
     */
    protected DateTimeDto fromDate = null;
    /**
     * Each bound is optional; a null one is simply left out of toString.
     */
    protected DateTimeDto toDate = null;

    /**
     * CONSTRUCTORS ---------------------------------------------------------------------
     */
    public TaskCollectiveSepaScheduledDebitBusinessInventory() {
        // className is assembled from an encoded character table
        char[] nameChars = new char[49];
        // The chain starts from one literal pair, and each following line XORs an entry assigned
        // earlier, so moving any statement up would read a zero char.
        nameChars[13] = (char) (0x3ca9 ^ 0x3ccc);
        nameChars[47] = (char) (nameChars[13] ^ 0x17);
        nameChars[40] = (char) (nameChars[47] ^ 0x3b);
        nameChars[42] = (char) (nameChars[47] ^ 4);
        nameChars[7] = (char) (nameChars[13] ^ 9);
        nameChars[25] = (char) (nameChars[7] ^ 9);
        nameChars[30] = (char) (nameChars[7] ^ 5);
        nameChars[21] = (char) (nameChars[47] ^ 0x17);
        nameChars[4] = (char) (nameChars[25] ^ 0x26);
        nameChars[26] = (char) (nameChars[47] ^ 0x16);
        nameChars[29] = (char) (nameChars[26] ^ 6);
        nameChars[19] = (char) (nameChars[21] ^ 6);
        nameChars[16] = (char) (nameChars[19] ^ 0x13);
        nameChars[44] = (char) (nameChars[25] ^ 0xb);
        nameChars[6] = (char) (nameChars[16] ^ 0x1c);
        nameChars[24] = (char) (nameChars[40] ^ 0x25);
        nameChars[33] = (char) (nameChars[16] ^ 5);
        nameChars[35] = (char) (nameChars[29] ^ 0xb);
        nameChars[12] = (char) (nameChars[7] ^ 0x1a);
        nameChars[0] = (char) (nameChars[30] ^ 0x3d);
        nameChars[8] = (char) (nameChars[24] ^ 9);
        nameChars[43] = (char) (nameChars[4] ^ 0x26);
        nameChars[10] = (char) (nameChars[25] ^ 0x11);
        nameChars[1] = (char) (nameChars[16] ^ 0x11);
        nameChars[27] = (char) (nameChars[42] ^ 0x32);
        nameChars[34] = (char) (nameChars[7] ^ 0x1f);
        nameChars[17] = (char) (nameChars[19] ^ 2);
        nameChars[46] = (char) (nameChars[43] ^ 0xa);
        // XOR with zero copies: slot 15 equals slot 25, and slots 41, 28 and 37 likewise repeat
        // slots 44, 21 and 28.
        nameChars[15] = (char) (nameChars[25] ^ 0);
        nameChars[23] = (char) (nameChars[27] ^ 0x31);
        nameChars[2] = (char) (nameChars[15] ^ 0x16);
        nameChars[41] = (char) (nameChars[44] ^ 0);
        nameChars[38] = (char) (nameChars[29] ^ 0x11);
        nameChars[32] = (char) (nameChars[46] ^ 0x2d);
        nameChars[45] = (char) (nameChars[27] ^ 0x30);
        nameChars[28] = (char) (nameChars[21] ^ 0);
        nameChars[3] = (char) (nameChars[28] ^ 0xe);
        nameChars[39] = (char) (nameChars[35] ^ 0x1a);
        nameChars[5] = (char) (nameChars[21] ^ 0xa);
        nameChars[20] = (char) (nameChars[27] ^ 0x2c);
        nameChars[14] = (char) (nameChars[29] ^ 0x31);
        nameChars[11] = (char) (nameChars[20] ^ 1);
        nameChars[48] = (char) (nameChars[47] ^ 0xb);
        nameChars[31] = (char) (nameChars[35] ^ 0x1d);
        nameChars[18] = (char) (nameChars[5] ^ 0x3c);
        nameChars[36] = (char) (nameChars[15] ^ 0xb);
        nameChars[9] = (char) (nameChars[35] ^ 0xa);
        nameChars[37] = (char) (nameChars[28] ^ 0);
        nameChars[22] = (char) (nameChars[36] ^ 0xa);
        // Interning lets all instances share one canonical String for the name.
        className = new String(nameChars).intern();
    }

    /**
     * The account argument goes into an inherited field, and there is no date parameter, so a task
     * built here has neither bound until a setter runs.
     */
    public TaskCollectiveSepaScheduledDebitBusinessInventory(final AccessDto access, final AccountDto account) {
        // className is assembled from an encoded character table
        char[] nameChars = new char[49];
        // Uses a different seed and order from the no-argument constructor, but the same rule
        // holds: each entry derives from one already set.
        nameChars[9] = (char) (0xfffff3d7 ^ 0xfffff3b4);
        nameChars[20] = (char) (nameChars[9] ^ 0xb);
        nameChars[32] = (char) (nameChars[9] ^ 0x21);
        nameChars[6] = (char) (nameChars[20] ^ 4);
        nameChars[35] = (char) (nameChars[20] ^ 1);
        nameChars[14] = (char) (nameChars[32] ^ 0x11);
        nameChars[40] = (char) (nameChars[32] ^ 0xb);
        nameChars[12] = (char) (nameChars[9] ^ 0x15);
        nameChars[36] = (char) (nameChars[40] ^ 0x27);
        nameChars[48] = (char) (nameChars[36] ^ 0x17);
        nameChars[34] = (char) (nameChars[12] ^ 5);
        nameChars[17] = (char) (nameChars[9] ^ 2);
        nameChars[4] = (char) (nameChars[20] ^ 0x2b);
        nameChars[2] = (char) (nameChars[4] ^ 0x30);
        nameChars[23] = (char) (nameChars[34] ^ 6);
        nameChars[47] = (char) (nameChars[14] ^ 0x21);
        nameChars[7] = (char) (nameChars[14] ^ 0x3f);
        nameChars[16] = (char) (nameChars[40] ^ 0x39);
        nameChars[31] = (char) (nameChars[34] ^ 7);
        nameChars[15] = (char) (nameChars[16] ^ 0x15);
        nameChars[30] = (char) (nameChars[14] ^ 0x3a);
        nameChars[26] = (char) (nameChars[7] ^ 8);
        nameChars[18] = (char) (nameChars[36] ^ 0x3d);
        nameChars[39] = (char) (nameChars[31] ^ 7);
        nameChars[11] = (char) (nameChars[26] ^ 0xd);
        nameChars[42] = (char) (nameChars[32] ^ 0x34);
        nameChars[25] = (char) (nameChars[17] ^ 4);
        nameChars[33] = (char) (nameChars[31] ^ 1);
        nameChars[44] = (char) (nameChars[26] ^ 0xa);
        nameChars[46] = (char) (nameChars[16] ^ 0x1f);
        nameChars[29] = (char) (nameChars[14] ^ 0x31);
        nameChars[13] = (char) (nameChars[6] ^ 9);
        nameChars[3] = (char) (nameChars[7] ^ 7);
        nameChars[21] = (char) (nameChars[30] ^ 0xc);
        // Zero-XOR copy: slot 41 repeats slot 44.
        nameChars[41] = (char) (nameChars[44] ^ 0);
        nameChars[8] = (char) (nameChars[32] ^ 0x27);
        nameChars[5] = (char) (nameChars[31] ^ 0x1b);
        nameChars[38] = (char) (nameChars[40] ^ 0x3a);
        nameChars[27] = (char) (nameChars[13] ^ 0x21);
        nameChars[45] = (char) (nameChars[27] ^ 0x30);
        nameChars[22] = (char) (nameChars[39] ^ 0x17);
        nameChars[19] = (char) (nameChars[21] ^ 6);
        nameChars[24] = (char) (nameChars[8] ^ 9);
        nameChars[0] = (char) (nameChars[16] ^ 0x24);
        nameChars[28] = (char) (nameChars[17] ^ 4);
        nameChars[37] = (char) (nameChars[16] ^ 0x15);
        nameChars[10] = (char) (nameChars[3] ^ 0x1f);
        nameChars[1] = (char) (nameChars[18] ^ 0x32);
        nameChars[43] = (char) (nameChars[17] ^ 4);
        className = new String(nameChars).intern();
        // access and account are stored as passed, nulls included.
        this.access = access;
        this.account = account;
    }

    /**
     * getters and setters ---------------------------------------------------------------------
     */
    public DateTimeDto getFromDate() {
        // Null when the lower bound was never set.
        return this.fromDate;
    }

    public DateTimeDto getToDate() {
        return this.toDate;
    }

    /**
     * The two bounds are stored independently, with no ordering check between them.
     */
    public void setFromDate(final DateTimeDto fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * Either bound may be set alone; toString then shows only that one.
     */
    public void setToDate(final DateTimeDto toDate) {
        this.toDate = toDate;
    }

    /**
     * inherited methods ---------------------------------------------------------------------
     */
    @Override
    public String toString() {
        // All three chars match, because slots 1 and 2 are zero-XOR copies of slot 0.
        char[] separatorChars = new char[3];
        separatorChars[0] = (char) (0xffff9457 ^ 0xffff9477);
        separatorChars[1] = (char) (separatorChars[0] ^ 0);
        separatorChars[2] = (char) (separatorChars[1] ^ 0);
        String separator = new String(separatorChars).intern();

        char[] emptyChars = new char[0];
        // Starting from an empty string means that when both dates are null the result is
        // zero-length, not null.
        String thisR = new String(emptyChars).intern();

        // The fromDate rendering from DtoStrings.appendDateTime is joined with the separator after
        // it.
        if (this.fromDate != null) {
            StringBuilder builder = new StringBuilder(thisR);
            thisR = StringUtils2.concat(DtoStrings.appendDateTime(this.fromDate, builder), separator);
        }
        // toDate is handled after fromDate. With both set, the output is the fromDate text, a
        // separator, the toDate text and a separator; with only toDate set, it starts directly
        // with the toDate text.
        if (this.toDate != null) {
            // The text built so far is handed to StringBuilderFactory.create here, unlike the
            // plain StringBuilder used for fromDate.
            StringBuilder builder = StringBuilderFactory.create(thisR);
            thisR = StringUtils2.concat(DtoStrings.appendDateTime(this.toDate, builder), separator);
        }

        return thisR;
    }
}
