/*
 * Describes one transaction position inside an order-book entry, as a bean Jackson can populate
 * through the no-argument constructor and the setters. The constructor sets the inherited
 * className. toString joins the fund account identifier and the non-empty text fields in a fixed
 * order, each followed by a separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are skipped here as well, so a position tolerates extra fields in its
 * input.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderBookTransactionPositionDto extends DtoBase
{
    protected String isin;
    protected String genericName;
    protected String initialPaymentBuyoutPrice;
    protected String bookingKey;
    protected String fundCurrency;
  
    /**
     * This nested DTO starts null; toString renders it through its own toString and puts it first
     * in the output.
     */
    protected FundAccountIdentifierDto fundAccountIdentifier = null;

    public OrderBookTransactionPositionDto()
    {
        // Builds the 31-character label from one XOR-derived seed in slot 12, deriving every other
        // slot from a slot already filled. The lines depend on each other, so their order must
        // stay as it is before the array becomes className.
        char[] cs = new char[31];
        cs[12] = (char) (0xffffae39 ^ 0xffffae57);
        cs[7] = (char) (cs[12] ^ 1);
        cs[21] = (char) (cs[7] ^ 0);
        cs[23] = (char) (cs[12] ^ 7);
        cs[2] = (char) (cs[7] ^ 0xb);
        cs[5] = (char) (cs[2] ^ 0x26);
        cs[4] = (char) (cs[21] ^ 0x1d);
        cs[29] = (char) (cs[21] ^ 0x1b);
        cs[22] = (char) (cs[4] ^ 1);
        cs[0] = (char) (cs[23] ^ 0x26);
        cs[3] = (char) (cs[12] ^ 0xb);
        cs[16] = (char) (cs[29] ^ 0);
        cs[1] = (char) (cs[4] ^ 0);
        cs[27] = (char) (cs[2] ^ 0xa);
        cs[17] = (char) (cs[12] ^ 7);
        cs[18] = (char) (cs[3] ^ 0xa);
        cs[20] = (char) (cs[0] ^ 0x1f);
        cs[6] = (char) (cs[1] ^ 0x1d);
        cs[24] = (char) (cs[29] ^ 0);
        cs[28] = (char) (cs[20] ^ 0x14);
        cs[25] = (char) (cs[4] ^ 0x1b);
        cs[13] = (char) (cs[23] ^ 0x1a);
        cs[9] = (char) (cs[23] ^ 0x3d);
        cs[10] = (char) (cs[25] ^ 0x1b);
        cs[11] = (char) (cs[21] ^ 0xe);
        cs[30] = (char) (cs[9] ^ 0x3b);
        cs[8] = (char) (cs[21] ^ 4);
        cs[26] = (char) (cs[0] ^ 0x20);
        cs[15] = (char) (cs[28] ^ 0x27);
        cs[14] = (char) (cs[29] ^ 0x15);
        cs[19] = (char) (cs[15] ^ 0xd);
        className = new String(cs).intern();
    }

    public String getBookingKey()
    {
        return bookingKey;
    }

    public FundAccountIdentifierDto getFundAccountIdentifier()
    {
        return fundAccountIdentifier;
    }

    public String getFundCurrency()
    {
        return fundCurrency;
    }

    public String getGenericName()
    {
        return genericName;
    }

    public String getInitialPaymentBuyoutPrice()
    {
        return initialPaymentBuyoutPrice;
    }

    public String getIsin()
    {
        return isin;
    }

    public void setBookingKey(String bookingKey)
    {
        this.bookingKey = bookingKey;
    }

    public void setFundAccountIdentifier(FundAccountIdentifierDto fundAccountIdentifier)
    {
        this.fundAccountIdentifier = fundAccountIdentifier;
    }

    public void setFundCurrency(String fundCurrency)
    {
        this.fundCurrency = fundCurrency;
    }

    public void setGenericName(String genericName)
    {
        this.genericName = genericName;
    }

    public void setInitialPaymentBuyoutPrice(String initialPaymentBuyoutPrice)
    {
        this.initialPaymentBuyoutPrice = initialPaymentBuyoutPrice;
    }

    public void setIsin(String isin)
    {
        this.isin = isin;
    }
    
    
    

    @Override
    public String toString()
    {
        // field separator
        char[] cs = new char[3];
        // Slot 1 is seeded here, and slots 0 and 2 copy it through XOR with 0, giving three equal
        // separator characters.
        cs[1] = (char) (0x6c4e ^ 0x6c6e);
        cs[0] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[0] ^ 0);
        final String fieldSep = new String(cs).intern();
        char[] cs1 = new char[0];
        String ret = new String(cs1).intern();

        if (fundAccountIdentifier != null)
        {
            // Uses string += with the identifier's own toString, unlike the other fields, which go
            // through ViewUtils2.appendString; the separator is added in a second step.
            ret += this.fundAccountIdentifier.toString ();
            ret = StringUtils2.concat (ret, fieldSep);
        }
        // Text fields are appended only when non-null and non-empty, so a missing ISIN moves every
        // later value forward without leaving an empty slot or a doubled separator.
        if (isin != null && isin.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(isin, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (genericName != null && genericName.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(genericName, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (initialPaymentBuyoutPrice != null && initialPaymentBuyoutPrice.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(initialPaymentBuyoutPrice, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (bookingKey != null && bookingKey.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(bookingKey, StringBuilderFactory.create (ret)), fieldSep);
        }
        if (fundCurrency != null && fundCurrency.length () > 0)
        {
            ret = StringUtils2.concat (ViewUtils2.appendString(fundCurrency, StringBuilderFactory.create (ret)), fieldSep);
        }

        // Returns the empty starting text when nothing is set, otherwise a string ending in the
        // separator.
        return ret;
    }
}
