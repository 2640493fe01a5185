/*
 * Zero-argument producer that builds a new TokenKey on each call, with a value made from a
 * zero-length char array and version -1; TokenKey.DEFAULT is created from its shared INSTANCE.
 */
package app.core;

public final class DefaultKeyFactory extends Lambda implements Producer {
    public static final DefaultKeyFactory INSTANCE = new DefaultKeyFactory();

    public DefaultKeyFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Object defaultKey = TokenKey.DEFAULT;
        return new TokenKey(new String(new char[0]).intern(), -1L);
    }
}
