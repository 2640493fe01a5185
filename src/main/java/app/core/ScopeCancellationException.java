/*
 * Cancellation exception that also carries the parent Job; the transient field is skipped by
 * serialization.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    public final transient Job parent;

    public ScopeCancellationException(String detailMessage, Job parent) {
        super(detailMessage);
        this.parent = parent;
    }
}
