package app.core;

import kotlin.jvm.functions.Function1;

/**
 * True for a null element. Used with FilteredSequence(..., false, INSTANCE) it keeps the non-null
 * elements only.
 */
public final class ElementPredicate implements Function1<Object, Boolean> {
    public static final ElementPredicate INSTANCE = new ElementPredicate();

    @Override
    public final Boolean invoke(Object element) {
        return element == null;
    }
}
