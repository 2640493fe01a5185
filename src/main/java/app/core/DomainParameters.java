package app.core;

/**
 * Marker for the parameters a cipher or key generator is set up with.
 */
public interface DomainParameters {
}
