/*
 * Holds the figures of one credit or loan account: amounts and rate percents as AmountDto, debit
 * and creditor accounts as AccountDto, dates as DateTimeDto, several period and date codes as
 * text, a duration in months and a limitation flag. Jackson may fill it through the setters and
 * skips unknown JSON properties. The constructor only sets the inherited className. toString
 * visits a fixed list of fields one after another and adds each value that is present, followed by
 * a shared suffix. Object fields count as present when they are not null, and text fields when
 * they are neither null nor empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.AccountAppender;
import app.core.AmountAppender;
import app.core.BuilderFinisher;
import app.core.StringBuilders;
import app.core.DateTimeAppender;
import app.core.TextAppender;

/**
 * Used to store information about a loan or a credit.
 */
@JsonIgnoreProperties( ignoreUnknown = true )
public class AccountInformationCreditLoanDto extends DtoBase {
	/**
	 * The AmountDto fields start as null, and each one is left out of toString until a setter or
	 * Jackson gives it a value.
	 */
	protected AmountDto approvedAmount = null;
	protected AmountDto stillAvailableAmount = null;
	protected AmountDto totalAmount = null;
	protected AccountDto paymentDebitAccount = null;
	protected AmountDto interestRatePercent = null;
	protected DateTimeDto endOfFixedInterestPeriodDate = null;
	protected AmountDto nominalInterestRatePercent = null;
	protected AmountDto effectiveInterestRatePercent = null;
	protected AmountDto repaymentRatePercent = null;
	protected AmountDto outstandingPaymentAmount = null;
	protected AmountDto agreedLoanRateAmount = null;
	protected AmountDto monthlyLoanRateAmount = null;
	protected AmountDto agreedRepaymentAmount = null;
	/**
	 * The code fields have no initializer, so they also start as null, and toString skips them
	 * both when null and when empty.
	 */
	protected String paymentPeriodCode;
	protected String paymentDateCode;
	protected String repaymentPeriodCode;
	protected String maturityDateCode;
	protected String interestPaymentPeriodCode;
	protected String interestPaymentDateCode;
	protected DateTimeDto maturityTotalPerformanceDate = null;
	protected AmountDto guaranteeAmount = null;
	protected DateTimeDto validFromDate = null;
	protected String guaranteeCommission;
	protected DateTimeDto limitedToDate = null;
	/**
	 * A primitive, so it reads 0 until set, and a stored 0 cannot be told apart from a value that
	 * was never sent; toString never writes it.
	 */
	protected long durationInMonths;
	protected AccountDto creditorAccount = null;
	protected String creditorName;
	/**
	 * A primitive that reads false until set; like durationInMonths, it is never written by
	 * toString.
	 */
	protected boolean limitation;
	
	/**
	 * Sets the inherited className from a 31-character array. Apart from the first one, every
	 * element is XORed from an element assigned earlier, so reordering or editing a line changes
	 * the characters that depend on it.
	 */
	public AccountInformationCreditLoanDto()
	{
		// className is assembled at runtime from an encoded character table
		char[] chars = new char[31];
		chars[28] = (char) (0x498c ^ 0x49c8);
		chars[22] = (char) (chars[28] ^ 0x2d);
		chars[23] = (char) (chars[28] ^ 0x30);
		chars[30] = (char) (chars[28] ^ 0x2b);
		chars[15] = (char) (chars[28] ^ 0x2d);
		chars[5] = (char) (chars[23] ^ 0x1a);
		chars[12] = (char) (chars[23] ^ 0x19);
		chars[17] = (char) (chars[30] ^ 1);
		chars[24] = (char) (chars[28] ^ 8);
		chars[3] = (char) (chars[17] ^ 1);
		chars[8] = (char) (chars[28] ^ 0x2a);
		chars[7] = (char) (chars[3] ^ 0x26);
		chars[10] = (char) (chars[30] ^ 0);
		chars[29] = (char) (chars[15] ^ 0x1d);
		chars[26] = (char) (chars[8] ^ 0xf);
		chars[1] = (char) (chars[28] ^ 0x27);
		chars[0] = (char) (chars[1] ^ 0x22);
		chars[11] = (char) (chars[12] ^ 0x1f);
		chars[4] = (char) (chars[28] ^ 0x31);
		chars[18] = (char) (chars[29] ^ 0x37);
		chars[13] = (char) (chars[1] ^ 2);
		chars[6] = (char) (chars[13] ^ 0x15);
		chars[14] = (char) (chars[18] ^ 0x37);
		chars[27] = (char) (chars[7] ^ 0x27);
		chars[25] = (char) (chars[3] ^ 0);
		chars[19] = (char) (chars[4] ^ 7);
		chars[20] = (char) (chars[6] ^ 0x11);
		chars[2] = (char) (chars[17] ^ 0xd);
		chars[9] = (char) (chars[6] ^ 0x12);
		chars[16] = (char) (chars[10] ^ 0);
		chars[21] = (char) (chars[2] ^ 7);
		// intern() makes all instances share the pooled copy of the name.
		className = new String(chars).intern();
	}
	
