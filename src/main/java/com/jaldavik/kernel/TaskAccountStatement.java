/*
 * Task request for an account statement that holds a format, a number and a year beside the
 * inherited access and account. The constructors set the inherited className, and the two-argument
 * one also stores access and account. toString builds a summary from format and then number. Each
 * field is added with a three-character separator after it and is skipped when null or empty. The
 * year never appears in that summary. Unknown JSON properties are ignored when Jackson reads the
 * object.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskAccountStatement extends TaskKernel {
    protected String accountStatementFormat;
    protected String accountStatementNumber;
    /**
     * A primitive long, so it reads 0 until set rather than null; toString does not use it.
     */
    protected long accountStatementYear;
    /**
     * No-argument constructor for Jackson; fields start as null and 0 until properties are
     * applied.
     */
    public TaskAccountStatement() {
        // className is assembled character by character
        char[] cs = new char[20];
        cs[14] = (char) (0x2e8f ^ 0x2efb);
        cs[19] = (char) (cs[14] ^ 0);
        cs[10] = (char) (cs[19] ^ 0);
        cs[17] = (char) (cs[14] ^ 0x11);
        cs[13] = (char) (cs[14] ^ 0x15);
        cs[11] = (char) (cs[14] ^ 0x27);
        cs[12] = (char) (cs[11] ^ 0x27);
        cs[15] = (char) (cs[11] ^ 0x36);
        cs[6] = (char) (cs[14] ^ 0x17);
        cs[9] = (char) (cs[10] ^ 0x1a);
        cs[3] = (char) (cs[9] ^ 5);
        cs[7] = (char) (cs[3] ^ 4);
        cs[0] = (char) (cs[15] ^ 0x31);
        cs[1] = (char) (cs[19] ^ 0x15);
        cs[16] = (char) (cs[9] ^ 3);
        cs[5] = (char) (cs[11] ^ 0x30);
        cs[2] = (char) (cs[5] ^ 0x10);
        cs[4] = (char) (cs[7] ^ 0x2e);
        cs[18] = (char) (cs[14] ^ 0x1a);
        cs[8] = (char) (cs[7] ^ 0x1a);
        className = new String(cs).intern();
    }
    /**
     * Same className setup as the no-argument form, then access and account are stored as passed.
     */
    public TaskAccountStatement(AccessDto access, AccountDto account) {
        // className is assembled character by character
        char[] cs = new char[20];
        cs[18] = (char) (0x7bd7 ^ 0x7bb9);
        cs[10] = (char) (cs[18] ^ 0x1a);
        cs[9] = (char) (cs[10] ^ 0x1a);
        cs[2] = (char) (cs[9] ^ 0x1d);
        cs[12] = (char) (cs[9] ^ 0x1a);
        cs[0] = (char) (cs[9] ^ 0x3a);
        cs[7] = (char) (cs[10] ^ 0x1b);
        cs[5] = (char) (cs[18] ^ 0xd);
        cs[19] = (char) (cs[0] ^ 0x20);
        cs[1] = (char) (cs[10] ^ 0x15);
        cs[3] = (char) (cs[9] ^ 5);
        cs[13] = (char) (cs[1] ^ 0);
        cs[4] = (char) (cs[10] ^ 0x35);
        cs[15] = (char) (cs[5] ^ 6);
        cs[14] = (char) (cs[19] ^ 0);
        cs[16] = (char) (cs[4] ^ 0x2c);
        cs[6] = (char) (cs[4] ^ 0x22);
        cs[8] = (char) (cs[9] ^ 0x1b);
        cs[11] = (char) (cs[4] ^ 0x12);
        cs[17] = (char) (cs[2] ^ 0x16);
        className = new String(cs).intern();
        this.access = access;
        this.account = account;
    }
    /**
     * Gets the value of the accountStatementFormat property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAccountStatementFormat() {
        return accountStatementFormat;
    }
    /**
     * Gets the value of the accountStatementNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAccountStatementNumber() {
        return accountStatementNumber;
    }
    /**
     * Gets the value of the accountStatementYear property.
     * 
     */
    public long getAccountStatementYear() {
        return accountStatementYear;
    }
    /**
     * Sets the value of the accountStatementFormat property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAccountStatementFormat(String value) {
        this.accountStatementFormat = value;
    }
    /**
     * Sets the value of the accountStatementNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAccountStatementNumber(String value) {
        this.accountStatementNumber = value;
    }
    /**
     * Sets the value of the accountStatementYear property.
     * 
     */
    public void setAccountStatementYear(long value) {
        this.accountStatementYear = value;
    }
    @Override
    public String toString() {
        String format = this.accountStatementFormat;
        // All three slots end up the same character, because slots 0 and 2 are slot 1 XORed with
        // 0.
        char[] sepChars = new char[3];
        sepChars[1] = (char) (0x769c ^ 0x76bc);
        sepChars[2] = (char) (sepChars[1] ^ 0);
        sepChars[0] = (char) (sepChars[1] ^ 0);
        String sep = new String(sepChars).intern();
        // Starts empty; if both format and number are null or empty, this empty string is returned
        // unchanged.
        String result = new String(new char[] {  }).intern();
        // The format is used only when it is non-null and non-empty; an empty format also adds no
        // separator.
        if (format != null && format.length() > 0) {
            StringBuilder sb = new StringBuilder(result);
            // The builder is seeded with the current result and receives the format, and concat
            // then places sep after it. Example: format "X" alone gives X followed by sep.
            result = StringUtils2.concat(ViewUtils2.appendString(this.accountStatementFormat, sb), sep);
        }
        // The number follows the same rule and lands after whatever the format step produced, so
        // format "X" and number "7" give X, sep, 7, sep.
        String number = this.accountStatementNumber;
        if (number != null && number.length() > 0) {
            // Here the builder comes from StringBuilderFactory seeded with result, so the format
            // part is kept in front of the number.
            StringBuilder sb = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.accountStatementNumber, sb), sep);
        }
        return result;
    }
}
