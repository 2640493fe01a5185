/*
 * Stateless one-argument function that returns Boolean TRUE for null input and FALSE for anything
 * else. The single INSTANCE can be shared.
 */
package app.core;

public final class IsNullPredicate extends Lambda implements Transformer {
    public static final IsNullPredicate INSTANCE = new IsNullPredicate();

    public IsNullPredicate() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        return Boolean.valueOf(obj == null);
    }
}
