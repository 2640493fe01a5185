/*
 * Supplies a dependency-injection factory: given a scope and a request, it checks that both are
 * non-null and returns a new RecordDao over the DepotApplication's pendingRouter. The application
 * is captured at construction, so pendingRouter is read when create runs rather than when the
 * factory is made. If that field is still null, the call ends in Checks.throwWithMessage instead
 * of returning. The static block runs Bootstrap.ensureInitialized before any instance is used.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.DependencyScope;
import app.core.LambdaBase;
import app.core.RecordDao;
import app.core.Request;
import app.core.SecureDatabase;
import app.core.TwoArgFunction;

/**
 * Factory lambda wrapping the application's pending router in a {@link RecordDao};
 * fails when the router has not been initialised yet.
 */
public final class AccountSessionResolver extends LambdaBase implements TwoArgFunction {
    /**
     * Held as a reference; pendingRouter is read from it again on every create call, so a router
     * set after construction is still seen.
     */
    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public AccountSessionResolver(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object create(Object scopeObject, Object paramsObject) {
        DependencyScope depTable = (DependencyScope) scopeObject;
        Request params = (Request) paramsObject;
        // Each character is derived by XOR from one assigned earlier, so these assignments must
        // keep their order; the finished string is the label given to the scope's null check.
        char[] chars = new char[13];
        chars[12] = (char) (0xfffff5a0 ^ 0xfffff5d9);
        chars[10] = (char) (chars[12] ^ 0x16);
        chars[5] = (char) (chars[10] ^ 0x4b);
        chars[6] = (char) (chars[5] ^ 0x42);
        chars[7] = (char) (chars[6] ^ 7);
        chars[3] = (char) (chars[7] ^ 8);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[2] = (char) (chars[5] ^ 0x4c);
        chars[1] = (char) (chars[7] ^ 0x15);
        chars[9] = (char) (chars[3] ^ 0x1d);
        chars[11] = (char) (chars[2] ^ 0x1a);
        chars[0] = (char) (chars[4] ^ 0x57);
        chars[8] = (char) (chars[3] ^ 0xa);
        Checks.requireNonNullParam(depTable, new String(chars).intern());
        // The label for the request's null check is assembled the same way.
        char[] chars1 = new char[2];
        chars1[1] = (char) (0xffffb30c ^ 0xffffb378);
        chars1[0] = (char) (chars1[1] ^ 0x1d);
        Checks.requireNonNullParam(params, new String(chars1).intern());
        // Copying the field into a local means the null test and the RecordDao constructor both
        // see the same reference, even if the field changes in between.
        SecureDatabase pendingRouter = this.application.pendingRouter;
        if (pendingRouter != null) {
            return new RecordDao(pendingRouter);
        }
        // Builds the message for the failure raised when no router has been set yet.
        char[] chars2 = new char[15];
        chars2[3] = (char) (0x3c62 ^ 0x3c03);
        chars2[7] = (char) (chars2[3] ^ 4);
        chars2[5] = (char) (chars2[3] ^ 0);
        chars2[8] = (char) (chars2[7] ^ 0x24);
        chars2[12] = (char) (chars2[5] ^ 0x15);
        chars2[4] = (char) (chars2[8] ^ 0x23);
        chars2[10] = (char) (chars2[8] ^ 0x20);
        chars2[14] = (char) (chars2[12] ^ 6);
        chars2[0] = (char) (chars2[7] ^ 1);
        chars2[1] = (char) (chars2[10] ^ 0);
        chars2[6] = (char) (chars2[12] ^ 7);
        chars2[9] = (char) (chars2[0] ^ 0);
        chars2[13] = (char) (chars2[6] ^ 0x16);
        chars2[2] = (char) (chars2[4] ^ 0x16);
        chars2[11] = (char) (chars2[9] ^ 0x14);
        Checks.throwWithMessage(new String(chars2).intern());
        // Ends this path so the method compiles without a return value; if throwWithMessage ever
        // returned normally, throw null would raise a NullPointerException here.
        throw null;
    }
}
