package de.jaldavik.libsfservices.bevestor.model;

import app.core.ApiResponse;

/**
 * A cached client token response for the Bevestor configuration, kept with the client secret
 * (as bytes) it was requested with.
 */
public final class BevestorConfigToken {
    private final byte[] clientSecret;
    private final ApiResponse<TokenResponse> responseOAuthTokenBevestor;

    public BevestorConfigToken(byte[] clientSecret, ApiResponse<TokenResponse> responseOAuthTokenBevestor) {
        this.clientSecret = clientSecret;
        this.responseOAuthTokenBevestor = responseOAuthTokenBevestor;
    }

    public byte[] getClientSecret() {
        return clientSecret;
    }

    public ApiResponse<TokenResponse> getResponseOAuthTokenBevestor() {
        return responseOAuthTokenBevestor;
    }
}
