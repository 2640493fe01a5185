/*
 * Wraps the transaction content of an account statement as a BinaryDataDto in a Jackson-mapped
 * object with one getter and setter. The constructor clears that reference and fills the inherited
 * className with a string assembled character by character. toString returns the empty string
 * unless the content is present.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountStatementPdfDto extends DtoBase {
    /**
     * Single payload field; it may hold null, and toString checks for that.
     */
    protected com.jaldavik.kernel.BinaryDataDto accountTransactions;


    public AccountStatementPdfDto() {

        this.accountTransactions = null;

        // Each entry after the first is XOR of an entry already assigned, so the assignment order
        // is required.
        char[] nameChars = new char[22];
        nameChars[5] = (char) (0x5f89 ^ 0x5fe7);
        nameChars[14] = (char) (nameChars[5] ^ 0);
        nameChars[17] = (char) (nameChars[5] ^ 0xa);
        nameChars[7] = (char) (nameChars[17] ^ 0x37);
        nameChars[15] = (char) (nameChars[14] ^ 0x1a);
        nameChars[12] = (char) (nameChars[7] ^ 0x3e);
        nameChars[19] = (char) (nameChars[14] ^ 0x2a);
        nameChars[18] = (char) (nameChars[14] ^ 8);
        nameChars[11] = (char) (nameChars[12] ^ 8);
        nameChars[0] = (char) (nameChars[17] ^ 0x25);
        nameChars[3] = (char) (nameChars[18] ^ 9);
        nameChars[20] = (char) (nameChars[5] ^ 0x1a);
        nameChars[10] = (char) (nameChars[14] ^ 0x1a);
        nameChars[16] = (char) (nameChars[7] ^ 3);
        nameChars[4] = (char) (nameChars[14] ^ 0x1b);
        nameChars[21] = (char) (nameChars[15] ^ 0x1b);
        nameChars[1] = (char) (nameChars[5] ^ 0xd);
        nameChars[13] = (char) (nameChars[14] ^ 0xb);
        nameChars[8] = (char) (nameChars[21] ^ 0x1b);
        nameChars[6] = (char) (nameChars[13] ^ 0x11);
        nameChars[2] = (char) (nameChars[14] ^ 0xd);
        nameChars[9] = (char) (nameChars[21] ^ 0xe);
        this.className = new java.lang.String(nameChars).intern();
    }


    public com.jaldavik.kernel.BinaryDataDto getAccountTransactions() {
        return this.accountTransactions;
    }


    public void setAccountTransactions(final com.jaldavik.kernel.BinaryDataDto accountTransactions) {
        this.accountTransactions = accountTransactions;
    }


    /**
     * With content present, the result is the content's own toString followed by the delimiter;
     * otherwise it is the empty string.
     */
    @java.lang.Override
    public java.lang.String toString() {
        java.lang.String res = (new java.lang.String(new char[0])).intern();

        if (this.accountTransactions != null) {
            java.lang.String text = new java.lang.StringBuilder(res).append(this.accountTransactions.toString()).toString();
            // The delimiter is built only inside the branch, since nothing else uses it; both
            // other entries are XOR 0 copies of the computed one.
            char[] delimChars = new char[3];
            delimChars[1] = (char) (0xb2b ^ 0xb0b);
            delimChars[0] = (char) (delimChars[1] ^ 0);
            delimChars[2] = (char) (delimChars[1] ^ 0);
            res = app.core.StringUtils2.concat(text, new java.lang.String(delimChars).intern());
        }

        return res;
    }
}
