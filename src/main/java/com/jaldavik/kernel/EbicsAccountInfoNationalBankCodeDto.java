/*
 * Holds a national bank code and its format as a Jackson-bound bean that EbicsAccountInfoDto keeps
 * in a list. The constructor sets the inherited className. The accessors store and return the two
 * strings unchanged. toString chains two guarded steps, code then format. Each step adds the
 * field's text and a repeated three-character separator only when the field is non-null and
 * non-empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unrecognised JSON properties are dropped on deserialization, so only nationalBankCode and
 * nationalBankCodeFormat are set, through their setters.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class EbicsAccountInfoNationalBankCodeDto extends DtoBase {
    protected String nationalBankCode;
    protected String nationalBankCodeFormat;

    public EbicsAccountInfoNationalBankCodeDto() {
        super();
        // class name is assembled at runtime from an encoded character table
        char[] chars = new char[35];
        // Each following slot XORs a slot filled before it, so the assignments only work in this
        // sequence; swapping two can read an unset zero char.
        chars[30] = (char) (0xffff8415 ^ 0xffff8471);
        chars[28] = (char) (chars[30] ^ 0x27);
        chars[8] = (char) (chars[28] ^ 0x2c);
        chars[14] = (char) (chars[8] ^ 9);
        chars[34] = (char) (chars[14] ^ 9);
        chars[31] = (char) (chars[34] ^ 0xa);
        chars[5] = (char) (chars[28] ^ 2);
        chars[12] = (char) (chars[31] ^ 0x2c);
        chars[19] = (char) (chars[14] ^ 0xf);
        chars[18] = (char) (chars[19] ^ 0x1d);
        chars[29] = (char) (chars[19] ^ 6);
        chars[22] = (char) (chars[28] ^ 0x22);
        chars[27] = (char) (chars[8] ^ 4);
        chars[3] = (char) (chars[31] ^ 6);
        chars[33] = (char) (chars[27] ^ 0x1f);
        chars[10] = (char) (chars[8] ^ 1);
        chars[32] = (char) (chars[5] ^ 5);
        chars[1] = (char) (chars[5] ^ 0x23);
        chars[23] = (char) (chars[27] ^ 7);
        chars[7] = (char) (chars[32] ^ 0x27);
        chars[2] = (char) (chars[34] ^ 6);
        chars[6] = (char) (chars[5] ^ 0x22);
        chars[4] = (char) (chars[29] ^ 0x1c);
        chars[17] = (char) (chars[14] ^ 7);
        chars[11] = (char) (chars[8] ^ 0x1b);
        chars[26] = (char) (chars[28] ^ 0x2d);
        chars[9] = (char) (chars[19] ^ 0x1c);
        chars[0] = (char) (chars[7] ^ 0x26);
        chars[20] = (char) (chars[11] ^ 0x1b);
        chars[16] = (char) (chars[33] ^ 0x3a);
        chars[25] = (char) (chars[17] ^ 0);
        chars[13] = (char) (chars[19] ^ 7);
        chars[24] = (char) (chars[4] ^ 0x31);
        chars[15] = (char) (chars[6] ^ 0xc);
        chars[21] = (char) (chars[8] ^ 1);
        this.className = new String(chars).intern();
    }

    public String getNationalBankCode() {
        return this.nationalBankCode;
    }

    public String getNationalBankCodeFormat() {
        return this.nationalBankCodeFormat;
    }

    public void setNationalBankCode(String nationalBankCodeArg) {
        this.nationalBankCode = nationalBankCodeArg;
    }

    public void setNationalBankCodeFormat(String nationalBankCodeFormatArg) {
        this.nationalBankCodeFormat = nationalBankCodeFormatArg;
    }

    @Override
    public String toString() {
        char[] separatorChars = new char[3];
        // The second and third slots copy the first through an XOR with 0, so the separator
        // repeats one character.
        separatorChars[0] = (char) (0x235d ^ 0x237d);
        separatorChars[1] = (char) (separatorChars[0] ^ 0);
        separatorChars[2] = (char) (separatorChars[1] ^ 0);
        String separator = new String(separatorChars).intern();
        // This empty starting value is returned as is when both fields are null or empty.
        String result = (new String(new char[0])).intern();
        String rawStringVal = this.nationalBankCode;
        // Null and zero-length codes are both skipped, so neither produces a separator on its own.
        if((rawStringVal != null) && (rawStringVal.length() > 0)) {
            StringBuilder stringbuilder = new StringBuilder(result);
            String stringval = ViewUtils2.appendString(this.nationalBankCode, stringbuilder);
            result = StringUtils2.concat(stringval, separator);
        }
        rawStringVal = this.nationalBankCodeFormat;
        // The builder is created from the current result, so the format is appended after any code
        // text already gathered, preserving code-then-format order.
        if((rawStringVal != null) && (rawStringVal.length() > 0)) {
            StringBuilder stringbuilder = StringBuilderFactory.create(result);
            String stringval1 = ViewUtils2.appendString(this.nationalBankCodeFormat, stringbuilder);
            result = StringUtils2.concat(stringval1, separator);
        }
        // An example: with only the format set, the output is the format's text plus the
        // separator; with both set, the code and its separator come first.
        return result;
    }
}
