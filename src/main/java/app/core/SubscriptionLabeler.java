/*
 * A shared single instance that maps a NamedPredicate to its class name via ClassNames.classNameOf
 * after a named non-null check; RequestSpec.toString uses it to label each dependency.
 */
package app.core;

public final class SubscriptionLabeler extends LambdaBase implements Transformer {
    public static final SubscriptionLabeler instance = new SubscriptionLabeler();

    public SubscriptionLabeler() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        NamedPredicate namedPredicate = (NamedPredicate) obj;
        char[] chars = new char[2];
        chars[0] = (char) (0xffffcde0 ^ 0xffffcd89);
        chars[1] = (char) (chars[0] ^ 0x1d);
        Checks.requireNonNullParam(namedPredicate, new String(chars).intern());
        return ClassNames.classNameOf(namedPredicate);
    }
}
