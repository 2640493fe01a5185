/*
 * Supplies login credentials and reports whether the login should run silently.
 */
package app.core;

public interface PasswordHandler {
    SignatureSource getCredentials();

    boolean isSilentLogin();
}
