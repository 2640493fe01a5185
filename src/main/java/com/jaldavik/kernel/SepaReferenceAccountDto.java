/*
 * Holds one reference account record as a Jackson-readable DTO: a linked AccountDto, an account
 * kind, a product description and two receiver name lines, each set and read through plain
 * accessors. The constructor fills the inherited className field, and toString builds a display
 * line from whichever fields hold values, in a fixed order.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringHelpers;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped on reading rather than causing a failure, so extra fields
 * from the sender do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaReferenceAccountDto extends DtoBase {
    /**
     * Explicitly null until set; toString checks this field only for null, not for its content.
     */
    protected AccountDto accountConnection = null;
    protected String accountKind;
    protected String productDescription;
    protected String receiverName1;
    protected String receiverName2;

    /**
     * Builds the inherited className value one char at a time, each char derived by XOR from one
     * set earlier, so the order of the assignments matters: a char must be set before it serves as
     * a source. The result is interned, so equal names share one String instance.
     */
    public SepaReferenceAccountDto() {
        char[] cs = new char[23];
        cs[14] = (char) (0x6d3e ^ 0x6d5d);
        cs[20] = (char) (cs[14] ^ 0x27);
        cs[10] = (char) (cs[14] ^ 0xd);
        cs[17] = (char) (cs[10] ^ 0x1b);
        cs[22] = (char) (cs[20] ^ 0x2b);
        cs[21] = (char) (cs[10] ^ 0x1a);
        cs[9] = (char) (cs[21] ^ 0x11);
        cs[12] = (char) (cs[10] ^ 0xb);
        cs[5] = (char) (cs[20] ^ 0x21);
        cs[7] = (char) (cs[12] ^ 0);
        cs[2] = (char) (cs[10] ^ 0x1e);
        cs[11] = (char) (cs[9] ^ 6);
        cs[1] = (char) (cs[7] ^ 0);
        cs[8] = (char) (cs[21] ^ 6);
        cs[0] = (char) (cs[21] ^ 0x27);
        cs[13] = (char) (cs[20] ^ 5);
        cs[6] = (char) (cs[13] ^ 0x27);
        cs[15] = (char) (cs[14] ^ 0);
        cs[18] = (char) (cs[17] ^ 0x1b);
        cs[19] = (char) (cs[20] ^ 0x30);
        cs[4] = (char) (cs[2] ^ 0x22);
        cs[3] = (char) (cs[4] ^ 0x33);
        cs[16] = (char) (cs[5] ^ 0xa);
        className = new String(cs).intern();
    }

    public AccountDto getAccountConnection() {
        return accountConnection;
    }

    public String getAccountKind() {
        return accountKind;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getReceiverName1() {
        return receiverName1;
    }

    public String getReceiverName2() {
        return receiverName2;
    }

    public void setAccountConnection(AccountDto accountconnection) {
        accountConnection = accountconnection;
    }

    public void setAccountKind(String accountkind) {
        accountKind = accountkind;
    }

    public void setProductDescription(String productdescription) {
        productDescription = productdescription;
    }

    public void setReceiverName1(String receivername1) {
        receiverName1 = receivername1;
    }

    public void setReceiverName2(String receivername2) {
        receiverName2 = receivername2;
    }

    @Override
    public String toString() {
        // The three-char separator is rebuilt on each call; the other two chars are the first one
        // XORed with zero, so all three are equal.
        char[] separatorChars = new char[3];
        separatorChars[0] = (char) (0xffffcd20 ^ 0xffffcd00);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        separatorChars[1] = (char) (separatorChars[2] ^ 0);
        final String SEPARATOR = new String(separatorChars).intern();
        String ret = "";
        // Fields are added in a fixed order: account, first and second receiver name, account
        // kind, then product description. Null or empty strings are skipped, so with only
        // receiverName1 and accountKind set, just those two blocks run, each joined with the
        // separator. With nothing set, the result is the empty string.
        if (accountConnection != null) {
            StringBuilder sb = new StringBuilder(ret);
            ret = StringUtils2.concat(StringHelpers.appendAccount(accountConnection, sb), SEPARATOR);
        }
        if (receiverName1 != null && receiverName1.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(ret);
            ret = StringUtils2.concat(ViewUtils2.appendString(receiverName1, sb), SEPARATOR);
        }
        if (receiverName2 != null && receiverName2.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(ret);
            ret = StringUtils2.concat(ViewUtils2.appendString(receiverName2, sb), SEPARATOR);
        }
        if (accountKind != null && accountKind.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(ret);
            ret = StringUtils2.concat(ViewUtils2.appendString(accountKind, sb), SEPARATOR);
        }
        if (productDescription != null && productDescription.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(ret);
            ret = StringUtils2.concat(ViewUtils2.appendString(productDescription, sb), SEPARATOR);
        }
        return ret;
    }

}
