/*
 * Extends the SEPA base data with direct-debit details: mandate reference and type, debit type,
 * creditor id, signing date, and the payer's address lines and country code. It registers one
 * further subclass for Jackson and ignores unknown properties. Its toString replaces the base
 * version entirely and lists only these debit fields, so base data such as the receiver or amount
 * does not appear. Both constructors first run the base no-argument constructor implicitly and
 * then overwrite className. The one-argument form stores the remitter account directly in the
 * inherited field.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonSubTypes({
   @JsonSubTypes.Type(value = SepaScheduledDebitDto.class, name = "SepaScheduledDebitDto")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaDebitDto extends SepaBaseDto
{

	public String getCreditorId()
	{
		return this.creditorId;
	}

	public String getDebitType()
	{
		return this.debitType;
	}

	public String getMandateReference()
	{
		return this.mandateReference;
	}

	public String getMandateType()
	{
		return this.mandateType;
	}

	public String getPayerAddressCountryCode()
	{
		return this.payerAddressCountryCode;
	}

	public String getPayerAddressFirstLine()
	{
		return this.payerAddressFirstLine;
	}

	public String getPayerAddressSecondLine()
	{
		return this.payerAddressSecondLine;
	}

	public DateTimeDto getSigningDate()
	{
		return this.signingDate;
	}

	public void setCreditorId(final String creditorId)
	{
		this.creditorId = creditorId;
	}

	public void setDebitType(final String debitType)
	{
		this.debitType = debitType;
	}

	public void setMandateReference(final String mandateReference)
	{
		this.mandateReference = mandateReference;
	}

	public void setMandateType(final String mandateType)
	{
		this.mandateType = mandateType;
	}

	public void setPayerAddressCountryCode(
	     final String payerAddressCountryCode)
	{

		this.payerAddressCountryCode = payerAddressCountryCode;
	}

	public void setPayerAddressFirstLine(final String payerAddressFirstLine)
	{
		this.payerAddressFirstLine = payerAddressFirstLine;
	}

	public void setPayerAddressSecondLine(final String payerAddressSecondLine)
	{
		this.payerAddressSecondLine = payerAddressSecondLine;
	}

	public void setSigningDate(final DateTimeDto signingDate)
	{
		this.signingDate = signingDate;
	}

	// Works like the base class: the signing date goes first through a date-time helper. Then each
	// non-empty string follows in this order: mandate reference, mandate type, debit type,
	// creditor id, address first line, second line, country code. Each value is followed by the
	// separator. For example, with only debitType and creditorId set, the output is debitType,
	// separator, creditorId, separator.
	@Override
	public String toString()
	{
	  // separator assembled character by character
	  char[] separatorChars = new char[3];
	  separatorChars[0] = (char) (0x431 ^ 0x411);
	  separatorChars[2] = (char) (separatorChars[0] ^ 0);
	  separatorChars[1] = (char) (separatorChars[0] ^ 0);
	  // Three copies of one character, because the second and third entries are the first XORed
	  // with zero.
	  final String SEPARATOR = new String(separatorChars).intern();
	  String retVal = "".intern();
	  StringBuilder _buffer;
     if(this.signingDate != null) {

     // The only step that builds directly; when signingDate is null, the mandate reference step is
     // the first to seed a builder from the still-empty retVal.
     _buffer = new StringBuilder();
     _buffer.append(retVal);
     retVal = StringUtils2.concat(Strings.appendDateTime(this.signingDate, _buffer), SEPARATOR);
    }

  if(this.mandateReference != null &&
        this.mandateReference.length() > 0) {

     _buffer = StringBuilderFactory.createBuilder(retVal);
     retVal = StringUtils2.concat(ViewUtils2.appendString(this.mandateReference, _buffer), SEPARATOR);
   }

  if(this.mandateType != null && this.mandateType.length() > 0) {

     _buffer = StringBuilderFactory.createBuilder(retVal);
     retVal = StringUtils2.concat(ViewUtils2.appendString(this.mandateType, _buffer), SEPARATOR);
   }

  if(this.debitType != null && this.debitType.length() > 0) {

     _buffer = StringBuilderFactory.createBuilder(retVal);
     retVal = StringUtils2.concat(ViewUtils2.appendString(this.debitType, _buffer), SEPARATOR);
   }

  if(this.creditorId != null && this.creditorId.length() > 0) {

     _buffer = StringBuilderFactory.createBuilder(retVal);
     retVal = StringUtils2.concat(ViewUtils2.appendString(this.creditorId, _buffer), SEPARATOR);
   }

  if(this.payerAddressFirstLine != null &&
      this.payerAddressFirstLine.length() > 0) {

     _buffer = StringBuilderFactory.createBuilder(retVal);
     retVal = StringUtils2.concat(ViewUtils2.appendString(this.payerAddressFirstLine, _buffer), SEPARATOR);
   }

  if(this.payerAddressSecondLine != null &&
        this.payerAddressSecondLine.length() > 0) {

     _buffer = StringBuilderFactory.createBuilder(retVal);
     retVal = StringUtils2.concat(ViewUtils2.appendString(this.payerAddressSecondLine, _buffer), SEPARATOR);
   }

  if(this.payerAddressCountryCode != null &&
        this.payerAddressCountryCode.length() > 0) {

     _buffer = StringBuilderFactory.createBuilder(retVal);
     retVal = StringUtils2.concat(ViewUtils2.appendString(this.payerAddressCountryCode, _buffer), SEPARATOR);
   }

  return retVal;
	}

	// The implicit super() runs SepaBaseDto's no-argument constructor first, which sets its own
	// className, so the value built here replaces it.
	public SepaDebitDto()
	{
	   // className assembled character by character
	   char[] chars = new char[12];
	   chars[0] = (char) (0x796c ^ 0x793f);
	   chars[8] = (char) (chars[0] ^ 0x27);
	   chars[5] = (char) (chars[8] ^ 0x11);
	   chars[2] = (char) (chars[8] ^ 4);
	   chars[3] = (char) (chars[0] ^ 0x32);
	   chars[11] = (char) (chars[8] ^ 0x1b);
	   chars[4] = (char) (chars[8] ^ 0x30);
	   chars[6] = (char) (chars[0] ^ 0x31);
	   chars[7] = (char) (chars[4] ^ 0x2d);
	   chars[9] = (char) (chars[8] ^ 0x30);
	   chars[1] = (char) (chars[0] ^ 0x36);
	   chars[10] = (char) (chars[7] ^ 0x1d);
	   className = new String(chars).intern();
	}

	// Does not pass the account to the base one-argument constructor. The implicit super() runs
	// first, and the account is assigned to the inherited field after className is set, which ends
	// in the same state.
	public SepaDebitDto(final AccountDto remitterAccount)
	{
	   // className assembled character by character
	   char[] chars = new char[12];
	   chars[10] = (char) (0xffffe7b6 ^ 0xffffe7c2);
	   chars[1] = (char) (chars[10] ^ 0x11);
	   chars[11] = (char) (chars[10] ^ 0x1b);
	   chars[8] = (char) (chars[11] ^ 0x1b);
	   chars[5] = (char) (chars[1] ^ 0);
	   chars[0] = (char) (chars[8] ^ 0x27);
	   chars[7] = (char) (chars[11] ^ 6);
	   chars[9] = (char) (chars[0] ^ 0x17);
	   chars[2] = (char) (chars[8] ^ 4);
	   chars[4] = (char) (chars[8] ^ 0x30);
	   chars[6] = (char) (chars[7] ^ 0xb);
	   chars[3] = (char) (chars[10] ^ 0x15);
	   className = new String(chars).intern();
		this.remitterAccount = remitterAccount;
	}

	protected String payerAddressFirstLine;
	protected String payerAddressSecondLine;
	protected String payerAddressCountryCode;
	// The only object field declared here; toString checks it for null alone, while the string
	// fields must also be non-empty.
	protected DateTimeDto signingDate = null;
	protected String mandateReference;
	protected String debitType;
	protected String creditorId;
	protected String mandateType;
}
