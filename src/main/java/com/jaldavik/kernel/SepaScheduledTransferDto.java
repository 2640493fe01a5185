/*
 * Adds scheduling data to the transfer DTO: an execution date, an order identification, a
 * descriptor and Boolean change and delete flags. The no-argument constructor only sets the
 * inherited className, while the AccountDto constructor also stores that account as the remitter
 * account. toString joins the non-empty date, descriptor and order identification in that fixed
 * order, and skips the flags and everything inherited.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaScheduledTransferDto extends SepaTransferDto {
    /**
     * Nullable Boolean wrappers give three states; null means the value was not set, and unboxing
     * it without a check throws NullPointerException.
     */
    protected Boolean changeAllowed;
    protected Boolean deleteAllowed;
    /**
     * Null until set; toString tests only this field for null before formatting the date.
     */
    protected DateTimeDto executionDate = null;
    protected String orderIdentification;
    protected String sepaDescriptor;

    /**
     * Fills a 24-char array in which each char is an XOR of an earlier one, starting from one
     * constant pair, so every source index must already be set; the interned string becomes
     * className.
     */
    public SepaScheduledTransferDto() {
        char[] cs = new char[24];
        cs[20] = (char) (0xffffb6c3 ^ 0xffffb6b1);
        cs[12] = (char) (cs[20] ^ 0x16);
        cs[16] = (char) (cs[12] ^ 0xa);
        cs[14] = (char) (cs[16] ^ 0x1c);
        cs[6] = (char) (cs[16] ^ 6);
        cs[13] = (char) (cs[6] ^ 0x3c);
        cs[9] = (char) (cs[12] ^ 0x11);
        cs[3] = (char) (cs[9] ^ 0x14);
        cs[7] = (char) (cs[9] ^ 0x10);
        cs[22] = (char) (cs[14] ^ 6);
        cs[23] = (char) (cs[13] ^ 0x3b);
        cs[17] = (char) (cs[12] ^ 0x17);
        cs[1] = (char) (cs[17] ^ 0x16);
        cs[2] = (char) (cs[20] ^ 2);
        cs[5] = (char) (cs[14] ^ 0x11);
        cs[8] = (char) (cs[13] ^ 0x30);
        cs[19] = (char) (cs[7] ^ 0);
        cs[10] = (char) (cs[22] ^ 0x18);
        cs[15] = (char) (cs[6] ^ 9);
        cs[21] = (char) (cs[23] ^ 0x2b);
        cs[18] = (char) (cs[21] ^ 0x22);
        cs[4] = (char) (cs[12] ^ 0x37);
        cs[11] = (char) (cs[5] ^ 6);
        cs[0] = (char) (cs[18] ^ 0x35);
        className = new String(cs).intern();
    }

    /**
     * className is set first by the same kind of XOR chain, then the given account, possibly null,
     * goes into the inherited remitterAccount field.
     */
    public SepaScheduledTransferDto(AccountDto accountconnection) {
        char[] cs = new char[24];
        cs[13] = (char) (0x49b3 ^ 0x49e7);
        cs[1] = (char) (cs[13] ^ 0x31);
        cs[14] = (char) (cs[13] ^ 0x26);
        cs[11] = (char) (cs[13] ^ 0x31);
        cs[3] = (char) (cs[11] ^ 4);
        cs[4] = (char) (cs[3] ^ 0x32);
        cs[15] = (char) (cs[13] ^ 0x35);
        cs[0] = (char) (cs[4] ^ 0);
        cs[8] = (char) (cs[11] ^ 1);
        cs[9] = (char) (cs[11] ^ 0x10);
        cs[16] = (char) (cs[1] ^ 0xb);
        cs[5] = (char) (cs[11] ^ 6);
        cs[18] = (char) (cs[5] ^ 5);
        cs[6] = (char) (cs[9] ^ 0x1d);
        cs[2] = (char) (cs[6] ^ 0x18);
        cs[22] = (char) (cs[9] ^ 1);
        cs[7] = (char) (cs[16] ^ 0xb);
        cs[10] = (char) (cs[5] ^ 0xf);
        cs[20] = (char) (cs[16] ^ 0x1c);
        cs[21] = (char) (cs[0] ^ 0x17);
        cs[12] = (char) (cs[13] ^ 0x30);
        cs[23] = (char) (cs[18] ^ 9);
        cs[19] = (char) (cs[12] ^ 1);
        cs[17] = (char) (cs[3] ^ 0x12);
        className = new String(cs).intern();
        remitterAccount = accountconnection;
    }

    public Boolean getChangeAllowed() {
        return changeAllowed;
    }

    public Boolean getDeleteAllowed() {
        return deleteAllowed;
    }

    public DateTimeDto getExecutionDate() {
        return executionDate;
    }

    public String getOrderIdentification() {
        return orderIdentification;
    }

    public String getSepaDescriptor() {
        return sepaDescriptor;
    }

    public void setChangeAllowed(Boolean changeallowed) {
        changeAllowed = changeallowed;
    }

    public void setDeleteAllowed(Boolean deleteallowed) {
        deleteAllowed = deleteallowed;
    }

    public void setExecutionDate(DateTimeDto executiondate) {
        executionDate = executiondate;
    }

    public void setOrderIdentification(String orderidentification) {
        orderIdentification = orderidentification;
    }

    public void setSepaDescriptor(String sepadescriptor) {
        sepaDescriptor = sepadescriptor;
    }
    
    @Override
    public String toString() {
        // Index 1 is set first and the other two copy it through XOR with zero, giving three equal
        // chars.
        char[] separatorChars = new char[3];
        separatorChars[1] = (char) (0x5a05 ^ 0x5a25);
        separatorChars[2] = (char) (separatorChars[1] ^ 0);
        separatorChars[0] = (char) (separatorChars[2] ^ 0);
        final String SEPARATOR = new String(separatorChars).intern();
        String ret = "";
        // Each present part is joined with the separator, and null or empty strings are skipped. A
        // DTO with only an execution date runs just this first block, and one with no date and
        // empty strings returns the empty string.
        if (executionDate != null) {
            StringBuilder sb = new StringBuilder(ret);
            ret = StringUtils2.concat(
                    Strings.appendDateTime(executionDate, sb), SEPARATOR);
        }
        if (sepaDescriptor != null && sepaDescriptor.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(ret);
            ret = StringUtils2.concat(ViewUtils2.appendString(sepaDescriptor, sb), SEPARATOR);
        }
        if (orderIdentification != null && orderIdentification.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(ret);
            ret = StringUtils2.concat(ViewUtils2.appendString(orderIdentification, sb), SEPARATOR);
        }
        return ret;
    }
}
