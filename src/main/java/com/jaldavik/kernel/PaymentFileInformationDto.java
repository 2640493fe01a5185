/*
 * Holds the header data of a payment file as a plain bean that Jackson can fill from JSON, and
 * renders the values that are set as one line of text. Each getter and setter reads or writes its
 * protected field directly with no checks, so any value, null included, is kept as given. The
 * constructor sets the inherited className once per instance. toString only reads the fields, so
 * it gives the same text on every call until a setter runs.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so the input may carry
 * more fields than this class declares.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentFileInformationDto extends DtoBase {
	
	protected String creditDebitIndicator;

	protected DateTimeDto executionDate = null;

	protected DateTimeDto executionDateNew = null;

	protected DateTimeDto fileCreationDateTime = null;

	/**
	 * A primitive, so it holds 0 until set, and a missing value looks the same as an explicit 0;
	 * toString never writes it.
	 */
	protected long fileFormatIndicator;

	protected String fileId;

	protected String furtherInformation;

	protected BinaryDataDto hashValue = null;

	/**
	 * Like fileFormatIndicator, this defaults to 0 and is not part of the toString output.
	 */
	protected long numberOfPaymentRecords;

	protected String submitterName;

	protected String sumOfAccountNumbers;

	protected String sumOfBankCodes;

	protected AmountDto totalAmount = null;

	/**
	 * Runs for every instance, including those Jackson creates through this no-argument
	 * constructor. Each character is computed from one assigned earlier, so the order of these
	 * assignments can't be changed.
	 */
	public PaymentFileInformationDto() {
	// className is assembled at runtime from an encoded char array
	char[] cs = new char[25];
	cs[17] = (char) (0x4038 ^ 0x4059);
	cs[19] = (char) (cs[17] ^ 0x8);
	cs[13] = (char) (cs[19] ^ 0xf);
	cs[1] = (char) (cs[13] ^ 0x7);
	cs[21] = (char) (cs[13] ^ 0x8);
	cs[4] = (char) (cs[19] ^ 0xc);
	cs[2] = (char) (cs[21] ^ 0x17);
	cs[3] = (char) (cs[19] ^ 0x4);
	cs[11] = (char) (cs[19] ^ 0x20);
	cs[12] = (char) (cs[4] ^ 0xb);
	cs[10] = (char) (cs[19] ^ 0xc);
	cs[7] = (char) (cs[1] ^ 0x27);
	cs[15] = (char) (cs[10] ^ 0x17);
	cs[6] = (char) (cs[11] ^ 0x3d);
	cs[5] = (char) (cs[21] ^ 0x0);
	cs[24] = (char) (cs[6] ^ 0x1b);
	cs[16] = (char) (cs[1] ^ 0xc);
	cs[9] = (char) (cs[5] ^ 0x2);
	cs[20] = (char) (cs[7] ^ 0x29);
	cs[14] = (char) (cs[24] ^ 0x0);
	cs[18] = (char) (cs[11] ^ 0x3d);
	cs[22] = (char) (cs[7] ^ 0x2);
	cs[23] = (char) (cs[16] ^ 0x19);
	cs[8] = (char) (cs[17] ^ 0x8);
	cs[0] = (char) (cs[18] ^ 0x24);
	// intern returns the pooled instance, so every object of this class holds the same String
	// object for className.
	className = new String(cs).intern();
	}
	

	public String getCreditDebitIndicator() {
		return creditDebitIndicator;
	}

	

	public DateTimeDto getExecutionDate() {
		return executionDate;
	}

	

	public DateTimeDto getExecutionDateNew() {
		return executionDateNew;
	}

	

	public DateTimeDto getFileCreationDateTime() {
		return fileCreationDateTime;
	}

	

	public long getFileFormatIndicator() {
		return fileFormatIndicator;
	}

	

	public String getFileId() {
		return fileId;
	}

	

	public String getFurtherInformation() {
		return furtherInformation;
	}

	

	public BinaryDataDto getHashValue() {
		return hashValue;
	}

	

	public long getNumberOfPaymentRecords() {
		return numberOfPaymentRecords;
	}

	

	public String getSubmitterName() {
		return submitterName;
	}

	

	public String getSumOfAccountNumbers() {
		return sumOfAccountNumbers;
	}

	

	public String getSumOfBankCodes() {
		return sumOfBankCodes;
	}

	

	public AmountDto getTotalAmount() {
		return totalAmount;
	}

	

	public void setCreditDebitIndicator(String creditDebitIndicator) {
		this.creditDebitIndicator = creditDebitIndicator;
	}

	

	public void setExecutionDate(DateTimeDto executionDate) {
		this.executionDate = executionDate;
	}

	
	public void setExecutionDateNew(DateTimeDto executionDateNew) {
		this.executionDateNew = executionDateNew;
	}

	

	public void setFileCreationDateTime(DateTimeDto fileCreationDateTime) {
		this.fileCreationDateTime = fileCreationDateTime;
	}

	
	public void setFileFormatIndicator(long fileFormatIndicator) {
		this.fileFormatIndicator = fileFormatIndicator;
	}

	
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	
	public void setFurtherInformation(String furtherInformation) {
		this.furtherInformation = furtherInformation;
	}

	
	public void setHashValue(BinaryDataDto hashValue) {
		this.hashValue = hashValue;
	}

	
	public void setNumberOfPaymentRecords(long numberOfPaymentRecords) {
		this.numberOfPaymentRecords = numberOfPaymentRecords;
	}

	
	public void setSubmitterName(String submitterName) {
		this.submitterName = submitterName;
	}

	
	public void setSumOfAccountNumbers(String sumOfAccountNumbers) {
		this.sumOfAccountNumbers = sumOfAccountNumbers;
	}

	
	public void setSumOfBankCodes(String sumOfBankCodes) {
		this.sumOfBankCodes = sumOfBankCodes;
	}

	

	public void setTotalAmount(AmountDto totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * Walks the fields in a fixed order that differs from their declaration order: amount,
	 * indicator, execution date, submitter, creation time, file id, hash, new execution date,
	 * further information, bank-code sum, account-number sum. Null objects and null or empty
	 * strings are skipped. Every value written gets a trailing separator, so the result ends with
	 * one unless nothing was set.
	 */
	@Override
	public String toString() {
		AmountDto amount = totalAmount;
		// separator appended after each present value
		char[] cs = new char[3];
		cs[2] = (char) (0xfffffd84 ^ 0xfffffda4);
		cs[0] = (char) (cs[2] ^ 0x0);
		cs[1] = (char) (cs[2] ^ 0x0);
		String separator = new String(cs).intern();
		char[] cs2 = new char[0];
		// Starts empty, which is also the result when no field is set. Each present field replaces
		// item with the helper's output for a builder seeded with the text so far, joined with the
		// separator.
		String item = new String(cs2).intern();
		// Example: with only totalAmount and fileId set, item becomes the amount text plus
		// separator, then that plus the id text plus separator. Every block in between is skipped.
		if (amount != null) {
			StringBuilder builder = new StringBuilder(item);
			item = StringUtils2.concat(
					DisplayHelpers.appendAmount(totalAmount,
							builder),
					separator);
		}
		String indicator = creditDebitIndicator;
		// A non-null but empty string counts as absent, the same as null.
		if (indicator != null && indicator.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(
					ViewUtils2.appendString(creditDebitIndicator,
							builder),
					separator);
		}
		if (executionDate != null) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(
					Strings.appendDateTime(executionDate,
							builder),
					separator);
		}
		String submitter = submitterName;
		if (submitter != null && submitter.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(
					ViewUtils2.appendString(submitterName,
							builder),
					separator);
		}
		if (fileCreationDateTime != null) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(
					Strings.appendDateTime(
							fileCreationDateTime,
							builder),
					separator);
		}
		String id = fileId;
		if (id != null && id.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(ViewUtils2.appendString(fileId,
					builder), separator);
		}
		if (hashValue != null) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			// The hash is written through its own toString rather than a helper, so its format
			// comes from BinaryDataDto.
			item = StringUtils2.concat(builder
					.append(hashValue.toString()).toString(),
					separator);
		}
		if (executionDateNew != null) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(
					Strings.appendDateTime(executionDateNew,
							builder),
					separator);
		}
		String information = furtherInformation;
		if (information != null && information.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(ViewUtils2.appendString(
					furtherInformation, builder),
					separator);
		}
		String bankCodes = sumOfBankCodes;
		if (bankCodes != null && bankCodes.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(ViewUtils2.appendString(
					sumOfBankCodes, builder), separator);
		}
		String accountNumbers = sumOfAccountNumbers;
		if (accountNumbers != null && accountNumbers.length() > 0x0) {
			StringBuilder builder = StringBuilderFactory
					.create(item);
			item = StringUtils2.concat(ViewUtils2.appendString(
					sumOfAccountNumbers, builder),
					separator);
		}
		// numberOfPaymentRecords and fileFormatIndicator never reach this text, so files that
		// differ only in those print the same.
		return item;
	}

}
