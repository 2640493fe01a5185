/*
 * Holds one set of TAN process parameters as a flat bean with thirty fields of boolean, long and
 * String type. Each field is read and written only through its own getter and setter, with no
 * checks between fields. The constructor fills the className field inherited from DtoBase with a
 * fixed interned string, so every instance carries an equal value. toString walks all eleven
 * String fields in a fixed order and joins the non-empty ones, each followed by a separator; the
 * boolean and long fields never appear in that text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped during binding instead of raising an error; properties
 * absent from the input leave the field at its Java default of false, 0 or null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamTanSegmentVersionProcessParameters extends DtoBase
{
    /**
     * Boolean flags start as false and long values as 0 until a setter runs, so an unset value
     * looks the same as an explicit false or 0.
     */
    protected boolean allowedAcrossDialogs;
    protected long allowedFormat;
    protected boolean answerHhdUcRequired;
    protected boolean automatedStatusQueriesAllowed;
    protected boolean challengeAmountRequired;
    protected boolean challengeClassRequired;
    protected boolean challengeStructured;
    /**
     * String fields start as null; toString treats null and empty alike and leaves either one out
     * of its text.
     */
    protected String clientAccountRequired;
    protected String initializationMode;
    protected boolean manualConfirmationPossible;
    protected long maximumLengthReturnValue;
    protected long maximumLengthTanInputValue;
    protected long maximumNumberOfStatusQueriesDecoupled;
    protected boolean multipleTanAllowed;
    protected String name;
    protected String nameTanMediumRequired;
    protected long numberSupportedActiveTanLists;
    protected long numberSupportedActiveTanMedia;
    protected boolean orderCancellationAllowed;
    protected long safetyFunctionCoded;
    protected String smsDebitAccountRequired;
    protected String tanListNumberRequired;
    protected long tanProcess;
    protected String tanTimeAndDialogReference;
    protected String technicalIdentification;
    protected String textAssigningReturnValue;
    protected String versionZkaTanProcedure;
    protected long waitingTimeBeforeFirstStatusQuery;
    protected long waitingTimeBeforeNextStatusQuery;
    protected String zkaTanProcedure;

    /**
     * Sets className once per instance from nothing passed in, so all instances get equal strings,
     * and intern() makes them share one String object.
     */
    public ParamTanSegmentVersionProcessParameters()
    {
        // class name is assembled at runtime from encoded characters
        final char[] chars = new char[39];
        // chars[10] is the seed, the only slot computed from constants alone. Every later slot is
        // an XOR of an already-filled slot with a small constant, so these statements must keep
        // their order; moving one above the slot it reads would pick up a zero char and change the
        // result.
        chars[10] = (char) (0x116a ^ 0x110d);
        chars[0] = (char) (chars[10] ^ 0x37);
        chars[15] = (char) (chars[10] ^ 0x31);
        chars[8] = (char) (chars[10] ^ 0x34);
        // XOR with 0 copies a slot unchanged, so chars[22] ends up equal to chars[0]; chars[2] and
        // chars[37] are copies made the same way.
        chars[22] = (char) (chars[0] ^ 0);
        chars[5] = (char) (chars[8] ^ 7);
        chars[20] = (char) (chars[10] ^ 8);
        chars[23] = (char) (chars[15] ^ 0x24);
        chars[32] = (char) (chars[15] ^ 0x37);
        chars[13] = (char) (chars[8] ^ 0x3d);
        chars[7] = (char) (chars[32] ^ 0xf);
        chars[33] = (char) (chars[13] ^ 3);
        chars[38] = (char) (chars[33] ^ 0x1e);
        chars[27] = (char) (chars[10] ^ 0x14);
        chars[30] = (char) (chars[15] ^ 0x37);
        chars[2] = (char) (chars[23] ^ 0);
        chars[21] = (char) (chars[5] ^ 0x3a);
        chars[17] = (char) (chars[20] ^ 0x1d);
        chars[36] = (char) (chars[38] ^ 0x16);
        chars[14] = (char) (chars[10] ^ 0x13);
        chars[12] = (char) (chars[32] ^ 4);
        chars[29] = (char) (chars[5] ^ 4);
        chars[28] = (char) (chars[5] ^ 0x27);
        chars[34] = (char) (chars[29] ^ 0x35);
        chars[1] = (char) (chars[14] ^ 0x15);
        chars[18] = (char) (chars[8] ^ 0x20);
        chars[4] = (char) (chars[36] ^ 8);
        chars[24] = (char) (chars[30] ^ 0xe);
        chars[6] = (char) (chars[29] ^ 0x31);
        chars[25] = (char) (chars[28] ^ 0x10);
        chars[16] = (char) (chars[10] ^ 2);
        chars[3] = (char) (chars[12] ^ 4);
        chars[37] = (char) (chars[17] ^ 0);
        chars[35] = (char) (chars[29] ^ 0x24);
        chars[19] = (char) (chars[6] ^ 8);
        chars[11] = (char) (chars[3] ^ 0xc);
        chars[26] = (char) (chars[22] ^ 0x35);
        chars[9] = (char) (chars[5] ^ 0x31);
        chars[31] = (char) (chars[8] ^ 0x21);
        // All 39 slots are written above, so the string holds no leftover zero chars; changing the
        // array length without adding matching assignments would leave some.
        this.className = new String(chars).intern();
    }

    /**
     * Getters return the stored value as is; the String getters return null when nothing was set
     * or bound.
     */
    public boolean getAllowedAcrossDialogs()
    {
        return this.allowedAcrossDialogs;
    }

    public long getAllowedFormat()
    {
        return this.allowedFormat;
    }

    public boolean getAnswerHhdUcRequired()
    {
        return this.answerHhdUcRequired;
    }

    public boolean getAutomatedStatusQueriesAllowed()
    {
        return this.automatedStatusQueriesAllowed;
    }

    public boolean getChallengeAmountRequired()
    {
        return this.challengeAmountRequired;
    }

    public boolean getChallengeClassRequired()
    {
        return this.challengeClassRequired;
    }

    public boolean getChallengeStructured()
    {
        return this.challengeStructured;
    }

    public String getClientAccountRequired()
    {
        return this.clientAccountRequired;
    }

    public String getInitializationMode()
    {
        return this.initializationMode;
    }

    public boolean getManualConfirmationPossible()
    {
        return this.manualConfirmationPossible;
    }

    public long getMaximumLengthReturnValue()
    {
        return this.maximumLengthReturnValue;
    }

    public long getMaximumLengthTanInputValue()
    {
        return this.maximumLengthTanInputValue;
    }

    public long getMaximumNumberOfStatusQueriesDecoupled()
    {
        return this.maximumNumberOfStatusQueriesDecoupled;
    }

    public boolean getMultipleTanAllowed()
    {
        return this.multipleTanAllowed;
    }

    public String getName()
    {
        return this.name;
    }

    public String getNameTanMediumRequired()
    {
        return this.nameTanMediumRequired;
    }

    public long getNumberSupportedActiveTanLists()
    {
        return this.numberSupportedActiveTanLists;
    }

    public long getNumberSupportedActiveTanMedia()
    {
        return this.numberSupportedActiveTanMedia;
    }

    public boolean getOrderCancellationAllowed()
    {
        return this.orderCancellationAllowed;
    }

    public long getSafetyFunctionCoded()
    {
        return this.safetyFunctionCoded;
    }

    public String getSmsDebitAccountRequired()
    {
        return this.smsDebitAccountRequired;
    }

    public String getTanListNumberRequired()
    {
        return this.tanListNumberRequired;
    }

    public long getTanProcess()
    {
        return this.tanProcess;
    }

    public String getTanTimeAndDialogReference()
    {
        return this.tanTimeAndDialogReference;
    }

    public String getTechnicalIdentification()
    {
        return this.technicalIdentification;
    }

    public String getTextAssigningReturnValue()
    {
        return this.textAssigningReturnValue;
    }

    public String getVersionZkaTanProcedure()
    {
        return this.versionZkaTanProcedure;
    }

    public long getWaitingTimeBeforeFirstStatusQuery()
    {
        return this.waitingTimeBeforeFirstStatusQuery;
    }

    public long getWaitingTimeBeforeNextStatusQuery()
    {
        return this.waitingTimeBeforeNextStatusQuery;
    }

    public String getZkaTanProcedure()
    {
        return this.zkaTanProcedure;
    }

    /**
     * Setters store the argument without range or null checks; passing null or an empty String to
     * a String setter removes that field from the toString text.
     */
    public void setAllowedAcrossDialogs(boolean allowedAcrossDialogs)
    {
        this.allowedAcrossDialogs = allowedAcrossDialogs;
    }

    public void setAllowedFormat(long allowedFormat)
    {
        this.allowedFormat = allowedFormat;
    }

    public void setAnswerHhdUcRequired(boolean answerHhdUcRequired)
    {
        this.answerHhdUcRequired = answerHhdUcRequired;
    }

    public void setAutomatedStatusQueriesAllowed(boolean automatedStatusQueriesAllowed)
    {
        this.automatedStatusQueriesAllowed = automatedStatusQueriesAllowed;
    }

    public void setChallengeAmountRequired(boolean challengeAmountRequired)
    {
        this.challengeAmountRequired = challengeAmountRequired;
    }

    public void setChallengeClassRequired(boolean challengeClassRequired)
    {
        this.challengeClassRequired = challengeClassRequired;
    }

    public void setChallengeStructured(boolean challengeStructured)
    {
        this.challengeStructured = challengeStructured;
    }

    public void setClientAccountRequired(String clientAccountRequired)
    {
        this.clientAccountRequired = clientAccountRequired;
    }

    public void setInitializationMode(String initializationMode)
    {
        this.initializationMode = initializationMode;
    }

    public void setManualConfirmationPossible(boolean manualConfirmationPossible)
    {
        this.manualConfirmationPossible = manualConfirmationPossible;
    }

    public void setMaximumLengthReturnValue(long maximumLengthReturnValue)
    {
        this.maximumLengthReturnValue = maximumLengthReturnValue;
    }

    public void setMaximumLengthTanInputValue(long maximumLengthTanInputValue)
    {
        this.maximumLengthTanInputValue = maximumLengthTanInputValue;
    }

    public void setMaximumNumberOfStatusQueriesDecoupled(long maximumNumberOfStatusQueriesDecoupled)
    {
        this.maximumNumberOfStatusQueriesDecoupled = maximumNumberOfStatusQueriesDecoupled;
    }

    public void setMultipleTanAllowed(boolean multipleTanAllowed)
    {
        this.multipleTanAllowed = multipleTanAllowed;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNameTanMediumRequired(String nameTanMediumRequired)
    {
        this.nameTanMediumRequired = nameTanMediumRequired;
    }

    public void setNumberSupportedActiveTanLists(long numberSupportedActiveTanLists)
    {
        this.numberSupportedActiveTanLists = numberSupportedActiveTanLists;
    }

    public void setNumberSupportedActiveTanMedia(long numberSupportedActiveTanMedia)
    {
        this.numberSupportedActiveTanMedia = numberSupportedActiveTanMedia;
    }

    public void setOrderCancellationAllowed(boolean orderCancellationAllowed)
    {
        this.orderCancellationAllowed = orderCancellationAllowed;
    }

    public void setSafetyFunctionCoded(long safetyFunctionCoded)
    {
        this.safetyFunctionCoded = safetyFunctionCoded;
    }

    public void setSmsDebitAccountRequired(String smsDebitAccountRequired)
    {
        this.smsDebitAccountRequired = smsDebitAccountRequired;
    }

    public void setTanListNumberRequired(String tanListNumberRequired)
    {
        this.tanListNumberRequired = tanListNumberRequired;
    }

    public void setTanProcess(long tanProcess)
    {
        this.tanProcess = tanProcess;
    }

    public void setTanTimeAndDialogReference(String tanTimeAndDialogReference)
    {
        this.tanTimeAndDialogReference = tanTimeAndDialogReference;
    }

    public void setTechnicalIdentification(String technicalIdentification)
    {
        this.technicalIdentification = technicalIdentification;
    }

    public void setTextAssigningReturnValue(String textAssigningReturnValue)
    {
        this.textAssigningReturnValue = textAssigningReturnValue;
    }

    public void setVersionZkaTanProcedure(String versionZkaTanProcedure)
    {
        this.versionZkaTanProcedure = versionZkaTanProcedure;
    }

    public void setWaitingTimeBeforeFirstStatusQuery(long waitingTimeBeforeFirstStatusQuery)
    {
        this.waitingTimeBeforeFirstStatusQuery = waitingTimeBeforeFirstStatusQuery;
    }

    public void setWaitingTimeBeforeNextStatusQuery(long waitingTimeBeforeNextStatusQuery)
    {
        this.waitingTimeBeforeNextStatusQuery = waitingTimeBeforeNextStatusQuery;
    }

    public void setZkaTanProcedure(String zkaTanProcedure)
    {
        this.zkaTanProcedure = zkaTanProcedure;
    }

    /**
     * Builds the text left to right, appending each non-empty String field followed by the
     * separator, so the result ends with a separator whenever any field is present and is empty
     * when none is. For example, with only name "A" and zkaTanProcedure "B" set, the result is A
     * as rendered by ViewUtils2.appendString, the separator, then B rendered the same way and a
     * second separator.
     */
    @Override
    public String toString()
    {
        // One character code comes from XORing two constants into slot 0; slots 2 and 1 copy it by
        // XOR with 0, giving three equal characters.
        final char[] separatorChars = new char[3];
        separatorChars[0] = (char) (0xffff9943 ^ 0xffff9963);
        separatorChars[2] = (char) (separatorChars[0] ^ 0);
        separatorChars[1] = (char) (separatorChars[0] ^ 0);
        final String separator = new String(separatorChars).intern();
        // Starts empty so the first field appended has nothing in front of it.
        String result = new String(new char[]
        {}).intern();
        // technicalIdentification always leads when present; this first step seeds a plain
        // StringBuilder, while the later steps get their builder from StringBuilderFactory.
        if ((this.technicalIdentification != null) && (this.technicalIdentification.length() > 0))
            result = StringUtils2.concat(ViewUtils2.appendString(this.technicalIdentification, new StringBuilder(result)),
                    separator);
        // Each step rebuilds result from a builder seeded with the text so far, the field as
        // appended by ViewUtils2.appendString, and then the separator, so fields appear in the
        // order of these checks.
        if ((this.name != null) && (this.name.length() > 0))
            result = StringUtils2.concat(
                    ViewUtils2.appendString(this.name, StringBuilderFactory.create(result)),
                    separator);
        if ((this.textAssigningReturnValue != null) && (this.textAssigningReturnValue.length() > 0))
            result = StringUtils2.concat(
                    ViewUtils2.appendString(this.textAssigningReturnValue, StringBuilderFactory.create(result)),
                    separator);
        if ((this.tanTimeAndDialogReference != null) && (this.tanTimeAndDialogReference.length() > 0))
            result = StringUtils2.concat(
                    ViewUtils2.appendString(this.tanTimeAndDialogReference, StringBuilderFactory.create(result)),
                    separator);
        if ((this.tanListNumberRequired != null) && (this.tanListNumberRequired.length() > 0))
            result = StringUtils2.concat(
                    ViewUtils2.appendString(this.tanListNumberRequired, StringBuilderFactory.create(result)), separator);
        if ((this.initializationMode != null) && (this.initializationMode.length() > 0))
            result = StringUtils2.concat(
                    ViewUtils2.appendString(this.initializationMode, StringBuilderFactory.create(result)), separator);
        if ((this.nameTanMediumRequired != null) && (this.nameTanMediumRequired.length() > 0))
            result = StringUtils2.concat(
                    ViewUtils2.appendString(this.nameTanMediumRequired, StringBuilderFactory.create(result)), separator);
        // zkaTanProcedure is placed directly before versionZkaTanProcedure, so the two sit side by
        // side when both are non-empty.
        if ((this.zkaTanProcedure != null) && (this.zkaTanProcedure.length() > 0))
            result = StringUtils2.concat(
                    ViewUtils2.appendString(this.zkaTanProcedure, StringBuilderFactory.create(result)), separator);
        if ((this.versionZkaTanProcedure != null) && (this.versionZkaTanProcedure.length() > 0))
            result = StringUtils2.concat(
                    ViewUtils2.appendString(this.versionZkaTanProcedure, StringBuilderFactory.create(result)),
                    separator);
        if ((this.smsDebitAccountRequired != null) && (this.smsDebitAccountRequired.length() > 0))
            result = StringUtils2.concat(
                    ViewUtils2.appendString(this.smsDebitAccountRequired, StringBuilderFactory.create(result)),
                    separator);
        // clientAccountRequired is checked last, so its separator becomes the trailing one
        // whenever it is set.
        if ((this.clientAccountRequired != null) && (this.clientAccountRequired.length() > 0))
            result = StringUtils2.concat(
                    ViewUtils2.appendString(this.clientAccountRequired, StringBuilderFactory.create(result)), separator);
        // Numeric and boolean fields play no part, so two objects that differ only in those
        // produce the same text.
        return result;
    }
}
