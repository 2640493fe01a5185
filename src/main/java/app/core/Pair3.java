/*
 * Pair3 holds no fields, so its equality, hash and text forms come out the same for every
 * instance.
 */
package app.core;

public final class Pair3<F, S> {

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair3)) {
            return false;
        }
        // Any Pair3 argument reaches this line, and the result depends only on ObjectUtils
        // comparing null with null twice.
        return ObjectUtils.areEqual(null, null) && ObjectUtils.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // Always 0, so all instances fall into one hash bucket.
        return 0 ^ 0;
    }

    @Override
    public final String toString() {
        char[] chars = new char[5];
        chars[1] = (char) (0x2991 ^ 0x29f0);
        chars[3] = (char) (chars[1] ^ 0x13);
        chars[2] = (char) (chars[1] ^ 8);
        chars[0] = (char) (chars[3] ^ 0x22);
        chars[4] = (char) (chars[3] ^ 9);
        // The output is a built prefix, then "null", a separator, "null" and a closing char.
        StringBuilder append = new StringBuilder(new String(chars).intern()).append((Object) null);
        char[] chars2 = new char[1];
        chars2[0] = (char) (0xffffe287 ^ 0xffffe2a7);
        append = append.append(new String(chars2).intern()).append((Object) null);
        char[] chars3 = new char[1];
        chars3[0] = (char) (0x2674 ^ 0x2609);
        return append.append(new String(chars3).intern()).toString();
    }
}
