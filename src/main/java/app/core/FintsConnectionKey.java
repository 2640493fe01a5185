package app.core;

/**
 * The OAuth client settings of a service: grant type, client id and scope.
 */
public final class FintsConnectionKey {
    public final String grantType;
    public final String clientId;
    public final String scope;

    public FintsConnectionKey(String grantType, String clientId, String scope) {
        this.grantType = grantType;
        this.clientId = clientId;
        this.scope = scope;
    }
}
