/*
 * Holds a bank code, a flag marking it international and a bank code prefix, as a Jackson-bound
 * bean collected by EbicsAccountInfoDto. The constructor fills the inherited className. Setters
 * store values unchanged. toString builds text in two guarded steps: the bank code first, then the
 * prefix. Each step adds the field's text plus a shared separator only when the field is non-null
 * and non-empty. The international flag plays no part in the output.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Extra JSON properties are ignored on deserialization, so only bankCode, bankCodeInternational
 * and bankCodePrefix are bound, through their setters.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class EbicsAccountInfoBankCodeDto extends DtoBase {
    protected String bankCode;
    protected boolean bankCodeInternational;
    protected String bankCodePrefix;

    public EbicsAccountInfoBankCodeDto() {
        super();
        // class name is assembled at runtime from an encoded character table
        char[] chars = new char[27];
        // Every entry after this one derives from an entry already filled, so the order of these
        // assignments cannot change without altering the resulting name.
        chars[5] = (char) (0x1b93 ^ 0x1bd2);
        chars[4] = (char) (chars[5] ^ 0x32);
        chars[3] = (char) (chars[5] ^ 0x22);
        chars[26] = (char) (chars[3] ^ 0xc);
        chars[15] = (char) (chars[3] ^ 0xc);
        chars[17] = (char) (chars[3] ^ 2);
        chars[16] = (char) (chars[17] ^ 0x23);
        chars[13] = (char) (chars[5] ^ 0x2f);
        chars[22] = (char) (chars[26] ^ 0xb);
        chars[0] = (char) (chars[13] ^ 0x2b);
        chars[21] = (char) (chars[0] ^ 0x2a);
        chars[11] = (char) (chars[21] ^ 0x1b);
        chars[8] = (char) (chars[4] ^ 0x1c);
        chars[25] = (char) (chars[17] ^ 0x15);
        chars[24] = (char) (chars[11] ^ 0x30);
        chars[14] = (char) (chars[17] ^ 7);
        chars[20] = (char) (chars[25] ^ 0x37);
        chars[19] = (char) (chars[11] ^ 0x1f);
        chars[23] = (char) (chars[24] ^ 0x21);
        chars[1] = (char) (chars[0] ^ 0x27);
        chars[7] = (char) (chars[20] ^ 0x20);
        chars[9] = (char) (chars[22] ^ 0x11);
        chars[10] = (char) (chars[14] ^ 8);
        chars[12] = (char) (chars[21] ^ 0x26);
        chars[2] = (char) (chars[14] ^ 0xf);
        chars[18] = (char) (chars[1] ^ 0xc);
        chars[6] = (char) (chars[17] ^ 2);
        this.className = new String(chars).intern();
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public boolean getBankCodeInternational() {
        return this.bankCodeInternational;
    }

    public String getBankCodePrefix() {
        return this.bankCodePrefix;
    }

    public void setBankCode(String bankCodeArg) {
        this.bankCode = bankCodeArg;
    }

    public void setBankCodeInternational(boolean bankCodeInternationalArg) {
        this.bankCodeInternational = bankCodeInternationalArg;
    }

    public void setBankCodePrefix(String bankCodePrefixArg) {
        this.bankCodePrefix = bankCodePrefixArg;
    }

    @Override
    public String toString() {
        // The separator is built once per call, and both field steps below reuse it.
        char[] separatorChars = new char[3];
        // Slots 0 and 1 XOR slot 2 with 0, so all three characters are identical.
        separatorChars[2] = (char) (0xffffbb0d ^ 0xffffbb2d);
        separatorChars[0] = (char) (separatorChars[2] ^ 0);
        separatorChars[1] = (char) (separatorChars[0] ^ 0);
        String separator = new String(separatorChars).intern();
        // With both fields null or empty, neither branch runs and this empty string is returned.
        String result = (new String(new char[0])).intern();
        String rawStringVal = this.bankCode;
        // The length check skips empty strings, so a blank bank code adds no stray separator.
        if((rawStringVal != null) && (rawStringVal.length() > 0)) {
            StringBuilder stringbuilder = new StringBuilder(result);
            String stringval = ViewUtils2.appendString(this.bankCode, stringbuilder);
            result = StringUtils2.concat(stringval, separator);
        }
        rawStringVal = this.bankCodePrefix;
        if((rawStringVal != null) && (rawStringVal.length() > 0)) {
            // Unlike the first step, the builder is seeded with the current result. The prefix is
            // therefore handled after any bank code text, giving an order of bank code, separator,
            // prefix, separator.
            StringBuilder stringbuilder = StringBuilderFactory.create(result);
            String stringval1 = ViewUtils2.appendString(this.bankCodePrefix, stringbuilder);
            result = StringUtils2.concat(stringval1, separator);
        }
        // Only the prefix may appear in the result, when bankCode is null or empty.
        return result;
    }
}
