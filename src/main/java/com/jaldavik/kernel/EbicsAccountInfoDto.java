/*
 * Groups four lists of account-info entries: account numbers, national account numbers, bank codes
 * and national bank codes. Each list is bound from JSON through a setter and read back through a
 * getter. Each list starts as an empty ArrayList, so a fresh instance never hands out null lists
 * unless a setter is given null. Getters return the stored list itself, and setters keep the
 * passed reference, so changes through either are seen by the DTO. toString returns an empty
 * string regardless of the lists' contents.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON properties are skipped, so a payload need supply only the four list fields, and any
 * it omits keep their empty initial lists.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class EbicsAccountInfoDto extends DtoBase {
    /**
     * Initialising at declaration means deserialization leaves an empty list, not null, for any
     * absent field.
     */
    protected List<EbicsAccountInfoAccountNumberDto> accountInfoAccountNumbers = new ArrayList<EbicsAccountInfoAccountNumberDto>();
    protected List<EbicsAccountInfoNationalAccountNumberDto> accountInfoNationalAccountNumbers = new ArrayList<EbicsAccountInfoNationalAccountNumberDto>();
    protected List<EbicsAccountInfoBankCodeDto> accountInfoBankCodes = new ArrayList<EbicsAccountInfoBankCodeDto>();
    protected List<EbicsAccountInfoNationalBankCodeDto> accountInfoNationalBankCodes = new ArrayList<EbicsAccountInfoNationalBankCodeDto>();

    public EbicsAccountInfoDto() {
        super();
        // class name is assembled at runtime from an encoded character table
        char[] chars = new char[19];
        // The entries are derived in a chain where each one XORs an earlier entry, so reordering
        // these lines changes the assigned name.
        chars[10] = (char) (0xffffc25d ^ 0xffffc233);
        chars[3] = (char) (chars[10] ^ 0xd);
        chars[5] = (char) (chars[3] ^ 0x22);
        chars[12] = (char) (chars[5] ^ 8);
        chars[14] = (char) (chars[5] ^ 0x27);
        chars[18] = (char) (chars[3] ^ 0xc);
        chars[8] = (char) (chars[18] ^ 0);
        chars[13] = (char) (chars[3] ^ 0xd);
        chars[11] = (char) (chars[8] ^ 0x1b);
        chars[4] = (char) (chars[8] ^ 0x1c);
        chars[1] = (char) (chars[5] ^ 0x23);
        chars[7] = (char) (chars[11] ^ 0x17);
        chars[9] = (char) (chars[8] ^ 0x1a);
        chars[16] = (char) (chars[12] ^ 0xd);
        chars[0] = (char) (chars[10] ^ 0x2b);
        chars[17] = (char) (chars[13] ^ 0x1a);
        chars[15] = (char) (chars[7] ^ 0xc);
        chars[2] = (char) (chars[15] ^ 6);
        chars[6] = (char) (chars[0] ^ 0x26);
        this.className = new String(chars).intern();
    }

    /**
     * The list is returned without copying, so callers that add or remove entries modify this DTO
     * directly.
     */
    public List<EbicsAccountInfoAccountNumberDto> getAccountInfoAccountNumbers() {
        return this.accountInfoAccountNumbers;
    }

    public List<EbicsAccountInfoBankCodeDto> getAccountInfoBankCodes() {
        return this.accountInfoBankCodes;
    }

    public List<EbicsAccountInfoNationalAccountNumberDto> getAccountInfoNationalAccountNumbers() {
        return this.accountInfoNationalAccountNumbers;
    }

    public List<EbicsAccountInfoNationalBankCodeDto> getAccountInfoNationalBankCodes() {
        return this.accountInfoNationalBankCodes;
    }

    /**
     * Passing null here replaces the empty default, and later getter callers then receive null.
     */
    public void setAccountInfoAccountNumbers(List<EbicsAccountInfoAccountNumberDto> accountInfoAccountNumbersArg) {
        this.accountInfoAccountNumbers = accountInfoAccountNumbersArg;
    }

    public void setAccountInfoBankCodes(List<EbicsAccountInfoBankCodeDto> accountInfoBankCodesArg) {
        this.accountInfoBankCodes = accountInfoBankCodesArg;
    }

    public void setAccountInfoNationalAccountNumbers(List<EbicsAccountInfoNationalAccountNumberDto> accountInfoNationalAccountNumbersArg) {
        this.accountInfoNationalAccountNumbers = accountInfoNationalAccountNumbersArg;
    }

    public void setAccountInfoNationalBankCodes(List<EbicsAccountInfoNationalBankCodeDto> accountInfoNationalBankCodesArg) {
        this.accountInfoNationalBankCodes = accountInfoNationalBankCodesArg;
    }

    @Override
    public String toString() {
        // Nothing from the four lists is rendered; an instance with entries prints the same empty
        // string as an empty one.
        return (new String(new char[]{})).intern();
    }
}
