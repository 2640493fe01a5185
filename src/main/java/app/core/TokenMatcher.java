/*
 * Predicate telling whether an SBrokerToken's stored username and password, decoded in
 * Charsets.primaryCharset, equal the expected strings; SBrokerOAuthService passes it to
 * CollectionUtils.removeAll to drop earlier entries for the same credentials.
 */
package app.core;

import de.jaldavik.libsfservices.sbroker.model.SBrokerToken;

import java.nio.charset.Charset;

public final class TokenMatcher extends ArityLambda implements Transformer {

    public final String expectedUser;
    public final String expectedPassword;

    public TokenMatcher(String expectedUser, String expectedPassword) {
        // Arity 1: invoke takes the single token argument.
        super(1);
        this.expectedUser = expectedUser;
        this.expectedPassword = expectedPassword;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean match = false;

        SBrokerToken it = (SBrokerToken)obj;
        char[] cs = new char[2];
        cs[0] = (char) (0xfffffd01 ^ 0xfffffd68);
        cs[1] = (char) (cs[0] ^ 0x1d);
        Checks.checkNotNullParam(it, new String(cs).intern());
        Charset charset = Charsets.primaryCharset;
        // The password is compared only when the username matches; the boxed boolean result is
        // returned.
        if (Checks.areEqual(expectedUser, new String(it.getUsername(), charset))) {
            if (Checks.areEqual(expectedPassword, new String(it.getPassword(), charset))) {
                match = true;
            }
        }

        return match;
    }
}
