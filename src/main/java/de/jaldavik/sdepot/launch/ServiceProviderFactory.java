/*
 * Provides one shared two-argument factory that, given a non-null scope and request, returns a new
 * DataFetcher built around the scope's Connector. The request is only checked for null and is
 * otherwise unused.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.Connector;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope;
import app.core.DataFetcher;
import app.core.ServiceRegistry;

/**
 * Shared, stateless Combiner that wraps the scope's Connector in a new DataFetcher (the ResultFactory7) on every
 * call.
 */
public final class ServiceProviderFactory extends Lambda implements Combiner {

    public static final ServiceProviderFactory INSTANCE;

    static {
        // Runs once on first use of the class, so INSTANCE is never reachable before Bootstrap has
        // been initialised.
        Bootstrap.ensureInitialized();
        INSTANCE = new ServiceProviderFactory();
    }

    public ServiceProviderFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope s = (Scope) obj;
        Request request = (Request) obj2;
        // Assembles the label for the scope null check; each character is derived from one written
        // earlier, starting at index 9.
        char[] scopeName = new char[13];
        scopeName[9] = (char) (0x2338 ^ 0x234c);
        scopeName[0] = (char) (scopeName[9] ^ 0x50);
        scopeName[4] = (char) (scopeName[9] ^ 7);
        scopeName[11] = (char) (scopeName[4] ^ 1);
        scopeName[10] = (char) (scopeName[9] ^ 0x1b);
        scopeName[7] = (char) (scopeName[11] ^ 0x13);
        scopeName[2] = (char) (scopeName[9] ^ 0x1c);
        scopeName[12] = (char) (scopeName[10] ^ 0x16);
        scopeName[6] = (char) (scopeName[9] ^ 0x12);
        scopeName[8] = (char) (scopeName[6] ^ 5);
        scopeName[5] = (char) (scopeName[11] ^ 0x56);
        scopeName[3] = (char) (scopeName[11] ^ 0x1b);
        scopeName[1] = (char) (scopeName[12] ^ 0xd);
        Checks.requireNonNullParam(s, new String(scopeName).intern());
        char[] requestName = new char[2];
        // Index 1 is written first because index 0 is derived from it.
        requestName[1] = (char) (0x3e53 ^ 0x3e27);
        requestName[0] = (char) (requestName[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestName).intern());
        // A fresh DataFetcher is built per call; no instance is cached here.
        return new DataFetcher((Connector) s.get(null, ServiceRegistry.wrap(Connector.class), null));
    }
}
