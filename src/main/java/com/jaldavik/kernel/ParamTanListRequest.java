/*
 * Carries a safety-class string and a list of Long values, allowedNumberOfTansPerList, as bean
 * properties, and the constructor sets the className inherited from ParamBase. toString uses only
 * the safety class, followed by a three-character separator, so the list never appears in the
 * text. Jackson binds JSON through the setters and skips properties this class does not declare.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanListRequest
    extends ParamBase
{

    public ParamTanListRequest() {
        super();
        // Nineteen slots are filled. Slot 10 comes from a constant, and every other slot is the
        // XOR of an already filled slot with a small constant, so the line order is part of the
        // result.
        char[] chars = new char[19];
        chars[10] = (char) (0x5dd5 ^ 0x5da6);
        chars[4] = (char) (chars[10] ^ 0x1e);
        chars[2] = (char) (chars[10] ^ 1);
        chars[7] = (char) (chars[2] ^ 0x1c);
        chars[12] = (char) (chars[2] ^ 0x20);
        chars[3] = (char) (chars[7] ^ 0xf);
        chars[1] = (char) (chars[12] ^ 0x33);
        chars[9] = (char) (chars[2] ^ 0x1b);
        chars[8] = (char) (chars[2] ^ 0x3e);
        chars[5] = (char) (chars[3] ^ 0x35);
        chars[18] = (char) (chars[2] ^ 6);
        chars[0] = (char) (chars[8] ^ 0x1c);
        chars[6] = (char) (chars[9] ^ 8);
        chars[17] = (char) (chars[4] ^ 0x1e);
        chars[16] = (char) (chars[18] ^ 0x11);
        chars[11] = (char) (chars[0] ^ 0x24);
        chars[14] = (char) (chars[5] ^ 0x25);
        chars[15] = (char) (chars[18] ^ 1);
        chars[13] = (char) (chars[8] ^ 0x29);
        // The interned name is kept in className, which is declared in ParamBase.
        className = new String(chars).intern();
    }

    /**
     * This starts as an empty ArrayList, so a new instance returns a list rather than null. The
     * setter may replace it with any list, including null.
     */
    protected List<Long> allowedNumberOfTansPerList = new ArrayList<Long>();
    protected String safetyClass;

    /**
     * Liefert den Wert von allowedNumberOfTansPerList.
     * 
     * @return List<Long>
     */
    public List<Long> getAllowedNumberOfTansPerList() {
        // The getter returns the field itself, so a caller that changes the returned list changes
        // this object.
        return allowedNumberOfTansPerList;
    }

    /**
     * Liefert den Wert von safetyClass.
     * 
     * @return String
     */
    public String getSafetyClass() {
        return safetyClass;
    }

    /**
     * Schreibt einen neuen Inhalt in allowedNumberOfTansPerList.
     * 
     * @param allowedNumberOfTansPerList
     *            List<Long>
     */
    public void setAllowedNumberOfTansPerList(
            List<Long> allowedNumberOfTansPerList) {
        this.allowedNumberOfTansPerList = allowedNumberOfTansPerList;
    }

    /**
     * Schreibt einen neuen Inhalt in safetyClass.
     * 
     * @param safetyClass
     *            String
     */
    public void setSafetyClass(String safetyClass) {
        this.safetyClass = safetyClass;
    }

    @Override
    public String toString() {
        String result = new String("").intern();
        // A null or empty safety class leaves the interned empty string as the result.
        if (safetyClass != null && safetyClass.length() > 0) {
            String appended = ViewUtils2.appendString(safetyClass,
                                                      new StringBuilder(result));
            // Slot 2 is derived from slot 0 instead of slot 1, but both hold the same character,
            // so all three separator characters are equal.
            char[] separator = new char[3];
            separator[0] = (char) (0xffffde5f ^ 0xffffde7f);
            separator[1] = (char) (separator[0] ^ 0);
            separator[2] = (char) (separator[0] ^ 0);
            result =
                StringUtils2.concat(appended,
                                    new String(separator)
                                        .intern());
        }
        return result;
    }

}
