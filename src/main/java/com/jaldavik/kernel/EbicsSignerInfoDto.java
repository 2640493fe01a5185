/*
 * Holds one signer's identifying strings and an optional timestamp as a Jackson-bound DTO, and
 * renders them as a single display string. The constructor sets the inherited className to a fixed
 * string. The getters and setters let Jackson fill the fields. toString reads them in a fixed
 * order: partnerId, userId, name, authorisationLevel, then the timestamp.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

/**
 * ignoreUnknown makes Jackson skip JSON properties that have no matching setter instead of
 * failing, so extra fields in a payload are tolerated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsSignerInfoDto extends DtoBase {

	// string
	protected String authorisationLevel;

	// string
	protected String name;

	// string
	protected String partnerId;

	/**
	 * Stays null until set, and toString then adds neither date text nor a separator for it.
	 */
	protected DateTimeDto timeStampDateTime = null;

	// string
	protected String userId;

	/**
	 * Fills an 18-character array through chained XORs, where each slot is derived from a slot
	 * filled earlier, and interns the result as className. The assignment order matters because
	 * later slots read earlier ones.
	 */
	public EbicsSignerInfoDto() {
		char[] cs = new char[18];
		cs[5] = (char) (0x3b3e ^ 0x3b6d);
		cs[14] = (char) (cs[5] ^ 0x3c);
		cs[11] = (char) (cs[5] ^ 0x1a);
		cs[16] = (char) (cs[5] ^ 0x27);
		cs[17] = (char) (cs[11] ^ 0x26);
		cs[9] = (char) (cs[11] ^ 0x2c);
		cs[13] = (char) (cs[16] ^ 0x12);
		cs[3] = (char) (cs[13] ^ 5);
		cs[6] = (char) (cs[5] ^ 0x3a);
		cs[12] = (char) (cs[9] ^ 0xb);
		cs[10] = (char) (cs[9] ^ 0x17);
		cs[1] = (char) (cs[5] ^ 0x31);
		cs[4] = (char) (cs[12] ^ 0x1d);
		cs[8] = (char) (cs[10] ^ 0x1c);
		cs[0] = (char) (cs[17] ^ 0x2a);
		cs[2] = (char) (cs[17] ^ 6);
		cs[7] = (char) (cs[16] ^ 0x13);
		cs[15] = (char) (cs[16] ^ 0x30);
		className = new String(cs).intern();
	}

	/**
	 * @return the authorisationLevel
	 */
	public String getAuthorisationLevel() {
		return this.authorisationLevel;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * @return the partnerId
	 */
	public String getPartnerId() {
		return this.partnerId;
	}

	/**
	 * @return the timeStampDateTime
	 */
	public DateTimeDto getTimeStampDateTime() {
		return this.timeStampDateTime;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * @param authorisationLevel
	 *            the authorisationLevel to set
	 */
	public void setAuthorisationLevel(String authorisationLevel) {
		this.authorisationLevel = authorisationLevel;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param partnerId
	 *            the partnerId to set
	 */
	public void setPartnerId(String partnerId) {
		this.partnerId = partnerId;
	}

	/**
	 * @param timeStampDateTime
	 *            the timeStampDateTime to set
	 */
	public void setTimeStampDateTime(DateTimeDto timeStampDateTime) {
		this.timeStampDateTime = timeStampDateTime;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		char[] cs = new char[3];
		cs[2] = (char) (0xffffad69 ^ 0xffffad49);
		cs[0] = (char) (cs[2] ^ 0);
		cs[1] = (char) (cs[2] ^ 0);
		// The three characters are identical, since cs[0] and cs[1] copy cs[2] through XOR with
		// zero.
		String sep = new String(cs).intern();

		// Because the result starts empty, the method returns an empty string when no field is
		// set.
		String result = new String(new char[0]).intern();

		// each set field is appended, followed by the separator
		if (partnerId != null && partnerId.length() > 0) {
			// Null or empty fields are skipped. The builder is seeded with the text built so far,
			// so each step extends result rather than replacing it.
			StringBuilder buf = new StringBuilder(result);
			result = StringUtils2.concat(
					ViewUtils2.appendString(this.partnerId, buf), sep);
		}

		if (userId != null && userId.length() > 0) {
			StringBuilder buf = StringBuilderFactory.create(result);
			result = StringUtils2.concat(
					ViewUtils2.appendString(this.userId, buf), sep);
		}

		if (name != null && name.length() > 0) {
			StringBuilder buf = StringBuilderFactory.create(result);
			result = StringUtils2.concat(
					ViewUtils2.appendString(this.name, buf), sep);
		}

		if (authorisationLevel != null && authorisationLevel.length() > 0) {
			StringBuilder buf = StringBuilderFactory.create(result);
			result = StringUtils2.concat(
					ViewUtils2.appendString(this.authorisationLevel, buf), sep);
		}

		// Only null is checked here, and the date is written through Strings.appendDateTime rather
		// than appendString.
		if (timeStampDateTime != null) {
			StringBuilder buf = StringBuilderFactory.create(result);
			result = StringUtils2.concat(
					Strings.appendDateTime(this.timeStampDateTime, buf), sep);
		}

		return result;
	}
}