	public AmountDto getAgreedLoanRateAmount()
	{
		return agreedLoanRateAmount;
	}
	public AmountDto getAgreedRepaymentAmount()
	{
		return agreedRepaymentAmount;
	}
	public AmountDto getApprovedAmount()
	{
		return approvedAmount;
	}
	public AccountDto getCreditorAccount()
	{
		return creditorAccount;
	}
	public String getCreditorName()
	{
		return creditorName;
	}
	/**
	 * Number in months
	 */
	public long getDurationInMonths()
	{
		// Returns the stored long unchanged; the getter does no unit conversion.
		return durationInMonths;
	}
	public AmountDto getEffectiveInterestRatePercent()
	{
		return effectiveInterestRatePercent;
	}
	public DateTimeDto getEndOfFixedInterestPeriodDate()
	{
		return endOfFixedInterestPeriodDate;
	}
	public AmountDto getGuaranteeAmount()
	{
		return guaranteeAmount;
	}
	public String getGuaranteeCommission()
	{
		return guaranteeCommission;
	}
	public String getInterestPaymentDateCode()
	{
		return interestPaymentDateCode;
	}
	public String getInterestPaymentPeriodCode()
	{
		return interestPaymentPeriodCode;
	}
	public AmountDto getInterestRatePercent()
	{
		return interestRatePercent;
	}
	/**
	 * Named with the get prefix rather than is, so bean tools that look for getLimitation find it.
	 */
	public boolean getLimitation()
	{
		return limitation;
	}
	public DateTimeDto getLimitedToDate()
	{
		return limitedToDate;
	}
	/**
	 * Maturity date code
	 */
	public String getMaturityDateCode()
	{
		return maturityDateCode;
	}
	public DateTimeDto getMaturityTotalPerformanceDate()
	{
		return maturityTotalPerformanceDate;
	}
	public AmountDto getMonthlyLoanRateAmount()
	{
		return monthlyLoanRateAmount;
	}
	public AmountDto getNominalInterestRatePercent()
	{
		return nominalInterestRatePercent;
	}
	/**
	 * Remaining payment amount
	 */
	public AmountDto getOutstandingPaymentAmount()
	{
		return outstandingPaymentAmount;
	}
	public String getPaymentDateCode()
	{
		return paymentDateCode;
	}
	public AccountDto getPaymentDebitAccount()
	{
		return paymentDebitAccount;
	}
	/**
	 * Payment period code
	 */
	public String getPaymentPeriodCode()
	{
		return paymentPeriodCode;
	}
	/**
	 * Repayment period code
	 */
	public String getRepaymentPeriodCode()
	{
		return repaymentPeriodCode;
	}
	public AmountDto getRepaymentRatePercent()
	{
		return repaymentRatePercent;
	}
	public AmountDto getStillAvailableAmount()
	{
		return stillAvailableAmount;
	}
	public AmountDto getTotalAmount()
	{
		return totalAmount;
	}
	public DateTimeDto getValidFromDate()
	{
		return validFromDate;
	}
	
