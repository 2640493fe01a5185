/*
 * Holds one invoice as a final class of public fields. It is built by a full constructor that
 * checks five arguments with Checks.requireNonNullParam, by a masked constructor that swaps chosen
 * arguments for defaults, or by the static copyWith, which mixes a source invoice's values with
 * new ones according to bit flags. equals, hashCode and toString each walk all 28 fields in
 * declaration order, so a new field has to be added to every constructor, to both bit schemes and
 * to these three methods. The private decodeText helpers turn an int seed into a char array by
 * chained XOR, and their texts serve as null-check labels, default values and toString separators.
 * A static Lazy built from the no-argument constructor is exposed through
 * InvoiceHolder.getInstance.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Being final matters for equals: no subclass can exist, so the instanceof test there behaves the
 * same in both directions. Eleven fields are final and set only by a constructor; the other
 * seventeen are public and writable. Every field takes part in equals and hashCode, so writing one
 * of the directly hashed fields while the invoice is a HashSet element or HashMap key can leave it
 * in the wrong bucket.
 */
public final class Invoice {

    /**
     * Writable id. The masked constructor's default for it is -1L, while copyWith falls back to 0L
     * when flag bit 1 is clear. Both hash alike, since Long.hashCode(-1L) is (int)(-1L ^ (-1L >>>
     * 32)), which is 0, the same as for 0L.
     */
    public long invoiceId;
    /**
     * Writable and never null-checked; copyWith keeps the source's value when flag bit 2 is set.
     */
    public String customerName;

    /**
     * Final and unchecked, so it may be null; it can change only by building a new invoice, for
     * example through copyWith with bit 4 clear.
     */
    public final String number;
    public String reference;
    /**
     * status, region, street, postcode and country are final and stored without any check, so each
     * may be null.
     */
    public final String status;
    public final String region;
    /**
     * recipient and city are the only final fields that every constructor path passes to
     * Checks.requireNonNullParam before storing.
     */
    public final String recipient;
    public final String street;
    public final String city;
    public final String postcode;
    /**
     * No masked-constructor parameter feeds this field, so it is always null on that path;
     * copyWith can carry it over only through flag bit 1024.
     */
    public final String country;
    /**
     * Writable list, stored by reference. The full constructor and setItems pass it to
     * Checks.requireNonNullParam first, but an assignment straight to this public field skips that
     * check.
     */
    public List<TaggedRange> lines;
    /**
     * Boxed Long, so it may be null; equals compares it through Checks.nullSafeEquals and hashCode
     * counts null as 0.
     */
    public final Long version;
    /**
     * Writable but checked by both constructor paths; when masked, its default is the three-char
     * text built by decodeTextM.
     */
    public String currency;
    public String notes;
    public String terms;
    /**
     * Writable and null-checked like currency; when masked, its default is the decodeTextG text.
     */
    public String label;
    /**
     * Primitive long. The masked default is -1L, and copyWith uses 0L when bit 131072 is clear.
     * hashCode folds it in through StringHelpers.hashMix rather than a plain hashCode call.
     */
    public long total;
    /**
     * The BigDecimal and Date fields are writable, nullable and stored by reference. A Date is
     * itself mutable, and its hashCode follows its time value, so changing a shared Date changes
     * this invoice's hash.
     */
    public BigDecimal subtotal;
    public Date issuedDate;
    public BigDecimal tax;
    public BigDecimal shipping;
    public BigDecimal discount;
    public Date dueDate;
    /**
     * Final, yet copyWith still accepts a new paidAmount whenever bit 16777216 is clear.
     */
    public final BigDecimal paidAmount;
    public BigDecimal balance;
    /**
     * Final, and copyWith takes no memo argument, so a copy holds either the source's memo (bit
     * 67108864 set) or null.
     */
    public final String memo;
    /**
     * Defaults to false on both the masked and copyWith paths; hashCode adds it last as 1 or 0.
     */
    public boolean draft;

    /**
     * The supplier builds an invoice through the no-argument constructor; when it runs is up to
     * Lazies.lazy. InvoiceHolder.getInstance reads it through getValue, and the field is also
     * public, so it can be read without the holder.
     */
    public static final Lazy<Invoice> lazyDefault = Lazies.lazy(() -> new Invoice());

    /**
     * Builds the default invoice that lazyDefault supplies.
     */
    public Invoice() {
        // Passes zero, null and false for the values and a mask of 268435455, which is 0x0FFFFFFF,
        // the 28 low bits from 1 up to 134217728; that covers every bit the masked constructor
        // tests.
        this(0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, null,
                null, null, null, null, null, null, null, null, false, 268435455);
    }

    /**
     * Takes one argument per field in declaration order and stores each by reference, with no
     * copying, so the caller's List, Date and BigDecimal objects are shared with the new invoice.
     */
    public Invoice(long invoiceId, String customerName, String number, String reference, String status, String region, String recipient,
                   String street, String city, String postcode, String country, List<TaggedRange> lines, Long version, String currency,
                   String notes, String terms, String label, long total, BigDecimal subtotal, Date issuedDate, BigDecimal tax,
                   BigDecimal shipping, BigDecimal discount, Date dueDate, BigDecimal paidAmount, BigDecimal balance, String memo,
                   boolean draft) {
        // recipient, city, lines, currency and label are each handed to Checks.requireNonNullParam
        // with a text built by a static decodeText helper. In the seed expressions Java applies +
        // and - before ^, so -43 - 1511454482 ^ 0xb11073fb means (-43 - 1511454482) ^ 0xb11073fb.
        Checks.requireNonNullParam(recipient, new String(decodeTextSmallC(-43 - 1511454482 ^ 0xb11073fb)).intern());
        Checks.requireNonNullParam(city, new String(decodeTextSmallG(955552155 - -141407555 - 118)).intern());
        Checks.requireNonNullParam(lines, new String(decodeTextI(1474328872 + 120446560 - 79)).intern());
        Checks.requireNonNullParam(currency, new String(decodeTextSmallY((0x427ef58d ^ 0x62ea9cb5) - 122)).intern());
        Checks.requireNonNullParam(label, new String(decodeTextSmallR((0x7922cd5c ^ 0x3b1c4a7a) - 20)).intern());
        // Assignment starts only after all five checks. The other reference arguments, including
        // the final number, status and memo, are stored unchecked and may be null.
        this.invoiceId = invoiceId;
        this.customerName = customerName;
        this.number = number;
        this.reference = reference;
        this.status = status;
        this.region = region;
        this.recipient = recipient;
        this.street = street;
        this.city = city;
        this.postcode = postcode;
        this.country = country;
        this.lines = lines;
        this.version = version;
        this.currency = currency;
        this.notes = notes;
        this.terms = terms;
        this.label = label;
        this.total = total;
        this.subtotal = subtotal;
        this.issuedDate = issuedDate;
        this.tax = tax;
        this.shipping = shipping;
        this.discount = discount;
        this.dueDate = dueDate;
        this.paidAmount = paidAmount;
        this.balance = balance;
        this.memo = memo;
        this.draft = draft;
    }

