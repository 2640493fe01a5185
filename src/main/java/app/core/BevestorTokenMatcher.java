/*
 * Decides whether a BevestorToken matches the stored username, password and depot access id.
 * transform decodes the token's byte-array username and password with Charsets.primaryCharset and
 * compares them with the fields through nullSafeEquals, which allows nulls. A token whose depot
 * access id is -1 matches whatever its credentials are.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.BevestorToken;

import java.nio.charset.Charset;

public final class BevestorTokenMatcher extends LambdaBase implements Transformer {
    public final String username;
    public final String password;
    public final long depotAccessId;


    public BevestorTokenMatcher(String username, String password, long depotAccessId) {
        super(1);
        this.username = username;
        this.password = password;
        this.depotAccessId = depotAccessId;
    }

    @Override
    public final Object transform(Object obj) {

        // Builds the label for the null check at run time; each entry is derived from one set
        // before it, so the order of these assignments must be kept.
        char[] cArr = new char[13];
        cArr[11] = (char)(0xFFFFD577 ^ 0xFFFFD512);
        cArr[12] = (char)(cArr[11] ^ 0xB);
        cArr[6] = (char)(cArr[12] ^ 0x1);
        cArr[7] = (char)(cArr[12] ^ 0x1C);
        cArr[9] = (char)(cArr[7] ^ 0x1D);
        cArr[10] = (char)(cArr[11] ^ 0xE);
        cArr[1] = (char)(cArr[7] ^ 0x17);
        cArr[4] = (char)(cArr[6] ^ 0x1C);
        cArr[0] = (char)(cArr[11] ^ 0x7);
        cArr[5] = (char)(cArr[1] ^ 0x11);
        cArr[2] = (char)(cArr[11] ^ 0x13);
        cArr[8] = (char)(cArr[4] ^ 0x27);
        cArr[3] = (char)(cArr[10] ^ 0xE);

        // A null obj is rejected here under the label above, before the cast to BevestorToken.
        Checks.requireNonNullParam(obj, new String(cArr).intern());

        Charset charset;
        String username = this.username;
        String password = this.password;
        BevestorToken bevestorToken = (BevestorToken) obj;
        // All three tests must pass, checked left to right with short-circuit, or else the token's
        // id must be -1. The charset is captured at first use and reused for the password.
        // Example: stored id 42 and token id 7 gives false; token id -1 with other credentials
        // gives true.
        return (Checks.nullSafeEquals(new String(bevestorToken.getUsername(), charset = Charsets.primaryCharset), username) && Checks.nullSafeEquals(new String(bevestorToken.getPassword(), charset), password) && this.depotAccessId == bevestorToken.getDepotAccessId()) || bevestorToken.getDepotAccessId() == -1;
    }
}
