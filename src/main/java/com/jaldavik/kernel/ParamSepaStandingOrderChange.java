/*
 * Holds the parameters for changing SEPA standing orders: a safety class, minimum and maximum lead
 * times, a count of scheduled changes, eight flags saying which order attributes may be changed,
 * and four strings on monthly and weekly rotation and execution days. Jackson can instantiate it
 * through the no-argument constructor and populate it through the setters, dropping JSON
 * properties it does not recognise. The constructor writes a computed name into the inherited
 * className field. toString joins the five string fields in a fixed order, each one followed by a
 * separator, and leaves out the numeric and boolean values.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Informationen über Änderung von SEPA-Daueraufträgen
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaStandingOrderChange extends ParamBase {

    protected String safetyClass;
    /**
     * Both lead times are stored unvalidated. Note that this class declares the maximum before the
     * minimum, unlike the scheduled-transfer submit parameters.
     */
    protected long maximumLeadTime;
    protected long minimumLeadTime;

    /**
     * Each of these eight flags defaults to false when the matching property is absent, so an
     * absent value reads the same as not changeable.
     */
    protected boolean rotationChangeable;
    protected boolean timeUnitChangeable;
    protected boolean amountChangeable;
    protected boolean executionDateChangeable;
    protected boolean executionDayChangeable;
    protected boolean lastExecutionDayChangeable;
    protected boolean purposeChangeable;
    protected boolean accountConnectionOfReceiverChangeable;
    protected boolean informationOfReceiverChangeable;

    /**
     * Stored as a long without any range check. It defaults to 0 when never set and is not used by
     * toString.
     */
    protected long numberOfScheduledChanges;

    /**
     * These four fields are strings, not numbers, and toString prints them as given. Each is
     * skipped there when null or empty.
     */
    protected String rotationInMonths;

    protected String executionDaysPerMonth;

    protected String rotationInWeeks;

    protected String executionDaysPerWeek;

    /**
     * Calls the ParamBase constructor before replacing className with the name built in the block
     * below.
     */
    public ParamSepaStandingOrderChange() {
        super();

        {
            // class name
            char[] charray = new char[28];
            // Every later character derives by XOR from this seed or from a character already
            // assigned. Reordering the lines would make one of them read a zero char that has not
            // been filled yet.
            charray[11] = (char)(0x5005 ^ 0x5064);
            charray[17] = (char)(charray[11] ^ 46);
            charray[7] = (char)(charray[11] ^ 17);
            charray[12] = (char)(charray[11] ^ 15);
            charray[8] = (char)(charray[17] ^ 46);
            charray[4] = (char)(charray[7] ^ 29);
            charray[22] = (char)(charray[17] ^ 12);
            charray[25] = (char)(charray[22] ^ 45);
            charray[23] = (char)(charray[25] ^ 6);
            charray[20] = (char)(charray[7] ^ 21);
            charray[6] = (char)(charray[22] ^ 38);
            charray[5] = (char)(charray[6] ^ 54);
            charray[9] = (char)(charray[17] ^ 28);
            charray[10] = (char)(charray[9] ^ 39);
            charray[1] = (char)(charray[9] ^ 50);
            charray[26] = (char)(charray[6] ^ 2);
            charray[3] = (char)(charray[10] ^ 21);
            charray[14] = (char)(charray[3] ^ 8);
            charray[21] = (char)(charray[20] ^ 23);
            charray[27] = (char)(charray[9] ^ 54);
            charray[24] = (char)(charray[23] ^ 9);
            charray[19] = (char)(charray[20] ^ 1);
            charray[15] = (char)(charray[27] ^ 11);
            charray[16] = (char)(charray[1] ^ 6);
            charray[0] = (char)(charray[11] ^ 49);
            charray[13] = (char)(charray[6] ^ 1);
            charray[18] = (char)(charray[24] ^ 19);
            charray[2] = (char)(charray[21] ^ 0);
            // Interned, so all instances of this class hold the same String object in className.
            className = new String(charray).intern();
        }
    }

    public String getSafetyClass() {
        return this.safetyClass;
    }

    public long getMaximumLeadTime() {
        return this.maximumLeadTime;
    }

    public long getMinimumLeadTime() {
        return this.minimumLeadTime;
    }

    public boolean getRotationChangeable() {
        return this.rotationChangeable;
    }

    public boolean getTimeUnitChangeable() {
        return this.timeUnitChangeable;
    }

    public boolean getAmountChangeable() {
        return this.amountChangeable;
    }

    public boolean getExecutionDateChangeable() {
        return this.executionDateChangeable;
    }

    public boolean getExecutionDayChangeable() {
        return this.executionDayChangeable;
    }

    public boolean getLastExecutionDayChangeable() {
        return this.lastExecutionDayChangeable;
    }

    public boolean getPurposeChangeable() {
        return this.purposeChangeable;
    }

    public boolean getAccountConnectionOfReceiverChangeable() {
        return this.accountConnectionOfReceiverChangeable;
    }

    public boolean getInformationOfReceiverChangeable() {
        return this.informationOfReceiverChangeable;
    }

    public long getNumberOfScheduledChanges() {
        return this.numberOfScheduledChanges;
    }

    public String getRotationInMonths() {
        return this.rotationInMonths;
    }

    public String getExecutionDaysPerMonth() {
        return this.executionDaysPerMonth;
    }

    public String getRotationInWeeks() {
        return this.rotationInWeeks;
    }

    public String getExecutionDaysPerWeek() {
        return this.executionDaysPerWeek;
    }

    public void setSafetyClass(final String aSafetyClass) {
        this.safetyClass = aSafetyClass;
    }

    public void setMaximumLeadTime(final long aMaximumLeadTime) {
        this.maximumLeadTime = aMaximumLeadTime;
    }

    public void setMinimumLeadTime(final long aMinimumLeadTime) {
        this.minimumLeadTime = aMinimumLeadTime;
    }

    public void setRotationChangeable(final boolean aRotationChangeable) {
        this.rotationChangeable = aRotationChangeable;
    }

    public void setTimeUnitChangeable(final boolean aTimeUnitChangeable) {
        this.timeUnitChangeable = aTimeUnitChangeable;
    }

    public void setAmountChangeable(final boolean aAmountChangeable) {
        this.amountChangeable = aAmountChangeable;
    }

    public void setExecutionDateChangeable(final boolean aExecutionDateChangeable) {
        this.executionDateChangeable = aExecutionDateChangeable;
    }

    public void setExecutionDayChangeable(final boolean aExecutionDayChangeable) {
        this.executionDayChangeable = aExecutionDayChangeable;
    }

    public void setLastExecutionDayChangeable(final boolean aLastExecutionDayChangeable) {
        this.lastExecutionDayChangeable = aLastExecutionDayChangeable;
    }

    public void setPurposeChangeable(final boolean aPurposeChangeable) {
        this.purposeChangeable = aPurposeChangeable;
    }

    /**
     * The parameter list is wrapped onto the next line only because the name is long. Like every
     * setter here, it stores the value unchanged.
     */
    public void setAccountConnectionOfReceiverChangeable
            (final boolean aAccountConnectionOfReceiverChangeable) {
        this.accountConnectionOfReceiverChangeable = aAccountConnectionOfReceiverChangeable;
    }

    public void setInformationOfReceiverChangeable(final boolean aInformationOfReceiverChangeable) {
        this.informationOfReceiverChangeable = aInformationOfReceiverChangeable;
    }

    public void setNumberOfScheduledChanges(final long aNumberOfScheduledChanges) {
        this.numberOfScheduledChanges = aNumberOfScheduledChanges;
    }

    public void setRotationInMonths(final String aRotationInMonths) {
        this.rotationInMonths = aRotationInMonths;
    }

    public void setExecutionDaysPerMonth(final String aExecutionDaysPerMonth) {
        this.executionDaysPerMonth = aExecutionDaysPerMonth;
    }

    public void setRotationInWeeks(final String aRotationInWeeks) {
        this.rotationInWeeks = aRotationInWeeks;
    }

    public void setExecutionDaysPerWeek(final String aExecutionDaysPerWeek) {
        this.executionDaysPerWeek = aExecutionDaysPerWeek;
    }

    @Override
    public String toString() {
        // The separator is computed once per call, before any field is checked, and then reused
        // for all five appends.
        final String separator;
        {
            // separator
            char[] charray = new char[3];
            // Slots 1 and 0 copy this value through an XOR with 0, so the separator is three
            // copies of one character.
            charray[2] = (char)(0x6949 ^ 0x6969);
            charray[1] = (char)(charray[2] ^ 0);
            charray[0] = (char)(charray[1] ^ 0);
            separator = new String(charray).intern();
        }
        // Each step feeds the previous result into a new builder, so the fields accumulate in
        // order: safetyClass, rotationInMonths, executionDaysPerMonth, rotationInWeeks,
        // executionDaysPerWeek. For example, with only safetyClass and rotationInWeeks set, the
        // result is the appended safety class plus the separator, followed by the appended
        // rotationInWeeks plus the separator. The other three fields are skipped.
        String result = "";
        if (this.safetyClass != null && this.safetyClass.length() > 0)
            result = StringUtils2.concat(ViewUtils2.appendString(this.safetyClass, new StringBuilder(result)), separator);
        if (this.rotationInMonths != null && this.rotationInMonths.length() > 0)
            result = StringUtils2.concat(ViewUtils2.appendString(this.rotationInMonths, StringBuilderFactory.createBuilder(result)), separator);
        if (this.executionDaysPerMonth != null && this.executionDaysPerMonth.length() > 0)
            result = StringUtils2.concat(ViewUtils2.appendString(this.executionDaysPerMonth, StringBuilderFactory.createBuilder(result)), separator);
        if (this.rotationInWeeks != null && this.rotationInWeeks.length() > 0)
            result = StringUtils2.concat(ViewUtils2.appendString(this.rotationInWeeks, StringBuilderFactory.createBuilder(result)), separator);
        if (this.executionDaysPerWeek != null && this.executionDaysPerWeek.length() > 0)
            result = StringUtils2.concat(ViewUtils2.appendString(this.executionDaysPerWeek, StringBuilderFactory.createBuilder(result)), separator);
        // When all five strings are null or empty, the result is still an empty string.
        return result;
    }

}