    // Each set bit in mask replaces the matching argument by its default value.
    public Invoice(long invoiceId, String customerName, String number, String reference, String status, String region, String recipient,
                   String street, String city, String postcode, List lines, Long version, String currency, String notes, String terms,
                   String label, long total, BigDecimal subtotal, Date issuedDate, BigDecimal tax, BigDecimal shipping, BigDecimal discount,
                   Date dueDate, BigDecimal paidAmount, BigDecimal balance, String memo, boolean draft, int mask) {
        // Each power of two matches one field in the full constructor's order: 1 for invoiceId, 2
        // for customerName, doubling onward, with 1024 (country's place) never read and country
        // always passed as null. A set bit gives -1L for invoiceId and total, false for draft,
        // EmptyList.INSTANCE for lines, decodeTextM text for currency, decodeTextG text for
        // reference, status, region, recipient, city and label, and null for the rest. Example:
        // mask 2049 (1 + 2048) yields invoiceId -1L and lines EmptyList.INSTANCE, with everything
        // else taken from the arguments.
        this((mask & 1) != 0 ? -1L : invoiceId,
                (mask & 2) != 0 ? null : customerName,
                (mask & 4) != 0 ? null : number,
                (mask & 8) != 0 ? new String(decodeTextG(788887901 + 513653856 + 17)).intern() : reference,
                (mask & 16) != 0 ? new String(decodeTextG(788887901 + 513653856 + 17)).intern() : status,
                (mask & 32) != 0 ? new String(decodeTextG(788887901 + 513653856 + 17)).intern() : region,
                (mask & 64) != 0 ? new String(decodeTextG(788887901 + 513653856 + 17)).intern() : recipient,
                (mask & 128) != 0 ? null : street,
                (mask & 256) != 0 ? new String(decodeTextG(788887901 + 513653856 + 17)).intern() : city,
                (mask & 512) != 0 ? null : postcode,
                null,
                (mask & 2048) != 0 ? EmptyList.INSTANCE : lines,
                (mask & 4096) != 0 ? null : version,
                (mask & 8192) != 0 ? new String(decodeTextM(18 - 2023538777 ^ 0xf71a05c3)).intern() : currency,
                (mask & 16384) != 0 ? null : notes,
                (32768 & mask) != 0 ? null : terms,
                (65536 & mask) != 0 ? new String(decodeTextG(788887901 + 513653856 + 17)).intern() : label,
                (131072 & mask) != 0 ? -1L : total,
                (262144 & mask) != 0 ? null : subtotal,
                (524288 & mask) != 0 ? null : issuedDate,
                (1048576 & mask) != 0 ? null : tax,
                (2097152 & mask) != 0 ? null : shipping,
                (4194304 & mask) != 0 ? null : discount,
                (8388608 & mask) != 0 ? null : dueDate,
                (16777216 & mask) != 0 ? null : paidAmount,
                (33554432 & mask) != 0 ? null : balance,
                (67108864 & mask) != 0 ? null : memo,
                (mask & 134217728) != 0 ? false : draft);
    }

    // The decodeText methods rebuild obfuscated strings from a seed.
    private char[] decodeTextA(int seed) {
        // Fills 41 slots: slot 27 is seed XOR a long constant, and every other slot is an already
        // filled slot XOR a small constant, so the result depends on seed alone and reads no
        // field. The int seed widens to long for the XOR, and the (char) cast keeps the low 16
        // bits, so only the constant's low 16 bits reach the result. Slot 12 is slot 3 ^ 0, and
        // slots 4 and 7 are both slot 16 ^ 2, so those pairs always match. toString uses this text
        // just before paidAmount.
        char chars[] = new char[41];
        chars[27] = (char) (seed ^ 4294954732L);
        chars[25] = (char) (chars[27] ^ 12);
        chars[8] = (char) (chars[27] ^ 4);
        chars[21] = (char) (chars[27] ^ 61);
        chars[40] = (char) (chars[8] ^ 80);
        chars[24] = (char) (chars[25] ^ 23);
        chars[23] = (char) (chars[25] ^ 53);
        chars[36] = (char) (chars[40] ^ 120);
        chars[15] = (char) (chars[36] ^ 40);
        chars[17] = (char) (chars[15] ^ 12);
        chars[35] = (char) (chars[24] ^ 28);
        chars[0] = (char) (chars[21] ^ 120);
        chars[10] = (char) (chars[27] ^ 7);
        chars[5] = (char) (chars[0] ^ 74);
        chars[22] = (char) (chars[35] ^ 1);
        chars[26] = (char) (chars[10] ^ 24);
        chars[34] = (char) (chars[8] ^ 36);
        chars[29] = (char) (chars[23] ^ 37);
        chars[31] = (char) (chars[25] ^ 33);
        chars[3] = (char) (chars[0] ^ 73);
        chars[13] = (char) (chars[31] ^ 7);
        chars[16] = (char) (chars[34] ^ 57);
        chars[11] = (char) (chars[36] ^ 38);
        chars[30] = (char) (chars[31] ^ 55);
        chars[12] = (char) (chars[3] ^ 0);
        chars[38] = (char) (chars[21] ^ 38);
        chars[39] = (char) (chars[40] ^ 82);
        chars[2] = (char) (chars[39] ^ 31);
        chars[37] = (char) (chars[26] ^ 3);
        chars[28] = (char) (chars[10] ^ 1);
        chars[18] = (char) (chars[40] ^ 79);
        chars[9] = (char) (chars[29] ^ 20);
        chars[7] = (char) (chars[16] ^ 2);
        chars[20] = (char) (chars[28] ^ 11);
        chars[4] = (char) (chars[16] ^ 2);
        chars[32] = (char) (chars[13] ^ 34);
        chars[1] = (char) (chars[11] ^ 67);
        chars[14] = (char) (chars[16] ^ 31);
        chars[6] = (char) (chars[8] ^ 2);
        chars[33] = (char) (chars[27] ^ 16);
        chars[19] = (char) (chars[34] ^ 44);
        return chars;
    }

    /**
     * Static, since the static copyWith uses it for the currency check label; eight slots seeded
     * at slot 2. Slots 0 and 6 are both slot 7 ^ 26, so they always hold the same char.
     */
    private static char[] decodeTextB(int seed) {
        char chars[] = new char[8];
        chars[2] = (char) (seed ^ 4294964051L);
        chars[7] = (char) (chars[2] ^ 11);
        chars[6] = (char) (chars[7] ^ 26);
        chars[1] = (char) (chars[2] ^ 7);
        chars[3] = (char) (chars[6] ^ 17);
        chars[5] = (char) (chars[6] ^ 13);
        chars[0] = (char) (chars[7] ^ 26);
        chars[4] = (char) (chars[2] ^ 23);
        return chars;
    }

    /**
     * A single char, seed ^ 19049, appended as the last piece of toString.
     */
    private char[] decodeTextC(int seed) {
        char chars[] = new char[1];
        chars[0] = (char) (seed ^ 19049);
        return chars;
    }

    /**
     * Twenty-two slots seeded at slot 18; its text precedes the lines list in toString. Slot 14
     * works out to slot 18 ^ 27 ^ 21, which is slot 18 ^ 14, so slot 5, which is slot 14 ^ 14,
     * always equals slot 18.
     */
    private char[] decodeTextD(int seed) {
        char chars[] = new char[22];
        chars[18] = (char) (seed ^ 1332);
        chars[20] = (char) (chars[18] ^ 28);
        chars[16] = (char) (chars[18] ^ 27);
        chars[14] = (char) (chars[16] ^ 21);
        chars[15] = (char) (chars[20] ^ 16);
        chars[5] = (char) (chars[14] ^ 14);
        chars[3] = (char) (chars[14] ^ 13);
        chars[7] = (char) (chars[15] ^ 6);
        chars[17] = (char) (chars[16] ^ 29);
        chars[21] = (char) (chars[17] ^ 84);
        chars[9] = (char) (chars[15] ^ 55);
        chars[11] = (char) (chars[15] ^ 2);
        chars[0] = (char) (chars[20] ^ 95);
        chars[13] = (char) (chars[16] ^ 7);
        chars[2] = (char) (chars[0] ^ 77);
        chars[1] = (char) (chars[0] ^ 12);
        chars[8] = (char) (chars[9] ^ 48);
        chars[6] = (char) (chars[18] ^ 24);
        chars[10] = (char) (chars[8] ^ 22);
        chars[4] = (char) (chars[8] ^ 8);
        chars[12] = (char) (chars[11] ^ 15);
        chars[19] = (char) (chars[13] ^ 29);
        return chars;
    }

    /**
     * Nine slots all derived from slot 3; toString puts its text between customerName and number.
     */
    private char[] decodeTextE(int seed) {
        char chars[] = new char[9];
        chars[3] = (char) (seed ^ 4294950064L);
        chars[8] = (char) (chars[3] ^ 74);
        chars[1] = (char) (chars[3] ^ 87);
        chars[6] = (char) (chars[8] ^ 79);
        chars[7] = (char) (chars[3] ^ 69);
        chars[5] = (char) (chars[3] ^ 18);
        chars[0] = (char) (chars[3] ^ 91);
        chars[4] = (char) (chars[6] ^ 28);
        chars[2] = (char) (chars[8] ^ 82);
        return chars;
    }

