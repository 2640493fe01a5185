/*
 * Supplies a factory that returns a new BankCodeStore over the DepotApplication's pendingRouter
 * once the scope and request arguments pass their null checks. The router is read from the
 * application at call time, not at construction. If it is still null, the call fails through
 * Checks.throwWithMessage rather than returning a store. Bootstrap.ensureInitialized runs in the
 * static block before any instance is used.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.BankCodeStore;
import app.core.Checks;
import app.core.DependencyScope;
import app.core.LambdaBase;
import app.core.Request;
import app.core.SecureDatabase;
import app.core.TwoArgFunction;

/**
 * Factory lambda wrapping the application's pending router in a {@link BankCodeStore};
 * fails when the router has not been initialised yet.
 */
public final class DepotSessionResolver extends LambdaBase implements TwoArgFunction {
    /**
     * The application is kept as a reference so that later assignments to its pendingRouter field
     * are seen by create.
     */
    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public DepotSessionResolver(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object create(Object scopeObject, Object paramsObject) {
        DependencyScope accountId = (DependencyScope) scopeObject;
        Request params = (Request) paramsObject;
        // Label for the scope's null check; the characters are chained by XOR from one seed, so
        // these lines cannot be reordered.
        char[] chars = new char[13];
        chars[7] = (char) (0xffff9653 ^ 0xffff9632);
        chars[0] = (char) (chars[7] ^ 0x45);
        chars[11] = (char) (chars[0] ^ 0x56);
        chars[9] = (char) (chars[7] ^ 0x15);
        chars[8] = (char) (chars[0] ^ 0x47);
        chars[4] = (char) (chars[9] ^ 7);
        chars[5] = (char) (chars[11] ^ 0x56);
        chars[2] = (char) (chars[4] ^ 0x1b);
        chars[1] = (char) (chars[4] ^ 7);
        chars[6] = (char) (chars[4] ^ 0x15);
        chars[10] = (char) (chars[1] ^ 0x1b);
        chars[3] = (char) (chars[5] ^ 0x4d);
        chars[12] = (char) (chars[6] ^ 0x1f);
        Checks.requireNonNullParam(accountId, new String(chars).intern());
        // Label for the request's null check, built the same way.
        char[] chars1 = new char[2];
        chars1[1] = (char) (0x403f ^ 0x404b);
        chars1[0] = (char) (chars1[1] ^ 0x1d);
        Checks.requireNonNullParam(params, new String(chars1).intern());
        // A single read into a local keeps the null test and the BankCodeStore constructor on the
        // same reference.
        SecureDatabase pendingRouter = this.application.pendingRouter;
        if (pendingRouter != null) {
            return new BankCodeStore(pendingRouter);
        }
        // Builds the message for the failure raised while the router is unset.
        char[] chars2 = new char[15];
        chars2[6] = (char) (0x24fa ^ 0x2489);
        chars2[8] = (char) (chars2[6] ^ 0x32);
        chars2[9] = (char) (chars2[6] ^ 0x17);
        chars2[14] = (char) (chars2[8] ^ 0x33);
        chars2[7] = (char) (chars2[9] ^ 1);
        chars2[3] = (char) (chars2[6] ^ 0x12);
        chars2[13] = (char) (chars2[9] ^ 1);
        chars2[12] = (char) (chars2[7] ^ 0x11);
        chars2[10] = (char) (chars2[7] ^ 4);
        chars2[1] = (char) (chars2[7] ^ 4);
        chars2[5] = (char) (chars2[10] ^ 0);
        chars2[4] = (char) (chars2[12] ^ 0x16);
        chars2[2] = (char) (chars2[10] ^ 0x15);
        chars2[0] = (char) (chars2[2] ^ 0x10);
        chars2[11] = (char) (chars2[8] ^ 0x31);
        Checks.throwWithMessage(new String(chars2).intern());
        // Terminates the path for the compiler; if throwWithMessage returned, throw null would
        // raise a NullPointerException.
        throw null;
    }
}
