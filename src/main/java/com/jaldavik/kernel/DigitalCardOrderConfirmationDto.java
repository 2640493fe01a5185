/*
 * Holds two text values, sir and registrationCode, as a Jackson-filled object that ignores unknown
 * JSON properties. The constructor sets the inherited className to a 31-character name assembled
 * at run time. toString builds a summary from whichever of the two fields is non-empty, and it
 * always places sir before registrationCode.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DigitalCardOrderConfirmationDto
        extends DtoBase {

    protected String registrationCode;
    protected String sir;

    /**
     * All 31 characters derive from chars[9], either directly or through characters already
     * derived from it. Each assignment must therefore follow the ones it reads, or it would read a
     * zero char.
     */
    public DigitalCardOrderConfirmationDto() {
        char[] chars = new char[31];
        chars[9] = (char) (0xfffff10f ^ 0xfffff17d);
        chars[20] = (char) (chars[9] ^ 0x1b);
        chars[10] = (char) (chars[20] ^ 0xd);
        chars[3] = (char) (chars[10] ^ 0xd);
        chars[15] = (char) (chars[9] ^ 0);
        chars[14] = (char) (chars[15] ^ 0x17);
        chars[5] = (char) (chars[14] ^ 4);
        chars[23] = (char) (chars[3] ^ 8);
        chars[21] = (char) (chars[20] ^ 0x1b);
        chars[11] = (char) (chars[15] ^ 0x3d);
        chars[25] = (char) (chars[20] ^ 0);
        chars[30] = (char) (chars[9] ^ 0x1d);
        chars[19] = (char) (chars[11] ^ 0x29);
        chars[17] = (char) (chars[9] ^ 0x1d);
        chars[12] = (char) (chars[14] ^ 0x17);
        chars[29] = (char) (chars[20] ^ 0x1d);
        chars[16] = (char) (chars[9] ^ 0x31);
        chars[0] = (char) (chars[12] ^ 0x36);
        chars[28] = (char) (chars[11] ^ 0xb);
        chars[18] = (char) (chars[0] ^ 0x2a);
        chars[1] = (char) (chars[10] ^ 0xd);
        chars[2] = (char) (chars[0] ^ 0x23);
        chars[7] = (char) (chars[5] ^ 0x22);
        chars[27] = (char) (chars[21] ^ 0x1c);
        chars[24] = (char) (chars[30] ^ 0x1b);
        chars[22] = (char) (chars[17] ^ 2);
        chars[4] = (char) (chars[5] ^ 0x15);
        chars[26] = (char) (chars[27] ^ 1);
        chars[13] = (char) (chars[20] ^ 0xd);
        chars[8] = (char) (chars[27] ^ 0xf);
        chars[6] = (char) (chars[5] ^ 0xd);
        // intern makes every instance share one pooled name String in the inherited className.
        className = new String(chars).intern();
    }

    public String getRegistrationCode() {

        return registrationCode;
    }

    public String getSir() {

        return sir;
    }

    public void setRegistrationCode(
            String value) {

        registrationCode = value;
    }

    public void setSir(
            String value) {

        sir = value;
    }

    // Joins every non-empty text field, each followed by the separator.
    @Override
    public String toString() {

        // sir is tested first, so when both fields are set, its text comes before registrationCode
        // in the result.
        String sCache = this.sir;

        String sinsert;
        {

            // The second and third slots copy chars[1] through an XOR with 0, so the separator is
            // one character repeated three times.
            char[] chars = new char[3];
            chars[1] = (char) (0xffffe857 ^ 0xffffe877);
            chars[0] = (char) (chars[1] ^ 0);
            chars[2] = (char) (chars[0] ^ 0);
            sinsert = new String(chars).intern();
        }

        String sRet;
        {

            // Starting from "" means that when both fields are null or empty, the method returns
            // "" rather than null.
            char[] chars = new char[0];
            sRet = new String(chars).intern();
        }

        // For example, if sir is null and registrationCode is "X", this block is skipped. The
        // result is then built from the empty start and the registrationCode block alone.
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.sir, stringBuilder), sinsert);
        }

        sCache = this.registrationCode;
        // This block extends whatever sRet holds at this point, whether that is "" or the text
        // from sir, and the result replaces sRet.
        if (sCache != null && sCache.length() > 0) {
            StringBuilder stringBuilder = StringBuilderFactory.create(sRet);
            sRet = StringUtils.sFormatConc(ViewUtils2.appendString(this.registrationCode, stringBuilder), sinsert);
        }

        // sRet is returned as built by the two blocks, with no trimming.
        return sRet;
    }
}
