/*
 * Supplies, through a shared two-argument function object, an OAuth service built from the
 * ContentLoader found in the given scope. apply casts its arguments to Scope2 and Request and
 * null-checks both. It then asks the scope for a ContentLoader and wraps it in a new service
 * object on every call.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.ServiceRegistry;
import app.core.Combiner;
import app.core.ContentLoader;
import app.core.Lambda;
import app.core.DekaConnectOAuthService;
import app.core.Request;
import app.core.Scope2;

public final class AccountHolderFactory extends Lambda implements Combiner {
    static {
        // Static initializers run in textual order, so Bootstrap is initialized before the shared
        // instance below is constructed.
        Bootstrap.ensureInitialized();
    }

    public static final AccountHolderFactory instance = new AccountHolderFactory();

    public AccountHolderFactory() {
        // The 2 matches the two parameters that apply accepts.
        super(2);
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Scope2 receiver = (Scope2) p1;
        Request p3 = (Request) p2;
        {
            char[] chars = new char[12];
            chars[9] = (char) (0x7e3d ^ 0x7e5a);
            chars[1] = (char) (chars[9] ^ 0x13);
            chars[0] = (char) (chars[1] ^ 0x50);
            chars[8] = (char) (chars[0] ^ 0x4a);
            chars[3] = (char) (chars[9] ^ 0xe);
            chars[2] = (char) (chars[8] ^ 6);
            chars[5] = (char) (chars[1] ^ 0x50);
            chars[7] = (char) (chars[0] ^ 0x4d);
            chars[10] = (char) (chars[9] ^ 0xb);
            chars[6] = (char) (chars[5] ^ 0x57);
            chars[11] = (char) (chars[2] ^ 0xd);
            chars[4] = (char) (chars[0] ^ 0x57);
            Checks.requireNonNullParam(receiver, new String(chars).intern());
        }
        {
            char[] chars = new char[2];
            chars[1] = (char) (0xffff9aec ^ 0xffff9a98);
            chars[0] = (char) (chars[1] ^ 0x1d);
            Checks.requireNonNullParam(p3, new String(chars).intern());
        }
        // Only the wrapped ContentLoader class keys this lookup, because the other two arguments
        // are null. The request p3 is checked above but not used any further.
        return new DekaConnectOAuthService((ContentLoader) receiver.get(null, ServiceRegistry.wrap(ContentLoader.class), null));
    }
}
