/*
 * A two-argument combiner that takes a Scope2 and a Request, resolves UiActions from the scope,
 * and wraps it in a MessageForwarder. The static instance is shared, and apply keeps no state
 * between calls.
 */
package app.core;

public final class ServiceFactory3 extends Lambda implements Combiner {
    public static final ServiceFactory3 instance = new ServiceFactory3();

    public ServiceFactory3() {
        // Passes 2 to Lambda, matching the two arguments apply takes.
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object req) {
        // The casts run before the null checks. A null passes a cast and reaches
        // requireNonNullParam, while an object of the wrong type fails here with
        // ClassCastException.
        Scope2 targetScope = (Scope2) scope;
        Request request = (Request) req;
        char[] chars = new char[13];
        chars[1] = (char) (0xffffd046 ^ 0xffffd032);
        chars[7] = (char) (chars[1] ^ 0x15);
        chars[3] = (char) (chars[7] ^ 8);
        chars[11] = (char) (chars[3] ^ 0x1b);
        chars[2] = (char) (chars[7] ^ 9);
        chars[9] = (char) (chars[2] ^ 0x1c);
        chars[6] = (char) (chars[3] ^ 0xf);
        chars[0] = (char) (chars[11] ^ 0x56);
        chars[10] = (char) (chars[9] ^ 0x1b);
        chars[8] = (char) (chars[11] ^ 0x11);
        chars[12] = (char) (chars[10] ^ 0x16);
        chars[5] = (char) (chars[8] ^ 0x47);
        chars[4] = (char) (chars[8] ^ 0x10);

        Checks.requireNonNullParam(targetScope, new String(chars).intern());
        char[] chars1 = new char[2];
        chars1[0] = (char) (0xffffa6ef ^ 0xffffa686);
        chars1[1] = (char) (chars1[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars1).intern());
        // get receives null as its first and third arguments. Its result is cast to UiActions, so
        // a scope that returns another type throws ClassCastException.
        return new MessageForwarder((UiActions) targetScope.get(null, ServiceRegistry.wrap(UiActions.class), null));
    }
}
