package app.core;

/**
 * Another name of {@link KoinScopeHolder}.
 */
public interface ScopedKoinHost extends KoinScopeHolder {
}
