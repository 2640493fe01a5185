package app.core;

/**
 * Password entered for a depot access, with whether the user chose to save it.
 */
public final class CredentialFlag {
    public final String name;
    public final boolean enabled;

    public CredentialFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
