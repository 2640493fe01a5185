/*
 * Builds a SessionFactory7 on every (Scope, Request) call from the scope's ResultFactory7 and
 * DekaConnectOAuthService, after null-checking both arguments. The single INSTANCE has no fields
 * of its own, so all per-call state comes from the scope.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.DekaConnectOAuthService;
import app.core.Lambda;
import app.core.SessionFactory7;
import app.core.Request;
import app.core.ResultFactory7;
import app.core.Scope;
import app.core.ServiceRegistry;

/**
 * Shared, stateless Combiner that pairs the scope's ResultFactory7 and DekaConnectOAuthService into a
 * new PairFactory6 per call.
 */
public final class PairFactory extends Lambda implements Combiner {

    public static final PairFactory INSTANCE;

    static {
        // Bootstrap is ensured before the shared instance is created in this static block.
        Bootstrap.ensureInitialized();
        INSTANCE = new PairFactory();
    }

    public PairFactory() {
        // Arity 2 for the two arguments apply receives.
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope s = (Scope) obj;
        Request request = (Request) obj2;
        // Scope label built by XOR steps that depend on earlier entries, so the assignment order
        // cannot change.
        char[] scopeName = new char[13];
        scopeName[6] = (char) (0x2c99 ^ 0x2cff);
        scopeName[12] = (char) (scopeName[6] ^ 0x1f);
        scopeName[0] = (char) (scopeName[12] ^ 0x5d);
        scopeName[9] = (char) (scopeName[6] ^ 0x12);
        scopeName[5] = (char) (scopeName[0] ^ 0);
        scopeName[10] = (char) (scopeName[12] ^ 0x16);
        scopeName[11] = (char) (scopeName[5] ^ 0x56);
        scopeName[7] = (char) (scopeName[12] ^ 0x18);
        scopeName[8] = (char) (scopeName[0] ^ 0x47);
        scopeName[3] = (char) (scopeName[10] ^ 6);
        scopeName[2] = (char) (scopeName[0] ^ 0x4c);
        scopeName[1] = (char) (scopeName[0] ^ 0x50);
        scopeName[4] = (char) (scopeName[3] ^ 0x1a);
        Checks.requireNonNullParam(s, new String(scopeName).intern());
        char[] requestName = new char[2];
        requestName[1] = (char) (0x4fdf ^ 0x4fab);
        requestName[0] = (char) (requestName[1] ^ 0x1d);
        // The Request is required non-null but otherwise ignored.
        Checks.requireNonNullParam(request, new String(requestName).intern());
        // The two lookups run in argument order: ResultFactory7 first, then the OAuth service.
        return new SessionFactory7(
                (ResultFactory7) s.get(null, ServiceRegistry.wrap(ResultFactory7.class), null),
                (DekaConnectOAuthService) s.get(null, ServiceRegistry.wrap(DekaConnectOAuthService.class), null)
        );
    }
}
