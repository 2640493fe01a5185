package app.core;

import com.google.android.gms.common.api.Status;

/**
 * Turns an exception raised while running a call on a remote API client into the failure Status
 * handed to the call: status code 19 (remote exception) with the exception's class name and
 * message.
 */
public final class ExceptionStatus {
    /** Status code of a call that failed with a remote exception. */
    public static final int REMOTE_EXCEPTION = 19;

    private ExceptionStatus() {
    }

    public static Status fromException(Exception exception) {
        return new Status(REMOTE_EXCEPTION,
                exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }
}
