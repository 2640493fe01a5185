package de.jaldavik.sdepot.feature.login;

/**
 * Why the login screen is shown: the first login of a run, or a new login after the session
 * ended. Passed to the login screen as a navigation argument.
 */
public enum LoginState {
    LOGIN,
    RELOGIN
}
