/*
 * Produces the date one year before now as a string, formatted with a ten-character pattern built
 * in place and the default locale; DekaDepotTurnoverRequest reads it through a lazy wrapper around
 * INSTANCE.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class PreviousYearDate extends ArityLambda implements ResultTask {
    /**
     * Shared instance passed to the lazy wrapper.
     */
    public static final PreviousYearDate INSTANCE = new PreviousYearDate();

    public PreviousYearDate() {
        // Arity 0 matches the no-argument invoke.
        super(0);
    }

    @Override
    public final Object invoke() {
        Calendar instance = Calendar.getInstance();
        // Calendar.add moves the date back one year; on a leap day the result falls on 28
        // February.
        instance.add(Calendar.YEAR, -1);
        Date date = instance.getTime();
        char[] patternChars = new char[10];
        patternChars[5] = (char) (0xffffc691 ^ 0xffffc6dc);
        patternChars[1] = (char) (patternChars[5] ^ 0x34);
        patternChars[6] = (char) (patternChars[1] ^ 0x34);
        patternChars[4] = (char) (patternChars[6] ^ 0x60);
        patternChars[7] = (char) (patternChars[1] ^ 0x54);
        patternChars[2] = (char) (patternChars[6] ^ 0x34);
        patternChars[9] = (char) (patternChars[4] ^ 0x49);
        patternChars[8] = (char) (patternChars[9] ^ 0);
        patternChars[3] = (char) (patternChars[1] ^ 0);
        patternChars[0] = (char) (patternChars[6] ^ 0x34);
        String pattern = new String(patternChars).intern();
        // The output is formatted with the device's default locale, so any locale-dependent part
        // of the pattern follows it.
        Locale locale = Locale.getDefault();
        return new SimpleDateFormat(pattern, locale).format(date);
    }
}
