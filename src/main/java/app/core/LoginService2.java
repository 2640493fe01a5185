/*
 * Single-method contract that performs a login from a request DTO and a token and returns a
 * LoginResult.
 */
package app.core;

import com.jaldavik.brokerage.mkg.login.dto.request.LoginRequestDto;

public interface LoginService2 {
    LoginResult login(LoginRequestDto request, String token);
}
