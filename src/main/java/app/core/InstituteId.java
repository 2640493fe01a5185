package app.core;

/**
 * Identifier of a credit institute as depot data carries it (a depot owner's id). TanMediaTask
 * reads the companion while it matches the owner id against the institute it treats specially.
 */
public final class InstituteId {
    public static final Companion Companion = new Companion();

    public final long value;

    public InstituteId(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InstituteId && ((InstituteId) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /** The companion object of InstituteId. */
    public static final class Companion {
        private Companion() {
        }
    }
}
