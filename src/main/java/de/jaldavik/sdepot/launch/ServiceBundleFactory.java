/*
 * Builds a new AssetService on each apply from five services looked up in the Scope2 by class.
 * After casting both arguments, it passes each one, with a name built character by character, to
 * Checks.requireNonNullParam. The five lookups then run inside the constructor call itself. The
 * shared INSTANCE is created once in the static initializer, after Bootstrap.ensureInitialized.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.AppContextProvider;
import app.core.BevestorOAuthService;
import app.core.Checks;
import app.core.Combiner;
import app.core.DekaConnectOAuthService;
import app.core.AssetService;
import app.core.Request;
import app.core.SBrokerOAuthService;
import app.core.Scope2;
import app.core.JavaClassRefs;
import app.core.ViewModelProvider;
import app.core.we2;

/**
 * Combines an app context provider, three OAuth services and a ViewModelProvider from the scope into a new
 * AssetService on every call.
 */
public final class ServiceBundleFactory extends we2 implements Combiner {

    /**
     * The class holds no state, so all callers can share this instance without interference
     * between calls.
     */
    public static final ServiceBundleFactory INSTANCE;

    static {
        Bootstrap.ensureInitialized();
        INSTANCE = new ServiceBundleFactory();
    }

    public ServiceBundleFactory() {
        super(2);
    }

    @Override
    public Object apply(Object param1, Object param2) {
        Scope2 scope = (Scope2) param1;
        Request request = (Request) param2;
        // Thirteen characters are derived by XOR, first from the constant and then from each
        // other. The interned result labels the scope in the null check.
        char[] scopeChars = new char[13];
        scopeChars[1] = (char) (0x43ff ^ 0x438b);
        scopeChars[12] = (char) (scopeChars[1] ^ 0xd);
        scopeChars[8] = (char) (scopeChars[12] ^ 0x1a);
        scopeChars[4] = (char) (scopeChars[12] ^ 0xa);
        scopeChars[10] = (char) (scopeChars[4] ^ 0x1c);
        scopeChars[9] = (char) (scopeChars[10] ^ 0x1b);
        scopeChars[2] = (char) (scopeChars[10] ^ 7);
        scopeChars[6] = (char) (scopeChars[4] ^ 0x15);
        scopeChars[11] = (char) (scopeChars[6] ^ 0x14);
        scopeChars[7] = (char) (scopeChars[9] ^ 0x15);
        scopeChars[0] = (char) (scopeChars[11] ^ 0x56);
        scopeChars[3] = (char) (scopeChars[12] ^ 0x10);
        scopeChars[5] = (char) (scopeChars[4] ^ 0x57);
        Checks.requireNonNullParam(scope, new String(scopeChars).intern());
        char[] requestChars = new char[2];
        // Index 1 is set from the constant first, and index 0 is then derived from it.
        requestChars[1] = (char) (0xffffde77 ^ 0xffffde03);
        requestChars[0] = (char) (requestChars[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        // The lookups run left to right in the constructor's parameter order. Each cast fails with
        // ClassCastException if the scope returns a different type for that class.
        return new AssetService((AppContextProvider) scope.get(null, JavaClassRefs.of(AppContextProvider.class), null), (BevestorOAuthService) scope.get(null, JavaClassRefs.of(BevestorOAuthService.class), null), (SBrokerOAuthService) scope.get(null, JavaClassRefs.of(SBrokerOAuthService.class), null), (DekaConnectOAuthService) scope.get(null, JavaClassRefs.of(DekaConnectOAuthService.class), null), (ViewModelProvider) scope.get(null, JavaClassRefs.of(ViewModelProvider.class), null));
    }

}
