package de.jaldavik.libsfservices.sbroker.model;

import app.core.ApiResponse;

/**
 * A cached S Broker token response together with the credentials (as bytes, so that they can
 * be overwritten) it was requested with.
 */
public final class SBrokerToken {
    private final byte[] username;
    private final byte[] password;
    private final ApiResponse<TokenResponse> responseOAuthToken;

    public SBrokerToken(byte[] username, byte[] password, ApiResponse<TokenResponse> responseOAuthToken) {
        this.username = username;
        this.password = password;
        this.responseOAuthToken = responseOAuthToken;
    }

    public byte[] getUsername() {
        return username;
    }

    public byte[] getPassword() {
        return password;
    }

    public ApiResponse<TokenResponse> getResponseOAuthToken() {
        return responseOAuthToken;
    }
}
