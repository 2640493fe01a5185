/*
 * Transformer that unboxes its input as a Boolean and returns it unchanged, so a null or
 * non-Boolean input throws on the cast.
 */
package app.core;

/**
 * Transformer, der nur einen boolean-Wert zurückgibt.
 */
public final class BooleanIdentity extends Lambda implements Transformer {

    public static final BooleanIdentity INSTANCE = new BooleanIdentity();

    public BooleanIdentity() {
        super(1);
    }

    @Override
    public final Object transform(Object input) {
        boolean value = (boolean)(Boolean)input;
        return value;
    }

}
