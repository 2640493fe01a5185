/*
 * Holds one depot snapshot and renders its date, account and amount parts as text. The snapshot is
 * made of a number, an activity flag, two timestamps, an account, a total amount and a list of
 * DepotEntryDto. The constructor prepares an empty entry list and sets the inherited className.
 * Setters can replace each part. toString appends only the four object-valued fields that are not
 * null, each through a helper, with a separator after each.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringHelpers;
import app.core.StringUtils2;
import app.core.Strings;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotInformationDto extends DtoBase
{
	/**
	 * The primitives default to false and 0 and cannot be null. toString never includes them, nor
	 * the entry list.
	 */
	protected boolean attributeForActivity;
	protected long depotInformationNumber;
	protected DateTimeDto creationDate = null;
	protected DateTimeDto depotInformationDateTime = null;
	protected AccountDto depotAccount = null;
	protected AmountDto totalValueOfContentAmount = null;
	protected List<DepotEntryDto> depotEntries;

	public DepotInformationDto()
    {
        // Set before anything else so getDepotEntries returns an empty list rather than null until
        // setDepotEntries replaces it.
        this.depotEntries = new ArrayList<DepotEntryDto>();
        // Builds a 19-char array by chained XOR steps, each reading a slot set earlier, then
        // interns it into className from DtoBase.
        char[] cs = new char[19];
        cs[8] = (char) (0x7bf1 ^ 0x7b9e);
        cs[3] = (char) (cs[8] ^ 0);
        cs[0] = (char) (cs[3] ^ 0x2b);
        cs[18] = (char) (cs[8] ^ 0);
        cs[11] = (char) (cs[18] ^ 0xe);
        cs[16] = (char) (cs[11] ^ 0x25);
        cs[13] = (char) (cs[18] ^ 6);
        cs[9] = (char) (cs[0] ^ 0x36);
        cs[1] = (char) (cs[11] ^ 4);
        cs[15] = (char) (cs[16] ^ 0x2a);
        cs[6] = (char) (cs[9] ^ 0x1c);
        cs[14] = (char) (cs[18] ^ 0);
        cs[12] = (char) (cs[13] ^ 0x1d);
        cs[2] = (char) (cs[8] ^ 0x1f);
        cs[17] = (char) (cs[13] ^ 0x1d);
        cs[5] = (char) (cs[9] ^ 0x3b);
        cs[7] = (char) (cs[11] ^ 7);
        cs[4] = (char) (cs[2] ^ 4);
        cs[10] = (char) (cs[14] ^ 2);
        className = new String(cs).intern();
    }

    public boolean getAttributeForActivity () { return attributeForActivity; }

	public DateTimeDto getCreationDate () { return creationDate; }

	public AccountDto getDepotAccount () { return depotAccount; }

	public List<DepotEntryDto> getDepotEntries () { return depotEntries; }

	public DateTimeDto getDepotInformationDateTime () { return depotInformationDateTime; }

	public long getDepotInformationNumber () { return depotInformationNumber; }

	public AmountDto getTotalValueOfContentAmount () { return totalValueOfContentAmount; }

	public void setAttributeForActivity (final boolean attributeForActivity) { this.attributeForActivity = attributeForActivity; }

	public void setCreationDate (final DateTimeDto creationDate) { this.creationDate = creationDate; }

	public void setDepotAccount (final AccountDto depotAccount) { this.depotAccount = depotAccount; }

	/**
	 * Stores the given reference as is, so null or a list shared with the caller is kept.
	 */
	public void setDepotEntries (final List<DepotEntryDto> depotEntries) { this.depotEntries = depotEntries; }

	public void setDepotInformationDateTime (final DateTimeDto depotInformationDateTime) { this.depotInformationDateTime = depotInformationDateTime; }

	public void setDepotInformationNumber (final long depotInformationNumber) { this.depotInformationNumber = depotInformationNumber; }

	public void setTotalValueOfContentAmount (final AmountDto totalValueOfContentAmount) { this.totalValueOfContentAmount = totalValueOfContentAmount; }

	@Override public String toString()
	{
	    char[] sepChars = new char[3];
        sepChars[0] = (char) (0x27f5 ^ 0x27d5);
        sepChars[2] = (char) (sepChars[0] ^ 0);
        // Unlike the other DTOs, slot 1 copies slot 0 directly; all three separator characters
        // still end up equal.
        sepChars[1] = (char) (sepChars[0] ^ 0);
        String sep = new String(sepChars).intern();
        String res = new String(new char[] {}).intern();
        // Only null is tested here. The nested DTOs are formatted by Strings.appendDateTime,
        // StringHelpers.appendAccount and DisplayHelpers.appendAmount, each given a builder seeded
        // with the text so far. Each result then has the separator concatenated.
        if(creationDate!=null) {
            StringBuilder sb = new StringBuilder(res);
            res = StringUtils2.concat((Strings.appendDateTime(this.creationDate,sb)) , sep);
        }
        if(depotInformationDateTime!=null)
        {   StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((Strings.appendDateTime(this.depotInformationDateTime,sb)) , sep);
        }
        if(depotAccount!=null)
        {   StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((StringHelpers.appendAccount(this.depotAccount,sb)) , sep);
        }
        if(totalValueOfContentAmount!=null)
        {   StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((DisplayHelpers.appendAmount(this.totalValueOfContentAmount,sb)) , sep);
        }
        // Returns "" when all four object fields are null. Otherwise the text ends with the
        // separator.
        return res;
	}
}
