package app.core;

import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectToken;

/**
 * Matches the cached Deka Connect tokens of one login (user name, password and depot access),
 * and tokens stored without a depot access.
 */
public final class TokenEntryPredicate extends LambdaBase implements Transformer {
    public final String username;
    public final String password;
    public final long depotAccessId;

    public TokenEntryPredicate(String username, String password, long depotAccessId) {
        super(1);
        this.username = username;
        this.password = password;
        this.depotAccessId = depotAccessId;
    }

    @Override
    public final Object transform(Object obj) {
        DekaConnectToken token = (DekaConnectToken) obj;
        return (Checks.nullSafeEquals(new String(token.getUsername(), Charsets.primaryCharset), username)
                && Checks.nullSafeEquals(new String(token.getPassword(), Charsets.primaryCharset), password)
                && depotAccessId == token.getDepotAccessId()) || token.getDepotAccessId() == -1;
    }
}
