/*
 * Declares two callbacks, a dismissal and a RemoteService result, on top of those of
 * ApiRegistration.ApiClient.
 */
package app.core;

public interface DepotSetupListener extends ApiRegistration.ApiClient {
    void onDismiss();

    void onResult(RemoteService result);
}
