/*
 * Two key variants used for lookups: one wrapping a non-null String name and one wrapping a
 * Resource. Each variant bases equals and hashCode on its wrapped value, so two keys with equal
 * content match, for example in a hash map. Each variant's toString wraps the value between a
 * fixed prefix and a one-character suffix.
 */
package app.core;

public abstract class LookupKey2<T> {
    
    
    /**
     * Extends the raw LookupKey2 type, so it carries no type argument.
     */
    public static final class NameKey extends LookupKey2 {
        
        public final String name;
        
        /**
         * Rejects a null name through Checks.requireNonNullParam; the label passed to the check is
         * built from character codes at runtime.
         */
        public NameKey(String name) {
            char[] chars = new char[8];
            chars[0] = (char) (0x4cab ^ 0x4cce);
            chars[7] = (char) (chars[0] ^ 2);
            chars[4] = (char) (chars[0] ^ 0x17);
            chars[5] = (char) (chars[0] ^ 0x28);
            chars[2] = (char) (chars[5] ^ 0x3f);
            chars[3] = (char) (chars[2] ^ 0x1d);
            chars[6] = (char) (chars[3] ^ 0x1c);
            chars[1] = (char) (chars[2] ^ 0);
            Checks.requireNonNullParam(name, new String(chars).intern());
            this.name = name;
        }
        
        /**
         * Equal only to another NameKey whose name compares equal; keys of the other variant never
         * match, even when their contents print alike.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) { return true; }
            if (!(other instanceof NameKey)) { return false; }
            NameKey key = (NameKey) other;
            if (!(Checks.nullSafeEquals(name, key.name))) {
                return false;
            }
            return true;
        }
        
        @Override
        public final  int hashCode() { return name.hashCode(); }
        
        @Override
        public final String toString() {
            char[] chars = new char[25];
            chars[19] = (char) (0x46dc ^ 0x46b3);
            chars[11] = (char) (chars[19] ^ 0x1d);
            chars[21] = (char) (chars[19] ^ 0x22);
            chars[24] = (char) (chars[19] ^ 0x52);
            chars[5] = (char) (chars[24] ^ 0x4d);
            chars[4] = (char) (chars[11] ^ 0xb);
            chars[17] = (char) (chars[24] ^ 0x4f);
            chars[3] = (char) (chars[19] ^ 0x1d);
            chars[1] = (char) (chars[3] ^ 0x1c);
            chars[14] = (char) (chars[3] ^ 0);
            chars[9] = (char) (chars[1] ^ 0);
            chars[18] = (char) (chars[24] ^ 0x4f);
            chars[12] = (char) (chars[14] ^ 0);
            chars[2] = (char) (chars[5] ^ 0x13);
            chars[8] = (char) (chars[14] ^ 0x1d);
            chars[10] = (char) (chars[4] ^ 0x3c);
            chars[13] = (char) (chars[5] ^ 0x1f);
            chars[16] = (char) (chars[21] ^ 0x28);
            chars[22] = (char) (chars[5] ^ 3);
            chars[6] = (char) (chars[19] ^ 0x1b);
            chars[20] = (char) (chars[3] ^ 0);
            chars[0] = (char) (chars[6] ^ 0x31);
            chars[7] = (char) (chars[0] ^ 0x2c);
            chars[15] = (char) (chars[6] ^ 0x5c);
            chars[23] = (char) (chars[0] ^ 0x22);
            StringBuilder builder = new StringBuilder(new String(chars).intern());
            return HashUtils.appendPair(builder, name,
                        new String(new char[]{(char) (0xfffff212 ^ 0xfffff23b)}).intern());
        }
    }
    
    
    /**
     * The source is not null-checked. equals copes with a null source through nullSafeEquals, but
     * hashCode below throws NullPointerException for it.
     */
    public static final class RefKey<T> extends LookupKey2<T> {
        
        public final Resource<T> source;
        
        public RefKey(Resource<? extends T> source) {
            // The unchecked cast only changes the static type to Resource<T>; nothing is checked
            // at runtime.
            this.source = (Resource<T>) source;
        }
        
        @Override
        public final boolean equals(Object other) {
            if (this == other) { return true; }
            if (!(other instanceof RefKey)) { return false; }
            RefKey key = (RefKey) other;
            if (!(Checks.nullSafeEquals(source, key.source))) {
                return false;
            }
            return true;
        }
        
        @Override
        public final int hashCode() { return source.hashCode(); }
        
        @Override
        public final String toString() {
            char[] chars = new char[18];
            chars[6] = (char) (0xffffa5a0 ^ 0xffffa5d3);
            chars[9] = (char) (chars[6] ^ 1);
            chars[14] = (char) (chars[6] ^ 0x1d);
            chars[5] = (char) (chars[6] ^ 0x1d);
            chars[16] = (char) (chars[14] ^ 0xb);
            chars[12] = (char) (chars[9] ^ 2);
            chars[0] = (char) (chars[9] ^ 0x20);
            chars[4] = (char) (chars[5] ^ 1);
            chars[1] = (char) (chars[12] ^ 0x15);
            chars[13] = (char) (chars[0] ^ 0x3d);
            chars[2] = (char) (chars[12] ^ 3);
            chars[15] = (char) (chars[2] ^ 0);
            chars[10] = (char) (chars[16] ^ 0);
            chars[8] = (char) (chars[15] ^ 0x5b);
            chars[17] = (char) (chars[4] ^ 0x52);
            chars[3] = (char) (chars[10] ^ 0x15);
            chars[7] = (char) (chars[6] ^ 0x16);
            chars[11] = (char) (chars[0] ^ 0x21);
            return new StringBuilder(new String(chars).intern())
                    .append(source)
                    .append(new String(new char[]{(char) (0xffff85bc ^ 0xffff8595)}).intern())
                    .toString();
        }
    }
}
