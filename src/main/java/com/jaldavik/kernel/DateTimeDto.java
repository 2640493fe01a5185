/*
 * Holds a date and a time as two plain strings for JSON mapping, with className set by every
 * constructor and a toString that joins whichever of the two strings is non-empty. The
 * constructors differ only in how many of the two fields they fill, and the setters replace fields
 * without checks.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips JSON keys that have no matching property instead of failing, so extra keys in a
 * payload are dropped silently.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DateTimeDto extends DtoBase {

    protected String date;

    protected String time;

    /**
     * Leaves date and time null. Each array slot is derived by XOR from a seed or from an earlier
     * slot, so the assignments must keep their order; the interned string becomes className.
     */
    public DateTimeDto() {
        char[] cs = new char[11];
        cs[10] = (char) (0x7f24 ^ 0x7f4b);
        cs[5] = (char) (cs[10] ^ 6);
        cs[3] = (char) (cs[10] ^ 0xa);
        cs[0] = (char) (cs[5] ^ 0x2d);
        cs[6] = (char) (cs[10] ^ 2);
        cs[2] = (char) (cs[5] ^ 0x1d);
        cs[4] = (char) (cs[5] ^ 0x3d);
        cs[8] = (char) (cs[3] ^ 0x21);
        cs[7] = (char) (cs[0] ^ 0x21);
        cs[9] = (char) (cs[3] ^ 0x11);
        cs[1] = (char) (cs[9] ^ 0x15);
        className = new String(cs).intern();
    }

    /**
     * Builds className the same way from its own constants, stores date and leaves time null.
     */
    public DateTimeDto(String date) {
        char[] cs = new char[11];
        cs[10] = (char) (0x2017 ^ 0x2078);
        cs[0] = (char) (cs[10] ^ 0x2b);
        cs[7] = (char) (cs[10] ^ 0xa);
        cs[1] = (char) (cs[0] ^ 0x25);
        cs[4] = (char) (cs[7] ^ 0x31);
        cs[9] = (char) (cs[1] ^ 0x15);
        cs[2] = (char) (cs[7] ^ 0x11);
        cs[5] = (char) (cs[2] ^ 0x1d);
        cs[8] = (char) (cs[1] ^ 0x25);
        cs[3] = (char) (cs[5] ^ 0xc);
        cs[6] = (char) (cs[4] ^ 0x39);
        className = new String(cs).intern();
        this.date = date;
    }

    /**
     * Same className construction with other constants; both arguments are stored as given, null
     * or empty included.
     */
    public DateTimeDto(String date, String time) {
        char[] cs = new char[11];
        cs[5] = (char) (0x4d8c ^ 0x4de5);
        cs[9] = (char) (cs[5] ^ 0x1d);
        cs[1] = (char) (cs[5] ^ 8);
        cs[7] = (char) (cs[5] ^ 0xc);
        cs[6] = (char) (cs[1] ^ 0xc);
        cs[4] = (char) (cs[5] ^ 0x3d);
        cs[8] = (char) (cs[9] ^ 0x30);
        cs[10] = (char) (cs[8] ^ 0x2b);
        cs[0] = (char) (cs[10] ^ 0x2b);
        cs[3] = (char) (cs[6] ^ 8);
        cs[2] = (char) (cs[10] ^ 0x1b);
        className = new String(cs).intern();
        this.date = date;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public void setDate(String value) {
        date = value;
    }

    public void setTime(String value) {
        time = value;
    }

    @Override
    public String toString() {
        // The result has date then time, each present only if non-empty and each followed by the
        // separator. Date "A" with a null time gives "A" plus one separator, and both empty gives
        // the empty string.
        String str = date;
        char[] cs = new char[3];
        cs[2] = (char) (0xffffaa7c ^ 0xffffaa5c);
        cs[1] = (char) (cs[2] ^ 0);
        cs[0] = (char) (cs[2] ^ 0);
        String sep = new String(cs).intern();
        String s = "";
        if (str != null && str.length() > 0) {
            StringBuilder sb = new StringBuilder(s);
            ViewUtils2.appendString(date, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        str = time;
        if (str != null && str.length() > 0) {
            StringBuilder sb = StringBuilderFactory.create(s);
            ViewUtils2.appendString(time, sb);
            s = StringUtils2.concat(sb.toString(), sep);
        }
        return s;
    }
}
