package app.core;

/**
 * FinTS security functions (TAN procedures). A bank offers its procedures as three-digit codes in
 * the BPD and in response message 3920; 999 is the one-step procedure (PIN only) and 900 to 997
 * are the two-step (PIN/TAN) procedures, which are the ones the kernel can run.
 */
public final class TanProcedure {
    public static final Companion Companion = new Companion();

    /** Code of the one-step procedure. */
    public static final long ONE_STEP = 999L;

    /** Lowest code of a two-step procedure. */
    public static final long FIRST_TWO_STEP = 900L;

    /** Highest code of a two-step procedure. */
    public static final long LAST_TWO_STEP = 997L;

    private TanProcedure() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * True when the code names a two-step procedure. Codes arrive as text; anything that is
         * not a whole number (including null or "null") is not supported.
         */
        public final boolean isSupported(String code) {
            if (code == null) {
                return false;
            }
            String trimmed = code.trim();
            if (trimmed.isEmpty()) {
                return false;
            }
            long value;
            try {
                value = Long.parseLong(trimmed);
            } catch (NumberFormatException e) {
                return false;
            }
            return value >= FIRST_TWO_STEP && value <= LAST_TWO_STEP;
        }
    }
}
