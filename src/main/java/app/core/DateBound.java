package app.core;

/**
 * DateBound defines a boundary that values are checked against.
 */
public abstract class DateBound {
    /**
     * The boundary.
     */
    public final Level2 date;

    /**
     * Creates a new DateBound object.
     *
     * @param date The boundary.
     */
    public DateBound(Level2 date) {
        // date is checked for null before it is stored in the final field.
        char[] cs = new char[5];
        cs[3] = (char) (0x100f ^ 0x106a);
        cs[1] = (char) (cs[3] ^ 0);
        cs[2] = (char) (cs[3] ^ 0x13);
        cs[0] = (char) (cs[2] ^ 0x1a);
        cs[4] = (char) (cs[0] ^ 0);
        Checks.requireNonNullParam(date, new String(cs).intern());
        this.date = date;
    }

    /**
     * Checks the given value against this boundary.
     */
    public abstract void check(Level2 value, String s);

    /**
     * Checks if this boundary is on or before the given date.
     *
     * @param date Date to be checked.
     * @return True, if this boundary compares less than or equal to the given date.
     */
    public final boolean isOnOrBefore(Level2 date) {
        // Equal dates count as on or before, so this returns true for them.
        return this.date.compareTo(date) <= 0;
    }
}
