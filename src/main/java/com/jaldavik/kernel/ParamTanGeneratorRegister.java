package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips JSON properties this class does not declare instead of failing, so extra fields in
 * the input do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanGeneratorRegister
    extends ParamBase
{

    /**
     * Jackson builds instances through this no-argument constructor, so className is set on every
     * deserialized object. The seed goes into slot 17, and every other slot is that seed or an
     * already-filled slot XORed with a constant. The statements must therefore stay in this order,
     * and all 25 slots are filled before the String is built.
     */
    public ParamTanGeneratorRegister() {
        super();
        char[] chars = new char[25];
        chars[17] = (char) (0xffffb92f ^ 0xffffb97d);
        chars[7] = (char) (chars[17] ^ 0x3c);
        chars[0] = (char) (chars[7] ^ 0x3e);
        chars[15] = (char) (chars[17] ^ 0x3d);
        chars[19] = (char) (chars[7] ^ 9);
        chars[4] = (char) (chars[17] ^ 0x3f);
        chars[12] = (char) (chars[4] ^ 0x1f);
        chars[16] = (char) (chars[17] ^ 0x20);
        chars[5] = (char) (chars[7] ^ 0x3a);
        chars[20] = (char) (chars[17] ^ 0x3b);
        chars[11] = (char) (chars[20] ^ 0xc);
        chars[22] = (char) (chars[20] ^ 0x1d);
        chars[2] = (char) (chars[7] ^ 0x1c);
        chars[3] = (char) (chars[20] ^ 8);
        chars[13] = (char) (chars[22] ^ 0x15);
        chars[10] = (char) (chars[2] ^ 0x1c);
        chars[8] = (char) (chars[2] ^ 0x35);
        chars[21] = (char) (chars[3] ^ 0x12);
        chars[23] = (char) (chars[21] ^ 0x16);
        chars[6] = (char) (chars[0] ^ 0x31);
        chars[18] = (char) (chars[8] ^ 0x22);
        chars[1] = (char) (chars[7] ^ 0xf);
        chars[14] = (char) (chars[13] ^ 0x15);
        chars[24] = (char) (chars[19] ^ 0x15);
        chars[9] = (char) (chars[6] ^ 4);
        // Interning makes every instance share one String object for this name.
        className = new String(chars).intern();
    }

    protected boolean accountConnectionRequired;
    /**
     * The list starts empty rather than null, so the getter returns a usable list until a setter
     * replaces it.
     */
    protected List<Long> allowedCardTypes = new ArrayList<Long>();
    protected boolean atcAndTanRequired;
    protected boolean cardSequenceNumberRequired;
    protected boolean enterCardTypeAllowed;
    protected String safetyClass;
    protected boolean tanListNumberRequired;

    /**
     * Liefert den Wert von accountConnectionRequired.
     * 
     * @return boolean
     */
    public boolean getAccountConnectionRequired() {
        return accountConnectionRequired;
    }

    /**
     * Liefert den Wert von allowedCardTypes.
     * 
     * @return List<Long>
     */
    public List<Long> getAllowedCardTypes() {
        // This returns the stored list itself, so changes made by the caller change this object.
        return allowedCardTypes;
    }

    /**
     * Liefert den Wert von atcAndTanRequired.
     * 
     * @return boolean
     */
    public boolean getAtcAndTanRequired() {
        return atcAndTanRequired;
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
     * Liefert den Wert von enterCardTypeAllowed.
     * 
     * @return boolean
     */
    public boolean getEnterCardTypeAllowed() {
        return enterCardTypeAllowed;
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
     * Liefert den Wert von tanListNumberRequired.
     * 
     * @return boolean
     */
    public boolean getTanListNumberRequired() {
        return tanListNumberRequired;
    }

    /**
     * Schreibt einen neuen Inhalt in accountConnectionRequired.
     * 
     * @param accountConnectionRequired
     *            boolean
     */
    public void setAccountConnectionRequired(boolean accountConnectionRequired) {
        this.accountConnectionRequired = accountConnectionRequired;
    }

    /**
     * Schreibt einen neuen Inhalt in allowedCardTypes.
     * 
     * @param allowedCardTypes
     *            List<Long>
     */
    public void setAllowedCardTypes(List<Long> allowedCardTypes) {
        // The given reference is stored as is, with no copy; passing null makes the getter return
        // null.
        this.allowedCardTypes = allowedCardTypes;
    }

    /**
     * Schreibt einen neuen Inhalt in atcAndTanRequired.
     * 
     * @param atcAndTanRequired
     *            boolean
     */
    public void setAtcAndTanRequired(boolean atcAndTanRequired) {
        this.atcAndTanRequired = atcAndTanRequired;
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
     * Schreibt einen neuen Inhalt in enterCardTypeAllowed.
     * 
     * @param enterCardTypeAllowed
     *            boolean
     */
    public void setEnterCardTypeAllowed(boolean enterCardTypeAllowed) {
        this.enterCardTypeAllowed = enterCardTypeAllowed;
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
     *            boolean
     */
    public void setTanListNumberRequired(boolean tanListNumberRequired) {
        this.tanListNumberRequired = tanListNumberRequired;
    }

    @Override
    public String toString() {
        // The empty string is returned when safetyClass is null or has length 0.
        String result = new String("").intern();
        if (safetyClass != null && safetyClass.length() > 0) {
            String appended = ViewUtils2.appendString(safetyClass,
                                                      new StringBuilder(result));
            // All three slots hold the same character, because slots 2 and 0 are XOR 0 copies of
            // slot 1.
            char[] separator = new char[3];
            separator[1] = (char) (0xffff9725 ^ 0xffff9705);
            separator[2] = (char) (separator[1] ^ 0);
            separator[0] = (char) (separator[2] ^ 0);
            result =
                StringUtils2.concat(appended,
                                    new String(separator)
                                        .intern());
        }
        return result;
    }

}
