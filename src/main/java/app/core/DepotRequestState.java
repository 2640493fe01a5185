package app.core;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;

public final class DepotRequestState extends TextValueHolder {
    public final int retryCount;
    public final int timeoutMillis;
    public final GF2Matrix request;

    public DepotRequestState(final int retryCount, final int timeoutMillis, final GF2Matrix request, final String text) {
        super(false, text);
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
        // Stores a new GF2Matrix built from the argument, not the passed instance.
        this.request = new GF2Matrix(request);
    }
}
