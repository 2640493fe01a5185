/*
 * Describes a kernel task that lists SEPA scheduled debits for an account, bounded by optional
 * from and to dates that default to null. The two-argument constructor records the inherited
 * access and account fields, while the no-argument constructor serves deserialization with Jackson
 * ignoring unknown properties. Both constructors set the inherited className to a 39-character
 * name assembled at run time. toString prints only the dates that are set, each followed by the
 * same three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.Strings;
import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSepaScheduledDebitBusinessInventory
    extends TaskKernel
{

    /**
     * Both bounds start null. A null bound is simply left out of toString.
     */
    protected DateTimeDto fromDate = null;
    protected DateTimeDto toDate = null;

    public DateTimeDto getFromDate() {
        return fromDate;
    }

    public void setFromDate(DateTimeDto value) {
        this.fromDate = value;
    }

    public DateTimeDto getToDate() {
        return toDate;
    }

    public void setToDate(DateTimeDto value) {
        this.toDate = value;
    }

    /**
     * The account argument goes into an inherited field, not into the date bounds, which stay null
     * until their setters run. className is built by XOR chaining from the single literal at
     * cs[8]; each line depends on slots written before it, so the order matters.
     */
    public TaskSepaScheduledDebitBusinessInventory(AccessDto access, AccountDto account) {
        char[] cs = new char[39];
        cs[8] = (char) (0xfffffa70 ^ 0xfffffa23);
        cs[15] = (char) (cs[8] ^ 0x36);
        cs[19] = (char) (cs[15] ^ 7);
        cs[22] = (char) (cs[19] ^ 0x20);
        cs[37] = (char) (cs[22] ^ 0x30);
        cs[10] = (char) (cs[19] ^ 0xa);
        cs[25] = (char) (cs[22] ^ 0x2b);
        cs[26] = (char) (cs[8] ^ 0x3d);
        cs[21] = (char) (cs[8] ^ 0x27);
        cs[4] = (char) (cs[22] ^ 0x11);
        cs[36] = (char) (cs[37] ^ 0x1d);
        cs[27] = (char) (cs[37] ^ 0x17);
        cs[35] = (char) (cs[4] ^ 0x27);
        cs[2] = (char) (cs[21] ^ 7);
        cs[9] = (char) (cs[8] ^ 0x30);
        cs[14] = (char) (cs[22] ^ 0x2e);
        cs[0] = (char) (cs[8] ^ 7);
        cs[29] = (char) (cs[0] ^ 0x27);
        cs[30] = (char) (cs[25] ^ 0x20);
        cs[31] = (char) (cs[4] ^ 0x3d);
        cs[12] = (char) (cs[22] ^ 0x26);
        cs[38] = (char) (cs[0] ^ 0x2d);
        cs[18] = (char) (cs[14] ^ 9);
        cs[11] = (char) (cs[0] ^ 0x31);
        cs[3] = (char) (cs[15] ^ 0xe);
        cs[32] = (char) (cs[15] ^ 0x13);
        cs[24] = (char) (cs[14] ^ 0x1f);
        cs[23] = (char) (cs[3] ^ 0x1e);
        cs[17] = (char) (cs[3] ^ 0x2f);
        cs[13] = (char) (cs[38] ^ 0xc);
        cs[33] = (char) (cs[24] ^ 0x16);
        cs[34] = (char) (cs[31] ^ 0);
        cs[5] = (char) (cs[19] ^ 7);
        cs[6] = (char) (cs[8] ^ 0x23);
        cs[1] = (char) (cs[25] ^ 8);
        cs[20] = (char) (cs[35] ^ 0x1d);
        cs[16] = (char) (cs[4] ^ 0x37);
        cs[28] = (char) (cs[10] ^ 0x1b);
        cs[7] = (char) (cs[26] ^ 0xf);
        className = new String(cs).intern();
        this.access = access;
        this.account = account;
    }

    /**
     * Deserialization entry point. The name has the same length, seeded from cs[20] instead, and
     * the inherited access and account are not touched here.
     */
    public TaskSepaScheduledDebitBusinessInventory() {
        super();
        char[] cs = new char[39];
        cs[20] = (char) (0xffff901a ^ 0xffff9073);
        cs[16] = (char) (cs[20] ^ 0xd);
        cs[38] = (char) (cs[20] ^ 0x10);
        cs[21] = (char) (cs[20] ^ 0x1d);
        cs[18] = (char) (cs[38] ^ 0x1c);
        cs[36] = (char) (cs[38] ^ 0x16);
        cs[2] = (char) (cs[20] ^ 0x1a);
        cs[19] = (char) (cs[16] ^ 6);
        cs[8] = (char) (cs[21] ^ 0x27);
        cs[13] = (char) (cs[21] ^ 1);
        cs[24] = (char) (cs[13] ^ 6);
        cs[9] = (char) (cs[8] ^ 0x30);
        cs[11] = (char) (cs[24] ^ 0x16);
        cs[7] = (char) (cs[11] ^ 4);
        cs[0] = (char) (cs[13] ^ 0x21);
        cs[27] = (char) (cs[11] ^ 0);
        cs[22] = (char) (cs[0] ^ 0x16);
        cs[10] = (char) (cs[18] ^ 0xd);
        cs[1] = (char) (cs[9] ^ 2);
        cs[23] = (char) (cs[7] ^ 0x14);
        cs[35] = (char) (cs[21] ^ 0);
        cs[28] = (char) (cs[11] ^ 0x16);
        cs[32] = (char) (cs[1] ^ 0x17);
        cs[26] = (char) (cs[36] ^ 1);
        cs[6] = (char) (cs[10] ^ 0x18);
        cs[34] = (char) (cs[18] ^ 0xb);
        cs[14] = (char) (cs[19] ^ 0xe);
        cs[12] = (char) (cs[6] ^ 0x14);
        cs[37] = (char) (cs[1] ^ 0x13);
        cs[25] = (char) (cs[18] ^ 0xc);
        cs[33] = (char) (cs[25] ^ 0xc);
        cs[29] = (char) (cs[26] ^ 0x1d);
        cs[5] = (char) (cs[2] ^ 0x16);
        cs[17] = (char) (cs[8] ^ 0x17);
        cs[15] = (char) (cs[34] ^ 0xb);
        cs[3] = (char) (cs[13] ^ 0x1e);
        cs[31] = (char) (cs[29] ^ 0x1d);
        cs[30] = (char) (cs[33] ^ 0x2c);
        cs[4] = (char) (cs[13] ^ 0x26);
        className = new String(cs).intern();
    }

    /**
     * Builds the separator first: three equal chars, all derived from cs[0] by XOR with zero.
     */
    @Override
    public String toString() {
        char[] cs = new char[3];
        cs[0] = (char) (0xffffba11 ^ 0xffffba31);
        cs[2] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[2] ^ 0);
        String x = new String(cs).intern();
        String r = "";
        // The result is the from date's rendering plus the separator when fromDate is set. With
        // neither bound set, "" is returned.
        if (this.fromDate != null) {
            r = StringUtils2.concat(Strings.appendDateTime(this.fromDate, new StringBuilder(r)), x);
        }
        // The builder is seeded with the current r, so the to-date text is produced in a builder
        // that already holds the from part. With both bounds set, the result has the shape from,
        // separator, to, separator.
        if (this.toDate != null) {
            r = StringUtils2.concat(Strings.appendDateTime(this.toDate, StringBuilderFactory.create(r)), x);
        }
        return r;
    }

}
