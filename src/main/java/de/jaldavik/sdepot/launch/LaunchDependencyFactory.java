/*
 * Supplies one shared, stateless two-argument factory that turns a scope and request into a new
 * RequestFactory7 wired with the scope's ApiSession and BevestorOAuthService. apply rejects a null
 * scope or request before resolving anything, so a failed check never leaves a half-built object.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.ApiSession;
import app.core.BevestorOAuthService;
import app.core.Checks;
import app.core.Combiner;
import app.core.Lambda;
import app.core.RequestFactory7;
import app.core.Request;
import app.core.Scope;
import app.core.ServiceRegistry;

public final class LaunchDependencyFactory extends Lambda implements Combiner {

    public static final LaunchDependencyFactory INSTANCE;

    static {
        // Runs once on first use of the class, so any caller reaching INSTANCE finds Bootstrap
        // already initialised.
        Bootstrap.ensureInitialized();
        INSTANCE = new LaunchDependencyFactory();
    }

    public LaunchDependencyFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope s = (Scope) obj;
        Request request = (Request) obj2;
        // Builds, character by character, the parameter label reported by the null check on the
        // scope, then interns it.
        char[] scopeName = new char[13];
        scopeName[0] = (char) (0x6504 ^ 0x6520);
        scopeName[9] = (char) (scopeName[0] ^ 0x50);
        scopeName[1] = (char) (scopeName[9] ^ 0);
        scopeName[6] = (char) (scopeName[9] ^ 0x12);
        scopeName[4] = (char) (scopeName[9] ^ 7);
        scopeName[3] = (char) (scopeName[9] ^ 0x1d);
        scopeName[8] = (char) (scopeName[6] ^ 5);
        scopeName[7] = (char) (scopeName[8] ^ 2);
        scopeName[11] = (char) (scopeName[7] ^ 0x13);
        scopeName[12] = (char) (scopeName[0] ^ 0x5d);
        scopeName[10] = (char) (scopeName[7] ^ 0xe);
        scopeName[2] = (char) (scopeName[11] ^ 0x1a);
        scopeName[5] = (char) (scopeName[3] ^ 0x4d);
        Checks.requireNonNullParam(s, new String(scopeName).intern());
        char[] requestName = new char[2];
        requestName[0] = (char) (0x68c1 ^ 0x68a8);
        requestName[1] = (char) (requestName[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestName).intern());
        // Both services are looked up from the scope on every call; the factory keeps nothing
        // between calls.
        return new RequestFactory7(
                (ApiSession) s.get(null, ServiceRegistry.wrap(ApiSession.class), null),
                (BevestorOAuthService) s.get(null, ServiceRegistry.wrap(BevestorOAuthService.class), null)
        );
    }
}
