/*
 * Extends the debit DTO with scheduling data: an execution date, an order identification, a
 * descriptor string and two Boolean flags for change and delete permission. Both constructors set
 * the inherited className; the one taking an AccountDto also stores it as the remitter account.
 * toString renders only the date, descriptor and order identification, in that order, and leaves
 * the flags and inherited fields out.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaScheduledDebitDto extends SepaDebitDto {
    /**
     * Boolean wrappers, so each flag can be true, false or null when the JSON did not carry it;
     * callers that unbox them must handle null.
     */
    protected Boolean changeAllowed;
    protected Boolean deleteAllowed;
    protected DateTimeDto executionDate = null;
    protected String orderIdentification;
    protected String sepaDescriptor;

    /**
     * Builds className by chained XOR over a 21-char array, each char taken from one set earlier,
     * then interns it.
     */
    public SepaScheduledDebitDto() {
        char[] cs = new char[21];
        cs[20] = (char) (0xffffeeee ^ 0xffffee81);
        cs[8] = (char) (cs[20] ^ 0xb);
        cs[0] = (char) (cs[20] ^ 0x3c);
        cs[11] = (char) (cs[8] ^ 1);
        cs[10] = (char) (cs[11] ^ 9);
        cs[6] = (char) (cs[20] ^ 7);
        cs[4] = (char) (cs[11] ^ 0x36);
        cs[7] = (char) (cs[0] ^ 0x36);
        cs[14] = (char) (cs[8] ^ 1);
        cs[2] = (char) (cs[14] ^ 0x15);
        cs[15] = (char) (cs[2] ^ 0x12);
        cs[18] = (char) (cs[8] ^ 0x20);
        cs[16] = (char) (cs[7] ^ 0xc);
        cs[19] = (char) (cs[14] ^ 0x11);
        cs[9] = (char) (cs[8] ^ 0x11);
        cs[12] = (char) (cs[0] ^ 0x37);
        cs[17] = (char) (cs[0] ^ 0x27);
        cs[3] = (char) (cs[19] ^ 0x15);
        cs[13] = (char) (cs[15] ^ 0x26);
        cs[5] = (char) (cs[18] ^ 0x27);
        cs[1] = (char) (cs[10] ^ 9);
        className = new String(cs).intern();
    }

    /**
     * Sets className by the same XOR chaining, then stores the given account in the inherited
     * remitterAccount field; a null argument is stored as is.
     */
    public SepaScheduledDebitDto(AccountDto accountconnection) {
        char[] cs = new char[21];
        cs[17] = (char) (0x3e51 ^ 0x3e25);
        cs[2] = (char) (cs[17] ^ 4);
        cs[5] = (char) (cs[2] ^ 0x13);
        cs[18] = (char) (cs[17] ^ 0x30);
        cs[16] = (char) (cs[17] ^ 0x1d);
        cs[8] = (char) (cs[16] ^ 0xd);
        cs[6] = (char) (cs[18] ^ 0x2c);
        cs[11] = (char) (cs[18] ^ 0x21);
        cs[9] = (char) (cs[11] ^ 0x10);
        cs[7] = (char) (cs[5] ^ 6);
        cs[15] = (char) (cs[17] ^ 0x16);
        cs[19] = (char) (cs[5] ^ 0x17);
        cs[20] = (char) (cs[19] ^ 0x1b);
        cs[1] = (char) (cs[20] ^ 0xa);
        cs[4] = (char) (cs[1] ^ 0x36);
        cs[0] = (char) (cs[4] ^ 0);
        cs[14] = (char) (cs[9] ^ 0x10);
        cs[12] = (char) (cs[14] ^ 1);
        cs[10] = (char) (cs[6] ^ 4);
        cs[13] = (char) (cs[15] ^ 0x26);
        cs[3] = (char) (cs[5] ^ 2);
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
        // Three equal separator chars, since the second and third are the first XORed with zero;
        // the string is rebuilt and interned on every call.
        char[] separatorChars = new char[3];
        separatorChars[0] = (char) (0xfffffd5e ^ 0xfffffd7e);
        separatorChars[1] = (char) (separatorChars[0] ^ 0);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        final String SEPARATOR = new String(separatorChars).intern();
        String ret = "";
        // The date is added when not null, while descriptor and order identification are added
        // only when non-null and non-empty. With a date and an order identification but an empty
        // descriptor, the text holds the date, then the identification, each joined with the
        // separator.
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
