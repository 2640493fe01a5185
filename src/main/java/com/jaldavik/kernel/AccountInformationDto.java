package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.StringHelpers;
import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips unknown JSON properties for this type instead of failing, so extra fields in a
 * payload do not stop it from being read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInformationDto extends DtoBase {
	
	/**
	 * Object-typed fields start as null and stay null until a setter runs. toString leaves out
	 * every one that is null.
	 */
	protected AccountDto account = null;
	protected String accountCurrency ;
	protected AccountInformationAddressDto accountInformationAddress = null;
	protected AccountInformationCreditLoanDto accountInformationCreditLoan = null;
	protected AccountInformationFixedTimeDepositDto accountInformationFixedTimeDeposit = null;
	protected AccountInformationSavingDto accountInformationSaving = null;
	/**
	 * The long fields are primitives and default to 0, so an unset value cannot be told apart from
	 * an explicit 0. None of the three long fields appears in toString.
	 */
	protected long accountKind ;
	protected String accountOwner1 ;
	protected String accountOwner2 ;
	protected String accountPurpose ;
	/**
	 * Each of the three list fields starts as an empty list, so its getter returns a non-null list
	 * until a setter replaces it. toString leaves out all lists.
	 */
	protected List<AccountInformationAuthorisedPersonDto> authorisedPersons = new ArrayList<AccountInformationAuthorisedPersonDto>() ;
	protected AmountDto creditInterestPercent = null;
	protected AmountDto creditLineAmount = null;
	protected AmountDto debitIinterestPercent = null;
	protected long deliveryKindOfStatement ;
	protected String furtherInformation ;
	protected List<AccountInformationBorrowingRateDto> listBorrowingRates = new ArrayList<AccountInformationBorrowingRateDto>() ;
	protected List<AccountInformationInterestBonusRateDto> listOfInterestBonusRates = new ArrayList<AccountInformationInterestBonusRateDto>() ;
	protected List<AccountInformationOverdraftInterestRatesDto> listOverdraftInterestRates = new ArrayList<AccountInformationOverdraftInterestRatesDto>() ;
	protected DateTimeDto openingDate = null;
	protected AmountDto overdraftInterestPercent = null;
	protected String productDescription ;
	protected AccountDto referenceAccount = null;
	protected long rotaOfStatement ;
	protected DateTimeDto statusDateTime = null;
	
	/**
	 * Sets the inherited className field. Every instance computes the same string.
	 */
	public AccountInformationDto() {
		// className is assembled at runtime from an encoded char array
		char[] cs = new char[21];
		// Each element is derived from one assigned on an earlier line, so these statements must
		// keep their order. Moving one above its source would read a char that is still zero. All
		// 21 slots are written exactly once. The two constants share their upper bits, which
		// cancel in the XOR, so the result fits the char cast.
		cs[19] = (char) (0xffffa710 ^ 0xffffa764);
		cs[3] = (char) (cs[19] ^ 0x1b);
		cs[14] = (char) (cs[19] ^ 0);
		cs[0] = (char) (cs[19] ^ 0x35);
		cs[8] = (char) (cs[3] ^ 1);
		cs[20] = (char) (cs[14] ^ 0x1b);
		cs[1] = (char) (cs[3] ^ 0xc);
		cs[12] = (char) (cs[19] ^ 0x19);
		cs[5] = (char) (cs[3] ^ 1);
		cs[6] = (char) (cs[14] ^ 0);
		cs[7] = (char) (cs[14] ^ 0x3d);
		cs[17] = (char) (cs[12] ^ 3);
		cs[15] = (char) (cs[5] ^ 7);
		cs[2] = (char) (cs[6] ^ 0x17);
		cs[9] = (char) (cs[7] ^ 0x2f);
		cs[4] = (char) (cs[2] ^ 0x16);
		cs[18] = (char) (cs[14] ^ 0x30);
		cs[13] = (char) (cs[3] ^ 0xe);
		cs[11] = (char) (cs[5] ^ 0x1c);
		cs[10] = (char) (cs[19] ^ 0x1b);
		cs[16] = (char) (cs[15] ^ 6);
		// intern() makes every instance share one String object for the name.
		className = new String(cs).intern();
	}
	
	/**
	 * Gets the value of the account property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AccountDto }
	 *     
	 */
	public AccountDto getAccount() {
		return account;
	}

	/**
	 * Gets the value of the accountCurrency property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAccountCurrency() {
		return accountCurrency;
	}

	/**
	 * Gets the value of the accountInformationAddress property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AccountInformationAddressDto }
	 *     
	 */
	public AccountInformationAddressDto getAccountInformationAddress() {
		return accountInformationAddress;
	}

	/**
	 * Gets the value of the accountInformationCreditLoan property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AccountInformationCreditLoanDto }
	 *     
	 */
	public AccountInformationCreditLoanDto getAccountInformationCreditLoan() {
		return accountInformationCreditLoan;
	}

	/**
	 * Gets the value of the accountInformationFixedTimeDeposit property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AccountInformationFixedTimeDepositDto }
	 *     
	 */
	public AccountInformationFixedTimeDepositDto getAccountInformationFixedTimeDeposit() {
		return accountInformationFixedTimeDeposit;
	}

	/**
	 * Gets the value of the accountInformationSaving property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AccountInformationSavingDto }
	 *     
	 */
	public AccountInformationSavingDto getAccountInformationSaving() {
		return accountInformationSaving;
	}

	/**
	 * Gets the value of the accountKind property.
	 * 
	 */
	public long getAccountKind() {
		return accountKind;
	}

	/**
	 * Gets the value of the accountOwner1 property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAccountOwner1() {
		return accountOwner1;
	}

	/**
	 * Gets the value of the accountOwner2 property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAccountOwner2() {
		return accountOwner2;
	}

	/**
	 * Gets the value of the accountPurpose property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getAccountPurpose() {
		return accountPurpose;
	}

	/**
	 * Gets the value of the authorisedPersons property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot.
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AccountInformationAuthorisedPersonDto }
	 
	 */
	public List<AccountInformationAuthorisedPersonDto> getAuthorisedPersons() {
		return this.authorisedPersons;
	}

	/**
	 * Gets the value of the creditInterestPercent property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AmountDto }
	 *     
	 */
	public AmountDto getCreditInterestPercent() {
		return creditInterestPercent;
	}

	/**
	 * Gets the value of the creditLineAmount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AmountDto }
	 *     
	 */
	public AmountDto getCreditLineAmount() {
		return creditLineAmount;
	}

	/**
	 * Gets the value of the debitIinterestPercent property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AmountDto }
	 *     
	 */
	public AmountDto getDebitIinterestPercent() {
		return debitIinterestPercent;
	}

	/**
	 * Gets the value of the deliveryKindOfStatement property.
	 * 
	 */
	public long getDeliveryKindOfStatement() {
		return deliveryKindOfStatement;
	}

	/**
	 * Gets the value of the furtherInformation property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFurtherInformation() {
		return furtherInformation;
	}

	/**
	 * Gets the value of the listBorrowingRates property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot.
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AccountInformationBorrowingRateDto }
	 * 
	 * 
	 */
	public List<AccountInformationBorrowingRateDto> getListBorrowingRates() {
		return this.listBorrowingRates;
	}

	/**
	 * Gets the value of the listOfInterestBonusRates property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot.
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AccountInformationInterestBonusRateDto }
	 * 
	 * 
	 */
	public List<AccountInformationInterestBonusRateDto> getListOfInterestBonusRates() {
		return this.listOfInterestBonusRates;
	}

	/**
	 * Gets the value of the listOverdraftInterestRates property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot.
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AccountInformationOverdraftInterestRatesDto }
	 * 
	 * 
	 */
	public List<AccountInformationOverdraftInterestRatesDto> getListOverdraftInterestRates() {
		return this.listOverdraftInterestRates;
	}

	/**
	 * Gets the value of the openingDate property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DateTimeDto }
	 *     
	 */
	public DateTimeDto getOpeningDate() {
		return openingDate;
	}

	/**
	 * Gets the value of the overdraftInterestPercent property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AmountDto }
	 *     
	 */
	public AmountDto getOverdraftInterestPercent() {
		return overdraftInterestPercent;
	}

	/**
	 * Gets the value of the productDescription property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getProductDescription() {
		return productDescription;
	}

	/**
	 * Gets the value of the referenceAccount property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AccountDto }
	 *     
	 */
	public AccountDto getReferenceAccount() {
		return referenceAccount;
	}

	/**
	 * Gets the value of the rotaOfStatement property.
	 * 
	 */
	public long getRotaOfStatement() {
		return rotaOfStatement;
	}

	/**
	 * Gets the value of the statusDateTime property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DateTimeDto }
	 *     
	 */
	public DateTimeDto getStatusDateTime() {
		return statusDateTime;
	}

	/**
	 * Sets the value of the account property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AccountDto }
	 *     
	 */
	public void setAccount(final AccountDto value) {
		this.account = value;
	}

	/**
	 * Sets the value of the accountCurrency property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAccountCurrency(final String value) {
		this.accountCurrency = value;
	}

	/**
	 * Sets the value of the accountInformationAddress property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AccountInformationAddressDto }
	 *     
	 */
	public void setAccountInformationAddress(final AccountInformationAddressDto value) {
		this.accountInformationAddress = value;
	}

	/**
	 * Sets the value of the accountInformationCreditLoan property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AccountInformationCreditLoanDto }
	 *     
	 */
	public void setAccountInformationCreditLoan(final AccountInformationCreditLoanDto value) {
		this.accountInformationCreditLoan = value;
	}

	/**
	 * Sets the value of the accountInformationFixedTimeDeposit property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AccountInformationFixedTimeDepositDto }
	 *     
	 */
	public void setAccountInformationFixedTimeDeposit(final AccountInformationFixedTimeDepositDto value) {
		this.accountInformationFixedTimeDeposit = value;
	}

	/**
	 * Sets the value of the accountInformationSaving property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AccountInformationSavingDto }
	 *     
	 */
	public void setAccountInformationSaving(final AccountInformationSavingDto value) {
		this.accountInformationSaving = value;
	}

	/**
	 * Sets the value of the accountKind property.
	 * 
	 */
	public void setAccountKind(final long value) {
		this.accountKind = value;
	}

	/**
	 * Sets the value of the accountOwner1 property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAccountOwner1(final String value) {
		this.accountOwner1 = value;
	}

	/**
	 * Sets the value of the accountOwner2 property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAccountOwner2(final String value) {
		this.accountOwner2 = value;
	}

	/**
	 * Sets the value of the accountPurpose property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setAccountPurpose(final String value) {
		this.accountPurpose = value;
	}
	
	/**
	 * Stores the caller's list reference without copying it, so a change made through either
	 * reference is seen through both. Passing null replaces the default empty list, and
	 * getAuthorisedPersons then returns null.
	 */
	public void setAuthorisedPersons(List<AccountInformationAuthorisedPersonDto> authorisedPersons)
	{
		this.authorisedPersons=authorisedPersons;
	}

	/**
	 * Sets the value of the creditInterestPercent property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AmountDto }
	 *     
	 */
	public void setCreditInterestPercent(final AmountDto value) {
		this.creditInterestPercent = value;
	}

	/**
	 * Sets the value of the creditLineAmount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AmountDto }
	 *     
	 */
	public void setCreditLineAmount(final AmountDto value) {
		this.creditLineAmount = value;
	}

	/**
	 * Sets the value of the debitIinterestPercent property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AmountDto }
	 *     
	 */
	public void setDebitIinterestPercent(final AmountDto value) {
		this.debitIinterestPercent = value;
	}

	/**
	 * Sets the value of the deliveryKindOfStatement property.
	 * 
	 */
	public void setDeliveryKindOfStatement(final long value) {
		this.deliveryKindOfStatement = value;
	}

	/**
	 * Sets the value of the furtherInformation property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFurtherInformation(final String value) {
		this.furtherInformation = value;
	}
	
	/**
	 * Stores the list reference without copying it, as setAuthorisedPersons does. A null argument
	 * replaces the default empty list.
	 */
	public void setListBorrowingRates(List<AccountInformationBorrowingRateDto> listBorrowingRates)
	{
		this.listBorrowingRates=listBorrowingRates;
	}
	
	/**
	 * Stores the list reference without copying it. A null argument makes the getter return null.
	 */
	public void setListOfInterestBonusRates(List<AccountInformationInterestBonusRateDto> listOfInterestBonusRates)
	{
		this.listOfInterestBonusRates=listOfInterestBonusRates;
	}
	
	/**
	 * Stores the list reference without copying it. A null argument makes the getter return null.
	 */
	public void setListOverdraftInterestRates(List<AccountInformationOverdraftInterestRatesDto> listOverdraftInterestRates)
	{
		this.listOverdraftInterestRates=listOverdraftInterestRates;
	}

	/**
	 * Sets the value of the openingDate property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeDto }
	 *     
	 */
	public void setOpeningDate(final DateTimeDto value) {
		this.openingDate = value;
	}

	/**
	 * Sets the value of the overdraftInterestPercent property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AmountDto }
	 *     
	 */
	public void setOverdraftInterestPercent(final AmountDto value) {
		this.overdraftInterestPercent = value;
	}

	/**
	 * Sets the value of the productDescription property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setProductDescription(final String value) {
		this.productDescription = value;
	}

	/**
	 * Sets the value of the referenceAccount property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AccountDto }
	 *     
	 */
	public void setReferenceAccount(final AccountDto value) {
		this.referenceAccount = value;
	}

	/**
	 * Sets the value of the rotaOfStatement property.
	 * 
	 */
	public void setRotaOfStatement(final long value) {
		this.rotaOfStatement = value;
	}

	/**
	 * Sets the value of the statusDateTime property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeDto }
	 *     
	 */
	public void setStatusDateTime(final DateTimeDto value) {
		this.statusDateTime = value;
	}
	
	/**
	 * Builds a one-line summary. Each populated field is rendered in the fixed order below and
	 * combined with sSplit through StringUtils2.concat. Reordering the blocks changes the output
	 * layout.
	 */
	@Override
	public String toString()
	{
		// sSplit holds three copies of one character, because elements 0 and 1 are XORed with 0
		// from element 2. It is rebuilt on every call.
		char[] splitChars = new char[3];
		// The two constants share their upper bits, which cancel, so the result is a small value
		// that fits in a char.
		splitChars[2] = (char) (0x711d ^ 0x713d);
		splitChars[0] = (char) (splitChars[2] ^ 0);
		splitChars[1] = (char) (splitChars[2] ^ 0);
		String sSplit = new String(splitChars).intern();
		
		// line is reassigned only inside the checks below. If every field is null or empty, this
		// empty string is returned.
		String line = new String(new char[0]).intern();
		
		if (this.account != null)
		{
			// line is still empty at this point, so this first block starts from a plain
			// StringBuilder. Later blocks carry the text built so far through
			// StringBuilderFactory.create.
			StringBuilder sb = new StringBuilder(line);
			line = StringUtils2.concat(StringHelpers.appendAccount(this.account, sb), sSplit);
		}
		
		// A String field is shown only when it is non-null and non-empty. An empty string is
		// skipped just like null.
		if (accountOwner1 != null && accountOwner1.length()>0)
		{
			StringBuilder sb = StringBuilderFactory.create(line);		
			line = StringUtils2.concat(ViewUtils2.appendString(this.accountOwner1, sb), sSplit);
		}
		
		if (accountOwner2 != null && accountOwner2.length()>0)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(ViewUtils2.appendString(this.accountOwner2, sb), sSplit);
		}
		
		if (productDescription != null && productDescription.length()>0)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(ViewUtils2.appendString(this.productDescription, sb), sSplit);
		}
		
		if (accountCurrency != null && accountCurrency.length()>0)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(ViewUtils2.appendString(this.accountCurrency, sb), sSplit);
		}
		
		// Date and amount fields are checked only for null. A DateTimeDto that is present but
		// blank is still passed to the formatter.
		if (openingDate != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(Strings.appendDateTime(openingDate, sb), sSplit);
		}

		if (furtherInformation != null && furtherInformation.length()>0)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(ViewUtils2.appendString(this.furtherInformation, sb), sSplit);
		}
		
		if (referenceAccount != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(StringHelpers.appendAccount(this.referenceAccount, sb), sSplit);
		}
		
		if (accountPurpose != null && accountPurpose.length()>0)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(ViewUtils2.appendString(this.accountPurpose, sb), sSplit);
		}
		
		if (statusDateTime != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(Strings.appendDateTime(statusDateTime, sb), sSplit);
		}
		
		// Nested DTOs are rendered with their own toString and appended directly to the text built
		// so far.
		if (accountInformationAddress != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			sb.append(accountInformationAddress.toString());
			line = StringUtils2.concat(sb.toString(), sSplit);
		}
		
		// Each of the four AmountDto fields is rendered through DisplayHelpers.appendAmount, in
		// this order: debit, credit, overdraft, credit line.
		if (debitIinterestPercent != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(DisplayHelpers.appendAmount(this.debitIinterestPercent, sb), sSplit);
		}
		
		if (creditInterestPercent != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(DisplayHelpers.appendAmount(this.creditInterestPercent, sb), sSplit);
		}
		
		if (overdraftInterestPercent != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(DisplayHelpers.appendAmount(this.overdraftInterestPercent, sb), sSplit);
		}
		
		if (creditLineAmount != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			line = StringUtils2.concat(DisplayHelpers.appendAmount(this.creditLineAmount, sb), sSplit);
		}
		
		if (accountInformationSaving != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			sb.append(accountInformationSaving.toString());
			line = StringUtils2.concat(sb.toString(), sSplit);
		}
		
		if (accountInformationFixedTimeDeposit != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			sb.append(accountInformationFixedTimeDeposit.toString());
			line = StringUtils2.concat(sb.toString(), sSplit);
		}
		
		if (accountInformationCreditLoan != null)
		{
			StringBuilder sb = StringBuilderFactory.create(line);
			sb.append(accountInformationCreditLoan.toString());
			line = StringUtils2.concat(sb.toString(), sSplit);
		}
	
		return line;
		
		
	}
	
}
