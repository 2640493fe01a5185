/*
 * Declares the login call: four header values plus a form string, answered with a String.
 */
package app.core;

public interface LoginApi2 {
    @HttpPost("login")
    ApiCall<String> login(@HeaderParam("pf-client-id") String clientId, @HeaderParam("pf-message-id") String messageId, @HeaderParam("pf-user-id") String userId, @HeaderParam("pf-app-version") String appVersion, @ParameterTag String form);
}
