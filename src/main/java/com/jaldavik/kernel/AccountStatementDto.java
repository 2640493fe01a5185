/*
 * Carries an account statement as a Jackson-mapped data object: identifying strings, the account's
 * IBAN and BIC, name lines, a reporting period and creation date, and the transaction content as a
 * BinaryDataDto. The constructor nulls the date and binary references and fills the inherited
 * className with a string assembled character by character. Getters and setters pass values
 * through unchanged. toString renders most fields, skipping null or empty ones, into a single
 * delimited string in a fixed order that differs from the declaration order.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored during deserialization rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountStatementDto extends DtoBase {
    protected com.jaldavik.kernel.BinaryDataDto accountTransactions;
    protected String accountStatementFormat;
    protected String accountStatementInformation;
    protected String accountStatementNumber;
    /**
     * Primitive long, so it reads 0 when unset, and toString does not include it.
     */
    protected long accountStatementYear;
    protected String advertisingText;
    protected String bic;
    protected String customerConditionsInformation;
    protected String iban;
    protected String nameSuffix;
    protected com.jaldavik.kernel.DateTimeDto reportingPeriodEndDate;
    protected com.jaldavik.kernel.DateTimeDto reportingPeriodStartDate;
    protected String statementName1;
    protected String statementName2;
    protected com.jaldavik.kernel.DateTimeDto creationDate;


    /**
     * Only the four object references are cleared here; the String fields are left at their
     * default of null, which toString treats the same as empty.
     */
    public AccountStatementDto() {

        this.reportingPeriodStartDate = null;

        this.reportingPeriodEndDate = null;

        this.accountTransactions = null;

        this.creationDate = null;

        // Same pattern as other DTOs here: one entry is XOR of two constants, every other one is
        // XOR of an entry already assigned, so the order of the assignments matters.
        char[] nameChars = new char[19];
        nameChars[14] = (char) (0xffffbde5 ^ 0xffffbd8b);
        nameChars[11] = (char) (nameChars[14] ^ 0xb);
        nameChars[2] = (char) (nameChars[11] ^ 6);
        nameChars[5] = (char) (nameChars[11] ^ 0xb);
        nameChars[1] = (char) (nameChars[14] ^ 0xd);
        nameChars[7] = (char) (nameChars[2] ^ 0x30);
        nameChars[0] = (char) (nameChars[5] ^ 0x2f);
        nameChars[10] = (char) (nameChars[14] ^ 0x1a);
        nameChars[6] = (char) (nameChars[7] ^ 0x27);
        nameChars[4] = (char) (nameChars[1] ^ 0x16);
        nameChars[17] = (char) (nameChars[1] ^ 0x17);
        nameChars[18] = (char) (nameChars[0] ^ 0x2e);
        nameChars[15] = (char) (nameChars[10] ^ 0);
        nameChars[9] = (char) (nameChars[11] ^ 4);
        nameChars[12] = (char) (nameChars[1] ^ 0xe);
        nameChars[13] = (char) (nameChars[17] ^ 0x11);
        nameChars[16] = (char) (nameChars[10] ^ 0x30);
        nameChars[3] = (char) (nameChars[18] ^ 0);
        nameChars[8] = (char) (nameChars[4] ^ 1);
        this.className = new java.lang.String(nameChars).intern();
    }


    public String getAccountStatementFormat() {
        return this.accountStatementFormat;
    }


    public String getAccountStatementInformation() {
        return this.accountStatementInformation;
    }


    public String getAccountStatementNumber() {
        return this.accountStatementNumber;
    }


    public long getAccountStatementYear() {
        return this.accountStatementYear;
    }


    /**
     * Hands out the stored BinaryDataDto directly, not a copy.
     */
    public com.jaldavik.kernel.BinaryDataDto getAccountTransactions() {
        return this.accountTransactions;
    }


    public String getAdvertisingText() {
        return this.advertisingText;
    }


    public String getBic() {
        return this.bic;
    }


    public com.jaldavik.kernel.DateTimeDto getCreationDate() {
        return this.creationDate;
    }


    public String getCustomerConditionsInformation() {
        return this.customerConditionsInformation;
    }


    public String getIban() {
        return this.iban;
    }


    public String getNameSuffix() {
        return this.nameSuffix;
    }


    public com.jaldavik.kernel.DateTimeDto getReportingPeriodEndDate() {
        return this.reportingPeriodEndDate;
    }


    public com.jaldavik.kernel.DateTimeDto getReportingPeriodStartDate() {
        return this.reportingPeriodStartDate;
    }


    public String getStatementName1() {
        return this.statementName1;
    }


    public String getStatementName2() {
        return this.statementName2;
    }


    public void setAccountStatementFormat(final String accountStatementFormat) {
        this.accountStatementFormat = accountStatementFormat;
    }


    public void setAccountStatementInformation(final String accountStatementInformation) {
        this.accountStatementInformation = accountStatementInformation;
    }


    public void setAccountStatementNumber(final String accountStatementNumber) {
        this.accountStatementNumber = accountStatementNumber;
    }


    public void setAccountStatementYear(final long accountStatementYear) {
        this.accountStatementYear = accountStatementYear;
    }


    public void setAccountTransactions(final com.jaldavik.kernel.BinaryDataDto accountTransactions) {
        this.accountTransactions = accountTransactions;
    }


    public void setAdvertisingText(final String advertisingText) {
        this.advertisingText = advertisingText;
    }


    public void setBic(final String bic) {
        this.bic = bic;
    }


    public void setCreationDate(final com.jaldavik.kernel.DateTimeDto creationDate) {
        this.creationDate = creationDate;
    }


    public void setCustomerConditionsInformation(final String customerConditionsInformation) {
        this.customerConditionsInformation = customerConditionsInformation;
    }


    public void setIban(final String iban) {
        this.iban = iban;
    }


    public void setNameSuffix(final String nameSuffix) {
        this.nameSuffix = nameSuffix;
    }


    public void setReportingPeriodEndDate(final com.jaldavik.kernel.DateTimeDto reportingPeriodEndDate) {
        this.reportingPeriodEndDate = reportingPeriodEndDate;
    }


    public void setReportingPeriodStartDate(final com.jaldavik.kernel.DateTimeDto reportingPeriodStartDate) {
        this.reportingPeriodStartDate = reportingPeriodStartDate;
    }


    public void setStatementName1(final String statementName1) {
        this.statementName1 = statementName1;
    }


    public void setStatementName2(final String statementName2) {
        this.statementName2 = statementName2;
    }


    /**
     * Rendering order is format, start date, end date, transactions, statement information,
     * conditions, advertising text, IBAN, BIC, both name lines, suffix, creation date and
     * statement number; the year is omitted. For example, with only iban and bic set the result is
     * the IBAN rendering, delimiter, the BIC rendering, delimiter.
     */
    @java.lang.Override
    public java.lang.String toString() {
        // str is a scratch variable that is reassigned to each String field in turn so one
        // null-or-empty test shape can serve every field.
        java.lang.String str = this.accountStatementFormat;
        char[] delimChars = new char[3];
        // The first two entries are XOR 0 copies of the computed one, so the delimiter is three
        // identical characters.
        delimChars[1] = (char) (0x6683 ^ 0x66a3);
        delimChars[2] = (char) (delimChars[1] ^ 0);
        delimChars[0] = (char) (delimChars[2] ^ 0);
        java.lang.String delim = new java.lang.String(delimChars).intern();
        // Starting from the empty string means a statement with no usable fields renders as an
        // empty string rather than null.
        java.lang.String res = (new java.lang.String(new char[0])).intern();

        if (str != null && str.length() > 0) {
            // Only this first step builds with new StringBuilder; the later ones use
            // StringBuilderFactory.create, and each one feeds the text so far plus this field's
            // rendering into concat with the delimiter.
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.accountStatementFormat, new java.lang.StringBuilder(res)), delim);
        }

        if (this.reportingPeriodStartDate != null) {
            res = app.core.StringUtils2.concat(app.core.Strings.appendDateTime(this.reportingPeriodStartDate, app.core.StringBuilderFactory.create(res)), delim);
        }

        if (this.reportingPeriodEndDate != null) {
            res = app.core.StringUtils2.concat(app.core.Strings.appendDateTime(this.reportingPeriodEndDate, app.core.StringBuilderFactory.create(res)), delim);
        }

        if (this.accountTransactions != null) {
            // The binary content has no dedicated helper and is rendered through its own toString;
            // the null check above keeps that call from failing.
            res = app.core.StringUtils2.concat(app.core.StringBuilderFactory.create(res).append(this.accountTransactions.toString()).toString(), delim);
        }

        str = this.accountStatementInformation;

        if (str != null && str.length() > 0) {
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.accountStatementInformation, app.core.StringBuilderFactory.create(res)), delim);
        }

        str = this.customerConditionsInformation;

        if (str != null && str.length() > 0) {
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.customerConditionsInformation, app.core.StringBuilderFactory.create(res)), delim);
        }

        str = this.advertisingText;

        if (str != null && str.length() > 0) {
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.advertisingText, app.core.StringBuilderFactory.create(res)), delim);
        }

        str = this.iban;

        if (str != null && str.length() > 0) {
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.iban, app.core.StringBuilderFactory.create(res)), delim);
        }

        str = this.bic;

        if (str != null && str.length() > 0) {
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.bic, app.core.StringBuilderFactory.create(res)), delim);
        }

        str = this.statementName1;

        if (str != null && str.length() > 0) {
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.statementName1, app.core.StringBuilderFactory.create(res)), delim);
        }

        str = this.statementName2;

        if (str != null && str.length() > 0) {
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.statementName2, app.core.StringBuilderFactory.create(res)), delim);
        }

        str = this.nameSuffix;

        if (str != null && str.length() > 0) {
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.nameSuffix, app.core.StringBuilderFactory.create(res)), delim);
        }

        // creationDate is rendered here, after the name lines, not beside the reporting-period
        // dates, so readers of the output must not expect the dates grouped together.
        if (this.creationDate != null) {
            res = app.core.StringUtils2.concat(app.core.Strings.appendDateTime(this.creationDate, app.core.StringBuilderFactory.create(res)), delim);
        }

        str = this.accountStatementNumber;

        // The statement number comes last, so when it is set the string ends with its rendering
        // followed by the delimiter.
        if (str != null && str.length() > 0) {
            res = app.core.StringUtils2.concat(app.core.ViewUtils2.appendString(this.accountStatementNumber, app.core.StringBuilderFactory.create(res)), delim);
        }

        return res;
    }
}
