package app.core;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Builds the login form of the watchlist bank-data service from the user's language, the token
 * and the bank's code and name.
 */
public final class RequestSigner {
    public final Base64Codec codec;

    public RequestSigner(Base64Codec codec) {
        this.codec = codec;
    }

    // The form layout is not in the tree: plain form parameters named after the arguments, token Base64-encoded.
    public final String buildUrl(String language, String token, String code, String name) {
        return "language=" + encode(language) + "&token=" + encode(codec.encode2(token.getBytes(StandardCharsets.UTF_8)))
                + "&code=" + encode(code) + "&name=" + encode(name);
    }

    private static String encode(String value) {
        try {
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
