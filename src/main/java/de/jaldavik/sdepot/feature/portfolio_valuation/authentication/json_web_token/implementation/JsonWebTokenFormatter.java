package de.jaldavik.sdepot.feature.portfolio_valuation.authentication.json_web_token.implementation;

import android.util.Base64;

import app.core.MovementDetails;
import app.core.TextFormatter;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import kotlinx.serialization.json.Json;

/**
 * Builds the signed JSON web token with which the portfolio valuation service is asked for a
 * bearer token: header and payload as JSON, each Base64url-encoded, joined by '.', and signed
 * with the given PKCS#8 private key (RS256 for an RSA key, ES256 for an EC key).
 * details carries client id, issuer, audience, subject and the token lifetime in seconds.
 */
public final class JsonWebTokenFormatter implements TextFormatter {
    private static final String TYPE = "JWT";
    private static final int URL_FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    @Override
    public final String format(String keyId, String privateKey, MovementDetails details) {
        try {
            PrivateKey key = readPrivateKey(privateKey);
            boolean ec = key instanceof ECPrivateKey;
            String algorithm = ec ? "ES256" : "RS256";
            // each value in the serializer's element it belongs to (JwtHeader's and JwtPayload's field names don't
            // follow their serializers' element names): the type, the client id, the algorithm, the key id; the
            // issue time before the expiry
            JwtHeader header = new JwtHeader(TYPE, details.label, algorithm, keyId);
            long now = System.currentTimeMillis() / 1000L;
            JwtPayload payload = new JwtPayload(details.description, details.category, details.currency,
                    now, now + details.timestamp);
            Json json = Json.Default;
            String signingInput = encode(json.encodeToString(JwtHeader.$serializer.INSTANCE, header))
                    + '.' + encode(json.encodeToString(JwtPayload.$serializer.INSTANCE, payload));
            Signature signature = Signature.getInstance(ec ? "SHA256withECDSA" : "SHA256withRSA");
            signature.initSign(key);
            signature.update(signingInput.getBytes(StandardCharsets.US_ASCII));
            byte[] signed = signature.sign();
            if (ec) {
                signed = derToConcat(signed, 32);
            }
            return signingInput + '.' + Base64.encodeToString(signed, URL_FLAGS);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Could not sign the token", e);
        }
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), URL_FLAGS);
    }

    /** Reads a PKCS#8 key, PEM-armoured or plain Base64. */
    private static PrivateKey readPrivateKey(String text) throws GeneralSecurityException {
        String body = text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.decode(body, Base64.DEFAULT));
        try {
            return KeyFactory.getInstance("RSA").generatePrivate(spec);
        } catch (GeneralSecurityException notRsa) {
            return KeyFactory.getInstance("EC").generatePrivate(spec);
        }
    }

    /** Turns a DER ECDSA signature (SEQUENCE of two INTEGERs) into the JOSE form r || s. */
    private static byte[] derToConcat(byte[] der, int size) throws GeneralSecurityException {
        int offset = 2;
        if ((der[1] & 0x80) != 0) {
            offset += der[1] & 0x7f;
        }
        byte[] out = new byte[size * 2];
        for (int part = 0; part < 2; part++) {
            if (der[offset] != 0x02) {
                throw new GeneralSecurityException("Invalid ECDSA signature");
            }
            int length = der[offset + 1] & 0xff;
            int start = offset + 2;
            int skip = Math.max(0, length - size);
            int copy = length - skip;
            System.arraycopy(der, start + skip, out, part * size + (size - copy), copy);
            offset = start + length;
        }
        return out;
    }
}
