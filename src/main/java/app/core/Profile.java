package app.core;

import java.util.List;

/**
 * Outcome of a token request to a depot web service: the access token and its type (or second
 * token), the kind of outcome, the HTTP status code and the protocol entries written for it.
 */
public final class Profile {
    public final String accessToken;
    public final String tokenType;
    public final Kind2 kind;
    public final long createdAt;
    public final List<DepotPosition3> items;

    public Profile(String accessToken, String tokenType, Kind2 kind, long createdAt, List<DepotPosition3> items) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.kind = kind;
        this.createdAt = createdAt;
        this.items = items;
    }
}
