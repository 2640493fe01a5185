/*
 * Exposes credentials as a qi1 value and whether login runs silently.
 */
package app.core;

public interface PasswordHandler {
    qi1 getCredentials();

    boolean isSilentLogin();
}
