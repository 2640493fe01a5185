package app.core;

/**
 * The logger configuration a CompositeRequest is built with; it is resolved from the scope by this
 * type.
 */
public interface LoggerConfig3 {
}
