/*
 * Turns the SecureDatabase stored in the application's pendingRouter field into a new
 * RecordStore4, or fails when that field is null. apply casts and null-checks its scope and
 * request arguments in that order, then reads the field once. On the failure path it builds a
 * message string and hands it to Checks.throwWithMessage. Bootstrap.ensureInitialized runs once,
 * in the static block.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.Combiner;
import app.core.RecordStore4;
import app.core.Request;
import app.core.Scope2;
import app.core.SecureDatabase;
import app.core.we2;

/**
 * Wraps the application's {@link SecureDatabase} in a {@link RecordStore4}; fails if it is not set yet.
 */
public final class OptionalFactory extends we2 implements Combiner {

    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public OptionalFactory(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public Object apply(Object param1, Object param2) {
        Scope2 scope = (Scope2) param1;
        Request request = (Request) param2;
        char[] scopeChars = new char[13];
        scopeChars[9] = (char) (0x18a5 ^ 0x18d1);
        scopeChars[8] = (char) (scopeChars[9] ^ 0x17);
        scopeChars[3] = (char) (scopeChars[9] ^ 0x1d);
        scopeChars[11] = (char) (scopeChars[3] ^ 0x1b);
        scopeChars[0] = (char) (scopeChars[8] ^ 0x47);
        scopeChars[6] = (char) (scopeChars[0] ^ 0x42);
        scopeChars[10] = (char) (scopeChars[3] ^ 6);
        scopeChars[4] = (char) (scopeChars[10] ^ 0x1c);
        scopeChars[5] = (char) (scopeChars[9] ^ 0x50);
        scopeChars[12] = (char) (scopeChars[6] ^ 0x1f);
        scopeChars[7] = (char) (scopeChars[0] ^ 0x45);
        scopeChars[2] = (char) (scopeChars[11] ^ 0x1a);
        scopeChars[1] = (char) (scopeChars[12] ^ 0xd);
        Checks.requireNonNullParam(scope, new String(scopeChars).intern());
        char[] requestChars = new char[2];
        requestChars[0] = (char) (0xffff9930 ^ 0xffff9959);
        requestChars[1] = (char) (requestChars[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        // Reading the field into a local once means the null test and the RecordStore4 constructor
        // see the same reference, even if the field changes between them.
        SecureDatabase value = application.pendingRouter;
        if(value != null) {
            return new RecordStore4(value);
        }
        // Reached only when pendingRouter is null. The message text is assembled here from
        // XOR-chained char codes, starting at slot 6.
        char[] messageChars = new char[15];
        messageChars[6] = (char) (0x585d ^ 0x582e);
        messageChars[4] = (char) (messageChars[6] ^ 0x11);
        messageChars[7] = (char) (messageChars[6] ^ 0x16);
        messageChars[8] = (char) (messageChars[4] ^ 0x23);
        messageChars[13] = (char) (messageChars[8] ^ 0x24);
        messageChars[1] = (char) (messageChars[13] ^ 4);
        messageChars[0] = (char) (messageChars[1] ^ 5);
        messageChars[5] = (char) (messageChars[1] ^ 0);
        messageChars[14] = (char) (messageChars[5] ^ 0x13);
        messageChars[9] = (char) (messageChars[13] ^ 1);
        messageChars[2] = (char) (messageChars[8] ^ 0x35);
        messageChars[11] = (char) (messageChars[0] ^ 0x14);
        messageChars[10] = (char) (messageChars[5] ^ 0);
        messageChars[12] = (char) (messageChars[1] ^ 0x15);
        messageChars[3] = (char) (messageChars[5] ^ 0);
        Checks.throwWithMessage(new String(messageChars).intern());
        // throw null raises a NullPointerException, so the method still ends abruptly if
        // throwWithMessage ever returns. It also lets the compiler accept apply having no return
        // on this path.
        throw null;
    }

}
