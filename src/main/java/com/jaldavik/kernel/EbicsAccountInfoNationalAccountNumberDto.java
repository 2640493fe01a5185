/*
 * Holds a national account number together with a format value, as a Jackson-bound bean listed by
 * EbicsAccountInfoDto. The constructor assigns the inherited className. Getters and setters pass
 * the two strings through unchanged. toString concatenates the number and then the format, in that
 * order. Each part is added only when non-null and non-empty, and each is followed by the same
 * three-character separator, so the result is empty when both are missing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Properties not declared here are ignored during JSON binding, so extra fields in the payload do
 * not cause a failure.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class EbicsAccountInfoNationalAccountNumberDto extends DtoBase {
    protected String nationalAccountNumber;
    protected String nationalAccountNumberFormat;

    public EbicsAccountInfoNationalAccountNumberDto() {
        super();
        // class name is assembled at runtime from an encoded character table
        char[] chars = new char[40];
        // This entry is the chain's root: slot 28 derives from it, and the later slots derive from
        // entries set before them, so the statement order must be kept.
        chars[1] = (char) (0xffffaede ^ 0xffffaebc);
        chars[28] = (char) (chars[1] ^ 0x17);
        chars[0] = (char) (chars[28] ^ 0x30);
        chars[5] = (char) (chars[28] ^ 0x34);
        chars[29] = (char) (chars[1] ^ 0xc);
        chars[10] = (char) (chars[0] ^ 0x2b);
        chars[7] = (char) (chars[1] ^ 1);
        chars[12] = (char) (chars[5] ^ 8);
        chars[3] = (char) (chars[12] ^ 0x2a);
        chars[11] = (char) (chars[1] ^ 0x16);
        chars[34] = (char) (chars[28] ^ 0x17);
        chars[6] = (char) (chars[1] ^ 1);
        chars[15] = (char) (chars[5] ^ 0x2e);
        chars[4] = (char) (chars[7] ^ 0x10);
        chars[17] = (char) (chars[1] ^ 3);
        chars[38] = (char) (chars[10] ^ 0x1a);
        chars[13] = (char) (chars[5] ^ 0x2f);
        chars[14] = (char) (chars[38] ^ 0x12);
        chars[16] = (char) (chars[15] ^ 0x21);
        chars[23] = (char) (chars[38] ^ 0x18);
        chars[32] = (char) (chars[12] ^ 0x3c);
        chars[37] = (char) (chars[12] ^ 0xd);
        chars[35] = (char) (chars[11] ^ 0x11);
        chars[26] = (char) (chars[14] ^ 5);
        chars[9] = (char) (chars[14] ^ 0x13);
        chars[24] = (char) (chars[29] ^ 0x2f);
        chars[2] = (char) (chars[13] ^ 7);
        chars[8] = (char) (chars[34] ^ 0xd);
        chars[39] = (char) (chars[28] ^ 0x1a);
        chars[18] = (char) (chars[23] ^ 0x18);
        chars[27] = (char) (chars[26] ^ 0xc);
        chars[22] = (char) (chars[15] ^ 0xe);
        chars[36] = (char) (chars[2] ^ 0x1b);
        chars[21] = (char) (chars[24] ^ 0x2f);
        chars[25] = (char) (chars[15] ^ 0xc);
        chars[31] = (char) (chars[7] ^ 0x2d);
        chars[33] = (char) (chars[12] ^ 0x24);
        chars[20] = (char) (chars[31] ^ 0x21);
        chars[19] = (char) (chars[32] ^ 0x1c);
        chars[30] = (char) (chars[15] ^ 0x1b);
        // Interning gives all instances one shared String object as their className.
        this.className = new String(chars).intern();
    }

    public String getNationalAccountNumber() {
        return this.nationalAccountNumber;
    }

    public String getNationalAccountNumberFormat() {
        return this.nationalAccountNumberFormat;
    }

    public void setNationalAccountNumber(String nationalAccountNumberArg) {
        this.nationalAccountNumber = nationalAccountNumberArg;
    }

    public void setNationalAccountNumberFormat(String nationalAccountNumberFormatArg) {
        this.nationalAccountNumberFormat = nationalAccountNumberFormatArg;
    }

    @Override
    public String toString() {
        char[] separatorChars = new char[3];
        // Slots 1 and 2 repeat slot 0 by XOR with 0, so the separator is one character three
        // times.
        separatorChars[0] = (char) (0x2ed8 ^ 0x2ef8);
        separatorChars[1] = (char) (separatorChars[0] ^ 0);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        String separator = new String(separatorChars).intern();
        // An empty start means a DTO with both strings null or empty yields the empty string.
        String result = (new String(new char[0])).intern();
        String rawStringVal = this.nationalAccountNumber;
        // Requiring a non-zero length stops an empty number from producing a lone separator.
        if((rawStringVal != null) && (rawStringVal.length() > 0)) {
            // The builder starts from the empty result, so ViewUtils2 receives only the number's
            // text here.
            StringBuilder stringbuilder = new StringBuilder(result);
            String stringval = ViewUtils2.appendString(this.nationalAccountNumber, stringbuilder);
            result = StringUtils2.concat(stringval, separator);
        }
        rawStringVal = this.nationalAccountNumberFormat;
        // Seeding the builder with result carries the number and its separator into this step, so
        // the format text lands after them.
        if((rawStringVal != null) && (rawStringVal.length() > 0)) {
            StringBuilder stringbuilder = StringBuilderFactory.create(result);
            String stringval1 = ViewUtils2.appendString(this.nationalAccountNumberFormat, stringbuilder);
            result = StringUtils2.concat(stringval1, separator);
        }
        // When only the format is set, the result starts with the format, because the first branch
        // was skipped.
        return result;
    }
}
