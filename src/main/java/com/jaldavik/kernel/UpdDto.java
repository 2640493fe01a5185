/*
 * Describes one UPD account entry: account and bank identifiers, owners, currency, limit data, an
 * amount and a list of allowed transactions, filled by Jackson or through the setters. Jackson
 * skips JSON properties the class does not declare. The constructor sets className. toString walks
 * twelve fields in a fixed order. Each non-empty text field, and limitAmount when non-null, is
 * appended with a trailing separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.AmountAppender;
import app.core.BuilderText;
import app.core.StringAppender;
import app.core.StringBuilders;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UpdDto extends SegmentBase {

	public UpdDto() {
		super();
		// className is built from a six-character array by chained XOR from slot 1, and each slot
		// depends on one assigned earlier.
		char[] arr = new char[6];
		arr[1]=(char)(0xffff85ad^0xffff85dd);
		arr[2]=(char)(arr[1]^20);
		arr[3]=(char)(arr[2]^32);
		arr[0]=(char)(arr[2]^49);
		arr[4]=(char)(arr[0]^33);
		arr[5]=(char)(arr[0]^58);
		className=new String(arr).intern();
	}
	
	public String getAccountCurrency() {
		return accountCurrency;
	}
	
	public String getAccountDepotNumber() {
		return accountDepotNumber;
	}
	
	public String getAccountExtension() {
		return accountExtension;
	}
	
	public long getAccountKind() {
		return accountKind;
	}
	
	public long getAccountLimitDays() {
		return accountLimitDays;
	}
	
	public String getAccountProductDescription() {
		return accountProductDescription;
	}
	
	/**
	 * Returns the field's own list, not a copy, so a caller adding to it changes this object.
	 */
	public List<AllowedTransDto> getAllowedTransactions() {
		return allowedTransactions;
	}
	
	public String getBankCodeNumber() {
		return bankCodeNumber;
	}
	
	public long getCountryCode() {
		return countryCode;
	}
	
	public String getCustomerNumber() {
		return customerNumber;
	}
	
	public String getIban() {
		return iban;
	}
	
	public AmountDto getLimitAmount() {
		return limitAmount;
	}
	
	public String getLimitKind() {
		return limitKind;
	}
	
	public String getOwner1() {
		return owner1;
	}
	
	public String getOwner2() {
		return owner2;
	}
	
	public String getSubAccAttribute() {
		return subAccAttribute;
	}
	
	public void setAccountCurrency(String accountCurrency) {
		this.accountCurrency = accountCurrency;
		return;
	}
	
	public void setAccountDepotNumber(String accountDepotNumber) {
		this.accountDepotNumber = accountDepotNumber;
		return;
	}
	
	public void setAccountExtension(String accountExtension) {
		this.accountExtension = accountExtension;
		return;
	}
	
	public void setAccountKind(long accountKind) {
		this.accountKind = accountKind;
		return;
	}
	
	public void setAccountLimitDays(long accountLimitDays) {
		this.accountLimitDays = accountLimitDays;
		return;
	}
	
	public void setAccountProductDescription(String accountProductDescription) {
		this.accountProductDescription = accountProductDescription;
		return;
	}
	
	/**
	 * Stores the given reference as is, and a null here replaces the empty list the field starts
	 * with.
	 */
	public void setAllowedTransactions(List<AllowedTransDto> allowedTransactions) {
		this.allowedTransactions = allowedTransactions;
		return;
	}
	
	public void setBankCodeNumber(String bankCodeNumber) {
		this.bankCodeNumber = bankCodeNumber;
		return;
	}
	
	public void setCountryCode(long countryCode) {
		this.countryCode = countryCode;
		return;
	}
	
	public void setCustomerNumber(String customerNumber) {
		this.customerNumber = customerNumber;
		return;
	}
	
	public void setIban(String iban) {
		this.iban = iban;
		return;
	}
	
	public void setLimitAmount(AmountDto limitAmount) {
		this.limitAmount = limitAmount;
		return;
	}
	
	public void setLimitKind(String limitKind) {
		this.limitKind = limitKind;
		return;
	}
	
	public void setOwner1(String owner1) {
		this.owner1 = owner1;
		return;
	}
	
	public void setOwner2(String owner2) {
		this.owner2 = owner2;
		return;
	}
	
	public void setSubAccAttribute(String subAccAttribute) {
		this.subAccAttribute = subAccAttribute;
		return;
	}
	
	@Override
	public String toString() {
		// The separator is three identical characters, since slots 2 and 1 are slot 0 XOR 0.
		char[] sepChars = new char[3];
		sepChars[0]=(char)(0xffff958f^0xffff95af);
		sepChars[2]=(char)(sepChars[0]^0);
		sepChars[1]=(char)(sepChars[0]^0);
		String sep = new String(sepChars).intern();
		// Steps follow the order accountDepotNumber, subAccAttribute, bankCodeNumber, iban,
		// customerNumber, accountCurrency, owner1, owner2, accountProductDescription, limitKind,
		// limitAmount, accountExtension. For example, with only iban and owner1 set, the result
		// holds the iban step and then the owner1 step. accountKind, accountLimitDays, countryCode
		// and allowedTransactions are never part of it.
		String ret = "";
		if (accountDepotNumber != null && accountDepotNumber.length() > 0) {
			StringBuilder builder = new StringBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(accountDepotNumber, builder), sep);
		}
	
		if (subAccAttribute != null && subAccAttribute.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(subAccAttribute, builder), sep);
		}
	
		if (bankCodeNumber != null && bankCodeNumber.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(bankCodeNumber, builder), sep);
		}
	
		if (iban != null && iban.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(iban, builder), sep);
		}
	
		if (customerNumber != null && customerNumber.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(customerNumber, builder), sep);
		}
	
		if (accountCurrency != null && accountCurrency.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(accountCurrency, builder), sep);
		}
	
		if (owner1 != null && owner1.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(owner1, builder), sep);
		}
	
		if (owner2 != null && owner2.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(owner2, builder), sep);
		}
	
		if (accountProductDescription != null && accountProductDescription.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(accountProductDescription, builder), sep);
		}
	
		if (limitKind != null && limitKind.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(limitKind, builder), sep);
		}
	
		// The amount has no emptiness test, only a null check, and goes through AmountAppender
		// rather than StringAppender.
		if (limitAmount != null) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(AmountAppender.append(limitAmount, builder), sep);
		}
	
		if (accountExtension != null && accountExtension.length() > 0) {
			StringBuilder builder = StringBuilders.newBuilder(ret);
			ret = BuilderText.appendAndBuild(StringAppender.append(accountExtension, builder), sep);
		}
	
		return ret;
	}

	/** kontowahrungscode. */
	protected String accountCurrency;
	
	/** conto-/depotnummer. */
	protected String accountDepotNumber;
	
	/** UPD- Kontoerweiterung. */
	protected String accountExtension;
	
	/** Konto-/produktart. */
	protected long accountKind;
	
	/** Anzahl von Tagen des Kontolimits. */
	protected long accountLimitDays;
	
	/** Konto-/produktbezeichnung. */
	protected String accountProductDescription;
	
	/** Liste von erlaubten Transaktionen. */
	protected List<AllowedTransDto> allowedTransactions = new ArrayList<>();
	
	/** Bankleitzahl. */
	protected String bankCodeNumber;
	
	/** Landercode. */
	protected long countryCode;
	
	/** Kundenkennung. */
	protected String customerNumber;
	
	/** Internationale Kontonummer. */
	protected String iban;
	
	/** Verfügungsbetrag. */
	protected AmountDto limitAmount = null;

	/** Limitart. */
	protected String limitKind;
	
	/** Name Kontoinhaber. */
	protected String owner1;
	
	/** Name Kontoinhaber. */
	protected String owner2;
	
	/** Unterkontomerkmal. */
	protected String subAccAttribute;
}
