/*
 * Holds supplementary details for one depot entry: strings, long codes, DateTimeDto and AmountDto
 * references and a list of free-text rows, each read and replaced through a plain getter and
 * setter for JSON mapping. The constructor only sets className. The field initializers leave the
 * list empty, the longs zero and the object references null. toString lists a subset of the
 * string, date and amount fields in a fixed order, each followed by a separator; the long fields
 * and freeTextRows never appear in it.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Extra JSON keys are ignored during deserialization instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotEntryAdditionalInfoDto extends DtoBase {

    protected DateTimeDto dateOfPurchase = null;

    protected AmountDto costPrice = null;

    /**
     * The long fields default to 0 when JSON omits them, so a stored 0 cannot be told apart from a
     * missing value. None of the long fields is part of toString.
     */
    protected long bookingTextVersion;

    protected String key;

    protected String expirationDateStr;

    protected DateTimeDto dueDate = null;

    protected String unit;

    protected String underlyingWkn;

    protected String underlyingIsin;

    protected AmountDto basePrice = null;

    protected AmountDto interestRate = null;

    protected String symbol;

    protected String codeWort;

    protected String countryOfDeposit;

    protected long custodyType;

    protected long depotKind;

    protected String depotCurrency;

    protected String countryKeyOfIssuer;

    protected long issuerKey;

    protected long businessKey;

    protected String lockNotes;

    /**
     * Starts as an empty list. The getter returns this same list, so additions through it change
     * this object.
     */
    protected List<String> freeTextRows = new ArrayList<String>();

    protected long billing;

    protected DateTimeDto lockingToDate = null;

    /**
     * Builds className from a 27-slot char array, each slot derived by XOR from one seed or from
     * slots already set, then interns it. Reordering the assignments would read slots that are
     * still zero and change the result.
     */
    public DepotEntryAdditionalInfoDto() {
        char[] cs = new char[27];
        cs[13] = (char) (0x4bc2 ^ 0x4bab);
        cs[14] = (char) (cs[13] ^ 0x1d);
        cs[8] = (char) (cs[13] ^ 0x1b);
        cs[2] = (char) (cs[13] ^ 0x19);
        cs[11] = (char) (cs[2] ^ 0x14);
        cs[15] = (char) (cs[14] ^ 0x1d);
        cs[24] = (char) (cs[15] ^ 0x2d);
        cs[6] = (char) (cs[8] ^ 0x1c);
        cs[21] = (char) (cs[15] ^ 7);
        cs[25] = (char) (cs[21] ^ 0x1a);
        cs[22] = (char) (cs[24] ^ 0x22);
        cs[1] = (char) (cs[24] ^ 0x21);
        cs[17] = (char) (cs[1] ^ 0xb);
        cs[12] = (char) (cs[24] ^ 0x20);
        cs[10] = (char) (cs[21] ^ 0x2f);
        cs[9] = (char) (cs[2] ^ 9);
        cs[18] = (char) (cs[2] ^ 0x11);
        cs[5] = (char) (cs[14] ^ 0x31);
        cs[4] = (char) (cs[2] ^ 4);
        cs[7] = (char) (cs[12] ^ 0x10);
        cs[23] = (char) (cs[12] ^ 0xb);
        cs[26] = (char) (cs[14] ^ 0x1b);
        cs[20] = (char) (cs[12] ^ 0x2d);
        cs[0] = (char) (cs[12] ^ 0x20);
        cs[3] = (char) (cs[0] ^ 0x2b);
        cs[16] = (char) (cs[24] ^ 0x2b);
        cs[19] = (char) (cs[22] ^ 0xa);
        className = new String(cs).intern();
    }

    public AmountDto getBasePrice() {
        return basePrice;
    }

    public long getBilling() {
        return billing;
    }

    public long getBookingTextVersion() {
        return bookingTextVersion;
    }

    public long getBusinessKey() {
        return businessKey;
    }

    public String getCodeWort() {
        return codeWort;
    }

    public AmountDto getCostPrice() {
        return costPrice;
    }

    public String getCountryKeyOfIssuer() {
        return countryKeyOfIssuer;
    }

    public String getCountryOfDeposit() {
        return countryOfDeposit;
    }

    public long getCustodyType() {
        return custodyType;
    }

    public DateTimeDto getDateOfPurchase() {
        return dateOfPurchase;
    }

    public String getDepotCurrency() {
        return depotCurrency;
    }

    public long getDepotKind() {
        return depotKind;
    }

    public DateTimeDto getDueDate() {
        return dueDate;
    }

    public String getExpirationDateStr() {
        return expirationDateStr;
    }

    public List<String> getFreeTextRows() {
        return freeTextRows;
    }

    public AmountDto getInterestRate() {
        return interestRate;
    }

    public long getIssuerKey() {
        return issuerKey;
    }

    public String getKey() {
        return key;
    }

    public String getLockNotes() {
        return lockNotes;
    }

    public DateTimeDto getLockingToDate() {
        return lockingToDate;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getUnderlyingIsin() {
        return underlyingIsin;
    }

    public String getUnderlyingWkn() {
        return underlyingWkn;
    }

    public String getUnit() {
        return unit;
    }

    public void setBasePrice(AmountDto value) {
        basePrice = value;
    }

    public void setBilling(long value) {
        billing = value;
    }

    public void setBookingTextVersion(long value) {
        bookingTextVersion = value;
    }

    public void setBusinessKey(long value) {
        businessKey = value;
    }

    public void setCodeWort(String value) {
        codeWort = value;
    }

    public void setCostPrice(AmountDto value) {
        costPrice = value;
    }

    public void setCountryKeyOfIssuer(String value) {
        countryKeyOfIssuer = value;
    }

    public void setCountryOfDeposit(String value) {
        countryOfDeposit = value;
    }

    public void setCustodyType(long value) {
        custodyType = value;
    }

    public void setDateOfPurchase(DateTimeDto value) {
        dateOfPurchase = value;
    }

    public void setDepotCurrency(String value) {
        depotCurrency = value;
    }

    public void setDepotKind(long value) {
        depotKind = value;
    }

    public void setDueDate(DateTimeDto value) {
        dueDate = value;
    }

    public void setExpirationDateStr(String value) {
        expirationDateStr = value;
    }

    /**
     * Replaces the list reference; a later getFreeTextRows returns whatever was passed, null
     * included.
     */
    public void setFreeTextRows(List<String> value) {
        freeTextRows = value;
    }

    public void setInterestRate(AmountDto value) {
        interestRate = value;
    }

    public void setIssuerKey(long value) {
        issuerKey = value;
    }

    public void setKey(String value) {
        key = value;
    }

    public void setLockNotes(String value) {
        lockNotes = value;
    }

    public void setLockingToDate(DateTimeDto value) {
        lockingToDate = value;
    }

    public void setSymbol(String value) {
        symbol = value;
    }

    public void setUnderlyingIsin(String value) {
        underlyingIsin = value;
    }

    public void setUnderlyingWkn(String value) {
        underlyingWkn = value;
    }

    public void setUnit(String value) {
        unit = value;
    }

    @Override
    public String toString() {
        // The output order is depotCurrency, countryKeyOfIssuer, dateOfPurchase, costPrice, key,
        // expirationDateStr, dueDate, unit, underlyingWkn, underlyingIsin, basePrice,
        // interestRate, symbol, codeWort, countryOfDeposit, lockingToDate, lockNotes.
        String str = depotCurrency;
        // The separator is three copies of one character, because the other two slots are the
        // first slot XOR zero.
        char[] cs = new char[3];
        cs[0] = (char) (0x18c5 ^ 0x18e5);
        cs[2] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[2] ^ 0);
        String sep = new String(cs).intern();
        // With every listed field absent, the method returns this empty string rather than null.
        String s = "";
        if (str != null && str.length() > 0) {
            // Only the first block builds with a plain StringBuilder. Later blocks use
            // StringBuilderFactory, seeded with the accumulated text.
            StringBuilder sb = new StringBuilder(s);
            ViewUtils2.appendString(depotCurrency, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = countryKeyOfIssuer;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(countryKeyOfIssuer, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        // Date objects are tested for null only. A DateTimeDto with both fields empty is still
        // passed to appendDateTime and still followed by a separator.
        DateTimeDto dto = dateOfPurchase;
        if (dto != null) {
            StringBuilder sb = StringBuilderFactory.create(s);
            Strings.appendDateTime(dto, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        // A separate AmountDto local is needed because dto is typed DateTimeDto; amounts are
        // formatted by DisplayHelpers.appendAmount.
        AmountDto dto2 = costPrice;
        if (dto2 != null) {
            StringBuilder sb = StringBuilderFactory.create(s);
            DisplayHelpers.appendAmount(dto2, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = key;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(key, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        // The expiration date is a raw string and goes through appendString, unlike dueDate, which
        // goes through the date helper.
        str = expirationDateStr;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(expirationDateStr, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        dto = dueDate;
        if (dto != null) {
            StringBuilder sb = StringBuilderFactory.create(s);
            Strings.appendDateTime(dto, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = unit;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(unit, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = underlyingWkn;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(underlyingWkn, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = underlyingIsin;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(underlyingIsin, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        // dto2 is reused for basePrice and interestRate, as dto is for dueDate and lockingToDate.
        // Reassigning it before each null check makes every block test its own field.
        dto2 = basePrice;
        if (dto2 != null) {
            StringBuilder sb = StringBuilderFactory.create(s);
            DisplayHelpers.appendAmount(dto2, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        dto2 = interestRate;
        if (dto2 != null) {
            StringBuilder sb = StringBuilderFactory.create(s);
            DisplayHelpers.appendAmount(dto2, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = symbol;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(symbol, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = codeWort;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(codeWort, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = countryOfDeposit;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(countryOfDeposit, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        dto = lockingToDate;
        if (dto != null) {
            StringBuilder sb = StringBuilderFactory.create(s);
            Strings.appendDateTime(dto, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = lockNotes;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(lockNotes, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        // With only depotCurrency "EUR" and key "K" set, the result is "EUR", separator, "K",
        // separator.
        return s;
    }
}
