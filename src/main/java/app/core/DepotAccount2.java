/*
 * Holds one depot account record as thirteen immutable public fields and builds it through a full
 * constructor, a seven-argument constructor driven by a bit mask of fallbacks, or the static copy,
 * whose mask keeps chosen fields of an existing record. The no-argument constructor, the masked
 * constructor and copy all end in the full constructor, so its null checks cover every instance.
 * The parameter names handed to those checks and the text segments of toString are rebuilt at run
 * time by XOR chains. equals and hashCode walk all thirteen fields in one fixed order. The static
 * defaults field holds what FintsCodec.createDefaultCodec returns for
 * DepotAccountDefaults.INSTANCE.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

/**
 * Declared final, so the instanceof test in equals never meets a subclass with extra state, and
 * equality stays symmetric.
 */
public final class DepotAccount2 {
    /**
     * name, code, owner, number, depotType, account and iban must be non-null, as checked by both
     * the full constructor and copy; pin, password, bic, version and label may be null.
     */
    public final String name;
    public final String code;
    public final String owner;
    public final String number;
    public final DepotType depotType;
    public final String pin;
    public final String account;
    public final String password;
    public final String iban;
    public final String bic;
    /**
     * Primitive, so equals compares it with != and hashCode folds it in as 1 or 0.
     */
    public final boolean active;
    /**
     * Nullable wrapper: equals uses nullSafeEquals and hashCode counts null as 0, so a record with
     * no version still hashes.
     */
    public final Long version;
    public final String label;

    /**
     * Built once when the class initializes, from the shared DepotAccountDefaults.INSTANCE task.
     */
    public static final LazyImpl defaults = FintsCodec.createDefaultCodec(DepotAccountDefaults.INSTANCE);

