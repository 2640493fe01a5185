/*
 * Turns BigDecimal amounts into German-style number text through two shared DecimalFormat holders,
 * each created by FintsCodec.createDefaultCodec from a factory task whose invoke builds the
 * format. formatAmount reads plainAmountFormat and formatCurrency reads currencyFormat. Each casts
 * the holder's getValue result to DecimalFormat, checks the formatted text against null and passes
 * it through StringUtils.trim.
 */
package app.core;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class CurrencyFormats {
    /**
     * Built from CurrencyPrefixFormat, so formatAmount output carries that task's custom positive
     * and negative prefixes and exactly two fraction digits.
     */
    public static final LazyImpl plainAmountFormat = FintsCodec.createDefaultCodec(CurrencyPrefixFormat.INSTANCE);
    public static final LazyImpl currencyFormat = FintsCodec.createDefaultCodec(TwoDecimalFormat.INSTANCE);

    static {
        FintsCodec.createDefaultCodec(WholeAmountFormat.INSTANCE);
        FintsCodec.createDefaultCodec(PlainAmountFormat.INSTANCE);
    }

    /**
     * A null amount goes to Checks before any formatting, and the name passed with it is built at
     * runtime. Example: 1234.5 becomes 1.234,50, with the positive prefix in front, German
     * grouping '.' and decimal ','.
     */
    public static String formatAmount(BigDecimal amount) {
        // Parameter name is assembled at runtime
        char[] parameterName = new char[5];
        parameterName[4] = (char) (0xffffe3e4 ^ 0xffffe381);
        parameterName[0] = (char) (parameterName[4] ^ 0x13);
        parameterName[3] = (char) (parameterName[0] ^ 3);
        parameterName[2] = (char) (parameterName[4] ^ 9);
        parameterName[1] = (char) (parameterName[4] ^ 4);
        Checks.checkNotNullParam(amount, new String(parameterName).intern());
        String format = ((DecimalFormat) plainAmountFormat.getValue()).format(amount);
        char[] expression = new char[11];
        expression[5] = (char) (0xffffa6d9 ^ 0xffffa6ad);
        expression[1] = (char) (expression[5] ^ 0x1b);
        expression[7] = (char) (expression[5] ^ 0x5a);
        expression[10] = (char) (expression[5] ^ 0x5d);
        expression[0] = (char) (expression[5] ^ 0x12);
        expression[9] = (char) (expression[1] ^ 0x41);
        expression[8] = (char) (expression[9] ^ 0);
        expression[2] = (char) (expression[8] ^ 0x5c);
        expression[4] = (char) (expression[2] ^ 0x13);
        expression[6] = (char) (expression[1] ^ 0x47);
        expression[3] = (char) (expression[6] ^ 0x45);
        Checks.checkNotNullNamed(format, new String(expression).intern());
        return StringUtils.trim(format).toString();
    }

    /**
     * Unlike formatAmount, this method has no parameter check: a null reaches
     * DecimalFormat.format(Object), which throws IllegalArgumentException for non-Number
     * arguments. Rounding is DecimalFormat's default HALF_EVEN, so 2.345 gives 2,34 and 2.355
     * gives 2,36.
     */
    public static String formatCurrency(BigDecimal amount) {
        String format = ((DecimalFormat) currencyFormat.getValue()).format(amount);
        char[] expression = new char[11];
        expression[5] = (char) (0xffff855f ^ 0xffff852b);
        expression[0] = (char) (expression[5] ^ 0x12);
        expression[4] = (char) (expression[5] ^ 0x15);
        expression[10] = (char) (expression[0] ^ 0x4f);
        expression[2] = (char) (expression[5] ^ 6);
        expression[6] = (char) (expression[0] ^ 0x4e);
        expression[1] = (char) (expression[0] ^ 9);
        expression[3] = (char) (expression[0] ^ 0xb);
        expression[7] = (char) (expression[10] ^ 7);
        expression[9] = (char) (expression[6] ^ 6);
        expression[8] = (char) (expression[4] ^ 0x4f);
        Checks.checkNotNullNamed(format, new String(expression).intern());
        return StringUtils.trim(format).toString();
    }
}
