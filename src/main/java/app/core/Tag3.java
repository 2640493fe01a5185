package app.core;

/**
 * A non-blank token text handed out as the success value of a lookup (TokenRequester wraps the
 * token it received; StringLookupFunction unwraps it again).
 */
public final class Tag3 {
    public final String value;

    public Tag3(String value) {
        Checks.requireNonNullParam(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Tag3 && value.equals(((Tag3) other).value));
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "Tag3(value=" + value + ")";
    }
}
