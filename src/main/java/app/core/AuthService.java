package app.core;

/**
 * The authentication service a depot access settings screen resolves from its scope on first
 * use. The screen only holds it lazily, so it declares no members yet.
 */
public interface AuthService {
}
