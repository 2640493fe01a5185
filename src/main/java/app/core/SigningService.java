package app.core;

/**
 * The signing (TAN) service a depot access settings screen resolves from its scope on first use.
 * The screen only holds it lazily, so it declares no members yet.
 */
public interface SigningService {
}
