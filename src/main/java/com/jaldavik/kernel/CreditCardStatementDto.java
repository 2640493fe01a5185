package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Statement for a credit card
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardStatementDto
    extends DtoBase
{

    protected String cardAccountNumber;
    protected String cardNumber;
    /**
     * countTransactions is set on its own and starts at 0. Nothing here keeps it equal to the size
     * of creditCardTransactions.
     */
    protected long countTransactions;
    protected String customerNumber;
    protected DateTimeDto expectedSettlementDate = null;
    /**
     * Both lists start empty, so their getters return a non-null list until a setter call passes
     * null.
     */
    protected List<String> billingTexts = new ArrayList<String>();
    protected List<CreditCardTransactionDto> creditCardTransactions = new ArrayList<CreditCardTransactionDto>();
    protected BinaryDataDto statement = null;

    /**
     * Sets only className from a 22-character XOR chain, where each entry reads one assigned
     * earlier, so the order must be kept.
     */
    public CreditCardStatementDto() {
        char[] cs = new char[22];
        cs[4] = (char) (0x408c ^ 0x40e5);
        cs[20] = (char) (cs[4] ^ 0x1d);
        cs[18] = (char) (cs[4] ^ 0x1d);
        cs[6] = (char) (cs[4] ^ 0x2a);
        cs[7] = (char) (cs[4] ^ 8);
        cs[15] = (char) (cs[6] ^ 0x2e);
        cs[8] = (char) (cs[18] ^ 6);
        cs[10] = (char) (cs[7] ^ 0x32);
        cs[13] = (char) (cs[15] ^ 0x19);
        cs[3] = (char) (cs[7] ^ 5);
        cs[16] = (char) (cs[3] ^ 1);
        cs[12] = (char) (cs[6] ^ 0x22);
        cs[19] = (char) (cs[4] ^ 0x2d);
        cs[2] = (char) (cs[12] ^ 4);
        cs[1] = (char) (cs[10] ^ 0x21);
        cs[17] = (char) (cs[4] ^ 7);
        cs[11] = (char) (cs[6] ^ 0x37);
        cs[0] = (char) (cs[12] ^ 0x22);
        cs[21] = (char) (cs[17] ^ 1);
        cs[14] = (char) (cs[7] ^ 4);
        cs[9] = (char) (cs[3] ^ 0);
        cs[5] = (char) (cs[21] ^ 0x1b);
        className = new String(cs).intern();
    }

    /**
     * Billing text lines
     * @return possible object is
     * {@link List<String> }
     */
    public List<String> getBillingTexts() {
        // Returns the stored list itself, so a caller that adds lines changes this object.
        return this.billingTexts;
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
     * Number of transactions
     */
    public long getCountTransactions() {
        return countTransactions;
    }

    /**
     * Credit card transactions
     * @return possible object is
     * {@link List<CreditCardTransactionDto> }
     */
    public List<CreditCardTransactionDto> getCreditCardTransactions() {
        return this.creditCardTransactions;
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
     * Statement document
     * @return possible object is
     * {@link BinaryDataDto }
     */
    public BinaryDataDto getStatement() {
        return statement;
    }

    /**
     * Billing text lines
     * @param billingTexts possible object is
     * {@link List<String> }
     */
    public void setBillingTexts(final List<String> billingTexts) {
        // Keeps the caller's list object itself rather than copying its entries.
        this.billingTexts = billingTexts;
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
     * Number of transactions
     * @param countTransactions number of transactions
     */
    public void setCountTransactions(final long countTransactions) {
        this.countTransactions = countTransactions;
    }

    /**
     * Credit card transactions
     * @param creditCardTransactions possible object is
     * {@link List<CreditCardTransactionDto> }
     */
    public void setCreditCardTransactions(final List<CreditCardTransactionDto> creditCardTransactions) {
        this.creditCardTransactions = creditCardTransactions;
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
     * Statement document
     * @param statement possible object is
     * {@link BinaryDataDto }
     */
    public void setStatement(final BinaryDataDto statement) {
        this.statement = statement;
    }

    /**
     * Covers the three numbers, the settlement date and the statement document, in that order.
     * billingTexts, creditCardTransactions and countTransactions never appear in the output.
     */
    @Override
    public String toString() {
        String v = cardNumber;
        char[] cs = new char[3];
        // The separator is three copies of one character, because entries 0 and 2 are XORed with
        // 0.
        cs[1] = (char) (0xffffe245 ^ 0xffffe265);
        cs[0] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[0] ^ 0);
        String sep = new String(cs).intern();
        char[] cs1 = new char[0];
        String s = new String(cs1).intern();
        // String fields are skipped when null or of length 0. Each written part ends with the
        // separator.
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
        if (expectedSettlementDate != null) {
            StringBuilder sb1 = StringBuilderFactory.create(s);
            s = StringUtils2.concat(Strings.appendDateTime(expectedSettlementDate, sb1), sep);
        }
        // The statement is skipped only when null. Otherwise its own toString is appended before
        // the separator.
        if (statement != null) {
            StringBuilder sb1 = StringBuilderFactory.create(s);
            sb1.append(statement.toString());
            s = StringUtils2.concat(sb1.toString(), sep);
        }
        return s;
    }

}
