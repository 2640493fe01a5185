/*
 * Adapts a scope lookup to a three-argument callable. invoke casts each argument to its expected
 * type and passes each one, with a label, to Checks.requireNonNullParam. It then wraps all three
 * in a Callbacks and asks the held Scope2 for a RequestMarker keyed by that bundle. The scope is
 * set once in the constructor and is only read afterwards, so repeated calls share it.
 */
package app.core;

/**
 * Three-argument function. It checks its arguments, bundles them into Callbacks and resolves the
 * RequestMarker registered for them (ComponentFactory3's watchlist content) from the held scope.
 */
public final class DepotFlowFunction extends Lambda implements TriFunction {
    /**
     * Container queried on every invoke; the final field is assigned only in the constructor.
     */
    public final Scope2 scope;

    public DepotFlowFunction(Scope2 scope) {
        // The arity given to Lambda matches the three parameters of invoke.
        super(3);
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The casts run before any null check, so an argument of the wrong type fails here with
        // ClassCastException, while a null passes the cast and reaches its check below.
        Transformer coroutineScope = (Transformer) first;
        Transformer globalCrashHandler = (Transformer) second;
        ResultTask globalErrorHandler = (ResultTask) third;
        // Builds the label for the first argument's null check one char at a time; every element
        // after arr[0] is an XOR of one set earlier, so these assignments must keep their order.
        char[] arr = new char[13];
        arr[0] = (char) (0x2ac1 ^ 0x2aae);
        arr[9] = (char) (arr[0] ^ 29);
        arr[3] = (char) (arr[0] ^ 0x0);
        arr[8] = (char) (arr[9] ^ 55);
        arr[5] = (char) (arr[3] ^ 0x2);
        arr[11] = (char) (arr[3] ^ 0x0);
        arr[1] = (char) (arr[8] ^ 43);
        arr[4] = (char) (arr[9] ^ 31);
        arr[6] = (char) (arr[4] ^ 0x2);
        arr[10] = (char) (arr[8] ^ 55);
        arr[2] = (char) (arr[9] ^ 49);
        arr[7] = (char) (arr[10] ^ 28);
        arr[12] = (char) (arr[10] ^ 0x0);
        // intern() returns the pooled instance, so every call hands Checks the same String object.
        String tag = new String(arr).intern();
        Checks.requireNonNullParam(coroutineScope, tag);
        // Same scheme for the second argument's label; it is only built after the first check has
        // been passed.
        char[] arr2 = new char[14];
        arr2[4] = (char) (0x46aa ^ 0x46c4);
        arr2[11] = (char) (arr2[4] ^ 28);
        arr2[9] = (char) (arr2[11] ^ 55);
        arr2[3] = (char) (arr2[11] ^ 29);
        arr2[7] = (char) (arr2[4] ^ 0);
        arr2[8] = (char) (arr2[3] ^ 27);
        arr2[1] = (char) (arr2[7] ^ 0);
        arr2[13] = (char) (arr2[1] ^ 28);
        arr2[10] = (char) (arr2[4] ^ 28);
        arr2[2] = (char) (arr2[10] ^ 49);
        arr2[5] = (char) (arr2[3] ^ 27);
        arr2[0] = (char) (arr2[7] ^ 1);
        arr2[12] = (char) (arr2[5] ^ 27);
        arr2[6] = (char) (arr2[2] ^ 38);
        String param2 = new String(arr2).intern();
        Checks.requireNonNullParam(globalCrashHandler, param2);
        // Label for the third argument's check, built the same way with 24 elements.
        char[] arr3 = new char[24];
        arr3[13] = (char) (0xffffcb20 ^ 0xffffcb49);
        arr3[14] = (char) (arr3[13] ^ 29);
        arr3[20] = (char) (arr3[14] ^ 17);
        arr3[6] = (char) (arr3[13] ^ 1);
        arr3[12] = (char) (arr3[13] ^ 17);
        arr3[8] = (char) (arr3[12] ^ 17);
        arr3[22] = (char) (arr3[20] ^ 0);
        arr3[15] = (char) (arr3[20] ^ 42);
        arr3[23] = (char) (arr3[13] ^ 13);
        arr3[21] = (char) (arr3[20] ^ 17);
        arr3[0] = (char) (arr3[14] ^ 27);
        arr3[10] = (char) (arr3[15] ^ 59);
        arr3[7] = (char) (arr3[12] ^ 20);
        arr3[2] = (char) (arr3[0] ^ 56);
        arr3[5] = (char) (arr3[14] ^ 23);
        arr3[1] = (char) (arr3[21] ^ 26);
        arr3[19] = (char) (arr3[12] ^ 20);
        arr3[9] = (char) (arr3[7] ^ 31);
        arr3[4] = (char) (arr3[23] ^ 16);
        arr3[3] = (char) (arr3[19] ^ 13);
        arr3[18] = (char) (arr3[5] ^ 6);
        arr3[11] = (char) (arr3[4] ^ 49);
        arr3[17] = (char) (arr3[13] ^ 45);
        arr3[16] = (char) (arr3[10] ^ 6);
        String str = new String(arr3).intern();
        Checks.requireNonNullParam(globalErrorHandler, str);
        // All three validated values travel together as the first argument of scope.get.
        Callbacks callbacks = new Callbacks(coroutineScope, globalCrashHandler, globalErrorHandler);
        // ServiceRegistry.wrap turns the Java class into the ClassRef key that scope.get takes.
        ClassRef wrapped = ServiceRegistry.wrap(RequestMarker.class);
        // A scope entry of another type fails here with ClassCastException rather than at the
        // caller.
        return (RequestMarker) scope.get(callbacks, wrapped, null);
    }
}
