/*
 * Supplies a factory that, once its scope and request arguments pass the null checks, returns a
 * DbRepository built over the DepotApplication's pendingRouter. The application is captured at
 * construction, and pendingRouter is read fresh on each call. If the router is still null, the
 * method does not return a repository but ends in Checks.throwWithMessage. The static block runs
 * Bootstrap.ensureInitialized before any instance is used.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.DependencyScope;
import app.core.LambdaBase;
import app.core.DbRepository;
import app.core.Request;
import app.core.SecureDatabase;
import app.core.TwoArgFunction;

/**
 * Factory lambda wrapping the application's pending router in a {@link DbRepository};
 * fails when the router has not been initialised yet.
 */
public final class QuoteSessionResolver extends LambdaBase implements TwoArgFunction {
    /**
     * The application is referenced rather than copied, so the router it holds is looked up at the
     * time of each create call.
     */
    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public QuoteSessionResolver(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object create(Object scopeObject, Object paramsObject) {
        DependencyScope screen = (DependencyScope) scopeObject;
        Request params = (Request) paramsObject;
        // Label for the scope's null check; slots are chained by XOR from slot 11, so the
        // assignment order must stay as it is.
        char[] chars = new char[13];
        chars[11] = (char) (0xffffcb89 ^ 0xffffcbfb);
        chars[4] = (char) (chars[11] ^ 1);
        chars[8] = (char) (chars[11] ^ 0x11);
        chars[12] = (char) (chars[4] ^ 0xa);
        chars[2] = (char) (chars[12] ^ 0x11);
        chars[9] = (char) (chars[4] ^ 7);
        chars[5] = (char) (chars[8] ^ 0x47);
        chars[0] = (char) (chars[4] ^ 0x57);
        chars[1] = (char) (chars[11] ^ 6);
        chars[3] = (char) (chars[5] ^ 0x4d);
        chars[10] = (char) (chars[5] ^ 0x4b);
        chars[6] = (char) (chars[11] ^ 0x14);
        chars[7] = (char) (chars[4] ^ 0x12);
        Checks.requireNonNullParam(screen, new String(chars).intern());
        // Label for the request's null check, assembled in the same way.
        char[] chars1 = new char[2];
        chars1[1] = (char) (0xffffca29 ^ 0xffffca5d);
        chars1[0] = (char) (chars1[1] ^ 0x1d);
        Checks.requireNonNullParam(params, new String(chars1).intern());
        // Copying the field into a local guarantees that the null test and the constructor see one
        // and the same reference.
        SecureDatabase pendingRouter = this.application.pendingRouter;
        if (pendingRouter != null) {
            // A fresh DbRepository is returned on each call, all over the same router.
            return new DbRepository(pendingRouter);
        }
        // Message for the failure raised when the router has not been set.
        char[] chars2 = new char[15];
        chars2[7] = (char) (0x36ed ^ 0x3688);
        chars2[2] = (char) (chars2[7] ^ 0x11);
        chars2[5] = (char) (chars2[2] ^ 0x15);
        chars2[10] = (char) (chars2[5] ^ 0);
        chars2[3] = (char) (chars2[10] ^ 0);
        chars2[6] = (char) (chars2[3] ^ 0x12);
        chars2[8] = (char) (chars2[2] ^ 0x35);
        chars2[13] = (char) (chars2[6] ^ 0x16);
        chars2[0] = (char) (chars2[10] ^ 5);
        chars2[1] = (char) (chars2[13] ^ 4);
        chars2[12] = (char) (chars2[13] ^ 0x11);
        chars2[11] = (char) (chars2[6] ^ 3);
        chars2[14] = (char) (chars2[6] ^ 1);
        chars2[9] = (char) (chars2[11] ^ 0x14);
        chars2[4] = (char) (chars2[11] ^ 0x12);
        Checks.throwWithMessage(new String(chars2).intern());
        // Closes the path for the compiler; if throwWithMessage returned normally, throw null
        // would raise a NullPointerException here.
        throw null;
    }
}
