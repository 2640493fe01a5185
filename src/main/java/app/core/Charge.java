/*
 * Holds one charge record as 32 public fields and offers four ways to build it: a full
 * constructor, a bitmask constructor that swaps chosen arguments for defaults, a no-argument
 * constructor that routes through the bitmask constructor with every bit set, and copyWith, which
 * merges a base charge with new arguments under a bitmask. Every construction path passes code,
 * symbol, kind and price to Checks.requireNonNullParam before assigning fields. The parameter
 * names for those checks are built at run time by small private char-array decoders. equals and
 * hashCode walk all 32 fields in declaration order, and toString appends each field after a prefix
 * assembled from XOR-derived char arrays.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Declared final, so the instanceof test in equals cannot be undermined by a subclass; equals,
 * hashCode and toString are final too. Fields are public and are read directly by copyWith,
 * equals, hashCode and toString.
 */
public final class Charge
{

    /**
     * id is the only non-final field among the leading identifiers. Because equals and hashCode
     * both read it, changing it on a charge held as a HashMap key or HashSet element changes its
     * hash, and the collection will no longer find it.
     */
    public long id;
    /**
     * The full constructor stores sequence as given. The bitmask constructor sets it to -1 when
     * bit 1 is set, and copyWith sets it to 0 when bit 1 is clear.
     */
    public final long sequence;
    /**
     * code passes through requireNonNullParam on every construction path. Bit 2 controls it in
     * both bitmask schemes.
     */
    public final String code;
    /**
     * copyWith has no label argument, so label is either kept from base (bit 3 set) or becomes
     * null.
     */
    public final String label;
    /**
     * symbol is checked by the constructors. copyWith has no symbol argument, so it passes
     * base.symbol when bit 4 is set and null otherwise.
     */
    public final String symbol;
    /**
     * BigDecimal hashCode depends on both value and scale, so an amount of 2.0 and one of 2.00 add
     * different terms in hashCode.
     */
    public final BigDecimal amount;
    /**
     * note falls back to the three-character fallbackText under bit 6 of the bitmask constructor
     * rather than to null.
     */
    public final String note;
    /**
     * createdAt and updatedAt hold the Date objects passed in; no constructor clones them, so a
     * caller that keeps a reference can still mutate them.
     */
    public final Date createdAt;
    /**
     * kind goes through requireNonNullParam on every construction path, and its bitmask default is
     * Outcome6.Empty.INSTANCE. hashCode calls kind.hashCode() with no null test.
     */
    public final Outcome6 kind;
    /**
     * Bit 9 of the bitmask constructor turns fee into BigDecimal.ZERO. tax, discount, total and
     * balance default to null instead.
     */
    public final BigDecimal fee;
    public final BigDecimal tax;
    /**
     * Under bit 11, reference gets the same fallbackText default as note and category.
     */
    public final String reference;
    public final BigDecimal discount;
    public final Date updatedAt;
    /**
     * Under bit 14, description defaults to the decodeEmpty string rather than null.
     */
    public final String description;
    public final BigDecimal total;
    public final BigDecimal balance;
    /**
     * Under bit 17, category defaults to fallbackText.
     */
    public final String category;
    /**
     * price, like kind, is checked by requireNonNullParam in every constructor and is hashed
     * without a null test. Bit 18 of the bitmask constructor defaults it to BigDecimal.ZERO.
     */
    public final BigDecimal price;
    public final String unit;
    /**
     * The four flags enabled, hidden, taxable and recurring default to false under bits 20 to 23
     * of the bitmask constructor. hashCode folds each one in as 1 or 0.
     */
    public final boolean enabled;
    public final boolean hidden;
    /**
     * copyWith has no taxable argument, so a clear bit 22 forces taxable to false.
     */
    public final boolean taxable;
    public final boolean recurring;
    /**
     * memo defaults to the decodeEmpty string under bit 24 of the bitmask constructor, but to null
     * in copyWith when bit 24 is clear.
     */
    public final String memo;
    /**
     * lowerLimit, upperLimit, average and peak are not final, so they can be reassigned after
     * construction. toString reads each of them once into a local before building its text.
     */
    public BigDecimal lowerLimit;
    public BigDecimal upperLimit;
    public BigDecimal average;
    public BigDecimal peak;
    /**
     * median and ceiling are final, unlike the four statistics above. They default to null under
     * bits 29 and 30.
     */
    public final BigDecimal median;
    public final BigDecimal ceiling;
    /**
     * comment maps to bit 31, the sign bit. Any negative mask therefore defaults it in the bitmask
     * constructor, or keeps base.comment in copyWith.
     */
    public final String comment;

    /** Creates a charge with every field at its default. */
    public Charge()
    {
        // Passes mask -1, whose 32 set bits make the bitmask constructor replace every argument.
        // The results are: id and sequence -1; code, symbol, description and memo the decodeEmpty
        // string; kind Outcome6.Empty.INSTANCE; fee and price BigDecimal.ZERO; note, reference and
        // category fallbackText; all flags false; every other field null. Every placeholder value
        // here is overwritten.
        this(0L, 0L, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false,
                false, false, false, null, null, null, null, null, null,
                null, null, -1);
    }

    /**
     * Primary constructor; code, symbol, kind and price must not be null.
     */
    public Charge(long id, long sequence, String code, String label, String symbol,
                     BigDecimal amount, String note, Date createdAt, Outcome6 kind,
                     BigDecimal fee, BigDecimal tax, String reference,
                     BigDecimal discount, Date updatedAt, String description,
                     BigDecimal total, BigDecimal balance, String category,
                     BigDecimal price, String unit, boolean enabled, boolean hidden,
                     boolean taxable, boolean recurring, String memo,
                     BigDecimal lowerLimit, BigDecimal upperLimit,
                     BigDecimal average, BigDecimal peak, BigDecimal median,
                     BigDecimal ceiling, String comment)
    {

        // The four checks run before any field is written, so if one of them rejects its argument
        // no assignment has happened. Each parameter name is produced by a private decoder from a
        // computed int key and then interned.
        Checks.requireNonNullParam(code, new String(Charge.decodeFourAlt((0x50ebef4d ^ 0x6ed387ba) - 71)).intern());
        // The key expression mixes subtraction and XOR in int arithmetic. The decoder's char casts
        // keep only the low 16 bits of each derived slot, so the key's high bits do not reach the
        // result.
        Checks.requireNonNullParam(symbol, new String(Charge.decodeFourBeta(-48 - 1009682992 ^ 0xff8866de)).intern());
        Checks.requireNonNullParam(kind, new String(Charge.decodeEightAlt(749055114 - -125846637 - 30)).intern());
        // This price check is what hashCode relies on when it calls price.hashCode() with no null
        // guard.
        Checks.requireNonNullParam(price, new String(Charge.decodeSix(68 - 148929053 ^ 0xa97febed)).intern());

        // Assignment follows declaration order, and each of the 32 fields is set exactly once,
        // including the mutable id, lowerLimit, upperLimit, average and peak.
        this.id = id;
        this.sequence = sequence;
        this.code = code;
        this.label = label;
        this.symbol = symbol;
        this.amount = amount;
        this.note = note;
        this.createdAt = createdAt;
        this.kind = kind;
        this.fee = fee;
        this.tax = tax;
        this.reference = reference;
        this.discount = discount;
        this.updatedAt = updatedAt;
        this.description = description;
        this.total = total;
        this.balance = balance;
        this.category = category;
        this.price = price;
        this.unit = unit;
        this.enabled = enabled;
        this.hidden = hidden;
        this.taxable = taxable;
        this.recurring = recurring;
        this.memo = memo;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.average = average;
        this.peak = peak;
        this.median = median;
        this.ceiling = ceiling;
        this.comment = comment;
    }

    /**
     * Constructor with default values.
     *
     * @param mask bitmask; each set bit replaces the matching argument with its default
     */
    public Charge(long id, long sequence, String code, String label, String symbol,
                     BigDecimal amount, String note, Date createdAt, Outcome6 kind,
                     BigDecimal fee, BigDecimal tax, String reference,
                     BigDecimal discount, Date updatedAt, String description,
                     BigDecimal total, BigDecimal balance, String category,
                     BigDecimal price, String unit, boolean enabled, boolean hidden,
                     boolean taxable, boolean recurring, String memo,
                     BigDecimal lowerLimit, BigDecimal upperLimit,
                     BigDecimal average, BigDecimal peak, BigDecimal median,
                     BigDecimal ceiling, String comment, int mask)
    {

        // Both default strings are computed on every call, before any mask test. decodeEmpty
        // ignores its key and returns a zero-length array, and decodeThree returns a
        // three-character array. Interning makes every construction reuse the same two String
        // instances.
        String empty = new String(Charge.decodeEmpty(73758460 + 2030263768 - 61)).intern();
        String fallbackText = new String(Charge.decodeThree(2076444085 - 930478207 + 23)).intern();

        // Bit positions follow parameter order: bit 0 is id, bit 1 is sequence, and so on up to
        // bit 31 for comment. Example: mask 5 (binary 101) defaults id to -1 and code to the
        // decodeEmpty string, and keeps every other argument.
        if ((mask & 1) != 0) id = -1;

        if ((mask & 2) != 0) sequence = -1;

        // With bit 2 or bit 4 set, code or symbol is replaced by a non-null string, so the later
        // null check on it passes whatever the caller supplied.
        if ((mask & 4) != 0) code = empty;

        if ((mask & 8) != 0) label = null;

        if ((mask & 16) != 0) symbol = empty;

        if ((mask & 32) != 0) amount = null;

        // note, reference (bit 11) and category (bit 17) share the same interned fallbackText
        // default.
        if ((mask & 64) != 0) note = fallbackText;

        if ((mask & 128) != 0) createdAt = null;

        // Bit 8 replaces kind with the shared Outcome6.Empty.INSTANCE, which lets the kind check
        // below pass even when null was passed in.
        if ((mask & 256) != 0) kind = Outcome6.Empty.INSTANCE;

        // fee defaults to zero while the other money fields default to null, so code reading fee
        // never sees null when bit 9 is used.
        if ((mask & 512) != 0) fee = BigDecimal.ZERO;

        if ((mask & 1024) != 0) tax = null;

        if ((mask & 2048) != 0) reference = fallbackText;

        if ((mask & 4096) != 0) discount = null;

        if ((mask & 8192) != 0) updatedAt = null;

        if ((mask & 16384) != 0) description = empty;

        if ((mask & 32768) != 0) total = null;

        if ((mask & 65536) != 0) balance = null;

        if ((mask & 131072) != 0) category = fallbackText;

        // price is the only field whose default is checked again inside its own branch. The
        // check's name comes from decodeFourGamma. BigDecimal.ZERO is a library constant, so the
        // value checked here is non-null.
        if ((mask & 262144) != 0)
        {
            price = BigDecimal.ZERO;
            Checks.checkNotNullNamed(price, new String(Charge.decodeFourGamma(12 - 19708212 ^ 0x8bdcac30)).intern());
        }

        if ((mask & 524288) != 0) unit = null;

        // Each flag is forced to false when its bit is set, so a true argument survives only when
        // the matching bit is clear.
        if ((mask & 1048576) != 0) enabled = false;

        if ((mask & 2097152) != 0) hidden = false;

        if ((mask & 4194304) != 0) taxable = false;

        if ((mask & 8388608) != 0) recurring = false;

        // memo, like code, symbol and description, takes the interned decodeEmpty string as its
        // default.
        if ((mask & 16777216) != 0) memo = empty;

        if ((mask & 33554432) != 0) lowerLimit = null;

        if ((mask & 67108864) != 0) upperLimit = null;

        if ((mask & 134217728) != 0) average = null;

        if ((mask & 268435456) != 0) peak = null;

        if ((mask & 536870912) != 0) median = null;

        if ((mask & 1073741824) != 0) ceiling = null;

        // -2147483648 equals 1 << 31. This test is true for every negative mask, including the -1
        // sent by the no-argument constructor.
        if ((mask & -2147483648) != 0) comment = null;

        // Same null checks and assignments as the primary constructor
        Checks.requireNonNullParam(code, new String(Charge.decodeFourAlt((0x50ebef4d ^ 0x6ed387ba) - 71)).intern());
        // These checks see the values after defaults are applied, so a null code or symbol passes
        // only when bit 2 or bit 4 has replaced it. The names come from the same decoders and keys
        // as in the primary constructor.
        Checks.requireNonNullParam(symbol, new String(Charge.decodeFourBeta(-48 - 1009682992 ^ 0xff8866de)).intern());
        Checks.requireNonNullParam(kind, new String(Charge.decodeEightAlt(749055114 - -125846637 - 30)).intern());
        Checks.requireNonNullParam(price, new String(Charge.decodeSix(68 - 148929053 ^ 0xa97febed)).intern());

        // The parameters assigned here may already have been overwritten by the mask step; that is
        // the only way defaults reach the fields.
        this.id          = id;
        this.sequence    = sequence;
        this.code        = code;
        this.label       = label;
        this.symbol      = symbol;
        this.amount      = amount;
        this.note        = note;
        this.createdAt   = createdAt;
        this.kind        = kind;
        this.fee         = fee;
        this.tax         = tax;
        this.reference   = reference;
        this.discount    = discount;
        this.updatedAt   = updatedAt;
        this.description = description;
        this.total       = total;
        this.balance     = balance;
        this.category    = category;
        this.price       = price;
        this.unit        = unit;
        this.enabled     = enabled;
        this.hidden      = hidden;
        this.taxable     = taxable;
        this.recurring   = recurring;
        this.memo        = memo;
        this.lowerLimit   = lowerLimit;
        this.upperLimit   = upperLimit;
        this.average     = average;
        this.peak        = peak;
        this.median      = median;
        this.ceiling     = ceiling;
        this.comment     = comment;
    }

