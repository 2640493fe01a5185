/*
 * Defines filter criteria that implement FilterSource, each reporting an OrderType source, a dh1
 * predicate over BackEvent and an enabled flag. Search and Exact are immutable value holders.
 * Their constructors first pass chosen arguments to h62.f, each paired with a string built at run
 * time, and only then store them in final fields. Their equals, hashCode and toString each cover
 * the same set of fields. Search can swap in default values picked by a bit mask, while Exact
 * carries an extra tag and fixes inverted to false. AllMatch holds no instance state and returns
 * constants from all three methods.
 */
package app.core;

/**
 * The abstract base declares no members of its own, so callers holding a Criterion reach only the
 * FilterSource methods. Each nested subclass is final and cannot be extended further.
 */
abstract public class Criterion implements FilterSource {

    final public static class Search extends Criterion {

        /**
         * Compared through h62.a in equals and hashed with String.hashCode in hashCode.
         */
        public final String label;
        /**
         * Compared with == in equals and folded into the hash through StringHelpers.hashMix.
         */
        public final long stamp;
        /**
         * Compared by reference in equals, not through h62.a.
         */
        public final OrderType kind;
        /**
         * Has no matching constructor parameter; its only source is bit 0x8 of the defaults mask.
         */
        public final boolean inverted;
        public final boolean enabled;
        /**
         * The constructor takes a raw dh1, so this typed field is filled by an unchecked
         * assignment.
         */
        public final dh1<BackEvent, Boolean> predicate;

        /**
         * In defaults, bit 0x1 replaces label with the empty string, 0x10 forces enabled to true,
         * 0x20 replaces predicate with RejectAll.INSTANCE and 0x8 sets inverted. Bits 0x2 and
         * 0x4 are ignored. For example, defaults 0x29 gives an empty label, the default predicate,
         * inverted true, and enabled as passed.
         */
        public Search(String label, long stamp, OrderType kind, boolean enabled, dh1 predicate, int defaults) {
            // Criterion declares no constructor, so this calls the implicit no-argument one.
            super();

            // set bits in defaults select the default values
            if ((defaults & 1) != 0) {
                label = new String(new char[0]).intern();
            }
            // The override happens before the field is stored, so passing enabled false with bit
            // 0x10 set still yields true.
            if ((defaults & 0x10) != 0) {
                enabled = true;
            }
            // Because this runs before the h62.f calls below, the default predicate is the value
            // those calls receive, not the argument passed in.
            if ((defaults & 0x20) != 0) {
                predicate = RejectAll.INSTANCE;
            }

            // Each element is derived by XOR from an element assigned earlier, so the order of
            // these assignments decides the result. The interned string goes to h62.f together
            // with label, after any default has been applied.
            char[] chars = new char[10];
            chars[4] = (char) (0x5af8 ^ 0x5a94);
            chars[2] = (char) (chars[4] ^ 0x1e);
            chars[1] = (char) (chars[2] ^ 0x17);
            chars[8] = (char) (chars[2] ^ 0);
            chars[3] = (char) (chars[2] ^ 4);
            chars[5] = (char) (chars[3] ^ 0x13);
            chars[7] = (char) (chars[4] ^ 0x39);
            chars[9] = (char) (chars[8] ^ 0x1e);
            chars[0] = (char) (chars[3] ^ 5);
            chars[6] = (char) (chars[3] ^ 2);
            h62.f(label, new String(chars).intern());
            // Same XOR-chain pattern, here paired with kind. kind has no default bit, so it always
            // reaches h62.f exactly as passed.
            chars = new char[11];
            chars[2] = (char) (0xffffeb2a ^ 0xffffeb45);
            chars[8] = (char) (chars[2] ^ 0x16);
            chars[7] = (char) (chars[2] ^ 0x3b);
            chars[10] = (char) (chars[7] ^ 0x31);
            chars[3] = (char) (chars[10] ^ 6);
            chars[1] = (char) (chars[8] ^ 0xb);
            chars[5] = (char) (chars[10] ^ 0x16);
            chars[4] = (char) (chars[5] ^ 0x16);
            chars[0] = (char) (chars[3] ^ 0x13);
            chars[9] = (char) (chars[5] ^ 3);
            chars[6] = (char) (chars[1] ^ 1);
            h62.f(kind, new String(chars).intern());
            // Same pattern, paired with predicate. By this point predicate may already be
            // RejectAll.INSTANCE if bit 0x20 was set.
            chars = new char[7];
            chars[6] = (char) (0xffffcea7 ^ 0xffffcec2);
            chars[0] = (char) (chars[6] ^ 0xa);
            chars[1] = (char) (chars[0] ^ 1);
            chars[4] = (char) (chars[6] ^ 0xa);
            chars[2] = (char) (chars[0] ^ 0x2c);
            chars[3] = (char) (chars[0] ^ 3);
            chars[5] = (char) (chars[1] ^ 0x1d);
            h62.f(predicate, new String(chars).intern());

            // Fields are assigned only after all three h62.f calls, and each final field is set
            // exactly once.
            this.label = label;
            this.stamp = stamp;
            this.kind = kind;
            // Only bit 0x8 matters here: defaults 0x8 gives true, while 0x31 (bits 0x1, 0x10 and
            // 0x20) gives false.
            this.inverted = (defaults & 8) != 0;
            this.enabled = enabled;
            this.predicate = predicate;
        }