    /**
     * Fourteen slots seeded at slot 12; its text precedes version in toString. Slot 7 is slot 3 ^
     * 13 and slot 4 is slot 7 ^ 13, so slot 4 always equals slot 3.
     */
    private char[] decodeTextF(int seed) {
        char chars[] = new char[14];
        chars[12] = (char) (seed ^ 12474);
        chars[3] = (char) (chars[12] ^ 7);
        chars[7] = (char) (chars[3] ^ 13);
        chars[1] = (char) (chars[7] ^ 78);
        chars[9] = (char) (chars[12] ^ 47);
        chars[5] = (char) (chars[12] ^ 11);
        chars[13] = (char) (chars[12] ^ 89);
        chars[4] = (char) (chars[7] ^ 13);
        chars[6] = (char) (chars[9] ^ 62);
        chars[0] = (char) (chars[6] ^ 89);
        chars[8] = (char) (chars[1] ^ 84);
        chars[11] = (char) (chars[6] ^ 27);
        chars[2] = (char) (chars[11] ^ 15);
        chars[10] = (char) (chars[8] ^ 29);
        return chars;
    }

    /**
     * Static because it is called inside the masked constructor's this(...) argument list, where
     * no instance method may be called. It ignores seed and returns a zero-length array, so every
     * default it supplies is a String of length zero.
     */
    private static char[] decodeTextG(int seed) {
        char chars[] = new char[0];
        return chars;
    }

    /**
     * Fourteen slots seeded at slot 5, with slot 3 set to slot 5 ^ 0; its text precedes issuedDate
     * in toString.
     */
    private char[] decodeTextH(int seed) {
        char chars[] = new char[14];
        chars[5] = (char) (seed ^ 4294958448L);
        chars[7] = (char) (chars[5] ^ 2);
        chars[13] = (char) (chars[7] ^ 94);
        chars[1] = (char) (chars[5] ^ 65);
        chars[12] = (char) (chars[7] ^ 6);
        chars[4] = (char) (chars[5] ^ 13);
        chars[9] = (char) (chars[12] ^ 33);
        chars[0] = (char) (chars[5] ^ 77);
        chars[8] = (char) (chars[5] ^ 4);
        chars[3] = (char) (chars[5] ^ 0);
        chars[6] = (char) (chars[0] ^ 66);
        chars[2] = (char) (chars[5] ^ 3);
        chars[10] = (char) (chars[0] ^ 77);
        chars[11] = (char) (chars[13] ^ 73);
        return chars;
    }

    /**
     * Static; nineteen slots seeded at slot 3, giving the label for the full constructor's lines
     * check. Slot 0 is slot 12 ^ 0, so the two always match.
     */
    private static char[] decodeTextI(int seed) {
        char chars[] = new char[19];
        chars[3] = (char) (seed ^ 22358);
        chars[6] = (char) (chars[3] ^ 11);
        chars[1] = (char) (chars[3] ^ 3);
        chars[17] = (char) (chars[3] ^ 1);
        chars[4] = (char) (chars[3] ^ 24);
        chars[15] = (char) (chars[4] ^ 30);
        chars[9] = (char) (chars[1] ^ 13);
        chars[5] = (char) (chars[15] ^ 12);
        chars[8] = (char) (chars[3] ^ 29);
        chars[18] = (char) (chars[4] ^ 4);
        chars[16] = (char) (chars[1] ^ 3);
        chars[10] = (char) (chars[9] ^ 15);
        chars[14] = (char) (chars[8] ^ 6);
        chars[12] = (char) (chars[14] ^ 21);
        chars[0] = (char) (chars[12] ^ 0);
        chars[11] = (char) (chars[15] ^ 26);
        chars[13] = (char) (chars[15] ^ 10);
        chars[2] = (char) (chars[4] ^ 27);
        chars[7] = (char) (chars[15] ^ 61);
        return chars;
    }

    /**
     * Seventeen slots seeded at slot 1; toString appends its text between status and region.
     */
    private char[] decodeTextJ(int seed) {
        char chars[] = new char[17];
        chars[1] = (char) (seed ^ 4294953854L);
        chars[0] = (char) (chars[1] ^ 12);
        chars[7] = (char) (chars[0] ^ 65);
        chars[2] = (char) (chars[7] ^ 14);
        chars[11] = (char) (chars[1] ^ 85);
        chars[14] = (char) (chars[7] ^ 8);
        chars[3] = (char) (chars[2] ^ 22);
        chars[9] = (char) (chars[0] ^ 94);
        chars[10] = (char) (chars[9] ^ 60);
        chars[5] = (char) (chars[9] ^ 6);
        chars[16] = (char) (chars[1] ^ 29);
        chars[13] = (char) (chars[1] ^ 66);
        chars[12] = (char) (chars[9] ^ 31);
        chars[8] = (char) (chars[0] ^ 73);
        chars[6] = (char) (chars[8] ^ 10);
        chars[15] = (char) (chars[11] ^ 7);
        chars[4] = (char) (chars[11] ^ 6);
        return chars;
    }

    /**
     * Nine slots seeded at slot 4; its text follows the id in toString.
     */
    private char[] decodeTextK(int seed) {
        char chars[] = new char[9];
        chars[4] = (char) (seed ^ 16017);
        chars[1] = (char) (chars[4] ^ 78);
        chars[8] = (char) (chars[4] ^ 83);
        chars[6] = (char) (chars[8] ^ 79);
        chars[7] = (char) (chars[4] ^ 95);
        chars[3] = (char) (chars[7] ^ 70);
        chars[5] = (char) (chars[1] ^ 69);
        chars[0] = (char) (chars[8] ^ 17);
        chars[2] = (char) (chars[8] ^ 82);
        return chars;
    }

    /**
     * Static, for copyWith's recipient check label. Slot 9 is slot 7 ^ 0, and slots 1 and 5 are
     * both slot 8 ^ 44, so each pair matches.
     */
    private static char[] decodeTextL(int seed) {
        char chars[] = new char[11];
        chars[7] = (char) (seed ^ 4294948518L);
        chars[9] = (char) (chars[7] ^ 0);
        chars[2] = (char) (chars[7] ^ 24);
        chars[4] = (char) (chars[7] ^ 30);
        chars[10] = (char) (chars[2] ^ 14);
        chars[3] = (char) (chars[10] ^ 31);
        chars[8] = (char) (chars[10] ^ 56);
        chars[0] = (char) (chars[8] ^ 43);
        chars[6] = (char) (chars[7] ^ 13);
        chars[1] = (char) (chars[8] ^ 44);
        chars[5] = (char) (chars[8] ^ 44);
        return chars;
    }

