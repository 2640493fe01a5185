/*
 * Groups the bookings of one building-loan contract as a Jackson-mapped bean: contract code,
 * contract currency code, a start balance, an end balance and the list of
 * BuildingLoanTransactionDto entries. The constructor writes a fixed interned string into the
 * inherited className field, and the rest is filled in through the setters. toString shows only
 * the header fields, in the order code, currency, start balance, end balance; the transaction list
 * is never printed.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BuildingLoanTransactionsDto extends DtoBase {

	public BuildingLoanTransactionsDto() {
		super();
		// The 27-slot (0x1B) array is filled by chained XOR steps in which each line reads a slot
		// set earlier, so the order of the lines carries meaning.
		final char[] __X = new char[0x1B];
		__X[0x9] = (char) (0x385D ^ 0x3832);
		__X[0xD] = (char) (__X[0x9] ^ 0x001D);
		__X[0x4] = (char) (__X[0xD] ^ 0x0016);
		__X[0x13] = (char) (__X[0xD] ^ 0x0006);
		__X[0xF] = (char) (__X[0x13] ^ 0x001A);
		__X[0x5] = (char) (__X[0xF] ^ 0x0007);
		__X[0x16] = (char) (__X[0x5] ^ 0x0007);
		__X[0x15] = (char) (__X[0x5] ^ 0x0006);
		__X[0x8] = (char) (__X[0xF] ^ 0x0022);
		__X[0x10] = (char) (__X[0x16] ^ 0x001D);
		__X[0x7] = (char) (__X[0x4] ^ 0x0003);
		__X[0x12] = (char) (__X[0x13] ^ 0x0017);
		__X[0x17] = (char) (__X[0xD] ^ 0x0001);
		__X[0x0] = (char) (__X[0x10] ^ 0x0031);
		__X[0x19] = (char) (__X[0x13] ^ 0x0000);
		__X[0x2] = (char) (__X[0x16] ^ 0x0007);
		__X[0xE] = (char) (__X[0x19] ^ 0x0015);
		__X[0x1A] = (char) (__X[0x17] ^ 0x001C);
		__X[0x14] = (char) (__X[0x15] ^ 0x0006);
		__X[0x3] = (char) (__X[0x2] ^ 0x0005);
		__X[0xC] = (char) (__X[0x19] ^ 0x0020);
		__X[0xB] = (char) (__X[0x2] ^ 0x0007);
		__X[0x11] = (char) (__X[0xC] ^ 0x0035);
		__X[0x6] = (char) (__X[0x2] ^ 0x0007);
		__X[0x1] = (char) (__X[0x9] ^ 0x001A);
		__X[0x18] = (char) (__X[0xF] ^ 0x002A);
		__X[0xA] = (char) (__X[0xE] ^ 0x0000);
		className = new String(__X).intern();
	}

	@Override
	public String toString() {
		// The separator is three equal characters, because slots 1 and 2 copy slot 0 by XOR with
		// zero.
		final char[] __X = new char[0x3];
		__X[0x0] = (char) (0x2BD1 ^ 0x2BF1);
		__X[0x2] = (char) (__X[0x0] ^ 0x0000);
		__X[0x1] = (char) (__X[0x0] ^ 0x0000);
		final String separator = new String(__X).intern();
		String result = "";
		// each present field is appended followed by the separator
		if (contractCode != null && contractCode.length() > 0) {
			StringBuilder builder = new StringBuilder(result);
			result = StringUtils2.concat(ViewUtils2.appendString(contractCode, builder), separator);
		}

		if (currencyCodeOfContract != null
				&& currencyCodeOfContract.length() > 0) {
			StringBuilder builder = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(currencyCodeOfContract, builder), separator);
		}
		// The balances contribute their own toString text, and when both are present the start
		// balance always comes before the end balance.
		if (startBalanceDto != null) {
			result = StringUtils2.concat(StringBuilderFactory.create(result).append(startBalanceDto.toString()).toString(), separator);
		}
		if (endBalanceDto != null) {
			result = StringUtils2.concat(StringBuilderFactory.create(result).append(endBalanceDto.toString()).toString(), separator);
		}
		return result;
	}

	public String getContractCode() {
		return contractCode;
	}

	public void setContractCode(String value) {
		this.contractCode = value;
	}

	public String getCurrencyCodeOfContract() {
		return currencyCodeOfContract;
	}

	public void setCurrencyCodeOfContract(String value) {
		this.currencyCodeOfContract = value;
	}

	public BalanceDto getStartBalanceDto() {
		return startBalanceDto;
	}

	public void setStartBalanceDto(BalanceDto startBalanceDto) {
		this.startBalanceDto = startBalanceDto;
	}

	public BalanceDto getEndBalanceDto() {
		return endBalanceDto;
	}

	public void setEndBalanceDto(BalanceDto endBalanceDto) {
		this.endBalanceDto = endBalanceDto;
	}

	/**
	 * Returns the stored list itself rather than a copy, so a caller that adds to it changes this
	 * object.
	 */
	public List<BuildingLoanTransactionDto> getBuildingLoanTransactions() {
		return buildingLoanTransactions;
	}

	/**
	 * Stores the given reference as is; passing null makes the getter return null from then on.
	 */
	public void setBuildingLoanTransactions(
			List<BuildingLoanTransactionDto> buildingLoanTransactions) {
		this.buildingLoanTransactions = buildingLoanTransactions;
	}

	protected String contractCode;
	protected String currencyCodeOfContract;
	protected BalanceDto startBalanceDto = null;
	protected BalanceDto endBalanceDto = null;
	/**
	 * Starts as an empty ArrayList, so a new object returns an empty list rather than null until a
	 * setter stores something else.
	 */
	protected List<BuildingLoanTransactionDto> buildingLoanTransactions = new ArrayList<BuildingLoanTransactionDto>();
}
