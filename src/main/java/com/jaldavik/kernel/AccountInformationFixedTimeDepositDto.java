package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringHelpers;
import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips unknown JSON properties for this type instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationFixedTimeDepositDto extends DtoBase {
	
	/**
	 * Several fields are declared on each line. The object and String fields start as null.
	 */
	protected AccountDto interestCreditAccount = null,retirementAccount = null;
	protected AmountDto creditAtMaturityAmount = null,investmentAmount = null, interestRatePercent = null,redemptionAmount = null,timeValueAmount = null;
	protected DateTimeDto expirationDate = null,investmentDate = null, startOfAmortisationDate = null;
	protected String interestMethodCode,interestPaymentDateCode,interestPeriod,periodeOfAmortisationCode,redemptionDateCode,reinforcementCode;
	/**
	 * periodInMonth is a primitive, so an unset value reads as 0. toString never prints it.
	 */
	protected long periodInMonth;
	
	/**
	 * Sets the inherited className field. Every instance gets the same string.
	 */
	public AccountInformationFixedTimeDepositDto() {
		// className is assembled at runtime from an encoded char array
		char[] cs = new char[37];
		// Each element is computed from one assigned on an earlier line, so the statements must
		// stay in this order, or an element would read a zero char. All 37 slots are written
		// exactly once. The constants' shared upper bits cancel, so the result fits the char cast.
		cs[8] = (char) (0x2741 ^ 0x272f);
		cs[19] = (char) (cs[8] ^ 7);
		cs[14] = (char) (cs[19] ^ 0x1d);
		cs[16] = (char) (cs[14] ^ 0x1b);
		cs[6] = (char) (cs[19] ^ 0x1d);
		cs[3] = (char) (cs[8] ^ 1);
		cs[2] = (char) (cs[3] ^ 0xc);
		cs[17] = (char) (cs[3] ^ 1);
		cs[26] = (char) (cs[6] ^ 0x11);
		cs[22] = (char) (cs[26] ^ 1);
		cs[10] = (char) (cs[26] ^ 0xa);
		cs[18] = (char) (cs[2] ^ 0x25);
		cs[15] = (char) (cs[18] ^ 0x2f);
		cs[33] = (char) (cs[18] ^ 0x32);
		cs[30] = (char) (cs[10] ^ 0);
		cs[25] = (char) (cs[8] ^ 3);
		cs[32] = (char) (cs[19] ^ 0);
		cs[31] = (char) (cs[30] ^ 0x1c);
		cs[21] = (char) (cs[10] ^ 0xa);
		cs[23] = (char) (cs[16] ^ 0x3b);
		cs[0] = (char) (cs[19] ^ 0x28);
		cs[27] = (char) (cs[23] ^ 0x10);
		cs[28] = (char) (cs[21] ^ 0);
		cs[12] = (char) (cs[10] ^ 2);
		cs[9] = (char) (cs[23] ^ 0x32);
		cs[7] = (char) (cs[31] ^ 0x3a);
		cs[1] = (char) (cs[32] ^ 0xa);
		cs[20] = (char) (cs[14] ^ 0xc);
		cs[4] = (char) (cs[26] ^ 0x10);
		cs[36] = (char) (cs[18] ^ 0x29);
		cs[13] = (char) (cs[14] ^ 0x15);
		cs[11] = (char) (cs[30] ^ 0x1d);
		cs[29] = (char) (cs[7] ^ 0x39);
		cs[24] = (char) (cs[15] ^ 0);
		cs[5] = (char) (cs[1] ^ 0xd);
		cs[35] = (char) (cs[3] ^ 0x1b);
		cs[34] = (char) (cs[25] ^ 0x29);
		// intern() lets all instances share one String object for the name.
		className = new String(cs).intern();
	}

	/**
	 * Gets the value of the creditAtMaturityAmount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AmountDto }
	 *     
	 */
	public AmountDto getCreditAtMaturityAmount() {
		return creditAtMaturityAmount;
	}

	/**
	 * Gets the value of the expirationDate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DateTimeDto }
	 *     
	 */
	public DateTimeDto getExpirationDate() {
		return expirationDate;
	}

	/**
	 * Gets the value of the interestCreditAccount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AccountDto }
	 *     
	 */
	public AccountDto getInterestCreditAccount() {
		return interestCreditAccount;
	}

	/**
	 * Gets the value of the interestMethodCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getInterestMethodCode() {
		return interestMethodCode;
	}

	/**
	 * Gets the value of the interestPaymentDateCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getInterestPaymentDateCode() {
		return interestPaymentDateCode;
	}

	/**
	 * Gets the value of the interestPeriod property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getInterestPeriod() {
		return interestPeriod;
	}

	/**
	 * Gets the value of the interestRatePercent property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AmountDto }
	 *     
	 */
	public AmountDto getInterestRatePercent() {
		return interestRatePercent;
	}

	/**
	 * Gets the value of the investmentAmount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AmountDto }
	 *     
	 */
	public AmountDto getInvestmentAmount() {
		return investmentAmount;
	}

	/**
	 * Gets the value of the investmentDate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DateTimeDto }
	 *     
	 */
	public DateTimeDto getInvestmentDate() {
		return investmentDate;
	}

	/**
	 * Gets the value of the periodInMonth property.
	 * 
	 */
	public long getPeriodInMonth() {
		return periodInMonth;
	}

	/**
	 * Gets the value of the periodeOfAmortisationCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPeriodeOfAmortisationCode() {
		return periodeOfAmortisationCode;
	}

	/**
	 * Gets the value of the redemptionAmount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AmountDto }
	 *     
	 */
	public AmountDto getRedemptionAmount() {
		return redemptionAmount;
	}

	/**
	 * Gets the value of the redemptionDateCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRedemptionDateCode() {
		return redemptionDateCode;
	}

	/**
	 * Gets the value of the reinforcementCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getReinforcementCode() {
		return reinforcementCode;
	}

	/**
	 * Gets the value of the retirementAccount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AccountDto }
	 *     
	 */
	public AccountDto getRetirementAccount() {
		return retirementAccount;
	}

	/**
	 * Gets the value of the startOfAmortisationDate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DateTimeDto }
	 *     
	 */
	public DateTimeDto getStartOfAmortisationDate() {
		return startOfAmortisationDate;
	}

	/**
	 * Gets the value of the timeValueAmount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AmountDto }
	 *     
	 */
	public AmountDto getTimeValueAmount() {
		return timeValueAmount;
	}

	/**
	 * Sets the value of the creditAtMaturityAmount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AmountDto }
	 *     
	 */
	public void setCreditAtMaturityAmount(final AmountDto value) {
		this.creditAtMaturityAmount = value;
	}

	/**
	 * Sets the value of the expirationDate property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeDto }
	 *     
	 */
	public void setExpirationDate(final DateTimeDto value) {
		this.expirationDate = value;
	}

	/**
	 * Sets the value of the interestCreditAccount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AccountDto }
	 *     
	 */
	public void setInterestCreditAccount(final AccountDto value) {
		this.interestCreditAccount = value;
	}

	/**
	 * Sets the value of the interestMethodCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setInterestMethodCode(final String value) {
		this.interestMethodCode = value;
	}

	/**
	 * Sets the value of the interestPaymentDateCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setInterestPaymentDateCode(final String value) {
		this.interestPaymentDateCode = value;
	}

	/**
	 * Sets the value of the interestPeriod property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setInterestPeriod(final String value) {
		this.interestPeriod = value;
	}

	/**
	 * Sets the value of the interestRatePercent property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AmountDto }
	 *     
	 */
	public void setInterestRatePercent(final AmountDto value) {
		this.interestRatePercent = value;
	}

	/**
	 * Sets the value of the investmentAmount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AmountDto }
	 *     
	 */
	public void setInvestmentAmount(final AmountDto value) {
		this.investmentAmount = value;
	}

	/**
	 * Sets the value of the investmentDate property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeDto }
	 *     
	 */
	public void setInvestmentDate(final DateTimeDto value) {
		this.investmentDate = value;
	}

	/**
	 * Sets the value of the periodInMonth property.
	 * 
	 */
	public void setPeriodInMonth(final long value) {
		this.periodInMonth = value;
	}

	/**
	 * Sets the value of the periodeOfAmortisationCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPeriodeOfAmortisationCode(final String value) {
		this.periodeOfAmortisationCode = value;
	}

	/**
	 * Sets the value of the redemptionAmount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AmountDto }
	 *     
	 */
	public void setRedemptionAmount(final AmountDto value) {
		this.redemptionAmount = value;
	}

	/**
	 * Sets the value of the redemptionDateCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRedemptionDateCode(final String value) {
		this.redemptionDateCode = value;
	}

	/**
	 * Sets the value of the reinforcementCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setReinforcementCode(final String value) {
		this.reinforcementCode = value;
	}

	/**
	 * Sets the value of the retirementAccount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AccountDto }
	 *     
	 */
	public void setRetirementAccount(final AccountDto value) {
		this.retirementAccount = value;
	}

	/**
	 * Sets the value of the startOfAmortisationDate property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeDto }
	 *     
	 */
	public void setStartOfAmortisationDate(final DateTimeDto value) {
		this.startOfAmortisationDate = value;
	}

	/**
	 * Sets the value of the timeValueAmount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AmountDto }
	 *     
	 */
	public void setTimeValueAmount(final AmountDto value) {
		this.timeValueAmount = value;
	}
	
	/**
	 * Builds a one-line summary in a fixed order. Investment amount and dates come first, then
	 * interest details, amortisation, redemption, the remaining amounts, and finally the two
	 * accounts. Each populated field is combined with sSplit through StringUtils2.concat.
	 */
	@Override
	public String toString()
	{
		// sSplit is three identical characters, rebuilt on every call.
		char[] splitChars = new char[3];
		splitChars[2] = (char) (0xfffff0bc ^ 0xfffff09c);
		splitChars[0] = (char) (splitChars[2] ^ 0);
		// Element 1 copies element 0, which must already hold the copy of element 2. Swapping this
		// line with the one above would leave element 1 as a zero char.
		splitChars[1] = (char) (splitChars[0] ^ 0);
		String sSplit = new String(splitChars).intern();
		
		// line changes only inside the checks below. When nothing is set, this empty string is
		// returned.
		String line = new String(new char[0]).intern();
		
		if (investmentAmount != null)
		{
			// line is still empty here, so a plain StringBuilder is used. The later blocks pass
			// the accumulated text to StringBuilderFactory.create.
			StringBuilder sb = new StringBuilder(line);
			line = StringUtils2.concat(DisplayHelpers.appendAmount(this.investmentAmount, sb), sSplit);
		}
		
		if (investmentDate != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);		
			line = StringUtils2.concat(Strings.appendDateTime(this.investmentDate, sb), sSplit);
		}
		
		if (expirationDate != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(Strings.appendDateTime(this.expirationDate, sb), sSplit);
		}
		
		if (interestRatePercent != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(DisplayHelpers.appendAmount(this.interestRatePercent, sb), sSplit);
		}
		
		// A code or period String is printed only when it is non-null and non-empty. An empty
		// value is skipped like null.
		if (interestMethodCode != null && interestMethodCode.length()>0)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(ViewUtils2.appendString(this.interestMethodCode, sb), sSplit);
		}
		
		if (reinforcementCode != null && reinforcementCode.length()>0)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(ViewUtils2.appendString(this.reinforcementCode, sb), sSplit);
		}

		if (interestPeriod != null && interestPeriod.length()>0)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(ViewUtils2.appendString(this.interestPeriod, sb), sSplit);
		}
		
		if (interestPaymentDateCode != null && interestPaymentDateCode.length()>0)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(ViewUtils2.appendString(this.interestPaymentDateCode, sb), sSplit);
		}
		
		// Date, amount and account fields are tested only for null, so a present but blank object
		// still reaches its formatter.
		if (startOfAmortisationDate != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(Strings.appendDateTime(this.startOfAmortisationDate, sb), sSplit);
		}
		
		if (periodeOfAmortisationCode != null && periodeOfAmortisationCode.length()>0)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(ViewUtils2.appendString(this.periodeOfAmortisationCode, sb), sSplit);
		}

		if (redemptionDateCode != null && redemptionDateCode.length()>0)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(ViewUtils2.appendString(this.redemptionDateCode, sb), sSplit);
		}
		
		if (redemptionAmount != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(DisplayHelpers.appendAmount(this.redemptionAmount, sb), sSplit);
		}
		
		if (timeValueAmount != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(DisplayHelpers.appendAmount(this.timeValueAmount, sb), sSplit);
		}
		
		if (creditAtMaturityAmount != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(DisplayHelpers.appendAmount(this.creditAtMaturityAmount, sb), sSplit);
		}
		
		// The two accounts are appended last, retirementAccount before interestCreditAccount,
		// through StringHelpers.appendAccount.
		if (retirementAccount != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(StringHelpers.appendAccount(retirementAccount, sb), sSplit);
		}
		
		if (interestCreditAccount != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(StringHelpers.appendAccount(interestCreditAccount, sb), sSplit);
		}
		
		return line;
		
	}

}
