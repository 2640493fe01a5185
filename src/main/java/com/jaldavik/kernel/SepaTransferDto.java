/*
 * A SEPA transfer object on top of SepaBaseDto that adds no fields of its own. Its two
 * constructors only fill the inherited className from a char array built at runtime, and the
 * second also stores the inherited remitterAccount. The @JsonSubTypes list ties the names
 * SepaInstantTransferDto and SepaScheduledTransferDto to those subclasses for Jackson.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

/**
 * Objekt-repräsentation eines SEPA-Ueberweisung.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({ @JsonSubTypes.Type(name = "SepaInstantTransferDto", value = SepaInstantTransferDto.class),
@JsonSubTypes.Type(name = "SepaScheduledTransferDto", value = SepaScheduledTransferDto.class) })
public class SepaTransferDto extends SepaBaseDto
{
	/**
	 * standard c'tor
	 */
	public SepaTransferDto()
	{
		// decoded at runtime
		char[] cs = new char[15];
		// Each entry after this seed is XORed from an entry already set, so the statement order
		// must stay as it is.
		cs[14] = (char) (0xffffbc48 ^ 0xffffbc27);
		cs[8] = (char) (cs[14] ^ 0x1c);
		cs[3] = (char) (cs[14] ^ 0xe);
		cs[4] = (char) (cs[8] ^ 0x27);
		cs[1] = (char) (cs[8] ^ 0x16);
		cs[2] = (char) (cs[4] ^ 0x24);
		cs[13] = (char) (cs[14] ^ 0x1b);
		cs[12] = (char) (cs[4] ^ 0x10);
		cs[9] = (char) (cs[8] ^ 0x15);
		cs[11] = (char) (cs[3] ^ 0x13);
		cs[7] = (char) (cs[4] ^ 0x3a);
		cs[0] = (char) (cs[14] ^ 0x3c);
		cs[6] = (char) (cs[2] ^ 0x11);
		cs[5] = (char) (cs[0] ^ 0x21);
		cs[10] = (char) (cs[11] ^ 0x17);
		className = new String(cs).intern();
	}

	/**
	 * c'tor
	 * 
	 * @param remitterAccount
	 *            Auftraggeberskonto.
	 */
	public SepaTransferDto(AccountDto remitterAccount)
	{
		// decoded at runtime
		char[] cs = new char[15];
		cs[7] = (char) (0xffffda82 ^ 0xffffdaec);
		cs[8] = (char) (cs[7] ^ 0x1d);
		cs[12] = (char) (cs[8] ^ 0x37);
		cs[13] = (char) (cs[8] ^ 7);
		cs[11] = (char) (cs[12] ^ 0x36);
		cs[9] = (char) (cs[13] ^ 0x12);
		cs[4] = (char) (cs[7] ^ 0x3a);
		cs[10] = (char) (cs[12] ^ 0x21);
		cs[0] = (char) (cs[8] ^ 0x20);
		cs[3] = (char) (cs[11] ^ 0x13);
		cs[5] = (char) (cs[8] ^ 1);
		cs[6] = (char) (cs[7] ^ 0xf);
		cs[14] = (char) (cs[6] ^ 0xe);
		cs[1] = (char) (cs[13] ^ 0x11);
		cs[2] = (char) (cs[1] ^ 0x15);
		className = new String(cs).intern();
		// The account is stored as passed, including null.
		this.remitterAccount = remitterAccount;
	}

	@Override
	public String toString()
	{
		// Ignores every inherited field and always returns the string built from an empty char
		// array.
		char[] emptyChars = new char[0];
		String result = new String(emptyChars).intern();
		return result;
	}

}
