/*
 * Carries two boolean flags and a safety-class string as bean properties, read and written through
 * plain getters and setters. The constructor fills in the className field inherited from ParamBase
 * once per instance. toString renders only the safety class, followed by a three-character
 * separator, and leaves both flags out. The Jackson annotation lets JSON input bind through the
 * setters without failing on properties this class does not declare.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips JSON properties that have no matching property here instead of throwing, so extra
 * fields in the input do not stop binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanGeneratorSynchronize
    extends ParamBase
{

    public ParamTanGeneratorSynchronize() {
        super();
        // The name is built one slot at a time. One slot is seeded from a constant, and every
        // other slot is the XOR of an already filled slot with a small constant. The assignments
        // therefore depend on their order, and moving a line would read a slot that is still zero.
        char[] chars = new char[28];
        chars[25] = (char) (0x703e ^ 0x7057);
        chars[7] = (char) (chars[25] ^ 7);
        chars[11] = (char) (chars[25] ^ 0xc);
        chars[4] = (char) (chars[11] ^ 8);
        chars[5] = (char) (chars[7] ^ 0x3a);
        chars[6] = (char) (chars[11] ^ 4);
        chars[2] = (char) (chars[11] ^ 0x17);
        chars[0] = (char) (chars[7] ^ 0x3e);
        chars[17] = (char) (chars[4] ^ 0x3e);
        chars[14] = (char) (chars[11] ^ 0x11);
        chars[13] = (char) (chars[0] ^ 0x31);
        chars[3] = (char) (chars[11] ^ 4);
        chars[20] = (char) (chars[14] ^ 0x17);
        chars[12] = (char) (chars[7] ^ 0x1c);
        chars[1] = (char) (chars[3] ^ 0);
        chars[8] = (char) (chars[3] ^ 0x26);
        chars[26] = (char) (chars[11] ^ 0x1f);
        chars[19] = (char) (chars[25] ^ 7);
        chars[18] = (char) (chars[6] ^ 0x18);
        chars[27] = (char) (chars[12] ^ 0x17);
        chars[9] = (char) (chars[26] ^ 0x1f);
        chars[23] = (char) (chars[13] ^ 0xe);
        chars[22] = (char) (chars[19] ^ 0x1c);
        chars[15] = (char) (chars[27] ^ 0xa);
        chars[24] = (char) (chars[20] ^ 0xd);
        chars[10] = (char) (chars[0] ^ 0x3e);
        chars[16] = (char) (chars[9] ^ 0x17);
        chars[21] = (char) (chars[25] ^ 1);
        // Interning makes all instances share one String object for this value, which is stored in
        // the className field inherited from ParamBase.
        className = new String(chars).intern();
    }

    /**
     * Both flags start as false and safetyClass starts as null until a setter or the JSON binder
     * assigns them.
     */
    protected boolean cardNumberRequired;
    protected boolean cardSequenceNumberRequired;
    protected String safetyClass;

    /**
     * Liefert den Wert von cardNumberRequired.
     * 
     * @return boolean
     */
    public boolean getCardNumberRequired() {
        return cardNumberRequired;
    }

    /**
     * Liefert den Wert von cardSequenceNumberRequired.
     * 
     * @return boolean
     */
    public boolean getCardSequenceNumberRequired() {
        return cardSequenceNumberRequired;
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
     * Schreibt einen neuen Inhalt in cardNumberRequired.
     * 
     * @param cardNumberRequired
     *            boolean
     */
    public void setCardNumberRequired(boolean cardNumberRequired) {
        this.cardNumberRequired = cardNumberRequired;
    }

    /**
     * Schreibt einen neuen Inhalt in cardSequenceNumberRequired.
     * 
     * @param cardSequenceNumberRequired
     *            boolean
     */
    public void setCardSequenceNumberRequired(
            boolean cardSequenceNumberRequired) {
        this.cardSequenceNumberRequired = cardSequenceNumberRequired;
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
        // A null or empty safety class skips the whole block, so toString then returns the
        // interned empty string unchanged.
        if (safetyClass != null && safetyClass.length() > 0) {
            // The empty result is the starting content of the StringBuilder handed to
            // ViewUtils2.appendString together with the safety class.
            String appended = ViewUtils2.appendString(safetyClass,
                                                      new StringBuilder(result));
            // All three separator characters are equal, because slot 1 comes from the constant and
            // slots 0 and 2 copy it through XOR 0.
            char[] separator = new char[3];
            separator[1] = (char) (0x2a7 ^ 0x287);
            separator[0] = (char) (separator[1] ^ 0);
            separator[2] = (char) (separator[0] ^ 0);
            result =
                StringUtils2.concat(appended,
                                    new String(separator)
                                        .intern());
        }
        return result;
    }

}
