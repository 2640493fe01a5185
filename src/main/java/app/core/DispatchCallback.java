/*
 * Callback given a notification collector with a price breakdown; it can also be cleared.
 */
package app.core;

public interface DispatchCallback {
    void onEvent(PortfolioNotificationCollector notificationCollector, PriceBreakdown priceBreakdown);

    void clear();
}
