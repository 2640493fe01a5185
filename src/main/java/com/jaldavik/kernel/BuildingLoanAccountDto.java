/*
 * Holds the data of one building-loan account as a Jackson-mapped bean: owner, contract, tariff,
 * amounts, state and kind codes, an attached balance and two availability flags. The constructor
 * tags each new instance by writing a fixed interned string into the inherited className field.
 * All other fields are filled afterwards through the setters, typically by Jackson during
 * deserialization. toString walks the text and object fields in a fixed order and joins the
 * present ones into one display string, leaving the formatting of each value to the app.core
 * helpers and to the nested BalanceDto's own toString.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped instead of making Jackson fail, so extra fields in the input
 * do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuildingLoanAccountDto extends DtoBase {

	/**
	 * Jackson needs this public no-argument constructor to create the object before it calls the
	 * setters.
	 */
	public BuildingLoanAccountDto() {
		super();
		// The 22-slot (0x16) array is filled by XOR steps, and each later step reads a slot that
		// was already set, so the order of these assignments matters: moving one line up would
		// read a still-zero slot and change the resulting string.
		final char[] __X = new char[0x16];
		__X[0xF] = (char) (0x67F8 ^ 0x6797);
		__X[0xB] = (char) (__X[0xF] ^ 0x0001);
		__X[0x4] = (char) (__X[0xB] ^ 0x000A);
		__X[0x12] = (char) (__X[0xB] ^ 0x001A);
		__X[0x9] = (char) (__X[0xF] ^ 0x0000);
		__X[0xA] = (char) (__X[0x12] ^ 0x0015);
		__X[0xD] = (char) (__X[0x12] ^ 0x0017);
		__X[0x1] = (char) (__X[0xF] ^ 0x001A);
		__X[0x15] = (char) (__X[0x12] ^ 0x001B);
		__X[0x2] = (char) (__X[0xD] ^ 0x000A);
		__X[0xE] = (char) (__X[0x2] ^ 0x000A);
		__X[0x6] = (char) (__X[0x9] ^ 0x0001);
		__X[0x13] = (char) (__X[0xA] ^ 0x0025);
		__X[0x14] = (char) (__X[0x1] ^ 0x0001);
		__X[0x11] = (char) (__X[0x1] ^ 0x001B);
		__X[0x10] = (char) (__X[0x11] ^ 0x001B);
		__X[0xC] = (char) (__X[0x6] ^ 0x002F);
		__X[0x8] = (char) (__X[0x15] ^ 0x0023);
		__X[0x5] = (char) (__X[0x12] ^ 0x001D);
		__X[0x3] = (char) (__X[0x4] ^ 0x0008);
		__X[0x7] = (char) (__X[0x2] ^ 0x000E);
		__X[0x0] = (char) (__X[0x6] ^ 0x002C);
		// The interned result goes into the className field inherited from DtoBase, so every
		// instance of this type shares the same String object.
		className = new String(__X).intern();
	}

	@Override
	public String toString() {
		// The separator is a three-character string built the same way; slots 0 and 1 copy slot 2
		// by XOR with zero, so all three characters are equal.
		final char[] __X = new char[0x3];
		__X[0x2] = (char) (0xE02F ^ 0xE00F);
		__X[0x0] = (char) (__X[0x2] ^ 0x0000);
		__X[0x1] = (char) (__X[0x2] ^ 0x0000);
		final String separator = new String(__X).intern();
		// Starting from an empty string means an object with no present fields prints as an empty
		// string, and any other result ends with a separator.
		String result = "";
		// each present field is appended followed by the separator
		if (accountOwner != null && accountOwner.length() > 0) {
			// Each branch seeds a builder with the text collected so far; only this first one uses
			// new StringBuilder, while the later ones go through StringBuilderFactory.create.
			StringBuilder builder = new StringBuilder(result);
			result = StringUtils2.concat(ViewUtils2.appendString(accountOwner, builder), separator);
		}
		if (accountOwnerCode != null && accountOwnerCode.length() > 0) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(accountOwnerCode, builder), separator);
		}
		if (contractName != null && contractName.length() > 0) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(contractName, builder), separator);
		}
		if (contractTariffCode != null && contractTariffCode.length() > 0) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(contractTariffCode, builder), separator);
		}
		// Amounts only need to be non-null to count as present; DisplayHelpers.appendAmount
		// decides how they are written.
		if (contractAmountValue != null) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(contractAmountValue, builder), separator);
		}
		if (accountAmountValue != null) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(DisplayHelpers.appendAmount(accountAmountValue, builder), separator);
		}
		if (contractCode != null && contractCode.length() > 0) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(contractCode, builder), separator);
		}
		if (creditDescription != null && creditDescription.length() > 0) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(creditDescription, builder), separator);
		}
		if (mixChainNumber != null && mixChainNumber.length() > 0) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(mixChainNumber, builder), separator);
		}
		if (shortComment != null && shortComment.length() > 0) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(shortComment, builder), separator);
		}
		// The nested balance contributes its own toString output inline, followed by this object's
		// separator.
		if (aBalanceDto != null) {
			result = StringUtils2.concat(StringBuilderFactory.create(result).append(aBalanceDto.toString()).toString(), separator);
		}
		return result;
	}

	public String getAccountOwner() {
		return accountOwner;
	}

	public void setAccountOwner(String value) {
		this.accountOwner = value;
	}

	public String getAccountOwnerCode() {
		return accountOwnerCode;
	}

	public void setAccountOwnerCode(String value) {
		this.accountOwnerCode = value;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String value) {
		this.contractName = value;
	}

	public String getContractTariffCode() {
		return contractTariffCode;
	}

	public void setContractTariffCode(String value) {
		this.contractTariffCode = value;
	}

	public AmountDto getContractAmountValue() {
		return contractAmountValue;
	}

	public void setContractAmountValue(AmountDto value) {
		this.contractAmountValue = value;
	}

	public AmountDto getAccountAmountValue() {
		return accountAmountValue;
	}

	public void setAccountAmountValue(AmountDto value) {
		this.accountAmountValue = value;
	}

	public long getContractState() {
		return contractState;
	}

	public void setContractState(long value) {
		this.contractState = value;
	}

	public String getContractCode() {
		return contractCode;
	}

	public void setContractCode(String value) {
		this.contractCode = value;
	}

	public String getCreditDescription() {
		return creditDescription;
	}

	public void setCreditDescription(String value) {
		this.creditDescription = value;
	}

	public long getBuildingAccountKind() {
		return buildingAccountKind;
	}

	public void setBuildingAccountKind(long value) {
		this.buildingAccountKind = value;
	}

	public String getMixChainNumber() {
		return mixChainNumber;
	}

	public void setMixChainNumber(String value) {
		this.mixChainNumber = value;
	}

	public String getShortComment() {
		return shortComment;
	}

	public void setShortComment(String value) {
		this.shortComment = value;
	}

	public BalanceDto getABalanceDto() {
		return aBalanceDto;
	}

	public void setABalanceDto(BalanceDto aBalanceDto) {
		this.aBalanceDto = aBalanceDto;
	}

	public boolean getDetailsAvailable() {
		return detailsAvailable;
	}

	public void setDetailsAvailable(boolean detailsAvailable) {
		this.detailsAvailable = detailsAvailable;
	}

	public boolean getEntriesAvailable() {
		return entriesAvailable;
	}

	public void setEntriesAvailable(boolean entriesAvailable) {
		this.entriesAvailable = entriesAvailable;
	}

	protected String accountOwner;
	protected String accountOwnerCode;
	protected String contractName;
	protected String contractTariffCode;
	/**
	 * The explicit null matches the Java default; toString treats a null amount as absent.
	 */
	protected AmountDto contractAmountValue = null;
	protected AmountDto accountAmountValue = null;
	/**
	 * contractState, buildingAccountKind and the two boolean flags are primitives that default to
	 * 0 or false, and none of them appears in toString.
	 */
	protected long contractState;
	protected String contractCode;
	protected String creditDescription;
	protected long buildingAccountKind;
	protected String mixChainNumber;
	protected String shortComment;
	protected BalanceDto aBalanceDto = null;
	protected boolean detailsAvailable;
	protected boolean entriesAvailable;
}
