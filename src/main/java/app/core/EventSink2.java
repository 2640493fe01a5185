/*
 * Declares callbacks for an operation's outcome (success, error, cancellation) and for delay,
 * progress and detail notices.
 */
package app.core;

public interface EventSink2 {
    void onSuccess(Descriptor3 descriptor);

    void onError(Invoice invoice, String error);

    void onCancel();

    void onDelay(long duration);

    void onProgress(String message, long millis);

    void onDetails(Invoice invoice, String title, String details);
}
