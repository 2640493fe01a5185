/*
 * Builds an EnvelopeSealer from a scope and request that arrive as untyped arguments.
 */
package app.core;

public final class ResultFactory8 extends LambdaBase implements rh1 {

    /**
     * invoke reads no fields, so this one shared instance can serve every call.
     */
    public static final ResultFactory8 INSTANCE = new ResultFactory8();

    public ResultFactory8() {
        // The 2 matches the number of arguments invoke accepts.
        super(2);
    }

    /**
     * Builds an EnvelopeSealer. It resolves a ViewModelProvider from scope with two keys and params,
     * turns its value into a string via ResolverHelper, and pairs that with the scope's Codec.
     */
    @Override
    public final Object invoke(final Object scopeArg, final Object paramsArg) {
        // A wrong argument type fails here with ClassCastException, while null passes the cast.
        final Scope2 scope = (Scope2) scopeArg;
        final Request params = (Request) paramsArg;
        // Each character after the first one set is XORed from one set earlier, so reordering
        // these assignments would break the key.
        char[] firstChars = new char[13];
        firstChars[4] = (char) (0xffffca12 ^ 0xffffca61);
        firstChars[1] = (char) (firstChars[4] ^ 7);
        firstChars[0] = (char) (firstChars[4] ^ 0x57);
        firstChars[10] = (char) (firstChars[0] ^ 0x4b);
        firstChars[5] = (char) (firstChars[4] ^ 0x57);
        firstChars[6] = (char) (firstChars[0] ^ 0x42);
        firstChars[2] = (char) (firstChars[1] ^ 0x1c);
        firstChars[7] = (char) (firstChars[10] ^ 0xe);
        firstChars[11] = (char) (firstChars[1] ^ 6);
        firstChars[12] = (char) (firstChars[1] ^ 0xd);
        firstChars[3] = (char) (firstChars[4] ^ 0x1a);
        firstChars[8] = (char) (firstChars[7] ^ 2);
        firstChars[9] = (char) (firstChars[2] ^ 0x1c);
        String first = new String(firstChars).intern();
        char[] secondChars = new char[2];
        secondChars[1] = (char) (0x513f ^ 0x514b);
        secondChars[0] = (char) (secondChars[1] ^ 0x1d);
        // Only the first component of the provider's result is resolved against
        // FieldKey.KEY_STORE, and this happens before the Codec is fetched.
        String resolved = Resolver.ResolverHelper.resolve(((ViewModelProvider) ViewUtils2.resolveService(
                scope,
                first,
                params,
                new String(secondChars).intern(),
                ViewModelProvider.class,
                null,
                null
        )).provide().first, FieldKey.KEY_STORE);
        // The Codec is looked up by class alone, with null for the other two lookup arguments.
        return new EnvelopeSealer(resolved,
                (Codec) scope.get(
                        null,
                        JavaClassRefs.of(Codec.class),
                        null
                )
        );
    }
}
