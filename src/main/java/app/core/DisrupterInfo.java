package app.core;

/**
 * Value class. name, category and label are required non-null, while flag and extra may be null.
 * equals and hashCode both cover all seven fields and must change together.
 */
public final class DisrupterInfo implements ValueProvider2 {
    /**
     * Shared default instance, whose values come from DisrupterInfoDefaults.
     */
    public static final LazyImpl defaultInstance = FintsCodec.createDefaultCodec(DisrupterInfoDefaults.INSTANCE);
    public static final Companion Companion = new Companion();

    /**
     * Companion of DisrupterInfo; gives typed access to the shared default instance.
     */
    public static final class Companion {
        public final DisrupterInfo getDefault() {
            return (DisrupterInfo) defaultInstance.getValue();
        }
    }

    public final ConfigEntry extra;
    public final Boolean flag;
    public final boolean visible;
    public final StampedValue category;
    public final boolean enabled;
    public final String name;
    public final String label;

    public DisrupterInfo(String str, StampedValue stampedValue, String str2, boolean z, boolean z2, Boolean bool, ConfigEntry configEntry) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffff8dc7 ^ 0xffff8dae);
        chars[1] = (char) (chars[0] ^ 0xd);
        // All checks run before any field is assigned, so a null required argument throws before
        // the object is populated.
        Checks.requireNonNullParam(str, new String(chars).intern());
        char[] chars1 = new char[5];
        chars1[0] = (char) (0x39 ^ 0x50);
        chars1[1] = (char) (chars1[0] ^ 4);
        chars1[3] = (char) (chars1[0] ^ 0xe);
        chars1[2] = (char) (chars1[3] ^ 6);
        chars1[4] = (char) (chars1[2] ^ 4);
        Checks.requireNonNullParam(stampedValue, new String(chars1).intern());
        char[] chars2 = new char[3];
        chars2[0] = (char) (0xffffffcb ^ 0xffffffbe);
        chars2[2] = (char) (chars2[0] ^ 0x19);
        chars2[1] = (char) (chars2[2] ^ 0x1e);
        Checks.requireNonNullParam(str2, new String(chars2).intern());
        this.name = str;
        this.category = stampedValue;
        this.label = str2;
        this.enabled = z;
        this.visible = z2;
        this.flag = bool;
        this.extra = configEntry;
    }

    @Override
    public final Boolean getEnabled() {
        // Returns the nullable Boolean flag, not the primitive enabled field.
        return this.flag;
    }

    @Override
    public final ConfigEntry getState() {
        // Returns extra, which may be null.
        return this.extra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisrupterInfo)) {
            return false;
        }
        DisrupterInfo other = (DisrupterInfo) obj;
        // Compares fields in the same order hashCode combines them. A field added to one method
        // must be added to the other.
        if (!Checks.nullSafeEquals(this.name, other.name)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.category, other.category)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.label, other.label)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.visible != other.visible) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.flag, other.flag)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.extra, other.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name and category are dereferenced without null checks; the constructor guarantees both
        // are set.
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = (this.category.hashCode() + hashCode) * 31;
        // label is folded in through MiscUtils2.combineHash with 31, matching the multiplier used
        // for the other fields.
        int combineHash = MiscUtils2.combineHash(this.label, hashCode2, 31);
        // Each boolean adds 1 or 0 before the next multiply by 31.
        int i2 = this.enabled ? 1 : 0;
        int i3 = (combineHash + i2) * 31;
        int i4 = this.visible ? 1 : 0;
        int i5 = (i3 + i4) * 31;
        Boolean bool = this.flag;
        // A null flag adds 0. Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237, so the three
        // states hash differently.
        int hashCode3 = (i5 + (bool == null ? 0 : bool.hashCode())) * 31;
        ConfigEntry entry = this.extra;
        // A null extra adds 0, the same as a null flag.
        return hashCode3 + (entry != null ? entry.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every call builds fixed text pieces and places the seven fields between them in
        // declaration order.
        char[] chars = new char[17];
        chars[4] = (char) (0xffffe75b ^ 0xffffe73e);
        chars[16] = (char) (chars[4] ^ 0x58);
        chars[15] = (char) (chars[4] ^ 1);
        chars[9] = (char) (chars[15] ^ 0x10);
        chars[8] = (char) (chars[9] ^ 0x1a);
        chars[5] = (char) (chars[8] ^ 0x1c);
        chars[3] = (char) (chars[5] ^ 0x1c);
        chars[13] = (char) (chars[16] ^ 0x15);
        chars[11] = (char) (chars[8] ^ 0);
        chars[6] = (char) (chars[4] ^ 0x26);
        chars[10] = (char) (chars[11] ^ 0xb);
        chars[1] = (char) (chars[9] ^ 0x15);
        chars[7] = (char) (chars[16] ^ 0x52);
        chars[2] = (char) (chars[16] ^ 0x53);
        chars[0] = (char) (chars[1] ^ 0x23);
        chars[14] = (char) (chars[0] ^ 0x2b);
        chars[12] = (char) (chars[4] ^ 0x11);
        char[] chars1 = new char[8];
        chars1[3] = (char) (0x1fe8 ^ 0x1f85);
        chars1[4] = (char) (chars1[3] ^ 0xc);
        chars1[7] = (char) (chars1[3] ^ 0x50);
        chars1[2] = (char) (chars1[7] ^ 0x54);
        chars1[6] = (char) (chars1[7] ^ 0x58);
        chars1[1] = (char) (chars1[4] ^ 0x41);
        chars1[0] = (char) (chars1[1] ^ 0xc);
        chars1[5] = (char) (chars1[2] ^ 0xe);
        char[] chars2 = new char[6];
        chars2[1] = (char) (0xffffd21b ^ 0xffffd23b);
        chars2[3] = (char) (chars2[1] ^ 0x52);
        chars2[0] = (char) (chars2[1] ^ 0xc);
        chars2[2] = (char) (chars2[0] ^ 0x59);
        chars2[5] = (char) (chars2[1] ^ 0x1d);
        chars2[4] = (char) (chars2[3] ^ 0x1e);
        char[] chars3 = new char[17];
        chars3[14] = (char) (0xffffe144 ^ 0xffffe125);
        chars3[8] = (char) (chars3[14] ^ 0x24);
        chars3[15] = (char) (chars3[14] ^ 0xd);
        chars3[5] = (char) (chars3[15] ^ 0x1c);
        chars3[10] = (char) (chars3[8] ^ 0x31);
        chars3[3] = (char) (chars3[15] ^ 0x1f);
        chars3[13] = (char) (chars3[5] ^ 0x1e);
        chars3[9] = (char) (chars3[13] ^ 0x16);
        chars3[6] = (char) (chars3[3] ^ 0x16);
        chars3[0] = (char) (chars3[5] ^ 0x5c);
        chars3[11] = (char) (chars3[5] ^ 0x15);
        chars3[4] = (char) (chars3[15] ^ 0x23);
        chars3[2] = (char) (chars3[14] ^ 8);
        chars3[16] = (char) (chars3[9] ^ 0x45);
        chars3[12] = (char) (chars3[9] ^ 0xa);
        chars3[7] = (char) (chars3[4] ^ 0x21);
        chars3[1] = (char) (chars3[7] ^ 0x4e);
        char[] chars4 = new char[14];
        chars4[1] = (char) (0xffffbc21 ^ 0xffffbc01);
        chars4[4] = (char) (chars4[1] ^ 0x63);
        chars4[6] = (char) (chars4[4] ^ 0x2c);
        chars4[3] = (char) (chars4[4] ^ 0x30);
        chars4[11] = (char) (chars4[6] ^ 3);
        chars4[5] = (char) (chars4[4] ^ 0x2f);
        chars4[13] = (char) (chars4[6] ^ 0x52);
        chars4[0] = (char) (chars4[3] ^ 0x5f);
        chars4[7] = (char) (chars4[6] ^ 0x1c);
        chars4[8] = (char) (chars4[1] ^ 0x45);
        chars4[12] = (char) (chars4[3] ^ 0x16);
        chars4[2] = (char) (chars4[0] ^ 0x45);
        chars4[9] = (char) (chars4[12] ^ 4);
        chars4[10] = (char) (chars4[8] ^ 7);
        char[] chars5 = new char[11];
        chars5[4] = (char) (0xffffc6ee ^ 0xffffc683);
        chars5[5] = (char) (chars5[4] ^ 0x2c);
        chars5[7] = (char) (chars5[5] ^ 0x32);
        chars5[8] = (char) (chars5[7] ^ 0x16);
        chars5[10] = (char) (chars5[8] ^ 0x58);
        chars5[0] = (char) (chars5[8] ^ 0x49);
        chars5[9] = (char) (chars5[0] ^ 0x58);
        chars5[2] = (char) (chars5[8] ^ 4);
        chars5[1] = (char) (chars5[9] ^ 0x54);
        chars5[6] = (char) (chars5[8] ^ 0x16);
        chars5[3] = (char) (chars5[7] ^ 0x16);
        char[] chars6 = new char[15];
        chars6[14] = (char) (0x3082 ^ 0x30bf);
        chars6[8] = (char) (chars6[14] ^ 0x58);
        chars6[7] = (char) (chars6[14] ^ 0x4e);
        chars6[3] = (char) (chars6[14] ^ 0x58);
        chars6[9] = (char) (chars6[7] ^ 7);
        chars6[5] = (char) (chars6[9] ^ 0x35);
        chars6[6] = (char) (chars6[3] ^ 0x16);
        chars6[13] = (char) (chars6[6] ^ 0x12);
        chars6[2] = (char) (chars6[14] ^ 0x5c);
        chars6[12] = (char) (chars6[6] ^ 7);
        chars6[4] = (char) (chars6[3] ^ 8);
        chars6[1] = (char) (chars6[12] ^ 0x54);
        chars6[0] = (char) (chars6[2] ^ 0x4d);
        chars6[11] = (char) (chars6[12] ^ 0x15);
        chars6[10] = (char) (chars6[14] ^ 0x79);
        char[] chars7 = {(char) (0xffff83b7 ^ 0xffff839e)};
        // A null flag or extra is printed as "null" by string concatenation rather than throwing.
        return new String(chars).intern() + this.name + new String(chars1).intern() + this.category + new String(chars2).intern() + this.label + new String(chars3).intern() + this.enabled + new String(chars4).intern() + this.visible + new String(chars5).intern() + this.flag + new String(chars6).intern() + this.extra + new String(chars7).intern();
    }
}
