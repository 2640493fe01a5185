/*
 * Carries one depot transaction as strings, DateTimeDto and AmountDto references and a list of
 * OrderBookTransactionPositionDto, filled through bean setters during JSON mapping. The
 * constructor only sets className. An instance initializer creates the position list, so a fresh
 * object has an empty list while every other reference field starts null. toString walks a fixed
 * selection of fields and appends each present one through the helper for its type, followed by a
 * separator.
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
 * Unknown JSON keys are ignored during deserialization rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DekaDepotTransactionDto extends DtoBase {

    protected String billingValue;

    protected String contractCoded;

    protected String contractShortDescription;

    protected String quantity;

    protected String salesFunction;

    protected String salesType;

    protected String shouldHaveTags;

    protected String totalAmountCalculations;

    /**
     * This is the only field with a non-null starting value. The getter hands out this same list,
     * so a caller that adds to it changes this object.
     */
    protected List<OrderBookTransactionPositionDto> turnoversTransactionPositions;

    {
        // Instance initializers run before the constructor body, so the list exists even though
        // the constructor never touches it.
        turnoversTransactionPositions = new ArrayList<OrderBookTransactionPositionDto>();
    }

    /**
     * The four object fields stay null until their setters run; toString checks them for null
     * only, never for content.
     */
    protected DateTimeDto entryReleaseDate = null;

    protected DateTimeDto billingDate = null;

    protected DateTimeDto bookingDate = null;

    protected AmountDto fundPrice = null;

    /**
     * Fills a 23-slot char array by XOR from one seed and from earlier slots, so each slot must be
     * set after the slots it reads. The string is interned before it becomes className.
     */
    public DekaDepotTransactionDto() {
        char[] cs = new char[23];
        cs[11] = (char) (0x7230 ^ 0x7251);
        cs[19] = (char) (cs[11] ^ 0xf);
        cs[0] = (char) (cs[11] ^ 0x25);
        cs[1] = (char) (cs[11] ^ 4);
        cs[15] = (char) (cs[19] ^ 0xd);
        cs[12] = (char) (cs[1] ^ 0xb);
        cs[22] = (char) (cs[11] ^ 0xe);
        cs[5] = (char) (cs[1] ^ 0);
        cs[9] = (char) (cs[1] ^ 0x31);
        cs[18] = (char) (cs[15] ^ 0xc);
        cs[3] = (char) (cs[22] ^ 0xe);
        cs[6] = (char) (cs[3] ^ 0x11);
        cs[8] = (char) (cs[15] ^ 0x17);
        cs[13] = (char) (cs[12] ^ 0x1d);
        cs[10] = (char) (cs[11] ^ 0x13);
        cs[17] = (char) (cs[5] ^ 0xc);
        cs[7] = (char) (cs[11] ^ 0xe);
        cs[4] = (char) (cs[3] ^ 0x25);
        cs[2] = (char) (cs[12] ^ 5);
        cs[14] = (char) (cs[19] ^ 0xf);
        cs[20] = (char) (cs[17] ^ 0x2d);
        cs[21] = (char) (cs[8] ^ 0);
        cs[16] = (char) (cs[10] ^ 6);
        className = new String(cs).intern();
    }

    public DateTimeDto getBillingDate() {
        return billingDate;
    }

    public String getBillingValue() {
        return billingValue;
    }

    public DateTimeDto getBookingDate() {
        return bookingDate;
    }

    public String getContractCoded() {
        return contractCoded;
    }

    public String getContractShortDescription() {
        return contractShortDescription;
    }

    public DateTimeDto getEntryReleaseDate() {
        return entryReleaseDate;
    }

    public AmountDto getFundPrice() {
        return fundPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSalesFunction() {
        return salesFunction;
    }

    public String getSalesType() {
        return salesType;
    }

    public String getShouldHaveTags() {
        return shouldHaveTags;
    }

    public String getTotalAmountCalculations() {
        return totalAmountCalculations;
    }

    public List<OrderBookTransactionPositionDto> getTurnoversTransactionPositions() {
        return turnoversTransactionPositions;
    }

    public void setBillingDate(DateTimeDto value) {
        billingDate = value;
    }

    public void setBillingValue(String value) {
        billingValue = value;
    }

    public void setBookingDate(DateTimeDto value) {
        bookingDate = value;
    }

    public void setContractCoded(String value) {
        contractCoded = value;
    }

    public void setContractShortDescription(String value) {
        contractShortDescription = value;
    }

    public void setEntryReleaseDate(DateTimeDto value) {
        entryReleaseDate = value;
    }

    public void setFundPrice(AmountDto value) {
        fundPrice = value;
    }

    public void setQuantity(String value) {
        quantity = value;
    }

    public void setSalesFunction(String value) {
        salesFunction = value;
    }

    public void setSalesType(String value) {
        salesType = value;
    }

    public void setShouldHaveTags(String value) {
        shouldHaveTags = value;
    }

    public void setTotalAmountCalculations(String value) {
        totalAmountCalculations = value;
    }

    /**
     * Replaces the list reference outright; passing null makes getTurnoversTransactionPositions
     * return null.
     */
    public void setTurnoversTransactionPositions(List<OrderBookTransactionPositionDto> value) {
        turnoversTransactionPositions = value;
    }

    @Override
    public String toString() {
        // The output order is salesFunction, entryReleaseDate, shouldHaveTags, salesType,
        // billingDate, bookingDate, quantity, fundPrice, billingValue, totalAmountCalculations,
        // contractCoded, contractShortDescription; turnoversTransactionPositions never appears.
        String str = salesFunction;
        // The separator is three copies of one character, because the other two slots are the
        // first slot XOR zero.
        char[] cs = new char[3];
        cs[0] = (char) (0xffffdf78 ^ 0xffffdf58);
        cs[2] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[2] ^ 0);
        String sep = new String(cs).intern();
        // Starting from the empty string means the method returns an empty string, not null, when
        // every field is absent.
        String s = "";
        if (str != null && str.length() > 0) {
            // Only the first block uses a plain StringBuilder. Each later block gets its builder
            // from StringBuilderFactory, seeded with the text built so far.
            StringBuilder sb = new StringBuilder(s);
            ViewUtils2.appendString(salesFunction, sb);
            // Every appended field is followed by the separator, so a non-empty result always ends
            // with one. For example, salesFunction "S" and quantity "1" alone give "S", separator,
            // "1", separator.
            s = StringUtils2.concat(sb.toString(), sep);
        }
        // Date fields are formatted by Strings.appendDateTime, not by DateTimeDto.toString, so
        // their layout here comes from that helper.
        DateTimeDto dto = entryReleaseDate;
        if (dto != null) {
            StringBuilder sb = StringBuilderFactory.create(s);
            Strings.appendDateTime(dto, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = shouldHaveTags;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(shouldHaveTags, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = salesType;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(salesType, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        dto = billingDate;
        if (dto != null) {
            StringBuilder sb = StringBuilderFactory.create(s);
            Strings.appendDateTime(dto, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        dto = bookingDate;
        if (dto != null) {
            StringBuilder sb = StringBuilderFactory.create(s);
            Strings.appendDateTime(dto, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = quantity;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(quantity, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        // A second local is needed because dto is typed DateTimeDto; amounts go through
        // DisplayHelpers.appendAmount.
        AmountDto dto2 = fundPrice;
        if (dto2 != null) {
            StringBuilder sb = StringBuilderFactory.create(s);
            DisplayHelpers.appendAmount(dto2, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = billingValue;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(billingValue, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = totalAmountCalculations;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(totalAmountCalculations, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = contractCoded;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(contractCoded, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = contractShortDescription;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(contractShortDescription, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        return s;
    }
}
