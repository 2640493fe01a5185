/*
 * Extends an account record with a card number, a card account number and a customer number for
 * credit cards. Each constructor fills the inherited className with a fixed 20-character string.
 * The full constructor then copies its three card fields plus eight account fields declared in
 * AccountDto. toString joins only the non-empty card fields, in a fixed order, each followed by a
 * separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Additional properties for credit cards
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCardAccountDto
    extends AccountDto
{

    /**
     * The three card fields start null and may stay null or empty, and toString skips them in
     * either case.
     */
    protected String cardNumber;
    protected String cardAccountNumber;
    protected String customerNumber;

    /**
     * Derives 20 characters through chained XORs from one seeded slot, each step reading a slot
     * set earlier, and interns the result into className.
     */
    public CreditCardAccountDto() {
        char[] cs = new char[20];
        cs[7] = (char) (0xffffca2f ^ 0xffffca4e);
        cs[17] = (char) (cs[7] ^ 0x25);
        cs[3] = (char) (cs[7] ^ 5);
        cs[6] = (char) (cs[7] ^ 0x22);
        cs[4] = (char) (cs[17] ^ 0x2d);
        cs[11] = (char) (cs[7] ^ 2);
        cs[14] = (char) (cs[7] ^ 0x14);
        cs[0] = (char) (cs[3] ^ 0x27);
        cs[10] = (char) (cs[6] ^ 2);
        cs[19] = (char) (cs[10] ^ 0x2e);
        cs[5] = (char) (cs[14] ^ 1);
        cs[1] = (char) (cs[4] ^ 0x1b);
        cs[9] = (char) (cs[7] ^ 5);
        cs[8] = (char) (cs[6] ^ 0x31);
        cs[15] = (char) (cs[4] ^ 7);
        cs[16] = (char) (cs[3] ^ 0x10);
        cs[2] = (char) (cs[3] ^ 1);
        cs[13] = (char) (cs[7] ^ 0xe);
        cs[18] = (char) (cs[8] ^ 6);
        cs[12] = (char) (cs[17] ^ 0x27);
        className = new String(cs).intern();
    }

    /**
     * Sets className as the no-argument constructor does, then assigns each argument to the field
     * of the same name without validation, so null or empty values are stored as given.
     */
    public CreditCardAccountDto(final String cardNumber, final String cardAccountNumber, final String customerNumber, final String accountName, final String ownerName, final String accountDepotNumber, final String bankCodeNumber, final String iban, final String bic, final String subAccAttribute, final long countryCode) {
        char[] cs = new char[20];
        cs[7] = (char) (0x52df ^ 0x52be);
        cs[10] = (char) (cs[7] ^ 0x20);
        cs[9] = (char) (cs[7] ^ 5);
        cs[6] = (char) (cs[9] ^ 0x27);
        cs[2] = (char) (cs[10] ^ 0x24);
        cs[1] = (char) (cs[6] ^ 0x31);
        cs[17] = (char) (cs[1] ^ 0x36);
        cs[12] = (char) (cs[17] ^ 0x27);
        cs[13] = (char) (cs[10] ^ 0x2e);
        cs[19] = (char) (cs[1] ^ 0x1d);
        cs[3] = (char) (cs[6] ^ 0x27);
        cs[14] = (char) (cs[7] ^ 0x14);
        cs[15] = (char) (cs[12] ^ 0xd);
        cs[4] = (char) (cs[6] ^ 0x2a);
        cs[11] = (char) (cs[12] ^ 0);
        cs[18] = (char) (cs[17] ^ 0x30);
        cs[8] = (char) (cs[9] ^ 0x16);
        cs[5] = (char) (cs[13] ^ 0x1b);
        cs[0] = (char) (cs[12] ^ 0x20);
        cs[16] = (char) (cs[2] ^ 0x11);
        className = new String(cs).intern();
        this.cardNumber = cardNumber;
        this.cardAccountNumber = cardAccountNumber;
        this.customerNumber = customerNumber;
        this.accountName = accountName;
        this.ownerName = ownerName;
        this.accountDepotNumber = accountDepotNumber;
        this.bankCodeNumber = bankCodeNumber;
        this.iban = iban;
        this.bic = bic;
        this.subAccAttribute = subAccAttribute;
        this.countryCode = countryCode;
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
     * Customer number
     * @return possible object is
     * {@link String }
     */
    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCardAccountNumber(final String cardAccountNumber) {
        this.cardAccountNumber = cardAccountNumber;
    }

    public void setCardNumber(final String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCustomerNumber(final String customerNumber) {
        this.customerNumber = customerNumber;
    }

    /**
     * Builds the text by carrying s from step to step: for each of cardNumber, cardAccountNumber
     * and customerNumber that is non-null and non-empty, a builder seeded with s goes to
     * ViewUtils2.appendString with that field, and StringUtils2.concat adds sep to the result.
     * With cardNumber set, cardAccountNumber null and customerNumber set, s becomes the card
     * number part, sep, the customer number part, sep. With all three null or empty, s stays
     * empty.
     */
    @Override
    public String toString() {
        String v = cardNumber;
        // sep holds three identical characters, because the other two slots are copies of the
        // first one made by XOR with zero.
        char[] cs = new char[3];
        cs[0] = (char) (0x67d1 ^ 0x67f1);
        cs[2] = (char) (cs[0] ^ 0);
        cs[1] = (char) (cs[2] ^ 0);
        String sep = new String(cs).intern();
        char[] cs1 = new char[0];
        String s = new String(cs1).intern();
        if ((v != null) 
                && (v.length() > 0))
        {
            // concat is given sep after every included field, the last one too, so the output
            // carries a trailing separator.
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
        return s;
    }

}