    /**
     * Copy-with for Charge. For most fields a set bit in mask keeps the value of
     * base and a clear bit takes the argument; id and sequence then become zero,
     * label, symbol and memo null, and taxable false.
     *
     * @param base base
     * @param mask bitmask indicating which fields to preserve from base
     * @return a new Charge instance with copied and overridden values
     */
    public static Charge copyWith(Charge base, String code, BigDecimal amount, String note, Date createdAt, Outcome6.Code kind, BigDecimal fee, BigDecimal tax, String reference, BigDecimal discount, Date updatedAt, String description, BigDecimal total, BigDecimal balance, String category, BigDecimal price, String unit, boolean enabled, boolean hidden, boolean recurring, BigDecimal lowerLimit, BigDecimal upperLimit, BigDecimal average, BigDecimal peak, BigDecimal median, BigDecimal ceiling, String comment, int mask)
    {
        // ID
        long  id       = (mask & (1 << 0)) != 0 ? base.id       : 0;

        // sequence
        long  sequence = (mask & (1 << 1)) != 0 ? base.sequence : 0;

        // code
        String newCode = (mask & (1 << 2)) != 0 ? base.code : code;

        // label
        String label = (mask & (1 << 3)) != 0 ? base.label : null;

        // symbol
        String newSymbol = (mask & (1 << 4)) != 0 ? base.symbol : null;

        // amount
        BigDecimal amount2 = (mask & (1 << 5)) != 0 ? base.amount : amount;

        // note
        String note2 = (mask & (1 << 6)) != 0 ? base.note : note;

        // createdAt
        Date createdAt2 = (mask & (1 << 7)) != 0 ? base.createdAt : createdAt;

        // kind
        Outcome6 newKind = (mask & (1 << 8)) != 0 ? base.kind : kind;

        // fee
        BigDecimal fee2 = (mask & (1 << 9)) != 0 ? base.fee : fee;

        // tax
        BigDecimal tax2 = (mask & (1 << 10)) != 0 ? base.tax : tax;

        // reference
        String reference2 = (mask & (1 << 11)) != 0 ? base.reference : reference;

        // discount
        BigDecimal discount2 = (mask & (1 << 12)) != 0 ? base.discount : discount;

        // updatedAt
        Date updatedAt2 = (mask & (1 << 13)) != 0 ? base.updatedAt : updatedAt;

        // description
        String description2 = (mask & (1 << 14)) != 0 ? base.description : description;

        // total
        BigDecimal total2 = (mask & (1 << 15)) != 0 ? base.total : total;

        // balance
        BigDecimal balance2 = (mask & (1 << 16)) != 0 ? base.balance : balance;

        // category
        String category2 = (mask & (1 << 17)) != 0 ? base.category : category;

        // price
        BigDecimal price2 = (mask & (1 << 18)) != 0 ? base.price : price;

        // unit
        String unit2 = (mask & (1 << 19)) != 0 ? base.unit : unit;

        // enabled
        boolean enabled2 = (mask & (1 << 20)) != 0 ? base.enabled : enabled;

        // hidden
        boolean hidden2 = (mask & (1 << 21)) != 0 ? base.hidden : hidden;

        // taxable
        boolean taxable2 = (mask & (1 << 22)) != 0 ? base.taxable : false;

        // recurring
        boolean recurring2 = (mask & (1 << 23)) != 0 ? base.recurring : recurring;

        // memo
        String memo2 = (mask & (1 << 24)) != 0 ? base.memo : null;

        // lowerLimit
        BigDecimal lowerLimit2 = (mask & (1 << 25)) != 0 ? base.lowerLimit : lowerLimit;

        // upperLimit
        BigDecimal upperLimit2 = (mask & (1 << 26)) != 0 ? base.upperLimit : upperLimit;

        // average
        BigDecimal average2 = (mask & (1 << 27)) != 0 ? base.average : average;

        // peak
        BigDecimal peak2 = (mask & (1 << 28)) != 0 ? base.peak : peak;

        // median
        BigDecimal median2 = (mask & (1 << 29)) != 0 ? base.median : median;

        // ceiling
        BigDecimal ceiling2 = (mask & (1 << 30)) != 0 ? base.ceiling : ceiling;

        // comment
        String comment2 = (mask & (1 << 31)) != 0 ? base.comment : comment;

        // Set bits keep values from base, the reverse of the bitmask constructor, where set bits
        // apply defaults. id and sequence fall to 0 here, not -1. Example: mask (1 << 18) | (1 <<
        // 4) keeps base.price and base.symbol, takes every other argument, and gives id 0,
        // sequence 0, label null, memo null and taxable false. base is read only for fields whose
        // bit is set.
        Checks.requireNonNullParam(newCode, new String(Charge.decodeFourDelta(460969903 + 453218192 - 10)).intern());
        // The check names in copyWith come from decodeFour, decodeFourDelta, decodeEight and
        // decodeSixAlt, not from the constructors' decoders.
        Checks.requireNonNullParam(newSymbol, new String(Charge.decodeFour((0x8d93a6a ^ 0xeadbfd5) + 105)).intern());
        // kind arrives typed as Outcome6.Code and is held as Outcome6 in newKind. base.kind
        // replaces it when bit 8 is set.
        Checks.requireNonNullParam(newKind, new String(Charge.decodeEight(101 - 1526424261 ^ 0xfed00a37)).intern());
        // price2 is tested here and again inside the constructor called below.
        Checks.requireNonNullParam(price2, new String(Charge.decodeSixAlt(2105173335 - 468617136 - 27)).intern());

        // Calls the 32-argument primary constructor, which repeats the four null checks and stores
        // references as given. Date objects taken from base are therefore shared with the new
        // charge, not cloned.
        return new Charge(id, sequence, newCode, label, newSymbol, amount2, note2, createdAt2, newKind, fee2, tax2, reference2, discount2, updatedAt2, description2, total2, balance2, category2, price2, unit2, enabled2, hidden2, taxable2, recurring2, memo2, lowerLimit2, upperLimit2, average2, peak2, median2, ceiling2, comment2);
    }

