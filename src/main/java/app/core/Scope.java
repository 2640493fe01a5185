package app.core;

/**
 * A dependency scope: hands out the instance registered for a type and qualifier.
 */
public interface Scope {
    <T> T get(ValueProvider qualifier, NamedPredicate<?> type, ResultTask<?> parameters);

    <T> T resolve(ValueProvider qualifier, NamedPredicate<?> type, ResultTask<?> parameters);
}
