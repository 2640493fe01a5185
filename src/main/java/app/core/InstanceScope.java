package app.core;

/**
 * A dependency scope: a gives the instance of a class, as the scope's get does.
 */
public interface InstanceScope extends Scope {
    default Object a(ResultTask<?> parameters, ClassRef type, ValueProvider qualifier) {
        return get(parameters, type, qualifier);
    }
}
