/*
 * Produces a LoginService for a scope and request after checking both for null. A WebSessionHost
 * and a ByteProvider come from the scope, while the database, cipher helper and biometric
 * authenticator come from the DepotApplication given to the constructor. The two scope lookups run
 * before the database check, so they happen even on the failing path. If the application's
 * pendingRouter is null, apply ends in an exception instead of returning.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.BiometricAuthenticator;
import app.core.ByteProvider;
import app.core.Checks;
import app.core.CipherHelper;
import app.core.Combiner;
import app.core.SecureDatabase;
import app.core.Lambda;
import app.core.LoginService;
import app.core.Request;
import app.core.Scope2;
import app.core.ServiceRegistry;
import app.core.WebSessionHost;

public final class ViewModelFactory extends Lambda implements Combiner {

    /**
     * Application whose pendingRouter, cipherHelper and biometricAuthenticator are read on each
     * call to apply.
     */
    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public ViewModelFactory(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object apply(Object scopeArg, Object requestArg) {
        Scope2 scope = (Scope2) scopeArg;
        Request request = (Request) requestArg;
        // This name has twelve characters, against thirteen in the other factories. It is built by
        // XOR from one seed and used only for the scope null check.
        char[] scopeNameChars = new char[12];
        scopeNameChars[11] = (char) (0xffffde2f ^ 0xffffde4a);
        scopeNameChars[1] = (char) (scopeNameChars[11] ^ 0x11);
        scopeNameChars[6] = (char) (scopeNameChars[11] ^ 0x16);
        scopeNameChars[0] = (char) (scopeNameChars[6] ^ 0x57);
        scopeNameChars[9] = (char) (scopeNameChars[6] ^ 0x14);
        scopeNameChars[8] = (char) (scopeNameChars[0] ^ 0x4a);
        scopeNameChars[10] = (char) (scopeNameChars[9] ^ 0xb);
        scopeNameChars[5] = (char) (scopeNameChars[11] ^ 0x41);
        scopeNameChars[4] = (char) (scopeNameChars[11] ^ 0x16);
        scopeNameChars[3] = (char) (scopeNameChars[10] ^ 5);
        scopeNameChars[7] = (char) (scopeNameChars[4] ^ 0x1a);
        scopeNameChars[2] = (char) (scopeNameChars[1] ^ 0x1c);
        Checks.requireNonNullParam(scope, new String(scopeNameChars).intern());
        char[] requestNameChars = new char[2];
        // Here the second character is seeded and the first is derived from it, the reverse of the
        // other factories' request names.
        requestNameChars[1] = (char) (0x2ab7 ^ 0x2ac3);
        requestNameChars[0] = (char) (requestNameChars[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestNameChars).intern());
        WebSessionHost webSessionHost = (WebSessionHost) scope.resolve(null,
                ServiceRegistry.wrap(WebSessionHost.class), null);
        ByteProvider byteProvider = (ByteProvider) scope.resolve(null,
                ServiceRegistry.wrap(ByteProvider.class), null);
        DepotApplication application = this.application;
        // A non-null database is the only condition for returning a LoginService.
        SecureDatabase database = application.pendingRouter;
        if (database != null) {
            // The cipher helper and authenticator are fetched through getValue only once a
            // database exists, so they are not touched on the failing path.
            CipherHelper cipherHelper = (CipherHelper) application.cipherHelper.getValue();
            BiometricAuthenticator authenticator = (BiometricAuthenticator) application.biometricAuthenticator.getValue();
            return new LoginService(webSessionHost, byteProvider, database,
                    cipherHelper, authenticator);
        }
        // Builds the name passed to Checks.requireNonNullNamed when pendingRouter is null. The
        // throw null after it makes sure the method exits with a NullPointerException even if that
        // call returns.
        char[] propertyNameChars = new char[15];
        propertyNameChars[4] = (char) (0xffffab80 ^ 0xffffabe2);
        propertyNameChars[10] = (char) (propertyNameChars[4] ^ 3);
        propertyNameChars[12] = (char) (propertyNameChars[10] ^ 0x15);
        propertyNameChars[11] = (char) (propertyNameChars[10] ^ 0x11);
        propertyNameChars[0] = (char) (propertyNameChars[10] ^ 5);
        propertyNameChars[2] = (char) (propertyNameChars[0] ^ 0x10);
        propertyNameChars[14] = (char) (propertyNameChars[2] ^ 6);
        propertyNameChars[6] = (char) (propertyNameChars[14] ^ 1);
        propertyNameChars[3] = (char) (propertyNameChars[0] ^ 5);
        propertyNameChars[5] = (char) (propertyNameChars[2] ^ 0x15);
        propertyNameChars[7] = (char) (propertyNameChars[0] ^ 1);
        propertyNameChars[1] = (char) (propertyNameChars[0] ^ 5);
        propertyNameChars[8] = (char) (propertyNameChars[6] ^ 0x32);
        propertyNameChars[9] = (char) (propertyNameChars[11] ^ 0x14);
        propertyNameChars[13] = (char) (propertyNameChars[12] ^ 0x11);
        Checks.requireNonNullNamed(new String(propertyNameChars).intern());
        throw null;
    }
}
