/*
 * Supplies a scoped two-argument factory. apply casts its arguments to Scope2 and Request and
 * rejects null for either through Checks. It then resolves a SessionManager2, an ActionFactory, an
 * EntryStore3 and the DepotApplication from the scope and passes them to the RefreshUseCase
 * constructor. Loading the class runs Bootstrap.ensureInitialized before the instance field is
 * set.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.ActionFactory;
import app.core.Checks;
import app.core.Combiner;
import app.core.EntryStore3;
import app.core.RefreshUseCase;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope2;
import app.core.ServiceRegistry;
import app.core.SessionManager2;

/**
 * Builds an RefreshUseCase from four services resolved in the given scope; one shared object
 * is exposed through instance.
 */
public final class ModelFactory extends Lambda implements Combiner {

    public static final ModelFactory instance;

    static {
        // Runs before the instance is created, so whatever setup Bootstrap does is in place before
        // apply can be reached through instance.
        Bootstrap.ensureInitialized();
        instance = new ModelFactory();
    }

    public ModelFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object scopeArg, Object requestArg) {
        Scope2 scope = (Scope2) scopeArg;
        Request request = (Request) requestArg;
        // Builds the scope's parameter name character by character by XOR, starting from a pair of
        // constants. The order of the assignments matters because each later entry reads one that
        // was set above it.
        char[] scopeNameChars = new char[13];
        scopeNameChars[7] = (char) (0x4b35 ^ 0x4b54);
        scopeNameChars[8] = (char) (scopeNameChars[7] ^ 2);
        scopeNameChars[2] = (char) (scopeNameChars[8] ^ 0xb);
        scopeNameChars[3] = (char) (scopeNameChars[7] ^ 8);
        scopeNameChars[9] = (char) (scopeNameChars[8] ^ 0x17);
        scopeNameChars[10] = (char) (scopeNameChars[7] ^ 0xe);
        scopeNameChars[1] = (char) (scopeNameChars[7] ^ 0x15);
        scopeNameChars[6] = (char) (scopeNameChars[10] ^ 9);
        scopeNameChars[11] = (char) (scopeNameChars[7] ^ 0x13);
        scopeNameChars[4] = (char) (scopeNameChars[3] ^ 0x1a);
        scopeNameChars[5] = (char) (scopeNameChars[9] ^ 0x50);
        scopeNameChars[0] = (char) (scopeNameChars[3] ^ 0x4d);
        scopeNameChars[12] = (char) (scopeNameChars[2] ^ 0x11);
        Checks.requireNonNullParam(scope, new String(scopeNameChars).intern());
        char[] requestNameChars = new char[2];
        requestNameChars[0] = (char) (0x6842 ^ 0x682b);
        requestNameChars[1] = (char) (requestNameChars[0] ^ 0x1d);
        // The request is checked for null even though it is not used afterwards, so a null request
        // still fails here.
        Checks.requireNonNullParam(request, new String(requestNameChars).intern());
        // The application is looked up in the scope rather than held in a field, unlike the
        // factories that take it in their constructor.
        return new RefreshUseCase(
                (SessionManager2) scope.resolve(null,
                        ServiceRegistry.wrap(SessionManager2.class), null),
                (ActionFactory) scope.resolve(null,
                        ServiceRegistry.wrap(ActionFactory.class), null),
                (EntryStore3) scope.resolve(null,
                        ServiceRegistry.wrap(EntryStore3.class), null),
                (DepotApplication) scope.resolve(null,
                        ServiceRegistry.wrap(DepotApplication.class), null));
    }
}
