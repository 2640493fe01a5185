/*
 * Holds the metadata of one account statement, mapped by Jackson with unknown properties ignored:
 * number, creation time, kind of creation, year, a numeric acknowledgment code and a downloadable
 * flag. The constructor only fills the inherited className, and the accessors read and write
 * fields without checks. toString joins statement number, creation time and kind of creation, in
 * that order, each followed by a divider.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/** Objekt-repräsentation eines Kontoauszugs. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatementInfoDto extends DtoBase {
	/** erzeugungsdatum des auszugs */
	protected DateTimeDto creationDateTime = null;

	/** bestätigungscode */
	protected long acknowledgmentCode;

	/** Herunterladbar? */
	protected boolean downloadable;

	/** erzeugungsart */
	protected String kindOfCreation;

	/** Auszugsnummer */
	protected String statementNumber;

	/** jahr */
	protected long year;

	/**
	 * As the only constructor it is the one Jackson uses to create the instance before calling the
	 * setters.
	 */
	public StatementInfoDto() {
		// decoded at runtime
		char[] cs = new char[16];
		// The seed entry comes first and every other entry is derived from one assigned earlier,
		// so reordering would read a zero char.
		cs[11] = (char) (0xffffef85 ^ 0xffffefe3);
		cs[9] = (char) (cs[11] ^ 0x2f);
		cs[8] = (char) (cs[11] ^ 0x12);
		cs[5] = (char) (cs[11] ^ 0xb);
		cs[1] = (char) (cs[5] ^ 0x19);
		cs[13] = (char) (cs[9] ^ 0xd);
		cs[14] = (char) (cs[13] ^ 0x30);
		cs[7] = (char) (cs[11] ^ 8);
		cs[12] = (char) (cs[7] ^ 1);
		cs[6] = (char) (cs[8] ^ 0x11);
		cs[4] = (char) (cs[13] ^ 0x21);
		cs[2] = (char) (cs[1] ^ 0x15);
		cs[10] = (char) (cs[9] ^ 0x27);
		cs[15] = (char) (cs[9] ^ 0x26);
		cs[3] = (char) (cs[15] ^ 0x1b);
		cs[0] = (char) (cs[3] ^ 0x27);
		className = new String(cs).intern();
	}

	/**
	 * Bestätigungscode
	 *
	 * @return Wert
	 */
	public long getAcknowledgmentCode() {
		// A primitive long, so an absent value reads as zero.
		return this.acknowledgmentCode;
	}

	/**
	 * Erzeugungsdatum des Auszugs.
	 *
	 * @return Wert
	 */
	public DateTimeDto getCreationDateTime() {
		return this.creationDateTime;
	}

	/**
	 * Herunterladbar?
	 *
	 * @return Wert
	 */
	public boolean getDownloadable() {
		// A primitive boolean, so it reads false until set.
		return this.downloadable;
	}

	/**
	 * Erzeugungsart.
	 *
	 * @return Wert
	 */
	public String getKindOfCreation() {
		return this.kindOfCreation;
	}

	/**
	 * Auszugsnummer.
	 *
	 * @return Wert
	 */
	public String getStatementNumber() {
		return this.statementNumber;
	}

	/**
	 * Jahr.
	 *
	 * @return Wert
	 */
	public long getYear() {
		return this.year;
	}

	/**
	 * Bestätigungscode
	 *
	 * @param acknowledgmentCode
	 *            Wert
	 */
	public void setAcknowledgmentCode(long acknowledgmentCode) {
		this.acknowledgmentCode = acknowledgmentCode;
	}

	/**
	 * Erzeugungsdatum des Auszugs.
	 *
	 * @param creationDateTime
	 *            Wert
	 */
	public void setCreationDateTime(DateTimeDto creationDateTime) {
		this.creationDateTime = creationDateTime;
	}

	/**
	 * Herunterladbar?
	 *
	 * @param downloadable
	 *            Wert
	 */
	public void setDownloadable(boolean downloadable) {
		this.downloadable = downloadable;
	}

	/**
	 * Erzeugungsart.
	 *
	 * @param kindOfCreation
	 *            Wert
	 */
	public void setKindOfCreation(String kindOfCreation) {
		this.kindOfCreation = kindOfCreation;
	}

	/**
	 * Auszugsnummer.
	 *
	 * @param statementNumber
	 *            Wert
	 */
	public void setStatementNumber(String statementNumber) {
		this.statementNumber = statementNumber;
	}

	/**
	 * Jahr.
	 *
	 * @param year
	 *            Wert
	 */
	public void setYear(long year) {
		this.year = year;
	}

	@Override
	public String toString() {
		String s = this.statementNumber;
		char[] dividerChars = new char[3];
		// Here the seed sits in the middle entry and the others copy it by XOR with zero, so the
		// three divider characters are equal.
		dividerChars[1] = (char) (0x4696 ^ 0x46b6);
		dividerChars[0] = (char) (dividerChars[1] ^ 0);
		dividerChars[2] = (char) (dividerChars[0] ^ 0);
		final String divider = new String(dividerChars).intern();
		char[] emptyChars = new char[0];
		// Returned unchanged when statementNumber and kindOfCreation are null or empty and
		// creationDateTime is null.
		String result = new String(emptyChars).intern();

		if (s != null && s.length() > 0) {
			StringBuilder sb = new StringBuilder(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.statementNumber, sb), divider);
		}
		// Any non-null creation time goes to Strings.appendDateTime. year, acknowledgmentCode and
		// downloadable never appear in the output.
		if (this.creationDateTime != null) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(Strings.appendDateTime(this.creationDateTime, sb), divider);
		}
		// s is reassigned so that the same null-or-empty test covers kindOfCreation.
		s = this.kindOfCreation;
		if (s != null && s.length() > 0) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.kindOfCreation, sb), divider);
		}
		return result;
	}
}