    /**
     * Static because it is called inside the masked constructor's this(...) argument list; its
     * three chars become the default currency when bit 8192 is set.
     */
    private static char[] decodeTextM(int seed) {
        char chars[] = new char[3];
        chars[1] = (char) (seed ^ 14895);
        chars[2] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[1] ^ 16);
        return chars;
    }

    /**
     * Static, for copyWith's lines check label; nineteen slots seeded at slot 18, and slot 11 is
     * slot 18 ^ 0.
     */
    private static char[] decodeTextN(int seed) {
        char chars[] = new char[19];
        chars[18] = (char) (seed ^ 32159);
        chars[17] = (char) (chars[18] ^ 29);
        chars[3] = (char) (chars[18] ^ 28);
        chars[2] = (char) (chars[17] ^ 2);
        chars[5] = (char) (chars[17] ^ 11);
        chars[12] = (char) (chars[2] ^ 13);
        chars[11] = (char) (chars[18] ^ 0);
        chars[13] = (char) (chars[12] ^ 2);
        chars[10] = (char) (chars[13] ^ 13);
        chars[8] = (char) (chars[10] ^ 28);
        chars[6] = (char) (chars[18] ^ 23);
        chars[9] = (char) (chars[13] ^ 2);
        chars[16] = (char) (chars[8] ^ 29);
        chars[1] = (char) (chars[11] ^ 31);
        chars[14] = (char) (chars[3] ^ 27);
        chars[7] = (char) (chars[18] ^ 39);
        chars[4] = (char) (chars[12] ^ 22);
        chars[15] = (char) (chars[16] ^ 6);
        chars[0] = (char) (chars[14] ^ 21);
        return chars;
    }

    /**
     * Nineteen slots seeded at slot 4; its text precedes tax in toString. Slots 8 and 15 are both
     * slot 4 ^ 24, and slot 16 is slot 3 ^ 0.
     */
    private char[] decodeTextO(int seed) {
        char chars[] = new char[19];
        chars[4] = (char) (seed ^ 9733);
        chars[8] = (char) (chars[4] ^ 24);
        chars[3] = (char) (chars[4] ^ 18);
        chars[14] = (char) (chars[8] ^ 27);
        chars[16] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[3] ^ 67);
        chars[15] = (char) (chars[4] ^ 24);
        chars[11] = (char) (chars[8] ^ 6);
        chars[13] = (char) (chars[1] ^ 112);
        chars[9] = (char) (chars[16] ^ 23);
        chars[6] = (char) (chars[14] ^ 27);
        chars[2] = (char) (chars[1] ^ 65);
        chars[5] = (char) (chars[9] ^ 1);
        chars[7] = (char) (chars[6] ^ 26);
        chars[12] = (char) (chars[8] ^ 7);
        chars[17] = (char) (chars[12] ^ 11);
        chars[10] = (char) (chars[7] ^ 26);
        chars[0] = (char) (chars[5] ^ 89);
        chars[18] = (char) (chars[2] ^ 92);
        return chars;
    }

    /**
     * Returns a new invoice in which each set bit of flags keeps the source's value for that field
     * and each clear bit takes the argument instead. The bits follow the masked constructor's
     * order, 1 for invoiceId up to 134217728 for draft, and 1024 does select country here. The
     * sense is the reverse of that mask, where a set bit discards the argument. Example: flags 6
     * (2 + 4) keeps source's customerName and number and takes everything else from the arguments
     * or the fallbacks.
     */
    public static Invoice copyWith(Invoice source, String customerName, String number, String reference, String status, String region, String
            recipient, String street, String city, String postcode, List lines, Long version, String currency, String notes, String terms,
                                   String label, BigDecimal subtotal, Date issuedDate, BigDecimal tax, BigDecimal shipping, BigDecimal
                                           discount, Date dueDate, BigDecimal paidAmount, BigDecimal balance, int flags) {
        // invoiceId, country, total, memo and draft have no matching argument, so a clear bit
        // gives 0L, null, 0L, null and false; flags 0 therefore drops the source's id and total.
        long invoiceId = (flags & 1) != 0 ? source.invoiceId : 0L;
        String customerNames = (flags & 2) != 0 ? source.customerName : customerName;
        String numbers = (flags & 4) != 0 ? source.number : number;
        String references = (flags & 8) != 0 ? source.reference : reference;
        String statuss = (flags & 16) != 0 ? source.status : status;
        String regions = (flags & 32) != 0 ? source.region : region;
        String recipients = (flags & 64) != 0 ? source.recipient : recipient;
        String streets = (flags & 128) != 0 ? source.street : street;
        String citys = (flags & 256) != 0 ? source.city : city;
        String postcodes = (flags & 512) != 0 ? source.postcode : postcode;
        String countrys = (flags & 1024) != 0 ? source.country : null;
        List liness = (flags & 2048) != 0 ? source.lines : lines;
        Long versions = (flags & 4096) != 0 ? source.version : version;
        String currencys = (flags & 8192) != 0 ? source.currency : currency;
        String notess = (flags & 16384) != 0 ? source.notes : notes;
        String termss = (32768 & flags) != 0 ? source.terms : terms;
        String labels = (65536 & flags) != 0 ? source.label : label;
        long totals = (131072 & flags) != 0 ? source.total : 0L;
        BigDecimal subtotals = (262144 & flags) != 0 ? source.subtotal : subtotal;
        Date issuedDates = (524288 & flags) != 0 ? source.issuedDate : issuedDate;
        BigDecimal taxs = (1048576 & flags) != 0 ? source.tax : tax;
        BigDecimal shippings = (2097152 & flags) != 0 ? source.shipping : shipping;
        BigDecimal discounts = (4194304 & flags) != 0 ? source.discount : discount;
        Date dueDates = (8388608 & flags) != 0 ? source.dueDate : dueDate;
        BigDecimal paidAmounts = (16777216 & flags) != 0 ? source.paidAmount : paidAmount;
        BigDecimal balances = (33554432 & flags) != 0 ? source.balance : balance;
        String memos = (67108864 & flags) != 0 ? source.memo : null;
        boolean drafts = (flags & 134217728) != 0 ? source.draft : false;

        // Calling getClass dereferences source, so a null source throws NullPointerException here
        // even when flags is 0 and no field of it was read.
        source.getClass();
        // Checks the same five chosen values as the full constructor, using their own static
        // decodeText labels. The full constructor then checks them a second time.
        Checks.requireNonNullParam(recipients, new String(decodeTextL((0x5d459521 ^ 0x704e23d8) - 47)).intern());
        Checks.requireNonNullParam(citys, new String(decodeTextSmallM(2054643337 - 1277784755 + 93)).intern());
        Checks.requireNonNullParam(liness, new String(decodeTextN(73 - 275453395 ^ 0x9948979a)).intern());
        Checks.requireNonNullParam(currencys, new String(decodeTextB(-72 - 315688853 ^ 0x9fa90b02)).intern());
        Checks.requireNonNullParam(labels, new String(decodeTextSmallS(677622689 + 729017382 + 126)).intern());
        // Hands the chosen values to the full constructor in field order. The raw List meets a
        // List<TaggedRange> parameter as an unchecked conversion, so its element type is not
        // checked at this point.
        return new Invoice(invoiceId, customerNames, numbers, references, statuss, regions, recipients, streets, citys, postcodes, countrys,
                liness, versions, currencys, notess, termss, labels, totals, subtotals, issuedDates, taxs, shippings, discounts, dueDates,
                paidAmounts, balances, memos, drafts);
    }

    /**
     * Twelve slots seeded at slot 9; its text precedes shipping in toString.
     */
    private char[] decodeTextSmallA(int seed) {
        char chars[] = new char[12];
        chars[9] = (char) (seed ^ 15706);
        chars[2] = (char) (chars[9] ^ 5);
        chars[1] = (char) (chars[9] ^ 85);
        chars[7] = (char) (chars[9] ^ 1);
        chars[11] = (char) (chars[9] ^ 72);
        chars[6] = (char) (chars[1] ^ 73);
        chars[5] = (char) (chars[1] ^ 70);
        chars[8] = (char) (chars[11] ^ 120);
        chars[3] = (char) (chars[8] ^ 55);
        chars[4] = (char) (chars[1] ^ 79);
        chars[10] = (char) (chars[5] ^ 20);
        chars[0] = (char) (chars[9] ^ 89);
        return chars;
    }

    /**
     * Eleven slots seeded at slot 3; its text precedes total in toString.
     */
    private char[] decodeTextSmallB(int seed) {
        char chars[] = new char[11];
        chars[3] = (char) (seed ^ 7201);
        chars[1] = (char) (chars[3] ^ 67);
        chars[5] = (char) (chars[1] ^ 69);
        chars[4] = (char) (chars[1] ^ 67);
        chars[7] = (char) (chars[5] ^ 22);
        chars[6] = (char) (chars[4] ^ 16);
        chars[0] = (char) (chars[3] ^ 79);
        chars[10] = (char) (chars[5] ^ 88);
        chars[9] = (char) (chars[1] ^ 68);
        chars[8] = (char) (chars[10] ^ 116);
        chars[2] = (char) (chars[0] ^ 77);
        return chars;
    }

    /**
     * Static; builds the full constructor's recipient check label. Slots 7 and 9 are both slot 4 ^
     * 30, so they always match.
     */
    private static char[] decodeTextSmallC(int seed) {
        char chars[] = new char[11];
        chars[1] = (char) (seed ^ 31574);
        chars[8] = (char) (chars[1] ^ 44);
        chars[4] = (char) (chars[8] ^ 48);
        chars[7] = (char) (chars[4] ^ 30);
        chars[3] = (char) (chars[7] ^ 9);
        chars[2] = (char) (chars[7] ^ 24);
        chars[9] = (char) (chars[4] ^ 30);
        chars[5] = (char) (chars[4] ^ 28);
        chars[0] = (char) (chars[1] ^ 7);
        chars[6] = (char) (chars[1] ^ 15);
        chars[10] = (char) (chars[8] ^ 56);
        return chars;
    }

    /**
     * Seven slots seeded at slot 3; its text precedes street in toString.
     */
    private char[] decodeTextSmallD(int seed) {
        char chars[] = new char[7];
        chars[3] = (char) (seed ^ 4294936266L);
        chars[2] = (char) (chars[3] ^ 11);
        chars[0] = (char) (chars[2] ^ 69);
        chars[1] = (char) (chars[2] ^ 73);
        chars[5] = (char) (chars[2] ^ 7);
        chars[4] = (char) (chars[1] ^ 65);
        chars[6] = (char) (chars[1] ^ 29);
        return chars;
    }

    /**
     * Forty-four slots seeded at slot 17, with slot 4 equal to slot 7 ^ 0; its text precedes
     * balance in toString.
     */
    private char[] decodeTextSmallE(int seed) {
        char chars[] = new char[44];
        chars[17] = (char) (seed ^ 4294936849L);
        chars[8] = (char) (chars[17] ^ 12);
        chars[5] = (char) (chars[8] ^ 11);
        chars[21] = (char) (chars[17] ^ 53);
        chars[35] = (char) (chars[5] ^ 8);
        chars[41] = (char) (chars[17] ^ 15);
        chars[26] = (char) (chars[5] ^ 16);
        chars[23] = (char) (chars[17] ^ 49);
        chars[31] = (char) (chars[17] ^ 37);
        chars[42] = (char) (chars[35] ^ 26);
        chars[36] = (char) (chars[35] ^ 62);
        chars[13] = (char) (chars[41] ^ 45);
        chars[1] = (char) (chars[36] ^ 112);
        chars[30] = (char) (chars[35] ^ 29);
        chars[37] = (char) (chars[23] ^ 53);
        chars[29] = (char) (chars[26] ^ 3);
        chars[38] = (char) (chars[30] ^ 1);
        chars[27] = (char) (chars[31] ^ 45);
        chars[16] = (char) (chars[1] ^ 80);
        chars[43] = (char) (chars[26] ^ 75);
        chars[3] = (char) (chars[38] ^ 23);
        chars[34] = (char) (chars[31] ^ 13);
        chars[6] = (char) (chars[8] ^ 2);
        chars[15] = (char) (chars[26] ^ 27);
        chars[14] = (char) (chars[1] ^ 79);
        chars[2] = (char) (chars[30] ^ 3);
        chars[19] = (char) (chars[2] ^ 21);
        chars[10] = (char) (chars[8] ^ 3);
        chars[7] = (char) (chars[43] ^ 79);
        chars[11] = (char) (chars[37] ^ 6);
        chars[0] = (char) (chars[21] ^ 120);
        chars[28] = (char) (chars[11] ^ 12);
        chars[20] = (char) (chars[41] ^ 10);
        chars[4] = (char) (chars[7] ^ 0);
        chars[25] = (char) (chars[17] ^ 4);
        chars[39] = (char) (chars[3] ^ 6);
        chars[9] = (char) (chars[5] ^ 7);
        chars[32] = (char) (chars[16] ^ 17);
        chars[18] = (char) (chars[34] ^ 59);
        chars[24] = (char) (chars[9] ^ 19);
        chars[40] = (char) (chars[26] ^ 19);
        chars[33] = (char) (chars[34] ^ 48);
        chars[22] = (char) (chars[23] ^ 63);
        chars[12] = (char) (chars[31] ^ 33);
        return chars;
    }

    /**
     * Fourteen slots seeded at slot 8; its text precedes postcode in toString.
     */
    private char[] decodeTextSmallF(int seed) {
        char chars[] = new char[14];
        chars[8] = (char) (seed ^ 15467);
        chars[12] = (char) (chars[8] ^ 7);
        chars[5] = (char) (chars[8] ^ 26);
        chars[7] = (char) (chars[8] ^ 59);
        chars[10] = (char) (chars[8] ^ 23);
        chars[0] = (char) (chars[10] ^ 78);
        chars[2] = (char) (chars[0] ^ 72);
        chars[1] = (char) (chars[5] ^ 79);
        chars[3] = (char) (chars[7] ^ 43);
        chars[11] = (char) (chars[12] ^ 23);
        chars[9] = (char) (chars[3] ^ 8);
        chars[4] = (char) (chars[8] ^ 5);
        chars[13] = (char) (chars[8] ^ 72);
        chars[6] = (char) (chars[1] ^ 84);
        return chars;
    }

    /**
     * Static; builds the full constructor's city check label, with slot 5 set to slot 1 ^ 0.
     */
    private static char[] decodeTextSmallG(int seed) {
        char chars[] = new char[8];
        chars[7] = (char) (seed ^ 17933);
        chars[3] = (char) (chars[7] ^ 14);
        chars[6] = (char) (chars[7] ^ 8);
        chars[1] = (char) (chars[6] ^ 12);
        chars[2] = (char) (chars[3] ^ 5);
        chars[5] = (char) (chars[1] ^ 0);
        chars[4] = (char) (chars[7] ^ 43);
        chars[0] = (char) (chars[2] ^ 12);
        return chars;
    }

    /**
     * Thirty-four slots seeded at slot 8; its text precedes draft in toString. Slot 2 equals slot
     * 8, slots 5, 19 and 24 are all slot 2 ^ 9, and slots 6 and 26 are both slot 8 ^ 16.
     */
    private char[] decodeTextSmallH(int seed) {
        char chars[] = new char[34];
        chars[8] = (char) (seed ^ 4294961412L);
        chars[16] = (char) (chars[8] ^ 17);
        chars[29] = (char) (chars[16] ^ 0);
        chars[1] = (char) (chars[16] ^ 84);
        chars[23] = (char) (chars[29] ^ 21);
        chars[2] = (char) (chars[8] ^ 0);
        chars[27] = (char) (chars[23] ^ 13);
        chars[26] = (char) (chars[8] ^ 16);
        chars[32] = (char) (chars[2] ^ 11);
        chars[24] = (char) (chars[2] ^ 9);
        chars[13] = (char) (chars[29] ^ 36);
        chars[3] = (char) (chars[1] ^ 88);
        chars[0] = (char) (chars[29] ^ 88);
        chars[30] = (char) (chars[1] ^ 73);
        chars[6] = (char) (chars[8] ^ 16);
        chars[14] = (char) (chars[8] ^ 10);
        chars[19] = (char) (chars[2] ^ 9);
        chars[22] = (char) (chars[32] ^ 45);
        chars[4] = (char) (chars[22] ^ 32);
        chars[17] = (char) (chars[3] ^ 30);
        chars[33] = (char) (chars[19] ^ 81);
        chars[25] = (char) (chars[23] ^ 2);
        chars[12] = (char) (chars[30] ^ 4);
        chars[20] = (char) (chars[3] ^ 17);
        chars[21] = (char) (chars[20] ^ 6);
        chars[15] = (char) (chars[13] ^ 34);
        chars[18] = (char) (chars[20] ^ 6);
        chars[7] = (char) (chars[16] ^ 16);
        chars[10] = (char) (chars[27] ^ 30);
        chars[31] = (char) (chars[13] ^ 63);
        chars[11] = (char) (chars[16] ^ 27);
        chars[28] = (char) (chars[8] ^ 4);
        chars[9] = (char) (chars[30] ^ 47);
        chars[5] = (char) (chars[2] ^ 9);
        return chars;
    }

    /**
     * Six slots seeded at slot 2; its text goes between number and reference in the first
     * appendAll call of toString.
     */
    private char[] decodeTextSmallI(int seed) {
        char chars[] = new char[6];
        chars[2] = (char) (seed ^ 4294936750L);
        chars[4] = (char) (chars[2] ^ 24);
        chars[3] = (char) (chars[4] ^ 22);
        chars[5] = (char) (chars[4] ^ 71);
        chars[0] = (char) (chars[3] ^ 64);
        chars[1] = (char) (chars[3] ^ 76);
        return chars;
    }

    /**
     * Eleven slots seeded at slot 2; its text precedes city in toString. Slot 3 is slot 9 ^ 4,
     * which is slot 2 ^ 7 ^ 4 = slot 2 ^ 3, so it always equals slot 7.
     */
    private char[] decodeTextSmallJ(int seed) {
        char chars[] = new char[11];
        chars[2] = (char) (seed ^ 4294934813L);
        chars[9] = (char) (chars[2] ^ 7);
        chars[8] = (char) (chars[9] ^ 8);
        chars[1] = (char) (chars[2] ^ 66);
        chars[10] = (char) (chars[2] ^ 95);
        chars[6] = (char) (chars[2] ^ 44);
        chars[0] = (char) (chars[9] ^ 73);
        chars[4] = (char) (chars[10] ^ 83);
        chars[5] = (char) (chars[1] ^ 75);
        chars[7] = (char) (chars[2] ^ 3);
        chars[3] = (char) (chars[9] ^ 4);
        return chars;
    }

    /**
     * Nine slots seeded at slot 6; its text opens the StringBuilder in toString.
     */
    private char[] decodeTextSmallK(int seed) {
        char chars[] = new char[9];
        chars[6] = (char) (seed ^ 4294962481L);
        chars[0] = (char) (chars[6] ^ 45);
        chars[2] = (char) (chars[0] ^ 52);
        chars[8] = (char) (chars[6] ^ 84);
        chars[7] = (char) (chars[8] ^ 89);
        chars[5] = (char) (chars[2] ^ 88);
        chars[3] = (char) (chars[0] ^ 43);
        chars[1] = (char) (chars[8] ^ 88);
        chars[4] = (char) (chars[5] ^ 92);
        return chars;
    }

    /**
     * Eleven slots seeded at slot 9; its text precedes currency in toString.
     */
    private char[] decodeTextSmallL(int seed) {
        char chars[] = new char[11];
        chars[9] = (char) (seed ^ 1803);
        chars[7] = (char) (chars[9] ^ 23);
        chars[2] = (char) (chars[9] ^ 26);
        chars[3] = (char) (chars[9] ^ 12);
        chars[0] = (char) (chars[7] ^ 66);
        chars[6] = (char) (chars[0] ^ 73);
        chars[4] = (char) (chars[6] ^ 23);
        chars[5] = (char) (chars[0] ^ 94);
        chars[1] = (char) (chars[6] ^ 69);
        chars[10] = (char) (chars[4] ^ 79);
        chars[8] = (char) (chars[10] ^ 94);
        return chars;
    }

    /**
     * Static, for copyWith's city check label; eight slots seeded at slot 4.
     */
    private static char[] decodeTextSmallM(int seed) {
        char chars[] = new char[8];
        chars[4] = (char) (seed ^ 4294962301L);
        chars[6] = (char) (chars[4] ^ 35);
        chars[2] = (char) (chars[4] ^ 32);
        chars[5] = (char) (chars[4] ^ 47);
        chars[7] = (char) (chars[5] ^ 4);
        chars[0] = (char) (chars[6] ^ 15);
        chars[1] = (char) (chars[6] ^ 12);
        chars[3] = (char) (chars[1] ^ 10);
        return chars;
    }

    /**
     * Seven slots seeded at slot 2; its text closes the second appendAll call of toString, after
     * terms.
     */
    private char[] decodeTextSmallN(int seed) {
        char chars[] = new char[7];
        chars[2] = (char) (seed ^ 4294944528L);
        chars[6] = (char) (chars[2] ^ 85);
        chars[4] = (char) (chars[2] ^ 27);
        chars[0] = (char) (chars[6] ^ 17);
        chars[5] = (char) (chars[0] ^ 68);
        chars[3] = (char) (chars[6] ^ 92);
        chars[1] = (char) (chars[4] ^ 83);
        return chars;
    }

    /**
     * Ten slots seeded at slot 9, with slot 5 set to slot 3 ^ 0; its text precedes subtotal in
     * toString.
     */
    private char[] decodeTextSmallO(int seed) {
        char chars[] = new char[10];
        chars[9] = (char) (seed ^ 4294939371L);
        chars[3] = (char) (chars[9] ^ 92);
        chars[0] = (char) (chars[9] ^ 17);
        chars[4] = (char) (chars[0] ^ 64);
        chars[2] = (char) (chars[4] ^ 14);
        chars[6] = (char) (chars[4] ^ 2);
        chars[8] = (char) (chars[2] ^ 7);
        chars[7] = (char) (chars[4] ^ 15);
        chars[5] = (char) (chars[3] ^ 0);
        chars[1] = (char) (chars[0] ^ 12);
        return chars;
    }

    /**
     * Six slots seeded at slot 2; its text ends the first appendAll call, after reference.
     */
    private char[] decodeTextSmallP(int seed) {
        char chars[] = new char[6];
        chars[2] = (char) (seed ^ 10457);
        chars[0] = (char) (chars[2] ^ 78);
        chars[1] = (char) (chars[0] ^ 12);
        chars[3] = (char) (chars[2] ^ 11);
        chars[5] = (char) (chars[1] ^ 29);
        chars[4] = (char) (chars[3] ^ 10);
        return chars;
    }

    /**
     * Seven slots seeded at slot 0; its text precedes notes in toString.
     */
    private char[] decodeTextSmallQ(int seed) {
        char chars[] = new char[7];
        chars[0] = (char) (seed ^ 4294947656L);
        chars[2] = (char) (chars[0] ^ 66);
        chars[3] = (char) (chars[0] ^ 77);
        chars[4] = (char) (chars[2] ^ 3);
        chars[6] = (char) (chars[3] ^ 92);
        chars[5] = (char) (chars[6] ^ 88);
        chars[1] = (char) (chars[4] ^ 77);
        return chars;
    }

    /**
     * Static; builds the full constructor's label check text. Slot 3 is slot 0 ^ 9 ^ 18 ^ 27, and
     * 9 ^ 18 = 27, so slot 3 always equals slot 0.
     */
    private static char[] decodeTextSmallR(int seed) {
        char chars[] = new char[4];
        chars[0] = (char) (seed ^ 4294936442L);
        chars[1] = (char) (chars[0] ^ 9);
        chars[2] = (char) (chars[1] ^ 18);
        chars[3] = (char) (chars[2] ^ 27);
        return chars;
    }

    /**
     * Static, for copyWith's label check; slots 0 and 3 are both slot 2 ^ 27, so they always
     * match.
     */
    private static char[] decodeTextSmallS(int seed) {
        char chars[] = new char[4];
        chars[2] = (char) (seed ^ 4294942774L);
        chars[1] = (char) (chars[2] ^ 18);
        chars[0] = (char) (chars[2] ^ 27);
        chars[3] = (char) (chars[2] ^ 27);
        return chars;
    }

    /**
     * Sixteen slots seeded at slot 15; its text precedes discount in toString.
     */
    private char[] decodeTextSmallT(int seed) {
        char chars[] = new char[16];
        chars[15] = (char) (seed ^ 26472);
        chars[6] = (char) (chars[15] ^ 84);
        chars[1] = (char) (chars[6] ^ 73);
        chars[9] = (char) (chars[6] ^ 12);
        chars[4] = (char) (chars[15] ^ 82);
        chars[0] = (char) (chars[1] ^ 12);
        chars[3] = (char) (chars[15] ^ 79);
        chars[14] = (char) (chars[15] ^ 73);
        chars[11] = (char) (chars[1] ^ 67);
        chars[7] = (char) (chars[1] ^ 84);
        chars[13] = (char) (chars[7] ^ 26);
        chars[2] = (char) (chars[6] ^ 25);
        chars[5] = (char) (chars[15] ^ 91);
        chars[10] = (char) (chars[2] ^ 2);
        chars[12] = (char) (chars[13] ^ 11);
        chars[8] = (char) (chars[11] ^ 51);
        return chars;
    }

    /**
     * Fourteen slots seeded at slot 0, with slot 4 set to slot 11 ^ 0; its text precedes dueDate
     * in toString.
     */
    private char[] decodeTextSmallU(int seed) {
        char chars[] = new char[14];
        chars[0] = (char) (seed ^ 24182);
        chars[2] = (char) (chars[0] ^ 64);
        chars[9] = (char) (chars[0] ^ 94);
        chars[1] = (char) (chars[0] ^ 12);
        chars[11] = (char) (chars[0] ^ 95);
        chars[5] = (char) (chars[2] ^ 24);
        chars[12] = (char) (chars[2] ^ 4);
        chars[10] = (char) (chars[11] ^ 22);
        chars[4] = (char) (chars[11] ^ 0);
        chars[7] = (char) (chars[5] ^ 17);
        chars[13] = (char) (chars[9] ^ 79);
        chars[3] = (char) (chars[12] ^ 9);
        chars[6] = (char) (chars[7] ^ 55);
        chars[8] = (char) (chars[0] ^ 74);
        return chars;
    }

    /**
     * Twelve slots seeded at slot 11; its text goes between notes and terms in the second
     * appendAll call.
     */
    private char[] decodeTextSmallV(int seed) {
        char chars[] = new char[12];
        chars[11] = (char) (seed ^ 4294967133L);
        chars[5] = (char) (chars[11] ^ 88);
        chars[10] = (char) (chars[11] ^ 81);
        chars[7] = (char) (chars[11] ^ 82);
        chars[8] = (char) (chars[7] ^ 12);
        chars[1] = (char) (chars[11] ^ 29);
        chars[0] = (char) (chars[11] ^ 17);
        chars[6] = (char) (chars[7] ^ 35);
        chars[9] = (char) (chars[0] ^ 77);
        chars[4] = (char) (chars[11] ^ 80);
        chars[3] = (char) (chars[7] ^ 14);
        chars[2] = (char) (chars[3] ^ 15);
        return chars;
    }

    /**
     * Thirteen slots seeded at slot 3; its text precedes memo in toString.
     */
    private char[] decodeTextSmallW(int seed) {
        char chars[] = new char[13];
        chars[3] = (char) (seed ^ 5500);
        chars[5] = (char) (chars[3] ^ 22);
        chars[2] = (char) (chars[3] ^ 2);
        chars[9] = (char) (chars[3] ^ 39);
        chars[11] = (char) (chars[5] ^ 8);
        chars[4] = (char) (chars[3] ^ 29);
        chars[12] = (char) (chars[5] ^ 89);
        chars[6] = (char) (chars[11] ^ 25);
        chars[7] = (char) (chars[12] ^ 94);
        chars[10] = (char) (chars[9] ^ 39);
        chars[0] = (char) (chars[3] ^ 94);
        chars[1] = (char) (chars[2] ^ 80);
        chars[8] = (char) (chars[7] ^ 23);
        return chars;
    }

    /**
     * Fourteen slots seeded at slot 13; its text precedes recipient in toString. Slots 9 and 11
     * are both slot 13 ^ 81.
     */
    private char[] decodeTextSmallX(int seed) {
        char chars[] = new char[14];
        chars[13] = (char) (seed ^ 16103);
        chars[11] = (char) (chars[13] ^ 81);
        chars[8] = (char) (chars[13] ^ 92);
        chars[9] = (char) (chars[13] ^ 81);
        chars[2] = (char) (chars[13] ^ 84);
        chars[1] = (char) (chars[8] ^ 65);
        chars[4] = (char) (chars[13] ^ 73);
        chars[0] = (char) (chars[9] ^ 64);
        chars[12] = (char) (chars[8] ^ 27);
        chars[10] = (char) (chars[8] ^ 35);
        chars[6] = (char) (chars[12] ^ 8);
        chars[5] = (char) (chars[9] ^ 9);
        chars[7] = (char) (chars[4] ^ 26);
        chars[3] = (char) (chars[11] ^ 2);
        return chars;
    }

    /**
     * Static; builds the full constructor's currency check label. Slots 2 and 3 are both slot 1 ^
     * 7.
     */
    private static char[] decodeTextSmallY(int seed) {
        char chars[] = new char[8];
        chars[1] = (char) (seed ^ 26827);
        chars[4] = (char) (chars[1] ^ 16);
        chars[7] = (char) (chars[4] ^ 28);
        chars[6] = (char) (chars[4] ^ 6);
        chars[5] = (char) (chars[4] ^ 11);
        chars[3] = (char) (chars[1] ^ 7);
        chars[2] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[5] ^ 13);
        return chars;
    }

    /**
     * Seventeen slots seeded at slot 16, with slot 3 set to slot 11 ^ 0; its text precedes country
     * in toString.
     */
    private char[] decodeTextSmallZ(int seed) {
        char chars[] = new char[17];
        chars[16] = (char) (seed ^ 4294934766L);
        chars[4] = (char) (chars[16] ^ 95);
        chars[7] = (char) (chars[4] ^ 18);
        chars[11] = (char) (chars[16] ^ 72);
        chars[15] = (char) (chars[16] ^ 79);
        chars[3] = (char) (chars[11] ^ 0);
        chars[13] = (char) (chars[15] ^ 16);
        chars[2] = (char) (chars[7] ^ 3);
        chars[14] = (char) (chars[16] ^ 88);
        chars[0] = (char) (chars[4] ^ 78);
        chars[5] = (char) (chars[0] ^ 104);
        chars[8] = (char) (chars[16] ^ 82);
        chars[9] = (char) (chars[13] ^ 22);
        chars[10] = (char) (chars[16] ^ 115);
        chars[6] = (char) (chars[5] ^ 33);
        chars[12] = (char) (chars[4] ^ 15);
        chars[1] = (char) (chars[7] ^ 80);
        return chars;
    }

    /**
     * Nested holder with no state of its own; its one method only reads the outer class's
     * lazyDefault.
     */
    public static final class InvoiceHolder {
        public static Invoice getInstance() {
            // Every call goes through getValue on the same static Lazy; whether the invoice is
            // built once or on each call is decided by Lazies.lazy.
            return lazyDefault.getValue();
        }
    }

    /**
     * Replaces lines only after the new list has been passed to Checks.requireNonNullParam. The
     * label text is built inline from constants, by the same chained XOR starting at slot 6,
     * rather than by a decodeText helper.
     */
    public final void setItems(List<TaggedRange> lines) {
        char chars[] = new char[7];
        chars[6] = (char) (5792 ^ 5790);
        chars[4] = (char) (chars[6] ^ 19);
        chars[2] = (char) (chars[6] ^ 91);
        chars[3] = (char) (chars[6] ^ 74);
        chars[5] = (char) (chars[3] ^ 75);
        chars[0] = (char) (chars[6] ^ 2);
        chars[1] = (char) (chars[0] ^ 79);
        Checks.requireNonNullParam(lines, new String(chars).intern());
        // lines is the only field with a checking setter; the other writable fields are changed by
        // assigning to them directly.
        this.lines = lines;
    }

    /**
     * Tests identity, then type, then every field in declaration order, returning false at the
     * first difference. The primitives invoiceId, total and draft are compared with != and ==, and
     * every reference field goes through Checks.nullSafeEquals.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The pattern both tests the type and binds otherInvoice; null fails instanceof, so
        // equals(null) returns false.
        if (!(other instanceof Invoice otherInvoice)) {
            return false;
        }

        if (invoiceId != otherInvoice.invoiceId) return false;
        if (!Checks.nullSafeEquals(customerName, otherInvoice.customerName)) return false;
        if (!Checks.nullSafeEquals(number, otherInvoice.number)) return false;
        if (!Checks.nullSafeEquals(reference, otherInvoice.reference)) return false;
        if (!Checks.nullSafeEquals(status, otherInvoice.status)) return false;
        if (!Checks.nullSafeEquals(region, otherInvoice.region)) return false;
        if (!Checks.nullSafeEquals(recipient, otherInvoice.recipient)) return false;
        if (!Checks.nullSafeEquals(street, otherInvoice.street)) return false;
        if (!Checks.nullSafeEquals(city, otherInvoice.city)) return false;
        if (!Checks.nullSafeEquals(postcode, otherInvoice.postcode)) return false;
        if (!Checks.nullSafeEquals(country, otherInvoice.country)) return false;
        // The list, BigDecimal and Date values all go through the same helper, so whether list
        // order or BigDecimal scale matters is decided inside Checks.nullSafeEquals.
        if (!Checks.nullSafeEquals(lines, otherInvoice.lines)) return false;
        if (!Checks.nullSafeEquals(version, otherInvoice.version)) return false;
        if (!Checks.nullSafeEquals(currency, otherInvoice.currency)) return false;
        if (!Checks.nullSafeEquals(notes, otherInvoice.notes)) return false;
        if (!Checks.nullSafeEquals(terms, otherInvoice.terms)) return false;
        if (!Checks.nullSafeEquals(label, otherInvoice.label)) return false;
        if (total != otherInvoice.total) return false;
        if (!Checks.nullSafeEquals(subtotal, otherInvoice.subtotal)) return false;
        if (!Checks.nullSafeEquals(issuedDate, otherInvoice.issuedDate)) return false;
        if (!Checks.nullSafeEquals(tax, otherInvoice.tax)) return false;
        if (!Checks.nullSafeEquals(shipping, otherInvoice.shipping)) return false;
        if (!Checks.nullSafeEquals(discount, otherInvoice.discount)) return false;
        if (!Checks.nullSafeEquals(dueDate, otherInvoice.dueDate)) return false;
        if (!Checks.nullSafeEquals(paidAmount, otherInvoice.paidAmount)) return false;
        if (!Checks.nullSafeEquals(balance, otherInvoice.balance)) return false;
        if (!Checks.nullSafeEquals(memo, otherInvoice.memo)) return false;
        return draft == otherInvoice.draft;
    }

    /**
     * Folds all 28 fields, in the same order as equals, into one int by result = (result +
     * fieldHash) * 31, with null counting as 0. Example step: result 2 and a field hash of 5 give
     * (2 + 5) * 31 = 217; int overflow simply wraps.
     */
    public final int hashCode() {
        int result = Long.hashCode(invoiceId) * 31;
        result = (result + (customerName == null ? 0 : customerName.hashCode())) * 31;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        result = (result + (reference == null ? 0 : reference.hashCode())) * 31;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        result = (result + (region == null ? 0 : region.hashCode())) * 31;
        // recipient, city, currency and label go through MiscUtils2.combineHash, lines through
        // HashUtils.combineHash and total through StringHelpers.hashMix, each given the running
        // result and 31. Those are the values both constructor paths null-check, plus total.
        result = MiscUtils2.combineHash(recipient, result, 31);
        result = (result + (street == null ? 0 : street.hashCode())) * 31;
        result = MiscUtils2.combineHash(city, result, 31);
        result = (result + (postcode == null ? 0 : postcode.hashCode())) * 31;
        result = (result + (country == null ? 0 : country.hashCode())) * 31;
        result = HashUtils.combineHash(lines, result, 31);
        result = (result + (version == null ? 0 : version.hashCode())) * 31;
        result = MiscUtils2.combineHash(currency, result, 31);
        result = (result + (notes == null ? 0 : notes.hashCode())) * 31;
        result = (result + (terms == null ? 0 : terms.hashCode())) * 31;
        result = MiscUtils2.combineHash(label, result, 31);
        result = StringHelpers.hashMix(total, result, 31);
        // BigDecimal.hashCode depends on scale as well as value, so 1.0 and 1.00 hash differently
        // here.
        result = (result + (subtotal == null ? 0 : subtotal.hashCode())) * 31;
        result = (result + (issuedDate == null ? 0 : issuedDate.hashCode())) * 31;
        result = (result + (tax == null ? 0 : tax.hashCode())) * 31;
        result = (result + (shipping == null ? 0 : shipping.hashCode())) * 31;
        result = (result + (discount == null ? 0 : discount.hashCode())) * 31;
        result = (result + (dueDate == null ? 0 : dueDate.hashCode())) * 31;
        result = (result + (paidAmount == null ? 0 : paidAmount.hashCode())) * 31;
        result = (result + (balance == null ? 0 : balance.hashCode())) * 31;
        result = (result + (memo == null ? 0 : memo.hashCode())) * 31;
        // draft is added last without a final * 31, so it moves the result by exactly 1 or 0.
        return result + (draft ? 1 : 0);
    }

    /**
     * Copies most fields to locals, then builds the text as an opening piece followed by each
     * field value, in field order, with a decodeText separator before each, and ends with the one
     * char from decodeTextC.
     */
    public final String toString() {
        long id = invoiceId;
        String customer = customerName;
        String ref = reference;
        List<TaggedRange> items = lines;
        String currencyCode = currency;
        String noteText = notes;
        String termText = terms;
        String labelText = label;
        long totalValue = total;
        BigDecimal subtotalValue = subtotal;
        Date issued = issuedDate;
        BigDecimal taxValue = tax;
        BigDecimal shippingValue = shipping;
        BigDecimal discountValue = discount;
        Date due = dueDate;
        boolean isDraft = draft;
        // new String(...).intern() returns the pooled String for that text, so equal pieces share
        // one object, but each piece's chars are still rebuilt from its seed on every call.
        StringBuilder builder = new StringBuilder(new String(decodeTextSmallK(-2 - 1475993139 ^ 0xd969cc93)).intern());
        builder.append(id);
        builder.append(new String(decodeTextK(1552066567 - -275814015 + 121)).intern());
        builder.append(customer);
        builder.append(new String(decodeTextE(174742255 - -1000563039 + 121)).intern());
        // Hands number, a separator, reference and another separator to StringHelpers.appendAll in
        // that order, in place of four single appends.
        StringHelpers.appendAll(builder, number, new String(decodeTextSmallI(2061294689 - 1555911640 + 67)).intern(), ref,
                new String(decodeTextSmallP((0x7d57e45f ^ 0x4797cca6) - 62)).intern());
        builder.append(status);
        builder.append(new String(decodeTextJ(27 - 2090350279 ^ 0xcbd2020a)).intern());
        builder.append(region);
        builder.append(new String(decodeTextSmallX(701314372 - 119010936 + 14)).intern());
        builder.append(recipient);
        builder.append(new String(decodeTextSmallD(68729526 + 775408646 - 20)).intern());
        builder.append(street);
        builder.append(new String(decodeTextSmallJ(203895043 - -1262571753 - 109)).intern());
        builder.append(city);
        builder.append(new String(decodeTextSmallF(683228797 + 545652193 - 64)).intern());
        builder.append(postcode);
        builder.append(new String(decodeTextSmallZ(906265898 - 606536741 - 50)).intern());
        builder.append(country);
        builder.append(new String(decodeTextD(1894290800 - 106401783 - 30)).intern());
        // StringBuilder.append(Object) appends the list's toString, and it appends the text null
        // for any null reference, such as an unset street or version.
        builder.append(items);
        builder.append(new String(decodeTextF(98 - 1855554281 ^ 0xde694da7)).intern());
        builder.append(version);
        builder.append(new String(decodeTextSmallL((0x1f6df0e7 ^ 0x16d8f755) - 64)).intern());
        builder.append(currencyCode);
        builder.append(new String(decodeTextSmallQ(-73 - 1648760203 ^ 0xc8155948)).intern());
        // Same appendAll pattern for notes and terms, each followed by its separator.
        StringHelpers.appendAll(builder, noteText, new String(decodeTextSmallV((0x7644e3c0 ^ 0x49e31c5e) - 62)).intern(), termText,
                new String(decodeTextSmallN(576241055 - 369169914 - 45)).intern());
        // The rest is one fluent chain; paidAmount, balance and memo are read straight from the
        // fields rather than from locals, with the same result.
        return builder.append(labelText)
                .append(new String(decodeTextSmallB((0x654a0c16 ^ 0x1efb1068) - 60)).intern()).append(totalValue)
                .append(new String(decodeTextSmallO((0x281e23d0 ^ 0x5bc8b0fe) - 88)).intern()).append(subtotalValue)
                .append(new String(decodeTextH(601655280 - 154446683 + 124)).intern()).append(issued)
                .append(new String(decodeTextO(1059654608 - 813557104 + 20)).intern()).append(taxValue)
                .append(new String(decodeTextSmallA(-89 - 1483482253 ^ 0x8dbde635)).intern()).append(shippingValue)
                .append(new String(decodeTextSmallT((0x1f7c13c9 ^ 0xb1974b9) - 27)).intern()).append(discountValue)
                .append(new String(decodeTextSmallU(-6 - 384236671 ^ 0xf97c5d21)).intern()).append(due)
                .append(new String(decodeTextA(1336000986 - 378205074 + 61)).intern()).append(paidAmount)
                .append(new String(decodeTextSmallE(651381217 + 335822659 + 76)).intern()).append(balance)
                .append(new String(decodeTextSmallW(1351742029 - 1203887537 + 114)).intern()).append(memo)
                .append(new String(decodeTextSmallH(1858750887 - 130048146 + 76)).intern()).append(isDraft)
                .append(new String(decodeTextC(58 - 674457623 ^ 0x9a7bd263)).intern()).toString();
    }
}
