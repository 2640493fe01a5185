/*
 * Holds the access token and token type from the token endpoint's JSON body, under the keys
 * access_token and token_type. Both fields are final and can also be set directly through the
 * constructor.
 */
package de.jaldavik.libsfservices.sbroker.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the S Broker OAuth token endpoint.
 */
public final class TokenResponse {
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("token_type")
    private final String tokenType;

    public TokenResponse(String accessToken, String tokenType) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
