package app.core;

/**
 * The TokenBuilder that TokenRequester signs its login with: the values signed under the secret
 * by SecurityHelper.hmacSha, encoded by the module's Transformer3.
 */
public final class HmacTokenBuilder implements TokenBuilder {
    public final Transformer3 encoder;

    public HmacTokenBuilder(Transformer3 encoder) {
        this.encoder = encoder;
    }

    @Override
    public final String fetchToken(String tenantId, String clientId, String clientSecret,
            String deviceId) {
        // The signed message's layout is not in the tree: the three other values joined by '&'.
        String message = tenantId + "&" + clientId + "&" + deviceId;
        return SecurityHelper.hmacSha(message, clientSecret, encoder);
    }
}
