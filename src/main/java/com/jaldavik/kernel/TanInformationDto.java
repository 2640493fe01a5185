/*
 * Carries the details of a single TAN for JSON binding: the TAN value, when and why it was
 * consumed, a numeric consumption indicator, and the charges-billing and transaction accounts.
 * Jackson fills the fields through the setters and reads them back through the getters. The
 * constructor assembles a fixed string at runtime and stores it in the inherited className.
 * toString walks a fixed subset of fields in a fixed order and adds a three-character delimiter
 * after each field it includes.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringHelpers;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

/**
 * Properties in the JSON that have no matching setter are skipped instead of failing
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TanInformationDto
    extends DtoBase
{
    /**
     * Object-valued fields start null, and toString leaves out any that are still null.
     */
    protected DateTimeDto    tanConsumptionDateTime   = null;

    protected AccountDto     chargesBillingAccount    = null;
    protected AccountDto     transactionAccount       = null;
    protected String         tan;
    protected String         tanConsumptionExplanation;

    /**
     * Primitive, so it defaults to 0 when the JSON omits it; toString never prints it.
     */
    protected long           tanConsumptionIndicator;

    public TanInformationDto()
    {
        super();
        char[] chars = new char[17];
        chars[5] = (char) (0x29e0 ^ 0x2986);
        chars[9] = (char) (chars[5] ^ 7);
        chars[16] = (char) (chars[9] ^ 0xe);
        chars[11] = (char) (chars[5] ^ 0xf);
        chars[10] = (char) (chars[11] ^ 0x1d);
        chars[12] = (char) (chars[11] ^ 6);
        chars[15] = (char) (chars[12] ^ 0x1b);
        chars[7] = (char) (chars[11] ^ 0x1b);
        chars[0] = (char) (chars[7] ^ 0x26);
        chars[4] = (char) (chars[12] ^ 1);
        chars[2] = (char) (chars[7] ^ 0x1c);
        chars[1] = (char) (chars[10] ^ 0x15);
        chars[8] = (char) (chars[4] ^ 3);
        chars[3] = (char) (chars[16] ^ 0x26);
        chars[13] = (char) (chars[11] ^ 7);
        chars[6] = (char) (chars[1] ^ 0xe);
        chars[14] = (char) (chars[2] ^ 0x2a);

        // Interning gives every instance the same String object for className.
        className = new String(chars).intern();
    }

    public AccountDto getChargesBillingAccount()
    {
        return chargesBillingAccount;
    }

    public String getTan()
    {
        return tan;
    }

    public DateTimeDto getTanConsumptionDateTime()
    {
        return tanConsumptionDateTime;
    }

    public String getTanConsumptionExplanation()
    {
        return tanConsumptionExplanation;
    }

    public long getTanConsumptionIndicator()
    {
        return tanConsumptionIndicator;
    }

    public AccountDto getTransactionAccount()
    {
        return transactionAccount;
    }

    public void setChargesBillingAccount(AccountDto accountDto)
    {
        this.chargesBillingAccount = accountDto;
    }

    public void setTan(String aString)
    {
        this.tan = aString;
    }

    public void setTanConsumptionDateTime(DateTimeDto dateTimeDto)
    {
        this.tanConsumptionDateTime = dateTimeDto;
    }

    public void setTanConsumptionExplanation(String aString)
    {
        this.tanConsumptionExplanation = aString;
    }

    public void setTanConsumptionIndicator(long aLong)
    {
        this.tanConsumptionIndicator = aLong;
    }

    public void setTransactionAccount(AccountDto accountDto)
    {
        this.transactionAccount = accountDto;
    }

    @Override
    public String toString()
    {
        String myString = "";
        // Elements 1 and 2 are element 0 XOR 0, so the delimiter is three copies of one character.
        char[] delimChars = new char[3];
        delimChars[0] = (char) (0x2ae ^ 0x28e);
        delimChars[1] = (char) (delimChars[0] ^ 0);
        delimChars[2] = (char) (delimChars[0] ^ 0);
        String delim = new String(delimChars).intern();

        // Null and empty strings are both skipped, so neither contributes text or a delimiter.
        if ((tanConsumptionExplanation != null)
            && (tanConsumptionExplanation.length() > 0))
        {
            // Each block seeds a buffer with the text built so far, lets a helper append one field
            // and return the result, then joins the delimiter to it; e.g. with only tan and the
            // date set, the output is tan, delim, date, delim.
            StringBuilder buf = new StringBuilder(myString);
            String appended = ViewUtils2.appendString(tanConsumptionExplanation, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        if ((tan != null) && (tan.length() > 0))
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = ViewUtils2.appendString(tan, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        // Dates are formatted through Strings.appendDateTime rather than by the DTO itself.
        if (tanConsumptionDateTime != null)
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = Strings.appendDateTime(tanConsumptionDateTime, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        // Both accounts use the same helper, the charges-billing account always before the
        // transaction account.
        if (chargesBillingAccount != null)
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = StringHelpers.appendAccount(chargesBillingAccount, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        if (transactionAccount != null)
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = StringHelpers.appendAccount(transactionAccount, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        return myString;
    }
}