    /**
     * Builds an 8-char array. buf[4] is seeded by XORing the key with a constant, and each other
     * slot is an already-set slot XOR a small constant. Order matters because each line reads a
     * slot set above it; an unset slot still holds char zero. The result names the kind check in
     * copyWith.
     */
    private static char[] decodeEight(int key)
    {
        char[] buf = new char[8];
        buf[4] = (char) (0xffff97c3 ^ key);
        buf[5] = (char) (buf[4] ^ 45);
        buf[1] = (char) (buf[5] ^ 10);
        buf[6] = (char) (buf[5] ^ 9);
        buf[7] = (char) (buf[1] ^ 22);
        buf[0] = (char) (buf[1] ^ 23);
        buf[2] = (char) (buf[7] ^ 2);
        buf[3] = (char) (buf[0] ^ 18);
        return buf;
    }
    /**
     * Builds the 3-char array behind fallbackText in the bitmask constructor. It fills slot 2 from
     * the key first, then slot 1 from slot 2 and slot 0 from slot 1.
     */
    private static char[] decodeThree(int key)
    {
        char[] buf = new char[3];
        buf[2] = (char) (0xd1f ^ key);
        buf[1] = (char) (buf[2] ^ 7);
        buf[0] = (char) (buf[1] ^ 16);
        return buf;
    }
    /**
     * Builds a 4-char array, starting at slot 1 from the key; slot 2 depends on slot 3, so slot 3
     * must be set first. The result names the symbol check in copyWith.
     */
    private static char[] decodeFour(int key)
    {
        char[] buf = new char[4];
        buf[1] = (char) (0xffff8649 ^ key);
        buf[0] = (char) (buf[1] ^ 15);
        buf[3] = (char) (buf[1] ^ 4);
        buf[2] = (char) (buf[3] ^ 8);
        return buf;
    }
    /**
     * Builds a 6-char array seeded at slot 4. Slot 5 feeds slots 3, 0 and 1, and slot 3 in turn
     * feeds slot 2. The result names the price check in both constructors.
     */
    private static char[] decodeSix(int key)
    {
        char[] buf = new char[6];
        buf[4] = (char) (0x6da4 ^ key);
        buf[5] = (char) (buf[4] ^ 26);
        buf[3] = (char) (buf[5] ^ 1);
        buf[0] = (char) (buf[5] ^ 21);
        buf[1] = (char) (buf[5] ^ 25);
        buf[2] = (char) (buf[3] ^ 26);
        return buf;
    }
    /**
     * Builds a 4-char array seeded at slot 3, with slots 0 and 2 derived from slot 3 by the same
     * constant. The result names the code check in both constructors.
     */
    private static char[] decodeFourAlt(int key)
    {
        char[] buf = new char[4];
        buf[3] = (char) (0x68de ^ key);
        buf[2] = (char) (buf[3] ^ 7);
        buf[0] = (char) (buf[3] ^ 7);
        buf[1] = (char) (buf[2] ^ 26);
        return buf;
    }
    /**
     * Builds an 8-char array seeded at slot 2. Slots 1, 4 and 0 must be set before slots 0, 7, 5
     * and 3, which read them. The result names the kind check in both constructors.
     */
    private static char[] decodeEightAlt(int key)
    {
        char[] buf = new char[8];
        buf[2] = (char) (0xfffff0be ^ key);
        buf[1] = (char) (buf[2] ^ 20);
        buf[0] = (char) (buf[1] ^ 23);
        buf[6] = (char) (buf[2] ^ 23);
        buf[4] = (char) (buf[2] ^ 51);
        buf[7] = (char) (buf[4] ^ 49);
        buf[5] = (char) (buf[1] ^ 10);
        buf[3] = (char) (buf[0] ^ 18);
        return buf;
    }
    /**
     * Builds a 4-char array seeded at slot 2; slot 0 is derived from slot 3, so slot 3 comes
     * first. The result names the symbol check in both constructors.
     */
    private static char[] decodeFourBeta(int key)
    {
        char[] buf = new char[4];
        buf[2] = (char) (0x1313 ^ key);
        buf[3] = (char) (buf[2] ^ 8);
        buf[1] = (char) (buf[2] ^ 12);
        buf[0] = (char) (buf[3] ^ 11);
        return buf;
    }
    /**
     * Builds a 4-char array seeded at slot 0. XOR with 0 makes slot 2 a copy of slot 0. The result
     * names the code check in copyWith.
     */
    private static char[] decodeFourDelta(int key)
    {
        char[] buf = new char[4];
        buf[0] = (char) (0x675c ^ key);
        buf[3] = (char) (buf[0] ^ 7);
        buf[1] = (char) (buf[0] ^ 26);
        buf[2] = (char) (buf[0] ^ 0);
        return buf;
    }
    /**
     * Builds a 6-char array seeded at slot 3; slot 1 is set before slots 2 and 5, which read it.
     * The result names the price check in copyWith.
     */
    private static char[] decodeSixAlt(int key)
    {
        char[] buf = new char[6];
        buf[3] = (char) (0xffffddf9 ^ key);
        buf[1] = (char) (buf[3] ^ 24);
        buf[2] = (char) (buf[1] ^ 2);
        buf[5] = (char) (buf[1] ^ 25);
        buf[0] = (char) (buf[3] ^ 20);
        buf[4] = (char) (buf[3] ^ 27);
        return buf;
    }
    /**
     * Builds a 4-char array seeded at slot 2; slots 3 and 0 both read slot 1. The result names the
     * extra price check inside bit 18 of the bitmask constructor.
     */
    private static char[] decodeFourGamma(int key)
    {
        char[] buf = new char[4];
        buf[2] = (char) (0xffffeaba ^ key);
        buf[1] = (char) (buf[2] ^ 23);
        buf[3] = (char) (buf[1] ^ 10);
        buf[0] = (char) (buf[1] ^ 31);
        return buf;
    }
    /**
     * Ignores its key and returns a new zero-length array. It supplies the code, symbol,
     * description and memo defaults.
     */
    private static char[] decodeEmpty(int key) { return new char[0]; }

    /**
     * Returns whether this charge is equal to another.
     *
     * @param other the object to compare against
     * @return true if equal, false otherwise
     */
    @Override
    public final boolean equals(Object other)
    {
        // An identity match returns at once. instanceof then rejects null and non-Charge objects.
        // Fields are compared in declaration order, primitives with != and references through
        // Checks.nullSafeEquals, and the first mismatch returns false.
        if (this == other) return true;
        if (!(other instanceof Charge)) return false;
        final Charge t = (Charge) other;
        // id is mutable, so whether two charges are equal can change after construction if either
        // id is reassigned.
        if (this.id != t.id) return false;
        if (this.sequence != t.sequence) return false;
        if (!Checks.nullSafeEquals(this.code, t.code)) return false;
        if (!Checks.nullSafeEquals(this.label, t.label)) return false;
        if (!Checks.nullSafeEquals(this.symbol, t.symbol)) return false;
        if (!Checks.nullSafeEquals(this.amount, t.amount)) return false;
        if (!Checks.nullSafeEquals(this.note, t.note)) return false;
        if (!Checks.nullSafeEquals(this.createdAt, t.createdAt)) return false;
        // kind is compared through nullSafeEquals like the other references, even though every
        // constructor checks it.
        if (!Checks.nullSafeEquals(this.kind, t.kind)) return false;
        if (!Checks.nullSafeEquals(this.fee, t.fee)) return false;
        if (!Checks.nullSafeEquals(this.tax, t.tax)) return false;
        if (!Checks.nullSafeEquals(this.reference, t.reference)) return false;
        if (!Checks.nullSafeEquals(this.discount, t.discount)) return false;
        if (!Checks.nullSafeEquals(this.updatedAt, t.updatedAt)) return false;
        if (!Checks.nullSafeEquals(this.description, t.description)) return false;
        if (!Checks.nullSafeEquals(this.total, t.total)) return false;
        if (!Checks.nullSafeEquals(this.balance, t.balance)) return false;
        if (!Checks.nullSafeEquals(this.category, t.category)) return false;
        if (!Checks.nullSafeEquals(this.price, t.price)) return false;
        if (!Checks.nullSafeEquals(this.unit, t.unit)) return false;
        // The four flags are compared with != in the same position they hold in the field list,
        // between unit and memo.
        if (this.enabled != t.enabled) return false;
        if (this.hidden != t.hidden) return false;
        if (this.taxable != t.taxable) return false;
        if (this.recurring != t.recurring) return false;
        if (!Checks.nullSafeEquals(this.memo, t.memo)) return false;
        // lowerLimit, upperLimit, average and peak are mutable, so equality can change when they
        // are reassigned.
        if (!Checks.nullSafeEquals(this.lowerLimit, t.lowerLimit)) return false;
        if (!Checks.nullSafeEquals(this.upperLimit, t.upperLimit)) return false;
        if (!Checks.nullSafeEquals(this.average, t.average)) return false;
        if (!Checks.nullSafeEquals(this.peak, t.peak)) return false;
        if (!Checks.nullSafeEquals(this.median, t.median)) return false;
        if (!Checks.nullSafeEquals(this.ceiling, t.ceiling)) return false;
        if (!Checks.nullSafeEquals(this.comment, t.comment)) return false;
        // Reached only when all 32 fields have matched.
        return true;
    }

