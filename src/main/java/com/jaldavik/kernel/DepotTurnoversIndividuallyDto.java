/*
 * Holds one depot turnover record as a plain data object that Jackson can fill from JSON through
 * its setters, and that can render a subset of its fields as one text line. Every field is
 * protected and reached through a bean-style getter and setter pair that reads or stores the value
 * unchanged, with no validation. Each instance also gets its className set by an instance
 * initializer. toString walks a fixed list of fields in a set order and adds each one that is
 * present, using helpers chosen by the field's type: strings, amounts, dates or nested objects.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.DisplayHelpers;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;
import app.core.ViewUtils2;

/**
 * ignoreUnknown makes Jackson skip JSON properties that have no matching setter here, instead of
 * failing deserialization, so extra input keys are dropped silently.
 */
@JsonIgnoreProperties(
    ignoreUnknown=true
)
public class DepotTurnoversIndividuallyDto
    extends DtoBase
{

    /**
     * The long and boolean fields default to 0 and false. toString never prints them, so an unset
     * value and a real zero look the same in that output.
     */
    protected long accruedInterestNegativeDays;
    protected long accruedInterestPositiveDays;
    protected String bankCodeNumber;
    protected String clientReference;
    protected String corporateActionEventIndicator;
    protected String counterpartyBankCodeNumber;
    protected String counterpartyDepotAccountNumber;
    protected String debitDateStr;
    protected String depotAccountNumber;
    protected String inputIndicator;
    /**
     * Jackson derives the property name isInversion from the getIsInversion and setIsInversion
     * pair, so JSON must use that key to reach this field.
     */
    protected boolean isInversion;
    protected long numberOfAccumulatedDays;
    protected String priceOrigin;
    protected String priceQualifier;
    protected String reference;
    protected String securityCode;
    protected String securityDescription;
    protected long securityReferenceKind;
    protected long transactionCode;
    protected String transactionIndicator;
    /**
     * Starts as an empty list so a fresh instance reads as empty rather than null, but
     * setSecurityDesignations can replace it with any list, including null. toString does not
     * print it.
     */
    protected List<String> securityDesignations = new ArrayList<String>();
    /**
     * The object-typed fields start null, and toString treats null as absent and skips them.
     */
    protected AmountDto quantityAmount = null;
    protected AmountDto priceAmount = null;
    protected DepotEntryAdditionalInfoDto depotEntryAdditionalInfo = null;
    /**
     * Like securityDesignations, this list starts empty, can be replaced through its setter, and
     * is left out of toString.
     */
    protected List<String> explanations = new ArrayList<String>();
    protected DateTimeDto bookingDate = null;
    protected AddressDto receiverAddress = null;
    protected DateTimeDto billingDate = null;
    protected AmountDto accruedInterestPositiveAmount = null;
    protected AmountDto accruedInterestNegativeAmount = null;
    protected AmountDto debitAmount = null;
    protected DateTimeDto listingDateTime = null;
    protected AmountDto bookedAmount = null;
    protected AmountDto accruedInterestAmount = null;
    protected DateTimeDto billingDateTime = null;

    {
        // An instance initializer runs on every construction, before any constructor body, and
        // fills the inherited className field from a computed character table. Each slot is
        // derived by XOR from another slot or a constant, so the assignment order matters: a slot
        // must be written before any line that reads it.
        char chars[] = new char[29];
        chars[28] = (char)(0xffff82ca ^ 0xffff82a5);
        chars[22] = (char)(chars[28] ^ 0xe);
        chars[26] = (char)(chars[22] ^ 0x25);
        chars[7] = (char)(chars[26] ^ 0x36);
        chars[4] = (char)(chars[22] ^ 0x15);
        chars[16] = (char)(chars[7] ^ 0x16);
        chars[8] = (char)(chars[22] ^ 0xf);
        chars[11] = (char)(chars[28] ^ 0xa);
        chars[12] = (char)(chars[26] ^ 0x36);
        chars[14] = (char)(chars[16] ^ 0x2d);
        chars[13] = (char)(chars[4] ^ 7);
        chars[20] = (char)(chars[16] ^ 0);
        chars[0] = (char)(chars[20] ^ 0x20);
        chars[9] = (char)(chars[4] ^ 0x1b);
        chars[24] = (char)(chars[16] ^ 8);
        chars[17] = (char)(chars[26] ^ 0x2d);
        chars[19] = (char)(chars[0] ^ 0x2d);
        chars[15] = (char)(chars[24] ^ 2);
        chars[27] = (char)(chars[0] ^ 0x30);
        chars[25] = (char)(chars[24] ^ 0x15);
        chars[5] = (char)(chars[27] ^ 0x20);
        chars[23] = (char)(chars[15] ^ 2);
        chars[10] = (char)(chars[26] ^ 0x32);
        chars[2] = (char)(chars[19] ^ 0x19);
        chars[3] = (char)(chars[2] ^ 0x1f);
        chars[6] = (char)(chars[22] ^ 0x14);
        chars[18] = (char)(chars[4] ^ 2);
        chars[1] = (char)(chars[23] ^ 9);
        chars[21] = (char)(chars[12] ^ 7);
        // Interning makes every instance share one String object for this name, so repeated
        // construction does not keep separate copies.
        className = (new String(chars)).intern();
    }

    public AmountDto getAccruedInterestAmount() {
        return(accruedInterestAmount);
    }

    public AmountDto getAccruedInterestNegativeAmount() {
        return(accruedInterestNegativeAmount);
    }

    public long getAccruedInterestNegativeDays() {
        return(accruedInterestNegativeDays);
    }

    public AmountDto getAccruedInterestPositiveAmount() {
        return(accruedInterestPositiveAmount);
    }

    public long getAccruedInterestPositiveDays() {
        return(accruedInterestPositiveDays);
    }

    public String getBankCodeNumber() {
        return(bankCodeNumber);
    }

    public DateTimeDto getBillingDate() {
        return(billingDate);
    }

    public DateTimeDto getBillingDateTime() {
        return(billingDateTime);
    }

    public AmountDto getBookedAmount() {
        return(bookedAmount);
    }

    public DateTimeDto getBookingDate() {
        return(bookingDate);
    }

    public String getClientReference() {
        return(clientReference);
    }

    public String getCorporateActionEventIndicator() {
        return(corporateActionEventIndicator);
    }

    public String getCounterpartyBankCodeNumber() {
        return(counterpartyBankCodeNumber);
    }

    public String getCounterpartyDepotAccountNumber() {
        return(counterpartyDepotAccountNumber);
    }

    public AmountDto getDebitAmount() {
        return(debitAmount);
    }

    public String getDebitDateStr() {
        return(debitDateStr);
    }

    public String getDepotAccountNumber() {
        return(depotAccountNumber);
    }

    public DepotEntryAdditionalInfoDto getDepotEntryAdditionalInfo() {
        return(depotEntryAdditionalInfo);
    }

    /**
     * Returns the stored list itself, not a copy, so a caller who adds to or clears it changes
     * this DTO's state.
     */
    public List<String> getExplanations() {
        return(explanations);
    }

    public String getInputIndicator() {
        return(inputIndicator);
    }

    /**
     * The getter uses the get prefix, not is, for a boolean; the Jackson binding noted at the
     * field depends on this name staying as it is.
     */
    public boolean getIsInversion() {
        return(isInversion);
    }

    public DateTimeDto getListingDateTime() {
        return(listingDateTime);
    }

    public long getNumberOfAccumulatedDays() {
        return(numberOfAccumulatedDays);
    }

    public AmountDto getPriceAmount() {
        return(priceAmount);
    }

    public String getPriceOrigin() {
        return(priceOrigin);
    }

    public String getPriceQualifier() {
        return(priceQualifier);
    }

    public AmountDto getQuantityAmount() {
        return(quantityAmount);
    }

    public AddressDto getReceiverAddress() {
        return(receiverAddress);
    }

    public String getReference() {
        return(reference);
    }

    public String getSecurityCode() {
        return(securityCode);
    }

    public String getSecurityDescription() {
        return(securityDescription);
    }

    public List<String> getSecurityDesignations() {
        return(securityDesignations);
    }

    public long getSecurityReferenceKind() {
        return(securityReferenceKind);
    }

    public long getTransactionCode() {
        return(transactionCode);
    }

    public String getTransactionIndicator() {
        return(transactionIndicator);
    }

    public void setAccruedInterestAmount(AmountDto value) {
        accruedInterestAmount = value;
    }

    public void setAccruedInterestNegativeAmount(AmountDto value) {
        accruedInterestNegativeAmount = value;
    }

    public void setAccruedInterestNegativeDays(long value) {
        accruedInterestNegativeDays = value;
    }

    public void setAccruedInterestPositiveAmount(AmountDto value) {
        accruedInterestPositiveAmount = value;
    }

    public void setAccruedInterestPositiveDays(long value) {
        accruedInterestPositiveDays = value;
    }

    public void setBankCodeNumber(String value) {
        bankCodeNumber = value;
    }

    public void setBillingDate(DateTimeDto value) {
        billingDate = value;
    }

    public void setBillingDateTime(DateTimeDto value) {
        billingDateTime = value;
    }

    public void setBookedAmount(AmountDto value) {
        bookedAmount = value;
    }

    public void setBookingDate(DateTimeDto value) {
        bookingDate = value;
    }

    public void setClientReference(String value) {
        clientReference = value;
    }

    public void setCorporateActionEventIndicator(String value) {
        corporateActionEventIndicator = value;
    }

    public void setCounterpartyBankCodeNumber(String value) {
        counterpartyBankCodeNumber = value;
    }

    public void setCounterpartyDepotAccountNumber(String value) {
        counterpartyDepotAccountNumber = value;
    }

    public void setDebitAmount(AmountDto value) {
        debitAmount = value;
    }

    public void setDebitDateStr(String value) {
        debitDateStr = value;
    }

    public void setDepotAccountNumber(String value) {
        depotAccountNumber = value;
    }

    public void setDepotEntryAdditionalInfo(DepotEntryAdditionalInfoDto value) {
        depotEntryAdditionalInfo = value;
    }

    /**
     * Stores the caller's list reference directly, so the caller and this object share later
     * changes, and null is accepted.
     */
    public void setExplanations(List<String> value) {
        explanations = value;
    }

    public void setInputIndicator(String value) {
        inputIndicator = value;
    }

    public void setIsInversion(boolean value) {
        isInversion = value;
    }

    public void setListingDateTime(DateTimeDto value) {
        listingDateTime = value;
    }

    public void setNumberOfAccumulatedDays(long value) {
        numberOfAccumulatedDays = value;
    }

    public void setPriceAmount(AmountDto value) {
        priceAmount = value;
    }

    public void setPriceOrigin(String value) {
        priceOrigin = value;
    }

    public void setPriceQualifier(String value) {
        priceQualifier = value;
    }

    public void setQuantityAmount(AmountDto value) {
        quantityAmount = value;
    }

    public void setReceiverAddress(AddressDto value) {
        receiverAddress = value;
    }

    public void setReference(String value) {
        reference = value;
    }

    public void setSecurityCode(String value) {
        securityCode = value;
    }

    public void setSecurityDescription(String value) {
        securityDescription = value;
    }

    /**
     * Same sharing and null behaviour as setExplanations: the given list is kept as-is.
     */
    public void setSecurityDesignations(List<String> value) {
        securityDesignations = value;
    }

    public void setSecurityReferenceKind(long value) {
        securityReferenceKind = value;
    }

    public void setTransactionCode(long value) {
        transactionCode = value;
    }

    public void setTransactionIndicator(String value) {
        transactionIndicator = value;
    }

    /**
     * Builds the text by threading one result string through a fixed sequence of blocks. Each
     * block wraps the current result in a builder, appends one field, and passes that with the
     * separator to StringUtils2.concat. The concat result becomes the new result. The output order
     * comes from the order of these blocks, not the field declarations. For example, if only
     * securityCode and priceAmount are set, just those two blocks run, code first then price, and
     * every other block is skipped.
     */
    @Override
    public String toString() {
        // Each string field is copied to a local for the null and empty test, while the append
        // call reads the field again. Both refer to the same value in a single-threaded call.
        String securityCode = this.securityCode;
        // All three separator characters come from one XOR constant, and the next two lines XOR
        // with 0, so the separator is one character repeated three times.
        char separatorChars[] = new char[3];
        separatorChars[2] = (char)(19191 ^ 0x4ad7);
        separatorChars[0] = (char)(separatorChars[2] ^ 0);
        separatorChars[1] = (char)(separatorChars[0] ^ 0);
        String separator = (new String(separatorChars)).intern();
        String result;
        // The result starts as an empty string, so an object with no printable field set returns
        // an empty string, not null.
        char emptyChars[] = new char[0];
        result = (new String(emptyChars)).intern();
        
        // String fields are skipped when null or of length zero. Object fields below are skipped
        // only when null, so an empty amount or date object still produces output.
        if(securityCode != null && securityCode.length() > 0)
        {
            // The builder is seeded with the text so far, so this field's text comes after
            // everything already collected.
            StringBuilder builder = new StringBuilder(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.securityCode, builder), separator);
        }
        String securityDescription = this.securityDescription;
        if(securityDescription != null && securityDescription.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.securityDescription, builder), separator);
        }
        // Amount fields go through DisplayHelpers.appendAmount instead of their own toString, so
        // their format is decided there.
        if(null != quantityAmount) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(DisplayHelpers.appendAmount(quantityAmount, builder), separator);
        }
        if(null != priceAmount) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(DisplayHelpers.appendAmount(priceAmount, builder), separator);
        }
        // Nested DTOs use their own toString, appended directly to a builder seeded with the
        // current result, so their format is owned by that class.
        if(null != depotEntryAdditionalInfo) {
            result = StringUtils2.concat(StringBuilderFactory.create(result).append(depotEntryAdditionalInfo.toString()).toString(), separator);
        }
        // Date-time fields are formatted by Strings.appendDateTime, and they share that one
        // formatter.
        if(null != bookingDate) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(Strings.appendDateTime(bookingDate, builder), separator);
        }
        String depotAccountNumber = this.depotAccountNumber;
        if(depotAccountNumber != null && depotAccountNumber.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.depotAccountNumber, builder), separator);
        }
        String bankCodeNumber = this.bankCodeNumber;
        if(bankCodeNumber != null && bankCodeNumber.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.bankCodeNumber, builder), separator);
        }
        String clientReference = this.clientReference;
        if(clientReference != null && clientReference.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.clientReference, builder), separator);
        }
        String reference = this.reference;
        if(reference != null && reference.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.reference, builder), separator);
        }
        String counterpartyDepotAccountNumber = this.counterpartyDepotAccountNumber;
        if(counterpartyDepotAccountNumber != null && counterpartyDepotAccountNumber.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.counterpartyDepotAccountNumber, builder), separator);
        }
        String counterpartyBankCodeNumber = this.counterpartyBankCodeNumber;
        if(counterpartyBankCodeNumber != null && counterpartyBankCodeNumber.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.counterpartyBankCodeNumber, builder), separator);
        }
        // The receiver address, like depotEntryAdditionalInfo, is rendered through its own
        // toString when present.
        if(null != receiverAddress) {
            result = StringUtils2.concat(StringBuilderFactory.create(result).append(receiverAddress.toString()).toString(), separator);
        }
        if(null != billingDate) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(Strings.appendDateTime(billingDate, builder), separator);
        }
        if(null != accruedInterestPositiveAmount) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(DisplayHelpers.appendAmount(accruedInterestPositiveAmount, builder), separator);
        }
        if(null != accruedInterestNegativeAmount) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(DisplayHelpers.appendAmount(accruedInterestNegativeAmount, builder), separator);
        }
        if(null != debitAmount) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(DisplayHelpers.appendAmount(debitAmount, builder), separator);
        }
        // debitDateStr is stored as a plain string, not a DateTimeDto, so it goes through the
        // string helper and is printed as given, with no date formatting.
        String debitDateStr = this.debitDateStr;
        if(debitDateStr != null && debitDateStr.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.debitDateStr, builder), separator);
        }
        // The listing date-time is handled like the other date fields: printed through
        // appendDateTime only when the object is non-null.
        if(null != listingDateTime) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(Strings.appendDateTime(listingDateTime, builder), separator);
        }
        String priceOrigin = this.priceOrigin;
        if(priceOrigin != null && priceOrigin.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.priceOrigin, builder), separator);
        }
        // The booked amount and the general accrued interest amount come late in the sequence,
        // after the price origin, though they are declared near the end of the field list.
        if(null != bookedAmount) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(DisplayHelpers.appendAmount(bookedAmount, builder), separator);
        }
        if(null != accruedInterestAmount) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(DisplayHelpers.appendAmount(accruedInterestAmount, builder), separator);
        }
        // The three indicator strings are checked in the order transaction, input, corporate
        // action event, and each is added only when it is non-empty.
        String transactionIndicator = this.transactionIndicator;
        if(transactionIndicator != null && transactionIndicator.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.transactionIndicator, builder), separator);
        }
        String inputIndicator = this.inputIndicator;
        if(inputIndicator != null && inputIndicator.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.inputIndicator, builder), separator);
        }
        String corporateActionEventIndicator = this.corporateActionEventIndicator;
        if(corporateActionEventIndicator != null && corporateActionEventIndicator.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.corporateActionEventIndicator, builder), separator);
        }
        // billingDateTime is a separate field from billingDate. When both are set, both are
        // printed at their own places in the sequence.
        if(null != billingDateTime) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(Strings.appendDateTime(billingDateTime, builder), separator);
        }
        String priceQualifier = this.priceQualifier;
        if(priceQualifier != null && priceQualifier.length() > 0)
        {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringUtils2.concat(ViewUtils2.appendString(this.priceQualifier, builder), separator);
        }
        // The returned text holds only the fields that passed their checks, each followed by its
        // concat with the separator. Calling toString has no side effect on the fields.
        return(result);
    }

}
