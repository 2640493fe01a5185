/*
 * Holds one account record as seventeen public final fields and gives it value semantics. equals
 * compares every field, and hashCode folds the same fields together by multiplying by 31. toString
 * prints all of them in declaration order, each after a label string built at call time. Because
 * equals and hashCode cover the same fields, equal entries always hash alike, so entries can serve
 * as map keys or set members. Any field added to the constructor must also be added to equals,
 * hashCode and toString, or that contract and the printed form drift apart.
 */
package app.core;

import java.math.BigDecimal;

/**
 * Declared final, so no subclass can add state that equals would ignore; the instanceof check in
 * equals stays symmetric only because of this.
 */
final public class AccountEntry {

    /**
     * Boxed Long, unlike timestamp, so an entry may carry no id; equals treats a null id as a
     * value of its own and hashCode maps it to 0.
     */
    public final Long id;
    /**
     * Primitive, so equals compares it with != and hashCode mixes it in through HashCodes.addLong
     * rather than through a hashCode() call.
     */
    public final long timestamp;
    public final String name;
    public final String code;
    public final String type;
    public final String status;
    public final String reference;
    public final String currency;
    public final String description;
    /**
     * The only primitive boolean field; equals compares it with != and hashCode turns it into 1 or
     * 0.
     */
    public final boolean active;
    /**
     * amount, balance, fee and total are hashed through BigDecimal.hashCode, which depends on
     * scale as well as numeric value, so 1.0 and 1.00 generally produce different hashes.
     */
    public final BigDecimal amount;
    public final BigDecimal balance;
    public final String label;
    public final BigDecimal fee;
    public final String note;
    public final String category;
    public final BigDecimal total;


    /**
     * Stores each argument as given, with no null checks or copying, so every reference field may
     * be null and the other methods handle null for each of them. The parameters follow field
     * order, and many String parameters sit side by side, so swapping two of them still compiles.
     */
    public AccountEntry(Long id, long timestamp, String name, String code, String type, String status, String reference, String currency, String description, boolean active, BigDecimal amount, BigDecimal balance, String label, BigDecimal fee, String note, String category, BigDecimal total) {
        this.id = id;
        this.timestamp = timestamp;
        this.name = name;
        this.code = code;
        this.type = type;
        this.status = status;
        this.reference = reference;
        this.currency = currency;
        this.description = description;
        this.active = active;
        this.amount = amount;
        this.balance = balance;
        this.label = label;
        this.fee = fee;
        this.note = note;
        this.category = category;
        this.total = total;
    }


    /**
     * Final like the class. Compares fields one at a time and returns false at the first
     * difference, so field order affects only how soon a mismatch is found, not the result.
     */
    final public boolean equals(Object o) {
        if( this == o) return true;
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if(!( o instanceof AccountEntry) ) return false;
        AccountEntry accountEntry = (AccountEntry)o;
        // Reference fields go through Checks.nullSafeEquals, while the two primitive fields use
        // !=. Every field hashed below is also compared here; a field hashed but not compared
        // would let equal entries hash differently.
        if( !Checks.nullSafeEquals( this.id, accountEntry.id) ) return false;
        if( this.timestamp != accountEntry.timestamp) return false;
        if( !Checks.nullSafeEquals( this.name, accountEntry.name) ) return false;
        if( !Checks.nullSafeEquals( this.code, accountEntry.code) ) return false;
        if( !Checks.nullSafeEquals( this.type, accountEntry.type) ) return false;
        if( !Checks.nullSafeEquals( this.status, accountEntry.status) ) return false;
        if( !Checks.nullSafeEquals( this.reference, accountEntry.reference) ) return false;
        if( !Checks.nullSafeEquals( this.currency, accountEntry.currency) ) return false;
        if( !Checks.nullSafeEquals( this.description, accountEntry.description) ) return false;
        if( this.active != accountEntry.active) return false;
        if( !Checks.nullSafeEquals( this.amount, accountEntry.amount) ) return false;
        if( !Checks.nullSafeEquals( this.balance, accountEntry.balance) ) return false;
        if( !Checks.nullSafeEquals( this.label, accountEntry.label) ) return false;
        if( !Checks.nullSafeEquals( this.fee, accountEntry.fee) ) return false;
        if( !Checks.nullSafeEquals( this.note, accountEntry.note) ) return false;
        if( !Checks.nullSafeEquals( this.category, accountEntry.category) ) return false;
        if( !Checks.nullSafeEquals( this.total, accountEntry.total) ) return false;
        return true;
    }


