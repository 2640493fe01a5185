package app.core;

/**
 * A callable member (function or property) as seen by a callable reference; ReflectiveReference
 * resolves to one.
 */
public interface Value {
}
