/*
 * Holds the string fields of one savings-fund sub-account and joins the non-empty ones into a
 * display string. Jackson or the caller fills the object through the setters. The constructor only
 * stores a computed string in the inherited className field. toString then walks twelve fields in
 * a fixed order, appending each one that has text followed by a separator. The getters and setters
 * have no side effects beyond reading and writing their field.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson ignores unknown JSON properties when reading this type rather than throwing, so only
 * keys that match a setter or field are kept.
 */
@JsonIgnoreProperties(ignoreUnknown = true) 
public class DepotFundsSubAccountDto extends DtoBase
{
 protected String contractCoded;
 protected String contractShortDescription;
 protected String savingsFundsAccount;
 /**
  * Prices, inventory figures and currency are kept as plain strings. Nothing in this class parses
  * or checks them, so a value such as "12,50" and "12.50" would both be stored and printed
  * unchanged.
  */
 protected String savingsFundsBuyoutPrice;
 protected String savingsFundsBuyoutPriceInEuro;
 protected String savingsFundsFundCurrency;
 protected String savingsFundsInventory;
 protected String savingsFundsInventoryInPieces;
 protected String savingsFundsIsin;
 protected String savingsFundsName;
 protected String savingsFundsProductNumber;
 protected String savingsFundsSubAccAttribute;

	public DepotFundsSubAccountDto()
	{
		// Fills a 23-char array through a chain of XOR steps in which each slot depends on one
		// assigned before it. Moving a line above the one that sets its source would change the
		// result.
		char[] cs = new char[23];
		cs[6] = (char) (0xffffa712 ^ 0xffffa767);
		cs[12] = (char) (cs[6] ^ 0x17);
		cs[20] = (char) (cs[12] ^ 0x26);
		cs[11] = (char) (cs[20] ^ 0x31);
		cs[10] = (char) (cs[12] ^ 0x31);
		cs[4] = (char) (cs[12] ^ 0x16);
		cs[16] = (char) (cs[4] ^ 0x1b);
		cs[5] = (char) (cs[4] ^ 0x32);
		cs[8] = (char) (cs[20] ^ 0x20);
		cs[21] = (char) (cs[16] ^ 0x1b);
		cs[15] = (char) (cs[4] ^ 0x17);
		cs[22] = (char) (cs[10] ^ 0x3c);
		cs[7] = (char) (cs[11] ^ 0x1b);
		cs[19] = (char) (cs[6] ^ 1);
		cs[17] = (char) (cs[22] ^ 0x1a);
		cs[9] = (char) (cs[22] ^ 0x1c);
		cs[18] = (char) (cs[6] ^ 0x1b);
		cs[2] = (char) (cs[19] ^ 4);
		cs[14] = (char) (cs[15] ^ 0);
		cs[0] = (char) (cs[10] ^ 0x17);
		cs[1] = (char) (cs[15] ^ 6);
		cs[13] = (char) (cs[7] ^ 0x2f);
		cs[3] = (char) (cs[16] ^ 0);
		// The interned string goes into className from DtoBase and is shared across instances.
		className = new String(cs).intern();
	}

	public String getContractCoded() { return contractCoded; }

	public String getContractShortDescription() { return contractShortDescription; }

	public String getSavingsFundsAccount() { return savingsFundsAccount; }

	public String getSavingsFundsBuyoutPrice() { return savingsFundsBuyoutPrice; }

	public String getSavingsFundsBuyoutPriceInEuro() { return savingsFundsBuyoutPriceInEuro; }

	public String getSavingsFundsFundCurrency() { return savingsFundsFundCurrency; }

	public String getSavingsFundsInventory() { return savingsFundsInventory; }

	public String getSavingsFundsInventoryInPieces() { return savingsFundsInventoryInPieces; }

	public String getSavingsFundsIsin() { return savingsFundsIsin; }

	public String getSavingsFundsName() { return savingsFundsName; }

	public String getSavingsFundsProductNumber() { return savingsFundsProductNumber; }

	public String getSavingsFundsSubAccAttribute() { return savingsFundsSubAccAttribute; }

	public void setContractCoded(final String contractCoded) { this.contractCoded = contractCoded; }

	public void setContractShortDescription(final String contractShortDescription) { this.contractShortDescription = contractShortDescription; }

	public void setSavingsFundsAccount(final String savingsFundsAccount) { this.savingsFundsAccount = savingsFundsAccount; }

	public void setSavingsFundsBuyoutPrice(final String savingsFundsBuyoutPrice) { this.savingsFundsBuyoutPrice = savingsFundsBuyoutPrice; }

