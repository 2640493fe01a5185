/*
 * Carries a safety-class string and a string-typed tanListNumberRequired as bean properties, and
 * the constructor sets the className inherited from ParamBase. toString handles the two fields in
 * a fixed order, safety class first. Each field that is non-null and non-empty adds a segment
 * followed by a shared three-character delimiter. When both fields are null or empty, the result
 * is the empty string.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanListLock
    extends ParamBase
{

    public ParamTanListLock() {
        super();
        // Sixteen slots are filled by a chain of XOR steps. One slot starts from a constant, and
        // each step reads a slot that is already filled, so the order of the lines matters.
        char[] chars = new char[16];
        chars[13] = (char) (0xffffb061 ^ 0xffffb00e);
        chars[1] = (char) (chars[13] ^ 0xe);
        chars[7] = (char) (chars[13] ^ 1);
        chars[15] = (char) (chars[1] ^ 0xa);
        chars[10] = (char) (chars[15] ^ 0x18);
        chars[3] = (char) (chars[13] ^ 0xe);
        chars[5] = (char) (chars[1] ^ 0x35);
        chars[8] = (char) (chars[15] ^ 0x27);
        chars[2] = (char) (chars[5] ^ 0x26);
        chars[11] = (char) (chars[8] ^ 0x38);
        chars[12] = (char) (chars[3] ^ 0x2d);
        chars[14] = (char) (chars[10] ^ 0x10);
        chars[6] = (char) (chars[10] ^ 0x12);
        chars[4] = (char) (chars[8] ^ 0x21);
        chars[0] = (char) (chars[6] ^ 0x31);
        chars[9] = (char) (chars[14] ^ 0xa);
        // The interned result is stored in className from ParamBase.
        className = new String(chars).intern();
    }

    protected String safetyClass;
    /**
     * This field is held as a String, not a boolean, so toString checks it for null and emptiness
     * like the safety class.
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
        // The delimiter is built before either check so that both segments use the same one. Its
        // three characters are equal because slots 1 and 2 copy slot 0 through XOR 0.
        char[] delimiterChars = new char[3];
        delimiterChars[0] = (char) (0xffffc9eb ^ 0xffffc9cb);
        delimiterChars[1] = (char) (delimiterChars[0] ^ 0);
        delimiterChars[2] = (char) (delimiterChars[1] ^ 0);
        String delimiter = new String(delimiterChars).intern();
        String result = new String("").intern();
        // The first segment is built on an empty StringBuilder, so any safety-class output always
        // comes before the number segment.
        if (safetyClass != null && safetyClass.length() > 0) {
            result =
                StringUtils2.concat(ViewUtils2.appendString(safetyClass,
                                                            new StringBuilder(result)),
                                    delimiter);
        }
        // The result of the first block is passed to StringBuilderFactory.create as the starting
        // point. The order of these two blocks therefore decides the order of the segments, and
        // this block runs even when the first one was skipped.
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