    public DepotAccount2() {
        // 8191 is 0x1FFF, all thirteen low bits set, so the masked constructor takes every
        // fallback. Traced, it gives empty strings for name, code, owner, number, account and
        // iban, DepotType.DWP, null pin and bic, and active false. Password, version and label are
        // null. All seven checked fields are non-null, so the full constructor accepts the result.
        this(null, null, null, null, null, false, 8191);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public DepotAccount2(String name,DepotType depotType,String pin,String iban,String bic,boolean active,int mask) {
        // Bit order follows the full constructor's parameters: 1 name, 2 code, 4 owner, 8 number,
        // 0x10 depotType, 0x20 pin, 0x40 account, 0x100 iban, 0x200 bic, 0x400 active. Bits 0x80,
        // 0x800 and 0x1000 are not read. With a bit clear, name, depotType, pin, iban, bic and
        // active take the argument, while code, owner and number are null. Account is also null.
        // Password, version and label are null in every case.
        this((mask & 1) != 0 ? new String(new char[0]).intern() : name,
                (mask & 2) != 0 ? new String(new char[0]).intern() : null,
                (mask & 4) != 0 ? new String(new char[0]).intern() : null,
                (mask & 8) != 0 ? new String(new char[0]).intern() : null,
                (mask & 0x10) != 0 ? DepotType.DWP : depotType,
                (mask & 0x20) != 0 ? null : pin,
                (mask & 0x40) != 0 ? new String(new char[0]).intern() : null,
                null,
                (mask & 0x100) != 0 ? new String(new char[0]).intern() : iban,
                (mask & 0x200) != 0 ? null : bic,
                (mask & 0x400) != 0 ? false : active,
                null,
                null);
    }

    /**
     * Every other construction path funnels here, so this is the single place where the non-null
     * rule is enforced.
     */
    public DepotAccount2(String name, String code, String owner, String number, DepotType depotType, String pin, String account, String password, String iban, String bic, boolean active, Long version, String label) {
        // All seven checks run before any field is assigned, so a null in a required field throws
        // before the object holds any state. In each key expression, + and - bind tighter than ^,
        // so regrouping the operands changes the key and thus the rebuilt name.
        Checks.requireNonNullParam(name, new String(nameCheckChars(-43 - 1822999539 ^ 0xd293e08a)).intern());
        Checks.requireNonNullParam(code, new String(codeCheckChars(1976248935 - 813900131 - 30)).intern());
        Checks.requireNonNullParam(owner, new String(ownerCheckChars(-14 - 609402494 ^ 0xd40d1402)).intern());
        Checks.requireNonNullParam(number, new String(numberCheckChars((0x2e15bd1e ^ 0xda76ff2) + 110)).intern());
        // depotType is checked like the strings; equals later compares it by reference and
        // hashCode calls hashCode() on it directly, both relying on this check.
        Checks.requireNonNullParam(depotType, new String(depotTypeCheckChars(1586332559 - -537531172 - 29)).intern());
        Checks.requireNonNullParam(account, new String(accountCheckChars(826955126 - -160067792 + 101)).intern());
        Checks.requireNonNullParam(iban, new String(ibanCheckChars(1527694408 - 23830938 + 77)).intern());
        // Plain reference assignment; the record stores whatever strings the caller passed, and
        // all fields are final, so they never change after this point.
        this.name = name;
        this.code = code;
        this.owner = owner;
        this.number = number;
        this.depotType = depotType;
        this.pin = pin;
        this.account = account;
        this.password = password;
        this.iban = iban;
        this.bic = bic;
        this.active = active;
        this.version = version;
        this.label = label;
    }

    /**
     * The mask works the opposite way to the masked constructor: a set bit keeps the source
     * record's field, a clear bit takes the argument. Example: mask 0x1FDF (all thirteen bits but
     * 0x20) returns a record equal to the source except that pin is the new argument.
     */
    public static DepotAccount2 copy(DepotAccount2 depotAccount2, String name, String code, String owner, String number, DepotType depotType, String pin, String account, String password, String iban, String bic, boolean active, int mask) {
        String name2 = (mask & 1) != 0 ? depotAccount2.name : name;
        String code2 = (mask & 2) != 0 ? depotAccount2.code : code;
        String owner2 = (mask & 4) != 0 ? depotAccount2.owner : owner;
        String number2 = (mask & 8) != 0 ? depotAccount2.number : number;
        DepotType depotType2 = (mask & 0x10) != 0 ? depotAccount2.depotType : depotType;
        String pin2 = (mask & 0x20) != 0 ? depotAccount2.pin : pin;
        String account2 = (mask & 0x40) != 0 ? depotAccount2.account : account;
        String password2 = (mask & 0x80) != 0 ? depotAccount2.password : password;
        String iban2 = (mask & 0x100) != 0 ? depotAccount2.iban : iban;
        String bic2 = (mask & 0x200) != 0 ? depotAccount2.bic : bic;
        boolean active2 = (mask & 0x400) != 0 ? depotAccount2.active : active;
        // version and label have no parameter, so a clear bit 0x800 or 0x1000 resets them to null
        // instead of taking a caller value.
        Long version2 = (mask & 0x800) != 0 ? depotAccount2.version : null;
        String label2 = (mask & 0x1000) != 0 ? depotAccount2.label : null;
        // Dereferences the source so a null source throws NullPointerException even when the mask
        // is zero and no field above was read from it.
        depotAccount2.getClass();
        // Repeats the full constructor's null checks on the merged values, each with its own
        // rebuilt parameter name. A required field whose bit is clear and whose argument is null
        // fails here.
        Checks.requireNonNullParam(name2, new String(copyNameCheckChars(277642128 + 1820765194 + 108)).intern());
        Checks.requireNonNullParam(code2, new String(copyCodeCheckChars((0xa445023 ^ 0x712e9b) + 49)).intern());
        Checks.requireNonNullParam(owner2, new String(copyOwnerCheckChars(2137651554 - 309137306 - 17)).intern());
        Checks.requireNonNullParam(number2, new String(copyNumberCheckChars(1936285746 - 388799267 - 46)).intern());
        Checks.requireNonNullParam(depotType2, new String(copyDepotTypeCheckChars((0x16c8fb99 ^ 0x710f81f9) - 66)).intern());
        Checks.requireNonNullParam(account2, new String(copyAccountCheckChars(2078918075 - 659867494 - 16)).intern());
        Checks.requireNonNullParam(iban2, new String(copyIbanCheckChars(1708071172 - 1033107883 - 109)).intern());
        // Handing off to the full constructor means the merged values are checked a second time
        // and a new record is returned; the source is never modified.
        return new DepotAccount2(name2, code2, owner2, number2, depotType2, pin2, account2, password2, iban2, bic2, active2, version2, label2);
    }

    // The following helpers rebuild obfuscated strings from the given key.
    private static char[] copyIbanCheckChars(int key) {
        char[] chars = new char[9];
        chars[8] = (char) (0x1e89 ^ key);
        chars[0] = (char) (chars[8] ^ 9);
        chars[5] = (char) (chars[0] ^ 0x22);
        chars[7] = (char) (chars[0] ^ 1);
        chars[4] = (char) (chars[8] ^ 0xb);
        chars[2] = (char) (chars[0] ^ 0xb);
        chars[6] = (char) (chars[8] ^ 4);
        chars[1] = (char) (chars[6] ^ 0xe);
        chars[3] = (char) (chars[6] ^ 8);
        return chars;
    }

    /**
     * Like every helper in this group, it fills a fresh array whose length is the text length.
     * Only the first assignment uses the key. Each later slot XORs a slot assigned earlier, so
     * reordering the lines would read still-zero slots.
     */
    private static char[] numberCheckChars(int key) {
        char[] chars = new char[25];
        // The (char) cast keeps only the low 16 bits of the XOR, so the high bits of the constant
        // and of the key have no effect on the result.
        chars[6] = (char) (0xffffd33b ^ key);
        chars[22] = (char) (chars[6] ^ 8);
        chars[15] = (char) (chars[6] ^ 4);
        chars[18] = (char) (chars[6] ^ 0x13);
        chars[7] = (char) (chars[18] ^ 0x1f);
        // XOR with 0 copies slot 22 unchanged, so slots 19 and 22 always hold the same character;
        // slot 3 then copies slot 19.
        chars[19] = (char) (chars[22] ^ 0);
        chars[16] = (char) (chars[15] ^ 0x16);
        chars[2] = (char) (chars[7] ^ 0xa);
        chars[4] = (char) (chars[15] ^ 0xb);
        chars[20] = (char) (chars[4] ^ 0x1e);
        chars[3] = (char) (chars[19] ^ 0);
        chars[23] = (char) (chars[16] ^ 0x1c);
        chars[21] = (char) (chars[19] ^ 0x1d);
        chars[13] = (char) (chars[20] ^ 0x1c);
        chars[5] = (char) (chars[22] ^ 0x27);
        chars[0] = (char) (chars[6] ^ 0xd);
        chars[11] = (char) (chars[6] ^ 3);
        chars[12] = (char) (chars[13] ^ 9);
        chars[1] = (char) (chars[13] ^ 3);
        chars[8] = (char) (chars[19] ^ 0xc);
        chars[14] = (char) (chars[7] ^ 0x29);
        chars[17] = (char) (chars[5] ^ 0x2d);
        chars[24] = (char) (chars[21] ^ 0x1a);
        chars[10] = (char) (chars[2] ^ 6);
        chars[9] = (char) (chars[17] ^ 0x2f);
        return chars;
    }

    /**
     * Three characters; slot 1 is seeded from the key and the other two follow from it.
     */
    private static char[] accountCheckChars(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffffc6c2 ^ key);
        chars[0] = (char) (chars[1] ^ 0xb);
        chars[2] = (char) (chars[0] ^ 1);
        return chars;
    }

