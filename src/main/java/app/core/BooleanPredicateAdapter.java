/*
 * Lets a boxed Integer-to-Boolean Transformer serve as an IntCheck: test boxes the int, calls the
 * predicate and unboxes the answer, so a null answer throws a NullPointerException.
 */
package app.core;

public final class BooleanPredicateAdapter implements IntCheck {
    public final Transformer<Integer, Boolean> predicate;

    @Override
    public boolean test(int value) {
        return predicate.invoke(value);
    }

    public BooleanPredicateAdapter(Transformer<? super Integer, Boolean> predicate) {
        // The cast narrows the wildcard type; this holds because test only ever passes Integer
        // values.
        this.predicate = (Transformer<Integer, Boolean>) predicate;
    }

}
