/*
 * Carries the data shared by SEPA payment orders: remitter account, receiver names, IBAN and BIC,
 * amount, four purpose lines, purpose code, end-to-end and message identifiers, an alternative
 * authority and a segment id. Jackson may deserialize into it or into the three registered
 * subclasses, and ignores unknown properties. Both constructors set the inherited className; the
 * one-argument form also stores the remitter account. toString chains the present fields in a
 * fixed order, each followed by a separator, through helpers that append account, string and
 * amount values to a builder.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringHelpers;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonSubTypes({
    @JsonSubTypes.Type(value = SepaDebitDto.class, name = "SepaDebitDto"),
    @JsonSubTypes.Type(value = SepaStandingOrderDto.class, name = "SepaStandingOrderDto"),
    @JsonSubTypes.Type(value = SepaTransferDto.class, name = "SepaTransferDto")
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class SepaBaseDto extends DtoBase
{
	public String getAlternativeAuthority()
	{
		return this.alternativeAuthority;
	}

	public AmountDto getAmount()
	{
		return this.amount;
	}

	public String getEndToEndId()
	{
		return this.endToEndId;
	}

	public String getMessageId()
	{
		return this.messageId;
	}

	public String getPurposeCode()
	{
		return this.purposeCode;
	}

	public String getPurposeLine1()
	{
		return this.purposeLine1;
	}

	public String getPurposeLine2()
	{
		return this.purposeLine2;
	}

	public String getPurposeLine3()
	{
		return this.purposeLine3;
	}

	public String getPurposeLine4()
	{
		return this.purposeLine4;
	}

	public String getReceiverBic()
	{
		return this.receiverBic;
	}

	public String getReceiverIban()
	{
		return this.receiverIban;
	}

	public String getReceiverName1()
	{
		return this.receiverName1;
	}

	public String getReceiverName2()
	{
		return this.receiverName2;
	}

	public AccountDto getRemitterAccount()
	{
		return this.remitterAccount;
	}



	// Leaves remitterAccount and amount null, so toString skips both until their setters fill them
	// in.
	public SepaBaseDto()
	{
		this.remitterAccount = null;
		this.amount = null;
		// className assembled character by character
		char[] chars = new char[11];
		chars[5] = (char) (0x779c ^ 0x77fd);
		chars[8] = (char) (chars[5] ^ 0x25);
		chars[6] = (char) (chars[5] ^ 0x12);
		chars[3] = (char) (chars[8] ^ 0x25);
		chars[0] = (char) (chars[5] ^ 0x32);
		chars[10] = (char) (chars[0] ^ 0x3c);
		chars[9] = (char) (chars[0] ^ 0x27);
		chars[4] = (char) (chars[9] ^ 0x36);
		chars[1] = (char) (chars[9] ^ 0x11);
		chars[2] = (char) (chars[4] ^ 0x32);
		chars[7] = (char) (chars[6] ^ 0x16);
		className = new String(chars).intern();
	}

	// Stores the given account reference as is, without copying it; passing null leaves the same
	// null account that the no-argument constructor does.
	public SepaBaseDto(final AccountDto remitterAccount)
	{
		this.amount = null;
		// className assembled character by character
		char[] chars = new char[11];
		chars[7] = (char) (0x35d0 ^ 0x35b5);
		chars[6] = (char) (chars[7] ^ 0x16);
		chars[5] = (char) (chars[7] ^ 4);
		chars[10] = (char) (chars[6] ^ 0x1c);
		chars[8] = (char) (chars[6] ^ 0x37);
		chars[0] = (char) (chars[7] ^ 0x36);
		chars[1] = (char) (chars[8] ^ 0x21);
		chars[9] = (char) (chars[1] ^ 0x11);
		chars[4] = (char) (chars[1] ^ 0x27);
		chars[3] = (char) (chars[10] ^ 0xe);
		chars[2] = (char) (chars[1] ^ 0x15);
		className = new String(chars).intern();
		this.remitterAccount = remitterAccount;
	}

	// Not read by toString, so the segment id never appears in the string form; a plain long, it
	// reads 0 until set.
	public long getSepaSegmentId()
   {
      return this.sepaSegmentId;
   }

	public void setAlternativeAuthority(final String alternativeAuthority)
	{
		this.alternativeAuthority = alternativeAuthority;
	}

	public void setAmount(final AmountDto amount)
	{
		this.amount = amount;
	}

	public void setEndToEndId(final String endToEndId)
	{
		this.endToEndId = endToEndId;
	}

	public void setMessageId(final String messageId)
	{
		this.messageId = messageId;
	}

	public void setPurposeCode(final String purposeCode)
	{
		this.purposeCode = purposeCode;
	}

	public void setPurposeLine1(final String purposeLine1)
	{
		this.purposeLine1 = purposeLine1;
	}

	public void setPurposeLine2(final String purposeLine2)
	{
		this.purposeLine2 = purposeLine2;
	}

	public void setPurposeLine3(final String purposeLine3)
	{
		this.purposeLine3 = purposeLine3;
	}

	public void setPurposeLine4(final String purposeLine4)
	{
		this.purposeLine4 = purposeLine4;
	}

	public void setReceiverBic(final String receiverBic)
	{
		this.receiverBic = receiverBic;
	}

	public void setReceiverIban(final String receiverIban)
	{
		this.receiverIban = receiverIban;
	}

	public void setReceiverName1(final String receiverName1)
	{
		this.receiverName1 = receiverName1;
	}

	public void setReceiverName2(final String receiverName2)
	{
		this.receiverName2 = receiverName2;
	}

	public void setRemitterAccount(final AccountDto remitterAccount)
	{
		this.remitterAccount = remitterAccount;
	}

	public void setSepaSegmentId(final long sepaSegmentId)
   {
      this.sepaSegmentId = sepaSegmentId;
   }

	// Threads retVal through every step. A builder seeded with the text so far gets the next value
	// appended, and then the separator is concatenated onto the result. String fields count only
	// when non-null and non-empty; object fields count whenever they are non-null. For example,
	// with only receiverName1 and receiverBic set, the result is the name's rendering, a
	// separator, the BIC's rendering and a separator. With nothing set, it is the empty literal.
	@Override
	public String toString()
	{
		// separator assembled character by character
		char[] separatorChars = new char[3];
		separatorChars[1] = (char) (0x4477 ^ 0x4457);
		separatorChars[2] = (char) (separatorChars[1] ^ 0);
		separatorChars[0] = (char) (separatorChars[2] ^ 0);
		// One character repeated three times: the third and first entries are the second XORed
		// with zero.
		final String SEPARATOR = new String(separatorChars).intern();
		String retVal = "".intern();
		StringBuilder _buffer;
		if(this.remitterAccount != null)
		{
	     // Only this first step creates its builder directly; it starts empty because retVal is
	     // still the empty literal at this point.
	     _buffer = new StringBuilder();
	     _buffer.append(retVal);
	     retVal = StringUtils2.concat(StringHelpers.appendAccount(this.remitterAccount, _buffer), SEPARATOR);
		}

		if(this.alternativeAuthority != null &&
          this.alternativeAuthority.length() > 0) {

         // Later steps get a builder from the factory, seeded with retVal, so each new value lands
         // after everything already collected.
         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(ViewUtils2.appendString(this.alternativeAuthority, _buffer), SEPARATOR);
       }

		if(this.receiverName1 != null &&
          this.receiverName1.length() > 0) {

         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(ViewUtils2.appendString(this.receiverName1, _buffer), SEPARATOR);
       }

		if(this.receiverName2 != null &&
          this.receiverName2.length() > 0) {

         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(ViewUtils2.appendString(this.receiverName2, _buffer), SEPARATOR);
       }

	    if(this.receiverIban != null && this.receiverIban.length() > 0) {

         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(ViewUtils2.appendString(this.receiverIban, _buffer), SEPARATOR);
       }

		if(this.receiverBic != null && this.receiverBic.length() > 0) {

         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(ViewUtils2.appendString(this.receiverBic, _buffer), SEPARATOR);
       }

		// The amount goes through a dedicated formatting helper rather than the string helper, and
		// sits between the BIC and the purpose lines.
		if(this.amount != null) {

         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(DisplayHelpers.appendAmount(this.amount, _buffer), SEPARATOR);
       }

		if(this.purposeLine1 != null &&
	     this.purposeLine1.length() > 0) {

         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(ViewUtils2.appendString(this.purposeLine1, _buffer), SEPARATOR);
       }

		if(this.purposeLine2 != null &&
          this.purposeLine2.length() > 0) {

         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(ViewUtils2.appendString(this.purposeLine2, _buffer), SEPARATOR);
       }

		if(this.purposeLine3 != null &&
          this.purposeLine3.length() > 0) {

         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(ViewUtils2.appendString(this.purposeLine3, _buffer), SEPARATOR);
       }

		if(this.purposeLine4 != null &&
          this.purposeLine4.length() > 0) {

         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(ViewUtils2.appendString(this.purposeLine4, _buffer), SEPARATOR);
       }

		if(this.endToEndId != null &&
          this.endToEndId.length() > 0) {

         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(ViewUtils2.appendString(this.endToEndId, _buffer), SEPARATOR);
       }

		if(this.messageId != null && this.messageId.length() > 0) {

         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(ViewUtils2.appendString(this.messageId, _buffer), SEPARATOR);
       }

	    // The purpose code comes last, after the identifiers, although its field is declared next
	    // to the purpose lines; moving these blocks changes the output order.
	    if(this.purposeCode != null && this.purposeCode.length() > 0) {

         _buffer = StringBuilderFactory.createBuilder(retVal);
         retVal = StringUtils2.concat(ViewUtils2.appendString(this.purposeCode, _buffer), SEPARATOR);
       }

  return retVal;
	}

	// Reference fields start null; toString checks each one for null, and string fields also for
	// zero length, before using them.
	protected AccountDto remitterAccount = null;
	protected String receiverIban;
	protected String receiverBic;
	protected AmountDto amount = null;

	protected String purposeCode;
	protected String purposeLine1;
	protected String purposeLine2;
	protected String purposeLine3;
	protected String purposeLine4;

	protected long sepaSegmentId;
	protected String receiverName1;
	protected String receiverName2;
	protected String endToEndId;
	protected String messageId;
	protected String alternativeAuthority;


}
