/*
 * Callbacks a service source reports to: invoice messages and results, timeouts in milliseconds,
 * and closing.
 */
package app.core;

public interface ServiceEventListener extends FlowSource {
    void onMessage(Invoice invoice, String message);
    void onResult(Invoice invoice, SettingsLogoutAction action);
    void onTimeout(long ms);
    void onClose();
}