    /**
     * Starts from the id hash, then for each later field multiplies the running value by 31 and
     * adds that field's hash, with null adding 0; int overflow wraps silently. Example: with a
     * null id the start is 0 and times 31 is still 0, so nothing from id reaches the result before
     * timestamp is mixed in.
     */
    final public int hashCode() {
        int hashCode = (this.id == null)? 0: this.id.hashCode();

        hashCode *= 31;
        // mixes in the long value and multiplies by 31
        hashCode = HashCodes.addLong(this.timestamp, hashCode, 31);

        // Added directly, with no multiply of its own, because the addLong step above has already
        // done that multiplication.
        hashCode = ((this.name == null)? 0: this.name.hashCode()) + hashCode;

        hashCode *= 31;
        hashCode = ((this.code == null)? 0: this.code.hashCode()) + hashCode;

        hashCode *= 31;
        hashCode = ((this.type == null)? 0: this.type.hashCode()) + hashCode;

        hashCode *= 31;
        hashCode = ((this.status == null)? 0: this.status.hashCode()) + hashCode;

        hashCode *= 31;
        hashCode = ((this.reference == null)? 0: this.reference.hashCode()) + hashCode;

        hashCode *= 31;
        hashCode = ((this.currency == null)? 0: this.currency.hashCode()) + hashCode;

        hashCode *= 31;
        hashCode = ((this.description == null)? 0: this.description.hashCode()) + hashCode;

        hashCode *= 31;
        // Example: if the running value before the multiply were 10, it becomes 310, and active
        // being true makes it 311.
        hashCode = (this.active? 1: 0) + hashCode;

        hashCode *= 31;
        hashCode = ((this.amount == null)? 0: this.amount.hashCode()) + hashCode;

        hashCode *= 31;
        hashCode = ((this.balance == null)? 0: this.balance.hashCode()) + hashCode;

        hashCode *= 31;
        hashCode = ((this.label == null)? 0: this.label.hashCode()) + hashCode;

        hashCode *= 31;
        hashCode = ((this.fee == null)? 0: this.fee.hashCode()) + hashCode;

        hashCode *= 31;
        hashCode = ((this.note == null)? 0: this.note.hashCode()) + hashCode;

        hashCode *= 31;
        hashCode = ((this.category == null)? 0: this.category.hashCode()) + hashCode;

        hashCode *= 31;
        hashCode = ((this.total == null)? 0: this.total.hashCode()) + hashCode;
        // Reordering any of the steps above changes the resulting value, though equal entries
        // still hash alike as long as every field stays included.
        return hashCode;
    }


