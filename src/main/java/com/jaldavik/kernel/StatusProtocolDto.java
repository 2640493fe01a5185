/*
 * Holds one status-protocol entry, mapped by Jackson with unknown properties ignored. It carries a
 * timestamp, a reference dialog id, message number and segment, a data element, a response code
 * and text, and a list of message parameters. The constructor only fills the inherited className,
 * and the accessors read and write fields without checks; the parameter-list getter hands out the
 * stored list itself. toString joins dialog id, timestamp, data element and response text, in that
 * order, each followed by a divider.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/** object mapping for statusProtocoll. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatusProtocolDto extends DtoBase {
	/** zeitstempel. */
	protected DateTimeDto dateTime = null;

	/** datenelemten. */
	protected String referenceDataElement;

	/** Referenzauftrags-Dialogidentifikation. */
	protected String referenceMessageDialogId;

	/** Referenzauftragsnummer. */
	protected long referenceMessageNumber;

	/** Segmentnummer. */
	protected long referenceSegment;

	/** antwortcode. */
	protected long responseCode;

	/** inhalt. */
	protected List<String> responseMessageParameters = new ArrayList<String>();

	/** antworttext. */
	protected String responseText;

	/** Standard-CTOR. */
	public StatusProtocolDto() {
		// decoded at runtime
		char[] cs = new char[17];
		// Seeds one entry by XOR of two constants, and cs[16] copies it by XOR with zero. Every
		// other entry derives from one assigned earlier, so each assignment must stay after its
		// source.
		cs[10] = (char) (0x7d49 ^ 0x7d26);
		cs[7] = (char) (cs[10] ^ 0x1d);
		cs[8] = (char) (cs[7] ^ 0x1d);
		cs[12] = (char) (cs[7] ^ 0x1d);
		cs[16] = (char) (cs[10] ^ 0);
		cs[0] = (char) (cs[16] ^ 0x3c);
		cs[1] = (char) (cs[16] ^ 0x1b);
		cs[3] = (char) (cs[7] ^ 6);
		cs[15] = (char) (cs[16] ^ 0x1b);
		cs[5] = (char) (cs[7] ^ 1);
		cs[4] = (char) (cs[8] ^ 0x1a);
		cs[9] = (char) (cs[8] ^ 0x1b);
		cs[11] = (char) (cs[1] ^ 0x17);
		cs[14] = (char) (cs[0] ^ 0x17);
		cs[13] = (char) (cs[16] ^ 3);
		cs[2] = (char) (cs[16] ^ 0xe);
		cs[6] = (char) (cs[1] ^ 0x24);
		className = new String(cs).intern();
	}

	/**
	 * getter
	 *
	 * @return zeitstempel
	 */
	public DateTimeDto getDateTime() {
		return this.dateTime;
	}

	/**
	 * getter
	 *
	 * @return datenelemten.
	 */
	public String getReferenceDataElement() {
		return this.referenceDataElement;
	}

	/**
	 * getter
	 *
	 * @return Referenzauftrags-Dialogidentifikation
	 */
	public String getReferenceMessageDialogId() {
		return this.referenceMessageDialogId;
	}

	/**
	 * getter
	 *
	 * @return Referenzauftragsnummer.
	 */
	public long getReferenceMessageNumber() {
		// A primitive long, so zero is both the default and a possible explicit value.
		return this.referenceMessageNumber;
	}

	/**
	 * getter
	 *
	 * @return Segmentnummer.
	 */
	public long getReferenceSegment() {
		return this.referenceSegment;
	}

	/**
	 * getter
	 *
	 * @return antwortcode.
	 */
	public long getResponseCode() {
		return this.responseCode;
	}

	/**
	 * getter
	 *
	 * @return inhaltsliste
	 */
	public List<String> getResponseMessageParameters() {
		// Returns the stored list rather than a copy, so changes the caller makes to it change
		// this object. It starts as an empty ArrayList unless the setter has replaced it.
		return this.responseMessageParameters;
	}

	/**
	 * getter
	 *
	 * @return antworttext.
	 */
	public String getResponseText() {
		return this.responseText;
	}

	/**
	 * setter
	 *
	 * @param dateTime
	 *            zeitstempel
	 */
	public void setDateTime(DateTimeDto dateTime) {
		this.dateTime = dateTime;
	}

	/**
	 * setter
	 *
	 * @param referenceDataElement
	 *            datenelemten.
	 */
	public void setReferenceDataElement(String referenceDataElement) {
		this.referenceDataElement = referenceDataElement;
	}

	/**
	 * setter
	 *
	 * @param referenceMessageDialogId
	 *            Referenzauftrags-Dialogidentifikation
	 */
	public void setReferenceMessageDialogId(String referenceMessageDialogId) {
		this.referenceMessageDialogId = referenceMessageDialogId;
	}

	/**
	 * setter
	 *
	 * @param referenceMessageNumber
	 *            Referenzauftragsnummer.
	 */
	public void setReferenceMessageNumber(long referenceMessageNumber) {
		this.referenceMessageNumber = referenceMessageNumber;
	}

	/**
	 * setter
	 *
	 * @param referenceSegment
	 *            Segmentnummer.
	 */
	public void setReferenceSegment(long referenceSegment) {
		this.referenceSegment = referenceSegment;
	}

	/**
	 * setter
	 *
	 * @param responseCode
	 *            antwortcode.
	 */
	public void setResponseCode(long responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * setter
	 *
	 * @param responseMessageParameters
	 *            parameterliste.
	 */
	public void setResponseMessageParameters(List<String> responseMessageParameters) {
		// Replaces the list reference as given; passing null makes the getter return null instead
		// of the initial empty list.
		this.responseMessageParameters = responseMessageParameters;
	}

	/**
	 * setter
	 *
	 * @param responseText
	 *            antworttext.
	 */
	public void setResponseText(String responseText) {
		this.responseText = responseText;
	}

	@Override
	public String toString() {
		String s = this.referenceMessageDialogId;
		char[] dividerChars = new char[3];
		// The seed goes into the last entry and the other two copy it by XOR with zero, giving
		// three equal characters.
		dividerChars[2] = (char) (0xffffe658 ^ 0xffffe678);
		dividerChars[1] = (char) (dividerChars[2] ^ 0);
		dividerChars[0] = (char) (dividerChars[1] ^ 0);
		final String divider = new String(dividerChars).intern();
		char[] emptyChars = new char[0];
		// If none of the four fields qualifies, this empty string is returned.
		String result = new String(emptyChars).intern();

		if (s != null && s.length() > 0) {
			// Only this first step builds a plain StringBuilder; later steps seed their builder
			// from result through StringBuilderFactory.create.
			StringBuilder sb = new StringBuilder(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.referenceMessageDialogId, sb), divider);
		}
		// A non-null timestamp is appended whatever it holds. The numeric fields and the parameter
		// list never appear in the output.
		if (this.dateTime != null) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(Strings.appendDateTime(this.dateTime, sb), divider);
		}
		s = this.referenceDataElement;
		if (s != null && s.length() > 0) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.referenceDataElement, sb), divider);
		}
		// The response text comes after every other segment whenever it is non-null and non-empty.
		s = this.responseText;
		if (s != null && s.length() > 0) {
			StringBuilder sb = StringBuilderFactory.create(result);
			result = StringUtils2.concat(ViewUtils2.appendString(this.responseText, sb), divider);
		}
		return result;
	}
}
