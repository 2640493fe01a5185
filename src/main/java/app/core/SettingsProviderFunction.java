/*
 * Works as a two-argument factory that builds a RequestDataMapper2 from a scope and a request. It
 * first resolves a Boolean setting from the scope, using two fixed lookup strings and the request.
 * It then gets a SessionFactory12 from the scope to create a fresh session. Last, it gets a
 * Synchronizer whose lookup receives the resolved flag.
 */
package app.core;

public final class SettingsProviderFunction
        extends Lambda
        implements Combiner {
    /**
     * Shared instance; the class holds no per-call state, so reusing it across calls is harmless.
     */
    public static final SettingsProviderFunction INSTANCE
            = new SettingsProviderFunction();

    /**
     * The 2 passed to Lambda matches the two arguments apply takes.
     */
    public SettingsProviderFunction() { super(2); }

    @Override
    public final Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        Request request = (Request) second;
        // Builds the first lookup string from a fixed start value by a fixed XOR chain, so every
        // call yields the same interned string.
        char[] chars1 = new char[13];
        chars1[0] = (char) (36);
        chars1[11] = (char) (chars1[0] ^ 86);
        chars1[7] = (char) (chars1[0] ^ 69);
        chars1[5] = (char) (chars1[7] ^ 69);
        chars1[1] = (char) (chars1[11] ^ 6);
        chars1[6] = (char) (chars1[11] ^ 20);
        chars1[12] = (char) (chars1[7] ^ 24);
        chars1[3] = (char) (chars1[1] ^ 29);
        chars1[8] = (char) (chars1[0] ^ 71);
        chars1[9] = (char) (chars1[8] ^ 23);
        chars1[10] = (char) (chars1[6] ^ 9);
        chars1[4] = (char) (chars1[9] ^ 7);
        chars1[2] = (char) (chars1[5] ^ 76);
        String lookupName = new String(chars1).intern();
        // The second lookup string is built the same way, starting from its own constant.
        char[] chars2 = new char[36];
        chars2[31] = (char) (101);
        chars2[6] = (char) (chars2[31] ^ 3);
        chars2[18] = (char) (chars2[6] ^ 19);
        chars2[10] = (char) (chars2[6] ^ 2);
        chars2[28] = (char) (chars2[31] ^ 8);
        chars2[13] = (char) (chars2[10] ^ 16);
        chars2[14] = (char) (chars2[28] ^ 31);
        chars2[7] = (char) (chars2[28] ^ 2);
        chars2[20] = (char) (chars2[6] ^ 15);
        chars2[4] = (char) (chars2[10] ^ 1);
        chars2[12] = (char) (chars2[4] ^ 22);
        chars2[24] = (char) (chars2[18] ^ 5);
        chars2[22] = (char) (chars2[31] ^ 2);
        chars2[17] = (char) (chars2[12] ^ 7);
        chars2[33] = (char) (chars2[12] ^ 83);
        chars2[16] = (char) (chars2[17] ^ 23);
        chars2[29] = (char) (chars2[33] ^ 69);
        chars2[32] = (char) (chars2[7] ^ 29);
        chars2[9] = (char) (chars2[17] ^ 84);
        chars2[11] = (char) (chars2[9] ^ 69);
        chars2[5] = (char) (chars2[14] ^ 82);
        chars2[35] = (char) (chars2[17] ^ 74);
        chars2[15] = (char) (chars2[24] ^ 5);
        chars2[34] = (char) (chars2[6] ^ 86);
        chars2[30] = (char) (chars2[22] ^ 19);
        chars2[8] = (char) (chars2[24] ^ 2);
        chars2[19] = (char) (chars2[4] ^ 23);
        chars2[25] = (char) (chars2[29] ^ 4);
        chars2[26] = (char) (chars2[35] ^ 76);
        chars2[3] = (char) (chars2[32] ^ 31);
        chars2[21] = (char) (chars2[17] ^ 26);
        chars2[1] = (char) (chars2[29] ^ 11);
        chars2[23] = (char) (chars2[30] ^ 84);
        chars2[27] = (char) (chars2[23] ^ 65);
        chars2[0] = (char) (chars2[22] ^ 91);
        chars2[2] = (char) (chars2[24] ^ 17);
        String lookupDetail = new String(chars2).intern();
        // The cast result is unboxed into a primitive, so a null resolution would throw
        // NullPointerException here, before any session is created.
        boolean booleanValue = (Boolean) ConcatUtils.resolveChecked(
                scope, lookupName, request, lookupDetail, Boolean.class, 0);
        ClassRef descriptor = ServiceRegistry.wrap(SessionFactory12.class);
        SessionFactory12 sessionFactory = (SessionFactory12) scope.get(null, descriptor, null);
        // A new session is created on every apply call, so no mapper shares one.
        TransferRequest buffer = sessionFactory.createSession();
        ClassRef descriptor2 = ServiceRegistry.wrap(Synchronizer.class);
        // The flag is resolved first because it is wrapped in a LazyBooleanSupplier and passed as
        // the lookup parameter for the Synchronizer.
        return new RequestDataMapper2(buffer, (Synchronizer) scope.get(
                new LazyBooleanSupplier(booleanValue), descriptor2, null));
    }
}
