/*
 * Wraps a BooleanIdentity as a one-argument transformer that returns the opposite Boolean of its
 * result. A null result fails on unboxing with a NullPointerException.
 */
package app.core;

public final class NegatedPredicate extends LambdaBase implements Transformer {
    public final Transformer<Object, Boolean> predicate;

    @Override
    public final Object transform(Object obj) {
        return Boolean.valueOf(!this.predicate.transform(obj).booleanValue());
    }

    public NegatedPredicate(BooleanIdentity booleanIdentity) {
        super(1);
        this.predicate = (Transformer<Object, Boolean>) (Transformer) booleanIdentity;
    }
}
