package app.core;

import com.google.android.gms.common.api.Status;

/**
 * The constructor is protected in a final class, so only app.core code can create it. It always
 * passes null to super.
 * The public constructor makes the resolvable form: a failed status together with its resolution.
 */
public final class NullArgBase extends ApiStatusException {
    protected NullArgBase() {
        super(null);
        this.resolution = null;
    }

    /**
     * A failed status that carries a resolution: the caller can start status.pendingIntent to let
     * the user resolve the failure.
     */
    public NullArgBase(Status status) {
        super(status);
        this.resolution = status.pendingIntent;
    }

    /** The resolution of the failed status, or null for the protected form. */
    public final android.app.PendingIntent resolution;
}
