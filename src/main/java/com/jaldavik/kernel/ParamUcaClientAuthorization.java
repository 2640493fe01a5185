/*
 * Holds client-authorization parameters on top of ParamBase: a String safety class and a boolean
 * encryption flag, each with a plain getter and setter. The constructor sets the inherited
 * className to a fixed interned string. toString reports only the safety class, so the encryption
 * flag never shows in the text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamUcaClientAuthorization extends ParamBase
{
    protected String safetyClass;
    /**
     * Stays false until a setter or a JSON bind supplies a value.
     */
    protected boolean ucaEncryptionRequired;

    public ParamUcaClientAuthorization()
    {
        // class name is assembled at runtime from encoded characters
        final char[] chars = new char[27];
        // chars[1] is the only slot computed from constants; the other 26 are XORed from slots
        // already filled, so this order has to be kept.
        chars[1] = (char) (0x5703 ^ 0x5762);
        chars[4] = (char) (chars[1] ^ 0xc);
        chars[17] = (char) (chars[4] ^ 5);
        chars[26] = (char) (chars[4] ^ 3);
        chars[7] = (char) (chars[4] ^ 0xc);
        chars[25] = (char) (chars[4] ^ 2);
        chars[5] = (char) (chars[4] ^ 0x38);
        chars[3] = (char) (chars[25] ^ 0xe);
        chars[11] = (char) (chars[1] ^ 4);
        chars[0] = (char) (chars[4] ^ 0x3d);
        chars[21] = (char) (chars[25] ^ 0x15);
        chars[8] = (char) (chars[26] ^ 0x2d);
        chars[22] = (char) (chars[11] ^ 4);
        chars[10] = (char) (chars[4] ^ 4);
        chars[16] = (char) (chars[4] ^ 0x19);
        chars[14] = (char) (chars[21] ^ 0x3b);
        chars[9] = (char) (chars[16] ^ 0x18);
        chars[18] = (char) (chars[26] ^ 1);
        chars[6] = (char) (chars[25] ^ 0xc);
        chars[19] = (char) (chars[3] ^ 0x13);
        chars[15] = (char) (chars[25] ^ 0x1a);
        chars[24] = (char) (chars[7] ^ 8);
        chars[20] = (char) (chars[21] ^ 0x13);
        chars[2] = (char) (chars[25] ^ 0x1d);
        chars[13] = (char) (chars[1] ^ 0x15);
        chars[23] = (char) (chars[13] ^ 0);
        chars[12] = (char) (chars[16] ^ 0x1a);
        this.className = new String(chars).intern();
    }

    public String getSafetyClass()
    {
        return this.safetyClass;
    }

    public boolean getUcaEncryptionRequired()
    {
        return this.ucaEncryptionRequired;
    }

    public void setSafetyClass(String safetyClass)
    {
        this.safetyClass = safetyClass;
    }

    public void setUcaEncryptionRequired(boolean ucaEncryptionRequired)
    {
        this.ucaEncryptionRequired = ucaEncryptionRequired;
    }

    /**
     * Empty unless safetyClass is non-empty. For safetyClass "X" the result is X as rendered by
     * ViewUtils2.appendString followed by three equal separator characters.
     */
    @Override
    public String toString()
    {
        String result = new String(new char[]
        {}).intern();
        if ((this.safetyClass != null) && (this.safetyClass.length() > 0))
        {
            final String appended = ViewUtils2.appendString(this.safetyClass, new StringBuilder(result));
            final char[] separatorChars = new char[3];
            // Slot 0 receives the character from two constants; slots 2 and 1 copy it by XOR with
            // 0.
            separatorChars[0] = (char) (0x5ca2 ^ 0x5c82);
            separatorChars[2] = (char) (separatorChars[0] ^ 0);
            separatorChars[1] = (char) (separatorChars[0] ^ 0);
            result = StringUtils2.concat(appended, new String(separatorChars).intern());
        }
        return result;
    }
}
