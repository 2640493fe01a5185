/*
 * Abstract key that wraps a parent Context2 key together with a mapper from any Context2.Element
 * to E, after passing both constructor arguments to Checks.requireNonNullParam. It records a root
 * key, so a chain of wrappers can be traced back to the first key that is not itself a wrapper.
 */
package app.core;

public abstract class WrappedSource2<B extends Context2.Element, E extends B>
        implements Context2.Key2<E> {

    public final Transformer<Context2.Element, E> mapper;
    public final Context2.Key2<?> root;

    public WrappedSource2(Context2.Key2<B> parent,
                          Transformer<? super Context2.Element, ? extends E> mapper) {
        char[] chars = new char[7];
        chars[0] = (char) (0xffffd76c ^ 0xffffd70e);
        chars[4] = (char) (chars[0] ^ 0x29);
        chars[5] = (char) (chars[0] ^ 7);
        chars[6] = (char) (chars[4] ^ 0x32);
        chars[1] = (char) (chars[5] ^ 4);
        chars[3] = (char) (chars[1] ^ 4);
        chars[2] = (char) (chars[0] ^ 0x11);
        Checks.requireNonNullParam((Object) parent, new String(chars).intern());
        char[] chars1 = new char[8];
        chars1[2] = (char) (0xffffef98 ^ 0xffffeffe);
        chars1[4] = (char) (chars1[2] ^ 0x25);
        chars1[5] = (char) (chars1[2] ^ 7);
        chars1[7] = (char) (chars1[2] ^ 0x12);
        chars1[1] = (char) (chars1[4] ^ 0x22);
        chars1[3] = (char) (chars1[7] ^ 0x11);
        chars1[0] = (char) (chars1[1] ^ 0x12);
        chars1[6] = (char) (chars1[7] ^ 7);
        Checks.requireNonNullParam(mapper, new String(chars1).intern());

        // The unchecked cast holds at the type level, because a mapper that accepts any supertype
        // of Element and returns a subtype of E can be used as a mapper from Element to E.
        this.mapper = (Transformer<Context2.Element, E>) (Transformer) mapper;
        // Nested wrappers all share the innermost key as their root.
        final Context2.Key2<?> root;
        // Example: wrapping key K gives root K, and wrapping that wrapper again reads its root, so
        // the result is still K and not the first wrapper.
        if (parent instanceof WrappedSource2) {
            root = ((WrappedSource2<?, ?>)parent).root;
        } else {
            root = parent;
        }
        this.root = root;
    }

}
