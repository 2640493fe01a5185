/*
 * Checks whether a DekaConnectToken matches one stored set of credentials. The token's username
 * and password bytes are decoded with the shared primary charset and compared with the stored
 * strings. The token's depot access id must equal the stored id or be the wildcard -1. The result
 * is returned as a boxed Boolean, so callers can use an instance as a one-argument predicate.
 */
package app.core;

import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectToken;

import java.nio.charset.Charset;

public final class DekaTokenValidator extends Lambda implements Transformer {
    public final String username;
    public final String password;
    public final long depotAccessId;

    public DekaTokenValidator(String username, String password, long depotAccessId) {
        super(1);
        this.username = username;
        this.password = password;
        this.depotAccessId = depotAccessId;
    }

    @Override
    public final Object transform(Object obj) {
        DekaConnectToken dekaConnectToken = (DekaConnectToken) obj;
        // Builds the label for the null check. Each element is XORed from one assigned earlier, so
        // these statements must stay in this order.
        char[] labelChars = new char[16];
        labelChars[11] = (char) (0x4fd8 ^ 0x4f8c);
        labelChars[13] = (char) (labelChars[11] ^ 0x3f);
        labelChars[14] = (char) (labelChars[13] ^ 0xe);
        labelChars[8] = (char) (labelChars[14] ^ 0);
        labelChars[10] = (char) (labelChars[13] ^ 0x1f);
        labelChars[5] = (char) (labelChars[8] ^ 0xa);
        labelChars[0] = (char) (labelChars[10] ^ 0x10);
        labelChars[15] = (char) (labelChars[14] ^ 0xb);
        labelChars[1] = (char) (labelChars[5] ^ 0xa);
        labelChars[12] = (char) (labelChars[15] ^ 1);
        labelChars[9] = (char) (labelChars[0] ^ 7);
        labelChars[7] = (char) (labelChars[14] ^ 0xb);
        labelChars[3] = (char) (labelChars[12] ^ 0xe);
        labelChars[2] = (char) (labelChars[14] ^ 0xe);
        labelChars[4] = (char) (labelChars[12] ^ 0x2c);
        labelChars[6] = (char) (labelChars[2] ^ 5);
        Checks.requireNonNullParam(dekaConnectToken, new String(labelChars).intern());
        Charset charset = Charsets.primaryCharset;
        // The checks short-circuit, so the password is decoded only if the usernames match. A
        // token depot id of -1 matches any stored id.
        return Boolean.valueOf(Checks.areEqual(new String(dekaConnectToken.getUsername(), charset), this.username) && Checks.areEqual(new String(dekaConnectToken.getPassword(), charset), this.password) && (this.depotAccessId == dekaConnectToken.getDepotAccessId() || dekaConnectToken.getDepotAccessId() == -1));
    }
}
