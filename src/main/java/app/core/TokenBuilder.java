/*
 * Contract for getting a token from tenant, client, secret and device identifiers.
 */
package app.core;

public interface TokenBuilder {

    String fetchToken(String tenantId, String clientId, String clientSecret, String deviceId);
}
