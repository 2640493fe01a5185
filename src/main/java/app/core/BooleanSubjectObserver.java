/*
 * Routes values through one shared static Publisher. accept casts each value to Boolean and emits
 * it, and subscribe registers observers on that same publisher.
 */
package app.core;

public final class BooleanSubjectObserver implements Subscribable {
    public static final Publisher subject = new Publisher();

    @Override
    public final void accept(Object value) {
        // A non-Boolean value throws ClassCastException here, and a null one throws
        // NullPointerException on unboxing.
        boolean booleanValue = (Boolean) value;
        BooleanSubjectObserver.subject.emit(booleanValue);
    }

    @Override
    public final ChipSelectionState subscribe(Transformer observer) {
        return BooleanSubjectObserver.subject.subscribe(observer);
    }
}