	/**
	 * The setters do no validation; each stores the given reference or value, null included, and a
	 * null simply drops that field from toString.
	 */
	public void setAgreedLoanRateAmount(AmountDto value)
	{
		this.agreedLoanRateAmount = value;
	}
	public void setAgreedRepaymentAmount(AmountDto value)
	{
		this.agreedRepaymentAmount = value;
	}
	public void setApprovedAmount(AmountDto value)
	{
		this.approvedAmount = value;
	}
	public void setCreditorAccount(AccountDto value)
	{
		this.creditorAccount = value;
	}
	public void setCreditorName(String value)
	{
		this.creditorName = value;
	}
	/**
	 * Any long is accepted, including zero and negative values.
	 */
	public void setDurationInMonths(long value)
	{
		this.durationInMonths = value;
	}
	public void setEffectiveInterestRatePercent(AmountDto value)
	{
		this.effectiveInterestRatePercent = value;
	}
	public void setEndOfFixedInterestPeriodDate(DateTimeDto value)
	{
		this.endOfFixedInterestPeriodDate = value;
	}
	public void setGuaranteeAmount(AmountDto value)
	{
		this.guaranteeAmount = value;
	}
	public void setGuaranteeCommission(String value)
	{
		this.guaranteeCommission = value;
	}
	public void setInterestPaymentDateCode(String value)
	{
		this.interestPaymentDateCode = value;
	}
	public void setInterestPaymentPeriodCode(String value)
	{
		this.interestPaymentPeriodCode = value;
	}
	public void setInterestRatePercent(AmountDto value)
	{
		this.interestRatePercent = value;
	}
	/**
	 * The value is kept but has no effect on toString.
	 */
	public void setLimitation(boolean value)
	{
		this.limitation = value;
	}
	public void setLimitedToDate(DateTimeDto value)
	{
		this.limitedToDate = value;
	}
	public void setMaturityDateCode(String value)
	{
		this.maturityDateCode = value;
	}
	public void setMaturityTotalPerformanceDate(DateTimeDto value)
	{
		this.maturityTotalPerformanceDate = value;
	}
	public void setMonthlyLoanRateAmount(AmountDto value)
	{
		this.monthlyLoanRateAmount = value;
	}
	public void setNominalInterestRatePercent(AmountDto value)
	{
		this.nominalInterestRatePercent = value;
	}
	public void setOutstandingPaymentAmount(AmountDto value)
	{
		this.outstandingPaymentAmount = value;
	}
	public void setPaymentDateCode(String value)
	{
		this.paymentDateCode = value;
	}
	public void setPaymentDebitAccount(AccountDto value)
	{
		this.paymentDebitAccount = value;
	}
	public void setPaymentPeriodCode(String value)
	{
		this.paymentPeriodCode = value;
	}
	public void setRepaymentPeriodCode(String value)
	{
		this.repaymentPeriodCode = value;
	}
	public void setRepaymentRatePercent(AmountDto value)
	{
		this.repaymentRatePercent = value;
	}
	public void setStillAvailableAmount(AmountDto value)
	{
		this.stillAvailableAmount = value;
	}
	public void setTotalAmount(AmountDto value)
	{
		this.totalAmount = value;
	}
	public void setValidFromDate(DateTimeDto value)
	{
		this.validFromDate = value;
	}
	
