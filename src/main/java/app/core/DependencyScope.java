package app.core;

/**
 * A dependency scope as the definitions receive it: hands out the instance registered for a type.
 */
public interface DependencyScope extends InstanceScope {
}
