/*
 * Holds the data of one foreign transfer order as a mutable bean: remitter accounts and contact
 * details, receiver bank and address details, execution date, amount, four purpose lines, payment
 * method and two keyed lists, all read and written through plain getters and setters. Jackson can
 * populate it and skips JSON properties it does not recognise. The constructor sets the inherited
 * className field once per instance. toString joins the populated fields into one display string
 * by passing a growing string through app.core helper calls, each step appending one field and
 * then a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringConcat;
import app.core.StringHelpers;
import app.core.Strings;
import app.core.ViewUtils2;

/**
 * Data transfer object for foreign transfers.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class ForeignTransferDto extends DtoBase {

	protected String additionalInstructionKeyInfo;

	/**
	 * Primitive, so it reads 0 until set; toString never includes it.
	 */
	protected long costsClearingKey;

	protected String paymentMethod;

	protected String purpose1;

	protected String purpose2;

	protected String purpose3;

	protected String purpose4;

	protected String receiverBic;

	protected String receiverCountry;

	protected String receiverCountryOfBank;

	protected String receiverIban;

	protected String remitterAccountingText;

	protected String remittersContactPerson;

	protected String remittersFederalState;

	protected String remittersNumber;

	/**
	 * Reads false until set; toString never includes it.
	 */
	protected boolean reportKey;

	/**
	 * The nested parts start as null, and toString skips each one that is still null.
	 */
	protected AccountDto remitterAccount = null;

	protected AccountDto remitterFeesAccount = null;

	protected AddressDto receiverAddressOfBank = null;

	protected AddressDto receiverAddress = null;

	protected DateTimeDto executionDate = null;

	protected AmountDto amount = null;

	/**
	 * Starts as an empty list rather than null, so callers can add notes through the getter at
	 * once; toString never includes this list.
	 */
	protected List<String> orderNotes = new ArrayList<String>();

	/**
	 * Also starts empty and is also left out of toString.
	 */
	protected List<Long> commandKeys = new ArrayList<Long>();

	/**
	 * Runs the base constructor first, then fills an 18-character array by a chain of XORs in
	 * which each entry is derived from one set earlier, and stores the interned result in
	 * className, so equal names share one String instance.
	 */
	public ForeignTransferDto() {
		super();
		{
			char[] chars;
			char[] chars1;
			char[] chars2;
			chars = new char[18];
			chars1 = chars;
			chars[5] = (char) (0xffffee91 ^ 0xffffeef6);
			chars1[8] = (char) (chars1[5] ^ 0x15);
			chars1[1] = (char) (chars1[8] ^ 0x1d);
			chars1[9] = (char) (chars1[8] ^ 0x13);
			chars1[3] = (char) (chars1[1] ^ 0xa);
			chars1[12] = (char) (chars1[3] ^ 3);
			chars1[7] = (char) (chars1[12] ^ 0x32);
			chars1[6] = (char) (chars1[3] ^ 0xb);
			chars1[2] = (char) (chars1[5] ^ 0x15);
			chars1[15] = (char) (chars1[8] ^ 0x36);
			chars1[10] = (char) (chars1[7] ^ 0x3a);
			chars1[13] = (char) (chars1[3] ^ 0);
			chars1[4] = (char) (chars1[10] ^ 7);
			chars1[0] = (char) (chars1[4] ^ 0x2f);
			chars1[16] = (char) (chars1[9] ^ 0x15);
			chars1[17] = (char) (chars1[10] ^ 1);
			chars1[14] = (char) (chars1[6] ^ 0x1c);
			chars1[11] = (char) (chars1[2] ^ 1);
			chars2 = chars1;
			className = new String(chars2).intern();
		}
	};

	public String getAdditionalInstructionKeyInfo() {
		return additionalInstructionKeyInfo;
	}

	public AmountDto getAmount() {
		return amount;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it change this object.
	 */
	public List<Long> getCommandKeys() {
		return commandKeys;
	}

	public long getCostsClearingKey() {
		return costsClearingKey;
	}

	public DateTimeDto getExecutionDate() {
		return executionDate;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<String> getOrderNotes() {
		return orderNotes;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public String getPurpose1() {
		return purpose1;
	}

	public String getPurpose2() {
		return purpose2;
	}

	public String getPurpose3() {
		return purpose3;
	}

	public String getPurpose4() {
		return purpose4;
	}

	public AddressDto getReceiverAddress() {
		return receiverAddress;
	}

	public AddressDto getReceiverAddressOfBank() {
		return receiverAddressOfBank;
	}

	public String getReceiverBic() {
		return receiverBic;
	}

	public String getReceiverCountry() {
		return receiverCountry;
	}

	public String getReceiverCountryOfBank() {
		return receiverCountryOfBank;
	}

	public String getReceiverIban() {
		return receiverIban;
	}

	public AccountDto getRemitterAccount() {
		return remitterAccount;
	}

	public String getRemitterAccountingText() {
		return remitterAccountingText;
	}

	public AccountDto getRemitterFeesAccount() {
		return remitterFeesAccount;
	}

	public String getRemittersContactPerson() {
		return remittersContactPerson;
	}

	public String getRemittersFederalState() {
		return remittersFederalState;
	}

	public String getRemittersNumber() {
		return remittersNumber;
	}

	public boolean getReportKey() {
		return reportKey;
	}

	public void setAdditionalInstructionKeyInfo(String additionalInstructionKeyInfo) {
		this.additionalInstructionKeyInfo = additionalInstructionKeyInfo;
	}

	public void setAmount(AmountDto amount) {
		this.amount = amount;
	}

	/**
	 * Stores the caller's reference as given; passing null replaces the default empty list and
	 * getCommandKeys then returns null.
	 */
	public void setCommandKeys(List<Long> commandKeys) {
		this.commandKeys = commandKeys;
	}

	public void setCostsClearingKey(long costsClearingKey) {
		this.costsClearingKey = costsClearingKey;
	}

	public void setExecutionDate(DateTimeDto executionDate) {
		this.executionDate = executionDate;
	}

	/**
	 * Stores the reference as given; null replaces the default empty list.
	 */
	public void setOrderNotes(List<String> orderNotes) {
		this.orderNotes = orderNotes;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setPurpose1(String purpose1) {
		this.purpose1 = purpose1;
	}

	public void setPurpose2(String purpose2) {
		this.purpose2 = purpose2;
	}

	public void setPurpose3(String purpose3) {
		this.purpose3 = purpose3;
	}

	public void setPurpose4(String purpose4) {
		this.purpose4 = purpose4;
	}

	public void setReceiverAddress(AddressDto receiverAddress) {
		this.receiverAddress = receiverAddress;
	}

	public void setReceiverAddressOfBank(AddressDto receiverAddressOfBank) {
		this.receiverAddressOfBank = receiverAddressOfBank;
	}

	public void setReceiverBic(String receiverBic) {
		this.receiverBic = receiverBic;
	}

	public void setReceiverCountry(String receiverCountry) {
		this.receiverCountry = receiverCountry;
	}

	public void setReceiverCountryOfBank(String receiverCountryOfBank) {
		this.receiverCountryOfBank = receiverCountryOfBank;
	}

	public void setReceiverIban(String receiverIban) {
		this.receiverIban = receiverIban;
	}

	public void setRemitterAccount(AccountDto remitterAccount) {
		this.remitterAccount = remitterAccount;
	}

	public void setRemitterAccountingText(String remitterAccountingText) {
		this.remitterAccountingText = remitterAccountingText;
	}

	public void setRemitterFeesAccount(AccountDto remitterFeesAccount) {
		this.remitterFeesAccount = remitterFeesAccount;
	}

	public void setRemittersContactPerson(String remittersContactPerson) {
		this.remittersContactPerson = remittersContactPerson;
	}

	public void setRemittersFederalState(String remittersFederalState) {
		this.remittersFederalState = remittersFederalState;
	}

	public void setRemittersNumber(String remittersNumber) {
		this.remittersNumber = remittersNumber;
	}

	public void setReportKey(boolean reportKey) {
		this.reportKey = reportKey;
	}

	/**
	 * Appends fields in a fixed order: remitter accounts, remitter texts, receiver IBAN, BIC, bank
	 * country and bank address, receiver country and address, execution date, amount, the
	 * purposes, payment method and additional instruction info. A string field is added only when
	 * non-null and non-empty, an object only when non-null, and each added field is followed by
	 * the separator. The result therefore ends with a separator, or is empty when nothing was
	 * added.
	 */
	@Override
	public String toString() {
		// The local copy serves only the null check; the append below reads the same field
		// directly.
		AccountDto remitterAccount = this.remitterAccount;
		char[] chars;
		char[] chars1;
		// The separator has three characters, and the XORs with 0 make the second and third equal
		// to the first.
		chars = new char[3];
		chars1 = chars;
		chars[0] = (char) (0xffffba4b ^ 0xffffba6b);
		chars1[1] = (char) (chars1[0] ^ 0);
		chars1[2] = (char) (chars1[1] ^ 0);
		String separator = new String(chars1).intern();
		// Accumulation starts from a zero-length string built from an empty char array.
		char[] chars3 = new char[0];
		String sb = new String(chars3).intern();
		if (remitterAccount != null) {
			// Each step wraps the current text in a new builder, lets a helper append one field,
			// concatenates the separator, and makes the result the new running string.
			StringBuilder sb1 = new StringBuilder(sb);
			sb = StringConcat.concat(StringHelpers.appendAccount(this.remitterAccount, sb1), separator);
		}
		if (remitterFeesAccount != null) {
			StringBuilder sb2 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(StringHelpers.appendAccount(remitterFeesAccount, sb2), separator);
		}
		String remitterAccountingText = this.remitterAccountingText;
		// Null and empty strings are both skipped, so a blank field adds neither text nor a
		// separator.
		if (remitterAccountingText != null && remitterAccountingText.length() > 0) {
			StringBuilder sb3 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(remitterAccountingText, sb3), separator);
		}
		String remittersContactPerson = this.remittersContactPerson;
		if (remittersContactPerson != null && remittersContactPerson.length() > 0) {
			StringBuilder sb4 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(remittersContactPerson, sb4), separator);
		}
		String remittersFederalState = this.remittersFederalState;
		if (remittersFederalState != null && remittersFederalState.length() > 0) {
			StringBuilder sb5 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(remittersFederalState, sb5), separator);
		}
		String remittersNumber = this.remittersNumber;
		if (remittersNumber != null && remittersNumber.length() > 0) {
			StringBuilder sb6 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(remittersNumber, sb6), separator);
		}
		String receiverIban = this.receiverIban;
		if (receiverIban != null && receiverIban.length() > 0) {
			StringBuilder sb7 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(receiverIban, sb7), separator);
		}
		String receiverBic = this.receiverBic;
		if (receiverBic != null && receiverBic.length() > 0) {
			StringBuilder sb8 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(receiverBic, sb8), separator);
		}
		String receiverCountryOfBank = this.receiverCountryOfBank;
		if (receiverCountryOfBank != null && receiverCountryOfBank.length() > 0) {
			StringBuilder sb9 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(receiverCountryOfBank, sb9), separator);
		}
		if (receiverAddressOfBank != null) {
			// Both address objects are rendered through their own toString and appended directly,
			// without a formatting helper.
			sb = StringConcat.concat(StringBuilderFactory.create(sb).append(receiverAddressOfBank.toString()).toString(), separator);
		}
		String receiverCountry = this.receiverCountry;
		if (receiverCountry != null && receiverCountry.length() > 0) {
			StringBuilder sb10 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(receiverCountry, sb10), separator);
		}
		if (receiverAddress != null) {
			sb = StringConcat.concat(StringBuilderFactory.create(sb).append(receiverAddress.toString()).toString(), separator);
		}
		// The date and the amount each go through their own formatting helper rather than being
		// converted to text here.
		if (executionDate != null) {
			StringBuilder sb11 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(Strings.appendDateTime(executionDate, sb11), separator);
		}
		if (amount != null) {
			StringBuilder sb12 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(DisplayHelpers.appendAmount(amount, sb12), separator);
		}
		// The four purposes are checked one by one, so a missing purpose2 does not stop purpose3
		// or purpose4 from being appended.
		String purpose1 = this.purpose1;
		if (purpose1 != null && purpose1.length() > 0) {
			StringBuilder sb13 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(purpose1, sb13), separator);
		}
		String purpose2 = this.purpose2;
		if (purpose2 != null && purpose2.length() > 0) {
			StringBuilder sb14 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(purpose2, sb14), separator);
		}
		String purpose3 = this.purpose3;
		if (purpose3 != null && purpose3.length() > 0) {
			StringBuilder sb15 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(purpose3, sb15), separator);
		}
		String purpose4 = this.purpose4;
		if (purpose4 != null && purpose4.length() > 0) {
			StringBuilder sb16 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(purpose4, sb16), separator);
		}
		String paymentMethod = this.paymentMethod;
		if (paymentMethod != null && paymentMethod.length() > 0) {
			StringBuilder sb17 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(paymentMethod, sb17), separator);
		}
		String additionalInstructionKeyInfo = this.additionalInstructionKeyInfo;
		if (additionalInstructionKeyInfo != null && additionalInstructionKeyInfo.length() > 0) {
			StringBuilder sb18 = StringBuilderFactory.create(sb);
			sb = StringConcat.concat(ViewUtils2.appendString(additionalInstructionKeyInfo, sb18), separator);
		}
		// Example: with only receiverIban and purpose1 set, the result is the IBAN as the helper
		// formats it, a separator, the purpose line, and a final separator.
		return sb;
	}

}
