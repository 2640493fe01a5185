/*
 * Value record of one account transaction: row id, account id, amount, currency, description,
 * reference, booked flag and booking date. A second constructor takes a bit mask whose set bits
 * swap chosen arguments for defaults before delegating to the full constructor. equals compares
 * every field, with two nulls counting as equal. hashCode mixes the same fields in the same order,
 * and toString prints them all between labels built at run time.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Date;

public final class TransactionRecord {
   /**
    * The only mutable field. equals and hashCode both read it, so changing it while the record is
    * a map key or in a hash set makes that entry unreachable.
    */
   public long rowId;
   public final long accountId;
   public final BigDecimal amount;
   public final String currency;
   public final String description;
   public final String reference;
   public final boolean booked;
   public final Date bookingDate;

   public TransactionRecord(long rowId, long accountId, BigDecimal amount, String currency, String description, String reference, boolean booked, Date bookingDate) {
      this.rowId = rowId;
      this.accountId = accountId;
      this.amount = amount;
      this.currency = currency;
      this.description = description;
      this.reference = reference;
      this.booked = booked;
      this.bookingDate = bookingDate;
   }

   public TransactionRecord(long accountId, BigDecimal amount, String currency, String description, String reference, boolean booked, Date bookingDate, int mask) {
      // Bit 0x1 picks rowId -1, otherwise 0, since no rowId argument exists. Bits 0x8, 0x10, 0x20
      // and 0x80 null out currency, description, reference and bookingDate. For example, mask 0x11
      // gives rowId -1 and a null description, with every other value as passed. accountId, amount
      // and booked are always taken from the arguments.
      this((mask & 0x0001) != 0 ? -1L : 0L,
            accountId, amount, (mask & 0x0008) != 0 ? null : currency, (mask & 0x0010) != 0 ? null : description, (mask & 0x0020) != 0 ? null : reference, booked, (mask & 0x0080) != 0 ? null : bookingDate);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity shortcut; it also covers comparing a record with itself when fields are null.
      if (this == other) return true;
      // instanceof also rejects null; the class is final, so no subclass can break symmetry.
      if (!(other instanceof TransactionRecord)) return false;
      final TransactionRecord that = (TransactionRecord) other;
      // Primitive fields are compared first, before the null-aware object comparisons.
      if (this.rowId != that.rowId) return false;
      if (this.accountId != that.accountId) return false;
      if (!Checks.nullSafeEquals(this.amount, that.amount)) return false;
      if (!Checks.nullSafeEquals(this.currency, that.currency)) return false;
      if (!Checks.nullSafeEquals(this.description, that.description)) return false;
      if (!Checks.nullSafeEquals(this.reference, that.reference)) return false;
      if (this.booked != that.booked) return false;
      return Checks.nullSafeEquals(this.bookingDate, that.bookingDate);
   }

   @Override
   public final int hashCode() {
      // rowId 0 and rowId -1 both give Long.hashCode 0, because -1 xor its unsigned upper half
      // leaves the low 32 bits zero. The two mask defaults therefore hash alike, and only equals
      // tells them apart.
      int hash = 31 * Long.hashCode(this.rowId);
      hash = StringHelpers.hashMix(this.accountId, hash, 31);
      // Each step adds one field's hash, or 0 for null, and multiplies by 31. BigDecimal hashes
      // depend on scale, so 1.0 and 1.00 give different values here.
      hash = 31 * (hash + (this.amount == null ? 0 : this.amount.hashCode()));
      hash = 31 * (hash + (this.currency == null ? 0 : this.currency.hashCode()));
      hash = 31 * (hash + (this.description == null ? 0 : this.description.hashCode()));
      hash = 31 * (hash + (this.reference == null ? 0 : this.reference.hashCode()));
      // true adds 1 and false adds 0 before the multiply.
      hash = 31 * (hash + (this.booked ? 1 : 0));
      // The last field is added without a trailing multiply, closing the chain.
      return hash + (this.bookingDate == null ? 0 : this.bookingDate.hashCode());
   }

   @Override
   public final String toString() {
      // Fields print in declaration order: rowId, accountId, amount, currency, description,
      // reference, booked, bookingDate. Each field's value follows its own label.
      final long rowId = this.rowId;
      final char[] prefix = new char[24];
      prefix[17] = (char) (0x7f2c ^ 0x7f42);
      prefix[7] = (char) (prefix[17] ^ 0x1d);
      prefix[16] = (char) (prefix[17] ^ 0xf);
      prefix[10] = (char) (prefix[7] ^ 0x20);
      prefix[21] = (char) (prefix[10] ^ 0x3a);
      prefix[12] = (char) (prefix[16] ^ 3);
      prefix[9] = (char) (prefix[21] ^ 0x1d);
      prefix[0] = (char) (prefix[7] ^ 0x37);
      prefix[11] = (char) (prefix[21] ^ 0x1c);
      prefix[13] = (char) (prefix[0] ^ 6);
      prefix[5] = (char) (prefix[17] ^ 0x2f);
      prefix[18] = (char) (prefix[9] ^ 0x17);
      prefix[14] = (char) (prefix[17] ^ 0xf);
      prefix[4] = (char) (prefix[11] ^ 1);
      prefix[20] = (char) (prefix[5] ^ 0x69);
      prefix[19] = (char) (prefix[21] ^ 0xc);
      prefix[2] = (char) (prefix[5] ^ 0x31);
      prefix[8] = (char) (prefix[17] ^ 0xb);
      prefix[1] = (char) (prefix[17] ^ 0xb);
      prefix[22] = (char) (prefix[9] ^ 0x10);
      prefix[15] = (char) (prefix[22] ^ 8);
      prefix[23] = (char) (prefix[14] ^ 0x5c);
      prefix[6] = (char) (prefix[2] ^ 3);
      prefix[3] = (char) (prefix[12] ^ 0xd);
      // The builder is seeded with the leading label, which is immediately followed by the row id.
      final StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(rowId);

      final char[] sepAccountId = new char[15];
      sepAccountId[5] = (char) (0x734b ^ 0x7324);
      sepAccountId[8] = (char) (sepAccountId[5] ^ 0x1c);
      sepAccountId[6] = (char) (sepAccountId[8] ^ 7);
      sepAccountId[7] = (char) (sepAccountId[8] ^ 0x32);
      sepAccountId[0] = (char) (sepAccountId[7] ^ 0x6d);
      sepAccountId[3] = (char) (sepAccountId[6] ^ 0x11);
      sepAccountId[4] = (char) (sepAccountId[5] ^ 0x1f);
      sepAccountId[14] = (char) (sepAccountId[5] ^ 0x52);
      sepAccountId[12] = (char) (sepAccountId[3] ^ 0x2c);
      sepAccountId[1] = (char) (sepAccountId[7] ^ 0x61);
      sepAccountId[11] = (char) (sepAccountId[7] ^ 0x35);
      sepAccountId[9] = (char) (sepAccountId[0] ^ 0x5f);
      sepAccountId[13] = (char) (sepAccountId[9] ^ 0x17);
      sepAccountId[10] = (char) (sepAccountId[3] ^ 0);
      sepAccountId[2] = (char) (sepAccountId[13] ^ 0);
      builder.append(new String(sepAccountId).intern()).append(this.accountId);

      final char[] sepAmount = new char[9];
      sepAmount[3] = (char) (0x37e8 ^ 0x3785);
      sepAmount[2] = (char) (sepAmount[3] ^ 0xc);
      sepAmount[4] = (char) (sepAmount[2] ^ 0xe);
      sepAmount[5] = (char) (sepAmount[4] ^ 0x1a);
      sepAmount[7] = (char) (sepAmount[4] ^ 0x1b);
      sepAmount[6] = (char) (sepAmount[4] ^ 1);
      sepAmount[8] = (char) (sepAmount[7] ^ 0x49);
      sepAmount[1] = (char) (sepAmount[3] ^ 0x4d);
      sepAmount[0] = (char) (sepAmount[6] ^ 0x42);
      // The amount prints through BigDecimal's toString, so its scale shows, for example 1.50
      // rather than 1.5.
      builder.append(new String(sepAmount).intern()).append(this.amount);

      final char[] sepCurrency = new char[15];
      sepCurrency[7] = (char) (0x313b ^ 0x3154);
      sepCurrency[6] = (char) (sepCurrency[7] ^ 9);
      sepCurrency[5] = (char) (sepCurrency[6] ^ 0x12);
      sepCurrency[14] = (char) (sepCurrency[5] ^ 0x49);
      sepCurrency[8] = (char) (sepCurrency[6] ^ 0xa);
      sepCurrency[13] = (char) (sepCurrency[7] ^ 0x16);
      sepCurrency[9] = (char) (sepCurrency[6] ^ 0xf);
      sepCurrency[1] = (char) (sepCurrency[8] ^ 0x4c);
      sepCurrency[4] = (char) (sepCurrency[6] ^ 0x14);
      sepCurrency[10] = (char) (sepCurrency[9] ^ 6);
      sepCurrency[3] = (char) (sepCurrency[10] ^ 0);
      sepCurrency[2] = (char) (sepCurrency[10] ^ 0x1f);
      sepCurrency[11] = (char) (sepCurrency[2] ^ 0x3b);
      sepCurrency[0] = (char) (sepCurrency[8] ^ 0x40);
      sepCurrency[12] = (char) (sepCurrency[8] ^ 9);
      // StringBuilder writes a null currency as the text null, so nulls never throw here; the same
      // holds for description, reference and bookingDate.
      builder.append(new String(sepCurrency).intern()).append(this.currency);

      final char[] sepDescription = new char[14];
      sepDescription[1] = (char) (0xffffa363 ^ 0xffffa343);
      sepDescription[6] = (char) (sepDescription[1] ^ 0x4f);
      sepDescription[10] = (char) (sepDescription[6] ^ 0x16);
      sepDescription[5] = (char) (sepDescription[6] ^ 0x1b);
      sepDescription[13] = (char) (sepDescription[5] ^ 0x49);
      sepDescription[7] = (char) (sepDescription[13] ^ 0x4f);
      sepDescription[2] = (char) (sepDescription[1] ^ 0x43);
      sepDescription[11] = (char) (sepDescription[5] ^ 4);
      sepDescription[9] = (char) (sepDescription[6] ^ 0x3b);
      sepDescription[8] = (char) (sepDescription[6] ^ 0x16);
      sepDescription[3] = (char) (sepDescription[9] ^ 0x21);
      sepDescription[4] = (char) (sepDescription[7] ^ 1);
      sepDescription[12] = (char) (sepDescription[3] ^ 0x10);
      sepDescription[0] = (char) (sepDescription[13] ^ 0x11);
      builder.append(new String(sepDescription).intern()).append(this.description);

      final char[] sepReference = new char[13];
      sepReference[1] = (char) (0xf44 ^ 0xf64);
      sepReference[6] = (char) (sepReference[1] ^ 0x53);
      sepReference[4] = (char) (sepReference[1] ^ 0x50);
      sepReference[7] = (char) (sepReference[4] ^ 0x19);
      sepReference[5] = (char) (sepReference[4] ^ 0x1f);
      sepReference[8] = (char) (sepReference[7] ^ 0x1d);
      sepReference[3] = (char) (sepReference[1] ^ 0x45);
      sepReference[2] = (char) (sepReference[6] ^ 0x17);
      sepReference[10] = (char) (sepReference[5] ^ 0x1d);
      sepReference[12] = (char) (sepReference[7] ^ 0x54);
      sepReference[9] = (char) (sepReference[12] ^ 0x52);
      sepReference[0] = (char) (sepReference[1] ^ 0xc);
      sepReference[11] = (char) (sepReference[4] ^ 9);
      builder.append(new String(sepReference).intern()).append(this.reference);

      final char[] sepBooked = new char[15];
      sepBooked[5] = (char) (0xffffeef3 ^ 0xffffee97);
      sepBooked[13] = (char) (sepBooked[5] ^ 1);
      sepBooked[7] = (char) (sepBooked[5] ^ 1);
      sepBooked[6] = (char) (sepBooked[7] ^ 0x36);
      sepBooked[0] = (char) (sepBooked[13] ^ 0x49);
      sepBooked[2] = (char) (sepBooked[7] ^ 3);
      sepBooked[3] = (char) (sepBooked[13] ^ 0x10);
      sepBooked[14] = (char) (sepBooked[0] ^ 0x11);
      sepBooked[10] = (char) (sepBooked[7] ^ 4);
      sepBooked[11] = (char) (sepBooked[0] ^ 0x4e);
      sepBooked[1] = (char) (sepBooked[10] ^ 0x41);
      sepBooked[12] = (char) (sepBooked[0] ^ 0x40);
      sepBooked[8] = (char) (sepBooked[7] ^ 9);
      sepBooked[9] = (char) (sepBooked[5] ^ 8);
      sepBooked[4] = (char) (sepBooked[3] ^ 0x1b);
      // The flag prints as true or false.
      builder.append(new String(sepBooked).intern()).append(this.booked);

      final char[] sepBookingDate = new char[17];
      sepBookingDate[0] = (char) (0xfffffcfd ^ 0xfffffcd1);
      sepBookingDate[8] = (char) (sepBookingDate[0] ^ 0x40);
      sepBookingDate[9] = (char) (sepBookingDate[0] ^ 0x45);
      sepBookingDate[3] = (char) (sepBookingDate[0] ^ 0x43);
      sepBookingDate[14] = (char) (sepBookingDate[9] ^ 0);
      sepBookingDate[6] = (char) (sepBookingDate[3] ^ 0x39);
      sepBookingDate[11] = (char) (sepBookingDate[14] ^ 0x3c);
      sepBookingDate[12] = (char) (sepBookingDate[11] ^ 0x3b);
      sepBookingDate[16] = (char) (sepBookingDate[12] ^ 0x53);
      sepBookingDate[1] = (char) (sepBookingDate[3] ^ 0x4f);
      sepBookingDate[2] = (char) (sepBookingDate[6] ^ 0x3a);
      sepBookingDate[5] = (char) (sepBookingDate[12] ^ 5);
      sepBookingDate[15] = (char) (sepBookingDate[14] ^ 5);
      sepBookingDate[7] = (char) (sepBookingDate[3] ^ 0xe);
      sepBookingDate[4] = (char) (sepBookingDate[2] ^ 0xf);
      sepBookingDate[13] = (char) (sepBookingDate[15] ^ 0x18);
      sepBookingDate[10] = (char) (sepBookingDate[11] ^ 0x31);
      // A Date prints in its toString form, which uses the default time zone.
      builder.append(new String(sepBookingDate).intern()).append(this.bookingDate);

      final char[] suffix = {(char) (0xffff8e4b ^ 0xffff8e62)};
      // A single closing character ends the text.
      return builder.append(new String(suffix).intern()).toString();
   }
}
