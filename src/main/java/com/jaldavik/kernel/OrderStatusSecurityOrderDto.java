/*
 * Holds the details of one security order, with identification, account, security, quantity,
 * price, limit and expiry data, as a Jackson-mapped object built on DtoBase. Each field has a
 * plain getter and setter that reads or writes it directly, with no checks or copying. The
 * constructor sets the inherited className field, and toString joins the fields that are set into
 * one line of text in a fixed order. Each step of that join goes through the app.core helpers,
 * each step's output is the next step's input, and a separator follows every value that is
 * written.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * When JSON has a property with no matching field or setter here, Jackson skips it instead of
 * failing, so extra data from the sender does not break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusSecurityOrderDto extends DtoBase
{

	/**
	 * The String fields start as null, and toString treats null and a zero-length value the same
	 * way, leaving both out of the text.
	 */
	protected String bankCodeNumber;
	protected String burseIdentificationCode;
	/**
	 * DateTimeDto and AmountDto fields start as null, and toString only checks them against null
	 * before writing them; their contents are left to the helpers.
	 */
	protected DateTimeDto creationDateTime = null;
	protected String depotAccountNumber;
	protected String limitIndicator;
	protected String maxNumberOfDenominations;
	protected DateTimeDto orderExpiryDate = null;
	protected String orderIndicator;
	protected String paymentBankCodeNumber;
	protected String paymentDepotAccountNumber;
	protected AmountDto priceAmount = null;
	protected String priceFixingIndicator;
	protected String priceQualifier;
	protected AmountDto quantityAmount = null;
	protected String referenceOfSender;
	protected String remitterBankCodeNumber;
	protected String remitterDepotKey;
	protected String remitterIncentiveAttribute;
	protected String remitterPhoneNumber;
	/**
	 * Starts as an empty list, so the getter never returns null unless a caller passes null to the
	 * setter; the list is not used by toString.
	 */
	protected List<String> remitterSuitorTextRows = new ArrayList<String>();
	protected AmountDto secondPriceAmount = null;
	protected String secondPriceQualifier;
	protected String securityCode;
	protected String securityDescription;
	/**
	 * Like remitterSuitorTextRows, this starts as an empty mutable list that the setter replaces
	 * outright, and it is not written by toString.
	 */
	protected List<String> securityDesignations = new ArrayList<String>();
	/**
	 * A primitive, so it reads as 0 until set and cannot be null; toString leaves it out.
	 */
	protected long securityReferenceKind;
	protected String specialConditionsIndicator;
	protected AmountDto stopPriceAmount = null;
	protected AmountDto thirdPriceAmount = null;
	protected String thirdPriceQualifier;
	protected String timeLimitIndicator;
	protected String tradingPlace;
	protected String transactionTypeIndicator;
	/**
	 * Defaults to false; its getter uses the get prefix rather than is, and toString leaves it
	 * out.
	 */
	protected boolean used22H;

	/**
	 * The no-argument constructor is the one Jackson can use to create the object before it calls
	 * the setters.
	 */
	public OrderStatusSecurityOrderDto()
	{
		// Fills a 27-character array at run time, with each character derived by XOR from one set
		// earlier, so each entry must be assigned before any later entry reads it.
		char[] cs = new char[27];
		cs[10] = (char) (0xffffd845 ^ 0xffffd836);
		cs[0] = (char) (cs[10] ^ 0x3c);
		cs[9] = (char) (cs[10] ^ 6);
		cs[8] = (char) (cs[10] ^ 7);
		cs[22] = (char) (cs[8] ^ 0x11);
		cs[3] = (char) (cs[10] ^ 0x16);
		cs[7] = (char) (cs[9] ^ 0x14);
		cs[26] = (char) (cs[0] ^ 0x20);
		cs[14] = (char) (cs[9] ^ 0);
		cs[11] = (char) (cs[22] ^ 0x36);
		cs[4] = (char) (cs[10] ^ 1);
		cs[24] = (char) (cs[8] ^ 0x30);
		cs[13] = (char) (cs[26] ^ 0xc);
		cs[1] = (char) (cs[7] ^ 0x13);
		cs[23] = (char) (cs[0] ^ 0x3d);
		cs[2] = (char) (cs[22] ^ 1);
		cs[15] = (char) (cs[26] ^ 0x1d);
		cs[25] = (char) (cs[3] ^ 0x11);
		cs[18] = (char) (cs[24] ^ 0x3d);
		cs[5] = (char) (cs[0] ^ 0x1c);
		cs[17] = (char) (cs[2] ^ 0x10);
		cs[20] = (char) (cs[9] ^ 7);
		cs[12] = (char) (cs[10] ^ 0x16);
		cs[21] = (char) (cs[9] ^ 0x11);
		cs[16] = (char) (cs[22] ^ 0xc);
		cs[6] = (char) (cs[10] ^ 7);
		cs[19] = (char) (cs[17] ^ 0x3b);
		// Interning means equal texts share one String instance across objects, so every instance
		// of this class gets the same string for the inherited className field.
		className = new String(cs).intern();
	}

	public String getBankCodeNumber()
	{
		return bankCodeNumber;
	}

	public String getBurseIdentificationCode()
	{
		return burseIdentificationCode;
	}

	public DateTimeDto getCreationDateTime()
	{
		return creationDateTime;
	}

	public String getDepotAccountNumber()
	{
		return depotAccountNumber;
	}

	public String getLimitIndicator()
	{
		return limitIndicator;
	}

	public String getMaxNumberOfDenominations()
	{
		return maxNumberOfDenominations;
	}

	public DateTimeDto getOrderExpiryDate()
	{
		return orderExpiryDate;
	}

	public String getOrderIndicator()
	{
		return orderIndicator;
	}

	public String getPaymentBankCodeNumber()
	{
		return paymentBankCodeNumber;
	}

	public String getPaymentDepotAccountNumber()
	{
		return paymentDepotAccountNumber;
	}

	public AmountDto getPriceAmount()
	{
		return priceAmount;
	}

	public String getPriceFixingIndicator()
	{
		return priceFixingIndicator;
	}

	public String getPriceQualifier()
	{
		return priceQualifier;
	}

	public AmountDto getQuantityAmount()
	{
		return quantityAmount;
	}

	public String getReferenceOfSender()
	{
		return referenceOfSender;
	}

	public String getRemitterBankCodeNumber()
	{
		return remitterBankCodeNumber;
	}

	public String getRemitterDepotKey()
	{
		return remitterDepotKey;
	}

	public String getRemitterIncentiveAttribute()
	{
		return remitterIncentiveAttribute;
	}

	public String getRemitterPhoneNumber()
	{
		return remitterPhoneNumber;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes rows changes
	 * this object.
	 */
	public List<String> getRemitterSuitorTextRows()
	{
		return remitterSuitorTextRows;
	}

	public AmountDto getSecondPriceAmount()
	{
		return secondPriceAmount;
	}

	public String getSecondPriceQualifier()
	{
		return secondPriceQualifier;
	}

	public String getSecurityCode()
	{
		return securityCode;
	}

	public String getSecurityDescription()
	{
		return securityDescription;
	}

	/**
	 * Returns the live list, as with getRemitterSuitorTextRows, so changes made by callers show up
	 * here.
	 */
	public List<String> getSecurityDesignations()
	{
		return securityDesignations;
	}

	public long getSecurityReferenceKind()
	{
		return securityReferenceKind;
	}

	public String getSpecialConditionsIndicator()
	{
		return specialConditionsIndicator;
	}

	public AmountDto getStopPriceAmount()
	{
		return stopPriceAmount;
	}

	public AmountDto getThirdPriceAmount()
	{
		return thirdPriceAmount;
	}

	public String getThirdPriceQualifier()
	{
		return thirdPriceQualifier;
	}

	public String getTimeLimitIndicator()
	{
		return timeLimitIndicator;
	}

	public String getTradingPlace()
	{
		return tradingPlace;
	}

	public String getTransactionTypeIndicator()
	{
		return transactionTypeIndicator;
	}

	public boolean getUsed22H()
	{
		return used22H;
	}

	public void setBankCodeNumber(String val)
	{
		bankCodeNumber = val;
	}

	public void setBurseIdentificationCode(String val)
	{
		burseIdentificationCode = val;
	}

	public void setCreationDateTime(DateTimeDto val)
	{
		creationDateTime = val;
	}

	public void setDepotAccountNumber(String val)
	{
		depotAccountNumber = val;
	}

	public void setLimitIndicator(String val)
	{
		limitIndicator = val;
	}

	public void setMaxNumberOfDenominations(String val)
	{
		maxNumberOfDenominations = val;
	}

	public void setOrderExpiryDate(DateTimeDto val)
	{
		orderExpiryDate = val;
	}

	public void setOrderIndicator(String val)
	{
		orderIndicator = val;
	}

	public void setPaymentBankCodeNumber(String val)
	{
		paymentBankCodeNumber = val;
	}

	public void setPaymentDepotAccountNumber(String val)
	{
		paymentDepotAccountNumber = val;
	}

	public void setPriceAmount(AmountDto val)
	{
		priceAmount = val;
	}

	public void setPriceFixingIndicator(String val)
	{
		priceFixingIndicator = val;
	}

	public void setPriceQualifier(String val)
	{
		priceQualifier = val;
	}

	public void setQuantityAmount(AmountDto val)
	{
		quantityAmount = val;
	}

	public void setReferenceOfSender(String val)
	{
		referenceOfSender = val;
	}

	public void setRemitterBankCodeNumber(String val)
	{
		remitterBankCodeNumber = val;
	}

	public void setRemitterDepotKey(String val)
	{
		remitterDepotKey = val;
	}

	public void setRemitterIncentiveAttribute(String val)
	{
		remitterIncentiveAttribute = val;
	}

	public void setRemitterPhoneNumber(String val)
	{
		remitterPhoneNumber = val;
	}

	/**
	 * Stores the given reference as it is; passing null makes the getter return null, and later
	 * changes to the caller's list show up here.
	 */
	public void setRemitterSuitorTextRows(List<String> val)
	{
		remitterSuitorTextRows = val;
	}

	public void setSecondPriceAmount(AmountDto val)
	{
		secondPriceAmount = val;
	}

	public void setSecondPriceQualifier(String val)
	{
		secondPriceQualifier = val;
	}

	public void setSecurityCode(String val)
	{
		securityCode = val;
	}

	public void setSecurityDescription(String val)
	{
		securityDescription = val;
	}

	/**
	 * Stores the caller's list reference directly, with the same null and sharing effects as
	 * setRemitterSuitorTextRows.
	 */
	public void setSecurityDesignations(List<String> val)
	{
		securityDesignations = val;
	}

	public void setSecurityReferenceKind(long val)
	{
		securityReferenceKind = val;
	}

	public void setSpecialConditionsIndicator(String val)
	{
		specialConditionsIndicator = val;
	}

	public void setStopPriceAmount(AmountDto val)
	{
		stopPriceAmount = val;
	}

	public void setThirdPriceAmount(AmountDto val)
	{
		thirdPriceAmount = val;
	}

	public void setThirdPriceQualifier(String val)
	{
		thirdPriceQualifier = val;
	}

	public void setTimeLimitIndicator(String val)
	{
		timeLimitIndicator = val;
	}

	public void setTradingPlace(String val)
	{
		tradingPlace = val;
	}

	public void setTransactionTypeIndicator(String val)
	{
		transactionTypeIndicator = val;
	}

	public void setUsed22H(boolean val)
	{
		used22H = val;
	}

	// End of get/set methods
	// ---------------------------------------------------------------------------------------------------------------------
	// Start of toString
	@Override
	public String toString()
	{
		// Builds the separator that follows each written value; entries 0 and 2 are XORed with 0,
		// so all three characters equal entry 1.
		char[] cs = new char[3];
		cs[1] = (char) (0x6837 ^ 0x6817);
		cs[2] = (char) (cs[1] ^ 0);
		cs[0] = (char) (cs[1] ^ 0);
		String s = new String(cs).intern();
		char[] emptyChars = new char[0];
		// The text starts empty, so if no field passes its check, toString returns a string with
		// no characters.
		String ret = new String(emptyChars).intern();

		// reference of sender
		if (referenceOfSender != null && referenceOfSender.length() > 0)
		{
			// Every block follows one pattern: seed a builder with the text so far, let a helper
			// write the field into it, then join the helper's result with the separator through
			// StringUtils2.concat. This first block seeds a plain StringBuilder, while the later
			// blocks use StringBuilderFactory.create.
			ret = StringUtils2.concat(ViewUtils2.appendString(referenceOfSender, new StringBuilder(ret)), s);
		}

		// creation date time
		if (creationDateTime != null)
		{
			// Date-time values are written by Strings.appendDateTime, not ViewUtils2.appendString,
			// and the null check is the only guard.
			ret = StringUtils2.concat(Strings.appendDateTime(creationDateTime, StringBuilderFactory.create(ret)), s);
		}

		// transaction type indicator
		if (transactionTypeIndicator != null && transactionTypeIndicator.length() > 0)
		{
			// The blocks run in this fixed order, which differs from the field order. For example,
			// with only securityCode and priceAmount set, just two steps run: securityCode's, then
			// priceAmount's. Every other block is skipped, and neither value's separator is added.
			ret = StringUtils2.concat(ViewUtils2.appendString(transactionTypeIndicator, StringBuilderFactory.create(ret)), s);
		}

		// depotAccountNumber
		if (depotAccountNumber != null && depotAccountNumber.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(depotAccountNumber, StringBuilderFactory.create(ret)), s);
		}

		// bankCodeNumber
		if (bankCodeNumber != null && bankCodeNumber.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(bankCodeNumber, StringBuilderFactory.create(ret)), s);
		}

		// paymentDepotAccountNumber
		if (paymentDepotAccountNumber != null && paymentDepotAccountNumber.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(paymentDepotAccountNumber, StringBuilderFactory.create(ret)), s);
		}

		// paymentBankCodeNumber
		if (paymentBankCodeNumber != null && paymentBankCodeNumber.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(paymentBankCodeNumber, StringBuilderFactory.create(ret)), s);
		}

		// remitter bank code number
		if (remitterBankCodeNumber != null && remitterBankCodeNumber.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(remitterBankCodeNumber, StringBuilderFactory.create(ret)), s);
		}

		// remitter phone number
		if (remitterPhoneNumber != null && remitterPhoneNumber.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(remitterPhoneNumber, StringBuilderFactory.create(ret)), s);
		}

		// remitter depot key
		if (remitterDepotKey != null && remitterDepotKey.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(remitterDepotKey, StringBuilderFactory.create(ret)), s);
		}

		// remitter incentive attribute
		if (remitterIncentiveAttribute != null && remitterIncentiveAttribute.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(remitterIncentiveAttribute, StringBuilderFactory.create(ret)), s);
		}

		// security code
		if (securityCode != null && securityCode.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(securityCode, StringBuilderFactory.create(ret)), s);
		}

		// security description
		if (securityDescription != null && securityDescription.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(securityDescription, StringBuilderFactory.create(ret)), s);
		}

		// Quantity
		if (quantityAmount != null)
		{
			// Amounts go through DisplayHelpers.appendAmount; an AmountDto that is present but
			// holds no values is still passed on, since only null is checked.
			ret = StringUtils2.concat(DisplayHelpers.appendAmount(quantityAmount, StringBuilderFactory.create(ret)), s);
		}

		// Max. Number of denom. note.
		if (maxNumberOfDenominations != null && maxNumberOfDenominations.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(maxNumberOfDenominations, StringBuilderFactory.create(ret)), s);
		}

		// trading place
		if (tradingPlace != null && tradingPlace.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(tradingPlace, StringBuilderFactory.create(ret)), s);
		}

		// burse identification code
		if (burseIdentificationCode != null && burseIdentificationCode.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(burseIdentificationCode, StringBuilderFactory.create(ret)), s);
		}

		// price
		if (priceAmount != null)
		{
			// The first price comes after the trading place and burse code and before its
			// qualifier, so each amount is followed by its own qualifier.
			ret = StringUtils2.concat(DisplayHelpers.appendAmount(priceAmount, StringBuilderFactory.create(ret)), s);
		}

		// price qualifier
		if (priceQualifier != null && priceQualifier.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(priceQualifier, StringBuilderFactory.create(ret)), s);
		}

		// stop price
		if (stopPriceAmount != null)
		{
			ret = StringUtils2.concat(DisplayHelpers.appendAmount(stopPriceAmount, StringBuilderFactory.create(ret)), s);
		}

		// limit indicator
		if (limitIndicator != null && limitIndicator.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(limitIndicator, StringBuilderFactory.create(ret)), s);
		}

		// order indicator
		if (orderIndicator != null && orderIndicator.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(orderIndicator, StringBuilderFactory.create(ret)), s);
		}

		// special conditions indicator
		if (specialConditionsIndicator != null && specialConditionsIndicator.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(specialConditionsIndicator, StringBuilderFactory.create(ret)), s);
		}

		// time limit indicator
		if (timeLimitIndicator != null && timeLimitIndicator.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(timeLimitIndicator, StringBuilderFactory.create(ret)), s);
		}

		// order expiry date
		if (orderExpiryDate != null)
		{
			// The expiry date is written after the indicators and before the second and third
			// prices, not next to the creation date-time.
			ret = StringUtils2.concat(Strings.appendDateTime(orderExpiryDate, StringBuilderFactory.create(ret)), s);
		}

		// 2. price
		if (secondPriceAmount != null)
		{
			// The second price and its qualifier are checked separately, so either one can appear
			// without the other.
			ret = StringUtils2.concat(DisplayHelpers.appendAmount(secondPriceAmount, StringBuilderFactory.create(ret)), s);
		}

		// 2. price qualifier
		if (secondPriceQualifier != null && secondPriceQualifier.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(secondPriceQualifier, StringBuilderFactory.create(ret)), s);
		}

		// 3. price
		if (thirdPriceAmount != null)
		{
			// The third price pair is handled like the second, with each value checked on its own.
			ret = StringUtils2.concat(DisplayHelpers.appendAmount(thirdPriceAmount, StringBuilderFactory.create(ret)), s);
		}

		// 3. price qualifier
		if (thirdPriceQualifier != null && thirdPriceQualifier.length() > 0)
		{
			ret = StringUtils2.concat(ViewUtils2.appendString(thirdPriceQualifier, StringBuilderFactory.create(ret)), s);
		}

		// price fixing indicator
		if (priceFixingIndicator != null && priceFixingIndicator.length() > 0)
		{
			// The price fixing indicator is the last value that can be written, so when it is set,
			// its separator ends the text.
			ret = StringUtils2.concat(ViewUtils2.appendString(priceFixingIndicator, StringBuilderFactory.create(ret)), s);
		}

		// When any field was written, the result ends with a separator, because one is joined
		// after every value, including the last.
		return ret;
	}
}
