/*
 * Factory task that builds a German currency DecimalFormat with an empty currency symbol and
 * exactly two fraction digits, keeping the pattern's own prefixes and suffixes. CurrencyFormats
 * wraps INSTANCE through FintsCodec.createDefaultCodec as currencyFormat, which formatCurrency
 * uses. Each invoke creates a new DecimalFormat.
 */
package app.core;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class TwoDecimalFormat extends Lambda implements ResultTask {
    /**
     * Holds no state, so a single instance serves as the factory.
     */
    public static final TwoDecimalFormat INSTANCE = new TwoDecimalFormat();

    public TwoDecimalFormat() {
        super(0);
    }

    @Override
    public final Object invoke() {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.GERMANY);
        // The null-check message is assembled in full on every call, before the check. One seed
        // char comes from an int XOR narrowed by the (char) cast, then each remaining char is
        // XORed from an earlier one.
        char[] message = new char[60];
        message[11] = (char) (0x102f ^ 0x100f);
        message[14] = (char) (message[11] ^ 0);
        message[12] = (char) (message[11] ^ 0x42);
        message[23] = (char) (message[11] ^ 0x4e);
        message[30] = (char) (message[23] ^ 2);
        message[27] = (char) (message[12] ^ 0xc);
        message[53] = (char) (message[14] ^ 0x4c);
        message[13] = (char) (message[11] ^ 0x45);
        message[21] = (char) (message[27] ^ 1);
        message[15] = (char) (message[13] ^ 6);
        message[58] = (char) (message[53] ^ 0xd);
        message[9] = (char) (message[12] ^ 0xd);
        message[36] = (char) (message[11] ^ 0);
        message[25] = (char) (message[11] ^ 0x4e);
        message[43] = (char) (message[14] ^ 0x45);
        message[20] = (char) (message[9] ^ 0x1b);
        message[26] = (char) (message[23] ^ 0x43);
        message[48] = (char) (message[25] ^ 0xb);
        message[41] = (char) (message[11] ^ 0xe);
        message[29] = (char) (message[11] ^ 0x4c);
        message[55] = (char) (message[27] ^ 1);
        message[7] = (char) (message[12] ^ 0xc);
        message[33] = (char) (message[15] ^ 0x1a);
        message[59] = (char) (message[11] ^ 0x54);
        message[37] = (char) (message[33] ^ 0x13);
        message[19] = (char) (message[53] ^ 0x4c);
        message[56] = (char) (message[27] ^ 0x1c);
        message[39] = (char) (message[36] ^ 0x56);
        message[51] = (char) (message[19] ^ 0x4d);
        message[34] = (char) (message[19] ^ 0x50);
        message[54] = (char) (message[14] ^ 0x66);
        message[8] = (char) (message[12] ^ 0xc);
        message[42] = (char) (message[51] ^ 0x19);
        message[44] = (char) (message[33] ^ 1);
        message[35] = (char) (message[43] ^ 0);
        message[28] = (char) (message[58] ^ 0x14);
        message[0] = (char) (message[21] ^ 1);
        message[4] = (char) (message[48] ^ 0x45);
        message[6] = (char) (message[53] ^ 0xd);
        message[16] = (char) (message[15] ^ 2);
        message[52] = (char) (message[54] ^ 0x27);
        message[45] = (char) (message[20] ^ 0);
        message[49] = (char) (message[8] ^ 0xd);
        message[46] = (char) (message[51] ^ 0x43);
        message[18] = (char) (message[42] ^ 0);
        message[22] = (char) (message[45] ^ 0x54);
        message[57] = (char) (message[23] ^ 3);
        message[1] = (char) (message[7] ^ 0x1b);
        message[2] = (char) (message[29] ^ 0);
        message[40] = (char) (message[27] ^ 0xf);
        message[10] = (char) (message[35] ^ 0x11);
        message[24] = (char) (message[58] ^ 0xe);
        message[32] = (char) (message[35] ^ 0x11);
        message[38] = (char) (message[2] ^ 0xd);
        message[5] = (char) (message[40] ^ 2);
        message[47] = (char) (message[54] ^ 2);
        message[50] = (char) (message[11] ^ 0x49);
        message[31] = (char) (message[32] ^ 0x54);
        message[17] = (char) (message[56] ^ 1);
        message[3] = (char) (message[31] ^ 0x4c);
        Checks.checkNotNullWithMessage(currencyInstance, new String(message).intern());
        // Casting assumes the German currency instance is a DecimalFormat; any other subclass
        // raises ClassCastException.
        DecimalFormat decimalFormat = (DecimalFormat) currencyInstance;
        // The returned symbols are a copy, so clearing the currency symbol changes output only
        // after setDecimalFormatSymbols below.
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        // Only the symbol is emptied: the separator the German pattern keeps before it stays in
        // the suffix, and CurrencyFormats passes the text through StringUtils.trim.
        decimalFormatSymbols.setCurrencySymbol(new String(new char[0]).intern());
        // Maximum and minimum at 2 force two fraction digits with HALF_EVEN rounding: 3 gives
        // 3,00, 1.005 gives 1,00 and 1.015 gives 1,02.
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        // Prefixes stay those of the German pattern, so negatives keep its minus sign, unlike the
        // output of CurrencyPrefixFormat.
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        return decimalFormat;
    }
}
