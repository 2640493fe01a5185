package app.core;

/**
 * What the biometric set-up dialog is shown for: checking the app password before biometrics
 * are set up, or taking over the partner app's password. The order is relied on.
 */
public enum Dispatchers2 {
    CHECK_PASSWORD,
    S_APP_PASSWORD
}
