/*
 * Two-argument function that checks that a Scope2 and a request are both non-null. It then looks
 * up the ActivityCallbacks held in the scope under the key
 * ServiceRegistry.wrap(ActivityCallbacks.class) and returns a new ActivityEventHandler built
 * around that object. The request passes only the null check and is not otherwise used. The class
 * keeps no state, so a single shared INSTANCE serves every caller.
 */
package app.core;

public final class LookupFunction extends LambdaBase implements Combiner {

    public static final LookupFunction INSTANCE = new LookupFunction();

    public LookupFunction() {
        // The 2 handed to LambdaBase matches the two parameters of apply, just as
        // CursorEntryCollector passes 1 for its one-argument invoke.
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        // The cast comes before the null check. A non-null value of the wrong type throws
        // ClassCastException, while null passes the cast and is then rejected by
        // requireNonNullParam.
        Scope2 scope0 = (Scope2) scope;

            char[] firstChars = new char[13];
            firstChars[6] = (char)(0xffffe0e7 ^ 0xffffe081);
            firstChars[3] = (char)(firstChars[6] ^ 15);
            firstChars[5] = (char)(firstChars[6] ^ 66);
            firstChars[10] = (char)(firstChars[5] ^ 75);
            firstChars[2] = (char)(firstChars[6] ^ 14);
            firstChars[7] = (char)(firstChars[10] ^ 14);
            firstChars[9] = (char)(firstChars[10] ^ 27);
            firstChars[11] = (char)(firstChars[9] ^ 6);
            firstChars[12] = (char)(firstChars[10] ^ 22);
            firstChars[0] = (char)(firstChars[11] ^ 86);
            firstChars[4] = (char)(firstChars[0] ^ 87);
            firstChars[1] = (char)(firstChars[7] ^ 21);
            firstChars[8] = (char)(firstChars[3] ^ 10);
            String firstKey = 
                new String(firstChars);
            Checks.requireNonNullParam(scope0, firstKey.intern());;
        char[] secondChars = new char[2];
            secondChars[0] = (char)(0x6833 ^ 0x685a);
            secondChars[1] = (char)(secondChars[0] ^ 29);
            String secondKey = 
                new String(secondChars);
            Checks.requireNonNullParam(request, secondKey.intern());;

        // The lookup result is cast to ActivityCallbacks, so the scope must hold that type for
        // this key or the call throws ClassCastException.
        ActivityCallbacks router = (ActivityCallbacks) scope0.get(null, 
                ServiceRegistry.wrap(ActivityCallbacks.class), null);

        return new ActivityEventHandler(router);
    }
}
