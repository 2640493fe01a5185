/*
 * Carries five text settings and three long limits as a Jackson-bound bean with plain getters and
 * setters and no checks between them. The constructor fills the inherited className field at run
 * time. toString joins the non-empty text settings in a fixed order, each followed by the same
 * delimiter. Nothing here relates the fields to each other, so, for example, a minimumLeadTime
 * above maximumLeadTime is stored as given.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips JSON properties that have no matching property here instead of failing, so an
 * input payload may carry more keys than this class maps.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ParamSepaStandingOrderSubmit extends ParamBase {

	protected String	safetyClass;
	/**
	 * The long fields default to 0 when the JSON omits them, so a stored 0 cannot be told apart
	 * from an absent value.
	 */
	protected long		minimumLeadTime;
	protected long		maximumLeadTime;
	/**
	 * Rotation and execution-day settings stay raw strings; no parsing, range check or format
	 * check happens in this class.
	 */
	protected String	rotationInMonths;
	protected String	executionDaysPerMonth;
	protected String	rotationInWeeks;
	protected String	executionDaysPerWeek;
	protected long		maxNumberPurposeLines;

	public ParamSepaStandingOrderSubmit() {
		// Builds the inherited className from a 28-character array. One seed character comes from
		// XORing two literals, and every other character is XORed from an index already set. The
		// statements must keep their order, because moving one above its source would read a zero
		// char.
		char[] cs = new char[28];
		cs[19] = (char) (0x74d0 ^ 0x74b4);
		cs[24] = (char) (cs[19] ^ 6);
		cs[16] = (char) (cs[24] ^ 5);
		cs[21] = (char) (cs[24] ^ 0x10);
		cs[2] = (char) (cs[16] ^ 0x15);
		cs[22] = (char) (cs[21] ^ 0x21);
		cs[18] = (char) (cs[16] ^ 0x15);
		cs[20] = (char) (cs[16] ^ 2);
		cs[6] = (char) (cs[20] ^ 0);
		cs[26] = (char) (cs[24] ^ 0xb);
		cs[14] = (char) (cs[26] ^ 0);
		cs[8] = (char) (cs[26] ^ 8);
		cs[25] = (char) (cs[22] ^ 0x3e);
		cs[15] = (char) (cs[6] ^ 0xb);
		cs[5] = (char) (cs[15] ^ 0x3d);
		cs[9] = (char) (cs[5] ^ 0);
		cs[10] = (char) (cs[26] ^ 0x1d);
		cs[23] = (char) (cs[10] ^ 1);
		cs[7] = (char) (cs[23] ^ 5);
		cs[12] = (char) (cs[24] ^ 0xc);
		cs[17] = (char) (cs[12] ^ 0x21);
		cs[27] = (char) (cs[5] ^ 0x27);
		cs[13] = (char) (cs[26] ^ 0xd);
		cs[0] = (char) (cs[2] ^ 0x22);
		cs[1] = (char) (cs[19] ^ 5);
		cs[4] = (char) (cs[7] ^ 0x1d);
		cs[3] = (char) (cs[26] ^ 8);
		cs[11] = (char) (cs[1] ^ 0);
		// intern() returns the pooled canonical instance, so every object of this class shares one
		// className String.
		className = new String(cs).intern();
	}

	/**
	 * @return the executionDaysPerMonth
	 */
	public String getExecutionDaysPerMonth() {
		return executionDaysPerMonth;
	}

	/**
	 * @return the executionDaysPerWeek
	 */
	public String getExecutionDaysPerWeek() {
		return executionDaysPerWeek;
	}

	/**
	 * @return the maxNumberPurposeLines
	 */
	public long getMaxNumberPurposeLines() {
		return maxNumberPurposeLines;
	}

	/**
	 * @return the maximumLeadTime
	 */
	public long getMaximumLeadTime() {
		return maximumLeadTime;
	}

	/**
	 * @return the minimumLeadTime
	 */
	public long getMinimumLeadTime() {
		return minimumLeadTime;
	}

	/**
	 * @return the rotationInMonths
	 */
	public String getRotationInMonths() {
		return rotationInMonths;
	}

	/**
	 * @return the rotationInWeeks
	 */
	public String getRotationInWeeks() {
		return rotationInWeeks;
	}

	/**
	 * @return the safetyClass
	 */
	public String getSafetyClass() {
		return safetyClass;
	}

	/**
	 * @param executionDaysPerMonth
	 *            the executionDaysPerMonth to set
	 */
	public void setExecutionDaysPerMonth(final String executionDaysPerMonth) {
		this.executionDaysPerMonth = executionDaysPerMonth;
	}

	/**
	 * @param executionDaysPerWeek
	 *            the executionDaysPerWeek to set
	 */
	public void setExecutionDaysPerWeek(final String executionDaysPerWeek) {
		this.executionDaysPerWeek = executionDaysPerWeek;
	}

	/**
	 * @param maxNumberPurposeLines
	 *            the maxNumberPurposeLines to set
	 */
	public void setMaxNumberPurposeLines(final long maxNumberPurposeLines) {
		this.maxNumberPurposeLines = maxNumberPurposeLines;
	}

	/**
	 * @param maximumLeadTime
	 *            the maximumLeadTime to set
	 */
	public void setMaximumLeadTime(final long maximumLeadTime) {
		this.maximumLeadTime = maximumLeadTime;
	}

	/**
	 * @param minimumLeadTime
	 *            the minimumLeadTime to set
	 */
	public void setMinimumLeadTime(final long minimumLeadTime) {
		this.minimumLeadTime = minimumLeadTime;
	}

	/**
	 * @param rotationInMonths
	 *            the rotationInMonths to set
	 */
	public void setRotationInMonths(final String rotationInMonths) {
		this.rotationInMonths = rotationInMonths;
	}

	/**
	 * @param rotationInWeeks
	 *            the rotationInWeeks to set
	 */
	public void setRotationInWeeks(final String rotationInWeeks) {
		this.rotationInWeeks = rotationInWeeks;
	}

	/**
	 * @param safetyClass
	 *            the safetyClass to set
	 */
	public void setSafetyClass(final String safetyClass) {
		this.safetyClass = safetyClass;
	}

	/*
	 * (nicht-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Three-character delimiter in which cs[0] and cs[2] copy cs[1] through XOR with 0, so all
		// three characters are equal.
		char[] cs = new char[3];
		cs[1] = (char) (0x51c1 ^ 0x51e1);
		cs[0] = (char) (cs[1] ^ 0);
		cs[2] = (char) (cs[0] ^ 0);
		final String delimiter = new String(cs).intern();
		// Starts empty, so with every text field null or empty the method returns an empty string
		// rather than null.
		String delimitedResult = "";

		// Each block runs only for a non-null, non-empty field. It passes the text built so far
		// and the field to ViewUtils2.appendString, then adds the delimiter with
		// StringUtils2.concat, so every included field is followed by one delimiter, the last one
		// too.
		if (safetyClass != null && safetyClass.length() > 0) {
			delimitedResult = StringUtils2.concat(
					ViewUtils2.appendString(safetyClass, new StringBuilder(delimitedResult)), delimiter);
		}
		// Fields join in a fixed order: safetyClass, rotationInMonths, executionDaysPerMonth,
		// rotationInWeeks, executionDaysPerWeek. With only rotationInMonths and rotationInWeeks
		// set, the output holds those two pieces in that order, each with its delimiter.
		if (rotationInMonths != null && rotationInMonths.length() > 0) {
			delimitedResult = StringUtils2.concat(
					ViewUtils2.appendString(rotationInMonths, StringBuilderFactory.create(delimitedResult)), delimiter);
		}
		if (executionDaysPerMonth != null && executionDaysPerMonth.length() > 0) {
			delimitedResult = StringUtils2.concat(
					ViewUtils2.appendString(executionDaysPerMonth, StringBuilderFactory.create(delimitedResult)),
					delimiter);
		}
		if (rotationInWeeks != null && rotationInWeeks.length() > 0) {
			delimitedResult = StringUtils2.concat(
					ViewUtils2.appendString(rotationInWeeks, StringBuilderFactory.create(delimitedResult)), delimiter);
		}
		if (executionDaysPerWeek != null && executionDaysPerWeek.length() > 0) {
			delimitedResult = StringUtils2.concat(
					ViewUtils2.appendString(executionDaysPerWeek, StringBuilderFactory.create(delimitedResult)),
					delimiter);
		}

		// The lead times and maxNumberPurposeLines never appear in this string, so two objects
		// differing only in them print the same.
		return delimitedResult;
	}

}