        // not for use; always fails
        public Search() {
            // throw null raises a NullPointerException at run time. No Search can be created with
            // its final fields left unset this way.
            throw null;
        }

        @Override
        final public OrderType getSource() {
            return kind;
        }
        @Override
        final public dh1<BackEvent, Boolean> getFilter() {
            return predicate;
        }
        @Override
        final public boolean isEnabled() {
            return enabled;
        }

        @Override
        final public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Search)) {
                return false;
            }
            Search that = (Search) obj;
            // A single flag is reused for each primitive comparison and is reset by every
            // assignment. Its starting value is never read.
            boolean this_equals = false;
            if (!(h62.a(this.label, that.label))) {
                return false;
            }
            this_equals = (this.stamp == that.stamp);
            if (!this_equals) {
                return false;
            }
            this_equals = (this.kind == that.kind);
            if (!this_equals) {
                return false;
            }
            this_equals = (this.inverted == that.inverted);
            if (!this_equals) {
                return false;
            }
            this_equals = (this.enabled == that.enabled);
            if (!this_equals) {
                return false;
            }
            if (!(h62.a(this.predicate, that.predicate))) {
                return false;
            }
            return true;
        }
        @Override
        final public int hashCode() {
            final int prime = 31;
            // String.hashCode is called directly on label, unlike equals, which goes through
            // h62.a.
            int result = this.label.hashCode() * prime;
            result = StringHelpers.hashMix(stamp, result, prime);
            result = (kind.hashCode() + result) * prime;
            result = (result + (inverted ? 1 : 0)) * prime;
            result = (result + (enabled ? 1 : 0)) * prime;
            return predicate.hashCode() + result;
        }
        @Override
        final public String toString() {
            char[] chars = new char[27];
            chars[26] = (char) (0x6e1f ^ 0x6e22);
            chars[21] = (char) (chars[26] ^ 0x58);
            chars[24] = (char) (chars[21] ^ 0x17);
            chars[22] = (char) (chars[24] ^ 6);
            chars[12] = (char) (chars[21] ^ 4);
            chars[25] = (char) (chars[12] ^ 0xd);
            chars[4] = (char) (chars[21] ^ 2);
            chars[17] = (char) (chars[12] ^ 4);
            chars[1] = (char) (chars[12] ^ 0x27);
            chars[3] = (char) (chars[1] ^ 0x29);
            chars[20] = (char) (chars[24] ^ 0x1e);
            chars[10] = (char) (chars[1] ^ 0x27);
            chars[9] = (char) (chars[4] ^ 0x13);
            chars[16] = (char) (chars[26] ^ 0x4e);
            chars[5] = (char) (chars[17] ^ 0xc);
            chars[23] = (char) (chars[20] ^ 0x39);
            chars[8] = (char) (chars[25] ^ 9);
            chars[6] = (char) (chars[26] ^ 0x53);
            chars[7] = (char) (chars[20] ^ 0x21);
            chars[2] = (char) (chars[23] ^ 0x19);
            chars[0] = (char) (chars[21] ^ 0x2c);
            chars[19] = (char) (chars[24] ^ 4);
            chars[13] = (char) (chars[25] ^ 0x18);
            chars[14] = (char) (chars[8] ^ 4);
            chars[15] = (char) (chars[23] ^ 0x7d);
            chars[11] = (char) (chars[22] ^ 0x30);
            chars[18] = (char) (chars[23] ^ 0x27);
            // The builder starts with the first fixed piece followed by label. Each later piece is
            // built the same XOR way and appended before its field.
            StringBuilder builder = new StringBuilder(new String(chars).intern()).append(label);
            chars = new char[10];
            chars[3] = (char) (0x284a ^ 0x282f);
            chars[1] = (char) (chars[3] ^ 0x45);
            chars[0] = (char) (chars[1] ^ 0xc);
            chars[8] = (char) (chars[1] ^ 0x44);
            chars[4] = (char) (chars[1] ^ 0x50);
            chars[7] = (char) (chars[0] ^ 0x65);
            chars[2] = (char) (chars[3] ^ 1);
            chars[6] = (char) (chars[2] ^ 0x10);
            chars[5] = (char) (chars[4] ^ 0x1f);
            chars[9] = (char) (chars[6] ^ 0x49);
            // stamp is appended with StringBuilder.append(long), so it appears as a decimal
            // number.
            builder.append(new String(chars).intern()).append(stamp);
            chars = new char[14];
            chars[10] = (char) (0x13e9 ^ 0x1390);
            chars[8] = (char) (chars[10] ^ 0xa);
            chars[13] = (char) (chars[8] ^ 0x4e);
            chars[5] = (char) (chars[13] ^ 0x5e);
            chars[6] = (char) (chars[5] ^ 6);
            chars[7] = (char) (chars[13] ^ 0x4e);
            chars[2] = (char) (chars[8] ^ 3);
            chars[1] = (char) (chars[13] ^ 0x1d);
            chars[11] = (char) (chars[13] ^ 0x4d);
            chars[4] = (char) (chars[7] ^ 0x1c);
            chars[0] = (char) (chars[5] ^ 0x4f);
            chars[12] = (char) (chars[13] ^ 0x58);
            chars[3] = (char) (chars[6] ^ 0x17);
            chars[9] = (char) (chars[10] ^ 0x2d);
            builder.append(new String(chars).intern()).append(kind);
            chars = new char[39];
            chars[14] = (char) (0xffffd27d ^ 0xffffd239);
            chars[8] = (char) (chars[14] ^ 0x2b);
            chars[7] = (char) (chars[14] ^ 8);
            chars[4] = (char) (chars[7] ^ 0x19);
            chars[1] = (char) (chars[7] ^ 0x6c);
            chars[28] = (char) (chars[8] ^ 0x1d);
            chars[34] = (char) (chars[8] ^ 0xd);
            chars[15] = (char) (chars[14] ^ 0x21);
            chars[24] = (char) (chars[14] ^ 0x2d);
            chars[22] = (char) (chars[8] ^ 0);
            chars[20] = (char) (chars[7] ^ 0x29);
            chars[10] = (char) (chars[7] ^ 0x28);
            chars[36] = (char) (chars[20] ^ 0);
            chars[25] = (char) (chars[34] ^ 0xc);
            chars[11] = (char) (chars[24] ^ 0);
            chars[16] = (char) (chars[36] ^ 0x16);
            chars[9] = (char) (chars[22] ^ 0xe);
            chars[13] = (char) (chars[10] ^ 3);
            chars[23] = (char) (chars[1] ^ 0x47);
            chars[37] = (char) (chars[1] ^ 0x44);
            chars[29] = (char) (chars[10] ^ 0xb);
            chars[19] = (char) (chars[8] ^ 0x1b);
            chars[27] = (char) (chars[16] ^ 1);
            chars[5] = (char) (chars[15] ^ 0x17);
            chars[26] = (char) (chars[25] ^ 0x2b);
            chars[0] = (char) (chars[28] ^ 0x5e);
            chars[31] = (char) (chars[23] ^ 0x22);
            chars[18] = (char) (chars[29] ^ 6);
            chars[3] = (char) (chars[29] ^ 0x1c);
            chars[2] = (char) (chars[34] ^ 0xb);
            chars[30] = (char) (chars[24] ^ 0x1b);
            chars[6] = (char) (chars[28] ^ 0x1b);
            chars[35] = (char) (chars[10] ^ 8);
            chars[12] = (char) (chars[29] ^ 1);
            chars[21] = (char) (chars[5] ^ 0x3e);
            chars[17] = (char) (chars[37] ^ 0x14);
            chars[38] = (char) (chars[24] ^ 0x54);
            chars[32] = (char) (chars[22] ^ 1);
            chars[33] = (char) (chars[10] ^ 5);
            // inverted and enabled are appended with append(boolean), so they print as true or
            // false.
            builder.append(new String(chars).intern()).append(inverted);
            chars = new char[21];
            chars[20] = (char) (0xffffe76c ^ 0xffffe751);
            chars[14] = (char) (chars[20] ^ 0x58);
            chars[2] = (char) (chars[14] ^ 0xc);
            chars[19] = (char) (chars[14] ^ 0xb);
            chars[6] = (char) (chars[19] ^ 0x19);
            chars[7] = (char) (chars[14] ^ 0x26);
            chars[4] = (char) (chars[14] ^ 0x2b);
            chars[11] = (char) (chars[2] ^ 0);
            chars[13] = (char) (chars[11] ^ 0x3a);
            chars[5] = (char) (chars[20] ^ 0x58);
            chars[17] = (char) (chars[2] ^ 0);
            chars[9] = (char) (chars[7] ^ 0x2c);
            chars[16] = (char) (chars[4] ^ 0x3d);
            chars[3] = (char) (chars[4] ^ 0x3d);
            chars[18] = (char) (chars[3] ^ 0x1c);
            chars[12] = (char) (chars[2] ^ 0xc);
            chars[1] = (char) (chars[20] ^ 0x1d);
            chars[8] = (char) (chars[7] ^ 0x2c);
            chars[0] = (char) (chars[17] ^ 0x45);
            chars[10] = (char) (chars[20] ^ 0x56);
            chars[15] = (char) (chars[14] ^ 0x16);
            builder.append(new String(chars).intern()).append(enabled);
            chars = new char[10];
            chars[8] = (char) (0xffffc0fe ^ 0xffffc09b);
            chars[5] = (char) (chars[8] ^ 9);
            chars[7] = (char) (chars[5] ^ 0x1f);
            chars[6] = (char) (chars[5] ^ 3);
            chars[9] = (char) (chars[8] ^ 0x58);
            chars[1] = (char) (chars[7] ^ 0x53);
            chars[3] = (char) (chars[6] ^ 1);
            chars[0] = (char) (chars[5] ^ 0x40);
            chars[4] = (char) (chars[6] ^ 0x2c);
            chars[2] = (char) (chars[0] ^ 0x43);
            // The predicate is appended through append(Object), so its own toString decides what
            // appears here.
            builder.append(new String(chars).intern()).append(predicate);
            chars = new char[]{(char) (0xffffbfef ^ 0xffffbfc6)};
            // The closing one-character piece is appended last, and the builder is converted to
            // the returned string.
            return builder.append(new String(chars).intern()).toString();
        }
    }

    final public static class Exact extends Criterion {

        /**
         * Compared and hashed in the same way as Search.label.
         */
        public final String label;
        public final long stamp;
        /**
         * The field Search lacks. equals compares it through h62.a between the stamp and kind
         * checks.
         */
        public final String tag;
        public final OrderType kind;
        public final boolean inverted;
        public final boolean enabled;
        public final dh1<BackEvent, Boolean> predicate;

        /**
         * Unlike Search, there is no defaults mask: every argument is stored as given, and
         * inverted has no parameter at all.
         */
        public Exact(String label, long stamp, String tag, OrderType kind, boolean enabled, dh1 predicate) {
            super();

            // Same XOR-chain construction as in Search, where each element depends on one set
            // earlier. The resulting string is paired with label in the h62.f call.
            char[] chars = new char[4];
            chars[0] = (char) (0x51f7 ^ 0x519e);
            chars[1] = (char) (chars[0] ^ 0x1a);
            chars[2] = (char) (chars[0] ^ 0);
            chars[3] = (char) (chars[1] ^ 0x1d);
            h62.f(label, new String(chars).intern());
            // Builds the string paired with tag. It starts from a separate seed value and has its
            // own length of eight characters.
            chars = new char[8];
            chars[2] = (char) (0x5274 ^ 0x5200);
            chars[6] = (char) (chars[2] ^ 0x3d);
            chars[4] = (char) (chars[2] ^ 0x1b);
            chars[0] = (char) (chars[2] ^ 0x15);
            chars[3] = (char) (chars[2] ^ 0x1d);
            chars[7] = (char) (chars[3] ^ 0xd);
            chars[1] = (char) (chars[2] ^ 0x17);
            chars[5] = (char) (chars[6] ^ 0x27);
            h62.f(tag, new String(chars).intern());
            // Builds the string paired with kind. The last h62.f call comes before any field is
            // assigned.
            chars = new char[11];
            chars[3] = (char) (0xfffffcc9 ^ 0xfffffcaa);
            chars[7] = (char) (chars[3] ^ 0x37);
            chars[1] = (char) (chars[3] ^ 0x11);
            chars[8] = (char) (chars[7] ^ 0x2d);
            chars[4] = (char) (chars[3] ^ 6);
            chars[6] = (char) (chars[3] ^ 0x10);
            chars[0] = (char) (chars[1] ^ 2);
            chars[2] = (char) (chars[3] ^ 0xc);
            chars[5] = (char) (chars[3] ^ 0x10);
            chars[10] = (char) (chars[2] ^ 0xa);
            chars[9] = (char) (chars[4] ^ 0x15);
            h62.f(kind, new String(chars).intern());

            this.label = label;
            this.stamp = stamp;
            this.tag = tag;
            this.kind = kind;
            // Always false, so any two Exact instances match on this field. It is still kept in
            // equals, hashCode and toString.
            this.inverted = false;
            this.enabled = enabled;
            this.predicate = predicate;
        }

        // not for use; always fails
        public Exact() {
            // As in Search, throw null fails with a NullPointerException before any field is
            // assigned.
            throw null;
        }

        @Override
        final public OrderType getSource() {
            return kind;
        }
        @Override
        final public dh1<BackEvent, Boolean> getFilter() {
            return predicate;
        }
        @Override
        final public boolean isEnabled() {
            return enabled;
        }

        @Override
        final public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Exact)) {
                return false;
            }
            Exact that = (Exact) obj;
            boolean this_equals = false;
            if (!(h62.a(this.label, that.label))) {
                return false;
            }
            this_equals = (this.stamp == that.stamp);
            if (!this_equals) {
                return false;
            }
            if (!(h62.a(this.tag, that.tag))) {
                return false;
            }
            this_equals = (this.kind == that.kind);
            if (!this_equals) {
                return false;
            }
            this_equals = (this.inverted == that.inverted);
            if (!this_equals) {
                return false;
            }
            this_equals = (this.enabled == that.enabled);
            if (!this_equals) {
                return false;
            }
            if (!(h62.a(this.predicate, that.predicate))) {
                return false;
            }
            return true;
        }
        @Override
        final public int hashCode() {
            final int prime = 31;
            int result = this.label.hashCode() * prime;
            result = StringHelpers.hashMix(stamp, result, prime);
            // tag is passed to MiscUtils2.combineHash rather than hashed inline, while label above
            // uses String.hashCode directly.
            result = MiscUtils2.combineHash(this.tag, result, prime);
            result = (kind.hashCode() + result) * prime;
            result = (result + (inverted ? 1 : 0)) * prime;
            result = (result + (enabled ? 1 : 0)) * prime;
            return predicate.hashCode() + result;
        }
        @Override
        final public String toString() {
            char[] chars = new char[26];
            chars[18] = (char) (0x37f0 ^ 0x3784);
            chars[16] = (char) (chars[18] ^ 0x30);
            chars[0] = (char) (chars[16] ^ 0x17);
            chars[22] = (char) (chars[0] ^ 0x20);
            chars[11] = (char) (chars[0] ^ 0x3d);
            chars[1] = (char) (chars[11] ^ 0x2c);
            chars[20] = (char) (chars[16] ^ 0x6c);
            chars[21] = (char) (chars[0] ^ 0x3a);
            chars[25] = (char) (chars[1] ^ 0x7f);
            chars[19] = (char) (chars[16] ^ 0x25);
            chars[5] = (char) (chars[20] ^ 0x4d);
            chars[15] = (char) (chars[0] ^ 0x32);
            chars[10] = (char) (chars[5] ^ 0xc);
            chars[24] = (char) (chars[15] ^ 0xf);
            chars[4] = (char) (chars[19] ^ 0xa);
            chars[14] = (char) (chars[5] ^ 0x11);
            chars[9] = (char) (chars[16] ^ 0x23);
            chars[3] = (char) (chars[5] ^ 0xa);
            chars[7] = (char) (chars[4] ^ 0x27);
            chars[17] = (char) (chars[15] ^ 0);
            chars[2] = (char) (chars[18] ^ 6);
            chars[8] = (char) (chars[24] ^ 1);
            chars[6] = (char) (chars[0] ^ 0x21);
            chars[13] = (char) (chars[1] ^ 0x27);
            chars[12] = (char) (chars[5] ^ 0x28);
            chars[23] = (char) (chars[25] ^ 0x54);
            StringBuilder builder = new StringBuilder(new String(chars).intern()).append(label);
            chars = new char[10];
            chars[5] = (char) (0x2c17 ^ 0x2c78);
            chars[7] = (char) (chars[5] ^ 0x26);
            chars[2] = (char) (chars[7] ^ 0x2d);
            chars[3] = (char) (chars[2] ^ 1);
            chars[6] = (char) (chars[5] ^ 0x1b);
            chars[8] = (char) (chars[6] ^ 0x10);
            chars[4] = (char) (chars[3] ^ 0x15);
            chars[1] = (char) (chars[8] ^ 0x44);
            chars[9] = (char) (chars[4] ^ 0x4d);
            chars[0] = (char) (chars[1] ^ 0xc);
            builder.append(new String(chars).intern()).append(stamp);
            chars = new char[11];
            chars[9] = (char) (0xffffefea ^ 0xffffef8e);
            chars[6] = (char) (chars[9] ^ 0xb);
            chars[0] = (char) (chars[9] ^ 0x48);
            chars[4] = (char) (chars[6] ^ 0x1b);
            chars[3] = (char) (chars[6] ^ 0xc);
            chars[1] = (char) (chars[0] ^ 0xc);
            chars[8] = (char) (chars[4] ^ 0x3d);
            chars[10] = (char) (chars[3] ^ 0x5e);
            chars[7] = (char) (chars[10] ^ 0x53);
            chars[2] = (char) (chars[3] ^ 2);
            chars[5] = (char) (chars[9] ^ 0xd);
            // tag is appended through append(String).
            builder.append(new String(chars).intern()).append(tag);
            chars = new char[14];
            chars[7] = (char) (0xffffe050 ^ 0xffffe023);
            chars[5] = (char) (chars[7] ^ 0x10);
            chars[3] = (char) (chars[5] ^ 0x11);
            chars[11] = (char) (chars[7] ^ 3);
            chars[13] = (char) (chars[3] ^ 0x4f);
            chars[8] = (char) (chars[3] ^ 1);
            chars[9] = (char) (chars[5] ^ 0x37);
            chars[12] = (char) (chars[7] ^ 0x16);
            chars[4] = (char) (chars[3] ^ 0x1d);
            chars[10] = (char) (chars[4] ^ 0x16);
            chars[6] = (char) (chars[13] ^ 0x58);
            chars[0] = (char) (chars[3] ^ 0x5e);
            chars[1] = (char) (chars[13] ^ 0x1d);
            chars[2] = (char) (chars[1] ^ 0x50);
            builder.append(new String(chars).intern()).append(kind);
            chars = new char[39];
            chars[34] = (char) (0xffff8134 ^ 0xffff8156);
            chars[21] = (char) (chars[34] ^ 0x2e);
            chars[12] = (char) (chars[21] ^ 0x22);
            chars[2] = (char) (chars[21] ^ 0x25);
            chars[11] = (char) (chars[21] ^ 0x25);
            chars[32] = (char) (chars[34] ^ 0xc);
            chars[7] = (char) (chars[32] ^ 0x22);
            chars[35] = (char) (chars[12] ^ 2);
            chars[3] = (char) (chars[11] ^ 0x1a);
            chars[29] = (char) (chars[34] ^ 0xd);
            chars[20] = (char) (chars[34] ^ 7);
            chars[1] = (char) (chars[32] ^ 0x4e);
            chars[5] = (char) (chars[20] ^ 0x17);
            chars[18] = (char) (chars[29] ^ 6);
            chars[10] = (char) (chars[20] ^ 1);
            chars[36] = (char) (chars[11] ^ 0xc);
            chars[37] = (char) (chars[20] ^ 1);
            chars[17] = (char) (chars[11] ^ 0x19);
            chars[9] = (char) (chars[17] ^ 0x11);
            chars[4] = (char) (chars[20] ^ 0x30);
            chars[14] = (char) (chars[9] ^ 0x25);
            chars[27] = (char) (chars[20] ^ 0x17);
            chars[6] = (char) (chars[29] ^ 6);
            chars[13] = (char) (chars[21] ^ 0x2b);
            chars[26] = (char) (chars[3] ^ 0x36);
            chars[24] = (char) (chars[11] ^ 0);
            chars[38] = (char) (chars[35] ^ 0x51);
            chars[0] = (char) (chars[12] ^ 0x42);
            chars[19] = (char) (chars[12] ^ 0x1a);
            chars[30] = (char) (chars[37] ^ 0x16);
            chars[33] = (char) (chars[36] ^ 4);
            chars[22] = (char) (chars[10] ^ 0xb);
            chars[16] = (char) (chars[12] ^ 0x1d);
            chars[25] = (char) (chars[5] ^ 0x1c);
            chars[8] = (char) (chars[26] ^ 0x2a);
            chars[28] = (char) (chars[4] ^ 0x27);
            chars[15] = (char) (chars[10] ^ 1);
            chars[23] = (char) (chars[13] ^ 0);
            chars[31] = (char) (chars[6] ^ 0x2c);
            // Because inverted is always false in Exact, this part of the output never changes
            // between instances.
            builder.append(new String(chars).intern()).append(inverted);
            chars = new char[21];
            chars[3] = (char) (0x39ad ^ 0x39de);
            chars[4] = (char) (chars[3] ^ 0x3d);
            chars[1] = (char) (chars[3] ^ 0x53);
            chars[20] = (char) (chars[4] ^ 0x73);
            chars[13] = (char) (chars[4] ^ 0x1d);
            chars[12] = (char) (chars[20] ^ 0x58);
            chars[6] = (char) (chars[3] ^ 4);
            chars[10] = (char) (chars[20] ^ 0x56);
            chars[16] = (char) (chars[10] ^ 0x18);
            chars[2] = (char) (chars[3] ^ 0x1a);
            chars[11] = (char) (chars[13] ^ 0x3a);
            chars[19] = (char) (chars[1] ^ 0x4e);
            chars[9] = (char) (chars[2] ^ 6);
            chars[5] = (char) (chars[11] ^ 0xc);
            chars[0] = (char) (chars[16] ^ 0x5f);
            chars[17] = (char) (chars[11] ^ 0);
            chars[7] = (char) (chars[3] ^ 0x30);
            chars[15] = (char) (chars[20] ^ 0x4e);
            chars[18] = (char) (chars[10] ^ 4);
            chars[8] = (char) (chars[19] ^ 1);
            chars[14] = (char) (chars[7] ^ 0x26);
            builder.append(new String(chars).intern()).append(enabled);
            chars = new char[10];
            chars[7] = (char) (0xffff866f ^ 0xffff861c);
            chars[1] = (char) (chars[7] ^ 0x53);
            chars[9] = (char) (chars[1] ^ 0x1d);
            chars[4] = (char) (chars[1] ^ 0x63);
            chars[5] = (char) (chars[1] ^ 0x4c);
            chars[0] = (char) (chars[1] ^ 0xc);
            chars[6] = (char) (chars[5] ^ 3);
            chars[8] = (char) (chars[4] ^ 0x26);
            chars[2] = (char) (chars[8] ^ 0xa);
            chars[3] = (char) (chars[5] ^ 2);
            builder.append(new String(chars).intern()).append(predicate);
            chars = new char[]{(char) (0x5830 ^ 0x5819)};
            // The closing one-character piece is appended last, and the complete string is
            // returned.
            return builder.append(new String(chars).intern()).toString();
        }
    }

    /**
     * AllMatch has no fields of its own and keeps Object's identity equals and hashCode. Two
     * AllMatch objects therefore compare equal only when they are the same instance, and INSTANCE
     * gives callers one shared object.
     */
    final public static class AllMatch extends Criterion {

        /**
         * This is created during class initialization, before SOURCE and FILTER are assigned. It
         * is harmless because the getters read those fields only when called, not in the
         * constructor.
         */
        public static final AllMatch INSTANCE = new AllMatch();
        /**
         * getSource returns this for every AllMatch.
         */
        public static final OrderType SOURCE = OrderType.DEFAULT;
        /**
         * The same RejectAll.INSTANCE that Search falls back to when bit 0x20 is set.
         */
        public static final RejectAll FILTER = RejectAll.INSTANCE;

        @Override
        final public OrderType getSource() {
            return SOURCE;
        }
        @Override
        final public dh1<BackEvent, Boolean> getFilter() {
            return FILTER;
        }
        @Override
        final public boolean isEnabled() {
            // Always false for AllMatch, whatever its source or filter; it has no enabled field to
            // set.
            return false;
        }
    }
}
