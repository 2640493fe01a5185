/*
 * Builds a date string for the moment one year before now, formatted with a fixed pattern and the
 * device's default locale. The single invoke method gets the date from Calendar, checks it and the
 * formatted text with Checks.checkNotNullNamed, and returns the text as an Object. A shared
 * INSTANCE lets callers reuse one instance instead of making new ones.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class LastYearDate extends LambdaBase implements ResultTask {

    /**
     * Shared instance; SBrokerDepotTurnoverRequest passes it to FintsCodec.createDefaultCodec
     * rather than creating its own.
     */
    public static final LastYearDate INSTANCE = new LastYearDate();

    public LastYearDate() {
        super(0);
    }

    @Override
    public final Object invoke() {

        // Calendar.getInstance uses the default time zone and locale, and adding -1 to YEAR keeps
        // month and day; a leap day rolls back to the last day of February.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        Date date = calendar.getTime();

        // The name passed to the null check is assembled at runtime; each slot is XOR-derived from
        // a slot set before it, so the assignments must stay in this order.
        char[] dateParamChars = new char[12];
        dateParamChars[6] = (char) (0xffffe3df ^ 0xffffe3ba);
        dateParamChars[2] = (char) (dateParamChars[6] ^ 0x11);
        dateParamChars[7] = (char) (dateParamChars[6] ^ 0x4d);
        dateParamChars[10] = (char) (dateParamChars[7] ^ 6);
        dateParamChars[8] = (char) (dateParamChars[6] ^ 0x4b);
        dateParamChars[1] = (char) (dateParamChars[6] ^ 0);
        dateParamChars[0] = (char) (dateParamChars[2] ^ 0x13);
        dateParamChars[5] = (char) (dateParamChars[2] ^ 0x19);
        dateParamChars[3] = (char) (dateParamChars[2] ^ 0x20);
        dateParamChars[9] = (char) (dateParamChars[2] ^ 0x5a);
        dateParamChars[11] = (char) (dateParamChars[8] ^ 7);
        dateParamChars[4] = (char) (dateParamChars[3] ^ 0x3d);
        // The date is checked under that assembled name before it is formatted.
        Checks.checkNotNullNamed(date, new String(dateParamChars).intern());

        // The format pattern is rebuilt the same way. Index 9 is seeded first and all other slots
        // follow from it, so reordering these lines would read unset zero chars.
        char[] patternChars = new char[10];
        patternChars[9] = (char) (0x324a ^ 0x322e);
        patternChars[1] = (char) (patternChars[9] ^ 0x1d);
        patternChars[2] = (char) (patternChars[9] ^ 0x1d);
        patternChars[0] = (char) (patternChars[9] ^ 0x1d);
        patternChars[6] = (char) (patternChars[1] ^ 0x34);
        patternChars[3] = (char) (patternChars[0] ^ 0);
        patternChars[5] = (char) (patternChars[0] ^ 0x34);
        patternChars[8] = (char) (patternChars[1] ^ 0x1d);
        patternChars[4] = (char) (patternChars[6] ^ 0x60);
        patternChars[7] = (char) (patternChars[6] ^ 0x60);
        String pattern = new String(patternChars).intern();
        // Any locale-dependent parts of the pattern follow the device's current default locale, so
        // the same date can format differently on different devices.
        Locale locale = Locale.getDefault();
        String formatted = new SimpleDateFormat(pattern, locale).format(date);

        char[] resultParamChars = new char[11];
        resultParamChars[7] = (char) (0xffffd30f ^ 0xffffd321);
        resultParamChars[3] = (char) (resultParamChars[7] ^ 0x43);
        resultParamChars[0] = (char) (resultParamChars[3] ^ 0xb);
        resultParamChars[5] = (char) (resultParamChars[3] ^ 0x19);
        resultParamChars[6] = (char) (resultParamChars[3] ^ 0x45);
        resultParamChars[8] = (char) (resultParamChars[5] ^ 0x5a);
        resultParamChars[1] = (char) (resultParamChars[7] ^ 0x41);
        resultParamChars[2] = (char) (resultParamChars[3] ^ 0x1f);
        resultParamChars[10] = (char) (resultParamChars[7] ^ 7);
        resultParamChars[4] = (char) (resultParamChars[2] ^ 0x13);
        resultParamChars[9] = (char) (resultParamChars[6] ^ 6);
        // The formatted text gets the same named null check before it is returned to the caller as
        // a plain Object.
        Checks.checkNotNullNamed(formatted, new String(resultParamChars).intern());
        return formatted;
    }
}
