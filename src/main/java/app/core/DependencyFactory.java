/*
 * A two-argument factory that takes a scope and a request, checks that both are non-null, and
 * builds a ForwardingSink2 from two services fetched from the scope. INSTANCE gives one shared
 * instance; the public constructor still allows others.
 */
package app.core;

public final class DependencyFactory extends Lambda implements Combiner {

    public static final app.core.DependencyFactory INSTANCE = new app.core.DependencyFactory();

    public DependencyFactory() {
        // The 2 passed up matches the two arguments that apply takes.
        super(2);
    }

    @Override
    public final Object apply(final Object scopeArg, final Object requestArg) {
        // Both casts throw ClassCastException if the caller passes objects of other types, before
        // any null check runs.
        final Scope2 scope = (Scope2) scopeArg;
        final Request request = (Request) requestArg;
        // The parameter name used in the null-check message is built at run time from XOR'd chars,
        // and most chars are derived from one set earlier, so the assignment order must stay as it
        // is.
        final char[] firstPart = new char[13];
        firstPart[2] = (char) (0x7283 ^ 0x72eb);
        firstPart[4] = (char) (firstPart[2] ^ 0x1b);
        firstPart[3] = (char) (firstPart[2] ^ 1);
        firstPart[9] = (char) (firstPart[4] ^ 7);
        firstPart[8] = (char) (firstPart[2] ^ 0xb);
        firstPart[7] = (char) (firstPart[2] ^ 9);
        firstPart[1] = (char) (firstPart[8] ^ 0x17);
        firstPart[0] = (char) (firstPart[8] ^ 0x47);
        firstPart[6] = (char) (firstPart[0] ^ 0x42);
        firstPart[12] = (char) (firstPart[6] ^ 0x1f);
        firstPart[11] = (char) (firstPart[1] ^ 6);
        firstPart[5] = (char) (firstPart[11] ^ 0x56);
        firstPart[10] = (char) (firstPart[0] ^ 0x4b);
        Checks.requireNonNullParam(scope, new String(firstPart).intern());
        final char[] secondPart = new char[2];
        secondPart[0] = (char) (0x1037 ^ 0x105e);
        secondPart[1] = (char) (secondPart[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(secondPart).intern());
        // Each dependency is looked up by its wrapped class, and the result is cast to the type
        // the ForwardingSink2 constructor expects.
        return new ForwardingSink2((FlowSource) scope.get(null, ServiceRegistry.wrap(FlowSource.class), null),
                (NavigationHost) scope.get(null, ServiceRegistry.wrap(NavigationHost.class), null));
    }
}