    /**
     * Combines the field hashes with the multiplier 31.
     *
     * @return the hash code value
     */
    @Override
    public final int hashCode()
    {
        // Starts from Long.hashCode(id) times 31. Each later field is mixed in as (r + fieldHash)
        // * 31, using 0 for a null field, and int overflow wraps. Example: with r = 10 and a label
        // hash of 3, r becomes (10 + 3) * 31 = 403. The same 32 fields feed equals, so equal
        // charges produce equal hashes.
        int r = Long.hashCode(id) * 31;
        // sequence, code and symbol are folded in through StringHelpers.hashMix and
        // MiscUtils2.combineHash with the multiplier 31, not through the inline pattern used for
        // the other fields.
        r = StringHelpers.hashMix(sequence, r, 31);
        r = MiscUtils2.combineHash(code, r, 31);
        r = (r + (label == null ? 0 : label.hashCode())) * 31;
        r = MiscUtils2.combineHash(symbol, r, 31);
        r = (r + (amount == null ? 0 : amount.hashCode())) * 31;
        r = (r + (note == null ? 0 : note.hashCode())) * 31;
        r = (r + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        // kind is dereferenced with no null guard; requireNonNullParam in the constructors is what
        // stands before this call.
        r = (r + kind.hashCode()) * 31;
        r = (r + (fee == null ? 0 : fee.hashCode())) * 31;
        r = (r + (tax == null ? 0 : tax.hashCode())) * 31;
        r = (r + (reference == null ? 0 : reference.hashCode())) * 31;
        r = (r + (discount == null ? 0 : discount.hashCode())) * 31;
        r = (r + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        r = (r + (description == null ? 0 : description.hashCode())) * 31;
        r = (r + (total == null ? 0 : total.hashCode())) * 31;
        r = (r + (balance == null ? 0 : balance.hashCode())) * 31;
        r = (r + (category == null ? 0 : category.hashCode())) * 31;
        // price, like kind, is dereferenced with no null guard.
        r = (r + price.hashCode()) * 31;
        r = (r + (unit == null ? 0 : unit.hashCode())) * 31;
        // A boolean adds 1 for true and 0 for false. With r = 2 and enabled true, r becomes (2 +
        // 1) * 31 = 93.
        r = (r + (enabled ? 1 : 0)) * 31;
        r = (r + (hidden ? 1 : 0)) * 31;
        r = (r + (taxable ? 1 : 0)) * 31;
        r = (r + (recurring ? 1 : 0)) * 31;
        r = (r + (memo == null ? 0 : memo.hashCode())) * 31;
        // The four mutable BigDecimal fields are part of the hash, so reassigning any of them
        // changes hashCode.
        r = (r + (lowerLimit == null ? 0 : lowerLimit.hashCode())) * 31;
        r = (r + (upperLimit == null ? 0 : upperLimit.hashCode())) * 31;
        r = (r + (average == null ? 0 : average.hashCode())) * 31;
        r = (r + (peak == null ? 0 : peak.hashCode())) * 31;
        r = (r + (median == null ? 0 : median.hashCode())) * 31;
        r = (r + (ceiling == null ? 0 : ceiling.hashCode())) * 31;
        // The last term is added without a final multiply by 31, so comment's hash stays in the
        // lowest position of the mix.
        r = (r + (comment == null ? 0 : comment.hashCode()));
        return r;
    }

    /** Builds a string from every field. */
    @Override
    public final String toString()
    {
        // Reads id and the four non-final BigDecimal fields into locals once, so the text uses one
        // consistent read of each; the final fields are read directly.
        final long id = this.id;
        final BigDecimal lowerLimit = this.lowerLimit;
        final BigDecimal upperLimit = this.upperLimit;
        final BigDecimal average = this.average;
        final BigDecimal peak = this.peak;

        // Each field's prefix is a char array. Its first-filled slot is XOR of two int constants,
        // and the char cast keeps the low 16 bits. Every later slot is an already-set slot XOR a
        // small constant. Each line reads only slots set above it, so moving a line earlier would
        // leave char zero in its place. The array is interned before the field is appended.
        char[] idPrefix = new char[14];
        idPrefix[0] = (char) (0xd7c ^ 0xd38);
        idPrefix[4] = (char) (idPrefix[0] ^ 0x30);
        idPrefix[13] = (char) (idPrefix[4] ^ 0x49);
        idPrefix[9] = (char) (idPrefix[0] ^ 0x30);
        idPrefix[8] = (char) (idPrefix[4] ^ 0x11);
        idPrefix[6] = (char) (idPrefix[8] ^ 0x16);
        idPrefix[7] = (char) (idPrefix[9] ^ 7);
        idPrefix[2] = (char) (idPrefix[0] ^ 0x34);
        idPrefix[5] = (char) (idPrefix[9] ^ 0x35);
        idPrefix[1] = (char) (idPrefix[9] ^ 0x11);
        idPrefix[3] = (char) (idPrefix[5] ^ 0x2e);
        idPrefix[10] = (char) (idPrefix[3] ^ 0x47);
        idPrefix[12] = (char) (idPrefix[3] ^ 0xb);
        idPrefix[11] = (char) (idPrefix[4] ^ 0x1d);
        // The 14-char prefix starts the builder, and append(long) writes id in decimal.
        StringBuilder builder = new StringBuilder(new String(idPrefix).intern()).append(id);

        // A 10-char prefix, seeded at slot 2, is followed by sequence written in decimal by
        // append(long).
        char[] sequencePrefix = new char[10];
        sequencePrefix[2] = (char) (0xffffb3c5 ^ 0xffffb3a1);
        sequencePrefix[6] = (char) (sequencePrefix[2] ^ 0x10);
        sequencePrefix[5] = (char) (sequencePrefix[2] ^ 0xb);
        sequencePrefix[3] = (char) (sequencePrefix[5] ^ 0xa);
        sequencePrefix[0] = (char) (sequencePrefix[2] ^ 0x48);
        sequencePrefix[8] = (char) (sequencePrefix[5] ^ 0xb);
        sequencePrefix[4] = (char) (sequencePrefix[5] ^ 0x1f);
        sequencePrefix[7] = (char) (sequencePrefix[4] ^ 0x39);
        sequencePrefix[9] = (char) (sequencePrefix[2] ^ 0x59);
        sequencePrefix[1] = (char) (sequencePrefix[5] ^ 0x4f);
        builder.append(new String(sequencePrefix).intern()).append(sequence);

        // A 7-char prefix is followed by code, which is checked non-null at construction.
        char[] codePrefix = new char[7];
        codePrefix[1] = (char) (0x5e6c ^ 0x5e4c);
        codePrefix[3] = (char) (codePrefix[1] ^ 0x53);
        codePrefix[5] = (char) (codePrefix[3] ^ 0x1d);
        codePrefix[6] = (char) (codePrefix[3] ^ 0x4e);
        codePrefix[4] = (char) (codePrefix[1] ^ 0x49);
        codePrefix[0] = (char) (codePrefix[5] ^ 0x42);
        codePrefix[2] = (char) (codePrefix[1] ^ 0x49);
        builder.append(new String(codePrefix).intern()).append(code);

        // An 11-char prefix is followed by label. When label is null, StringBuilder.append(String)
        // writes the four letters null.
        char[] labelPrefix = new char[11];
        labelPrefix[3] = (char) (0x717 ^ 0x762);
        labelPrefix[1] = (char) (labelPrefix[3] ^ 0x55);
        labelPrefix[2] = (char) (labelPrefix[1] ^ 0x53);
        labelPrefix[0] = (char) (labelPrefix[1] ^ 0xc);
        labelPrefix[7] = (char) (labelPrefix[3] ^ 5);
        labelPrefix[8] = (char) (labelPrefix[1] ^ 0x4f);
        labelPrefix[4] = (char) (labelPrefix[0] ^ 0x4e);
        labelPrefix[6] = (char) (labelPrefix[1] ^ 0x45);
        labelPrefix[9] = (char) (labelPrefix[4] ^ 0x16);
        labelPrefix[10] = (char) (labelPrefix[0] ^ 0x11);
        labelPrefix[5] = (char) (labelPrefix[4] ^ 0x26);
        builder.append(new String(labelPrefix).intern()).append(label);

        // A 7-char prefix is followed by symbol, which is checked at construction.
        char[] symbolPrefix = new char[7];
        symbolPrefix[3] = (char) (0xffffb6f8 ^ 0xffffb699);
        symbolPrefix[1] = (char) (symbolPrefix[3] ^ 0x41);
        symbolPrefix[4] = (char) (symbolPrefix[1] ^ 0x4d);
        symbolPrefix[2] = (char) (symbolPrefix[1] ^ 0x4e);
        symbolPrefix[0] = (char) (symbolPrefix[4] ^ 0x41);
        symbolPrefix[6] = (char) (symbolPrefix[3] ^ 0x5c);
        symbolPrefix[5] = (char) (symbolPrefix[4] ^ 8);
        builder.append(new String(symbolPrefix).intern()).append(symbol);

        // A 10-char prefix is followed by amount. append(Object) uses BigDecimal.toString, which
        // can produce exponent notation, for example 1E+3.
        char[] amountPrefix = new char[10];
        amountPrefix[1] = (char) (0x3d68 ^ 0x3d48);
        amountPrefix[0] = (char) (amountPrefix[1] ^ 0xc);
        amountPrefix[5] = (char) (amountPrefix[0] ^ 0x4d);
        amountPrefix[2] = (char) (amountPrefix[0] ^ 0x4e);
        amountPrefix[6] = (char) (amountPrefix[1] ^ 0x4e);
        amountPrefix[8] = (char) (amountPrefix[2] ^ 7);
        amountPrefix[4] = (char) (amountPrefix[8] ^ 9);
        amountPrefix[9] = (char) (amountPrefix[0] ^ 0x11);
        amountPrefix[7] = (char) (amountPrefix[8] ^ 6);
        amountPrefix[3] = (char) (amountPrefix[9] ^ 0x5c);
        builder.append(new String(amountPrefix).intern()).append(amount);

        // An 11-char prefix, seeded at slot 1, is followed by note; slots 2 and 8 are built from
        // the same XOR and hold equal chars.
        char[] notePrefix = new char[11];
        notePrefix[1] = (char) (0xfffff778 ^ 0xfffff758);
        notePrefix[8] = (char) (notePrefix[1] ^ 0x43);
        notePrefix[7] = (char) (notePrefix[1] ^ 0x4e);
        notePrefix[2] = (char) (notePrefix[1] ^ 0x43);
        notePrefix[4] = (char) (notePrefix[8] ^ 0x11);
        notePrefix[10] = (char) (notePrefix[7] ^ 0x53);
        notePrefix[5] = (char) (notePrefix[1] ^ 0x52);
        notePrefix[6] = (char) (notePrefix[7] ^ 0xb);
        notePrefix[0] = (char) (notePrefix[1] ^ 0xc);
        notePrefix[9] = (char) (notePrefix[10] ^ 0x44);
        notePrefix[3] = (char) (notePrefix[9] ^ 0xc);
        builder.append(new String(notePrefix).intern()).append(note);

        // A 23-char prefix is followed by createdAt. Date.toString formats the date in the default
        // time zone, so the same charge can print differently on different machines.
        char[] createdAtPrefix = new char[23];
        createdAtPrefix[17] = (char) (0xffff8861 ^ 0xffff8802);
        createdAtPrefix[1] = (char) (createdAtPrefix[17] ^ 0x43);
        createdAtPrefix[18] = (char) (createdAtPrefix[17] ^ 0x17);
        createdAtPrefix[6] = (char) (createdAtPrefix[17] ^ 0x2c);
        createdAtPrefix[13] = (char) (createdAtPrefix[1] ^ 0x64);
        createdAtPrefix[22] = (char) (createdAtPrefix[18] ^ 0x49);
        createdAtPrefix[4] = (char) (createdAtPrefix[1] ^ 0x54);
        createdAtPrefix[10] = (char) (createdAtPrefix[6] ^ 0x26);
        createdAtPrefix[12] = (char) (createdAtPrefix[18] ^ 0x11);
        createdAtPrefix[7] = (char) (createdAtPrefix[13] ^ 0x22);
        createdAtPrefix[3] = (char) (createdAtPrefix[6] ^ 0x2e);
        createdAtPrefix[16] = (char) (createdAtPrefix[4] ^ 0x11);
        createdAtPrefix[0] = (char) (createdAtPrefix[17] ^ 0x4f);
        createdAtPrefix[14] = (char) (createdAtPrefix[10] ^ 0xc);
        createdAtPrefix[2] = (char) (createdAtPrefix[13] ^ 0x20);
        createdAtPrefix[9] = (char) (createdAtPrefix[18] ^ 6);
        createdAtPrefix[21] = (char) (createdAtPrefix[4] ^ 0x1a);
        createdAtPrefix[15] = (char) (createdAtPrefix[6] ^ 0x3b);
        createdAtPrefix[8] = (char) (createdAtPrefix[14] ^ 0x35);
        createdAtPrefix[11] = (char) (createdAtPrefix[1] ^ 0x43);
        createdAtPrefix[5] = (char) (createdAtPrefix[14] ^ 0);
        createdAtPrefix[19] = (char) (createdAtPrefix[11] ^ 0xa);
        createdAtPrefix[20] = (char) (createdAtPrefix[3] ^ 0xe);
        builder.append(new String(createdAtPrefix).intern()).append(createdAt);

        // An 11-char prefix is followed by kind, which is rendered through Outcome6's own
        // toString.
        char[] kindPrefix = new char[11];
        kindPrefix[1] = (char) (0xffffe3a9 ^ 0xffffe389);
        kindPrefix[3] = (char) (kindPrefix[1] ^ 0x53);
        kindPrefix[5] = (char) (kindPrefix[1] ^ 0x56);
        kindPrefix[8] = (char) (kindPrefix[3] ^ 3);
        kindPrefix[10] = (char) (kindPrefix[5] ^ 0x4b);
        kindPrefix[2] = (char) (kindPrefix[10] ^ 0x59);
        kindPrefix[7] = (char) (kindPrefix[2] ^ 0x1d);
        kindPrefix[4] = (char) (kindPrefix[8] ^ 0x17);
        kindPrefix[6] = (char) (kindPrefix[2] ^ 0x30);
        kindPrefix[9] = (char) (kindPrefix[6] ^ 0x31);
        kindPrefix[0] = (char) (kindPrefix[7] ^ 0x55);
        builder.append(new String(kindPrefix).intern()).append(kind);

        // A 13-char prefix, seeded at slot 11, is followed by fee.
        char[] feePrefix = new char[13];
        feePrefix[11] = (char) (0xffff9d6d ^ 0xffff9d08);
        feePrefix[4] = (char) (feePrefix[11] ^ 4);
        feePrefix[5] = (char) (feePrefix[4] ^ 0x13);
        feePrefix[9] = (char) (feePrefix[5] ^ 0x1b);
        feePrefix[6] = (char) (feePrefix[5] ^ 0x17);
        feePrefix[7] = (char) (feePrefix[4] ^ 0x31);
        feePrefix[3] = (char) (feePrefix[7] ^ 0x38);
        feePrefix[8] = (char) (feePrefix[6] ^ 0x17);
        feePrefix[0] = (char) (feePrefix[5] ^ 0x5e);
        feePrefix[2] = (char) (feePrefix[5] ^ 1);
        feePrefix[12] = (char) (feePrefix[9] ^ 0x54);
        feePrefix[1] = (char) (feePrefix[3] ^ 0x48);
        feePrefix[10] = (char) (feePrefix[7] ^ 0x33);
        builder.append(new String(feePrefix).intern()).append(fee);

        // A 26-char prefix is seeded at slot 2. Lines that XOR with 0, such as slot 6 from slot
        // 21, simply copy a slot that must already be set.
        char[] taxPrefix = new char[26];
        taxPrefix[2] = (char) (0xffffffb8 ^ 0xffffffcb);
        taxPrefix[16] = (char) (taxPrefix[2] ^ 0x1d);
        taxPrefix[21] = (char) (taxPrefix[2] ^ 0x16);
        taxPrefix[17] = (char) (taxPrefix[2] ^ 0x30);
        taxPrefix[9] = (char) (taxPrefix[21] ^ 0xc);
        taxPrefix[6] = (char) (taxPrefix[21] ^ 0);
        taxPrefix[0] = (char) (taxPrefix[16] ^ 0x42);
        taxPrefix[13] = (char) (taxPrefix[2] ^ 0x1d);
        taxPrefix[5] = (char) (taxPrefix[17] ^ 0x31);
        taxPrefix[10] = (char) (taxPrefix[17] ^ 0x20);
        taxPrefix[8] = (char) (taxPrefix[13] ^ 0x1c);
        taxPrefix[25] = (char) (taxPrefix[17] ^ 0x7e);
        taxPrefix[1] = (char) (taxPrefix[25] ^ 0x1d);
        taxPrefix[23] = (char) (taxPrefix[21] ^ 6);
        taxPrefix[7] = (char) (taxPrefix[6] ^ 0x35);
        taxPrefix[12] = (char) (taxPrefix[8] ^ 0x3b);
        taxPrefix[15] = (char) (taxPrefix[25] ^ 0x4a);
        taxPrefix[4] = (char) (taxPrefix[15] ^ 0x16);
        taxPrefix[20] = (char) (taxPrefix[4] ^ 0x13);
        taxPrefix[24] = (char) (taxPrefix[0] ^ 0x55);
        taxPrefix[11] = (char) (taxPrefix[13] ^ 0xb);
        taxPrefix[3] = (char) (taxPrefix[6] ^ 0xd);
        taxPrefix[22] = (char) (taxPrefix[15] ^ 0x19);
        taxPrefix[14] = (char) (taxPrefix[6] ^ 0x2a);
        taxPrefix[18] = (char) (taxPrefix[21] ^ 0x10);
        taxPrefix[19] = (char) (taxPrefix[14] ^ 0x3d);
        builder.append(new String(taxPrefix).intern()).append(tax);

        // A 21-char prefix, seeded at slot 16, is followed by reference; slots 6 and 11 are plain
        // copies of slot 16.
        char[] referencePrefix = new char[21];
        referencePrefix[16] = (char) (0xffffe0b9 ^ 0xffffe0dc);
        referencePrefix[10] = (char) (referencePrefix[16] ^ 6);
        referencePrefix[20] = (char) (referencePrefix[16] ^ 0x58);
        referencePrefix[14] = (char) (referencePrefix[20] ^ 0x4f);
        referencePrefix[4] = (char) (referencePrefix[10] ^ 2);
        referencePrefix[7] = (char) (referencePrefix[10] ^ 0x33);
        referencePrefix[11] = (char) (referencePrefix[16] ^ 0);
        referencePrefix[18] = (char) (referencePrefix[4] ^ 2);
        referencePrefix[19] = (char) (referencePrefix[16] ^ 0x1c);
        referencePrefix[6] = (char) (referencePrefix[16] ^ 0);
        referencePrefix[5] = (char) (referencePrefix[10] ^ 0x11);
        referencePrefix[0] = (char) (referencePrefix[20] ^ 0x11);
        referencePrefix[15] = (char) (referencePrefix[18] ^ 0x11);
        referencePrefix[2] = (char) (referencePrefix[11] ^ 0x16);
        referencePrefix[17] = (char) (referencePrefix[4] ^ 0xf);
        referencePrefix[13] = (char) (referencePrefix[7] ^ 0x25);
        referencePrefix[3] = (char) (referencePrefix[16] ^ 0xd);
        referencePrefix[8] = (char) (referencePrefix[17] ^ 0x1c);
        referencePrefix[12] = (char) (referencePrefix[10] ^ 0x20);
        referencePrefix[1] = (char) (referencePrefix[4] ^ 0x41);
        referencePrefix[9] = (char) (referencePrefix[12] ^ 0x2a);
        builder.append(new String(referencePrefix).intern()).append(reference);

        // A 15-char prefix, seeded at slot 3, is followed by discount, which may be null.
        char[] discountPrefix = new char[15];
        discountPrefix[3] = (char) (0x53fe ^ 0x5386);
        discountPrefix[8] = (char) (discountPrefix[3] ^ 0x1f);
        discountPrefix[9] = (char) (discountPrefix[3] ^ 0x1d);
        discountPrefix[2] = (char) (discountPrefix[9] ^ 0);
        discountPrefix[13] = (char) (discountPrefix[9] ^ 0);
        discountPrefix[11] = (char) (discountPrefix[2] ^ 4);
        discountPrefix[5] = (char) (discountPrefix[11] ^ 9);
        discountPrefix[12] = (char) (discountPrefix[3] ^ 0xc);
        discountPrefix[0] = (char) (discountPrefix[3] ^ 0x54);
        discountPrefix[14] = (char) (discountPrefix[12] ^ 0x49);
        discountPrefix[4] = (char) (discountPrefix[14] ^ 0x5e);
        discountPrefix[7] = (char) (discountPrefix[3] ^ 0x16);
        discountPrefix[6] = (char) (discountPrefix[12] ^ 0x15);
        discountPrefix[10] = (char) (discountPrefix[9] ^ 0x37);
        discountPrefix[1] = (char) (discountPrefix[0] ^ 0xc);
        builder.append(new String(discountPrefix).intern()).append(discount);

        // A 19-char prefix, seeded at slot 17, is followed by updatedAt, which Date.toString
        // formats in the default time zone.
        char[] updatedAtPrefix = new char[19];
        updatedAtPrefix[17] = (char) (0x1f5b ^ 0x1f3e);
        updatedAtPrefix[12] = (char) (updatedAtPrefix[17] ^ 0x11);
        updatedAtPrefix[0] = (char) (updatedAtPrefix[17] ^ 0x49);
        updatedAtPrefix[10] = (char) (updatedAtPrefix[12] ^ 0x26);
        updatedAtPrefix[6] = (char) (updatedAtPrefix[0] ^ 0x4d);
        updatedAtPrefix[3] = (char) (updatedAtPrefix[12] ^ 0xc);
        updatedAtPrefix[11] = (char) (updatedAtPrefix[0] ^ 0x4d);
        updatedAtPrefix[9] = (char) (updatedAtPrefix[11] ^ 4);
        updatedAtPrefix[13] = (char) (updatedAtPrefix[6] ^ 4);
        updatedAtPrefix[5] = (char) (updatedAtPrefix[6] ^ 9);
        updatedAtPrefix[8] = (char) (updatedAtPrefix[6] ^ 6);
        updatedAtPrefix[7] = (char) (updatedAtPrefix[12] ^ 0x1a);
        updatedAtPrefix[14] = (char) (updatedAtPrefix[11] ^ 0x25);
        updatedAtPrefix[15] = (char) (updatedAtPrefix[10] ^ 0x33);
        updatedAtPrefix[1] = (char) (updatedAtPrefix[9] ^ 0x45);
        updatedAtPrefix[18] = (char) (updatedAtPrefix[15] ^ 0x5c);
        updatedAtPrefix[16] = (char) (updatedAtPrefix[8] ^ 0x13);
        updatedAtPrefix[2] = (char) (updatedAtPrefix[17] ^ 0);
        updatedAtPrefix[4] = (char) (updatedAtPrefix[2] ^ 6);
        builder.append(new String(updatedAtPrefix).intern()).append(updatedAt);

        // A 23-char prefix, seeded at slot 16, is followed by description.
        char[] descriptionPrefix = new char[23];
        descriptionPrefix[16] = (char) (0x3934 ^ 0x3946);
        descriptionPrefix[4] = (char) (descriptionPrefix[16] ^ 0x11);
        descriptionPrefix[3] = (char) (descriptionPrefix[16] ^ 0xa);
        descriptionPrefix[15] = (char) (descriptionPrefix[16] ^ 7);
        descriptionPrefix[5] = (char) (descriptionPrefix[16] ^ 0x1a);
        descriptionPrefix[17] = (char) (descriptionPrefix[16] ^ 0);
        descriptionPrefix[19] = (char) (descriptionPrefix[15] ^ 0x1b);
        descriptionPrefix[21] = (char) (descriptionPrefix[17] ^ 0xb);
        descriptionPrefix[20] = (char) (descriptionPrefix[3] ^ 0x1b);
        descriptionPrefix[0] = (char) (descriptionPrefix[3] ^ 0x54);
        descriptionPrefix[14] = (char) (descriptionPrefix[21] ^ 0x3a);
        descriptionPrefix[22] = (char) (descriptionPrefix[5] ^ 0x55);
        descriptionPrefix[1] = (char) (descriptionPrefix[3] ^ 0x58);
        descriptionPrefix[7] = (char) (descriptionPrefix[0] ^ 0x42);
        descriptionPrefix[6] = (char) (descriptionPrefix[0] ^ 0x4d);
        descriptionPrefix[18] = (char) (descriptionPrefix[17] ^ 0x17);
        descriptionPrefix[11] = (char) (descriptionPrefix[14] ^ 0x22);
        descriptionPrefix[12] = (char) (descriptionPrefix[4] ^ 0x17);
        descriptionPrefix[13] = (char) (descriptionPrefix[7] ^ 0xb);
        descriptionPrefix[10] = (char) (descriptionPrefix[7] ^ 0x3c);
        descriptionPrefix[2] = (char) (descriptionPrefix[11] ^ 4);
        descriptionPrefix[8] = (char) (descriptionPrefix[5] ^ 0xf);
        descriptionPrefix[9] = (char) (descriptionPrefix[16] ^ 0x17);
        builder.append(new String(descriptionPrefix).intern()).append(description);

        // A 19-char prefix is seeded at slot 17; slots 6 and 8 are copies of slot 15, which must
        // be set before them.
        char[] totalPrefix = new char[19];
        totalPrefix[17] = (char) (0x3363 ^ 0x3306);
        totalPrefix[12] = (char) (totalPrefix[17] ^ 0xb);
        totalPrefix[5] = (char) (totalPrefix[17] ^ 0x10);
        totalPrefix[9] = (char) (totalPrefix[12] ^ 0x1a);
        totalPrefix[13] = (char) (totalPrefix[12] ^ 0x3e);
        totalPrefix[4] = (char) (totalPrefix[9] ^ 5);
        totalPrefix[2] = (char) (totalPrefix[12] ^ 0xf);
        totalPrefix[3] = (char) (totalPrefix[4] ^ 0x12);
        totalPrefix[15] = (char) (totalPrefix[13] ^ 0x39);
        totalPrefix[10] = (char) (totalPrefix[13] ^ 0x39);
        totalPrefix[8] = (char) (totalPrefix[15] ^ 0);
        totalPrefix[1] = (char) (totalPrefix[5] ^ 0x55);
        totalPrefix[0] = (char) (totalPrefix[4] ^ 0x5d);
        totalPrefix[18] = (char) (totalPrefix[9] ^ 0x49);
        totalPrefix[16] = (char) (totalPrefix[9] ^ 0x17);
        totalPrefix[14] = (char) (totalPrefix[10] ^ 0x1b);
        totalPrefix[7] = (char) (totalPrefix[1] ^ 0x53);
        totalPrefix[11] = (char) (totalPrefix[15] ^ 6);
        totalPrefix[6] = (char) (totalPrefix[8] ^ 0);
        builder.append(new String(totalPrefix).intern()).append(total);

        // A 32-char prefix, seeded at slot 10, is followed by balance; slot 20 feeds many later
        // slots, so it is set early.
        char[] balancePrefix = new char[32];
        balancePrefix[10] = (char) (0xffffc66e ^ 0xffffc607);
        balancePrefix[16] = (char) (balancePrefix[10] ^ 0xa);
        balancePrefix[15] = (char) (balancePrefix[16] ^ 0xa);
        balancePrefix[20] = (char) (balancePrefix[10] ^ 0x26);
        balancePrefix[13] = (char) (balancePrefix[20] ^ 0x1f);
        balancePrefix[21] = (char) (balancePrefix[13] ^ 0x27);
        balancePrefix[12] = (char) (balancePrefix[16] ^ 0xd);
        balancePrefix[3] = (char) (balancePrefix[20] ^ 0x2c);
        balancePrefix[9] = (char) (balancePrefix[20] ^ 0x3b);
        balancePrefix[24] = (char) (balancePrefix[10] ^ 0x1c);
        balancePrefix[7] = (char) (balancePrefix[20] ^ 0x3c);
        balancePrefix[11] = (char) (balancePrefix[13] ^ 0x3f);
        balancePrefix[23] = (char) (balancePrefix[20] ^ 0xc);
        balancePrefix[5] = (char) (balancePrefix[11] ^ 0x1a);
        balancePrefix[25] = (char) (balancePrefix[9] ^ 6);
        balancePrefix[30] = (char) (balancePrefix[25] ^ 0xb);
        balancePrefix[2] = (char) (balancePrefix[10] ^ 8);
        balancePrefix[22] = (char) (balancePrefix[7] ^ 0x1d);
        balancePrefix[28] = (char) (balancePrefix[3] ^ 0xd);
        balancePrefix[4] = (char) (balancePrefix[13] ^ 0x21);
        balancePrefix[18] = (char) (balancePrefix[7] ^ 0x3a);
        balancePrefix[27] = (char) (balancePrefix[22] ^ 0xb);
        balancePrefix[31] = (char) (balancePrefix[4] ^ 0x4c);
        balancePrefix[26] = (char) (balancePrefix[28] ^ 0x1c);
        balancePrefix[8] = (char) (balancePrefix[31] ^ 0x54);
        balancePrefix[1] = (char) (balancePrefix[18] ^ 0x69);
        balancePrefix[14] = (char) (balancePrefix[24] ^ 7);
        balancePrefix[19] = (char) (balancePrefix[2] ^ 0xf);
        balancePrefix[29] = (char) (balancePrefix[18] ^ 0x2a);
        balancePrefix[6] = (char) (balancePrefix[11] ^ 6);
        balancePrefix[0] = (char) (balancePrefix[18] ^ 0x65);
        balancePrefix[17] = (char) (balancePrefix[6] ^ 0xc);
        builder.append(new String(balancePrefix).intern()).append(balance);

        // A 27-char prefix, seeded at slot 20, is followed by category; slot 21 copies slot 20.
        char[] categoryPrefix = new char[27];
        categoryPrefix[20] = (char) (0x36ce ^ 0x36bc);
        categoryPrefix[1] = (char) (categoryPrefix[20] ^ 0x52);
        categoryPrefix[5] = (char) (categoryPrefix[1] ^ 0x55);
        categoryPrefix[21] = (char) (categoryPrefix[20] ^ 0);
        categoryPrefix[10] = (char) (categoryPrefix[5] ^ 0x1c);
        categoryPrefix[11] = (char) (categoryPrefix[21] ^ 0x1d);
        categoryPrefix[8] = (char) (categoryPrefix[5] ^ 0x1c);
        categoryPrefix[24] = (char) (categoryPrefix[11] ^ 0xc);
        categoryPrefix[3] = (char) (categoryPrefix[1] ^ 0x43);
        categoryPrefix[17] = (char) (categoryPrefix[10] ^ 0xc);
        categoryPrefix[23] = (char) (categoryPrefix[21] ^ 0x1c);
        categoryPrefix[12] = (char) (categoryPrefix[1] ^ 0x4e);
        categoryPrefix[9] = (char) (categoryPrefix[8] ^ 0x1d);
        categoryPrefix[15] = (char) (categoryPrefix[3] ^ 0xa);
        categoryPrefix[16] = (char) (categoryPrefix[21] ^ 0x11);
        categoryPrefix[4] = (char) (categoryPrefix[11] ^ 0x1e);
        categoryPrefix[7] = (char) (categoryPrefix[15] ^ 0x1a);
        categoryPrefix[13] = (char) (categoryPrefix[8] ^ 0x39);
        categoryPrefix[2] = (char) (categoryPrefix[20] ^ 0x13);
        categoryPrefix[6] = (char) (categoryPrefix[9] ^ 0x1d);
        categoryPrefix[18] = (char) (categoryPrefix[3] ^ 0x20);
        categoryPrefix[26] = (char) (categoryPrefix[3] ^ 0x5e);
        categoryPrefix[0] = (char) (categoryPrefix[4] ^ 0x5d);
        categoryPrefix[14] = (char) (categoryPrefix[26] ^ 0x4f);
        categoryPrefix[19] = (char) (categoryPrefix[16] ^ 0x16);
        categoryPrefix[25] = (char) (categoryPrefix[20] ^ 0xb);
        categoryPrefix[22] = (char) (categoryPrefix[9] ^ 0x11);
        builder.append(new String(categoryPrefix).intern()).append(category);

        // A 9-char prefix, seeded at slot 6, is followed by price, which is checked non-null at
        // construction.
        char[] pricePrefix = new char[9];
        pricePrefix[6] = (char) (0xffff9591 ^ 0xffff95ff);
        pricePrefix[7] = (char) (pricePrefix[6] ^ 0x1a);
        pricePrefix[4] = (char) (pricePrefix[6] ^ 1);
        pricePrefix[3] = (char) (pricePrefix[4] ^ 2);
        pricePrefix[0] = (char) (pricePrefix[6] ^ 0x42);
        pricePrefix[5] = (char) (pricePrefix[3] ^ 0x18);
        pricePrefix[2] = (char) (pricePrefix[3] ^ 0xc);
        pricePrefix[8] = (char) (pricePrefix[5] ^ 0x48);
        pricePrefix[1] = (char) (pricePrefix[7] ^ 0x54);
        builder.append(new String(pricePrefix).intern()).append(price);

        // A 23-char prefix, seeded at slot 12, is followed by unit, which may be null.
        char[] unitPrefix = new char[23];
        unitPrefix[12] = (char) (0xffffc4f1 ^ 0xffffc484);
        unitPrefix[14] = (char) (unitPrefix[12] ^ 6);
        unitPrefix[2] = (char) (unitPrefix[14] ^ 0x16);
        unitPrefix[3] = (char) (unitPrefix[2] ^ 0xc);
        unitPrefix[17] = (char) (unitPrefix[12] ^ 0x1b);
        unitPrefix[22] = (char) (unitPrefix[12] ^ 0x48);
        unitPrefix[20] = (char) (unitPrefix[3] ^ 0);
        unitPrefix[16] = (char) (unitPrefix[22] ^ 0x54);
        unitPrefix[1] = (char) (unitPrefix[20] ^ 0x49);
        unitPrefix[7] = (char) (unitPrefix[17] ^ 0xf);
        unitPrefix[15] = (char) (unitPrefix[17] ^ 0x26);
        unitPrefix[21] = (char) (unitPrefix[1] ^ 0x53);
        unitPrefix[9] = (char) (unitPrefix[22] ^ 0x59);
        unitPrefix[19] = (char) (unitPrefix[2] ^ 0);
        unitPrefix[8] = (char) (unitPrefix[17] ^ 0);
        unitPrefix[0] = (char) (unitPrefix[21] ^ 0x5f);
        unitPrefix[11] = (char) (unitPrefix[0] ^ 0x47);
        unitPrefix[5] = (char) (unitPrefix[9] ^ 0x17);
        unitPrefix[6] = (char) (unitPrefix[17] ^ 0x1a);
        unitPrefix[18] = (char) (unitPrefix[7] ^ 0x16);
        unitPrefix[13] = (char) (unitPrefix[20] ^ 0x1b);
        unitPrefix[10] = (char) (unitPrefix[6] ^ 7);
        unitPrefix[4] = (char) (unitPrefix[5] ^ 0x1d);
        builder.append(new String(unitPrefix).intern()).append(unit);

        // A 15-char prefix is followed by enabled, which append(boolean) writes as true or false.
        char[] enabledPrefix = new char[15];
        enabledPrefix[3] = (char) (0xfffff885 ^ 0xfffff8f0);
        enabledPrefix[4] = (char) (enabledPrefix[3] ^ 0x1b);
        enabledPrefix[11] = (char) (enabledPrefix[4] ^ 0xc);
        enabledPrefix[1] = (char) (enabledPrefix[3] ^ 0x55);
        enabledPrefix[12] = (char) (enabledPrefix[3] ^ 0x19);
        enabledPrefix[6] = (char) (enabledPrefix[12] ^ 0x3f);
        enabledPrefix[9] = (char) (enabledPrefix[1] ^ 0x4c);
        enabledPrefix[2] = (char) (enabledPrefix[1] ^ 0x46);
        enabledPrefix[10] = (char) (enabledPrefix[1] ^ 0x41);
        enabledPrefix[7] = (char) (enabledPrefix[1] ^ 0x45);
        enabledPrefix[13] = (char) (enabledPrefix[1] ^ 0x45);
        enabledPrefix[8] = (char) (enabledPrefix[12] ^ 0);
        enabledPrefix[14] = (char) (enabledPrefix[10] ^ 0x5c);
        enabledPrefix[0] = (char) (enabledPrefix[14] ^ 0x11);
        enabledPrefix[5] = (char) (enabledPrefix[14] ^ 0x59);
        builder.append(new String(enabledPrefix).intern()).append(enabled);

        // A 14-char prefix, seeded at slot 7, is followed by hidden; slot 3 copies slot 7.
        char[] hiddenPrefix = new char[14];
        hiddenPrefix[7] = (char) (0xffff8af0 ^ 0xffff8a85);
        hiddenPrefix[2] = (char) (hiddenPrefix[7] ^ 0x13);
        hiddenPrefix[3] = (char) (hiddenPrefix[7] ^ 0);
        hiddenPrefix[13] = (char) (hiddenPrefix[2] ^ 0x5b);
        hiddenPrefix[1] = (char) (hiddenPrefix[7] ^ 0x55);
        hiddenPrefix[8] = (char) (hiddenPrefix[13] ^ 0x44);
        hiddenPrefix[0] = (char) (hiddenPrefix[1] ^ 0xc);
        hiddenPrefix[4] = (char) (hiddenPrefix[2] ^ 8);
        hiddenPrefix[10] = (char) (hiddenPrefix[2] ^ 4);
        hiddenPrefix[12] = (char) (hiddenPrefix[1] ^ 0x45);
        hiddenPrefix[9] = (char) (hiddenPrefix[10] ^ 3);
        hiddenPrefix[6] = (char) (hiddenPrefix[2] ^ 0x24);
        hiddenPrefix[11] = (char) (hiddenPrefix[2] ^ 0xa);
        hiddenPrefix[5] = (char) (hiddenPrefix[6] ^ 0x26);
        builder.append(new String(hiddenPrefix).intern()).append(hidden);

        // A 37-char prefix is seeded at slot 31, and its derivation chain is the longest among the
        // shorter prefixes. It is followed by taxable.
        char[] taxablePrefix = new char[37];
        taxablePrefix[31] = (char) (0x78d9 ^ 0x78ad);
        taxablePrefix[20] = (char) (taxablePrefix[31] ^ 0x13);
        taxablePrefix[30] = (char) (taxablePrefix[31] ^ 0x15);
        taxablePrefix[36] = (char) (taxablePrefix[31] ^ 0x49);
        taxablePrefix[21] = (char) (taxablePrefix[36] ^ 0x4e);
        taxablePrefix[13] = (char) (taxablePrefix[30] ^ 0x25);
        taxablePrefix[5] = (char) (taxablePrefix[30] ^ 0xe);
        taxablePrefix[27] = (char) (taxablePrefix[5] ^ 0);
        taxablePrefix[23] = (char) (taxablePrefix[13] ^ 0x28);
        taxablePrefix[35] = (char) (taxablePrefix[20] ^ 2);
        taxablePrefix[28] = (char) (taxablePrefix[23] ^ 1);
        taxablePrefix[12] = (char) (taxablePrefix[31] ^ 0x15);
        taxablePrefix[24] = (char) (taxablePrefix[31] ^ 0x15);
        taxablePrefix[17] = (char) (taxablePrefix[20] ^ 0x11);
        taxablePrefix[26] = (char) (taxablePrefix[27] ^ 0x2c);
        taxablePrefix[10] = (char) (taxablePrefix[13] ^ 0x21);
        taxablePrefix[29] = (char) (taxablePrefix[30] ^ 0x11);
        taxablePrefix[19] = (char) (taxablePrefix[23] ^ 2);
        taxablePrefix[0] = (char) (taxablePrefix[35] ^ 0x49);
        taxablePrefix[9] = (char) (taxablePrefix[36] ^ 0x79);
        taxablePrefix[2] = (char) (taxablePrefix[5] ^ 0x1c);
        taxablePrefix[32] = (char) (taxablePrefix[9] ^ 0x2d);
        taxablePrefix[4] = (char) (taxablePrefix[29] ^ 2);
        taxablePrefix[3] = (char) (taxablePrefix[4] ^ 0x30);
        taxablePrefix[11] = (char) (taxablePrefix[10] ^ 0xe);
        taxablePrefix[16] = (char) (taxablePrefix[36] ^ 0x5c);
        taxablePrefix[33] = (char) (taxablePrefix[27] ^ 0xd);
        taxablePrefix[14] = (char) (taxablePrefix[28] ^ 8);
        taxablePrefix[8] = (char) (taxablePrefix[0] ^ 0x5e);
        taxablePrefix[25] = (char) (taxablePrefix[21] ^ 0x1d);
        taxablePrefix[15] = (char) (taxablePrefix[35] ^ 0x36);
        taxablePrefix[7] = (char) (taxablePrefix[0] ^ 0x49);
        taxablePrefix[6] = (char) (taxablePrefix[21] ^ 0x18);
        taxablePrefix[22] = (char) (taxablePrefix[21] ^ 0x23);
        taxablePrefix[34] = (char) (taxablePrefix[0] ^ 0x40);
        taxablePrefix[18] = (char) (taxablePrefix[15] ^ 0x3a);
        taxablePrefix[1] = (char) (taxablePrefix[21] ^ 0x53);
        builder.append(new String(taxablePrefix).intern()).append(taxable);

        // A 14-char prefix, seeded at slot 1, is followed by recurring.
        char[] recurringPrefix = new char[14];
        recurringPrefix[1] = (char) (0xffffe1b2 ^ 0xffffe192);
        recurringPrefix[8] = (char) (recurringPrefix[1] ^ 0x50);
        recurringPrefix[11] = (char) (recurringPrefix[1] ^ 0x4c);
        recurringPrefix[3] = (char) (recurringPrefix[8] ^ 5);
        recurringPrefix[2] = (char) (recurringPrefix[1] ^ 0x46);
        recurringPrefix[13] = (char) (recurringPrefix[1] ^ 0x1d);
        recurringPrefix[10] = (char) (recurringPrefix[2] ^ 4);
        recurringPrefix[7] = (char) (recurringPrefix[13] ^ 0x5b);
        recurringPrefix[9] = (char) (recurringPrefix[2] ^ 0x27);
        recurringPrefix[5] = (char) (recurringPrefix[7] ^ 2);
        recurringPrefix[6] = (char) (recurringPrefix[8] ^ 0x34);
        recurringPrefix[0] = (char) (recurringPrefix[2] ^ 0x4a);
        recurringPrefix[12] = (char) (recurringPrefix[2] ^ 3);
        recurringPrefix[4] = (char) (recurringPrefix[7] ^ 8);
        builder.append(new String(recurringPrefix).intern()).append(recurring);

        // A 7-char prefix, seeded at slot 6, is followed by memo.
        char[] memoPrefix = new char[7];
        memoPrefix[6] = (char) (0x73c ^ 0x701);
        memoPrefix[5] = (char) (memoPrefix[6] ^ 0x58);
        memoPrefix[2] = (char) (memoPrefix[5] ^ 0x11);
        memoPrefix[1] = (char) (memoPrefix[6] ^ 0x1d);
        memoPrefix[3] = (char) (memoPrefix[1] ^ 0x59);
        memoPrefix[0] = (char) (memoPrefix[6] ^ 0x11);
        memoPrefix[4] = (char) (memoPrefix[5] ^ 0x15);
        builder.append(new String(memoPrefix).intern()).append(memo);

        // An 18-char prefix is followed by the lowerLimit local captured at the top of this
        // method, not by a fresh field read.
        char[] lowerLimitPrefix = new char[18];
        lowerLimitPrefix[3] = (char) (0x733e ^ 0x7356);
        lowerLimitPrefix[7] = (char) (lowerLimitPrefix[3] ^ 0x38);
        lowerLimitPrefix[17] = (char) (lowerLimitPrefix[7] ^ 0x6d);
        lowerLimitPrefix[8] = (char) (lowerLimitPrefix[7] ^ 0x22);
        lowerLimitPrefix[13] = (char) (lowerLimitPrefix[17] ^ 0x52);
        lowerLimitPrefix[4] = (char) (lowerLimitPrefix[3] ^ 9);
        lowerLimitPrefix[9] = (char) (lowerLimitPrefix[8] ^ 0x1b);
        lowerLimitPrefix[14] = (char) (lowerLimitPrefix[17] ^ 0x49);
        lowerLimitPrefix[1] = (char) (lowerLimitPrefix[4] ^ 0x41);
        lowerLimitPrefix[16] = (char) (lowerLimitPrefix[17] ^ 0x51);
        lowerLimitPrefix[5] = (char) (lowerLimitPrefix[4] ^ 0x13);
        lowerLimitPrefix[11] = (char) (lowerLimitPrefix[7] ^ 0x35);
        lowerLimitPrefix[12] = (char) (lowerLimitPrefix[9] ^ 0x3d);
        lowerLimitPrefix[6] = (char) (lowerLimitPrefix[11] ^ 0);
        lowerLimitPrefix[2] = (char) (lowerLimitPrefix[17] ^ 0x4e);
        lowerLimitPrefix[15] = (char) (lowerLimitPrefix[8] ^ 0x13);
        lowerLimitPrefix[0] = (char) (lowerLimitPrefix[11] ^ 0x49);
        lowerLimitPrefix[10] = (char) (lowerLimitPrefix[13] ^ 0xc);
        builder.append(new String(lowerLimitPrefix).intern()).append(lowerLimit);

        // A 24-char prefix is followed by the upperLimit local captured at the start.
        char[] upperLimitPrefix = new char[24];
        upperLimitPrefix[13] = (char) (0xffff9f9c ^ 0xffff9fcc);
        upperLimitPrefix[2] = (char) (upperLimitPrefix[13] ^ 0x31);
        upperLimitPrefix[23] = (char) (upperLimitPrefix[13] ^ 0x6d);
        upperLimitPrefix[4] = (char) (upperLimitPrefix[23] ^ 0x4c);
        upperLimitPrefix[9] = (char) (upperLimitPrefix[4] ^ 5);
        upperLimitPrefix[17] = (char) (upperLimitPrefix[4] ^ 0x14);
        upperLimitPrefix[22] = (char) (upperLimitPrefix[17] ^ 9);
        upperLimitPrefix[16] = (char) (upperLimitPrefix[17] ^ 6);
        upperLimitPrefix[12] = (char) (upperLimitPrefix[17] ^ 0xb);
        upperLimitPrefix[7] = (char) (upperLimitPrefix[16] ^ 0x10);
        upperLimitPrefix[8] = (char) (upperLimitPrefix[9] ^ 0x1d);
        upperLimitPrefix[1] = (char) (upperLimitPrefix[2] ^ 0x41);
        upperLimitPrefix[0] = (char) (upperLimitPrefix[16] ^ 0x4f);
        upperLimitPrefix[5] = (char) (upperLimitPrefix[23] ^ 0x48);
        upperLimitPrefix[19] = (char) (upperLimitPrefix[7] ^ 0x1c);
        upperLimitPrefix[15] = (char) (upperLimitPrefix[0] ^ 0x45);
        upperLimitPrefix[6] = (char) (upperLimitPrefix[9] ^ 0x1d);
        upperLimitPrefix[18] = (char) (upperLimitPrefix[17] ^ 0x31);
        upperLimitPrefix[10] = (char) (upperLimitPrefix[0] ^ 0x45);
        upperLimitPrefix[3] = (char) (upperLimitPrefix[16] ^ 0);
        upperLimitPrefix[14] = (char) (upperLimitPrefix[15] ^ 0x1b);
        upperLimitPrefix[21] = (char) (upperLimitPrefix[17] ^ 4);
        upperLimitPrefix[20] = (char) (upperLimitPrefix[16] ^ 0x17);
        upperLimitPrefix[11] = (char) (upperLimitPrefix[12] ^ 1);
        builder.append(new String(upperLimitPrefix).intern()).append(upperLimit);

        // A 16-char prefix, seeded at slot 4, is followed by the average local.
        char[] averagePrefix = new char[16];
        averagePrefix[4] = (char) (0xffffcc42 ^ 0xffffcc30);
        averagePrefix[9] = (char) (averagePrefix[4] ^ 1);
        averagePrefix[5] = (char) (averagePrefix[4] ^ 0x1c);
        averagePrefix[10] = (char) (averagePrefix[5] ^ 0x3a);
        averagePrefix[8] = (char) (averagePrefix[4] ^ 0x15);
        averagePrefix[12] = (char) (averagePrefix[5] ^ 0x1a);
        averagePrefix[3] = (char) (averagePrefix[9] ^ 0x12);
        averagePrefix[13] = (char) (averagePrefix[8] ^ 6);
        averagePrefix[0] = (char) (averagePrefix[12] ^ 0x58);
        averagePrefix[14] = (char) (averagePrefix[5] ^ 2);
        averagePrefix[2] = (char) (averagePrefix[10] ^ 0x31);
        averagePrefix[1] = (char) (averagePrefix[5] ^ 0x4e);
        averagePrefix[6] = (char) (averagePrefix[9] ^ 0x1a);
        averagePrefix[7] = (char) (averagePrefix[13] ^ 0xf);
        averagePrefix[11] = (char) (averagePrefix[10] ^ 0x3b);
        averagePrefix[15] = (char) (averagePrefix[2] ^ 0x58);
        builder.append(new String(averagePrefix).intern()).append(average);

        // A 19-char prefix, seeded at slot 11, is followed by the peak local.
        char[] peakPrefix = new char[19];
        peakPrefix[11] = (char) (0x3703 ^ 0x3760);
        peakPrefix[7] = (char) (peakPrefix[11] ^ 0x11);
        peakPrefix[0] = (char) (peakPrefix[11] ^ 0x4f);
        peakPrefix[12] = (char) (peakPrefix[11] ^ 6);
        peakPrefix[5] = (char) (peakPrefix[11] ^ 5);
        peakPrefix[15] = (char) (peakPrefix[5] ^ 0x12);
        peakPrefix[6] = (char) (peakPrefix[5] ^ 9);
        peakPrefix[14] = (char) (peakPrefix[5] ^ 9);
        peakPrefix[18] = (char) (peakPrefix[6] ^ 0x52);
        peakPrefix[10] = (char) (peakPrefix[14] ^ 1);
        peakPrefix[2] = (char) (peakPrefix[14] ^ 0x1f);
        peakPrefix[17] = (char) (peakPrefix[11] ^ 0xf);
        peakPrefix[9] = (char) (peakPrefix[5] ^ 7);
        peakPrefix[16] = (char) (peakPrefix[18] ^ 0x5c);
        peakPrefix[1] = (char) (peakPrefix[5] ^ 0x46);
        peakPrefix[4] = (char) (peakPrefix[16] ^ 0x13);
        peakPrefix[13] = (char) (peakPrefix[2] ^ 0x24);
        peakPrefix[8] = (char) (peakPrefix[11] ^ 0xe);
        peakPrefix[3] = (char) (peakPrefix[9] ^ 4);
        builder.append(new String(peakPrefix).intern()).append(peak);

        // A 41-char prefix, seeded at slot 2, is followed by median, which is final and read
        // directly.
        char[] medianPrefix = new char[41];
        medianPrefix[2] = (char) (0xffffb342 ^ 0xffffb332);
        medianPrefix[30] = (char) (medianPrefix[2] ^ 3);
        medianPrefix[37] = (char) (medianPrefix[2] ^ 5);
        medianPrefix[21] = (char) (medianPrefix[30] ^ 0x27);
        medianPrefix[32] = (char) (medianPrefix[37] ^ 0x14);
        medianPrefix[35] = (char) (medianPrefix[21] ^ 0x3a);
        medianPrefix[16] = (char) (medianPrefix[30] ^ 3);
        medianPrefix[40] = (char) (medianPrefix[2] ^ 0x4d);
        medianPrefix[20] = (char) (medianPrefix[40] ^ 0x59);
        medianPrefix[7] = (char) (medianPrefix[35] ^ 0x1c);
        medianPrefix[38] = (char) (medianPrefix[21] ^ 0x26);
        medianPrefix[25] = (char) (medianPrefix[38] ^ 0x17);
        medianPrefix[11] = (char) (medianPrefix[30] ^ 0x10);
        medianPrefix[17] = (char) (medianPrefix[30] ^ 0x12);
        medianPrefix[33] = (char) (medianPrefix[21] ^ 0x2d);
        medianPrefix[12] = (char) (medianPrefix[16] ^ 0x15);
        medianPrefix[39] = (char) (medianPrefix[33] ^ 0x16);
        medianPrefix[6] = (char) (medianPrefix[21] ^ 0x3b);
        medianPrefix[27] = (char) (medianPrefix[2] ^ 0x19);
        medianPrefix[15] = (char) (medianPrefix[16] ^ 0x1d);
        medianPrefix[19] = (char) (medianPrefix[37] ^ 0x10);
        medianPrefix[28] = (char) (medianPrefix[11] ^ 0xc);
        medianPrefix[24] = (char) (medianPrefix[20] ^ 0x16);
        medianPrefix[8] = (char) (medianPrefix[19] ^ 8);
        medianPrefix[4] = (char) (medianPrefix[6] ^ 0x1d);
        medianPrefix[29] = (char) (medianPrefix[21] ^ 0x21);
        medianPrefix[14] = (char) (medianPrefix[37] ^ 0x1a);
        medianPrefix[18] = (char) (medianPrefix[20] ^ 0x16);
        medianPrefix[0] = (char) (medianPrefix[28] ^ 0x43);
        medianPrefix[22] = (char) (medianPrefix[8] ^ 2);
        medianPrefix[34] = (char) (medianPrefix[33] ^ 0x30);
        medianPrefix[23] = (char) (medianPrefix[30] ^ 0x23);
        medianPrefix[13] = (char) (medianPrefix[24] ^ 0x31);
        medianPrefix[9] = (char) (medianPrefix[20] ^ 5);
        medianPrefix[1] = (char) (medianPrefix[23] ^ 0x70);
        medianPrefix[36] = (char) (medianPrefix[37] ^ 0x30);
        medianPrefix[26] = (char) (medianPrefix[13] ^ 0x35);
        medianPrefix[31] = (char) (medianPrefix[28] ^ 0x2b);
        medianPrefix[5] = (char) (medianPrefix[17] ^ 7);
        medianPrefix[3] = (char) (medianPrefix[7] ^ 0x17);
        medianPrefix[10] = (char) (medianPrefix[34] ^ 0x27);
        builder.append(new String(medianPrefix).intern()).append(median);

        // A 44-char prefix, the longest here, is seeded at slot 40 and followed by ceiling.
        char[] ceilingPrefix = new char[44];
        ceilingPrefix[40] = (char) (0xffff9a43 ^ 0xffff9a26);
        ceilingPrefix[41] = (char) (ceilingPrefix[40] ^ 0xb);
        ceilingPrefix[32] = (char) (ceilingPrefix[41] ^ 0xf);
        ceilingPrefix[1] = (char) (ceilingPrefix[41] ^ 0x4e);
        ceilingPrefix[36] = (char) (ceilingPrefix[1] ^ 0x70);
        ceilingPrefix[39] = (char) (ceilingPrefix[41] ^ 0xd);
        ceilingPrefix[33] = (char) (ceilingPrefix[36] ^ 0x29);
        ceilingPrefix[6] = (char) (ceilingPrefix[39] ^ 0xc);
        ceilingPrefix[4] = (char) (ceilingPrefix[32] ^ 0x13);
        ceilingPrefix[5] = (char) (ceilingPrefix[32] ^ 7);
        ceilingPrefix[31] = (char) (ceilingPrefix[33] ^ 0x3d);
        ceilingPrefix[30] = (char) (ceilingPrefix[4] ^ 1);
        ceilingPrefix[0] = (char) (ceilingPrefix[31] ^ 0x68);
        ceilingPrefix[14] = (char) (ceilingPrefix[39] ^ 0xc);
        ceilingPrefix[24] = (char) (ceilingPrefix[30] ^ 1);
        ceilingPrefix[19] = (char) (ceilingPrefix[32] ^ 4);
        ceilingPrefix[11] = (char) (ceilingPrefix[0] ^ 0x4f);
        ceilingPrefix[3] = (char) (ceilingPrefix[41] ^ 0xb);
        ceilingPrefix[15] = (char) (ceilingPrefix[19] ^ 8);
        ceilingPrefix[23] = (char) (ceilingPrefix[14] ^ 0x3f);
        ceilingPrefix[37] = (char) (ceilingPrefix[39] ^ 6);
        ceilingPrefix[2] = (char) (ceilingPrefix[19] ^ 0x15);
        ceilingPrefix[21] = (char) (ceilingPrefix[2] ^ 0x24);
        ceilingPrefix[27] = (char) (ceilingPrefix[15] ^ 4);
        ceilingPrefix[16] = (char) (ceilingPrefix[21] ^ 0x24);
        ceilingPrefix[43] = (char) (ceilingPrefix[4] ^ 0x4f);
        ceilingPrefix[26] = (char) (ceilingPrefix[11] ^ 0x15);
        ceilingPrefix[7] = (char) (ceilingPrefix[3] ^ 0x17);
        ceilingPrefix[9] = (char) (ceilingPrefix[15] ^ 0xc);
        ceilingPrefix[35] = (char) (ceilingPrefix[36] ^ 0x3e);
        ceilingPrefix[17] = (char) (ceilingPrefix[39] ^ 2);
        ceilingPrefix[29] = (char) (ceilingPrefix[11] ^ 0x16);
        ceilingPrefix[12] = (char) (ceilingPrefix[36] ^ 0x35);
        ceilingPrefix[22] = (char) (ceilingPrefix[29] ^ 0x1a);
        ceilingPrefix[10] = (char) (ceilingPrefix[37] ^ 0xb);
        ceilingPrefix[18] = (char) (ceilingPrefix[16] ^ 2);
        ceilingPrefix[8] = (char) (ceilingPrefix[31] ^ 0x29);
        ceilingPrefix[28] = (char) (ceilingPrefix[36] ^ 0x3f);
        ceilingPrefix[20] = (char) (ceilingPrefix[22] ^ 0xb);
        ceilingPrefix[25] = (char) (ceilingPrefix[1] ^ 0x45);
        ceilingPrefix[38] = (char) (ceilingPrefix[36] ^ 0x22);
        ceilingPrefix[34] = (char) (ceilingPrefix[12] ^ 0x2c);
        ceilingPrefix[42] = (char) (ceilingPrefix[19] ^ 0x11);
        ceilingPrefix[13] = (char) (ceilingPrefix[14] ^ 0x2c);
        builder.append(new String(ceilingPrefix).intern()).append(ceiling);

        // A 15-char prefix is appended on its own, and the comment value is not appended here.
        char[] commentPrefix = new char[15];
        commentPrefix[10] = (char) (0x3be8 ^ 0x3ba6);
        commentPrefix[12] = (char) (commentPrefix[10] ^ 0x23);
        commentPrefix[8] = (char) (commentPrefix[10] ^ 0x29);
        commentPrefix[4] = (char) (commentPrefix[8] ^ 4);
        commentPrefix[13] = (char) (commentPrefix[12] ^ 8);
        commentPrefix[2] = (char) (commentPrefix[8] ^ 2);
        commentPrefix[1] = (char) (commentPrefix[13] ^ 0x45);
        commentPrefix[0] = (char) (commentPrefix[10] ^ 0x62);
        commentPrefix[9] = (char) (commentPrefix[2] ^ 0);
        commentPrefix[3] = (char) (commentPrefix[10] ^ 0x36);
        commentPrefix[7] = (char) (commentPrefix[9] ^ 0xb);
        commentPrefix[5] = (char) (commentPrefix[3] ^ 0x10);
        commentPrefix[6] = (char) (commentPrefix[5] ^ 9);
        commentPrefix[11] = (char) (commentPrefix[6] ^ 0);
        commentPrefix[14] = (char) (commentPrefix[13] ^ 0x58);
        // Unlike the other fields, comment is not appended directly; it goes to
        // StringBuilders.finish together with the suffix.
        builder.append(new String(commentPrefix).intern());

        // The one-char suffix comes from XOR of two constants. StringBuilders.finish receives the
        // builder, the comment field and this suffix, and its result is what toString returns.
        char[] suffix = {(char) (0x7c8b ^ 0x7ca2)};
        return StringBuilders.finish(builder, comment, new String(suffix).intern());
    }
}
