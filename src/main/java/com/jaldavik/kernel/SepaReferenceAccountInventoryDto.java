/*
 * Groups a list of reference-account DTOs with one separate AccountDto under the international
 * name, for Jackson reading with unknown properties ignored. The constructor sets the inherited
 * className, accessors expose both fields, and toString shows only the international account.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelpers;
import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaReferenceAccountInventoryDto extends DtoBase {
    protected AccountDto accountConnectionInternational = null;
    /**
     * Starts as an empty list, so a freshly built object returns null here only after the setter
     * is given null.
     */
    protected List<SepaReferenceAccountDto> sepaReferenceAccounts = new ArrayList<SepaReferenceAccountDto>();

    /**
     * Derives each char of className from an earlier one by XOR, so reordering the assignments
     * would read chars that are still zero; the interned result is shared by equal strings.
     */
    public SepaReferenceAccountInventoryDto() {
        char[] cs = new char[32];
        cs[15] = (char) (0x5c3a ^ 0x5c59);
        cs[7] = (char) (cs[15] ^ 6);
        cs[30] = (char) (cs[7] ^ 0x11);
        cs[16] = (char) (cs[7] ^ 0xa);
        cs[20] = (char) (cs[15] ^ 0x2a);
        cs[19] = (char) (cs[7] ^ 0x11);
        cs[12] = (char) (cs[19] ^ 0x11);
        cs[5] = (char) (cs[20] ^ 0x2c);
        cs[1] = (char) (cs[5] ^ 0);
        cs[31] = (char) (cs[30] ^ 0x1b);
        cs[4] = (char) (cs[15] ^ 0x31);
        cs[25] = (char) (cs[4] ^ 0x26);
        cs[8] = (char) (cs[31] ^ 0x1d);
        cs[18] = (char) (cs[30] ^ 0x1a);
        cs[9] = (char) (cs[18] ^ 0xb);
        cs[28] = (char) (cs[25] ^ 0xd);
        cs[2] = (char) (cs[9] ^ 0x15);
        cs[3] = (char) (cs[19] ^ 0x15);
        cs[22] = (char) (cs[25] ^ 2);
        cs[14] = (char) (cs[3] ^ 2);
        cs[29] = (char) (cs[15] ^ 0x27);
        cs[13] = (char) (cs[9] ^ 0x24);
        cs[10] = (char) (cs[19] ^ 0x1a);
        cs[27] = (char) (cs[5] ^ 0x17);
        cs[17] = (char) (cs[19] ^ 1);
        cs[6] = (char) (cs[16] ^ 9);
        cs[0] = (char) (cs[15] ^ 0x30);
        cs[23] = (char) (cs[9] ^ 0);
        cs[24] = (char) (cs[10] ^ 0);
        cs[26] = (char) (cs[9] ^ 0xa);
        cs[21] = (char) (cs[13] ^ 0x2f);
        cs[11] = (char) (cs[7] ^ 6);
        className = new String(cs).intern();
    }

    public AccountDto getAccountConnectionInternational() {
        return accountConnectionInternational;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this DTO.
     */
    public List<SepaReferenceAccountDto> getSepaReferenceAccounts() {
        return sepaReferenceAccounts;
    }

    public void setAccountConnectionInternational(AccountDto accountconnectioninternational) {
        accountConnectionInternational = accountconnectioninternational;
    }

    public void setSepaReferenceAccounts(
            List<SepaReferenceAccountDto> separeferenceaccounts) {
        // Replaces the list reference outright; entries of the previous list are not carried over.
        sepaReferenceAccounts = separeferenceaccounts;
    }

    /**
     * Only the international account appears in the text; the list entries are left out, and when
     * the account is null the result is the empty string.
     */
    @Override
    public String toString() {
        String ret = "";
        if (accountConnectionInternational != null) {

            StringBuilder sb = new StringBuilder(ret);
            char[] separatorChars = new char[3];
            separatorChars[0] = (char) (0x74ea ^ 0x74ca);
            separatorChars[1] = (char) (separatorChars[0] ^ 0);
            separatorChars[2] = (char) (separatorChars[0] ^ 0);
            ret = StringUtils2.concat(
                    StringHelpers.appendAccount(accountConnectionInternational, sb),
                    new String(separatorChars).intern());
        }
        return ret;
    }

}
