package app.core;

/**
 * A dependency scope: hands out the instance registered for a type and qualifier.
 */
public interface Scope {
    <T> T get(ResultTask<?> parameters, NamedPredicate<?> type, ValueProvider qualifier);

    <T> T resolve(ResultTask<?> parameters, NamedPredicate<?> type, ValueProvider qualifier);
}
