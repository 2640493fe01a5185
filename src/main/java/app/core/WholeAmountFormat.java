/*
 * Factory task that builds a German currency DecimalFormat with an empty currency symbol that
 * prints whole amounts only, cutting off any fraction toward zero. Each invoke returns a new
 * DecimalFormat. CurrencyFormats passes INSTANCE to FintsCodec.createDefaultCodec only in its
 * static block.
 */
package app.core;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class WholeAmountFormat extends Lambda implements ResultTask {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final WholeAmountFormat INSTANCE = new WholeAmountFormat();

    public WholeAmountFormat() {
        super(0);
    }

    @Override
    public final Object invoke() {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.GERMANY);
        // The 60-character null-check message is built on every call before the check runs. A seed
        // char comes from an int XOR whose (char) cast keeps the low 16 bits, and each other char
        // is XORed from one assigned earlier.
        char[] message = new char[60];
        message[10] = (char) (0xffff929e ^ 0xffff92ea);
        message[44] = (char) (message[10] ^ 0xc);
        message[36] = (char) (message[10] ^ 0x54);
        message[4] = (char) (message[44] ^ 0x58);
        message[43] = (char) (message[10] ^ 0x11);
        message[15] = (char) (message[43] ^ 6);
        message[28] = (char) (message[43] ^ 0x10);
        message[8] = (char) (message[4] ^ 0x4e);
        message[19] = (char) (message[43] ^ 0x45);
        message[38] = (char) (message[15] ^ 2);
        message[58] = (char) (message[4] ^ 0x41);
        message[5] = (char) (message[44] ^ 0x1b);
        message[32] = (char) (message[36] ^ 0x54);
        message[9] = (char) (message[38] ^ 0xe);
        message[20] = (char) (message[4] ^ 0x54);
        message[29] = (char) (message[58] ^ 0xd);
        message[46] = (char) (message[58] ^ 0x4f);
        message[11] = (char) (message[4] ^ 0);
        message[17] = (char) (message[15] ^ 0x10);
        message[41] = (char) (message[9] ^ 0x41);
        message[26] = (char) (message[9] ^ 0x42);
        message[21] = (char) (message[41] ^ 0x41);
        message[18] = (char) (message[8] ^ 0x1a);
        message[48] = (char) (message[58] ^ 4);
        message[49] = (char) (message[28] ^ 0x16);
        message[16] = (char) (message[20] ^ 0x15);
        message[53] = (char) (message[9] ^ 3);
        message[51] = (char) (message[16] ^ 0xc);
        message[39] = (char) (message[20] ^ 2);
        message[35] = (char) (message[48] ^ 0);
        message[55] = (char) (message[43] ^ 0xa);
        message[34] = (char) (message[19] ^ 0x50);
        message[31] = (char) (message[41] ^ 0xe);
        message[56] = (char) (message[10] ^ 6);
        message[40] = (char) (message[35] ^ 4);
        message[59] = (char) (message[44] ^ 0xc);
        message[22] = (char) (message[46] ^ 0xe);
        message[27] = (char) (message[29] ^ 2);
        message[42] = (char) (message[11] ^ 0x54);
        message[57] = (char) (message[31] ^ 0x4d);
        message[6] = (char) (message[9] ^ 0xe);
        message[33] = (char) (message[48] ^ 0x1c);
        message[50] = (char) (message[58] ^ 8);
        message[45] = (char) (message[53] ^ 0x18);
        message[13] = (char) (message[39] ^ 0x13);
        message[23] = (char) (message[38] ^ 0xf);
        message[54] = (char) (message[23] ^ 0x28);
        message[7] = (char) (message[43] ^ 0xb);
        message[52] = (char) (message[27] ^ 0xf);
        message[47] = (char) (message[34] ^ 0x34);
        message[0] = (char) (message[19] ^ 0x4e);
        message[25] = (char) (message[41] ^ 0x40);
        message[37] = (char) (message[57] ^ 7);
        message[2] = (char) (message[20] ^ 0x18);
        message[1] = (char) (message[11] ^ 0x55);
        message[14] = (char) (message[6] ^ 0x41);
        message[12] = (char) (message[11] ^ 0x42);
        message[30] = (char) (message[43] ^ 9);
        message[24] = (char) (message[55] ^ 0);
        message[3] = (char) (message[49] ^ 0xf);
        Checks.checkNotNullWithMessage(currencyInstance, new String(message).intern());
        // The cast assumes a DecimalFormat comes back for Locale.GERMANY; any other NumberFormat
        // subclass raises ClassCastException here.
        DecimalFormat decimalFormat = (DecimalFormat) currencyInstance;
        // getDecimalFormatSymbols hands out a copy, which is why it is written back with
        // setDecimalFormatSymbols after the edit.
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        // With an empty symbol the euro sign no longer appears in the output.
        decimalFormatSymbols.setCurrencySymbol(new String(new char[0]).intern());
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // Lowering the maximum to 0 also pulls the German default minimum of 2 down to 0, because
        // NumberFormat keeps the minimum at most the maximum, so no decimal separator or fraction
        // is printed.
        decimalFormat.setMaximumFractionDigits(0);
        // DOWN truncates toward zero instead of the default HALF_EVEN: 1234.99 gives 1.234 and
        // -7.9 gives -7, where HALF_EVEN would give 1.235 and -8.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat;
    }
}
