/*
 * Two-argument Combiner that builds an ItemDao over the application's SecureDatabase and a
 * StringPredicate taken from the scope. After null-checking both arguments, it reads
 * DepotApplication.pendingRouter at call time rather than at construction. That means the database
 * only has to be set on the application before the scope asks for this dependency. While the field
 * is still null, the call ends in Checks.throwWithMessage instead of returning.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.ItemDao;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope;
import app.core.SecureDatabase;
import app.core.StringPredicate;
import app.core.ServiceRegistry;

public final class LaunchStateFactory extends Lambda implements Combiner {

    /**
     * Kept so pendingRouter is read on each apply, which picks up a value assigned after this
     * factory was created.
     */
    public final DepotApplication app;

    static {
        // Runs once when the class is initialized, before any instance exists.
        Bootstrap.ensureInitialized();
    }

    public LaunchStateFactory(DepotApplication depotApplication) {
        super(2);
        this.app = depotApplication;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Request request = (Request) obj2;
        // Parameter label for the scope check, assembled from a chain of XORs in a fixed order.
        char[] scopeName = new char[13];
        scopeName[3] = (char) (0x3fbf ^ 0x3fd6);
        scopeName[6] = (char) (scopeName[3] ^ 0xf);
        scopeName[12] = (char) (scopeName[6] ^ 0x1f);
        scopeName[9] = (char) (scopeName[3] ^ 0x1d);
        scopeName[2] = (char) (scopeName[6] ^ 0xe);
        scopeName[7] = (char) (scopeName[9] ^ 0x15);
        scopeName[11] = (char) (scopeName[6] ^ 0x14);
        scopeName[1] = (char) (scopeName[3] ^ 0x1d);
        scopeName[8] = (char) (scopeName[11] ^ 0x11);
        scopeName[4] = (char) (scopeName[6] ^ 0x15);
        scopeName[5] = (char) (scopeName[12] ^ 0x5d);
        scopeName[10] = (char) (scopeName[9] ^ 0x1b);
        scopeName[0] = (char) (scopeName[3] ^ 0x4d);
        Checks.requireNonNullParam(scope, new String(scopeName).intern());
        char[] requestName = new char[2];
        requestName[0] = (char) (0x7a61 ^ 0x7a08);
        requestName[1] = (char) (requestName[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestName).intern());
        // Copied to a local so the null test and the constructor use the same reference.
        SecureDatabase securePreferences = this.app.pendingRouter;
        if (securePreferences != null) {
            // Only the database comes from the application; the predicate is resolved from the
            // scope on every call.
            return new ItemDao(securePreferences, (StringPredicate) scope.get(null, ServiceRegistry.wrap(StringPredicate.class), null));
        }
        // Failure text for the missing database, assembled the same way as the labels.
        char[] message = new char[15];
        message[2] = (char) (0x3604 ^ 0x3670);
        message[12] = (char) (message[2] ^ 0);
        message[11] = (char) (message[2] ^ 4);
        message[0] = (char) (message[11] ^ 0x14);
        message[8] = (char) (message[12] ^ 0x35);
        message[6] = (char) (message[0] ^ 0x17);
        message[13] = (char) (message[8] ^ 0x24);
        message[1] = (char) (message[8] ^ 0x20);
        message[7] = (char) (message[12] ^ 0x11);
        message[9] = (char) (message[11] ^ 0x14);
        message[5] = (char) (message[7] ^ 4);
        message[3] = (char) (message[6] ^ 0x12);
        message[4] = (char) (message[11] ^ 0x12);
        message[14] = (char) (message[4] ^ 0x10);
        message[10] = (char) (message[9] ^ 5);
        Checks.throwWithMessage(new String(message).intern());
        // Not reached when throwWithMessage throws; the statement satisfies Java's rule that every
        // path returns or throws.
        throw null;
    }
}
