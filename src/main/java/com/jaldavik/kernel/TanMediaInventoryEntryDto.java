/*
 * Describes one TAN medium (card, list or phone-based) for JSON binding: owner and SMS billing
 * accounts, card data, masked and plain phone numbers, status, class, name, list number, validity
 * and usage timestamps, a coded safety function and two numeric fields. Jackson sets and reads the
 * fields through the accessors and ignores unknown properties. The constructor stores a
 * runtime-built, interned string in the inherited className. toString appends the non-empty fields
 * in a fixed order, each followed by a three-character delimiter, and never prints cardType or
 * unusedTanCount.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringHelpers;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TanMediaInventoryEntryDto
    extends DtoBase
{
    /**
     * Each timestamp stays null until set, and toString skips it while null.
     */
    protected DateTimeDto    activatedAt              = null;
    protected DateTimeDto    lastUsed                 = null;
    protected DateTimeDto    validFrom                = null;
    protected DateTimeDto    validTo                  = null;
    protected AccountDto     ownerAccount             = null;
    protected AccountDto     smsBillingAccount        = null;
    protected String         cardNumber;
    protected String         cardSequenceNumber;
    /**
     * Primitive, so it defaults to 0 when absent from the JSON; toString leaves it out.
     */
    protected long           cardType;
    /**
     * The plain and masked phone numbers are stored separately, and toString prints each one that
     * is set.
     */
    protected String         mobilePhoneNumberClear;
    protected String         mobilePhoneNumberVeiled;
    protected String         safetyFunctionCoded;
    protected String         status;
    protected String         tanListNumber;
    protected String         tanMediaClass;
    protected String         tanMediaName;
    /**
     * Defaults to 0 when absent from the JSON and is never included in toString.
     */
    protected long           unusedTanCount;

    public TanMediaInventoryEntryDto()
    {
        super();
        // Every element is derived by XOR from the literal or an earlier element, several by XOR
        // 0, which copies a character unchanged; the assignments must stay in this order.
        char[] chars = new char[25];
        chars[17] = (char) (0xffffef96 ^ 0xffffefd3);
        chars[6] = (char) (chars[17] ^ 0x2c);
        chars[2] = (char) (chars[6] ^ 7);
        chars[20] = (char) (chars[17] ^ 0x37);
        chars[12] = (char) (chars[6] ^ 7);
        chars[4] = (char) (chars[6] ^ 0xc);
        chars[19] = (char) (chars[12] ^ 0x1a);
        chars[16] = (char) (chars[2] ^ 0x17);
        chars[24] = (char) (chars[2] ^ 1);
        chars[21] = (char) (chars[16] ^ 0);
        chars[15] = (char) (chars[20] ^ 0);
        chars[7] = (char) (chars[2] ^ 0xf);
        chars[9] = (char) (chars[7] ^ 0xf);
        chars[0] = (char) (chars[4] ^ 0x31);
        chars[5] = (char) (chars[15] ^ 0x16);
        chars[13] = (char) (chars[15] ^ 6);
        chars[23] = (char) (chars[9] ^ 0x1a);
        chars[14] = (char) (chars[19] ^ 0x1b);
        chars[3] = (char) (chars[15] ^ 0x3f);
        chars[8] = (char) (chars[4] ^ 0x2c);
        chars[11] = (char) (chars[5] ^ 1);
        chars[18] = (char) (chars[23] ^ 0x1a);
        chars[1] = (char) (chars[2] ^ 0xf);
        chars[22] = (char) (chars[24] ^ 0x2b);
        chars[10] = (char) (chars[4] ^ 0x13);

        // The interned string is assigned to the inherited className.
        className = new String(chars).intern();
    }

    public DateTimeDto getActivatedAt()
    {
        return activatedAt;
    }

    public String getCardNumber()
    {
        return cardNumber;
    }

    public String getCardSequenceNumber()
    {
        return cardSequenceNumber;
    }

    public long getCardType()
    {
        return cardType;
    }

    public DateTimeDto getLastUsed()
    {
        return lastUsed;
    }

    public String getMobilePhoneNumberClear()
    {
        return mobilePhoneNumberClear;
    }

    public String getMobilePhoneNumberVeiled()
    {
        return mobilePhoneNumberVeiled;
    }

    public AccountDto getOwnerAccount()
    {
        return ownerAccount;
    }

    public String getSafetyFunctionCoded()
    {
        return safetyFunctionCoded;
    }

    public AccountDto getSmsBillingAccount()
    {
        return smsBillingAccount;
    }

    public String getStatus()
    {
        return status;
    }

    public String getTanListNumber()
    {
        return tanListNumber;
    }

    public String getTanMediaClass()
    {
        return tanMediaClass;
    }

    public String getTanMediaName()
    {
        return tanMediaName;
    }

    public long getUnusedTanCount()
    {
        return unusedTanCount;
    }

    public DateTimeDto getValidFrom()
    {
        return validFrom;
    }

    public DateTimeDto getValidTo()
    {
        return validTo;
    }

    public void setActivatedAt(DateTimeDto dateTimeDto)
    {
        this.activatedAt = dateTimeDto;
    }

    public void setCardNumber(String aString)
    {
        this.cardNumber = aString;
    }

    public void setCardSequenceNumber(String aString)
    {
        this.cardSequenceNumber = aString;
    }

    public void setCardType(long aLong)
    {
        this.cardType = aLong;
    }

    public void setLastUsed(DateTimeDto dateTimeDto)
    {
        this.lastUsed = dateTimeDto;
    }

    public void setMobilePhoneNumberClear(String aString)
    {
        this.mobilePhoneNumberClear = aString;
    }

    public void setMobilePhoneNumberVeiled(String aString)
    {
        this.mobilePhoneNumberVeiled = aString;
    }

    public void setOwnerAccount(AccountDto accountDto)
    {
        this.ownerAccount = accountDto;
    }

    public void setSafetyFunctionCoded(String aString)
    {
        this.safetyFunctionCoded = aString;
    }

    public void setSmsBillingAccount(AccountDto accountDto)
    {
        this.smsBillingAccount = accountDto;
    }

    public void setStatus(String aString)
    {
        this.status = aString;
    }

    public void setTanListNumber(String aString)
    {
        this.tanListNumber = aString;
    }

    public void setTanMediaClass(String aString)
    {
        this.tanMediaClass = aString;
    }

    public void setTanMediaName(String aString)
    {
        this.tanMediaName = aString;
    }

    public void setUnusedTanCount(long aLong)
    {
        this.unusedTanCount = aLong;
    }

    public void setValidFrom(DateTimeDto dateTimeDto)
    {
        this.validFrom = dateTimeDto;
    }

    public void setValidTo(DateTimeDto dateTimeDto)
    {
        this.validTo = dateTimeDto;
    }

    @Override
    public String toString()
    {
        String myString = "";
        char[] delimChars = new char[3];
        // Elements 0 and 1 copy element 2 through XOR 0, so the delimiter repeats one character
        // three times.
        delimChars[2] = (char) (0x266d ^ 0x264d);
        delimChars[0] = (char) (delimChars[2] ^ 0);
        delimChars[1] = (char) (delimChars[0] ^ 0);
        String delim = new String(delimChars).intern();

        // The first included field starts from a plain StringBuilder on the empty string, and
        // later blocks seed the buffer with the text built so far through StringBuilderFactory.
        if (ownerAccount != null)
        {
            StringBuilder buf = new StringBuilder(myString);
            String appended = StringHelpers.appendAccount(ownerAccount, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        // The SMS billing account always follows the owner account; null accounts are skipped
        // without a delimiter.
        if (smsBillingAccount != null)
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = StringHelpers.appendAccount(smsBillingAccount, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        // Strings are included only when non-null and non-empty, so an empty value and a missing
        // value print the same.
        if ((tanMediaClass != null) && (tanMediaClass.length() > 0))
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = ViewUtils2.appendString(tanMediaClass, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        if ((status != null) && (status.length() > 0))
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = ViewUtils2.appendString(status, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        // The card number and then the card sequence number are appended, each only when present.
        if ((cardNumber != null) && (cardNumber.length() > 0))
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = ViewUtils2.appendString(cardNumber, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        if ((cardSequenceNumber != null) && (cardSequenceNumber.length() > 0))
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = ViewUtils2.appendString(cardSequenceNumber, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        // validFrom is printed before validTo through the shared date formatter; either may appear
        // without the other.
        if (validFrom != null)
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = Strings.appendDateTime(validFrom, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        if (validTo != null)
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = Strings.appendDateTime(validTo, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        if ((tanListNumber != null) && (tanListNumber.length() > 0))
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = ViewUtils2.appendString(tanListNumber, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        if ((tanMediaName != null) && (tanMediaName.length() > 0))
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = ViewUtils2.appendString(tanMediaName, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        // The masked number comes before the clear number, and an entry with both set prints both.
        if ((mobilePhoneNumberVeiled != null)
            && (mobilePhoneNumberVeiled.length() > 0))
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = ViewUtils2.appendString(mobilePhoneNumberVeiled, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        if ((mobilePhoneNumberClear != null)
            && (mobilePhoneNumberClear.length() > 0))
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = ViewUtils2.appendString(mobilePhoneNumberClear, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        // lastUsed is printed before activatedAt, which reverses their order in the field
        // declarations.
        if (lastUsed != null)
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = Strings.appendDateTime(lastUsed, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        if (activatedAt != null)
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = Strings.appendDateTime(activatedAt, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        // The coded safety function is the last field, so the output ends with a delimiter
        // whenever any field was included.
        if ((safetyFunctionCoded != null) && (safetyFunctionCoded.length() > 0))
        {
            StringBuilder buf = StringBuilderFactory.create(myString);
            String appended = ViewUtils2.appendString(safetyFunctionCoded, buf);
            myString = StringUtils2.concat(appended, delim);
        }

        return myString;
    }
}