	public void setSavingsFundsBuyoutPriceInEuro(final String savingsFundsBuyoutPriceInEuro) { this.savingsFundsBuyoutPriceInEuro = savingsFundsBuyoutPriceInEuro; }

	public void setSavingsFundsFundCurrency(final String savingsFundsFundCurrency) { this.savingsFundsFundCurrency = savingsFundsFundCurrency; }

	public void setSavingsFundsInventory(final String savingsFundsInventory) { this.savingsFundsInventory = savingsFundsInventory; }

	public void setSavingsFundsInventoryInPieces(final String savingsFundsInventoryInPieces) { this.savingsFundsInventoryInPieces = savingsFundsInventoryInPieces; }

	public void setSavingsFundsIsin(final String savingsFundsIsin) { this.savingsFundsIsin = savingsFundsIsin; }

	public void setSavingsFundsName(final String savingsFundsName) { this.savingsFundsName = savingsFundsName; }

	public void setSavingsFundsProductNumber(final String savingsFundsProductNumber) { this.savingsFundsProductNumber = savingsFundsProductNumber; }

	public void setSavingsFundsSubAccAttribute(final String savingsFundsSubAccAttribute) { this.savingsFundsSubAccAttribute = savingsFundsSubAccAttribute; }

	/**
	 * Output order is account, product number, sub-account attribute, ISIN, name, inventory,
	 * inventory in pieces, coded contract, short description, buyout price, currency, then buyout
	 * price in euro. This is not the declaration order, so adding a field means choosing its place
	 * here deliberately.
	 */
	@Override public String toString()
	{
	    // All three separator characters are the same value, since slots 2 and 1 are each copied
	    // from slot 0 by XOR 0.
	    char[] sepChars = new char[3];
        sepChars[0] = (char) (0x481e ^ 0x483e);
        sepChars[2] = (char) (sepChars[0] ^ 0);
        sepChars[1] = (char) (sepChars[2] ^ 0);
        String sep = new String(sepChars).intern();
        // Empty start value: if every field is null or has length 0, no block runs and "" is
        // returned.
        String res = new String(new char[] {}).intern();
        // A field counts only if it is non-null and has at least one character. For example, with
        // only account "A" and name "N" set, res becomes A, separator, N, separator. Every
        // non-empty result therefore ends with the separator.
        if (this.savingsFundsAccount != null && this.savingsFundsAccount.length() > 0)
        {
            StringBuilder sb = new StringBuilder(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.savingsFundsAccount,sb)) , sep);
        }
        if (this.savingsFundsProductNumber != null && this.savingsFundsProductNumber.length() > 0)
        {
            // From the second block on, the builder comes from StringBuilderFactory seeded with
            // the current res. The output of ViewUtils2.appendString is then concatenated with the
            // separator and replaces res.
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.savingsFundsProductNumber,sb)) , sep);
        }
        if (this.savingsFundsSubAccAttribute != null && this.savingsFundsSubAccAttribute.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.savingsFundsSubAccAttribute,sb)) , sep);
        }
        if (this.savingsFundsIsin != null && this.savingsFundsIsin.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.savingsFundsIsin,sb)) , sep);
        }
        if (this.savingsFundsName != null && this.savingsFundsName.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.savingsFundsName,sb)) , sep);
        }
        if (this.savingsFundsInventory != null && this.savingsFundsInventory.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.savingsFundsInventory,sb)) , sep);
        }
        if (this.savingsFundsInventoryInPieces != null && this.savingsFundsInventoryInPieces.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.savingsFundsInventoryInPieces,sb)) , sep);
        }
        if (this.contractCoded != null && this.contractCoded.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.contractCoded,sb)) , sep);
        }
        if (this.contractShortDescription != null && this.contractShortDescription.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.contractShortDescription,sb)) , sep);
        }
        if (this.savingsFundsBuyoutPrice != null && this.savingsFundsBuyoutPrice.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.savingsFundsBuyoutPrice,sb)) , sep);
        }
        if (this.savingsFundsFundCurrency != null && this.savingsFundsFundCurrency.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.savingsFundsFundCurrency,sb)) , sep);
        }
        // Checked last, so the euro buyout price always appears after the fund currency and the
        // original buyout price when those are present.
        if (this.savingsFundsBuyoutPriceInEuro != null && this.savingsFundsBuyoutPriceInEuro.length() > 0)
        {
            StringBuilder sb = StringBuilderFactory.create(res);
            res = StringUtils2.concat((ViewUtils2.appendString(this.savingsFundsBuyoutPriceInEuro,sb)) , sep);
        }
        // The returned string is whatever the last applied block produced; no trimming removes the
        // trailing separator.
        return res;
        
	}
}
