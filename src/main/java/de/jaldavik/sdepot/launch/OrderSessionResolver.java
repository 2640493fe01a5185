/*
 * Supplies a factory that, after null checks on the scope and request, wraps the
 * DepotApplication's pendingRouter in a new RecordStore3. The application is captured at
 * construction and the router is read at call time. When the router is null, the method ends in
 * Checks.throwWithMessage instead of returning. The static block calls Bootstrap.ensureInitialized
 * before instances are used.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.DependencyScope;
import app.core.LambdaBase;
import app.core.RecordStore3;
import app.core.Request;
import app.core.SecureDatabase;
import app.core.TwoArgFunction;

/**
 * Factory lambda wrapping the application's pending router in a {@link RecordStore3};
 * fails when the router has not been initialised yet.
 */
public final class OrderSessionResolver extends LambdaBase implements TwoArgFunction {
    /**
     * A reference to the application; its pendingRouter is checked again on every call to create.
     */
    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public OrderSessionResolver(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object create(Object scopeObject, Object paramsObject) {
        DependencyScope ticker = (DependencyScope) scopeObject;
        Request arg = (Request) paramsObject;
        // Builds the scope's null-check label; every slot after the seed is XORed from a slot set
        // earlier, so the order is fixed.
        char[] chars = new char[13];
        chars[0] = (char) (0xffffaf04 ^ 0xffffaf20);
        chars[6] = (char) (chars[0] ^ 0x42);
        chars[4] = (char) (chars[0] ^ 0x57);
        chars[2] = (char) (chars[0] ^ 0x4c);
        chars[9] = (char) (chars[4] ^ 7);
        chars[10] = (char) (chars[0] ^ 0x4b);
        chars[5] = (char) (chars[0] ^ 0);
        chars[3] = (char) (chars[10] ^ 6);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[12] = (char) (chars[1] ^ 0xd);
        chars[11] = (char) (chars[2] ^ 0x1a);
        chars[8] = (char) (chars[9] ^ 0x17);
        chars[7] = (char) (chars[3] ^ 8);
        Checks.requireNonNullParam(ticker, new String(chars).intern());
        char[] chars1 = new char[2];
        chars1[0] = (char) (0x75f0 ^ 0x7599);
        chars1[1] = (char) (chars1[0] ^ 0x1d);
        Checks.requireNonNullParam(arg, new String(chars1).intern());
        // Reading the field once means a concurrent change cannot slip between the null test and
        // the constructor call.
        SecureDatabase pendingRouter = this.application.pendingRouter;
        if (pendingRouter != null) {
            return new RecordStore3(pendingRouter);
        }
        // Builds the message used when no router is available yet.
        char[] chars2 = new char[15];
        chars2[7] = (char) (0x73ca ^ 0x73af);
        chars2[1] = (char) (chars2[7] ^ 4);
        chars2[4] = (char) (chars2[7] ^ 7);
        chars2[8] = (char) (chars2[7] ^ 0x24);
        chars2[6] = (char) (chars2[1] ^ 0x12);
        chars2[9] = (char) (chars2[7] ^ 1);
        chars2[13] = (char) (chars2[6] ^ 0x16);
        chars2[12] = (char) (chars2[6] ^ 7);
        chars2[10] = (char) (chars2[9] ^ 5);
        chars2[2] = (char) (chars2[10] ^ 0x15);
        chars2[11] = (char) (chars2[1] ^ 0x11);
        chars2[14] = (char) (chars2[7] ^ 0x17);
        chars2[0] = (char) (chars2[10] ^ 5);
        chars2[3] = (char) (chars2[9] ^ 5);
        chars2[5] = (char) (chars2[14] ^ 0x13);
        Checks.throwWithMessage(new String(chars2).intern());
        // Makes the path end in a throw so no return value is needed; if reached, throw null
        // raises a NullPointerException.
        throw null;
    }
}
