/*
 * Task request for an account statement as a PDF, keyed by statement number and year, beside the
 * inherited access and account. The constructors set the inherited className, and the two-argument
 * one also stores access and account. toString reports only the number, followed by a
 * three-character separator. It returns an empty string when the number is null or empty, and the
 * year is not shown. Jackson ignores unknown JSON properties on read.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskAccountStatementPdf extends TaskKernel {
    protected String accountStatementNumber;
    /**
     * A primitive long that defaults to 0; no method here checks its range.
     */
    protected long accountStatementYear;
    /**
     * No-argument constructor for Jackson; number stays null and year 0 until set.
     */
    public TaskAccountStatementPdf() {
        // className is assembled character by character
        char[] cs = new char[23];
        cs[0] = (char) (0x29f3 ^ 0x29a7);
        cs[15] = (char) (cs[0] ^ 0x31);
        cs[6] = (char) (cs[0] ^ 0x37);
        cs[20] = (char) (cs[6] ^ 0x33);
        cs[12] = (char) (cs[6] ^ 0x17);
        cs[11] = (char) (cs[15] ^ 0x36);
        cs[9] = (char) (cs[11] ^ 0x3d);
        cs[21] = (char) (cs[0] ^ 0x30);
        cs[8] = (char) (cs[0] ^ 0x21);
        cs[22] = (char) (cs[0] ^ 0x32);
        cs[16] = (char) (cs[21] ^ 9);
        cs[7] = (char) (cs[8] ^ 0x1a);
        cs[5] = (char) (cs[22] ^ 5);
        cs[17] = (char) (cs[8] ^ 0x10);
        cs[13] = (char) (cs[22] ^ 7);
        cs[1] = (char) (cs[20] ^ 0x31);
        cs[18] = (char) (cs[5] ^ 0xd);
        cs[3] = (char) (cs[8] ^ 0x1e);
        cs[2] = (char) (cs[3] ^ 0x18);
        cs[19] = (char) (cs[13] ^ 0x15);
        cs[10] = (char) (cs[19] ^ 0);
        cs[4] = (char) (cs[9] ^ 0x2f);
        cs[14] = (char) (cs[8] ^ 1);
        className = new String(cs).intern();
    }
    /**
     * Stores access and account as passed, after className is set.
     */
    public TaskAccountStatementPdf(AccessDto access, AccountDto account) {
        // className is assembled character by character
        char[] cs = new char[23];
        cs[5] = (char) (0x6fcc ^ 0x6faf);
        cs[4] = (char) (cs[5] ^ 0x22);
        cs[17] = (char) (cs[4] ^ 0x24);
        cs[0] = (char) (cs[4] ^ 0x15);
        cs[1] = (char) (cs[0] ^ 0x35);
        cs[2] = (char) (cs[17] ^ 0x16);
        cs[19] = (char) (cs[2] ^ 7);
        cs[18] = (char) (cs[19] ^ 0x1a);
        cs[20] = (char) (cs[5] ^ 0x33);
        cs[13] = (char) (cs[20] ^ 0x31);
        cs[10] = (char) (cs[4] ^ 0x35);
        cs[14] = (char) (cs[5] ^ 0x17);
        cs[16] = (char) (cs[4] ^ 0x2c);
        cs[9] = (char) (cs[0] ^ 0x3a);
        cs[3] = (char) (cs[13] ^ 0xa);
        cs[12] = (char) (cs[17] ^ 0x11);
        cs[22] = (char) (cs[1] ^ 7);
        cs[8] = (char) (cs[19] ^ 1);
        cs[7] = (char) (cs[0] ^ 0x3b);
        cs[15] = (char) (cs[3] ^ 0xe);
        cs[11] = (char) (cs[3] ^ 0x38);
        cs[21] = (char) (cs[17] ^ 1);
        cs[6] = (char) (cs[1] ^ 2);
        className = new String(cs).intern();
        this.access = access;
        this.account = account;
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
        String number = this.accountStatementNumber;
        // Empty start; it is returned as is when there is no usable number.
        String result = new String(new char[] {  }).intern();
        // Null and empty numbers are both skipped, so neither yields a lone separator.
        if (number != null && number.length() > 0) {
            StringBuilder sb = new StringBuilder(result);
            String appended = ViewUtils2.appendString(this.accountStatementNumber, sb);
            // The separator is built only inside this branch, and its three slots hold one
            // repeated character because two are XORed with 0.
            char[] sepChars = new char[3];
            sepChars[1] = (char) (0xffffa0e0 ^ 0xffffa0c0);
            sepChars[0] = (char) (sepChars[1] ^ 0);
            sepChars[2] = (char) (sepChars[1] ^ 0);
            // The result is the appended number followed by the separator; for number "7", that is
            // 7 then sep.
            result = StringUtils2.concat(appended, new String(sepChars).intern());
        }
        return result;
    }
}
