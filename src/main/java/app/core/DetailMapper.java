/*
 * Builds a LoginClient from a Scope2 and a Request. It looks up a ViewModelProvider through
 * ViewUtils2.resolveService, takes the Resolver it provides, and reads a flag from a lazily
 * created, synchronized provider to pick which key field to resolve. Bank, PIN and client code are
 * resolved with an empty string as the second argument, and the request factory comes from the
 * scope.
 */
package app.core;

public final class DetailMapper extends Lambda implements Combiner {

    /**
     * Shared instance; apply keeps no state between calls.
     */
    public static final DetailMapper INSTANCE = new DetailMapper();

    public DetailMapper() {
        // Arity 2 matches the two arguments apply casts.
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request request = (Request) obj2;
        // The lookup name and key passed to resolveService are assembled character by character at
        // run time.
        char[] nameChars = new char[13];
        nameChars[6] = (char) (0xffffaa35 ^ 0xffffaa53);
        nameChars[12] = (char) (nameChars[6] ^ 0x1f);
        nameChars[4] = (char) (nameChars[12] ^ 0xa);
        nameChars[9] = (char) (nameChars[6] ^ 0x12);
        nameChars[1] = (char) (nameChars[9] ^ 0);
        nameChars[5] = (char) (nameChars[12] ^ 0x5d);
        nameChars[7] = (char) (nameChars[12] ^ 0x18);
        nameChars[11] = (char) (nameChars[9] ^ 6);
        nameChars[3] = (char) (nameChars[7] ^ 8);
        nameChars[2] = (char) (nameChars[9] ^ 0x1c);
        nameChars[8] = (char) (nameChars[11] ^ 0x11);
        nameChars[0] = (char) (nameChars[7] ^ 0x45);
        nameChars[10] = (char) (nameChars[0] ^ 0x4b);
        char[] keyChars = new char[2];
        keyChars[0] = (char) (0x30ff ^ 0x3096);
        keyChars[1] = (char) (keyChars[0] ^ 0x1d);
        ViewModelProvider configProvider =
                (ViewModelProvider) ViewUtils2.resolveService(
                        scope,
                        new String(nameChars).intern(),
                        request,
                        new String(keyChars).intern(),
                        ViewModelProvider.class,
                        null,
                        null
                );
        Resolver keyResolver = configProvider.provide().first;
        // The provider's flag selects which of two keys is resolved
        boolean isDemo = ((SourceProvider3) FintsCodec
                .createCodec(LazyMode.SYNCHRONIZED, new LazyServiceResolver2(scope))
                .getValue()).provide().enabled;
        // When enabled is true DEMO_KEY is read, otherwise REGULAR_KEY; this one goes through
        // ResolverHelper rather than a resolve call with the empty second argument.
        FieldKey demoKeyField = isDemo ? FieldKey.DEMO_KEY : FieldKey.REGULAR_KEY;
        String demoKey = Resolver.ResolverHelper.resolve(keyResolver, demoKeyField);
        String empty = new String(new char[0]).intern();
        String bank = keyResolver.resolve(FieldKey.BANK, empty);
        String pin = keyResolver.resolve(FieldKey.PIN, empty);
        // Argument order is bank, resolved key, PIN.
        Triplet creds = new Triplet(bank, demoKey, pin);
        RequestFactory6 requestFactory = (RequestFactory6) scope.get(
                null,
                ServiceRegistry.wrap(RequestFactory6.class),
                null
        );
        String clientCode =
                keyResolver.resolve(FieldKey.CLIENT_CODE, empty);
        return new LoginClient(requestFactory, creds, clientCode);
    }
}
