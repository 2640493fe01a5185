/*
 * Holds savings-account details as a Jackson-mapped data object: amounts, dates, two periods,
 * remarks and two lists of graduation entries, each reached through a plain getter and setter
 * pair. The constructor clears the reference fields, gives both lists an empty mutable ArrayList,
 * and fills the inherited className with a string it assembles character by character. toString
 * reads only a fixed subset of the fields and renders them through shared helpers into one
 * delimited summary. The setters do no validation, so any value, including null, is stored as
 * given.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that match no field or setter here instead
 * of failing the whole read, so payloads carrying extra keys still map.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationSavingDto extends DtoBase {
    protected com.jaldavik.kernel.AmountDto agreedSavingRateAmount;
    protected com.jaldavik.kernel.DateTimeDto creationDate;
    protected com.jaldavik.kernel.AmountDto currentBonusRatePercent;
    protected com.jaldavik.kernel.DateTimeDto expirationDate;
    protected com.jaldavik.kernel.DateTimeDto finalRateDate;
    /**
     * Starts as an empty list, but setListGraduationOfBonusRates stores whatever reference it is
     * given, null included, so readers cannot assume non-null after a setter call.
     */
    protected java.util.List<com.jaldavik.kernel.AccountInformationGraduationOfBonusRatesDto> listGraduationOfBonusRates;
    protected java.util.List<com.jaldavik.kernel.AccountInformationGraduationOfConditionsDto> listGraduationOfConditions;
    /**
     * Primitive long, so it reads 0 when never set; it is not part of toString.
     */
    protected long noticePeriod;
    protected com.jaldavik.kernel.AmountDto payedInSavingYearAmount;
    protected String remarks;
    protected com.jaldavik.kernel.AmountDto toPayInSavingYearAmount;
    protected long vestingPeriod;

    public AccountInformationSavingDto() {

        this.creationDate = null;

        this.expirationDate = null;

        this.agreedSavingRateAmount = null;

        this.payedInSavingYearAmount = null;

        this.toPayInSavingYearAmount = null;

        this.finalRateDate = null;

        this.currentBonusRatePercent = null;

        // Both lists start empty and mutable so callers can add entries straight away without a
        // null check.
        this.listGraduationOfBonusRates = new java.util.ArrayList<>();

        this.listGraduationOfConditions = new java.util.ArrayList<>();

        // Builds className one character at a time: a single entry comes from XOR of two
        // constants, and every other entry is XOR of an entry assigned earlier, so the statements
        // depend on their order and cannot be reordered freely.
        char[] nameChars = new char[27];
        nameChars[24] = (char) (0x382 ^ 0x3c6);
        nameChars[1] = (char) (nameChars[24] ^ 0x27);
        nameChars[2] = (char) (nameChars[1] ^ 0);
        nameChars[19] = (char) (nameChars[24] ^ 0x25);
        nameChars[6] = (char) (nameChars[1] ^ 0x17);
        nameChars[22] = (char) (nameChars[24] ^ 0x2a);
        nameChars[13] = (char) (nameChars[19] ^ 0);
        nameChars[10] = (char) (nameChars[24] ^ 0x2b);
        nameChars[3] = (char) (nameChars[24] ^ 0x2b);
        nameChars[15] = (char) (nameChars[22] ^ 7);
        nameChars[16] = (char) (nameChars[2] ^ 0xc);
        nameChars[7] = (char) (nameChars[1] ^ 0x2a);
        nameChars[12] = (char) (nameChars[2] ^ 0xe);
        nameChars[4] = (char) (nameChars[16] ^ 0x1a);
        nameChars[25] = (char) (nameChars[24] ^ 0x30);
        nameChars[21] = (char) (nameChars[3] ^ 6);
        nameChars[20] = (char) (nameChars[24] ^ 0x32);
        nameChars[18] = (char) (nameChars[4] ^ 0x26);
        nameChars[23] = (char) (nameChars[22] ^ 9);
        nameChars[17] = (char) (nameChars[21] ^ 7);
        nameChars[0] = (char) (nameChars[10] ^ 0x2e);
        nameChars[14] = (char) (nameChars[7] ^ 0x3d);
        nameChars[11] = (char) (nameChars[14] ^ 6);
        nameChars[26] = (char) (nameChars[16] ^ 0);
        nameChars[9] = (char) (nameChars[18] ^ 0x35);
        nameChars[5] = (char) (nameChars[17] ^ 0);
        nameChars[8] = (char) (nameChars[24] ^ 0x2a);
        // The result is interned and stored in className, a field this class does not declare
        // itself and so inherits from DtoBase.
        this.className = new java.lang.String(nameChars).intern();
    }

    public com.jaldavik.kernel.AmountDto getAgreedSavingRateAmount() {
        return this.agreedSavingRateAmount;
    }

    public com.jaldavik.kernel.DateTimeDto getCreationDate() {
        return this.creationDate;
    }

    public com.jaldavik.kernel.AmountDto getCurrentBonusRatePercent() {
        return this.currentBonusRatePercent;
    }

    public com.jaldavik.kernel.DateTimeDto getExpirationDate() {
        return this.expirationDate;
    }

    public com.jaldavik.kernel.DateTimeDto getFinalRateDate() {
        return this.finalRateDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public java.util.List<com.jaldavik.kernel.AccountInformationGraduationOfBonusRatesDto> getListGraduationOfBonusRates() {
        return this.listGraduationOfBonusRates;
    }

    public java.util.List<com.jaldavik.kernel.AccountInformationGraduationOfConditionsDto> getListGraduationOfConditions() {
        return this.listGraduationOfConditions;
    }

    public long getNoticePeriod() {
        return this.noticePeriod;
    }

    public com.jaldavik.kernel.AmountDto getPayedInSavingYearAmount() {
        return this.payedInSavingYearAmount;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public com.jaldavik.kernel.AmountDto getToPayInSavingYearAmount() {
        return this.toPayInSavingYearAmount;
    }

    public long getVestingPeriod() {
        return this.vestingPeriod;
    }

    public void setAgreedSavingRateAmount(final com.jaldavik.kernel.AmountDto agreedSavingRateAmount) {
        this.agreedSavingRateAmount = agreedSavingRateAmount;
    }

    public void setCreationDate(final com.jaldavik.kernel.DateTimeDto creationDate) {
        this.creationDate = creationDate;
    }

    public void setCurrentBonusRatePercent(final com.jaldavik.kernel.AmountDto currentBonusRatePercent) {
        this.currentBonusRatePercent = currentBonusRatePercent;
    }

    public void setExpirationDate(final com.jaldavik.kernel.DateTimeDto expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setFinalRateDate(final com.jaldavik.kernel.DateTimeDto finalRateDate) {
        this.finalRateDate = finalRateDate;
    }

    /**
     * Keeps the caller's list reference as is; later changes to that list are visible here.
     */
    public void setListGraduationOfBonusRates(final java.util.List<com.jaldavik.kernel.AccountInformationGraduationOfBonusRatesDto> listGraduationOfBonusRates) {
        this.listGraduationOfBonusRates = listGraduationOfBonusRates;
    }

    public void setListGraduationOfConditions(final java.util.List<com.jaldavik.kernel.AccountInformationGraduationOfConditionsDto> listGraduationOfConditions) {
        this.listGraduationOfConditions = listGraduationOfConditions;
    }

    public void setNoticePeriod(final long noticePeriod) {
        this.noticePeriod = noticePeriod;
    }

    public void setPayedInSavingYearAmount(final com.jaldavik.kernel.AmountDto payedInSavingYearAmount) {
        this.payedInSavingYearAmount = payedInSavingYearAmount;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    public void setToPayInSavingYearAmount(final com.jaldavik.kernel.AmountDto toPayInSavingYearAmount) {
        this.toPayInSavingYearAmount = toPayInSavingYearAmount;
    }

    public void setVestingPeriod(final long vestingPeriod) {
        this.vestingPeriod = vestingPeriod;
    }

    /**
     * Appends, in this order, creationDate, expirationDate, agreedSavingRateAmount,
     * payedInSavingYearAmount, toPayInSavingYearAmount, finalRateDate, remarks and
     * currentBonusRatePercent, each followed by the delimiter; the periods and both lists are left
     * out. With only creationDate and remarks set, the result is the date rendering, delimiter,
     * the remarks rendering, delimiter; with nothing set it is the empty string.
     */
    @java.lang.Override
    public java.lang.String toString() {
        char[] delimChars = new char[3];
        // Only the middle entry is computed from constants; the others are XOR 0 of it, so all
        // three delimiter characters are the same.
        delimChars[1] = (char) (0x3257 ^ 0x3277);
        delimChars[0] = (char) (delimChars[1] ^ 0);
        delimChars[2] = (char) (delimChars[0] ^ 0);
        java.lang.String delim = new java.lang.String(delimChars).intern();
        java.lang.String str = new java.lang.String(new char[0]).intern();
        if (this.creationDate != null) {
            // Each present field copies the text built so far into a builder, lets the helper
            // append that field's rendering, then concatenates the delimiter, so the text grows
            // step by step and a trailing delimiter follows the last field present.
            str = app.core.StringUtils2.concat(app.core.Strings.appendDateTime(this.creationDate, new java.lang.StringBuilder(str)), delim);
        }
        if (this.expirationDate != null) {
            str = app.core.StringUtils2.concat(app.core.Strings.appendDateTime(this.expirationDate, app.core.StringBuilderFactory.create(str)), delim);
        }
        if (this.agreedSavingRateAmount != null) {
            str = app.core.StringUtils2.concat(app.core.DisplayHelpers.appendAmount(this.agreedSavingRateAmount, app.core.StringBuilderFactory.create(str)), delim);
        }
        if (this.payedInSavingYearAmount != null) {
            str = app.core.StringUtils2.concat(app.core.DisplayHelpers.appendAmount(this.payedInSavingYearAmount, app.core.StringBuilderFactory.create(str)), delim);
        }
        if (this.toPayInSavingYearAmount != null) {
            str = app.core.StringUtils2.concat(app.core.DisplayHelpers.appendAmount(this.toPayInSavingYearAmount, app.core.StringBuilderFactory.create(str)), delim);
        }
        if (this.finalRateDate != null) {
            str = app.core.StringUtils2.concat(app.core.Strings.appendDateTime(this.finalRateDate, app.core.StringBuilderFactory.create(str)), delim);
        }
        // Unlike the object fields, which only need to be non-null, remarks is also skipped when
        // it is empty.
        if (this.remarks != null && this.remarks.length() > 0) {
            str = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.remarks, app.core.StringBuilderFactory.create(str)), delim);
        }
        if (this.currentBonusRatePercent != null) {
            str = app.core.StringUtils2.concat(app.core.DisplayHelpers.appendAmount(this.currentBonusRatePercent, app.core.StringBuilderFactory.create(str)), delim);
        }
        return str;
    }
}
