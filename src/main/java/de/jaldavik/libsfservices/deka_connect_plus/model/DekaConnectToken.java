package de.jaldavik.libsfservices.deka_connect_plus.model;

import app.core.ApiResponse;

/**
 * A cached Deka Connect token response together with the credentials (as bytes, so that they can
 * be overwritten) it was requested with, and the depot access it belongs to.
 */
public final class DekaConnectToken {
    private final byte[] username;
    private final byte[] password;
    private final ApiResponse<TokenResponse> responseOAuthToken;
    private final long depotAccessId;

    public DekaConnectToken(byte[] username, byte[] password, ApiResponse<TokenResponse> responseOAuthToken, long depotAccessId) {
        this.depotAccessId = depotAccessId;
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

    public long getDepotAccessId() {
        return depotAccessId;
    }
}
