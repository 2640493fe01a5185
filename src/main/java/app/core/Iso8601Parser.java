/*
 * Parses ISO 8601 date and date-time text into a java.util.Date and advances a ParsePosition only
 * on success. parseDate walks the string with a running index. It reads fixed-width digit fields
 * through parseDigits and uses charMatchesAt to skip optional '-' and ':' separators. The zone
 * suffix selects either DEFAULT_TIME_ZONE or a zone built from a numeric offset. The fields then
 * go into a non-lenient GregorianCalendar, which rejects out-of-range values when the time is
 * computed, and any IndexOutOfBoundsException or IllegalArgumentException is rewrapped as a
 * ParseException.
 */
package app.core;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Parses ISO 8601 dates such as "2007-01-01" or "2007-01-01T23:01Z".
 * A date without a time part is read in the local default zone.
 */
public final class Iso8601Parser {

    /**
     * The zone applied to a parsed date-time unless a numeric offset
     * selects another one.
     */
    public static final TimeZone DEFAULT_TIME_ZONE;
    static {
        char[] cs = new char[3];
        // Built once at class load. TimeZone.getTimeZone returns GMT for an ID it does not know,
        // so these char codes must stay exact.
        cs[0] = (char) (0xffffc5b2 ^ 0xffffc5e7);
        cs[1] = (char) (cs[0] ^ 1);
        cs[2] = (char) (cs[1] ^ 0x17);
        DEFAULT_TIME_ZONE = TimeZone.getTimeZone(new String(cs).intern());
    }

    /**
     * Tells whether the character at index <code>i</code> of
     * <code>s</code> exists and equals <code>c</code>.
     */
    public static boolean charMatchesAt(char c, int i, String s) {
        // The length guard lets parseDate probe for an optional separator at the very end of the
        // string without raising an exception.
        return i < s.length() && s.charAt(i) == c;
    }

