/*
 * Request state carrying a retry count, a timeout in milliseconds and a PublicKeyHolder. It passes
 * false and the text to TextValueHolder.
 */
package app.core;

public final class DepotRequestState extends TextValueHolder {
    public final int retryCount;
    public final int timeoutMillis;
    public final PublicKeyHolder request;

    public DepotRequestState(final int retryCount, final int timeoutMillis, final PublicKeyHolder request, final String text) {
        super(false, text);
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
        // Stores a new PublicKeyHolder built from the argument, not the argument object itself.
        this.request = new PublicKeyHolder(request);
    }
}