    /**
     * Builds the text anew on each call: a leading label, then each field's value after its own
     * label string, then one closing character. In each label array, the first slot filled comes
     * from two constants XORed together, and every later slot comes from one already filled.
     * Changing one constant therefore changes every character derived from it, and the slots must
     * be filled in the order shown.
     */
    final public String toString() {
        char[] chars = new char[18];
        chars[6] = (char) (0xffff9709 ^ 0xffff977b);
        chars[2] = (char) (chars[6] ^ 2);
        chars[10] = (char) (chars[6] ^ 0x30);
        chars[17] = (char) (chars[6] ^ 0x4f);
        chars[7] = (char) (chars[2] ^ 0x14);
        chars[0] = (char) (chars[10] ^ 6);
        chars[9] = (char) (chars[10] ^ 0x30);
        chars[14] = (char) (chars[2] ^ 0x58);
        chars[16] = (char) (chars[0] ^ 0x20);
        chars[4] = (char) (chars[17] ^ 0x49);
        chars[5] = (char) (chars[4] ^ 0x3b);
        chars[13] = (char) (chars[0] ^ 0x2f);
        chars[12] = (char) (chars[5] ^ 0x20);
        chars[3] = (char) (chars[17] ^ 0x52);
        chars[8] = (char) (chars[16] ^ 1);
        chars[11] = (char) (chars[8] ^ 0xa);
        chars[1] = (char) (chars[9] ^ 0x17);
        chars[15] = (char) (chars[10] ^ 0x2b);
        // The label is interned, so repeated calls share one pooled String instance; the builder
        // starts with it as its content.
        StringBuilder stringBuilder = new StringBuilder(new String(chars).intern());
        // StringBuilder.append writes the text null for a null reference, so toString never throws
        // on missing field values.
        stringBuilder.append(this.id);
        // chars is reassigned to a new array sized for each label; here all ten slots, 0 through
        // 9, are written before new String reads them.
        chars = new char[10];
        chars[1] = (char) (0xffff9a5d ^ 0xffff9a7d);
        chars[3] = (char) (chars[1] ^ 0x45);
        chars[0] = (char) (chars[3] ^ 0x49);
        chars[7] = (char) (chars[3] ^ 0x2c);
        chars[5] = (char) (chars[0] ^ 0x43);
        chars[4] = (char) (chars[3] ^ 0x15);
        chars[2] = (char) (chars[1] ^ 0x44);
        chars[6] = (char) (chars[5] ^ 0x1b);
        chars[8] = (char) (chars[1] ^ 0x44);
        chars[9] = (char) (chars[0] ^ 0x11);
        stringBuilder.append(new String(chars).intern());
        // Appends the raw long in decimal, with no date or time formatting.
        stringBuilder.append(this.timestamp);
        chars = new char[7];
        chars[3] = (char) (0x2b5f ^ 0x2b3e);
        chars[1] = (char) (chars[3] ^ 0x41);
        chars[5] = (char) (chars[1] ^ 0x45);
        chars[6] = (char) (chars[1] ^ 0x1d);
        chars[0] = (char) (chars[3] ^ 0x4d);
        chars[2] = (char) (chars[1] ^ 0x4e);
        chars[4] = (char) (chars[1] ^ 0x4d);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.name);
        chars = new char[7];
        chars[2] = (char) (0x5df3 ^ 0x5d9a);
        chars[0] = (char) (chars[2] ^ 0x45);
        chars[6] = (char) (chars[0] ^ 0x11);
        chars[3] = (char) (chars[0] ^ 0x5f);
        chars[4] = (char) (chars[6] ^ 0x54);
        chars[5] = (char) (chars[2] ^ 7);
        chars[1] = (char) (chars[0] ^ 0xc);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.code);
        chars = new char[11];
        chars[4] = (char) (0xffff83ef ^ 0xffff838d);
        chars[2] = (char) (chars[4] ^ 0x11);
        chars[8] = (char) (chars[4] ^ 0xd);
        chars[1] = (char) (chars[2] ^ 0x53);
        chars[10] = (char) (chars[1] ^ 0x1d);
        chars[5] = (char) (chars[10] ^ 0x59);
        chars[0] = (char) (chars[5] ^ 0x48);
        chars[3] = (char) (chars[5] ^ 0x11);
        chars[7] = (char) (chars[4] ^ 0x12);
        chars[6] = (char) (chars[2] ^ 0x16);
        chars[9] = (char) (chars[4] ^ 0x16);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.type);
        chars = new char[16];
        chars[7] = (char) (0xffff9e26 ^ 0xffff9e48);
        chars[9] = (char) (chars[7] ^ 0xb);
        chars[10] = (char) (chars[9] ^ 0x35);
        chars[0] = (char) (chars[9] ^ 0x49);
        chars[4] = (char) (chars[10] ^ 0x33);
        chars[3] = (char) (chars[7] ^ 0x16);
        chars[11] = (char) (chars[4] ^ 0xf);
        chars[14] = (char) (chars[11] ^ 9);
        chars[2] = (char) (chars[9] ^ 0);
        chars[8] = (char) (chars[7] ^ 9);
        chars[12] = (char) (chars[0] ^ 0x4d);
        chars[5] = (char) (chars[9] ^ 0xd);
        chars[13] = (char) (chars[0] ^ 0x4f);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[15] = (char) (chars[7] ^ 0x53);
        chars[6] = (char) (chars[4] ^ 2);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.status);
        chars = new char[7];
        chars[4] = (char) (0xffffa190 ^ 0xffffa1e4);
        chars[3] = (char) (chars[4] ^ 0x15);
        chars[6] = (char) (chars[3] ^ 0x5c);
        chars[0] = (char) (chars[4] ^ 0x58);
        chars[1] = (char) (chars[4] ^ 0x54);
        chars[2] = (char) (chars[1] ^ 0x44);
        chars[5] = (char) (chars[4] ^ 0x11);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.reference);
        chars = new char[7];
        chars[0] = (char) (0x4579 ^ 0x4555);
        chars[2] = (char) (chars[0] ^ 0x47);
        chars[1] = (char) (chars[2] ^ 0x4b);
        chars[4] = (char) (chars[0] ^ 0x42);
        chars[3] = (char) (chars[0] ^ 0x45);
        chars[5] = (char) (chars[4] ^ 0xa);
        chars[6] = (char) (chars[3] ^ 0x54);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.currency);
        chars = new char[8];
        chars[3] = (char) (0xffffa258 ^ 0xffffa22c);
        chars[5] = (char) (chars[3] ^ 0);
        chars[0] = (char) (chars[5] ^ 0x58);
        chars[7] = (char) (chars[5] ^ 0x49);
        chars[2] = (char) (chars[3] ^ 7);
        chars[4] = (char) (chars[7] ^ 0x5c);
        chars[1] = (char) (chars[2] ^ 0x53);
        chars[6] = (char) (chars[2] ^ 0x16);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.description);
        chars = new char[17];
        chars[0] = (char) (0xffffacf4 ^ 0xffffacd8);
        chars[16] = (char) (chars[0] ^ 0x11);
        chars[9] = (char) (chars[16] ^ 0x4f);
        chars[7] = (char) (chars[9] ^ 0x22);
        chars[14] = (char) (chars[0] ^ 0x45);
        chars[13] = (char) (chars[9] ^ 0x1e);
        chars[12] = (char) (chars[14] ^ 6);
        chars[1] = (char) (chars[13] ^ 0x4c);
        chars[8] = (char) (chars[9] ^ 0x1d);
        chars[3] = (char) (chars[16] ^ 0x52);
        chars[2] = (char) (chars[9] ^ 6);
        chars[11] = (char) (chars[14] ^ 0xf);
        chars[4] = (char) (chars[11] ^ 0x12);
        chars[6] = (char) (chars[11] ^ 0xa);
        chars[10] = (char) (chars[7] ^ 0x24);
        chars[15] = (char) (chars[9] ^ 0x1d);
        chars[5] = (char) (chars[1] ^ 0x41);
        stringBuilder.append(new String(chars).intern());
        // A boolean is appended as the word true or false.
        stringBuilder.append(this.active);
        chars = new char[8];
        chars[3] = (char) (0x41e2 ^ 0x418d);
        chars[2] = (char) (chars[3] ^ 0xc);
        chars[0] = (char) (chars[3] ^ 0x43);
        chars[7] = (char) (chars[0] ^ 0x11);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[1] = (char) (chars[7] ^ 0x1d);
        chars[6] = (char) (chars[2] ^ 0x17);
        chars[5] = (char) (chars[1] ^ 0x4e);
        stringBuilder.append(new String(chars).intern());
        // BigDecimal values are appended through their toString, which can use exponent notation
        // for some scales.
        stringBuilder.append(this.amount);
        chars = new char[9];
        chars[1] = (char) (0xffff8689 ^ 0xffff86a9);
        chars[4] = (char) (chars[1] ^ 0x4f);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[2] = (char) (chars[0] ^ 0x4d);
        chars[5] = (char) (chars[2] ^ 0x14);
        chars[3] = (char) (chars[0] ^ 0x41);
        chars[6] = (char) (chars[4] ^ 1);
        chars[7] = (char) (chars[2] ^ 0x15);
        chars[8] = (char) (chars[1] ^ 0x1d);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.balance);
        chars = new char[11];
        chars[1] = (char) (0x4aa2 ^ 0x4a82);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[3] = (char) (chars[0] ^ 0x59);
        chars[2] = (char) (chars[1] ^ 0x43);
        chars[6] = (char) (chars[1] ^ 0x45);
        chars[9] = (char) (chars[6] ^ 0x1c);
        chars[8] = (char) (chars[2] ^ 0);
        chars[5] = (char) (chars[2] ^ 0x11);
        chars[10] = (char) (chars[2] ^ 0x5e);
        chars[7] = (char) (chars[8] ^ 0xd);
        chars[4] = (char) (chars[1] ^ 0x52);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.label);
        chars = new char[13];
        chars[10] = (char) (0xbee ^ 0xb87);
        chars[7] = (char) (chars[10] ^ 0x25);
        chars[11] = (char) (chars[10] ^ 0x1d);
        chars[0] = (char) (chars[11] ^ 0x58);
        chars[8] = (char) (chars[10] ^ 0);
        chars[5] = (char) (chars[10] ^ 0xa);
        chars[4] = (char) (chars[11] ^ 0x1d);
        chars[9] = (char) (chars[4] ^ 4);
        chars[12] = (char) (chars[7] ^ 0x71);
        chars[6] = (char) (chars[11] ^ 0x11);
        chars[3] = (char) (chars[5] ^ 0x11);
        chars[2] = (char) (chars[6] ^ 0x15);
        chars[1] = (char) (chars[8] ^ 0x49);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.fee);
        chars = new char[12];
        chars[7] = (char) (0x178 ^ 0x111);
        chars[5] = (char) (chars[7] ^ 0xc);
        chars[3] = (char) (chars[5] ^ 4);
        chars[11] = (char) (chars[5] ^ 0x58);
        chars[1] = (char) (chars[3] ^ 0x41);
        chars[2] = (char) (chars[1] ^ 0x44);
        chars[10] = (char) (chars[5] ^ 0x11);
        chars[9] = (char) (chars[5] ^ 0xc);
        chars[8] = (char) (chars[11] ^ 0x50);
        chars[0] = (char) (chars[7] ^ 0x45);
        chars[6] = (char) (chars[1] ^ 0x6c);
        chars[4] = (char) (chars[5] ^ 0x11);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.note);
        chars = new char[14];
        chars[1] = (char) (0xffffa27f ^ 0xffffa25f);
        chars[4] = (char) (chars[1] ^ 0x44);
        chars[0] = (char) (chars[4] ^ 0x48);
        chars[8] = (char) (chars[0] ^ 0x59);
        chars[7] = (char) (chars[0] ^ 0x62);
        chars[10] = (char) (chars[0] ^ 0x4e);
        chars[6] = (char) (chars[0] ^ 0x5e);
        chars[5] = (char) (chars[4] ^ 1);
        chars[12] = (char) (chars[10] ^ 0x10);
        chars[9] = (char) (chars[1] ^ 0x4d);
        chars[3] = (char) (chars[4] ^ 0x16);
        chars[11] = (char) (chars[9] ^ 8);
        chars[13] = (char) (chars[6] ^ 0x4f);
        chars[2] = (char) (chars[7] ^ 0x21);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.category);
        chars = new char[15];
        chars[7] = (char) (0xffffd7d9 ^ 0xffffd7b7);
        chars[0] = (char) (chars[7] ^ 0x42);
        chars[12] = (char) (chars[0] ^ 0x58);
        chars[14] = (char) (chars[7] ^ 0x53);
        chars[13] = (char) (chars[0] ^ 0x49);
        chars[9] = (char) (chars[13] ^ 0);
        chars[1] = (char) (chars[0] ^ 0xc);
        chars[11] = (char) (chars[7] ^ 0xf);
        chars[6] = (char) (chars[14] ^ 0x5c);
        chars[8] = (char) (chars[13] ^ 2);
        chars[10] = (char) (chars[0] ^ 0x7e);
        chars[5] = (char) (chars[0] ^ 0x44);
        chars[2] = (char) (chars[1] ^ 0x45);
        chars[4] = (char) (chars[12] ^ 0x17);
        chars[3] = (char) (chars[8] ^ 0x1f);
        stringBuilder.append(new String(chars).intern());
        stringBuilder.append(this.total);
        // A one-element array, produced by a single XOR of two constants, closes the text after
        // total.
        return stringBuilder.append(new String(new char[]{(char) (0x358 ^ 0x371)}).intern()).toString();
    }
}
