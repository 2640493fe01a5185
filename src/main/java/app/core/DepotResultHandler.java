package app.core;

/**
 * Opens the purchase flow of a depot once its target is known: either at the broker's own
 * redirect address, or at the label's address with the configured servlet as fallback.
 */
public interface DepotResultHandler {

    /** Opens the purchase for the depot at the given redirect address. */
    void onResult(long invoiceId, String label, String redirectUrl);

    /** Opens the purchase for the depot, falling back to the servlet address. */
    void onResultWithFallback(long invoiceId, String label, String servletUrl);
}