    /**
     * Parse an ISO 8601 date stored in a string.  If this call is
     * unsuccessful a {@link ParseException} is thrown and the
     * {@link java.text.ParsePosition} is left unchanged.
     *
     * @param source the string to parse
     * @param pos an input-output parameter specifying the starting
     * character offset and receiving the ending character offset.
     * 
     * @return a {@link java.util.Date Date} object.  Note that the
     * original timezone specification is lost.
     * 
     * @throws ParseException if parsing or interpretation fails
     */
    public static Date parseDate(String source, ParsePosition pos) throws ParseException {
        try {
            int year, month, day, hour, minute, second, millisecond;
            int index = pos.getIndex();

            // Extract year, month, and day
            year = parseDigits(index, index += 4, source);
            if (charMatchesAt('-', index, source)) {
                index++;
            }
            month = parseDigits(index, index += 2, source);
            if (charMatchesAt('-', index, source)) {
                index++;
            }
            day = parseDigits(index, index += 2, source);

            boolean hasTime = charMatchesAt('T', index, source);
            // Only text that ends right after the day takes this path. Any other trailing
            // character that is not 'T' falls through with a midnight time and must then be a zone
            // designator.
            if (!hasTime && source.length() <= index) {
                // Date only, read in the local default zone
                Calendar cal = new GregorianCalendar(year, month - 1, day);
                // Non-lenient mode makes getTime throw IllegalArgumentException for fields such as
                // month 13 or 2007-02-30, and the catch turns that into a ParseException.
                cal.setLenient(false);
                pos.setIndex(index);
                return cal.getTime();
            }

            if (hasTime) {
                index++;
                // Extract local hour, minute and second
                hour = parseDigits(index, index += 2, source);
                if (charMatchesAt(':', index, source)) {
                    index++;
                }
                minute = parseDigits(index, index += 2, source);
                if (charMatchesAt(':', index, source)) {
                    index++;
                }

                char s;
                // Seconds are optional. If the text ends after the minutes, or a zone character
                // follows them as in "T23:01Z", seconds and milliseconds are zero.
                if (source.length() > index
                        && (s = source.charAt(index)) != 'Z'
                        && s != '+'
                        && s != '-') {
                    second = parseDigits(index, index += 2, source);
                    // Values 60 to 62 become 59. A value of 63 or more is left for the non-lenient
                    // calendar to reject.
                    if (second > 59 && second < 63) {
                        second = 59; // clamp leap seconds
                    }
                    if (charMatchesAt('.', index, source)) {
                        // All fraction digits are consumed, at most three are used
                        int fstart = ++index;
                        // The first character after '.' is not checked here, and parseDigits
                        // rejects it if it is not a digit. A '.' at the end of the string gives an
                        // empty range and 0 ms.
                        int fend = index + 1;
                        while (true) {
                            if (fend >= source.length()) {
                                fend = source.length();
                                break;
                            }
                            s = source.charAt(fend);
                            if (s < '0' || s > '9') {
                                break;
                            }
                            fend++;
                        }
                        // For example, ".12" gives last - fstart = 2, so 12 * 10 = 120 ms. For
                        // ".123456" only "123" is used, giving 123 ms, while index still moves
                        // past all six digits.
                        int last = Math.min(fend, fstart + 3);
                        millisecond = parseDigits(fstart, last, source);
                        switch (last - fstart) {
                            case 1:
                                millisecond *= 100;
                                break;
                            case 2:
                                millisecond *= 10;
                                break;
                        }
                        index = fend;
                    } else {
                        millisecond = 0;
                    }
                } else {
                    second = 0;
                    millisecond = 0;
                }
            }

            else {
                hour=minute=second=millisecond=0;
            }

            // Extract the reference timezone or timezone offset.
            if (source.length() <= index) {
                throw new IllegalArgumentException(
                        new String(missingZoneMessageChars(63 - 1523670216 ^ 0xea3a4c5f)).intern());
            }
            char c = source.charAt(index);

            // The reference timezone
            TimeZone tz = DEFAULT_TIME_ZONE;

            // A 'Z' keeps DEFAULT_TIME_ZONE.
            if (c == 'Z') {
                index++;
            } else if (c == '+' || c == '-') {
                // Everything up to the end of the string is taken as the offset, so index jumps to
                // the end and nothing may follow. An offset shorter than five characters, such as
                // "+01", is padded with two characters first.
                String offset = source.substring(index);
                if (offset.length() < 5) {
                    offset += new String(offsetPaddingChars(596285529 - 458302520 - 89)).intern();
                }
                index = source.length();
                // Two fixed offset texts leave tz at DEFAULT_TIME_ZONE. Any other offset produces
                // a zone ID made of a prefix plus the offset.
                if (!new String(offsetLiteralChars(-18 - 237718138 ^ 0xb40ea02b)).intern().equals(offset)
                        && !new String(alternateOffsetChars((0x6f3d125b ^ 0x451cc30) + 99)).intern().equals(offset)) {
                    String tzId = new String(zoneIdPrefixChars(1969919197 - 1823426983 - 44)).intern() + offset;
                    tz = TimeZone.getTimeZone(tzId);

                    // Verify the time zone ID; an unknown ID yields another zone.
                    String ntzId = tz.getID();
                    // An unknown ID does not fail in getTimeZone, so the returned ID is compared
                    // with the requested one. If they still differ after a one-character
                    // substitution on the returned ID, the offset is rejected.
                    if (!ntzId.equals(tzId)) {
                        String removed = new String(replacedTextChars((0x2f12e9bf ^ 0x708d1238) - 122)).intern();
                        if (!ntzId.replace(removed,
                                new String(replacementChars(97 - 2035063332 ^ 0xdff5d04c)).intern()).equals(tzId)) {
                            // Thrown here so the shared catch converts it, with a message that
                            // names both the requested ID and the resulting ID.
                            throw new IndexOutOfBoundsException(
                                    new String(zoneMismatchPrefixChars((0x3d54cc7a ^ 0x4830cfc0) - 116)).intern()
                                    + tzId
                                    + new String(zoneMismatchInfixChars(122 - 532114195 ^ 0xd987bbf8)).intern()
                                    + tz.getID());
                        }
                    }
                }
            } else {
                // Reached for any zone character other than 'Z', '+' or '-', such as the 'X' in
                // "2007-01-01T23:01X".
                throw new IndexOutOfBoundsException(
                        new String(badZoneCharPrefixChars((0x160a6174 ^ 0x42c0c731) - 114)).intern()
                        + c
                        + new String(badZoneCharSuffixChars(278482958 + 1313553865 + 16)).intern());
            }

            // The calendar starts at the current instant in tz. Each field, including MILLISECOND,
            // is overwritten so nothing of the current time remains.
            Calendar cal = new GregorianCalendar(tz);
            cal.setLenient(false);

            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month-1);
            cal.set(Calendar.DAY_OF_MONTH, day);
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, minute);
            cal.set(Calendar.SECOND, second);
            cal.set(Calendar.MILLISECOND, millisecond);

