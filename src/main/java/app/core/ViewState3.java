/*
 * Models the states a screen can be in. Initial, Empty and Dismissed are shared singletons,
 * Content carries a payload, session metadata and a loading flag, and Position carries an int.
 * Content and Position define value equality and a readable toString. The singletons rely on
 * identity equality, so callers test them with instanceof or against INSTANCE.
 */
package app.core;

public abstract class ViewState3 {

    public static final class Content extends ViewState3 {
        public final boolean loading;
        public final SessionRecord meta;
        public final Object payload;

        /**
         * Mask 7 sets all three default bits, which gives a null payload, null meta and loading
         * false.
         */
        public Content() {
            this(null, null, false, 7);
        }

        /**
         * Each set bit in i replaces an argument with its default: bit 1 the payload, bit 2 meta,
         * bit 4 loading. Example: i = 2 keeps payload and z but stores null meta, and i = 0 keeps
         * all three.
         */
        public Content(Object payload, SessionRecord meta, boolean z, int i) {
            this.payload = (i & 1) != 0 ? null : payload;
            this.meta = (i & 2) != 0 ? null : meta;
            this.loading = (i & 4) != 0 ? false : z;
        }

        @Override // java.lang.Object
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Content)) {
                return false;
            }
            Content content = (Content) o;
            // All three fields must match. payload and meta are compared through
            // Intrinsics.areEqual, and loading is compared directly.
            return Intrinsics.areEqual(this.payload, content.payload) && Intrinsics.areEqual(this.meta, content.meta) && this.loading == content.loading;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            Object obj = this.payload;
            // Uses the usual 31-multiplier combination, with null as 0 and loading as 1 or 0.
            // Example: null payload, null meta and loading true give ((0 * 31 + 0) * 31) + 1 = 1.
            int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
            SessionRecord sessionRecord = this.meta;
            return ((hashCode + (sessionRecord != null ? sessionRecord.hashCode() : 0)) * 31) + (this.loading ? 1 : 0);
        }

        @Override // java.lang.Object
        public final String toString() {
            // Output is a 17-character prefix, the payload, a 6-character label, meta, and a
            // 10-character label. The loading value is then added with a one-character closing
            // string via TextAppender.
            char[] chars = new char[17];
            chars[12] = (char) (0x42c7 ^ 0x42a6);
            chars[15] = (char) (chars[12] ^ 4);
            chars[5] = (char) (chars[12] ^ 0x24);
            chars[3] = (char) (chars[5] ^ 0x2c);
            chars[8] = (char) (chars[12] ^ 0xe);
            chars[4] = (char) (chars[8] ^ 1);
            chars[7] = (char) (chars[4] ^ 0x1c);
            chars[10] = (char) (chars[8] ^ 0x47);
            chars[0] = (char) (chars[15] ^ 0x29);
            chars[1] = (char) (chars[4] ^ 1);
            chars[2] = (char) (chars[10] ^ 0x4f);
            chars[16] = (char) (chars[3] ^ 0x54);
            chars[9] = (char) (chars[0] ^ 0x3e);
            chars[11] = (char) (chars[10] ^ 0x4b);
            chars[6] = (char) (chars[9] ^ 0);
            chars[14] = (char) (chars[4] ^ 0x1d);
            chars[13] = (char) (chars[9] ^ 7);
            StringBuilder append = new StringBuilder(new String(chars).intern()).append(this.payload);
            char[] chars2 = new char[6];
            chars2[4] = (char) (0x6bed ^ 0x6b8a);
            chars2[0] = (char) (chars2[4] ^ 0x4b);
            chars2[1] = (char) (chars2[0] ^ 0xc);
            chars2[5] = (char) (chars2[4] ^ 0x5a);
            chars2[2] = (char) (chars2[5] ^ 0x51);
            chars2[3] = (char) (chars2[0] ^ 0x43);
            StringBuilder append2 = append.append(new String(chars2).intern()).append(this.meta);
            char[] chars3 = new char[10];
            chars3[8] = (char) (0xffffb05d ^ 0xffffb029);
            chars3[9] = (char) (chars3[8] ^ 0x49);
            chars3[2] = (char) (chars3[8] ^ 0x1d);
            chars3[7] = (char) (chars3[8] ^ 6);
            chars3[4] = (char) (chars3[8] ^ 0x35);
            chars3[5] = (char) (chars3[8] ^ 0x16);
            chars3[3] = (char) (chars3[5] ^ 0x11);
            chars3[0] = (char) (chars3[3] ^ 0x5f);
            chars3[6] = (char) (chars3[7] ^ 0x1d);
            chars3[1] = (char) (chars3[5] ^ 0x42);
            StringBuilder append3 = append2.append(new String(chars3).intern());
            boolean z = this.loading;
            char[] chars4 = {(char) (0x30a8 ^ 0x3081)};
            return TextAppender.appendClosing(append3, z, new String(chars4).intern());
        }
    }

    public static final class Dismissed extends ViewState3 {
        /**
         * Single shared instance. equals is not overridden, so this instance is equal only to
         * itself.
         */
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Empty extends ViewState3 {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Initial extends ViewState3 {
        public static final Initial INSTANCE = new Initial();
    }

    public static final class Position extends ViewState3 {
        /**
         * Position is compared and hashed by this value alone.
         */
        public final int value;

        public Position(int i) {
            this.value = i;
        }

        @Override // java.lang.Object
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return (o instanceof Position) && this.value == ((Position) o).value;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so 5 hashes to 5, consistent with equals.
            return Integer.hashCode(this.value);
        }

        @Override // java.lang.Object
        public final String toString() {
            // Output is a 15-character prefix, then the value with a one-character closing string
            // appended by ParamUtils.appendPair.
            char[] chars = new char[15];
            chars[11] = (char) (0x11ef ^ 0x1180);
            chars[13] = (char) (chars[11] ^ 0xa);
            chars[9] = (char) (chars[13] ^ 0x4d);
            chars[7] = (char) (chars[13] ^ 0xa);
            chars[4] = (char) (chars[11] ^ 0x2a);
            chars[14] = (char) (chars[4] ^ 0x78);
            chars[10] = (char) (chars[13] ^ 6);
            chars[3] = (char) (chars[13] ^ 0x15);
            chars[1] = (char) (chars[13] ^ 0x11);
            chars[6] = (char) (chars[3] ^ 2);
            chars[8] = (char) (chars[4] ^ 0x37);
            chars[12] = (char) (chars[4] ^ 0x21);
            chars[0] = (char) (chars[7] ^ 0x27);
            chars[2] = (char) (chars[7] ^ 0x1b);
            chars[5] = (char) (chars[8] ^ 0);
            StringBuilder append = new StringBuilder(new String(chars).intern());
            char[] chars2 = {(char) (0x5ad2 ^ 0x5afb)};
            return ParamUtils.appendPair(append, this.value, new String(chars2).intern());
        }
    }
}
