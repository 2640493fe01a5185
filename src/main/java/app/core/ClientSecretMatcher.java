/*
 * Predicate that refreshToken passes to CollectionUtils.removeAll: transform decodes a token's
 * secret bytes with the default charset and reports, null-safely, whether they equal the stored
 * secret.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.BevestorConfigToken;

public final class ClientSecretMatcher extends FunctionBase implements Transformer {
    public final String secret;

    public ClientSecretMatcher(String secret) {
        super(1);
        this.secret = secret;
    }

    @Override
    public final Object transform(Object obj) {
        BevestorConfigToken bevestorConfigToken = (BevestorConfigToken) obj;
        return Checks.nullSafeEquals(new String(bevestorConfigToken.getClientSecret(), TextCharsets.defaultCharset), this.secret);
    }
}
