package de.jaldavik.libsfservices.deka_connect_plus.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the Deka Connect token request: the JSON web token used as access token.
 */
public final class TokenResponse {
    @SerializedName("jwt_access_token")
    private String jwtAccessToken;

    public String getJwtAccessToken() {
        return jwtAccessToken;
    }
}
