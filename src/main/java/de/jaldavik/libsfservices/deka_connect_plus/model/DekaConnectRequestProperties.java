/*
 * Carries the username and password for the token request, serialized under the keys username and
 * password. Both fields are final and set once by the constructor.
 */
package de.jaldavik.libsfservices.deka_connect_plus.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the Deka Connect token request: the user's credentials.
 */
public final class DekaConnectRequestProperties {
    @SerializedName("username")
    private final String username;
    @SerializedName("password")
    private final String password;

    /**
     * Keeps both strings as given, with no copy and no check for null or empty values.
     */
    public DekaConnectRequestProperties(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