            pos.setIndex(index);
            return cal.getTime();
        } 

        catch (IndexOutOfBoundsException | IllegalArgumentException e) { 
            // NumberFormatException from parseDigits is an IllegalArgumentException, so bad digits
            // also arrive here. Exceptions of other types pass through without being wrapped.
            String prefix;
            if (source == null) {
                prefix = null;
            } else {
                prefix = new String(sourcePrefixChars(661646568 + 610502169 + 38)).intern() + source + '"';
            }
            String msg = e.getMessage();
            // An exception with no message is described by its class name between two wrapper
            // characters.
            if (msg == null || msg.isEmpty()) {
                msg = new String(classNamePrefixChars((0x7fc5bafa ^ 0xde9f298) - 100)).intern()
                        + e.getClass().getName()
                        + new String(classNameSuffixChars(1266420821 - 148529943 + 77)).intern();
            }
            msg = new String(failurePrefixChars(2122575244 - 218190518 + 87)).intern() + prefix
                    + new String(messageSeparatorChars(266406139 + 1522265573 + 30)).intern() + msg;
            // The error offset is still the starting offset, because pos is only updated on
            // success.
            ParseException ex = new ParseException(msg, pos.getIndex());
            ex.initCause(e);
            throw ex;
        }
    }

    /**
     * Parses the decimal digits of <code>digits</code> from the character
     * index <code>start</code> up to but not including <code>end</code>.
     * An empty range yields 0.
     *
     * @param start the character index from which to begin
     * parsing. This is inclusive.
     * @param end the ending character index for parsing. This is exclusive.
     * @param digits the string containing digits to be parsed
     *
     * @return the value of the digit string
     *
     * @exception NumberFormatException if the range lies outside the
     * string, <code>start</code> is greater than <code>end</code>, or a
     * character in the range is not a digit.
     */
    public static int parseDigits(int start, int end, String digits)
        throws NumberFormatException {

        // The range is checked before any character is read. For example, parseDigits(8, 10,
        // "20070101") fails with the whole string as its message.
        if (start < 0 || end > digits.length() || start > end) {
            throw new NumberFormatException(digits);
        }
        char[] cs = new char[16];
        cs[8] = (char) (0x7052 ^ 0x703c);
        cs[2] = (char) (cs[8] ^ 0x18);
        cs[15] = (char) (cs[2] ^ 0x56);
        cs[3] = (char) (cs[8] ^ 0xf);
        cs[11] = (char) (cs[15] ^ 0x42);
        cs[7] = (char) (cs[11] ^ 0x42);
        cs[12] = (char) (cs[7] ^ 0x45);
        cs[5] = (char) (cs[15] ^ 0x49);
        cs[10] = (char) (cs[12] ^ 8);
        cs[9] = (char) (cs[12] ^ 0x10);
        cs[6] = (char) (cs[3] ^ 5);
        cs[1] = (char) (cs[5] ^ 7);
        cs[0] = (char) (cs[10] ^ 0x24);
        cs[13] = (char) (cs[9] ^ 7);
        cs[14] = (char) (cs[13] ^ 0x48);
        cs[4] = (char) (cs[10] ^ 1);
        String errMsg = new String(cs).intern();
        // The value is accumulated negatively and negated at the end.
        int value;
        int i;

        if (start < end) {
            i = start + 1;
            // Character.digit accepts any Unicode decimal digit, not only ASCII '0' to '9'.
            int d = Character.digit(digits.charAt(start), 10);
            if (d < 0) {
                throw new NumberFormatException(errMsg
                        + digits.substring(start, end));
            }
            value = -d;
        } else {
            value = 0;
            i = start;
        }

        while (i < end) {
            int d = Character.digit(digits.charAt(i++), 10);
            if (d < 0) {
                throw new NumberFormatException(errMsg
                        + digits.substring(start, end));
            }
            // For "2007" the value goes -2, -20, -200, -2007, and the return negates it to 2007.
            // parseDate passes ranges of at most four digits, so it never reaches int overflow.
            value = value*10 - d;
        }

        return -value;
    }

    // Encoded texts, assembled at runtime from their key.

    private static char[] replacedTextChars(int key) {
        return new char[]{(char) (0xfffffb37 ^ key)};
    }

    private static char[] zoneIdPrefixChars(int key) {
        // cs[1] comes from the key and the other two characters are XORed from it, so the key
        // expression at the call site fixes the whole text.
        char[] cs = new char[3];
        cs[1] = (char) (0x4b47 ^ key);
        cs[2] = (char) (cs[1] ^ 0x19);
        cs[0] = (char) (cs[1] ^ 0xa);
        return cs;
    }

    private static char[] alternateOffsetChars(int key) {
        char[] cs = new char[6];
        // The XORs by 0 make cs[1], cs[2], cs[4] and cs[5] the same character.
        cs[4] = (char) (0xffffdefe ^ key);
        cs[2] = (char) (cs[4] ^ 0);
        cs[5] = (char) (cs[2] ^ 0);
        cs[1] = (char) (cs[4] ^ 0);
        cs[3] = (char) (cs[4] ^ 0xa);
        cs[0] = (char) (cs[1] ^ 0x1b);
        return cs;
    }

    private static char[] offsetPaddingChars(int key) {
        char[] cs = new char[2];
        cs[0] = (char) (0x73f8 ^ key);
        cs[1] = (char) (cs[0] ^ 0);
        return cs;
    }

    private static char[] badZoneCharPrefixChars(int key) {
        char[] cs = new char[29];
        // Every element traces back through XOR chains to cs[12], so a different key changes all
        // 29 characters.
        cs[12] = (char) (0xffffa5f3 ^ key);
        cs[22] = (char) (cs[12] ^ 0x43);
        cs[23] = (char) (cs[12] ^ 0x41);
        cs[14] = (char) (cs[22] ^ 0xc);
        cs[10] = (char) (cs[12] ^ 0x4d);
        cs[8] = (char) (cs[10] ^ 0x19);
        cs[19] = (char) (cs[10] ^ 3);
        cs[27] = (char) (cs[12] ^ 0);
        cs[25] = (char) (cs[19] ^ 1);
        cs[1] = (char) (cs[25] ^ 1);
        cs[20] = (char) (cs[10] ^ 9);
        cs[21] = (char) (cs[8] ^ 0x1d);
        cs[6] = (char) (cs[23] ^ 5);
        cs[0] = (char) (cs[14] ^ 0x26);
        cs[18] = (char) (cs[21] ^ 0);
        cs[13] = (char) (cs[25] ^ 0x15);
        cs[5] = (char) (cs[0] ^ 0x20);
        cs[16] = (char) (cs[13] ^ 0x1f);
        cs[24] = (char) (cs[1] ^ 0x1a);
        cs[26] = (char) (cs[13] ^ 8);
        cs[15] = (char) (cs[27] ^ 0x4e);
        cs[28] = (char) (cs[24] ^ 0x53);
        cs[11] = (char) (cs[18] ^ 0xc);
        cs[9] = (char) (cs[5] ^ 0);
        cs[4] = (char) (cs[13] ^ 0x16);
        cs[2] = (char) (cs[19] ^ 0x18);
        cs[7] = (char) (cs[26] ^ 0x52);
        cs[3] = (char) (cs[10] ^ 0xc);
        cs[17] = (char) (cs[24] ^ 0x54);
        return cs;
    }

    private static char[] classNameSuffixChars(int key) {
        return new char[]{(char) (0xffffa9a2 ^ key)};
    }

    private static char[] classNamePrefixChars(int key) {
        return new char[]{(char) (0x47d6 ^ key)};
    }

    private static char[] messageSeparatorChars(int key) {
        char[] cs = new char[3];
        cs[2] = (char) (0xfffff6de ^ key);
        cs[1] = (char) (cs[2] ^ 0x1a);
        cs[0] = (char) (cs[1] ^ 0x67);
        return cs;
    }

    private static char[] failurePrefixChars(int key) {
        char[] cs = new char[22];
        cs[18] = (char) (0xffff9b59 ^ key);
        cs[0] = (char) (cs[18] ^ 0x32);
        cs[12] = (char) (cs[18] ^ 6);
        cs[20] = (char) (cs[0] ^ 0x66);
        cs[14] = (char) (cs[12] ^ 0x17);
        cs[1] = (char) (cs[12] ^ 0x13);
        cs[5] = (char) (cs[14] ^ 1);
        cs[9] = (char) (cs[12] ^ 0x52);
        cs[3] = (char) (cs[1] ^ 0xd);
        cs[7] = (char) (cs[9] ^ 0x54);
        cs[19] = (char) (cs[20] ^ 0x45);
        cs[13] = (char) (cs[12] ^ 1);
        cs[21] = (char) (cs[20] ^ 0x7b);
        cs[11] = (char) (cs[18] ^ 0x15);
        cs[8] = (char) (cs[9] ^ 0x4f);
        cs[16] = (char) (cs[13] ^ 0x17);
        cs[6] = (char) (cs[18] ^ 0x54);
        cs[17] = (char) (cs[1] ^ 0);
        cs[4] = (char) (cs[18] ^ 0x11);
        cs[2] = (char) (cs[12] ^ 0x1b);
        cs[10] = (char) (cs[1] ^ 0x11);
        cs[15] = (char) (cs[16] ^ 0x44);
        return cs;
    }

    private static char[] badZoneCharSuffixChars(int key) {
        return new char[]{(char) (0xffff8dc0 ^ key)};
    }

    private static char[] zoneMismatchPrefixChars(int key) {
        char[] cs = new char[33];
        // All 33 characters derive from cs[21], which alone depends on the key.
        cs[21] = (char) (0x366 ^ key);
        cs[25] = (char) (cs[21] ^ 0x49);
        cs[17] = (char) (cs[21] ^ 0x5a);
        cs[2] = (char) (cs[21] ^ 0x53);
        cs[15] = (char) (cs[25] ^ 0xc);
        cs[8] = (char) (cs[15] ^ 0xc);
        cs[6] = (char) (cs[8] ^ 0xa);
        cs[14] = (char) (cs[25] ^ 4);
        cs[4] = (char) (cs[8] ^ 8);
        cs[20] = (char) (cs[15] ^ 0);
        cs[23] = (char) (cs[4] ^ 0xf);
        cs[19] = (char) (cs[23] ^ 0);
        cs[1] = (char) (cs[14] ^ 4);
        cs[26] = (char) (cs[15] ^ 6);
        cs[27] = (char) (cs[2] ^ 0x12);
        cs[24] = (char) (cs[27] ^ 5);
        cs[32] = (char) (cs[27] ^ 0x41);
        cs[30] = (char) (cs[8] ^ 0x1b);
        cs[11] = (char) (cs[8] ^ 0x49);
        cs[18] = (char) (cs[24] ^ 0xb);
        cs[0] = (char) (cs[6] ^ 0x2e);
        cs[9] = (char) (cs[1] ^ 7);
        cs[7] = (char) (cs[2] ^ 0x1b);
        cs[31] = (char) (cs[4] ^ 0x5b);
        cs[10] = (char) (cs[18] ^ 8);
        cs[13] = (char) (cs[14] ^ 4);
        cs[28] = (char) (cs[32] ^ 0x54);
        cs[5] = (char) (cs[6] ^ 0x17);
        cs[16] = (char) (cs[18] ^ 0x4f);
        cs[22] = (char) (cs[28] ^ 0x1d);
        cs[3] = (char) (cs[7] ^ 5);
        cs[29] = (char) (cs[25] ^ 6);
        cs[12] = (char) (cs[30] ^ 6);
        return cs;
    }

    private static char[] zoneMismatchInfixChars(int key) {
        char[] cs = new char[20];
        cs[9] = (char) (0x2efa ^ key);
        cs[8] = (char) (cs[9] ^ 0x17);
        cs[19] = (char) (cs[8] ^ 0x52);
        cs[5] = (char) (cs[8] ^ 0x1c);
        cs[1] = (char) (cs[19] ^ 0x47);
        cs[14] = (char) (cs[1] ^ 2);
        cs[10] = (char) (cs[9] ^ 0x16);
        cs[12] = (char) (cs[9] ^ 9);
        cs[2] = (char) (cs[9] ^ 0xc);
        cs[0] = (char) (cs[14] ^ 0x45);
        cs[11] = (char) (cs[10] ^ 0x1c);
        cs[6] = (char) (cs[0] ^ 0xc);
        cs[3] = (char) (cs[19] ^ 0x56);
        cs[17] = (char) (cs[6] ^ 0x58);
        cs[13] = (char) (cs[2] ^ 0x1f);
        cs[15] = (char) (cs[3] ^ 5);
        cs[7] = (char) (cs[2] ^ 0x49);
        cs[16] = (char) (cs[10] ^ 0x53);
        cs[4] = (char) (cs[13] ^ 0x13);
        cs[18] = (char) (cs[6] ^ 0x43);
        return cs;
    }

    private static char[] replacementChars(int key) {
        return new char[0];
    }

    private static char[] missingZoneMessageChars(int key) {
        char[] cs = new char[22];
        // All 22 characters derive from cs[19], which alone depends on the key passed in by the
        // missing-zone check.
        cs[19] = (char) (0xffffef5c ^ key);
        cs[18] = (char) (cs[19] ^ 0x15);
        cs[21] = (char) (cs[18] ^ 0x13);
        cs[10] = (char) (cs[18] ^ 0xf);
        cs[2] = (char) (cs[10] ^ 0x4e);
        cs[17] = (char) (cs[10] ^ 0xd);
        cs[1] = (char) (cs[19] ^ 0x1b);
        cs[20] = (char) (cs[19] ^ 0x1b);
        cs[15] = (char) (cs[20] ^ 0xb);
        cs[3] = (char) (cs[10] ^ 0x1a);
        cs[16] = (char) (cs[20] ^ 6);
        cs[5] = (char) (cs[2] ^ 0x4d);
        cs[11] = (char) (cs[17] ^ 6);
        cs[13] = (char) (cs[15] ^ 0xd);
        cs[14] = (char) (cs[3] ^ 0x1a);
        cs[0] = (char) (cs[5] ^ 0x23);
        cs[7] = (char) (cs[20] ^ 0x4f);
        cs[12] = (char) (cs[20] ^ 0x4f);
        cs[9] = (char) (cs[11] ^ 0xa);
        cs[6] = (char) (cs[3] ^ 0x11);
        cs[4] = (char) (cs[16] ^ 0);
        cs[8] = (char) (cs[12] ^ 0x5a);
        return cs;
    }

    private static char[] sourcePrefixChars(int key) {
        return new char[]{(char) (0x7305 ^ key)};
    }

    private static char[] offsetLiteralChars(int key) {
        char[] cs = new char[5];
        // cs[1], cs[2] and cs[3] are equal, and cs[0] and cs[4] are each one XOR step from that
        // character.
        cs[2] = (char) (0x156f ^ key);
        cs[1] = (char) (cs[2] ^ 0);
        cs[3] = (char) (cs[1] ^ 0);
        cs[0] = (char) (cs[2] ^ 0x1b);
        cs[4] = (char) (cs[0] ^ 0x1b);
        return cs;
    }

}
