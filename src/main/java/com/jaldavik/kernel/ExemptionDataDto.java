/*
 * Holds one exemption record: validity dates, three amounts, marital status, order identifiers,
 * bank and country codes, linked accounts and a year of validity. Jackson binds it from JSON and
 * ignores unknown properties. The constructor sets the inherited className, and the accessors
 * store and return references exactly as given. toString builds a display line from the populated
 * text, date and amount fields in a fixed order, following each one with a separator. Strings go
 * through ViewUtils2.appendString, dates through Strings.appendDateTime and amounts through
 * DisplayHelpers.appendAmount.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExemptionDataDto
    extends DtoBase
{

    /**
     * The date and amount references start null and stay null until set; toString skips any that
     * are still null.
     */
    protected DateTimeDto validFromDate = null;

    protected DateTimeDto validToDate = null;

    protected AmountDto exemptionAmount = null;

    protected String maritalStatus;

    protected AmountDto restExemptionAmount = null;

    protected AmountDto utilizationAmount = null;

    protected String orderNumberTaxAuthorities;

    protected DateTimeDto submissionDate = null;

    protected String orderIdentification;

    protected String markFsaNv;

    protected String bankCodeNumber;

    /**
     * instituteCode, countryCode and yearOfValidity are primitive longs that default to 0, and
     * none of them is rendered by toString.
     */
    protected long instituteCode;

    protected long countryCode;

    /**
     * Starts empty so callers can add accounts through getAccounts, which returns this list
     * itself. setAccounts may replace it with any reference, including null. toString does not
     * render the accounts.
     */
    protected List<AccountDto> accounts = new ArrayList<AccountDto>();

    protected long yearOfValidity;

    public ExemptionDataDto() {
        // class name is assembled at runtime from XOR-encoded chars
        char[] chars = new char[16];
        chars[15] = (char) (0xffffece1 ^ 0xffffec8e);
        chars[0] = (char) (chars[15] ^ 0x2a);
        chars[5] = (char) (chars[0] ^ 0x31);
        chars[7] = (char) (chars[5] ^ 0x1b);
        chars[9] = (char) (chars[5] ^ 0x30);
        chars[13] = (char) (chars[15] ^ 0x2b);
        chars[11] = (char) (chars[0] ^ 0x31);
        chars[12] = (char) (chars[11] ^ 0x15);
        chars[8] = (char) (chars[0] ^ 0x2b);
        chars[10] = (char) (chars[13] ^ 0x25);
        chars[14] = (char) (chars[15] ^ 0x1b);
        chars[4] = (char) (chars[14] ^ 4);
        chars[2] = (char) (chars[12] ^ 4);
        chars[6] = (char) (chars[13] ^ 0x2d);
        chars[3] = (char) (chars[13] ^ 0x29);
        chars[1] = (char) (chars[4] ^ 8);
        // Runs on every construction and replaces the inherited className; interning lets all
        // instances share one String.
        className = new String(chars).intern();
    }

    public List<AccountDto> getAccounts() {
        return accounts;
    }

    public String getBankCodeNumber() {
        return bankCodeNumber;
    }

    public long getCountryCode() {
        return countryCode;
    }

    public AmountDto getExemptionAmount() {
        return exemptionAmount;
    }

    public long getInstituteCode() {
        return instituteCode;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMarkFsaNv() {
        return markFsaNv;
    }

    public String getOrderIdentification() {
        return orderIdentification;
    }

    public String getOrderNumberTaxAuthorities() {
        return orderNumberTaxAuthorities;
    }

    public AmountDto getRestExemptionAmount() {
        return restExemptionAmount;
    }

    public DateTimeDto getSubmissionDate() {
        return submissionDate;
    }

    public AmountDto getUtilizationAmount() {
        return utilizationAmount;
    }

    public DateTimeDto getValidFromDate() {
        return validFromDate;
    }

    public DateTimeDto getValidToDate() {
        return validToDate;
    }

    public long getYearOfValidity() {
        return yearOfValidity;
    }

    public void setAccounts(List<AccountDto> value) {
        accounts = value;
    }

    public void setBankCodeNumber(String value) {
        bankCodeNumber = value;
    }

    public void setCountryCode(long value) {
        countryCode = value;
    }

    public void setExemptionAmount(AmountDto value) {
        exemptionAmount = value;
    }

    public void setInstituteCode(long value) {
        instituteCode = value;
    }

    public void setMaritalStatus(String value) {
        maritalStatus = value;
    }

    public void setMarkFsaNv(String value) {
        markFsaNv = value;
    }

    public void setOrderIdentification(String value) {
        orderIdentification = value;
    }

    public void setOrderNumberTaxAuthorities(String value) {
        orderNumberTaxAuthorities = value;
    }

    public void setRestExemptionAmount(AmountDto value) {
        restExemptionAmount = value;
    }

    public void setSubmissionDate(DateTimeDto value) {
        submissionDate = value;
    }

    public void setUtilizationAmount(AmountDto value) {
        utilizationAmount = value;
    }

    public void setValidFromDate(DateTimeDto value) {
        validFromDate = value;
    }

    public void setValidToDate(DateTimeDto value) {
        validToDate = value;
    }

    public void setYearOfValidity(long value) {
        yearOfValidity = value;
    }

    @Override
    public String toString() {
    	char[] separatorChars = new char[3];
    	// The second and third characters are the first XORed with 0, so all three separator
    	// characters are identical.
    	separatorChars[0] = (char) (0xfffffb21 ^ 0xfffffb01);
    	separatorChars[2] = (char) (separatorChars[0] ^ 0);
    	separatorChars[1] = (char) (separatorChars[0] ^ 0);
    	String resSeparator = new String(separatorChars).intern();
        String res = "";
    	// Text fields count only when they are non-empty. The date and amount fields below only
    	// need to be non-null, because their helpers receive the object itself.
    	if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
        	// This first step builds from res while res is still empty; every later step copies
        	// the text gathered so far through StringBuilderFactory.create.
        	res = StringUtils2.concat(ViewUtils2.appendString(this.bankCodeNumber, new StringBuilder(res)),resSeparator);
    	}
        if (markFsaNv != null && markFsaNv.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.markFsaNv, StringBuilderFactory.create(res)),resSeparator);
        }
        // Output order differs from declaration order: bank code and mark come first, then the
        // dates, amounts and status. For example, with only bankCodeNumber and validToDate set,
        // the result is the bank code text, the separator, the appendDateTime text for
        // validToDate, and the separator again.
        if (validFromDate != null ) {
        	res = StringUtils2.concat(Strings.appendDateTime(validFromDate, StringBuilderFactory.create(res)),resSeparator);
        }
        if (validToDate != null ) {
        	res = StringUtils2.concat(Strings.appendDateTime(validToDate, StringBuilderFactory.create(res)),resSeparator);
        }
        // The amounts are split around maritalStatus: exemptionAmount is rendered before it, and
        // restExemptionAmount and utilizationAmount after it.
        if (exemptionAmount!= null ) {
        	res = StringUtils2.concat(DisplayHelpers.appendAmount(exemptionAmount, StringBuilderFactory.create(res)),resSeparator);
        }
        if (maritalStatus != null && maritalStatus.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.maritalStatus, StringBuilderFactory.create(res)),resSeparator);
        }
        if (restExemptionAmount!= null ) {
        	res = StringUtils2.concat(DisplayHelpers.appendAmount(restExemptionAmount, StringBuilderFactory.create(res)),resSeparator);
        }
        if (utilizationAmount!= null ) {
        	res = StringUtils2.concat(DisplayHelpers.appendAmount(utilizationAmount, StringBuilderFactory.create(res)),resSeparator);
        }
        // The tax authority order number, submissionDate and orderIdentification close the line in
        // this sequence.
        if (orderNumberTaxAuthorities != null && orderNumberTaxAuthorities.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.orderNumberTaxAuthorities, StringBuilderFactory.create(res)),resSeparator);
        }
        if (submissionDate != null ) {
        	res = StringUtils2.concat(Strings.appendDateTime(submissionDate, StringBuilderFactory.create(res)),resSeparator);
        }
        if (orderIdentification != null && orderIdentification.length() > 0) {
        	res = StringUtils2.concat(ViewUtils2.appendString(this.orderIdentification, StringBuilderFactory.create(res)),resSeparator);
        }
        // If none of the eleven rendered fields is populated, this is the empty string.
        return res;
    }

}
