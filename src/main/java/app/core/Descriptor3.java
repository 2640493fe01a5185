/*
 * Immutable descriptor records with six shared attributes: a name, a duration in milliseconds, a
 * label, an OrderType kind, an enabled flag and a hidden flag. Descriptor3 stores these through
 * its constructor and exposes them via getters. Its two final nested subclasses pass the same
 * values to the base constructor, then store their own copies in same-named public fields and
 * override every getter to return those copies. LabeledDescriptor adds a scope, and
 * ScopedDescriptor adds a subtitle and a scope. Both subclasses derive flags from a bit mask,
 * null-check their required text arguments, and define value-based equals, hashCode and toString
 * over their own fields.
 */
package app.core;

/**
 * Abstract base class whose public final fields are set once in the constructor and never
 * reassigned, so an instance cannot change after construction.
 */
public abstract class Descriptor3 {
    /**
     * Subclasses declare fields with these same names, which hides these ones. Code that reads a
     * field through a Descriptor3 reference gets this class's copy, while a getter call reaches
     * the subclass override.
     */
    public final String name;
    public final long durationMillis;
    public final String label;
    public final OrderType kind;
    public final boolean enabled;
    public final boolean hidden;

    /**
     * Stores every argument as given with no null checks. The subclasses do their own checks only
     * after this constructor has returned.
     */
    public Descriptor3(String name, long durationMillis, String label, OrderType kind, boolean enabled, boolean hidden) {
        this.name = name;
        this.durationMillis = durationMillis;
        this.label = label;
        this.kind = kind;
        this.enabled = enabled;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public OrderType getKind() {
        return kind;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Descriptor with an extra required scope. Its enabled and hidden values may come from a plain
     * boolean or from bit flags, through the two constructors.
     */
    public static final class LabeledDescriptor extends Descriptor3 {
        public final String name;
        public final long durationMillis;
        public final String label;
        public final OrderType kind;
        /**
         * The extra attribute this subclass adds. It is null-checked at construction and takes
         * part in equals, hashCode and toString.
         */
        public final String scope;
        public final boolean enabled;
        public final boolean hidden;

        // Bit 5 of flags forces enabled, bit 6 sets hidden.
        public LabeledDescriptor(String name, long durationMillis, String label, OrderType kind, String scope, boolean enabled, int flags) {
            // Bit 5 (value 32) is ORed over the given enabled, and bit 6 (value 64) alone decides
            // hidden. For example, flags = 96 with enabled false gives enabled true and hidden
            // true. flags = 0 keeps the caller's enabled and gives hidden false, and other bits
            // are ignored.
            this(name, durationMillis, label, kind, scope,
                    (flags & (1 << 5)) != 0 ? true : enabled,
                    (flags & (1 << 6)) != 0);
        }

        public LabeledDescriptor(String name, long durationMillis, String label, OrderType kind, String scope, boolean enabled, boolean hidden) {
            // Java requires the base constructor to run first, so the base fields are filled from
            // the raw arguments before any null check below has run.
            super(name, durationMillis, label, kind, enabled, hidden);
            // Each required text argument is passed to Checks.requireNonNullParam together with a
            // message. The message is a char array built at run time by the private helpers from a
            // constant integer expression. kind is not passed here.
            Checks.requireNonNullParam(name, new String(nameParamChars(1602177166 - 1041389556 - 115)).intern());
            Checks.requireNonNullParam(label, new String(labelParamChars((0x518478e2 ^ 0x4ea8edf9) - 69)).intern());
            Checks.requireNonNullParam(scope, new String(scopeParamChars(381907950 - -123539512 + 16)).intern());
            // These assignments fill the hiding fields that the overridden getters, equals,
            // hashCode and toString read. They hold the same values that were handed to the base
            // constructor.
            this.name = name;
            this.durationMillis = durationMillis;
            this.label = label;
            this.kind = kind;
            this.scope = scope;
            this.enabled = enabled;
            this.hidden = hidden;
        }

        // Decodes the null-check message for the label parameter.
        private static char[] labelParamChars(int seed) {
            // The seed sets one character. Every other character is XORed from a character already
            // set, so the assignments must stay in this order: moving a line would read a slot
            // that is still zero.
            char[] cs = new char[5];
            cs[1] = (char) (0xffff94bf ^ seed);
            cs[2] = (char) (cs[1] ^ 0x1d);
            cs[0] = (char) (cs[2] ^ 0);
            cs[3] = (char) (cs[2] ^ 0x18);
            cs[4] = (char) (cs[0] ^ 0x11);
            return cs;
        }

        // Decodes the null-check message for the name parameter.
        private static char[] nameParamChars(int seed) {
            // Same scheme as the other helpers: one seed-derived character, then characters
            // chained from it by fixed XOR constants.
            char[] cs = new char[3];
            cs[1] = (char) (0xfffff055 ^ seed);
            cs[2] = (char) (cs[1] ^ 0x1b);
            cs[0] = (char) (cs[2] ^ 0x1c);
            return cs;
        }

        // Decodes the null-check message for the scope parameter.
        private static char[] scopeParamChars(int seed) {
            // Ten characters, all derived from slot 5, which is the only one set from the seed.
            // Slot 1 is written last because it depends on slot 8.
            char[] cs = new char[10];
            cs[5] = (char) (0xffff8453 ^ seed);
            cs[2] = (char) (cs[5] ^ 0x17);
            cs[3] = (char) (cs[2] ^ 4);
            cs[0] = (char) (cs[3] ^ 5);
            cs[7] = (char) (cs[3] ^ 0x23);
            cs[4] = (char) (cs[7] ^ 0x39);
            cs[6] = (char) (cs[3] ^ 2);
            cs[8] = (char) (cs[6] ^ 6);
            cs[9] = (char) (cs[0] ^ 0x1f);
            cs[1] = (char) (cs[8] ^ 0x17);
            return cs;
        }

        /**
         * Each override returns this subclass's own field, not the hidden base-class field, so
         * callers through a Descriptor3 reference see the same values as the public fields here.
         */
        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final String getLabel() {
            return label;
        }

        @Override
        public final long getDurationMillis() {
            return durationMillis;
        }

        @Override
        public final OrderType getKind() {
            return kind;
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final boolean isHidden() {
            return hidden;
        }

        @Override
        public final boolean equals(Object o) {
            // The identity check lets an object equal itself at once. The pattern match then
            // rejects null and any type other than LabeledDescriptor, so a ScopedDescriptor with
            // identical shared values is never equal to this one.
            if (this == o) return true;
            if (!(o instanceof LabeledDescriptor other)) return false;

            // Text fields use Checks.nullSafeEquals, and the primitive fields use ==. The
            // comparison stops at the first field that differs.
            if (!Checks.nullSafeEquals(this.name, other.name)) return false;
            if (this.durationMillis != other.durationMillis) return false;
            if (!Checks.nullSafeEquals(this.label, other.label)) return false;
            // kind is compared by reference, so two OrderType values count as equal here only if
            // they are the same object.
            if (this.kind != other.kind) return false;
            if (!Checks.nullSafeEquals(this.scope, other.scope)) return false;
            if (this.enabled != other.enabled) return false;

            return this.hidden == other.hidden;
        }

        /**
         * Combines the same seven fields that equals compares, so equal descriptors produce equal
         * hashes. Each step multiplies the running value by 31, and the fold order matters.
         */
        @Override
        public final int hashCode() {
            // name.hashCode() is called directly. It relies on the constructor's null check having
            // kept name non-null.
            int result = name.hashCode() * 31;
            result = HashCombiner.combineHash(durationMillis, result, 31);
            result = HashCombiner.combineHash(label, result, 31);
            // kind is folded in directly through its own hashCode, without HashCombiner.
            result = (kind.hashCode() + result) * 31;
            result = HashCombiner.combineHash(scope, result, 31);
            // A boolean adds 1 or 0 before the multiply. For example, with result r, enabled true
            // and hidden false, the outcome is (r + 1) * 31 + 0.
            result = (result + (enabled ? 1 : 0)) * 31;
            return result + (hidden ? 1 : 0);
        }

        @Override
        public final String toString() {
            // Each literal part of the text is an array whose first character comes from XORing
            // two constants, with the rest chained from characters already set. The pieces are
            // interned and interleaved with the field values.
            char[] cs = new char[11];
            cs[4] = (char) (0xffffda28 ^ 0xffffda5c);
            cs[10] = (char) (cs[4] ^ 0x49);
            cs[2] = (char) (cs[10] ^ 0x79);
            cs[8] = (char) (cs[2] ^ 0x36);
            cs[7] = (char) (cs[4] ^ 1);
            cs[3] = (char) (cs[8] ^ 0x13);
            cs[0] = (char) (cs[2] ^ 0xd);
            cs[6] = (char) (cs[4] ^ 0x5c);
            cs[1] = (char) (cs[6] ^ 0x6e);
            cs[9] = (char) (cs[2] ^ 0x2d);
            cs[5] = (char) (cs[0] ^ 0x28);
            String s = new String(cs).intern();
            // The output starts with a fixed prefix followed by name. Then come durationMillis,
            // label, kind, scope and enabled, each after its own fixed separator, in the same
            // order as the fields are declared.
            StringBuilder builder = new StringBuilder(s).append(name);
            char[] cs1 = new char[10];
            cs1[2] = (char) (0x4814 ^ 0x4870);
            cs1[6] = (char) (cs1[2] ^ 0x10);
            cs1[9] = (char) (cs1[6] ^ 0x49);
            cs1[1] = (char) (cs1[9] ^ 0x1d);
            cs1[4] = (char) (cs1[6] ^ 4);
            cs1[3] = (char) (cs1[2] ^ 1);
            cs1[5] = (char) (cs1[3] ^ 0xa);
            cs1[8] = (char) (cs1[4] ^ 0x14);
            cs1[0] = (char) (cs1[9] ^ 0x11);
            cs1[7] = (char) (cs1[6] ^ 0x3d);
            StringBuilder builder1 = builder.append(new String(cs1).intern()).append(durationMillis);
            char[] cs2 = new char[8];
            cs2[1] = (char) (0x6685 ^ 0x66a5);
            cs2[3] = (char) (cs2[1] ^ 0x49);
            cs2[4] = (char) (cs2[3] ^ 0x1d);
            cs2[5] = (char) (cs2[3] ^ 5);
            cs2[6] = (char) (cs2[1] ^ 0x45);
            cs2[7] = (char) (cs2[3] ^ 0x54);
            cs2[2] = (char) (cs2[7] ^ 0x49);
            cs2[0] = (char) (cs2[3] ^ 0x45);
            StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(label);
            char[] cs3 = new char[14];
            cs3[10] = (char) (0xfffff194 ^ 0xfffff1ed);
            cs3[13] = (char) (cs3[10] ^ 0x44);
            cs3[4] = (char) (cs3[13] ^ 0x52);
            cs3[0] = (char) (cs3[4] ^ 0x43);
            cs3[9] = (char) (cs3[13] ^ 0x69);
            cs3[11] = (char) (cs3[0] ^ 0x5c);
            cs3[8] = (char) (cs3[4] ^ 0x1c);
            cs3[6] = (char) (cs3[9] ^ 0x31);
            cs3[3] = (char) (cs3[8] ^ 1);
            cs3[7] = (char) (cs3[10] ^ 0xa);
            cs3[1] = (char) (cs3[11] ^ 0x50);
            cs3[5] = (char) (cs3[3] ^ 0x11);
            cs3[12] = (char) (cs3[4] ^ 0xa);
            cs3[2] = (char) (cs3[13] ^ 0x4d);
            // kind is appended through StringBuilder.append(Object), so its own toString supplies
            // the text.
            StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(kind);
            char[] cs4 = new char[13];
            cs4[2] = (char) (0x3a0e ^ 0x3a7d);
            cs4[9] = (char) (cs4[2] ^ 0x26);
            cs4[11] = (char) (cs4[2] ^ 0x1f);
            cs4[5] = (char) (cs4[11] ^ 0x1a);
            cs4[0] = (char) (cs4[9] ^ 0x79);
            cs4[8] = (char) (cs4[11] ^ 0x18);
            cs4[12] = (char) (cs4[2] ^ 0x4e);
            cs4[7] = (char) (cs4[11] ^ 9);
            cs4[3] = (char) (cs4[5] ^ 0x13);
            cs4[4] = (char) (cs4[9] ^ 0x27);
            cs4[1] = (char) (cs4[12] ^ 0x1d);
            cs4[10] = (char) (cs4[9] ^ 0x27);
            cs4[6] = (char) (cs4[9] ^ 0x39);
            StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(scope);
            char[] cs5 = new char[16];
            cs5[3] = (char) (0x2b4c ^ 0x2b29);
            cs5[0] = (char) (cs5[3] ^ 0x49);
            cs5[5] = (char) (cs5[0] ^ 0x43);
            cs5[4] = (char) (cs5[5] ^ 2);
            cs5[13] = (char) (cs5[0] ^ 0x49);
            cs5[2] = (char) (cs5[0] ^ 0x5e);
            cs5[6] = (char) (cs5[0] ^ 0x5a);
            cs5[11] = (char) (cs5[2] ^ 0x19);
            cs5[8] = (char) (cs5[4] ^ 0x2e);
            cs5[1] = (char) (cs5[0] ^ 0xc);
            cs5[9] = (char) (cs5[0] ^ 0x43);
            cs5[12] = (char) (cs5[6] ^ 0x1f);
            cs5[15] = (char) (cs5[1] ^ 0x1d);
            cs5[14] = (char) (cs5[0] ^ 0x5f);
            cs5[7] = (char) (cs5[9] ^ 0xa);
            cs5[10] = (char) (cs5[0] ^ 0x43);
            // A boolean is appended as Java's true or false text.
            StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(enabled);
            char[] cs6 = new char[16];
            cs6[2] = (char) (0x17e7 ^ 0x1782);
            cs6[12] = (char) (cs6[2] ^ 0);
            cs6[7] = (char) (cs6[2] ^ 0xb);
            cs6[15] = (char) (cs6[12] ^ 0x58);
            cs6[1] = (char) (cs6[7] ^ 0x4e);
            cs6[4] = (char) (cs6[2] ^ 0xc);
            cs6[5] = (char) (cs6[1] ^ 0x54);
            cs6[13] = (char) (cs6[1] ^ 0x53);
            cs6[8] = (char) (cs6[4] ^ 0x3a);
            cs6[11] = (char) (cs6[5] ^ 0x17);
            cs6[14] = (char) (cs6[7] ^ 0x1d);
            cs6[6] = (char) (cs6[2] ^ 0x2a);
            cs6[3] = (char) (cs6[1] ^ 0x58);
            cs6[10] = (char) (cs6[7] ^ 0xd);
            cs6[0] = (char) (cs6[1] ^ 0xc);
            cs6[9] = (char) (cs6[3] ^ 0xd);
            // The separator before hidden is appended here without the value.
            // ConcatUtils.appendFlag receives the builder, the hidden flag and a one-character
            // suffix, and it produces the final string.
            StringBuilder builder6 = builder5.append(new String(cs6).intern());
            char[] cs7 = {(char) (0x78b8 ^ 0x7891)};
            return ConcatUtils.appendFlag(builder6, hidden, new String(cs7).intern());
        }
    }

    /**
     * Descriptor with an optional subtitle and a scope. enabled is always false, and hidden comes
     * only from bit 7 of the flags argument.
     */
    public static final class ScopedDescriptor extends Descriptor3 {
        public final String name;
        public final long durationMillis;
        public final String label;
        /**
         * Not null-checked in the constructor. equals and hashCode treat it through the null-safe
         * helpers.
         */
        public final String subtitle;
        public final String scope;
        public final OrderType kind;
        public final boolean enabled;
        public final boolean hidden;

        // Bit 4 of flags replaces scope with an empty one, bit 7 sets hidden.
        public ScopedDescriptor(String name, long durationMillis, String label, String subtitle, String scope, OrderType kind, int flags) {
            // The base class receives false for enabled and bit 7 (value 128) for hidden, before
            // any argument is checked.
            super(name, durationMillis, label, kind, false, (flags & (1 << 7)) != 0);
            // Bit 4 (value 16) discards the caller's scope. For example, flags = 144 stores an
            // empty scope and sets hidden to true, while flags = 0 keeps the given scope and
            // leaves hidden false.
            String normalizedScope = (flags & (1 << 4)) != 0 ? "" : scope;
            boolean hidden = (flags & (1 << 7)) != 0;
            Checks.requireNonNullParam(name, new String(nameParamChars(71 - 1479164608 ^ 0xc9a9e79f)).intern());
            Checks.requireNonNullParam(label, new String(labelParamChars(370695440 + 758768114 + 61)).intern());
            // The check runs on the normalized scope. With bit 4 set, a null scope argument is
            // replaced before this check and does not reach it.
            Checks.requireNonNullParam(normalizedScope, new String(scopeParamChars(508545063 + 706222665 + 111)).intern());
            this.name = name;
            this.durationMillis = durationMillis;
            this.label = label;
            this.subtitle = subtitle;
            this.scope = normalizedScope;
            this.kind = kind;
            // Fixed to false no matter the flags, which matches the value given to the base
            // constructor.
            this.enabled = false;
            this.hidden = hidden;
        }

        // Decodes the null-check message for the scope parameter.
        private static char[] scopeParamChars(int seed) {
            // Slots 0 and 2 both come from slot 3 XOR 7, so they always hold the same character.
            // Slot 1 then derives from slot 2.
            char[] cs = new char[4];
            cs[3] = (char) (0xffffe2b1 ^ seed);
            cs[2] = (char) (cs[3] ^ 7);
            cs[1] = (char) (cs[2] ^ 0x1a);
            cs[0] = (char) (cs[3] ^ 7);
            return cs;
        }

        // Decodes the null-check message for the name parameter.
        private static char[] nameParamChars(int seed) {
            char[] cs = new char[3];
            // Only slot 2 depends on the seed. Slots 1 and 0 follow from it in that order.
            cs[2] = (char) (0x5a71 ^ seed);
            cs[1] = (char) (cs[2] ^ 0x1b);
            cs[0] = (char) (cs[1] ^ 7);
            return cs;
        }

        // Decodes the null-check message for the label parameter.
        private static char[] labelParamChars(int seed) {
            char[] cs = new char[5];
            // Slots 0 and 2 share the same XOR from slot 1, so they hold the same character. Slot
            // 3 must come after slot 4.
            cs[1] = (char) (0x3f56 ^ seed);
            cs[4] = (char) (cs[1] ^ 0xc);
            cs[3] = (char) (cs[4] ^ 9);
            cs[2] = (char) (cs[1] ^ 0x1d);
            cs[0] = (char) (cs[1] ^ 0x1d);
            return cs;
        }

        /**
         * As in LabeledDescriptor, each getter returns this subclass's field instead of the hidden
         * base field.
         */
        @Override
        public final String getName() {
            return name;
        }

        @Override
        public final String getLabel() {
            return label;
        }

        @Override
        public final long getDurationMillis() {
            return durationMillis;
        }

        @Override
        public final OrderType getKind() {
            return kind;
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final boolean isHidden() {
            return hidden;
        }

        /**
         * Same structure as LabeledDescriptor.equals, but limited to ScopedDescriptor instances
         * and also comparing subtitle.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ScopedDescriptor other)) return false;

            if (!Checks.nullSafeEquals(this.name, other.name)) return false;
            if (this.durationMillis != other.durationMillis) return false;
            if (!Checks.nullSafeEquals(this.label, other.label)) return false;
            if (!Checks.nullSafeEquals(this.subtitle, other.subtitle)) return false;
            if (!Checks.nullSafeEquals(this.scope, other.scope)) return false;
            if (this.kind != other.kind) return false;
            if (this.enabled != other.enabled) return false;

            return this.hidden == other.hidden;
        }

        /**
         * Uses the same eight fields as equals, in declaration order except for kind. kind is
         * folded after scope by adding its hashCode and then multiplying by 31.
         */
        @Override
        public final int hashCode() {
            int result = name.hashCode() * 31;
            result = HashCombiner.combineHash(durationMillis, result, 31);
            result = HashCombiner.combineHash(label, result, 31);
            // subtitle may be null. It is handed to HashCombiner.combineHash like the other text
            // fields instead of calling its hashCode directly.
            result = HashCombiner.combineHash(subtitle, result, 31);
            result = HashCombiner.combineHash(scope, result, 31);
            result = (kind.hashCode() + result) * 31;
            result = (result + (enabled ? 1 : 0)) * 31;
            return result + (hidden ? 1 : 0);
        }

        @Override
        public final String toString() {
            // Same construction as the other toString: each literal piece is a char array seeded
            // by one XOR of two constants, filled by chained XORs, and then interned.
            char[] cs = new char[16];
            cs[10] = (char) (0x3978 ^ 0x3919);
            cs[2] = (char) (cs[10] ^ 0x13);
            cs[15] = (char) (cs[10] ^ 0x5c);
            cs[14] = (char) (cs[15] ^ 0x54);
            cs[5] = (char) (cs[2] ^ 0x17);
            cs[4] = (char) (cs[2] ^ 0x19);
            cs[11] = (char) (cs[2] ^ 0x5a);
            cs[8] = (char) (cs[15] ^ 0x5c);
            cs[7] = (char) (cs[10] ^ 0x25);
            cs[6] = (char) (cs[8] ^ 0x13);
            cs[12] = (char) (cs[11] ^ 0x5d);
            cs[13] = (char) (cs[12] ^ 7);
            cs[0] = (char) (cs[15] ^ 0x6e);
            cs[1] = (char) (cs[13] ^ 0x30);
            cs[3] = (char) (cs[10] ^ 0xe);
            cs[9] = (char) (cs[10] ^ 0x15);
            String s = new String(cs).intern();
            // The fields appear in the order name, durationMillis, label, subtitle, scope, kind
            // and enabled, each after its fixed separator. hidden is handled at the end.
            StringBuilder builder = new StringBuilder(s).append(name);
            char[] cs1 = new char[10];
            cs1[9] = (char) (0x60b9 ^ 0x6084);
            cs1[3] = (char) (cs1[9] ^ 0x58);
            cs1[6] = (char) (cs1[3] ^ 0x11);
            cs1[8] = (char) (cs1[3] ^ 1);
            cs1[1] = (char) (cs1[8] ^ 0x44);
            cs1[0] = (char) (cs1[6] ^ 0x58);
            cs1[7] = (char) (cs1[8] ^ 0x2d);
            cs1[5] = (char) (cs1[8] ^ 0xb);
            cs1[4] = (char) (cs1[9] ^ 0x4d);
            cs1[2] = (char) (cs1[4] ^ 0x14);
            StringBuilder builder1 = builder.append(new String(cs1).intern()).append(durationMillis);
            char[] cs2 = new char[8];
            cs2[5] = (char) (0xffffb471 ^ 0xffffb41d);
            cs2[1] = (char) (cs2[5] ^ 0x4c);
            cs2[3] = (char) (cs2[1] ^ 0x49);
            cs2[6] = (char) (cs2[3] ^ 0xc);
            cs2[0] = (char) (cs2[5] ^ 0x40);
            cs2[7] = (char) (cs2[0] ^ 0x11);
            cs2[4] = (char) (cs2[1] ^ 0x54);
            cs2[2] = (char) (cs2[4] ^ 0);
            StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(label);
            char[] cs3 = new char[11];
            cs3[3] = (char) (0x377d ^ 0x371e);
            cs3[6] = (char) (cs3[3] ^ 0xc);
            cs3[10] = (char) (cs3[6] ^ 0x52);
            cs3[7] = (char) (cs3[10] ^ 0x53);
            cs3[2] = (char) (cs3[10] ^ 0x5c);
            cs3[1] = (char) (cs3[6] ^ 0x4f);
            cs3[0] = (char) (cs3[7] ^ 0x42);
            cs3[8] = (char) (cs3[1] ^ 0x69);
            cs3[4] = (char) (cs3[0] ^ 0x58);
            cs3[9] = (char) (cs3[8] ^ 0x2d);
            cs3[5] = (char) (cs3[1] ^ 0x49);
            // subtitle goes through StringBuilder.append(String), so a null subtitle appears as
            // the text null.
            StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(subtitle);
            char[] cs4 = new char[7];
            cs4[1] = (char) (0x66f7 ^ 0x66d7);
            cs4[0] = (char) (cs4[1] ^ 0xc);
            cs4[3] = (char) (cs4[1] ^ 0x53);
            cs4[2] = (char) (cs4[0] ^ 0x45);
            cs4[5] = (char) (cs4[3] ^ 0x1d);
            cs4[6] = (char) (cs4[3] ^ 0x4e);
            cs4[4] = (char) (cs4[1] ^ 0x49);
            StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(scope);
            char[] cs5 = new char[14];
            cs5[9] = (char) (0x3c88 ^ 0x3cdc);
            cs5[2] = (char) (cs5[9] ^ 0x24);
            cs5[11] = (char) (cs5[2] ^ 0);
            cs5[3] = (char) (cs5[9] ^ 0x26);
            cs5[5] = (char) (cs5[11] ^ 0x13);
            cs5[8] = (char) (cs5[9] ^ 0x27);
            cs5[1] = (char) (cs5[3] ^ 0x52);
            cs5[7] = (char) (cs5[8] ^ 0);
            cs5[12] = (char) (cs5[2] ^ 0x15);
            cs5[0] = (char) (cs5[3] ^ 0x5e);
            cs5[4] = (char) (cs5[8] ^ 0x1c);
            cs5[10] = (char) (cs5[3] ^ 0xb);
            cs5[6] = (char) (cs5[0] ^ 0x49);
            cs5[13] = (char) (cs5[4] ^ 0x52);
            StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(kind);
            char[] cs6 = new char[16];
            cs6[11] = (char) (0xffffdd31 ^ 0xffffdd5a);
            cs6[6] = (char) (cs6[11] ^ 0x1d);
            cs6[2] = (char) (cs6[6] ^ 4);
            cs6[1] = (char) (cs6[2] ^ 0x52);
            cs6[10] = (char) (cs6[1] ^ 0x4f);
            cs6[3] = (char) (cs6[6] ^ 0x13);
            cs6[5] = (char) (cs6[3] ^ 0xa);
            cs6[13] = (char) (cs6[5] ^ 0xa);
            cs6[9] = (char) (cs6[5] ^ 0);
            cs6[12] = (char) (cs6[6] ^ 0x1f);
            cs6[7] = (char) (cs6[5] ^ 0xa);
            cs6[4] = (char) (cs6[3] ^ 8);
            cs6[8] = (char) (cs6[9] ^ 0x2c);
            cs6[14] = (char) (cs6[3] ^ 0x16);
            cs6[15] = (char) (cs6[1] ^ 0x1d);
            cs6[0] = (char) (cs6[1] ^ 0xc);
            StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(enabled);
            char[] cs7 = new char[16];
            cs7[7] = (char) (0x3473 ^ 0x341d);
            cs7[2] = (char) (cs7[7] ^ 0xb);
            cs7[1] = (char) (cs7[7] ^ 0x4e);
            cs7[0] = (char) (cs7[1] ^ 0xc);
            cs7[12] = (char) (cs7[0] ^ 0x49);
            cs7[5] = (char) (cs7[1] ^ 0x54);
            cs7[13] = (char) (cs7[0] ^ 0x5f);
            cs7[8] = (char) (cs7[1] ^ 0x73);
            cs7[3] = (char) (cs7[0] ^ 0x54);
            cs7[9] = (char) (cs7[13] ^ 6);
            cs7[4] = (char) (cs7[7] ^ 7);
            cs7[6] = (char) (cs7[4] ^ 0x26);
            cs7[10] = (char) (cs7[1] ^ 0x43);
            cs7[14] = (char) (cs7[13] ^ 0);
            cs7[11] = (char) (cs7[0] ^ 0x4f);
            cs7[15] = (char) (cs7[5] ^ 0x49);
            StringBuilder builder7 = builder6.append(new String(cs7).intern());
            char[] cs8 = {(char) (0xffffcd9f ^ 0xffffcdb6)};
            // ConcatUtils.appendFlag gets the builder after the last separator, the hidden flag
            // and a one-character suffix, and it returns the finished string.
            return ConcatUtils.appendFlag(builder7, hidden, new String(cs8).intern());
        }
    }
}
