package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.DisplayHelpers;
import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Balance for a credit card
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardBalanceDto
    extends DtoBase
{

    protected String cardAccountNumber;
    protected String cardNumber;
    protected String customerNumber;
    /**
     * The amount and date fields start null and stay null until a setter is called. toString then
     * leaves them out.
     */
    protected AmountDto balanceAmount = null;
    protected DateTimeDto balanceDateTime = null;
    protected AmountDto availableCreditAmount = null;
    protected AmountDto totalOpenAuthorizationsAmount = null;
    protected AmountDto creditLimitAmount = null;
    protected DateTimeDto expectedSettlementDate = null;

    /**
     * Sets only className from a 20-character XOR chain, where each entry is derived from one
     * assigned earlier, so the order must be kept.
     */
    public CreditCardBalanceDto() {
        char[] cs = new char[20];
        cs[14] = (char) (0x5dab ^ 0x5dc5);
        cs[15] = (char) (cs[14] ^ 0xd);
        cs[3] = (char) (cs[14] ^ 0xa);
        cs[5] = (char) (cs[15] ^ 0x17);
        cs[11] = (char) (cs[15] ^ 2);
        cs[6] = (char) (cs[14] ^ 0x2d);
        cs[7] = (char) (cs[3] ^ 5);
        cs[12] = (char) (cs[5] ^ 0x18);
        cs[1] = (char) (cs[5] ^ 6);
        cs[18] = (char) (cs[11] ^ 0x15);
        cs[0] = (char) (cs[1] ^ 0x31);
        cs[8] = (char) (cs[15] ^ 0x11);
        cs[10] = (char) (cs[0] ^ 1);
        cs[17] = (char) (cs[10] ^ 6);
        cs[4] = (char) (cs[0] ^ 0x2a);
        cs[2] = (char) (cs[15] ^ 6);
        cs[19] = (char) (cs[0] ^ 0x2c);
        cs[9] = (char) (cs[8] ^ 0x16);
        cs[16] = (char) (cs[15] ^ 6);
        cs[13] = (char) (cs[17] ^ 0x25);
        className = new String(cs).intern();
    }

    /**
     * Available credit 
     * @return possible object is
     * {@link AmountDto }
     */
    public AmountDto getAvailableCreditAmount() {
        return availableCreditAmount;
    }

    /**
     * Balance amount
     * @return possible object is
     * {@link AmountDto }
     */
    public AmountDto getBalanceAmount() {
        return balanceAmount;
    }

    /**
     * Balance date
     * @return possible object is
     * {@link DateTimeDto }
     */
    public DateTimeDto getBalanceDateTime() {
        return balanceDateTime;
    }

    /**
     * Account number
     * @return possible object is
     * {@link String }
     */
    public String getCardAccountNumber() {
        return cardAccountNumber;
    }

    /**
     * Credit card number
     * @return possible object is
     * {@link String }
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Credit limit
     * @return possible object is
     * {@link AmountDto }
     */
    public AmountDto getCreditLimitAmount() {
        return creditLimitAmount;
    }

    /**
     * Customer number
     * @return possible object is
     * {@link String }
     */
    public String getCustomerNumber() {
        return customerNumber;
    }

    /**
     * Expected settlement date
     * @return possible object is
     * {@link DateTimeDto }
     */
    public DateTimeDto getExpectedSettlementDate() {
        return expectedSettlementDate;
    }

    /**
     * Total of open authorizations
     * @return possible object is
     * {@link AmountDto }
     */
    public AmountDto getTotalOpenAuthorizationsAmount() {
        return totalOpenAuthorizationsAmount;
    }

    /**
     * Available credit 
     * @param availableCreditAmount possible object is
     * {@link AmountDto }
     */
    public void setAvailableCreditAmount(final AmountDto availableCreditAmount) {
        this.availableCreditAmount = availableCreditAmount;
    }

    /**
     * Balance amount
     * @param balanceAmount possible object is
     * {@link AmountDto }
     */
    public void setBalanceAmount(final AmountDto balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    /**
     * Balance date
     * @param balanceDateTime possible object is
     * {@link DateTimeDto }
     */
    public void setBalanceDateTime(final DateTimeDto balanceDateTime) {
        this.balanceDateTime = balanceDateTime;
    }

    /**
     * Account number
     * @param cardAccountNumber possible object is
     * {@link String }
     */
    public void setCardAccountNumber(final String cardAccountNumber) {
        this.cardAccountNumber = cardAccountNumber;
    }

    /**
     * Credit card number
     * @param cardNumber possible object is
     * {@link String }
     */
    public void setCardNumber(final String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * Credit limit
     * @param creditLimitAmount possible object is
     * {@link AmountDto }
     */
    public void setCreditLimitAmount(final AmountDto creditLimitAmount) {
        this.creditLimitAmount = creditLimitAmount;
    }

    /**
     * Customer number
     * @param customerNumber possible object is
     * {@link String }
     */
    public void setCustomerNumber(final String customerNumber) {
        this.customerNumber = customerNumber;
    }

    /**
     * Expected settlement date
     * @param expectedSettlementDate possible object is
     * {@link DateTimeDto }
     */
    public void setExpectedSettlementDate(final DateTimeDto expectedSettlementDate) {
        this.expectedSettlementDate = expectedSettlementDate;
    }

    /**
     * Total of open authorizations
     * @param totalOpenAuthorizationsAmount possible object is
     * {@link AmountDto }
     */
    public void setTotalOpenAuthorizationsAmount(final AmountDto totalOpenAuthorizationsAmount) {
        this.totalOpenAuthorizationsAmount = totalOpenAuthorizationsAmount;
    }

    /**
     * Joins, in fixed order, the three numbers, balance amount, balance date, available credit,
     * open authorizations, credit limit and settlement date. An absent field is skipped without a
     * placeholder, so a part's position in the output does not tell which field it came from.
     */
    @Override
    public String toString() {
        String v = cardNumber;
        char[] cs = new char[3];
        // The separator is three copies of one character, because entries 0 and 2 are XORed with 0
        // from entry 1.
        cs[1] = (char) (0xffff9129 ^ 0xffff9109);
        cs[2] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[1] ^ 0);
        String sep = new String(cs).intern();
        char[] cs1 = new char[0];
        // The result starts from a zero-length string and grows one part at a time. Every part is
        // followed by the separator, so any non-empty result ends with one.
        String s = new String(cs1).intern();
        if ((v != null) 
                && (v.length() > 0))
        {
            StringBuilder sb1 = new StringBuilder(s);
            s = StringUtils2.concat(ViewUtils2.appendString(cardNumber, sb1), sep);
        }
        v = cardAccountNumber;
        if ((v != null) 
                && (v.length() > 0))
        {
            StringBuilder sb1 = StringBuilderFactory.create(s);
            s = StringUtils2.concat(ViewUtils2.appendString(cardAccountNumber, sb1), sep);
        }
        v = customerNumber;
        if ((v != null) 
                && (v.length() > 0))
        {
            StringBuilder sb1 = StringBuilderFactory.create(s);
            s = StringUtils2.concat(ViewUtils2.appendString(customerNumber, sb1), sep);
        }
        // Amount and date fields are skipped only when null. The string fields above are also
        // skipped when their length is 0.
        if (balanceAmount != null) {
            StringBuilder sb1 = StringBuilderFactory.create(s);
            s = StringUtils2.concat(DisplayHelpers.appendAmount(balanceAmount, sb1), sep);
        }
        if (balanceDateTime != null) {
            StringBuilder sb1 = StringBuilderFactory.create(s);
            s = StringUtils2.concat(Strings.appendDateTime(balanceDateTime, sb1), sep);
        }
        if (availableCreditAmount != null) {
            StringBuilder sb1 = StringBuilderFactory.create(s);
            s = StringUtils2.concat(DisplayHelpers.appendAmount(availableCreditAmount, sb1), sep);
        }
        if (totalOpenAuthorizationsAmount != null) {
            StringBuilder sb1 = StringBuilderFactory.create(s);
            s = StringUtils2.concat(DisplayHelpers.appendAmount(totalOpenAuthorizationsAmount, sb1), sep);
        }
        if (creditLimitAmount != null) {
            StringBuilder sb1 = StringBuilderFactory.create(s);
            s = StringUtils2.concat(DisplayHelpers.appendAmount(creditLimitAmount, sb1), sep);
        }
        if (expectedSettlementDate != null) {
            StringBuilder sb1 = StringBuilderFactory.create(s);
            s = StringUtils2.concat(Strings.appendDateTime(expectedSettlementDate, sb1), sep);
        }
        return s;
    }

}
