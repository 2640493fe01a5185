/*
 * Holds one attributed account record as a Jackson-bound data object: five text fields plus four
 * lists of account-number and bank-code entries, each with a plain getter and setter. The
 * constructor builds a 29-character name and interns it into className, a field this class assigns
 * but does not declare. toString reads only the five text fields and never the lists, adding each
 * non-empty one to a growing string in a fixed order, with a three-character separator after it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips JSON properties that have no matching field instead of failing, so extra fields in
 * the input do not stop binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsAttributedAccountInfoDto extends DtoBase {

	protected String accountHolder;
	protected String accountRole;
	protected String accountRoleDescription;
	protected String currency;
	protected String description;
	/**
	 * The four lists start as empty ArrayLists, so a new object never returns null from their
	 * getters; only a setter can replace them, and it stores whatever reference it is given, null
	 * included.
	 */
	protected List<EbicsAccountInfoAccountNumberDto> accountInfoAccountNumbers = new ArrayList<>();
	protected List<EbicsAccountInfoNationalAccountNumberDto> accountInfoNationalAccountNumbers = new ArrayList<>();
	protected List<EbicsAccountInfoBankCodeDto> accountInfoBankCodes = new ArrayList<>();
	protected List<EbicsAccountInfoNationalBankCodeDto> accountInfoNationalBankCodes = new ArrayList<>();

	/**
	 * Each of the 29 characters is derived by XOR from an element that has already been set,
	 * starting from the single constant placed in index 27. The order of assignments therefore
	 * matters: a line moved above the one that fills its source index would read a zero char.
	 */
	public EbicsAttributedAccountInfoDto() {
		char[] charArray = new char[29];
		charArray[27] = (char)(19622 ^ 19666);
		charArray[22] = (char)(charArray[27] ^ 61);
		charArray[6] = (char)(charArray[22] ^ 61);
		charArray[4] = (char)(charArray[22] ^ 58);
		charArray[15] = (char)(charArray[6] ^ 53);
		charArray[26] = (char)(charArray[15] ^ 5);
		charArray[16] = (char)(charArray[27] ^ 23);
		charArray[19] = (char)(charArray[15] ^ 52);
		charArray[13] = (char)(charArray[27] ^ 17);
		charArray[11] = (char)(charArray[27] ^ 1);
		charArray[18] = (char)(charArray[22] ^ 38);
		charArray[20] = (char)(charArray[27] ^ 26);
		charArray[10] = (char)(charArray[27] ^ 22);
		charArray[28] = (char)(charArray[19] ^ 26);
		charArray[9] = (char)(charArray[11] ^ 28);
		charArray[5] = (char)(charArray[27] ^ 53);
		charArray[2] = (char)(charArray[27] ^ 29);
		charArray[3] = (char)(charArray[28] ^ 12);
		charArray[24] = (char)(charArray[27] ^ 18);
		charArray[23] = (char)(charArray[26] ^ 42);
		charArray[8] = (char)(charArray[15] ^ 51);
		charArray[14] = (char)(charArray[6] ^ 16);
		charArray[21] = (char)(charArray[15] ^ 53);
		charArray[12] = (char)(charArray[4] ^ 7);
		charArray[7] = (char)(charArray[18] ^ 27);
		charArray[25] = (char)(charArray[5] ^ 46);
		charArray[0] = (char)(charArray[12] ^ 49);
		charArray[1] = (char)(charArray[26] ^ 38);
		charArray[17] = (char)(charArray[0] ^ 38);
		// Interning makes every instance share one String object for className.
		className = new String(charArray).intern();
	}

	public String getAccountHolder() {
		return accountHolder;
	}

	/**
	 * Returns the live list, not a copy, so a caller that adds to it changes this object.
	 */
	public List<EbicsAccountInfoAccountNumberDto> getAccountInfoAccountNumbers() {
		return accountInfoAccountNumbers;
	}

	public List<EbicsAccountInfoBankCodeDto> getAccountInfoBankCodes() {
		return accountInfoBankCodes;
	}

	public List<EbicsAccountInfoNationalAccountNumberDto> getAccountInfoNationalAccountNumbers() {
		return accountInfoNationalAccountNumbers;
	}

	public List<EbicsAccountInfoNationalBankCodeDto> getAccountInfoNationalBankCodes() {
		return accountInfoNationalBankCodes;
	}

	public String getAccountRole() {
		return accountRole;
	}

	public String getAccountRoleDescription() {
		return accountRoleDescription;
	}

	public String getCurrency() {
		return currency;
	}

	public String getDescription() {
		return description;
	}

	public void setAccountHolder(String accountHolder) {
		this.accountHolder = accountHolder;
	}

	/**
	 * Keeps the caller's list reference as is; later changes to that list show through this
	 * object.
	 */
	public void setAccountInfoAccountNumbers(List<EbicsAccountInfoAccountNumberDto> accountInfoAccountNumbers) {
		this.accountInfoAccountNumbers = accountInfoAccountNumbers;
	}

	public void setAccountInfoBankCodes(List<EbicsAccountInfoBankCodeDto> accountInfoBankCodes) {
		this.accountInfoBankCodes = accountInfoBankCodes;
	}

	public void setAccountInfoNationalAccountNumbers(List<EbicsAccountInfoNationalAccountNumberDto> accountInfoNationalAccountNumbers) {
		this.accountInfoNationalAccountNumbers = accountInfoNationalAccountNumbers;
	}

	public void setAccountInfoNationalBankCodes(List<EbicsAccountInfoNationalBankCodeDto> accountInfoNationalBankCodes) {
		this.accountInfoNationalBankCodes = accountInfoNationalBankCodes;
	}

	public void setAccountRole(String accountRole) {
		this.accountRole = accountRole;
	}

	public void setAccountRoleDescription(String accountRoleDescription) {
		this.accountRoleDescription = accountRoleDescription;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Fields are visited in the order role, role description, currency, description, holder. A
	 * field that is null or has length zero is skipped entirely, so with only currency and holder
	 * set, two append-and-concat steps run and currency comes first.
	 */
	@Override
	public String toString() {
		String accountRole = this.accountRole;
		// Indices 1 and 2 are index 0 XOR 0, so the separator is three copies of one character.
		char[] charArray = new char[3];
		charArray[0] = (char)(30163 ^ 30195);
		charArray[2] = (char)(charArray[0] ^ 0);
		charArray[1] = (char)(charArray[0] ^ 0);
		String $sep = new String(charArray).intern();
		// A zero-length array yields the starting value that the first present field is appended
		// to.
		charArray = new char[0];
		String $value = new String(charArray).intern();
		if (accountRole != null && accountRole.length() > 0) {
			// Only this first step uses a plain StringBuilder; each later step asks
			// StringBuilderFactory for a builder seeded with the value built so far.
			StringBuilder builder = new StringBuilder($value);
			// ViewUtils2.appendString writes the field into the builder, and its result is passed
			// with the separator to StringUtils2.concat, whose return value becomes the new
			// accumulated string.
			$value = StringUtils2.concat(ViewUtils2.appendString(this.accountRole, builder), $sep);
		}
		String accountRoleDescription = this.accountRoleDescription;
		if (accountRoleDescription != null && accountRoleDescription.length() > 0) {
			StringBuilder builder = StringBuilderFactory.newBuilder($value);
			$value = StringUtils2.concat(ViewUtils2.appendString(this.accountRoleDescription, builder), $sep);
		}
		String currency = this.currency;
		if (currency != null && currency.length() > 0) {
			StringBuilder builder = StringBuilderFactory.newBuilder($value);
			$value = StringUtils2.concat(ViewUtils2.appendString(this.currency, builder), $sep);
		}
		String description = this.description;
		if (description != null && description.length() > 0) {
			StringBuilder builder = StringBuilderFactory.newBuilder($value);
			$value = StringUtils2.concat(ViewUtils2.appendString(this.description, builder), $sep);
		}
		// The holder is visited last even though its getter and setter come first, so it follows
		// every other present field in the output.
		String accountHolder = this.accountHolder;
		if (accountHolder != null && accountHolder.length() > 0) {
			StringBuilder builder = StringBuilderFactory.newBuilder($value);
			$value = StringUtils2.concat(ViewUtils2.appendString(this.accountHolder, builder), $sep);
		}
		return $value;
	}
}
