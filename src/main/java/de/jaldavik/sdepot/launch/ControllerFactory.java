/*
 * Builds an OAuthTokenHelper from a Scope2 by resolving its four collaborators from that scope,
 * exposed as a two-argument Combiner function. A shared instance is created in the static
 * initializer once Bootstrap has been initialized. Each apply call casts its arguments,
 * null-checks both, then constructs a new helper.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.Initializer3;
import app.core.Lambda;
import app.core.OAuthTokenHelper;
import app.core.AppContextProvider;
import app.core.RemoteSource;
import app.core.Request;
import app.core.Scope2;
import app.core.ServiceRegistry;
import app.core.ViewModelProvider;

public final class ControllerFactory extends Lambda implements Combiner {

    public static final ControllerFactory instance;

    static {
        // The static initializer runs ensureInitialized before the shared instance is constructed,
        // so that order holds whenever the class is first used.
        Bootstrap.ensureInitialized();
        instance = new ControllerFactory();
    }

    public ControllerFactory() {
        // The 2 matches the two arguments apply takes.
        super(2);
    }

    @Override
    public final Object apply(Object scopeArg, Object requestArg) {
        // A null argument passes these casts and is caught by the checks below; a wrong type
        // throws ClassCastException before any check runs.
        Scope2 scope = (Scope2) scopeArg;
        Request request = (Request) requestArg;
        // The scope parameter's name is assembled by XOR, each element derived from one set
        // earlier, so these assignments must keep their order.
        char[] scopeNameChars = new char[13];
        scopeNameChars[7] = (char) (0x20f7 ^ 0x2096);
        scopeNameChars[8] = (char) (scopeNameChars[7] ^ 2);
        scopeNameChars[5] = (char) (scopeNameChars[7] ^ 0x45);
        scopeNameChars[3] = (char) (scopeNameChars[7] ^ 8);
        scopeNameChars[4] = (char) (scopeNameChars[8] ^ 0x10);
        scopeNameChars[2] = (char) (scopeNameChars[3] ^ 1);
        scopeNameChars[12] = (char) (scopeNameChars[3] ^ 0x10);
        scopeNameChars[10] = (char) (scopeNameChars[7] ^ 0xe);
        scopeNameChars[1] = (char) (scopeNameChars[2] ^ 0x1c);
        scopeNameChars[0] = (char) (scopeNameChars[10] ^ 0x4b);
        scopeNameChars[6] = (char) (scopeNameChars[2] ^ 0xe);
        scopeNameChars[11] = (char) (scopeNameChars[4] ^ 1);
        scopeNameChars[9] = (char) (scopeNameChars[2] ^ 0x1c);
        // The rebuilt name labels the failure if scope is null.
        Checks.requireNonNullParam(scope, new String(scopeNameChars).intern());
        char[] requestNameChars = new char[2];
        // Same scheme for the request parameter's two-character name, where the second character
        // depends on the first.
        requestNameChars[0] = (char) (0x11d ^ 0x174);
        requestNameChars[1] = (char) (requestNameChars[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestNameChars).intern());
        // Arguments are resolved left to right: AppContextProvider, Initializer3, RemoteSource, then
        // ViewModelProvider.
        return new OAuthTokenHelper(
                (AppContextProvider) scope.resolve(null,
                        ServiceRegistry.wrap(AppContextProvider.class), null),
                (Initializer3) scope.resolve(null,
                        ServiceRegistry.wrap(Initializer3.class), null),
                (RemoteSource) scope.resolve(null,
                        ServiceRegistry.wrap(RemoteSource.class), null),
                (ViewModelProvider) scope.resolve(null,
                        ServiceRegistry.wrap(ViewModelProvider.class), null));
    }
}
