package app.core;

/**
 * A collaborator of the portfolio analysis service, taken from the scope; its callers use no
 * members of it.
 */
public interface ServiceDependency {
}
