/*
 * Holds one account booking in final fields: account number and name, booking date, description,
 * amount, currency, balance, reference, fee, note and category. Only category is checked for null
 * when the entry is built; every other argument is stored exactly as passed.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Date;

public final class BookingEntry {
    public final Category category;
    public final String note;

    public BookingEntry(String accountNumber, String accountName, Date date, String description, BigDecimal amount, String currency, BigDecimal balance, String reference, BigDecimal fee, String note, Category category) {
        // Assembles a 15-character label from XOR-derived character codes; the resulting string is
        // passed with category to Checks.requireNonNullParam.
        char[] cs = new char[15];
        cs[3] = (char) (0x11fe ^ 0x1190);
        cs[1] = (char) (cs[3] ^ 0x1c);
        cs[6] = (char) (cs[3] ^ 0xd);
        cs[8] = (char) (cs[1] ^ 0x1b);
        cs[11] = (char) (cs[1] ^ 0x26);
        cs[5] = (char) (cs[8] ^ 8);
        cs[13] = (char) (cs[5] ^ 0x11);
        cs[9] = (char) (cs[6] ^ 0xc);
        cs[4] = (char) (cs[6] ^ 0x10);
        cs[7] = (char) (cs[1] ^ 6);
        cs[0] = (char) (cs[3] ^ 0x1a);
        cs[14] = (char) (cs[0] ^ 0x11);
        cs[10] = (char) (cs[7] ^ 0x1a);
        cs[12] = (char) (cs[7] ^ 0xd);
        cs[2] = (char) (cs[13] ^ 0x11);
        // category must be non-null; none of the other arguments is checked, so any of them may be
        // null.
        Checks.requireNonNullParam(category, new String(cs).intern());
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        // The Date reference itself is stored, so later changes to the caller's Date object are
        // visible through bookingDate.
        this.bookingDate = date;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
        this.balance = balance;
        this.reference = reference;
        this.fee = fee;
        this.note = note;
        this.category = category;
    }

    public final String accountNumber;
    public final String accountName;
    public final Date bookingDate;
    public final String description;
    public final BigDecimal amount;
    public final String currency;
    public final BigDecimal balance;
    public final String reference;
    public final BigDecimal fee;
}
