/*
 * Carries a monetary amount as an integer value with a precision, a currency code and an optional
 * preformatted string, mapped by Jackson. Both constructors store a derived class-name string in
 * the inherited className. The three-argument constructor also sets value, precision and currency
 * but leaves amountStr null. toString reads only amountStr and currency, so an amount built with
 * the three-argument constructor contributes only its currency until setAmountStr is called.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringAppender;
import app.core.StringBuilderFactory;
import app.core.StringConcat;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmountDto extends DtoBase {
    /**
     * Set only through setAmountStr or deserialization; no constructor derives it from value and
     * precision.
     */
    protected String amountStr;
    protected String currency;
    protected long precision;
    protected long value;

    public AmountDto() {
        char[] charDump = new char[9];
        charDump[8] = (char) (0xffff915c ^ 0xffff9133);
        charDump[1] = (char) (charDump[8] ^ 2);
        charDump[0] = (char) (charDump[8] ^ 0x2e);
        charDump[3] = (char) (charDump[0] ^ 0x34);
        charDump[2] = (char) (charDump[0] ^ 0x2e);
        charDump[7] = (char) (charDump[1] ^ 0x19);
        charDump[5] = (char) (charDump[7] ^ 0);
        charDump[6] = (char) (charDump[1] ^ 0x29);
        charDump[4] = (char) (charDump[7] ^ 0x1a);
        this.className = new String(charDump).intern();
    }


    /**
     * Does not chain to the no-argument constructor, so it builds className itself before copying
     * the arguments.
     */
    public AmountDto(long value, long precision, String currency) {
        char[] charDump = new char[9];
        // Each slot depends only on a constant or on a slot assigned above it, so this sequence
        // must stay in its current order.
        charDump[7] = (char) (0x6735 ^ 0x6741);
        charDump[5] = (char) (charDump[7] ^ 0);
        charDump[4] = (char) (charDump[5] ^ 0x1a);
        charDump[1] = (char) (charDump[4] ^ 3);
        charDump[0] = (char) (charDump[1] ^ 0x2c);
        charDump[6] = (char) (charDump[7] ^ 0x30);
        charDump[8] = (char) (charDump[0] ^ 0x2e);
        charDump[2] = (char) (charDump[6] ^ 0x2b);
        charDump[3] = (char) (charDump[6] ^ 0x31);
        this.className = new String(charDump).intern();
        this.value = value;
        this.precision = precision;
        this.currency = currency;
    }


    public String getAmountStr() {
        return amountStr;
    }

    public String getCurrency() {
        return currency;
    }

    public long getPrecision() {
        return precision;
    }

    public long getValue() {
        return value;
    }

    public void setAmountStr(String amountStr) {

        this.amountStr = amountStr;
    }

    public void setCurrency(String currency) {

        this.currency = currency;
    }

    public void setPrecision(long precision) {

        this.precision = precision;
    }

    public void setValue(long value) {

        this.value = value;
    }

    @Override
    public String toString() {
        // amountStr comes first, then currency, and value and precision never reach the output.
        // With amountStr null and currency set, only the currency branch runs, seeding its builder
        // from the still-empty result.
        String s = amountStr;
        char[] sepChars = new char[3];
        // The other two separator characters copy this one by XOR with 0.
        sepChars[0] = (char) (0xffffb4cb ^ 0xffffb4eb);
        sepChars[2] = (char) (sepChars[0] ^ 0);
        sepChars[1] = (char) (sepChars[2] ^ 0);
        String sep = new String(sepChars).intern();
        String result = new String(new char[0]).intern();
        if (s != null && s.length() > 0) {
            StringBuilder builder = new StringBuilder(result);
            result = StringConcat.concat(StringAppender.appendString(amountStr, builder), sep);
        }
        s = currency;
        if (s != null && s.length() > 0) {
            StringBuilder builder = StringBuilderFactory.create(result);
            result = StringConcat.concat(StringAppender.appendString(currency, builder), sep);
        }
        return result;

    }


}
