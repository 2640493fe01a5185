package app.core;

/**
 * FinTS response codes a kernel run is matched against, in priority order; value is the code.
 * The tasks map a code to an outcome by ordinal, so the order must stay.
 */
public enum ResultCode {
    /** 0030: order received, a TAN is required. */
    PRIORITY_HIGH(30L),
    /** 9942: PIN wrong, the PIN must be entered again. */
    PRIORITY_MEDIUM(9942L),
    /** 3956: the PIN must be changed. */
    PRIORITY_LOW(3956L),
    /** 0020: order executed. */
    NONE(20L);

    public final long value;

    ResultCode(long value) {
        this.value = value;
    }
}