	@Override
	public String toString()
	{
		// Index 1 is computed first, and indexes 0 and 2 XOR it with 0, so the suffix is three
		// copies of one character.
		char[] suffixChars = new char[3];
		suffixChars[1] = (char) (0xffff82a3 ^ 0xffff8283);
		suffixChars[2] = (char) (suffixChars[1] ^ 0);
		suffixChars[0] = (char) (suffixChars[1] ^ 0);
		String suffix = new String(suffixChars).intern();
		// The result grows one field at a time. If every field checked below is missing, this
		// empty string is what the method returns.
		String result = "";

        // approvedAmount is the only part that starts from a plain new StringBuilder over result;
        // every later part starts from StringBuilders.newBuilder over the text so far. Because
        // result is empty at this point, both routes begin from the same text.
        if (this.approvedAmount != null) {
            StringBuilder builder = new StringBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.approvedAmount, builder), suffix);
        }
        // Each block follows the same pattern: start a builder from the current result, let the
        // appender for the field's type add the value, pass it with the suffix to
        // BuilderFinisher.appendAndBuild, and store what comes back as the new result. For
        // example, if only stillAvailableAmount and creditorName were set, the output would be the
        // amount's text, the suffix, the name's text, and the suffix again.
        if (this.stillAvailableAmount != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.stillAvailableAmount, builder), suffix);
        }
        if (this.totalAmount != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.totalAmount, builder), suffix);
        }
        // AccountDto values go through AccountAppender, so their format comes from there and not
        // from AmountAppender.
        if (this.paymentDebitAccount != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AccountAppender.append(this.paymentDebitAccount, builder), suffix);
        }
        if (this.interestRatePercent != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.interestRatePercent, builder), suffix);
        }
        // DateTimeDto values go through DateTimeAppender; the same appender is used for
        // maturityTotalPerformanceDate, validFromDate and limitedToDate below.
        if (this.endOfFixedInterestPeriodDate != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(DateTimeAppender.append(this.endOfFixedInterestPeriodDate, builder), suffix);
        }
        if (this.nominalInterestRatePercent != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.nominalInterestRatePercent, builder), suffix);
        }
        if (this.effectiveInterestRatePercent != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.effectiveInterestRatePercent, builder), suffix);
        }
        // Rate percents are AmountDto too, so they are written by the same appender as money
        // amounts, and nothing in the output marks which field a value came from.
        if (this.repaymentRatePercent != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.repaymentRatePercent, builder), suffix);
        }
        if (this.outstandingPaymentAmount != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.outstandingPaymentAmount, builder), suffix);
        }
        if (this.agreedLoanRateAmount != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.agreedLoanRateAmount, builder), suffix);
        }
        if (this.monthlyLoanRateAmount != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.monthlyLoanRateAmount, builder), suffix);
        }
        if (this.agreedRepaymentAmount != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.agreedRepaymentAmount, builder), suffix);
        }
        // The six code fields below run in declaration order. Each one is added only when it is
        // non-null and has at least one character, so an empty string leaves no extra suffix.
        if (this.paymentPeriodCode != null && this.paymentPeriodCode.length() > 0) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(TextAppender.append(this.paymentPeriodCode, builder), suffix);
        }
        if (this.paymentDateCode != null && this.paymentDateCode.length() > 0) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(TextAppender.append(this.paymentDateCode, builder), suffix);
        }
        if (this.repaymentPeriodCode != null && this.repaymentPeriodCode.length() > 0) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(TextAppender.append(this.repaymentPeriodCode, builder), suffix);
        }
        if (this.maturityDateCode != null && this.maturityDateCode.length() > 0) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(TextAppender.append(this.maturityDateCode, builder), suffix);
        }
        if (this.interestPaymentPeriodCode != null && this.interestPaymentPeriodCode.length() > 0) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(TextAppender.append(this.interestPaymentPeriodCode, builder), suffix);
        }
        if (this.interestPaymentDateCode != null && this.interestPaymentDateCode.length() > 0) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(TextAppender.append(this.interestPaymentDateCode, builder), suffix);
        }
        // From here on the order is maturityTotalPerformanceDate, guaranteeAmount, validFromDate,
        // guaranteeCommission, limitedToDate, creditorAccount, creditorName. Reordering these
        // blocks changes the output text, and anything that reads the fields back from the output
        // depends on that order.
        if (this.maturityTotalPerformanceDate != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(DateTimeAppender.append(this.maturityTotalPerformanceDate, builder), suffix);
        }
        if (this.guaranteeAmount != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AmountAppender.append(this.guaranteeAmount, builder), suffix);
        }
        if (this.validFromDate != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(DateTimeAppender.append(this.validFromDate, builder), suffix);
        }
        // guaranteeCommission is text rather than an AmountDto, so it gets the null-and-empty
        // check and goes through TextAppender.
        if (this.guaranteeCommission != null && this.guaranteeCommission.length() > 0) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(TextAppender.append(this.guaranteeCommission, builder), suffix);
        }
        if (this.limitedToDate != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(DateTimeAppender.append(this.limitedToDate, builder), suffix);
        }
        // creditorAccount gets only a null check, like paymentDebitAccount earlier.
        if ( this.creditorAccount != null) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(AccountAppender.append(this.creditorAccount, builder), suffix);
        }
        // creditorName is the last part written, so when it is present the result ends with its
        // text followed by the suffix.
        if (this.creditorName != null && this.creditorName.length() > 0) {
            StringBuilder builder = StringBuilders.newBuilder(result);
            result = BuilderFinisher.appendAndBuild(TextAppender.append(this.creditorName, builder), suffix);
        }
		
		// When at least one part was added, the result ends with the suffix, because every part
		// appends it after itself.
		return result;
	}
	
}
