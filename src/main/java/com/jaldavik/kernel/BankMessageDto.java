/*
 * Carries a bank message made of a subject and free text and is filled by Jackson through the
 * no-argument constructor and the setters. The constructor sets the inherited className. toString
 * joins the non-empty subject and message in that order, each followed by a three-character
 * separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown=true)
public class BankMessageDto extends DtoBase {

	protected String freeTextMessage;
	protected String subject;
	
	/**
	 * Builds className from a 14-character array in which each element is derived from one
	 * assigned earlier, then interns it.
	 */
	public BankMessageDto() {
		char[] chars = new char[14];
		chars[6] = (char) (0x6d9f ^ 0x6dec);
		chars[2] = (char) (chars[6] ^ 0x1d);
		chars[7] = (char) (chars[6] ^ 0);
		chars[1] = (char) (chars[6] ^ 0x12);
		chars[8] = (char) (chars[1] ^ 0);
		chars[0] = (char) (chars[2] ^ 0x2c);
		chars[12] = (char) (chars[1] ^ 0x15);
		chars[11] = (char) (chars[12] ^ 0x30);
		chars[5] = (char) (chars[0] ^ 0x27);
		chars[4] = (char) (chars[7] ^ 0x3e);
		chars[3] = (char) (chars[1] ^ 0xa);
		chars[9] = (char) (chars[12] ^ 0x13);
		chars[13] = (char) (chars[12] ^ 0x1b);
		chars[10] = (char) (chars[12] ^ 0x11);
		className = new String(chars).intern();
	}
	
	public String getFreeTextMessage() {
		return freeTextMessage;
	}

	public String getSubject() {
		return subject;
	}
	
	public void setFreeTextMessage(String freeTextMessage) {
		this.freeTextMessage = freeTextMessage;
	}
	
	public void setSubject(String subject) {
		this.subject = subject;
	}
	
	@Override
	public String toString() {
		// All three separator characters are equal, because elements 2 and 0 copy element 1 by XOR
		// with 0.
		char[] separatorChars = new char[3];
		separatorChars[1] = (char) (0xffffe72d ^ 0xffffe70d);
		separatorChars[2] = (char) (separatorChars[1] ^ 0);
		separatorChars[0] = (char) (separatorChars[1] ^ 0);
		final String separator = new String(separatorChars).intern();
		String readable = "";
		// The subject comes before the message, and a null or empty value is skipped, so a DTO
		// with neither set prints as "".
		if ((subject != null) && (subject.length() > 0))
			readable = StringUtils2.concat(ViewUtils2.appendString(subject, new StringBuilder(
					readable)), separator);
		if ((freeTextMessage != null) && (freeTextMessage.length() > 0))
			readable = StringUtils2.concat(
					ViewUtils2.appendString(freeTextMessage, StringBuilderFactory.newBuilder(readable)),
					separator);
		return readable;
	}	
	
}
