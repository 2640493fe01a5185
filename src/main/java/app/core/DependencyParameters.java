package app.core;

/**
 * Another name of {@link Request}: the parameters handed to a dependency definition.
 */
public interface DependencyParameters {
}
