/*
 * Adds the scheduling data of an order to the collective debit: count, identification, execution
 * and submission dates and a total amount, all plain settable fields. Constructors chain to the
 * parent's no-argument constructor and then replace className with this class's computed string.
 * The two-argument constructor also keeps the account and execution date. toString concatenates a
 * fixed sequence of optional parts, each followed by the same suffix, and leaves out the order
 * count and the inherited account and debit list.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.AmountAppender;
import app.core.DateTimeAppender;
import app.core.StringAppender;
import app.core.StringBuilderFactory;
import app.core.StringConcat;

/**
 * Collective SEPA Debit with scheduled order identification and execution date.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CollectiveSepaScheduledDebitDto extends CollectiveSepaDebitDto {

    /** Number of orders */
    protected long numberOfOrders;

    /** Order identification */
    protected String orderIdentification;

    /** Execution date */
    protected DateTimeDto executionDate = null;

    /** Submission date */
    protected DateTimeDto submissionDate = null;

    /** Total amount */
    protected AmountDto totalAmount = null;

    public CollectiveSepaScheduledDebitDto() {
        // Runs the whole parent chain, each level setting className, before this level's value
        // overwrites it last.
        super();
        // The 31 slots are filled from one seed by XOR with earlier slots, so each line depends on
        // ones above it.
        char[] cs = new char[31];
        cs[24] = (char) (0xffffced0 ^ 0xffffceb5);
        cs[27] = (char) (cs[24] ^ 0x11);
        cs[3] = (char) (cs[24] ^ 9);
        cs[6] = (char) (cs[3] ^ 0x18);
        cs[26] = (char) (cs[27] ^ 0x1d);
        cs[9] = (char) (cs[3] ^ 9);
        cs[16] = (char) (cs[6] ^ 0x1c);
        cs[28] = (char) (cs[3] ^ 0x28);
        cs[20] = (char) (cs[9] ^ 9);
        cs[12] = (char) (cs[9] ^ 0x15);
        cs[13] = (char) (cs[6] ^ 0x15);
        cs[0] = (char) (cs[28] ^ 7);
        cs[19] = (char) (cs[16] ^ 0x1d);
        cs[25] = (char) (cs[20] ^ 0xe);
        cs[29] = (char) (cs[13] ^ 0x15);
        cs[8] = (char) (cs[6] ^ 2);
        cs[15] = (char) (cs[27] ^ 0x17);
        cs[21] = (char) (cs[0] ^ 0x26);
        cs[7] = (char) (cs[16] ^ 1);
        cs[23] = (char) (cs[7] ^ 0x2d);
        cs[18] = (char) (cs[9] ^ 1);
        cs[5] = (char) (cs[13] ^ 2);
        cs[2] = (char) (cs[3] ^ 0);
        cs[1] = (char) (cs[8] ^ 0x19);
        cs[4] = (char) (cs[0] ^ 0x26);
        cs[17] = (char) (cs[7] ^ 0xc);
        cs[30] = (char) (cs[4] ^ 0xa);
        cs[10] = (char) (cs[24] ^ 0x36);
        cs[22] = (char) (cs[17] ^ 1);
        cs[14] = (char) (cs[23] ^ 0x17);
        cs[11] = (char) (cs[22] ^ 1);
        className = new String(cs).intern();
    }

    public CollectiveSepaScheduledDebitDto(AccountDto account, DateTimeDto executionDate) {
        // The account is assigned directly because the parent chain is entered through its
        // no-argument constructors; both arguments may be null.
        super();
        char[] cs = new char[31];
        cs[4] = (char) (0xffff9d07 ^ 0xffff9d62);
        cs[10] = (char) (cs[4] ^ 0x36);
        cs[5] = (char) (cs[10] ^ 0x30);
        cs[9] = (char) (cs[5] ^ 6);
        cs[17] = (char) (cs[5] ^ 6);
        cs[25] = (char) (cs[9] ^ 7);
        cs[23] = (char) (cs[9] ^ 0x21);
        cs[16] = (char) (cs[23] ^ 0x2c);
        cs[21] = (char) (cs[5] ^ 6);
        cs[1] = (char) (cs[9] ^ 0xa);
        cs[24] = (char) (cs[10] ^ 0x36);
        cs[29] = (char) (cs[21] ^ 0x11);
        cs[18] = (char) (cs[21] ^ 1);
        cs[20] = (char) (cs[9] ^ 9);
        cs[22] = (char) (cs[21] ^ 1);
        cs[12] = (char) (cs[18] ^ 0x14);
        cs[6] = (char) (cs[23] ^ 0x30);
        cs[7] = (char) (cs[4] ^ 0xc);
        cs[0] = (char) (cs[12] ^ 0x33);
        cs[2] = (char) (cs[6] ^ 0x18);
        cs[13] = (char) (cs[17] ^ 4);
        cs[11] = (char) (cs[20] ^ 9);
        cs[27] = (char) (cs[10] ^ 0x27);
        cs[14] = (char) (cs[7] ^ 0x3a);
        cs[8] = (char) (cs[11] ^ 0x13);
        cs[19] = (char) (cs[17] ^ 0x10);
        cs[15] = (char) (cs[22] ^ 7);
        cs[30] = (char) (cs[15] ^ 0xc);
        cs[3] = (char) (cs[7] ^ 5);
        cs[26] = (char) (cs[23] ^ 0x2d);
        cs[28] = (char) (cs[14] ^ 0x17);
        className = new String(cs).intern();
        this.account = account;
        this.executionDate = executionDate;
    }

    /**
     * Null until set by the setter or the two-argument constructor.
     */
    public DateTimeDto getExecutionDate() {
        return executionDate;
    }

    /**
     * Defaults to 0 and is not part of toString output.
     */
    public long getNumberOfOrders() {
        return numberOfOrders;
    }

    public String getOrderIdentification() {
        return orderIdentification;
    }

    public DateTimeDto getSubmissionDate() {
        return submissionDate;
    }

    public AmountDto getTotalAmount() {
        return totalAmount;
    }

    public void setExecutionDate(DateTimeDto executionDate) {
        this.executionDate = executionDate;
    }

    public void setNumberOfOrders(long numberOfOrders) {
        this.numberOfOrders = numberOfOrders;
    }

    public void setOrderIdentification(String orderIdentification) {
        this.orderIdentification = orderIdentification;
    }

    public void setSubmissionDate(DateTimeDto submissionDate) {
        this.submissionDate = submissionDate;
    }

    public void setTotalAmount(AmountDto totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Override
    public String toString() {
        char[] cs = new char[3];
        // Seeded once and XORed with zero for the rest, so all three suffix characters are the
        // same.
        cs[2] = (char) (0x1526 ^ 0x1506);
        cs[1] = (char) (cs[2] ^ 0);
        cs[0] = (char) (cs[2] ^ 0);
        String suffix = new String(cs).intern();
        char[] cs1 = new char[0];
        // result begins from a zero-length array; each present field is appended to the running
        // text and followed by suffix.
        String result = new String(cs1).intern();
        // An empty identification is treated like a missing one, so neither adds text or a suffix.
        if (orderIdentification != null && orderIdentification.length() > 0) {
            // Only this first step builds the builder directly, since result is still the initial
            // text here; later steps use StringBuilderFactory on the accumulated result.
            StringBuilder sb = new StringBuilder(result);
            result = StringConcat.concat(StringAppender.appendString(orderIdentification, sb), suffix);
        }
        // Worked case: with only executionDate and totalAmount set, result becomes the date text
        // plus suffix, then that text plus the amount text plus suffix, so two suffixes appear.
        if (executionDate != null) {
            StringBuilder sb = StringBuilderFactory.create(result);
            result = StringConcat.concat(DateTimeAppender.appendDateTime(executionDate, sb), suffix);
        }
        if (submissionDate != null) {
            StringBuilder sb = StringBuilderFactory.create(result);
            result = StringConcat.concat(DateTimeAppender.appendDateTime(submissionDate, sb), suffix);
        }
        // The amount comes last, so its suffix ends the string whenever an amount is present.
        if (totalAmount != null) {
            StringBuilder sb = StringBuilderFactory.create(result);
            result = StringConcat.concat(AmountAppender.appendAmount(totalAmount, sb), suffix);
        }
        return result;
    }

}
