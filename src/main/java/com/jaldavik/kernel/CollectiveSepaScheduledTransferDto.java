/*
 * Mirrors the scheduled debit for collective transfers, with the same five scheduling fields, the
 * same constructor pattern and the same toString. It extends CollectiveSepaTransferDto, so its
 * constructors first run that class's no-argument constructor, whose className value this class
 * then replaces. Output puts identification, execution date, submission date and total amount in
 * that order, each followed by the same three-character suffix, and omits the order count and
 * account.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.AmountAppender;
import app.core.DateTimeAppender;
import app.core.StringAppender;
import app.core.StringBuilderFactory;
import app.core.StringConcat;

/**
 * Collective SEPA Transfer with scheduled order identification and execution date.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CollectiveSepaScheduledTransferDto extends CollectiveSepaTransferDto {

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

    public CollectiveSepaScheduledTransferDto() {
        // The parent constructor runs first, so the className set below is the one that remains.
        super();
        // The 34 slots are derived from a single seed, each by XOR with that seed or with a slot
        // set earlier, so reordering lines would change the result.
        char[] cs = new char[34];
        cs[6] = (char) (0xffffdbb2 ^ 0xffffdbc6);
        cs[3] = (char) (cs[6] ^ 0x18);
        cs[0] = (char) (cs[3] ^ 0x2f);
        cs[12] = (char) (cs[3] ^ 0x1c);
        cs[29] = (char) (cs[12] ^ 0x15);
        cs[8] = (char) (cs[3] ^ 0x1a);
        cs[4] = (char) (cs[0] ^ 0x26);
        cs[28] = (char) (cs[8] ^ 0x10);
        cs[2] = (char) (cs[3] ^ 0);
        cs[15] = (char) (cs[0] ^ 0x20);
        cs[24] = (char) (cs[4] ^ 0x17);
        cs[31] = (char) (cs[4] ^ 0x21);
        cs[7] = (char) (cs[8] ^ 0x1f);
        cs[32] = (char) (cs[4] ^ 0x11);
        cs[18] = (char) (cs[2] ^ 8);
        cs[30] = (char) (cs[28] ^ 0x14);
        cs[27] = (char) (cs[24] ^ 1);
        cs[14] = (char) (cs[3] ^ 0x3f);
        cs[10] = (char) (cs[2] ^ 0x3f);
        cs[5] = (char) (cs[8] ^ 0x15);
        cs[25] = (char) (cs[10] ^ 0x32);
        cs[9] = (char) (cs[18] ^ 1);
        cs[16] = (char) (cs[4] ^ 0xd);
        cs[11] = (char) (cs[2] ^ 9);
        cs[26] = (char) (cs[12] ^ 0x1e);
        cs[1] = (char) (cs[15] ^ 0xc);
        cs[20] = (char) (cs[6] ^ 0x18);
        cs[22] = (char) (cs[31] ^ 0x20);
        cs[17] = (char) (cs[11] ^ 0);
        cs[21] = (char) (cs[31] ^ 0x21);
        cs[33] = (char) (cs[27] ^ 0x1c);
        cs[13] = (char) (cs[5] ^ 2);
        cs[19] = (char) (cs[0] ^ 0x36);
        cs[23] = (char) (cs[22] ^ 0x30);
        // Interned so equal class names share one pooled instance.
        className = new String(cs).intern();
    }

    /**
     * Stores the account and execution date after className is built; neither argument is checked,
     * so null leaves the field null.
     */
    public CollectiveSepaScheduledTransferDto(AccountDto account,
            DateTimeDto executionDate) {
        super();
        char[] cs = new char[34];
        cs[17] = (char) (0x1540 ^ 0x1525);
        cs[29] = (char) (cs[17] ^ 0);
        cs[26] = (char) (cs[17] ^ 0xb);
        cs[30] = (char) (cs[26] ^ 0x1c);
        cs[18] = (char) (cs[29] ^ 1);
        cs[7] = (char) (cs[30] ^ 0x1b);
        cs[25] = (char) (cs[7] ^ 8);
        cs[22] = (char) (cs[18] ^ 0);
        cs[10] = (char) (cs[25] ^ 0x32);
        cs[9] = (char) (cs[26] ^ 0xb);
        cs[5] = (char) (cs[29] ^ 6);
        cs[0] = (char) (cs[10] ^ 0x10);
        cs[3] = (char) (cs[30] ^ 0x1e);
        cs[21] = (char) (cs[18] ^ 1);
        cs[2] = (char) (cs[5] ^ 0xf);
        cs[19] = (char) (cs[29] ^ 0x10);
        cs[12] = (char) (cs[26] ^ 0x1e);
        cs[31] = (char) (cs[3] ^ 0x28);
        cs[14] = (char) (cs[3] ^ 0x3f);
        cs[24] = (char) (cs[5] ^ 0x11);
        cs[13] = (char) (cs[30] ^ 0x13);
        cs[11] = (char) (cs[19] ^ 0x10);
        cs[27] = (char) (cs[21] ^ 0x16);
        cs[23] = (char) (cs[24] ^ 0x26);
        cs[15] = (char) (cs[29] ^ 6);
        cs[4] = (char) (cs[0] ^ 0x26);
        cs[32] = (char) (cs[11] ^ 0x11);
        cs[33] = (char) (cs[3] ^ 3);
        cs[8] = (char) (cs[13] ^ 0x17);
        cs[1] = (char) (cs[10] ^ 0x3c);
        cs[28] = (char) (cs[12] ^ 0x16);
        cs[6] = (char) (cs[13] ^ 0x15);
        cs[16] = (char) (cs[30] ^ 0x1a);
        cs[20] = (char) (cs[21] ^ 9);
        className = new String(cs).intern();
        this.account = account;
        this.executionDate = executionDate;
    }

    public DateTimeDto getExecutionDate() {
        return executionDate;
    }

    /**
     * Defaults to 0 and is never rendered by toString.
     */
    public long getNumberOfOrders() {
        return numberOfOrders;
    }

    /**
     * May be null or empty; toString skips it in both cases.
     */
    public String getOrderIdentification() {
        return orderIdentification;
    }

    public DateTimeDto getSubmissionDate() {
        return submissionDate;
    }

    public AmountDto getTotalAmount() {
        return totalAmount;
    }

    /**
     * Setting null removes the execution date part from toString output.
     */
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
        // Only index 2 is seeded; indexes 1 and 0 copy it through XOR with zero, giving three
        // equal characters.
        cs[2] = (char) (0x2711 ^ 0x2731);
        cs[1] = (char) (cs[2] ^ 0);
        cs[0] = (char) (cs[1] ^ 0);
        String suffix = new String(cs).intern();
        char[] cs1 = new char[0];
        String result = new String(cs1).intern();
        // Identification is only written when it has at least one character.
        if (orderIdentification != null && orderIdentification.length() > 0) {
            // The first append uses a new builder on the initial text; each later step wraps the
            // accumulated result through StringBuilderFactory.
            StringBuilder sb = new StringBuilder(result);
            result = StringConcat.concat(StringAppender.appendString(orderIdentification, sb), suffix);
        }
        if (executionDate != null) {
            StringBuilder sb = StringBuilderFactory.create(result);
            result = StringConcat.concat(DateTimeAppender.appendDateTime(executionDate, sb), suffix);
        }
        // Submission date follows execution date; with both set, the output holds two dates, each
        // with its own suffix.
        if (submissionDate != null) {
            StringBuilder sb = StringBuilderFactory.create(result);
            result = StringConcat.concat(DateTimeAppender.appendDateTime(submissionDate, sb), suffix);
        }
        // Appended last; with every optional field set, the result has four parts and four
        // suffixes.
        if (totalAmount != null) {
            StringBuilder sb = StringBuilderFactory.create(result);
            result = StringConcat.concat(AmountAppender.appendAmount(totalAmount, sb), suffix);
        }
        return result;
    }

}
