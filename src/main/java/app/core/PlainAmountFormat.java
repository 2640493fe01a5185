/*
 * Factory task that builds a German currency DecimalFormat which prints only the two fraction
 * digits of an amount. The integer part is capped at zero digits, and the symbols are rewritten so
 * the currency sign and exponent separator are empty and the separators become spaces. Each invoke
 * returns a new DecimalFormat. In CurrencyFormats this task is only passed to
 * FintsCodec.createDefaultCodec from the static block.
 */
package app.core;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class PlainAmountFormat extends Lambda implements ResultTask {
    public static final PlainAmountFormat INSTANCE = new PlainAmountFormat();

    public PlainAmountFormat() {
        super(0);
    }

    @Override
    public final Object invoke() {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.GERMANY);
        // Same runtime assembly as the other format tasks: a seed char comes from an int XOR
        // narrowed by the (char) cast, the rest are XORed from earlier chars, and all of it
        // happens before the null check on each call.
        char[] message = new char[60];
        message[24] = (char) (0xffffef23 ^ 0xffffef4c);
        message[12] = (char) (message[24] ^ 0xd);
        message[42] = (char) (message[24] ^ 0x1b);
        message[18] = (char) (message[12] ^ 0x16);
        message[54] = (char) (message[24] ^ 0x29);
        message[9] = (char) (message[12] ^ 0xd);
        message[16] = (char) (message[42] ^ 0x15);
        message[31] = (char) (message[18] ^ 0x54);
        message[22] = (char) (message[54] ^ 0x66);
        message[5] = (char) (message[42] ^ 0x17);
        message[27] = (char) (message[5] ^ 0xd);
        message[17] = (char) (message[16] ^ 0x12);
        message[59] = (char) (message[42] ^ 0);
        message[48] = (char) (message[5] ^ 6);
        message[35] = (char) (message[12] ^ 7);
        message[25] = (char) (message[22] ^ 0x4e);
        message[7] = (char) (message[48] ^ 0xb);
        message[30] = (char) (message[54] ^ 0x2a);
        message[50] = (char) (message[7] ^ 7);
        message[46] = (char) (message[27] ^ 0x40);
        message[58] = (char) (message[7] ^ 0xf);
        message[29] = (char) (message[17] ^ 0x1f);
        message[44] = (char) (message[27] ^ 0x16);
        message[51] = (char) (message[22] ^ 0x4d);
        message[15] = (char) (message[24] ^ 0xc);
        message[13] = (char) (message[9] ^ 0xa);
        message[10] = (char) (message[24] ^ 0x1b);
        message[1] = (char) (message[54] ^ 0x33);
        message[21] = (char) (message[48] ^ 0xa);
        message[28] = (char) (message[31] ^ 0x55);
        message[26] = (char) (message[21] ^ 0x42);
        message[11] = (char) (message[25] ^ 0x4e);
        message[41] = (char) (message[21] ^ 0x41);
        message[8] = (char) (message[29] ^ 2);
        message[32] = (char) (message[28] ^ 1);
        message[23] = (char) (message[48] ^ 0xb);
        message[34] = (char) (message[18] ^ 4);
        message[19] = (char) (message[15] ^ 0x43);
        message[56] = (char) (message[21] ^ 0x1d);
        message[3] = (char) (message[8] ^ 2);
        message[36] = (char) (message[3] ^ 0x4c);
        message[14] = (char) (message[54] ^ 0x66);
        message[39] = (char) (message[18] ^ 2);
        message[43] = (char) (message[34] ^ 0x15);
        message[6] = (char) (message[16] ^ 0);
        message[2] = (char) (message[48] ^ 9);
        message[20] = (char) (message[8] ^ 0x1a);
        message[4] = (char) (message[21] ^ 0x4f);
        message[45] = (char) (message[43] ^ 0x11);
        message[53] = (char) (message[13] ^ 9);
        message[38] = (char) (message[11] ^ 0x41);
        message[57] = (char) (message[5] ^ 0xe);
        message[52] = (char) (message[12] ^ 3);
        message[47] = (char) (message[53] ^ 0x28);
        message[40] = (char) (message[20] ^ 0x15);
        message[37] = (char) (message[46] ^ 0x44);
        message[49] = (char) (message[38] ^ 2);
        message[33] = (char) (message[34] ^ 9);
        message[55] = (char) (message[2] ^ 3);
        message[0] = (char) (message[39] ^ 0x18);
        Checks.checkNotNullWithMessage(currencyInstance, new String(message).intern());
        DecimalFormat decimalFormat = (DecimalFormat) currencyInstance;
        // These symbols are a copy, so the edits reach the format only through
        // setDecimalFormatSymbols further down.
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        String emptyText = new String(new char[0]).intern();
        decimalFormatSymbols.setCurrencySymbol(emptyText);
        decimalFormatSymbols.setDecimalSeparator(' ');
        // Both separators are set because a currency pattern prints the monetary decimal
        // separator, not the plain one.
        decimalFormatSymbols.setMonetaryDecimalSeparator(' ');
        decimalFormatSymbols.setExponentSeparator(emptyText);
        // The grouping separator never shows in output, since no integer digits are printed.
        decimalFormatSymbols.setGroupingSeparator(' ');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // Exactly two fraction digits, rounded HALF_EVEN by default: a fraction of .125 prints as
        // 12 after the separator.
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setMinimumIntegerDigits(0);
        // A maximum of 0 integer digits drops the high-order digits of the whole part, and a
        // minimum of 0 keeps a lone zero from appearing. Example: 1234.56 prints no integer digits
        // and yields the space separator followed by 56; 7 yields the separator and 00.
        decimalFormat.setMaximumIntegerDigits(0);
        return decimalFormat;
    }
}
