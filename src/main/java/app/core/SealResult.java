package app.core;

/**
 * Outcome of {@link Sealer#seal}: either the sealed text or the message of what went wrong.
 */
public abstract class SealResult {

    private SealResult() {
    }

    /** The sealed, encoded text. */
    public static final class SealSuccess extends SealResult {
        public final String sealed;

        public SealSuccess(String sealed) {
            this.sealed = sealed;
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof SealSuccess && java.util.Objects.equals(sealed, ((SealSuccess) other).sealed));
        }

        @Override
        public final int hashCode() {
            return sealed == null ? 0 : sealed.hashCode();
        }

        @Override
        public final String toString() {
            return "SealSuccess(sealed=" + sealed + ")";
        }
    }

    /** Sealing failed; message describes the cause. */
    public static final class SealFailure extends SealResult {
        public final String message;

        public SealFailure(String message) {
            this.message = message;
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || (other instanceof SealFailure && java.util.Objects.equals(message, ((SealFailure) other).message));
        }

        @Override
        public final int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public final String toString() {
            return "SealFailure(message=" + message + ")";
        }
    }
}
