/*
 * Carries settings as bean properties: two boolean flags, two long values, a safety-class string
 * and a list of ParamTanSegmentVersionProcessParameters entries. The constructor sets the
 * className inherited from ParamBase. toString renders only the safety class followed by a
 * three-character separator, so the flags, numbers and nested list never appear in it. With the
 * Jackson annotation, JSON input binds through the setters, and properties without a match are
 * skipped instead of causing an error.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanSegmentVersion
    extends ParamBase
{

    public ParamTanSegmentVersion() {
        super();
        // Twenty-two slots are filled. Slot 5 is seeded from a constant, and every other slot is
        // the XOR of an already filled slot with a small constant. Slots 3 and 4 copy slots 1 and
        // 11 through XOR 0. Each line reads a slot set above it, so the order must stay as it is.
        char[] chars = new char[22];
        chars[5] = (char) (0xffffcae2 ^ 0xffffcab6);
        chars[15] = (char) (chars[5] ^ 2);
        chars[11] = (char) (chars[5] ^ 0x39);
        chars[20] = (char) (chars[11] ^ 2);
        chars[19] = (char) (chars[15] ^ 0x3f);
        chars[1] = (char) (chars[20] ^ 0xe);
        chars[16] = (char) (chars[19] ^ 0xc);
        chars[17] = (char) (chars[16] ^ 0x17);
        chars[6] = (char) (chars[15] ^ 0x37);
        chars[3] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[11] ^ 0);
        chars[14] = (char) (chars[17] ^ 6);
        chars[7] = (char) (chars[20] ^ 1);
        chars[21] = (char) (chars[5] ^ 0x3a);
        chars[13] = (char) (chars[17] ^ 0x1c);
        chars[10] = (char) (chars[11] ^ 0xa);
        chars[8] = (char) (chars[20] ^ 0x3c);
        chars[9] = (char) (chars[7] ^ 0xb);
        chars[2] = (char) (chars[1] ^ 0x13);
        chars[0] = (char) (chars[15] ^ 6);
        chars[18] = (char) (chars[20] ^ 0x1c);
        chars[12] = (char) (chars[6] ^ 4);
        // The interned name is shared by all instances and stored in className from ParamBase.
        className = new String(chars).intern();
    }

    /**
     * The primitive fields default to false or 0 when neither a setter nor the JSON input provides
     * a value. They are not checked or range-limited anywhere in this class.
     */
    protected boolean moreOneTanRequired;
    protected boolean oneStepProcedureAllowed;
    protected long orderHashValueProcedure;
    /**
     * This starts as an empty ArrayList, so a new instance returns an empty list rather than null.
     * No element of the list is read or changed by this class.
     */
    protected List<ParamTanSegmentVersionProcessParameters> processParameters = new ArrayList<ParamTanSegmentVersionProcessParameters>();
    protected String safetyClass;
    protected long securityProfileBankSignature;

    /**
     * Liefert den Wert von moreOneTanRequired.
     * 
     * @return boolean
     */
    public boolean getMoreOneTanRequired() {
        return moreOneTanRequired;
    }

    /**
     * Liefert den Wert von oneStepProcedureAllowed.
     * 
     * @return boolean
     */
    public boolean getOneStepProcedureAllowed() {
        return oneStepProcedureAllowed;
    }

    /**
     * Liefert den Wert von orderHashValueProcedure.
     * 
     * @return long
     */
    public long getOrderHashValueProcedure() {
        return orderHashValueProcedure;
    }

    /**
     * Liefert den Wert von processParameters.
     * 
     * @return List<ParamTanSegmentVersionProcessParameters>
     */
    public List<ParamTanSegmentVersionProcessParameters> getProcessParameters() {
        // The getter returns the stored reference, so adding to or removing from the returned list
        // changes this object directly.
        return processParameters;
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
     * Liefert den Wert von securityProfileBankSignature.
     * 
     * @return long
     */
    public long getSecurityProfileBankSignature() {
        return securityProfileBankSignature;
    }

    /**
     * Schreibt einen neuen Inhalt in moreOneTanRequired.
     * 
     * @param moreOneTanRequired
     *            boolean
     */
    public void setMoreOneTanRequired(boolean moreOneTanRequired) {
        this.moreOneTanRequired = moreOneTanRequired;
    }

    /**
     * Schreibt einen neuen Inhalt in oneStepProcedureAllowed.
     * 
     * @param oneStepProcedureAllowed
     *            boolean
     */
    public void setOneStepProcedureAllowed(boolean oneStepProcedureAllowed) {
        this.oneStepProcedureAllowed = oneStepProcedureAllowed;
    }

    /**
     * Schreibt einen neuen Inhalt in orderHashValueProcedure.
     * 
     * @param orderHashValueProcedure
     *            long
     */
    public void setOrderHashValueProcedure(long orderHashValueProcedure) {
        this.orderHashValueProcedure = orderHashValueProcedure;
    }

    /**
     * Schreibt einen neuen Inhalt in processParameters.
     * 
     * @param processParameters
     *            List<ParamTanSegmentVersionProcessParameters>
     */
    public void setProcessParameters(List<ParamTanSegmentVersionProcessParameters> processParameters) {
        // The given reference is stored as it is, so passing null makes getProcessParameters
        // return null from then on, and later changes to the caller's list show up here.
        this.processParameters = processParameters;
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
     * Schreibt einen neuen Inhalt in securityProfileBankSignature.
     * 
     * @param securityProfileBankSignature
     *            long
     */
    public void setSecurityProfileBankSignature(long securityProfileBankSignature) {
        this.securityProfileBankSignature = securityProfileBankSignature;
    }

    @Override
    public String toString() {
        String result = new String("").intern();
        // Only a non-null, non-empty safety class produces output. Otherwise the interned empty
        // string is returned whatever the other fields hold.
        if (safetyClass != null && safetyClass.length() > 0) {
            // ViewUtils2.appendString receives the safety class and a StringBuilder that starts
            // with the still-empty result.
            String appended = ViewUtils2.appendString(safetyClass,
                                                      new StringBuilder(result));
            // Slot 0 comes from the constant, and slots 1 and 2 copy the previous slot through XOR
            // 0, so the separator consists of three equal characters.
            char[] separator = new char[3];
            separator[0] = (char) (0xffffa2a6 ^ 0xffffa286);
            separator[1] = (char) (separator[0] ^ 0);
            separator[2] = (char) (separator[1] ^ 0);
            result =
                StringUtils2.concat(appended,
                                    new String(separator)
                                        .intern());
        }
        return result;
    }

}