    /**
     * Uses the same derivation chain as accountCheckChars; only the seed constant differs, and
     * copy's key expression is different as well.
     */
    private static char[] copyAccountCheckChars(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0xfffffe2c ^ key);
        chars[0] = (char) (chars[1] ^ 0xb);
        chars[2] = (char) (chars[0] ^ 1);
        return chars;
    }

    /**
     * Eight characters seeded at slot 6. Slot 7 must be set before slot 0, and slot 4 before slots
     * 5 and 3, because each reads the other.
     */
    private static char[] nameCheckChars(int key) {
        char[] chars = new char[8];
        chars[6] = (char) (0xffffdb05 ^ key);
        chars[7] = (char) (chars[6] ^ 8);
        chars[1] = (char) (chars[6] ^ 0xc);
        chars[0] = (char) (chars[7] ^ 7);
        chars[4] = (char) (chars[0] ^ 0x2c);
        chars[5] = (char) (chars[4] ^ 0x2f);
        chars[3] = (char) (chars[4] ^ 0x25);
        chars[2] = (char) (chars[5] ^ 0xf);
        return chars;
    }

    /**
     * Twenty-five characters seeded at slot 7, with slot 15 as the hub most later slots are
     * derived from.
     */
    private static char[] copyNumberCheckChars(int key) {
        char[] chars = new char[25];
        chars[7] = (char) (0xffffc48c ^ key);
        chars[13] = (char) (chars[7] ^ 1);
        chars[15] = (char) (chars[13] ^ 9);
        chars[17] = (char) (chars[15] ^ 6);
        chars[2] = (char) (chars[15] ^ 2);
        chars[9] = (char) (chars[17] ^ 0x2f);
        chars[11] = (char) (chars[15] ^ 7);
        chars[20] = (char) (chars[15] ^ 0x15);
        chars[10] = (char) (chars[13] ^ 0xd);
        chars[5] = (char) (chars[20] ^ 0x3e);
        chars[8] = (char) (chars[17] ^ 6);
        chars[0] = (char) (chars[9] ^ 0x20);
        chars[22] = (char) (chars[15] ^ 0xc);
        chars[1] = (char) (chars[22] ^ 6);
        chars[18] = (char) (chars[13] ^ 0x1e);
        chars[16] = (char) (chars[22] ^ 0x1a);
        chars[12] = (char) (chars[1] ^ 0xa);
        chars[4] = (char) (chars[18] ^ 0x1c);
        chars[6] = (char) (chars[4] ^ 0xf);
        chars[19] = (char) (chars[11] ^ 0xb);
        chars[21] = (char) (chars[6] ^ 0x15);
        chars[24] = (char) (chars[21] ^ 0x1a);
        chars[23] = (char) (chars[5] ^ 0x21);
        chars[3] = (char) (chars[20] ^ 0x19);
        chars[14] = (char) (chars[12] ^ 0x21);
        return chars;
    }

    /**
     * Slot 1 equals slot 8 through XOR with 0, and slot 3 depends on slot 6, which depends on slot
     * 5, so those three must stay in this order.
     */
    private static char[] copyDepotTypeCheckChars(int key) {
        char[] chars = new char[9];
        chars[8] = (char) (0x7a7b ^ key);
        chars[5] = (char) (chars[8] ^ 0x31);
        chars[1] = (char) (chars[8] ^ 0);
        chars[4] = (char) (chars[1] ^ 0x11);
        chars[2] = (char) (chars[1] ^ 0x15);
        chars[6] = (char) (chars[5] ^ 0x2d);
        chars[0] = (char) (chars[8] ^ 1);
        chars[3] = (char) (chars[6] ^ 0x16);
        chars[7] = (char) (chars[3] ^ 0x1f);
        return chars;
    }

    /**
     * Seeded at slot 2; slot 7 is set last because it reads slot 0, which needs slot 4 first.
     */
    private static char[] copyNameCheckChars(int key) {
        char[] chars = new char[8];
        chars[2] = (char) (0x2868 ^ key);
        chars[4] = (char) (chars[2] ^ 0x20);
        chars[1] = (char) (chars[2] ^ 0xf);
        chars[5] = (char) (chars[4] ^ 0x2f);
        chars[0] = (char) (chars[4] ^ 0x2c);
        chars[3] = (char) (chars[5] ^ 0xa);
        chars[6] = (char) (chars[2] ^ 3);
        chars[7] = (char) (chars[0] ^ 7);
        return chars;
    }

    /**
     * Fourteen characters seeded at slot 13. Slots 0 and 8 both come from slot 13 XOR 0xe, so they
     * always match.
     */
    private static char[] copyCodeCheckChars(int key) {
        char[] chars = new char[14];
        chars[13] = (char) (0x7e86 ^ key);
        chars[8] = (char) (chars[13] ^ 0xe);
        chars[4] = (char) (chars[13] ^ 0x1b);
        chars[10] = (char) (chars[8] ^ 0x28);
        chars[6] = (char) (chars[10] ^ 0x26);
        chars[7] = (char) (chars[4] ^ 0x1a);
        chars[9] = (char) (chars[4] ^ 0x18);
        chars[11] = (char) (chars[8] ^ 0xf);
        chars[0] = (char) (chars[13] ^ 0xe);
        chars[5] = (char) (chars[8] ^ 8);
        chars[3] = (char) (chars[7] ^ 7);
        chars[12] = (char) (chars[5] ^ 0xf);
        chars[2] = (char) (chars[10] ^ 0x2d);
        chars[1] = (char) (chars[12] ^ 2);
        return chars;
    }

    /**
     * Slots 0 and 13 are both slot 9 XOR 0x20 and therefore always equal.
     */
    private static char[] copyOwnerCheckChars(int key) {
        char[] chars = new char[14];
        chars[9] = (char) (0xffffe9fb ^ key);
        chars[3] = (char) (chars[9] ^ 0x25);
        chars[0] = (char) (chars[9] ^ 0x20);
        chars[13] = (char) (chars[9] ^ 0x20);
        chars[4] = (char) (chars[0] ^ 2);
        chars[7] = (char) (chars[4] ^ 3);
        chars[11] = (char) (chars[7] ^ 0xf);
        chars[5] = (char) (chars[4] ^ 0x20);
        chars[6] = (char) (chars[5] ^ 0x2f);
        chars[12] = (char) (chars[7] ^ 8);
        chars[1] = (char) (chars[3] ^ 6);
        chars[2] = (char) (chars[4] ^ 9);
        chars[10] = (char) (chars[2] ^ 6);
        chars[8] = (char) (chars[13] ^ 9);
        return chars;
    }

    /**
     * Nine characters seeded at slot 3; slot 5 is derived last, from slot 4.
     */
    private static char[] ibanCheckChars(int key) {
        char[] chars = new char[9];
        chars[3] = (char) (0x2292 ^ key);
        chars[6] = (char) (chars[3] ^ 8);
        chars[1] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[1] ^ 1);
        chars[8] = (char) (chars[6] ^ 4);
        chars[2] = (char) (chars[4] ^ 9);
        chars[0] = (char) (chars[2] ^ 0xb);
        chars[7] = (char) (chars[0] ^ 1);
        chars[5] = (char) (chars[4] ^ 0x20);
        return chars;
    }

    /**
     * Slot 0 copies slot 13 through XOR with 0, and slot 12 needs slot 9, which needs slot 8
     * first.
     */
    private static char[] ownerCheckChars(int key) {
        char[] chars = new char[14];
        chars[10] = (char) (0x5517 ^ key);
        chars[3] = (char) (chars[10] ^ 8);
        chars[5] = (char) (chars[10] ^ 0x2f);
        chars[8] = (char) (chars[5] ^ 0x2b);
        chars[2] = (char) (chars[5] ^ 0x29);
        chars[6] = (char) (chars[5] ^ 0x2f);
        chars[7] = (char) (chars[6] ^ 0xc);
        chars[13] = (char) (chars[6] ^ 0xd);
        chars[1] = (char) (chars[13] ^ 3);
        chars[11] = (char) (chars[5] ^ 0x2c);
        chars[9] = (char) (chars[8] ^ 0x29);
        chars[0] = (char) (chars[13] ^ 0);
        chars[12] = (char) (chars[9] ^ 0x29);
        chars[4] = (char) (chars[6] ^ 0xf);
        return chars;
    }

    /**
     * Nine characters seeded at slot 7; slots 1 and 8 are both slot 3 XOR 0xa and thus always
     * equal.
     */
    private static char[] depotTypeCheckChars(int key) {
        char[] chars = new char[9];
        chars[7] = (char) (0xffff96e6 ^ key);
        chars[3] = (char) (chars[7] ^ 0x1f);
        chars[1] = (char) (chars[3] ^ 0xa);
        chars[6] = (char) (chars[3] ^ 0x16);
        chars[0] = (char) (chars[6] ^ 0x1d);
        chars[4] = (char) (chars[0] ^ 0x10);
        chars[8] = (char) (chars[3] ^ 0xa);
        chars[2] = (char) (chars[0] ^ 0x14);
        chars[5] = (char) (chars[8] ^ 0x31);
        return chars;
    }

    /**
     * Slots 3 and 5 are both slot 0 XOR 8, and slots 2 and 1 are both slot 3 XOR 0xd, so each pair
     * always holds the same character.
     */
    private static char[] codeCheckChars(int key) {
        char[] chars = new char[14];
        chars[7] = (char) (0x888 ^ key);
        chars[0] = (char) (chars[7] ^ 0xf);
        chars[13] = (char) (chars[0] ^ 0xe);
        chars[3] = (char) (chars[0] ^ 8);
        chars[2] = (char) (chars[3] ^ 0xd);
        chars[5] = (char) (chars[0] ^ 8);
        chars[11] = (char) (chars[5] ^ 7);
        chars[12] = (char) (chars[5] ^ 0xf);
        chars[4] = (char) (chars[12] ^ 0x12);
        chars[10] = (char) (chars[3] ^ 0x20);
        chars[6] = (char) (chars[10] ^ 0x26);
        chars[8] = (char) (chars[6] ^ 0xe);
        chars[1] = (char) (chars[3] ^ 0xd);
        chars[9] = (char) (chars[5] ^ 5);
        return chars;
    }

    @Override
    public final boolean equals(Object obj) {
        // A record always equals itself, which also skips the thirteen field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(obj instanceof DepotAccount2)) {
            return false;
        }
        DepotAccount2 depotAccount2 = (DepotAccount2) obj;
        if (!Checks.nullSafeEquals(this.name, depotAccount2.name)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.code, depotAccount2.code)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.owner, depotAccount2.owner)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.number, depotAccount2.number)) {
            return false;
        }
        // Compared by reference rather than through nullSafeEquals, so two records match here only
        // when they hold the very same DepotType instance.
        if (this.depotType != depotAccount2.depotType) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.pin, depotAccount2.pin)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.account, depotAccount2.account)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.password, depotAccount2.password)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.iban, depotAccount2.iban)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.bic, depotAccount2.bic)) {
            return false;
        }
        // The checks go in declaration order and stop at the first difference, so records
        // differing only in label pass every earlier check.
        if (this.active != depotAccount2.active) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.version, depotAccount2.version)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.label, depotAccount2.label)) {
            return false;
        }
        // Reached only when all thirteen fields matched, the same set hashCode folds in.
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, relying on the constructor's non-null check; the running
        // value is multiplied by 31 after each field, as in the usual polynomial string-style
        // hash.
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = HashCodes.accumulate(this.code, hashCode, 31);
        int hashCode3 = HashCodes.accumulate(this.owner, hashCode2, 31);
        int hashCode4 = HashCodes.accumulate(this.number, hashCode3, 31);
        // depotType is dereferenced directly; like name, the constructor guarantees it is
        // non-null.
        int hashCode5 = (this.depotType.hashCode() + hashCode4) * 31;
        // pin, password, bic, version and label may be null, so each is counted as 0 when absent
        // instead of being dereferenced.
        int hashCode6 = (hashCode5 + (this.pin == null ? 0 : this.pin.hashCode())) * 31;
        int hashCode7 = HashCodes.accumulate(this.account, hashCode6, 31);
        int hashCode8 = (hashCode7 + (this.password == null ? 0 : this.password.hashCode())) * 31;
        int hashCode9 = HashCodes.accumulate(this.iban, hashCode8, 31);
        int hashCode10 = (hashCode9 + (this.bic == null ? 0 : this.bic.hashCode())) * 31;
        // active adds 1 when true and 0 when false before the next multiply, so flipping it
        // changes the running value by 31 times that step's later multipliers.
        int hashCode11 = (hashCode10 + (this.active ? 1 : 0)) * 31;
        int hashCode12 = (hashCode11 + (this.version == null ? 0 : this.version.hashCode())) * 31;
        // The last field is added without a trailing multiply; with a null label the result is
        // exactly hashCode12.
        return hashCode12 + (this.label == null ? 0 : this.label.hashCode());
    }

    @Override
    public final String toString() {
        // The leading text segment is rebuilt with the same seed-then-XOR scheme as the check
        // helpers. The constant pair on the first line replaces a key, and every later slot reads
        // one assigned before it.
        char[] prefixChars = new char[31];
        prefixChars[25] = (char) (0x6f6c ^ 0x6f07);
        prefixChars[29] = (char) (prefixChars[25] ^ 0xe);
        prefixChars[13] = (char) (prefixChars[29] ^ 0xa);
        prefixChars[14] = (char) (prefixChars[13] ^ 0x1d);
        prefixChars[1] = (char) (prefixChars[29] ^ 0);
        prefixChars[8] = (char) (prefixChars[25] ^ 0x1e);
        prefixChars[30] = (char) (prefixChars[25] ^ 0x56);
        prefixChars[17] = (char) (prefixChars[13] ^ 0x1b);
        prefixChars[5] = (char) (prefixChars[1] ^ 0x36);
        prefixChars[24] = (char) (prefixChars[1] ^ 0xb);
        prefixChars[3] = (char) (prefixChars[8] ^ 0x1a);
        prefixChars[26] = (char) (prefixChars[30] ^ 0x73);
        prefixChars[15] = (char) (prefixChars[13] ^ 2);
        prefixChars[18] = (char) (prefixChars[14] ^ 0x1b);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x1a);
        prefixChars[12] = (char) (prefixChars[15] ^ 0xb);
        prefixChars[16] = (char) (prefixChars[26] ^ 0x2f);
        prefixChars[7] = (char) (prefixChars[10] ^ 0x3d);
        prefixChars[22] = (char) (prefixChars[10] ^ 0x2b);
        prefixChars[0] = (char) (prefixChars[26] ^ 0xa);
        prefixChars[21] = (char) (prefixChars[22] ^ 0x4a);
        prefixChars[6] = (char) (prefixChars[18] ^ 0xc);
        prefixChars[20] = (char) (prefixChars[29] ^ 0xb);
        prefixChars[2] = (char) (prefixChars[3] ^ 0x1f);
        prefixChars[27] = (char) (prefixChars[29] ^ 4);
        prefixChars[9] = (char) (prefixChars[29] ^ 0x15);
        prefixChars[28] = (char) (prefixChars[24] ^ 3);
        prefixChars[23] = (char) (prefixChars[26] ^ 0x2f);
        prefixChars[11] = (char) (prefixChars[14] ^ 0x1c);
        prefixChars[19] = (char) (prefixChars[20] ^ 1);
        prefixChars[4] = (char) (prefixChars[7] ^ 0);
        // Interning makes each rebuilt segment share one pooled instance per distinct text across
        // calls; a fresh char array is still built each time.
        String prefix = new String(prefixChars).intern();
        // StringBuilder.append of a null reference writes the four characters null, so nullable
        // fields such as pin or bic never throw here.
        StringBuilder withName = new StringBuilder(prefix).append(this.name);
        char[] beforeCode = new char[17];
        beforeCode[5] = (char) (0xffff8d97 ^ 0xffff8dfe);
        beforeCode[9] = (char) (beforeCode[5] ^ 7);
        beforeCode[13] = (char) (beforeCode[5] ^ 7);
        beforeCode[15] = (char) (beforeCode[9] ^ 1);
        beforeCode[14] = (char) (beforeCode[15] ^ 9);
        beforeCode[1] = (char) (beforeCode[9] ^ 0x4e);
        beforeCode[16] = (char) (beforeCode[5] ^ 0x54);
        beforeCode[12] = (char) (beforeCode[15] ^ 0x26);
        beforeCode[2] = (char) (beforeCode[1] ^ 0x41);
        beforeCode[7] = (char) (beforeCode[13] ^ 7);
        beforeCode[8] = (char) (beforeCode[9] ^ 1);
        beforeCode[0] = (char) (beforeCode[7] ^ 0x45);
        beforeCode[10] = (char) (beforeCode[2] ^ 0);
        beforeCode[3] = (char) (beforeCode[7] ^ 0xd);
        beforeCode[6] = (char) (beforeCode[1] ^ 0x54);
        beforeCode[11] = (char) (beforeCode[9] ^ 2);
        beforeCode[4] = (char) (beforeCode[14] ^ 2);
        // Each segment is appended immediately before the field it introduces, so field values
        // appear in declaration order: name, code, owner, number, depotType, pin, account,
        // password, iban, bic, active, version, label.
        StringBuilder withCode = withName.append(new String(beforeCode).intern()).append(this.code);
        char[] beforeOwner = new char[17];
        beforeOwner[16] = (char) (0x5fb3 ^ 0x5f8e);
        beforeOwner[7] = (char) (beforeOwner[16] ^ 0x73);
        beforeOwner[6] = (char) (beforeOwner[16] ^ 0x53);
        beforeOwner[2] = (char) (beforeOwner[6] ^ 2);
        beforeOwner[1] = (char) (beforeOwner[16] ^ 0x1d);
        beforeOwner[8] = (char) (beforeOwner[16] ^ 0x5c);
        beforeOwner[4] = (char) (beforeOwner[2] ^ 0xb);
        beforeOwner[3] = (char) (beforeOwner[16] ^ 0x52);
        beforeOwner[0] = (char) (beforeOwner[7] ^ 0x62);
        beforeOwner[11] = (char) (beforeOwner[2] ^ 0x20);
        beforeOwner[13] = (char) (beforeOwner[6] ^ 0xc);
        beforeOwner[10] = (char) (beforeOwner[1] ^ 0x45);
        beforeOwner[15] = (char) (beforeOwner[3] ^ 3);
        beforeOwner[12] = (char) (beforeOwner[11] ^ 0x2d);
        beforeOwner[9] = (char) (beforeOwner[12] ^ 0xc);
        beforeOwner[14] = (char) (beforeOwner[1] ^ 0x45);
        beforeOwner[5] = (char) (beforeOwner[3] ^ 6);
        StringBuilder withOwner = withCode.append(new String(beforeOwner).intern()).append(this.owner);
        char[] beforeNumber = new char[28];
        beforeNumber[13] = (char) (0x886 ^ 0x8e4);
        beforeNumber[12] = (char) (beforeNumber[13] ^ 3);
        beforeNumber[17] = (char) (beforeNumber[13] ^ 7);
        beforeNumber[22] = (char) (beforeNumber[13] ^ 0x12);
        beforeNumber[4] = (char) (beforeNumber[13] ^ 5);
        beforeNumber[8] = (char) (beforeNumber[17] ^ 4);
        beforeNumber[18] = (char) (beforeNumber[22] ^ 3);
        beforeNumber[25] = (char) (beforeNumber[17] ^ 0xa);
        beforeNumber[15] = (char) (beforeNumber[4] ^ 0xb);
        beforeNumber[6] = (char) (beforeNumber[17] ^ 0xb);
        beforeNumber[1] = (char) (beforeNumber[13] ^ 0x42);
        beforeNumber[24] = (char) (beforeNumber[8] ^ 8);
        beforeNumber[10] = (char) (beforeNumber[18] ^ 0x16);
        beforeNumber[21] = (char) (beforeNumber[17] ^ 0xc);
        beforeNumber[2] = (char) (beforeNumber[10] ^ 9);
        beforeNumber[19] = (char) (beforeNumber[6] ^ 0xd);
        beforeNumber[3] = (char) (beforeNumber[25] ^ 0);
        beforeNumber[5] = (char) (beforeNumber[12] ^ 8);
        beforeNumber[7] = (char) (beforeNumber[10] ^ 0x2b);
        beforeNumber[26] = (char) (beforeNumber[8] ^ 0xf);
        beforeNumber[14] = (char) (beforeNumber[7] ^ 0x2b);
        beforeNumber[11] = (char) (beforeNumber[15] ^ 0x20);
        beforeNumber[23] = (char) (beforeNumber[13] ^ 0x16);
        beforeNumber[16] = (char) (beforeNumber[23] ^ 0x30);
        beforeNumber[9] = (char) (beforeNumber[25] ^ 2);
        beforeNumber[20] = (char) (beforeNumber[23] ^ 6);
        beforeNumber[0] = (char) (beforeNumber[3] ^ 0x43);
        beforeNumber[27] = (char) (beforeNumber[11] ^ 0x71);
        StringBuilder withNumber = withOwner.append(new String(beforeNumber).intern()).append(this.number);
        char[] beforeDepotType = new char[12];
        beforeDepotType[7] = (char) (0x5b3d ^ 0x5b69);
        beforeDepotType[11] = (char) (beforeDepotType[7] ^ 0x69);
        beforeDepotType[6] = (char) (beforeDepotType[7] ^ 0x20);
        beforeDepotType[10] = (char) (beforeDepotType[11] ^ 0x58);
        beforeDepotType[3] = (char) (beforeDepotType[7] ^ 0x31);
        beforeDepotType[9] = (char) (beforeDepotType[11] ^ 0x4d);
        beforeDepotType[1] = (char) (beforeDepotType[3] ^ 0x45);
        beforeDepotType[0] = (char) (beforeDepotType[3] ^ 0x49);
        beforeDepotType[2] = (char) (beforeDepotType[7] ^ 0x30);
        beforeDepotType[4] = (char) (beforeDepotType[2] ^ 0x14);
        beforeDepotType[8] = (char) (beforeDepotType[6] ^ 0xd);
        beforeDepotType[5] = (char) (beforeDepotType[8] ^ 0x16);
        // append(Object) on depotType writes its toString form.
        StringBuilder withDepotType = withNumber.append(new String(beforeDepotType).intern()).append(this.depotType);
        char[] beforePin = new char[6];
        beforePin[5] = (char) (0xffffe6e8 ^ 0xffffe6d5);
        beforePin[4] = (char) (beforePin[5] ^ 0x47);
        beforePin[1] = (char) (beforePin[4] ^ 0x5a);
        beforePin[2] = (char) (beforePin[1] ^ 0x42);
        beforePin[0] = (char) (beforePin[5] ^ 0x11);
        beforePin[3] = (char) (beforePin[1] ^ 0x4c);
        // pin may be null and then appears as null in the output.
        StringBuilder withPin = withDepotType.append(new String(beforePin).intern()).append(this.pin);
        char[] beforeAccount = new char[6];
        beforeAccount[2] = (char) (0x1ace ^ 0x1aac);
        beforeAccount[4] = (char) (beforeAccount[2] ^ 1);
        beforeAccount[5] = (char) (beforeAccount[4] ^ 0x5e);
        beforeAccount[3] = (char) (beforeAccount[2] ^ 0xb);
        beforeAccount[1] = (char) (beforeAccount[3] ^ 0x49);
        beforeAccount[0] = (char) (beforeAccount[2] ^ 0x4e);
        StringBuilder withAccount = withPin.append(new String(beforeAccount).intern()).append(this.account);
        char[] beforePassword = new char[27];
        beforePassword[3] = (char) (0x7f61 ^ 0x7f0f);
        beforePassword[14] = (char) (beforePassword[3] ^ 0x1a);
        beforePassword[1] = (char) (beforePassword[3] ^ 0x4e);
        beforePassword[13] = (char) (beforePassword[14] ^ 0x1b);
        beforePassword[7] = (char) (beforePassword[1] ^ 0x4e);
        beforePassword[2] = (char) (beforePassword[13] ^ 6);
        beforePassword[6] = (char) (beforePassword[14] ^ 6);
        beforePassword[9] = (char) (beforePassword[7] ^ 2);
        beforePassword[15] = (char) (beforePassword[2] ^ 0x39);
        beforePassword[18] = (char) (beforePassword[15] ^ 0x26);
        beforePassword[12] = (char) (beforePassword[6] ^ 2);
        beforePassword[19] = (char) (beforePassword[1] ^ 0x49);
        beforePassword[22] = (char) (beforePassword[13] ^ 0x1d);
        beforePassword[16] = (char) (beforePassword[12] ^ 2);
        beforePassword[25] = (char) (beforePassword[18] ^ 0xc);
        beforePassword[26] = (char) (beforePassword[1] ^ 0x1d);
        beforePassword[0] = (char) (beforePassword[12] ^ 0x5c);
        beforePassword[11] = (char) (beforePassword[7] ^ 0xb);
        beforePassword[24] = (char) (beforePassword[16] ^ 0x1e);
        beforePassword[23] = (char) (beforePassword[14] ^ 0x36);
        beforePassword[21] = (char) (beforePassword[11] ^ 0);
        beforePassword[5] = (char) (beforePassword[26] ^ 0x58);
        beforePassword[17] = (char) (beforePassword[7] ^ 1);
        beforePassword[10] = (char) (beforePassword[26] ^ 0x79);
        beforePassword[20] = (char) (beforePassword[2] ^ 0xd);
        beforePassword[8] = (char) (beforePassword[19] ^ 8);
        beforePassword[4] = (char) (beforePassword[13] ^ 0x1b);
        // password is appended as is, so its full value appears in the returned text.
        StringBuilder withPassword = withAccount.append(new String(beforePassword).intern()).append(this.password);
        char[] beforeIban = new char[12];
        beforeIban[5] = (char) (0x28fa ^ 0x2893);
        beforeIban[8] = (char) (beforeIban[5] ^ 8);
        beforeIban[9] = (char) (beforeIban[5] ^ 4);
        beforeIban[10] = (char) (beforeIban[9] ^ 8);
        beforeIban[3] = (char) (beforeIban[8] ^ 0xe);
        beforeIban[11] = (char) (beforeIban[10] ^ 0x58);
        beforeIban[4] = (char) (beforeIban[11] ^ 0x5a);
        beforeIban[7] = (char) (beforeIban[4] ^ 0x29);
        beforeIban[0] = (char) (beforeIban[5] ^ 0x45);
        beforeIban[6] = (char) (beforeIban[4] ^ 9);
        beforeIban[2] = (char) (beforeIban[8] ^ 0xd);
        beforeIban[1] = (char) (beforeIban[4] ^ 0x47);
        StringBuilder withIban = withPassword.append(new String(beforeIban).intern()).append(this.iban);
        char[] beforeBic = new char[6];
        beforeBic[0] = (char) (0xffffd2c9 ^ 0xffffd2e5);
        beforeBic[3] = (char) (beforeBic[0] ^ 0x45);
        beforeBic[4] = (char) (beforeBic[0] ^ 0x42);
        beforeBic[5] = (char) (beforeBic[3] ^ 0x54);
        beforeBic[2] = (char) (beforeBic[0] ^ 0x5c);
        beforeBic[1] = (char) (beforeBic[0] ^ 0xc);
        StringBuilder withBic = withIban.append(new String(beforeBic).intern()).append(this.bic);
        char[] beforeActive = new char[15];
        beforeActive[9] = (char) (0xffffa1dc ^ 0xffffa1af);
        beforeActive[13] = (char) (beforeActive[9] ^ 0x17);
        beforeActive[6] = (char) (beforeActive[9] ^ 0x23);
        beforeActive[5] = (char) (beforeActive[13] ^ 1);
        beforeActive[7] = (char) (beforeActive[5] ^ 4);
        beforeActive[2] = (char) (beforeActive[9] ^ 0);
        beforeActive[3] = (char) (beforeActive[5] ^ 4);
        beforeActive[0] = (char) (beforeActive[9] ^ 0x5f);
        beforeActive[4] = (char) (beforeActive[13] ^ 0x12);
        beforeActive[1] = (char) (beforeActive[3] ^ 0x41);
        beforeActive[14] = (char) (beforeActive[1] ^ 0x1d);
        beforeActive[10] = (char) (beforeActive[6] ^ 0x27);
        beforeActive[8] = (char) (beforeActive[5] ^ 0x16);
        beforeActive[11] = (char) (beforeActive[9] ^ 0x1c);
        beforeActive[12] = (char) (beforeActive[1] ^ 0x52);
        // append(boolean) writes true or false.
        StringBuilder withActive = withBic.append(new String(beforeActive).intern()).append(this.active);
        char[] beforeVersion = new char[13];
        beforeVersion[8] = (char) (0xffffb829 ^ 0xffffb864);
        beforeVersion[5] = (char) (beforeVersion[8] ^ 0x19);
        beforeVersion[1] = (char) (beforeVersion[8] ^ 0x6d);
        beforeVersion[0] = (char) (beforeVersion[8] ^ 0x61);
        beforeVersion[6] = (char) (beforeVersion[1] ^ 0x41);
        beforeVersion[9] = (char) (beforeVersion[5] ^ 0x3b);
        beforeVersion[10] = (char) (beforeVersion[6] ^ 5);
        beforeVersion[4] = (char) (beforeVersion[8] ^ 0x23);
        beforeVersion[2] = (char) (beforeVersion[5] ^ 0x24);
        beforeVersion[12] = (char) (beforeVersion[5] ^ 0x69);
        beforeVersion[11] = (char) (beforeVersion[1] ^ 0x45);
        beforeVersion[7] = (char) (beforeVersion[11] ^ 0xb);
        beforeVersion[3] = (char) (beforeVersion[4] ^ 7);
        // version is a nullable Long; append(Object) writes its decimal form or null.
        StringBuilder withVersion = withActive.append(new String(beforeVersion).intern()).append(this.version);
        char[] beforeLabel = new char[12];
        beforeLabel[9] = (char) (0xffffb88c ^ 0xffffb8f9);
        beforeLabel[11] = (char) (beforeLabel[9] ^ 0x48);
        beforeLabel[10] = (char) (beforeLabel[9] ^ 0x18);
        beforeLabel[2] = (char) (beforeLabel[10] ^ 0x19);
        beforeLabel[5] = (char) (beforeLabel[11] ^ 0x70);
        beforeLabel[8] = (char) (beforeLabel[2] ^ 0x1d);
        beforeLabel[4] = (char) (beforeLabel[11] ^ 0x53);
        beforeLabel[6] = (char) (beforeLabel[9] ^ 0x10);
        beforeLabel[3] = (char) (beforeLabel[11] ^ 0x5c);
        beforeLabel[0] = (char) (beforeLabel[4] ^ 0x42);
        beforeLabel[1] = (char) (beforeLabel[4] ^ 0x4e);
        beforeLabel[7] = (char) (beforeLabel[5] ^ 0x29);
        // Unlike the earlier fields, label is not appended here; it is handed to
        // StringBuilders.appendTail together with the closing segment.
        StringBuilder withLabelPrefix = withVersion.append(new String(beforeLabel).intern());
        String label = this.label;
        // A one-character closing segment built from a single constant pair, with no derivation
        // chain.
        char[] closing = {(char) (0xffff88ac ^ 0xffff8885)};
        // appendTail receives the builder, the label and the closing text, and its result is the
        // string this method returns.
        return StringBuilders.appendTail(withLabelPrefix, label, new String(closing).intern());
    }
}
