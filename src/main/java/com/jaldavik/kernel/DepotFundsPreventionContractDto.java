/*
 * Holds the text fields of one prevention-plan contract, plus its list of DepotFundsSubAccountDto
 * entries, and joins the non-empty text fields into a display string. Jackson can fill the object
 * through the public setters. The constructor sets up the empty sub-account list and stores a
 * computed string in the inherited className field. toString reads the seven string fields in a
 * fixed order and ignores the sub-account list. Apart from the list set up in the constructor, the
 * getters and setters only read and write fields and hold no other shared state.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching setter or field
 * instead of failing, so extra keys in the input are dropped without error.
 */
@JsonIgnoreProperties(ignoreUnknown = true) 
public class DepotFundsPreventionContractDto extends DtoBase
{
	protected String guaranteedContract;
	protected String preventionPlanAccount;
	protected String preventionPlanIsin;
	protected String preventionPlanName;
	protected String preventionPlanProductNumber;
	protected String preventionPlanSubAccAttribute;
	protected String totalInventoryContract;
 
	/**
	 * Starts as an empty ArrayList so callers can add to it right away. The getter returns this
	 * same list object, so changes made through it show up in this DTO.
	 */
	protected List<DepotFundsSubAccountDto> fundsSubAccounts;

	public DepotFundsPreventionContractDto()
	{
		fundsSubAccounts = new ArrayList<DepotFundsSubAccountDto>();
		// The characters of a 31-char array are derived from one another by XOR, each step using a
		// slot filled earlier. The order of the assignments therefore matters and must not be
		// shuffled.
		char[] cs = new char[31];
		cs[3] = (char) (0xfffffbd1 ^ 0xfffffbbe);
		cs[8] = (char) (cs[3] ^ 0xb);
		cs[6] = (char) (cs[8] ^ 0x11);
		cs[20] = (char) (cs[6] ^ 0x36);
		cs[19] = (char) (cs[8] ^ 0xa);
		cs[18] = (char) (cs[19] ^ 1);
		cs[15] = (char) (cs[3] ^ 1);
		cs[25] = (char) (cs[8] ^ 5);
		cs[12] = (char) (cs[20] ^ 0x26);
		cs[4] = (char) (cs[3] ^ 0x1b);
		cs[10] = (char) (cs[6] ^ 0x25);
		cs[17] = (char) (cs[19] ^ 7);
		cs[30] = (char) (cs[25] ^ 0xe);
		cs[29] = (char) (cs[4] ^ 0);
		cs[21] = (char) (cs[3] ^ 0);
		cs[0] = (char) (cs[25] ^ 0x25);
		cs[11] = (char) (cs[21] ^ 0x1d);
		cs[9] = (char) (cs[4] ^ 7);
		cs[2] = (char) (cs[6] ^ 5);
		cs[5] = (char) (cs[18] ^ 0x29);
		cs[27] = (char) (cs[2] ^ 4);
		cs[22] = (char) (cs[4] ^ 0x1a);
		cs[24] = (char) (cs[27] ^ 6);
		cs[23] = (char) (cs[8] ^ 0x10);
		cs[28] = (char) (cs[0] ^ 0);
		cs[1] = (char) (cs[8] ^ 1);
		cs[26] = (char) (cs[1] ^ 6);
		cs[14] = (char) (cs[3] ^ 0xa);
		cs[13] = (char) (cs[6] ^ 3);
		cs[7] = (char) (cs[12] ^ 0xb);
		cs[16] = (char) (cs[11] ^ 6);
		// className is not declared here, so it comes from DtoBase; the interned result is shared
		// by every instance.
		className = new String(cs).intern();
	}

	public List<DepotFundsSubAccountDto> getFundsSubAccounts() { return fundsSubAccounts; }

	public String getGuaranteedContract() { return guaranteedContract; }

	public String getPreventionPlanAccount() { return preventionPlanAccount; }

	public String getPreventionPlanIsin() { return preventionPlanIsin; }

	public String getPreventionPlanName() { return preventionPlanName; }

	public String getPreventionPlanProductNumber() { return preventionPlanProductNumber; }

	public String getPreventionPlanSubAccAttribute() { return preventionPlanSubAccAttribute; }

	public String getTotalInventoryContract() { return totalInventoryContract; }

	/**
	 * Replaces the list reference outright. Passing null here makes getFundsSubAccounts return
	 * null, although the constructor's default is never null.
	 */
	public void setFundsSubAccounts(final List<DepotFundsSubAccountDto> fundsSubAccounts) { this.fundsSubAccounts = fundsSubAccounts; }

	public void setGuaranteedContract(final String guaranteedContract) { this.guaranteedContract = guaranteedContract; }

	public void setPreventionPlanAccount(final String preventionPlanAccount) { this.preventionPlanAccount = preventionPlanAccount; }

	public void setPreventionPlanIsin(final String preventionPlanIsin) { this.preventionPlanIsin = preventionPlanIsin; }

	public void setPreventionPlanName(final String preventionPlanName) { this.preventionPlanName = preventionPlanName; }

	public void setPreventionPlanProductNumber(final String preventionPlanProductNumber) { this.preventionPlanProductNumber = preventionPlanProductNumber; }

	public void setPreventionPlanSubAccAttribute(final String preventionPlanSubAccAttribute) { this.preventionPlanSubAccAttribute = preventionPlanSubAccAttribute; }

	public void setTotalInventoryContract(final String totalInventoryContract) { this.totalInventoryContract = totalInventoryContract; }
	
	@Override public String toString()
    {
        // The three separator characters are identical, because slots 2 and 1 are each XOR 0 of an
        // earlier slot.
        char[] sepChars = new char[3];
        sepChars[0] = (char) (0x53c8 ^ 0x53e8);
        sepChars[2] = (char) (sepChars[0] ^ 0);
        sepChars[1] = (char) (sepChars[2] ^ 0);
        String sep = new String(sepChars).intern();
        // res starts empty, so an object with every field null or "" returns an empty string.
        String res = new String(new char[] {}).intern();
        // Each field is added only when it is non-null and non-empty. The order here, account,
        // ISIN, product number, sub-account attribute, name, inventory, guaranteed, differs from
        // the order of the field declarations. Every field that is added is followed by the
        // separator, so a non-empty result ends with it.
        if (this.preventionPlanAccount != null && this.preventionPlanAccount.length() > 0)
        {
            StringBuilder sb = new StringBuilder(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.preventionPlanAccount,sb)) , sep);
        }
        if (this.preventionPlanIsin != null && this.preventionPlanIsin.length() > 0)
        {
            // Each later block seeds a fresh builder with the text so far, passes it with the
            // field to ViewUtils2.appendString, and concatenates that result with the separator to
            // form the new res.
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.preventionPlanIsin,sb)) , sep);
        }
        if (this.preventionPlanProductNumber != null && this.preventionPlanProductNumber.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.preventionPlanProductNumber,sb)) , sep);
        }
        if (this.preventionPlanSubAccAttribute != null && this.preventionPlanSubAccAttribute.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.preventionPlanSubAccAttribute,sb)) , sep);
        }
        if (this.preventionPlanName != null && this.preventionPlanName.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.preventionPlanName,sb)) , sep);
        }
        if (this.totalInventoryContract != null && this.totalInventoryContract.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.totalInventoryContract,sb)) , sep);
        }
        if (this.guaranteedContract != null && this.guaranteedContract.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.guaranteedContract,sb)) , sep);
        }
        return res;
    }

}
