/*
 * Builds DepotDataSource objects that share one ApiSession, SBrokerOAuthService and Codec set at
 * construction. Before building, securityDescription and value go through
 * Checks.requireNonNullParam, while name is forwarded without that call.
 */
package app.core;

import app.monitor.Bootstrap;

public final class RequestFactory5 {
    public final ApiSession config;

    public final SBrokerOAuthService store;

    public final Codec logger;

    static {
        // Runs once when the class is initialized, so before any constructor or createRequest
        // call.
        Bootstrap.ensureInitialized();
    }


    public RequestFactory5(ApiSession session, SBrokerOAuthService oauthService, Codec log) {
        this.config = session;
        this.store = oauthService;
        this.logger = log;
    }

    public final DepotDataSource createRequest(String name, String securityDescription, String value) {
        // Builds an eight-character label at run time from chained XOR steps, then interns it and
        // passes it with securityDescription to Checks.requireNonNullParam.
        char[] charArray = new char[8];
        charArray[6] = (char) (0xffffec11 ^ 0xffffec7c);
        charArray[4] = (char) (charArray[6] ^ 3);
        charArray[1] = (char) (charArray[4] ^ 29);
        charArray[5] = (char) (charArray[4] ^ 0xf);
        charArray[3] = (char) (charArray[6] ^ 0x1f);
        charArray[7] = (char) (charArray[6] ^ 8);
        charArray[2] = (char) (charArray[1] ^ 22);
        charArray[0] = (char) (charArray[5] ^ 0x14);
        Checks.requireNonNullParam(securityDescription, new String(charArray).intern());
        // Same pattern with different constants, giving the label checked alongside value.
        char[] charArray2 = new char[8];
        charArray2[2] = (char) (0xffffc93f ^ 0xffffc94c);
        charArray2[4] = (char) (charArray2[2] ^ 4);
        charArray2[5] = (char) (charArray2[4] ^ 24);
        charArray2[6] = (char) (charArray2[4] ^ 5);
        charArray2[0] = (char) (charArray2[2] ^ 3);
        charArray2[1] = (char) (charArray2[0] ^ 17);
        charArray2[3] = (char) (charArray2[4] ^ 4);
        charArray2[7] = (char) (charArray2[1] ^ 5);
        Checks.requireNonNullParam(value, new String(charArray2).intern());
        // Each call returns a new DepotDataSource holding this factory's three fields.
        return new DepotDataSource(this.config, this.store, this.logger, name, securityDescription, value);
    }
}
