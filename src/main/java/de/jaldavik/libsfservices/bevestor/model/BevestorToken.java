package de.jaldavik.libsfservices.bevestor.model;

import app.core.ApiResponse;

/**
 * A cached Bevestor token response together with the credentials and depot access it was
 * requested for. The credentials are kept as bytes so that they can be overwritten.
 */
public final class BevestorToken {
    private final byte[] username;
    private final byte[] password;
    private final ApiResponse<TokenResponse> responseOAuthTokenBevestor;
    private final long depotAccessId;

    public BevestorToken(byte[] username, byte[] password, ApiResponse<TokenResponse> responseOAuthTokenBevestor, long depotAccessId) {
        this.username = username;
        this.password = password;
        this.responseOAuthTokenBevestor = responseOAuthTokenBevestor;
        this.depotAccessId = depotAccessId;
    }

    public byte[] getUsername() {
        return username;
    }

    public byte[] getPassword() {
        return password;
    }

    public ApiResponse<TokenResponse> getResponseOAuthTokenBevestor() {
        return responseOAuthTokenBevestor;
    }

    public long getDepotAccessId() {
        return depotAccessId;
    }
}
