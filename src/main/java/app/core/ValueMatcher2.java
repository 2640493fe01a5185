/*
 * Declares accept and reject tests on single objects, plus a helper that compares a matcher with
 * an object by hash code.
 */
package app.core;

public interface ValueMatcher2{
    public abstract boolean accepts(Object item);
    
    
    public abstract boolean rejects(Object object);
    
    
    public static final class Matchers {
        /**
         * Compares hash codes only, so different objects with equal hashes count as the same.
         * item2 is null-checked with a built message, while a null m fails at m.hashCode().
         */
        public static boolean sameHash(final ValueMatcher2 m, final Object item2) {
            char[] chars = new char[5];
            chars[2] = (char) (0x47b9 ^ 0x47d1);
            chars[0] = (char) (chars[2] ^ 7);
            chars[1] = (char) (chars[0] ^ 0x1b);
            chars[3] = (char) (chars[0] ^ 0xa);
            chars[4] = (char) (chars[2] ^ 0x1a);
            Checks.requireNonNullParam(item2, new String(chars).intern());
            return m.hashCode() == item2.hashCode();
        }   
    }
}
