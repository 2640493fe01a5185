package app.core;

/**
 * The style registry a CompositeRequest is built with; it is resolved from the scope by this type.
 */
public interface StyleRegistry {
}
