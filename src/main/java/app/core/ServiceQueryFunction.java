/*
 * Adapts Scope2 into a one-argument Transformer: transform requires a non-null TimestampedAction,
 * wraps it in a SourceProvider and asks the scope to resolve a MarkerInterface from it.
 */
package app.core;

/**
 * Single-argument function (arity 1) that maps a TimestampedAction to a MarkerInterface through scope.
 */
public final class ServiceQueryFunction extends Lambda implements Transformer {
    public final Scope2 scope;

    public ServiceQueryFunction(Scope2 scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    public final Object transform(Object value) {
        // A wrong argument type fails this cast with ClassCastException, while null passes the
        // cast and is rejected by the check below.
        TimestampedAction input = (TimestampedAction) value;
        char[] inputKey = new char[6];
        // Every other character of the parameter name is derived from index 2, so it must be
        // assigned first.
        inputKey[2] = (char) (0x36e7 ^ 0x3689);
        inputKey[0] = (char) (inputKey[2] ^ 13);
        inputKey[3] = (char) (inputKey[0] ^ 5);
        inputKey[4] = (char) (inputKey[2] ^ 7);
        inputKey[5] = (char) (inputKey[4] ^ 14);
        inputKey[1] = (char) (inputKey[5] ^ 8);
        Checks.requireNonNullParam(input, new String(inputKey).intern());
        SourceProvider sourceProvider = new SourceProvider(input);
        return (MarkerInterface) this.scope.resolve(sourceProvider, ServiceRegistry.wrap(MarkerInterface.class), null);
    }
}
