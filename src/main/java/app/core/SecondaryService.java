package app.core;

/**
 * A service that MultiRegistrationAction registers; nothing in the app resolves it, so it holds no state.
 */
public final class SecondaryService {
}
