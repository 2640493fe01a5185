/*
 * Carries a transaction's basic and additional description text as a Jackson-mapped bean whose
 * setters and getters store and return the strings unchanged. The constructor sets the inherited
 * className to a generated name. toString lists the basic text first and then the additional text,
 * each followed by a separator and each skipped when it is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON keys are ignored during deserialization rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionDescriptionDto extends DtoBase {

	protected String transactionDescriptionAdditionalText;

	protected String transactionDescriptionBasicText;

	/**
	 * Creates a new TransactionDescriptionDto object.
	 */
	public TransactionDescriptionDto() {
		// Each array element after the first one assigned is XOR-derived from an element set
		// earlier, so the assignment order must be kept; the interned result becomes the inherited
		// className.
		char[] cv = new char[25];
		cv[10] = (char) (0xffffcefb ^ 0xffffce95);
		cv[8] = (char) (cv[10] ^ 0x07);
		cv[14] = (char) (cv[8] ^ 0x0a);
		cv[20] = (char) (cv[10] ^ 0x01);
		cv[2] = (char) (cv[20] ^ 0x0e);
		cv[3] = (char) (cv[8] ^ 0x07);
		cv[0] = (char) (cv[2] ^ 0x35);
		cv[15] = (char) (cv[14] ^ 0x11);
		cv[19] = (char) (cv[2] ^ 0x08);
		cv[13] = (char) (cv[2] ^ 0x12);
		cv[11] = (char) (cv[15] ^ 0x36);
		cv[17] = (char) (cv[11] ^ 0x34);
		cv[1] = (char) (cv[8] ^ 0x1b);
		cv[22] = (char) (cv[0] ^ 0x10);
		cv[4] = (char) (cv[22] ^ 0x37);
		cv[9] = (char) (cv[1] ^ 0x1d);
		cv[5] = (char) (cv[0] ^ 0x35);
		cv[21] = (char) (cv[8] ^ 0x07);
		cv[23] = (char) (cv[4] ^ 0x07);
		cv[18] = (char) (cv[5] ^ 0x15);
		cv[16] = (char) (cv[13] ^ 0x1a);
		cv[24] = (char) (cv[11] ^ 0x2b);
		cv[12] = (char) (cv[23] ^ 0x11);
		cv[7] = (char) (cv[8] ^ 0x1d);
		cv[6] = (char) (cv[9] ^ 0x0c);
		className = new String(cv).intern();
	}

	/**
	 * @return the transactionDescriptionAdditionalText
	 */
	public String getTransactionDescriptionAdditionalText() {
		return transactionDescriptionAdditionalText;
	}

	/**
	 * @return the transactionDescriptionBasicText
	 */
	public String getTransactionDescriptionBasicText() {
		return transactionDescriptionBasicText;
	}

	/**
	 * @param transactionDescriptionAdditionalText
	 *            the transactionDescriptionAdditionalText to set
	 */
	public void setTransactionDescriptionAdditionalText(final String transactionDescriptionAdditionalText) {
		this.transactionDescriptionAdditionalText = transactionDescriptionAdditionalText;
	}

	/**
	 * @param transactionDescriptionBasicText
	 *            the transactionDescriptionBasicText to set
	 */
	public void setTransactionDescriptionBasicText(final String transactionDescriptionBasicText) {
		this.transactionDescriptionBasicText = transactionDescriptionBasicText;
	}

	/*
	 * Appends every set field, each followed by the separator.
	 */
	@Override
	public String toString() {
		String sa = "";

		{
			// Three-character separator; cs[1] and cs[0] copy the value of cs[2] via XOR with
			// zero, so all three match.
			char[] cs = new char[3];
			cs[2] = (char) (0x1910 ^ 0x1930);
			cs[1] = (char) (cs[2] ^ 0x00);
			cs[0] = (char) (cs[2] ^ 0x00);
			sa = new String(cs).intern();
		}

		String s = "";

		// The basic text comes first; when both fields are null or empty, the method returns the
		// empty string.
		if (transactionDescriptionBasicText != null && transactionDescriptionBasicText.length() > 0) {
			{
				StringBuilder sb = new StringBuilder(s);
				s = StringUtils2.concat(ViewUtils2.appendString(transactionDescriptionBasicText, sb), sa);
			}
		}

		// The additional text follows the basic text, using a builder from StringBuilderFactory
		// seeded with the text so far.
		if (transactionDescriptionAdditionalText != null && transactionDescriptionAdditionalText.length() > 0) {
			{
				StringBuilder sb = StringBuilderFactory.create(s);
				s = StringUtils2.concat(ViewUtils2.appendString(transactionDescriptionAdditionalText, sb), sa);
			}
		}

		return s;
	}
}
