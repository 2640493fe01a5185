/*
 * Declares the login POST to auth/login, taking credentials, a pin and a continuation.
 */
package app.core;

import java.util.Map;

public interface AuthApi {

    @HttpPost("auth/login")
    Object login(@ParameterAnnotation Map<String, String> credentials, @ParameterTag final String pin, final Continuation2<? super ApiResponse<String>> continuation);
}
