/*
 * Carries a safety-class string and a tanListNumberRequired string as bean properties, and the
 * constructor sets the className inherited from ParamBase. toString builds its text from the two
 * fields in fixed order, safety class first, giving each non-empty field a segment followed by one
 * shared three-character delimiter. Fields that are null or empty add nothing, so an instance with
 * neither field set prints as the empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanListUnlock
    extends ParamBase
{

    public ParamTanListUnlock() {
        super();
        // Eighteen slots are filled. Slot 14 is seeded from a constant, and every other slot is
        // the XOR of an earlier filled slot with a small constant. Slots 1 and 3 come from the
        // same expression and so hold the same character.
        char[] chars = new char[18];
        chars[14] = (char) (0x72ea ^ 0x7286);
        chars[11] = (char) (chars[14] ^ 0x18);
        chars[2] = (char) (chars[11] ^ 6);
        chars[10] = (char) (chars[11] ^ 7);
        chars[13] = (char) (chars[10] ^ 0x1d);
        chars[15] = (char) (chars[2] ^ 0x1d);
        chars[0] = (char) (chars[10] ^ 0x23);
        chars[16] = (char) (chars[2] ^ 0x11);
        chars[7] = (char) (chars[10] ^ 0x1d);
        chars[6] = (char) (chars[16] ^ 2);
        chars[9] = (char) (chars[11] ^ 0x1d);
        chars[8] = (char) (chars[13] ^ 0x22);
        chars[5] = (char) (chars[9] ^ 0x3d);
        chars[17] = (char) (chars[13] ^ 5);
        chars[4] = (char) (chars[14] ^ 1);
        chars[1] = (char) (chars[8] ^ 0x2d);
        chars[3] = (char) (chars[8] ^ 0x2d);
        chars[12] = (char) (chars[15] ^ 0x3a);
        // The result is interned and stored in the className field from ParamBase.
        className = new String(chars).intern();
    }

    protected String safetyClass;
    /**
     * This is a String, so emptiness counts as unset in toString, just as null does.
     */
    protected String tanListNumberRequired;

    /**
     * Liefert den Wert von safetyClass.
     * 
     * @return String
     */
    public String getSafetyClass() {
        return safetyClass;
    }

    /**
     * Liefert den Wert von tanListNumberRequired.
     * 
     * @return String
     */
    public String getTanListNumberRequired() {
        return tanListNumberRequired;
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

    /**
     * Schreibt einen neuen Inhalt in tanListNumberRequired.
     * 
     * @param tanListNumberRequired
     *            String
     */
    public void setTanListNumberRequired(String tanListNumberRequired) {
        this.tanListNumberRequired = tanListNumberRequired;
    }

    @Override
    public String toString() {
        // Slot 1 is set first here, and slots 0 and 2 copy it through XOR 0, so the delimiter is
        // one character repeated three times.
        char[] delimiterChars = new char[3];
        delimiterChars[1] = (char) (0x3d60 ^ 0x3d40);
        delimiterChars[2] = (char) (delimiterChars[1] ^ 0);
        delimiterChars[0] = (char) (delimiterChars[1] ^ 0);
        String delimiter = new String(delimiterChars).intern();
        String result = new String("").intern();
        // The safety-class segment is built first, on an empty StringBuilder.
        if (safetyClass != null && safetyClass.length() > 0) {
            result =
                StringUtils2.concat(ViewUtils2.appendString(safetyClass,
                                                            new StringBuilder(result)),
                                    delimiter);
        }
        // The current result, which is empty if the first block was skipped, is passed to
        // StringBuilderFactory.create, so swapping the two blocks would swap the segments in the
        // output.
        if (tanListNumberRequired != null
                && tanListNumberRequired.length() > 0) {
            result =
                StringUtils2.concat(ViewUtils2.appendString(tanListNumberRequired,
                                                            StringBuilderFactory.create(result)),
                                    delimiter);
        }
        return result;
    }

}
