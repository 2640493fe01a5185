/*
 * Factory task that builds a German currency DecimalFormat with the currency symbol removed,
 * exactly two fraction digits and its own positive and negative prefixes. CurrencyFormats hands
 * INSTANCE to FintsCodec.createDefaultCodec, and formatAmount uses the resulting format. Each
 * invoke call starts from a fresh getCurrencyInstance result and returns it, so changes to one
 * result do not touch another.
 */
package app.core;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class CurrencyPrefixFormat extends Lambda implements ResultTask {
    /**
     * invoke reads and writes no fields, so this one shared object can serve as the factory for
     * every holder built from it.
     */
    public static final CurrencyPrefixFormat INSTANCE = new CurrencyPrefixFormat();

    public CurrencyPrefixFormat() {
        super(0);
    }

    @Override
    public final Object invoke() {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.GERMANY);
        // The 60-character message for the null check is assembled on every call, before the check
        // runs. One seed char comes from an int XOR whose (char) cast keeps the low 16 bits, and
        // each other char is XORed from one set earlier in the sequence.
        char[] message = new char[60];
        message[41] = (char) (0xffffcce1 ^ 0xffffcccf);
        message[25] = (char) (message[41] ^ 0x40);
        message[53] = (char) (message[41] ^ 0x42);
        message[36] = (char) (message[41] ^ 0xe);
        message[17] = (char) (message[41] ^ 0x5d);
        message[16] = (char) (message[41] ^ 0x4f);
        message[55] = (char) (message[53] ^ 3);
        message[19] = (char) (message[16] ^ 0x41);
        message[8] = (char) (message[17] ^ 0x1d);
        message[1] = (char) (message[53] ^ 0x19);
        message[4] = (char) (message[19] ^ 0);
        message[35] = (char) (message[53] ^ 9);
        message[32] = (char) (message[55] ^ 0x1b);
        message[48] = (char) (message[53] ^ 9);
        message[43] = (char) (message[48] ^ 0);
        message[52] = (char) (message[4] ^ 0x41);
        message[40] = (char) (message[43] ^ 4);
        message[5] = (char) (message[16] ^ 2);
        message[34] = (char) (message[17] ^ 3);
        message[0] = (char) (message[43] ^ 0xb);
        message[59] = (char) (message[16] ^ 0x15);
        message[50] = (char) (message[52] ^ 8);
        message[37] = (char) (message[34] ^ 0x1a);
        message[18] = (char) (message[32] ^ 0);
        message[31] = (char) (message[53] ^ 0x4c);
        message[51] = (char) (message[4] ^ 0x4d);
        message[47] = (char) (message[4] ^ 0x64);
        message[26] = (char) (message[8] ^ 0x43);
        message[24] = (char) (message[32] ^ 0x1b);
        message[2] = (char) (message[40] ^ 0xd);
        message[29] = (char) (message[41] ^ 0x42);
        message[21] = (char) (message[50] ^ 6);
        message[12] = (char) (message[0] ^ 0xc);
        message[49] = (char) (message[59] ^ 0x17);
        message[44] = (char) (message[43] ^ 0x1d);
        message[45] = (char) (message[43] ^ 0x11);
        message[39] = (char) (message[29] ^ 0x1a);
        message[54] = (char) (message[34] ^ 0x36);
        message[58] = (char) (message[36] ^ 0x41);
        message[28] = (char) (message[39] ^ 3);
        message[10] = (char) (message[1] ^ 1);
        message[6] = (char) (message[36] ^ 0x41);
        message[20] = (char) (message[47] ^ 0x30);
        message[22] = (char) (message[16] ^ 0x41);
        message[13] = (char) (message[19] ^ 0x45);
        message[57] = (char) (message[35] ^ 8);
        message[14] = (char) (message[21] ^ 0x4f);
        message[27] = (char) (message[54] ^ 0x28);
        message[11] = (char) (message[13] ^ 0x45);
        message[46] = (char) (message[35] ^ 0x4b);
        message[33] = (char) (message[35] ^ 0x1c);
        message[38] = (char) (message[43] ^ 4);
        message[9] = (char) (message[29] ^ 3);
        message[23] = (char) (message[22] ^ 0x4e);
        message[15] = (char) (message[2] ^ 0xf);
        message[30] = (char) (message[15] ^ 0xf);
        message[56] = (char) (message[15] ^ 0x11);
        message[3] = (char) (message[1] ^ 0x19);
        message[7] = (char) (message[34] ^ 0x1e);
        message[42] = (char) (message[52] ^ 0x15);
        Checks.checkNotNullWithMessage(currencyInstance, new String(message).intern());
        // The cast assumes the platform's German currency instance is a DecimalFormat; any other
        // NumberFormat subclass would fail here with ClassCastException.
        DecimalFormat decimalFormat = (DecimalFormat) currencyInstance;
        // getDecimalFormatSymbols returns a copy, so the edit below only takes effect once
        // setDecimalFormatSymbols hands the copy back.
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        // An empty currency symbol drops the euro sign from every amount this format prints.
        decimalFormatSymbols.setCurrencySymbol(new String(new char[0]).intern());
        // With both maximum and minimum at 2 the fraction always has two digits: 5 becomes 5,00
        // and 1.234 becomes 1,23.
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // Two-character prefixes, each with its second char derived from the first by XOR, replace
        // the pattern's own prefixes; the negative one takes the place of the usual minus sign.
        char[] positivePrefix = new char[2];
        positivePrefix[1] = (char) (0xffffbf5f ^ 0xffffbf7f);
        positivePrefix[0] = (char) (positivePrefix[1] ^ 0xb);
        decimalFormat.setPositivePrefix(new String(positivePrefix).intern());
        char[] negativePrefix = new char[2];
        negativePrefix[0] = (char) (0x2954 ^ 0x2979);
        negativePrefix[1] = (char) (negativePrefix[0] ^ 0xd);
        decimalFormat.setNegativePrefix(new String(negativePrefix).intern());
        return decimalFormat;
    }
}
