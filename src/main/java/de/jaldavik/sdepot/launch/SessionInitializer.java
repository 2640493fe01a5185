/*
 * Builds an SBrokerOAuthService for a scope and request, combining an ApiSession resolved from the
 * scope with a token URL read from the application's configuration. It keeps the DepotApplication
 * so it can reach appModule at call time, so each instance belongs to one application and there is
 * no shared INSTANCE. When no token URL is configured, apply throws an IllegalStateException
 * rather than building a service without an address.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.ApiSession;
import app.core.Combiner;
import app.core.FieldKey;
import app.core.Resolver;
import app.core.Lambda;
import app.core.SBrokerOAuthService;
import app.core.Request;
import app.core.ViewUtils2;
import app.core.Scope;
import app.core.ViewModelProvider;

public final class SessionInitializer extends Lambda implements Combiner {

    /**
     * Read on every apply call, so the token URL comes from whatever appModule provides at that
     * moment, not at construction.
     */
    public final DepotApplication app;

    static {
        Bootstrap.ensureInitialized();
    }

    public SessionInitializer(DepotApplication depotApplication) {
        super(2);
        this.app = depotApplication;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        SBrokerOAuthService loginService;
        Scope s = (Scope) obj;
        Request request = (Request) obj2;
        // Label for the scope argument, handed to resolveService together with the scope itself.
        char[] scopeName = new char[12];
        scopeName[6] = (char) (0xffffd398 ^ 0xffffd3eb);
        scopeName[7] = (char) (scopeName[6] ^ 0x1a);
        scopeName[10] = (char) (scopeName[7] ^ 5);
        scopeName[4] = (char) (scopeName[7] ^ 0x1a);
        scopeName[11] = (char) (scopeName[4] ^ 0x16);
        scopeName[0] = (char) (scopeName[11] ^ 0x41);
        scopeName[1] = (char) (scopeName[6] ^ 7);
        scopeName[3] = (char) (scopeName[10] ^ 5);
        scopeName[8] = (char) (scopeName[11] ^ 0xb);
        scopeName[2] = (char) (scopeName[3] ^ 1);
        scopeName[9] = (char) (scopeName[0] ^ 0x43);
        scopeName[5] = (char) (scopeName[3] ^ 0x4d);
        String scopeLabel = new String(scopeName).intern();
        char[] requestName = new char[2];
        requestName[0] = (char) (0xffffbcc7 ^ 0xffffbcae);
        requestName[1] = (char) (requestName[0] ^ 0x1d);
        // No separate requireNonNullParam calls are made here; scope and request go to
        // resolveService along with their labels.
        ApiSession apiSession = (ApiSession) ViewUtils2.resolveService(s, scopeLabel, request, new String(requestName).intern(), ApiSession.class, null, null);
        // Looks up S_BROKER_TOKEN_URL through the first element of the module's provide() result;
        // a null answer takes the error branch below.
        String serviceConfig = ((Resolver) ((ViewModelProvider) this.app.appModule.getValue()).provide().first).resolve(FieldKey.S_BROKER_TOKEN_URL, null);
        if (serviceConfig != null) {
            loginService = new SBrokerOAuthService(apiSession, serviceConfig);
        } else {
            // The message text is fixed, so every missing-URL failure reports the same string.
            char[] message = new char[24];
            message[10] = (char) (0x1dac ^ 0x1dcd);
            message[4] = (char) (message[10] ^ 8);
            message[21] = (char) (message[10] ^ 0xd);
            message[3] = (char) (message[21] ^ 0x19);
            message[13] = (char) (message[21] ^ 9);
            message[20] = (char) (message[13] ^ 0x10);
            message[16] = (char) (message[20] ^ 0x14);
            message[18] = (char) (message[13] ^ 0x45);
            message[0] = (char) (message[10] ^ 0x33);
            message[19] = (char) (message[21] ^ 2);
            message[14] = (char) (message[18] ^ 0);
            message[23] = (char) (message[14] ^ 0xe);
            message[22] = (char) (message[23] ^ 0x42);
            message[15] = (char) (message[22] ^ 0x1b);
            message[7] = (char) (message[15] ^ 0x13);
            message[1] = (char) (message[15] ^ 0x12);
            message[11] = (char) (message[0] ^ 0x3e);
            message[5] = (char) (message[18] ^ 0x52);
            message[2] = (char) (message[15] ^ 6);
            message[9] = (char) (message[4] ^ 0x1f);
            message[8] = (char) (message[15] ^ 0x57);
            message[17] = (char) (message[11] ^ 0x1f);
            message[6] = (char) (message[21] ^ 9);
            message[12] = (char) (message[19] ^ 0x1b);
            String errorMessage = new String(message).intern().toString();
            throw new IllegalStateException(errorMessage);
        }
        // Only reached with a non-null token URL, so the returned service always has one.
        return loginService;
    }
}
