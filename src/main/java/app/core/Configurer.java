package app.core;

/**
 * Implements transform by registering one Codec adapter and emitting two more definitions into the
 * given session, then returning Defaults2.INSTANCE.
 */
public final class Configurer extends Lambda implements Transformer {

    /**
     * Shared instance, though the public constructor still allows others to be created.
     */
    public static final Configurer INSTANCE = new Configurer();

    public Configurer() {
        // Passes 1 to the Lambda constructor; what it means is decided there.
        super(1);
    }

    // Decodes an obfuscated string from the given seed.
    private static char[] buildKeyChars(int seed) {
        // Only index 9 uses the seed directly; each other slot is an already filled slot XORed
        // with a constant, so the assignment order matters and a different seed changes all twenty
        // chars.
        char[] array = new char[20];
        array[9] = (char) (seed ^ 26891);
        array[3] = (char) (array[9] ^ 19);
        array[13] = (char) (array[3] ^ 13);
        array[4] = (char) (array[13] ^ 16);
        array[8] = (char) (array[13] ^ 29);
        array[1] = (char) (array[9] ^ 15);
        array[6] = (char) (array[4] ^ 11);
        array[15] = (char) (array[1] ^ 15);
        array[7] = (char) (array[9] ^ 30);
        array[0] = (char) (array[7] ^ 30);
        array[17] = (char) (array[0] ^ 4);
        array[10] = (char) (array[8] ^ 17);
        array[19] = (char) (array[15] ^ 117);
        array[18] = (char) (array[13] ^ 105);
        array[11] = (char) (array[7] ^ 26);
        array[14] = (char) (array[6] ^ 6);
        array[2] = (char) (array[9] ^ 5);
        array[5] = (char) (array[0] ^ 8);
        array[16] = (char) (array[1] ^ 29);
        array[12] = (char) (array[0] ^ 5);
        return array;
    }

    // Decodes an obfuscated string from the given seed.
    private static char[] buildNameChars(int seed) {
        // Uses the same chained XOR scheme over twelve chars, rooted at index 7.
        char[] array = new char[12];
        array[7] = (char) (seed ^ 32047);
        array[11] = (char) (array[7] ^ 10);
        array[1] = (char) (array[11] ^ 17);
        array[3] = (char) (array[1] ^ 29);
        array[10] = (char) (array[7] ^ 3);
        array[4] = (char) (array[7] ^ 28);
        array[6] = (char) (array[1] ^ 25);
        array[9] = (char) (array[6] ^ 24);
        array[8] = (char) (array[6] ^ 9);
        array[5] = (char) (array[4] ^ 87);
        array[2] = (char) (array[9] ^ 29);
        array[0] = (char) (array[3] ^ 77);
        return array;
    }

    @Override
    public final Object transform(Object holder) {
        // A null holder passes this cast and reaches the check below; a non-null holder of another
        // type throws ClassCastException here.
        Session2 session = (Session2) holder;
        // The seed is computed from constants, so the same name is rebuilt and interned on every
        // call.
        char[] nameChars = buildNameChars((0x4403244E ^ 0x72D6590F) - 1);
        Checks.requireNonNullParam(session, new String(nameChars).intern());
        // The same default key serves as context for all three specs.
        StringValue requestContext = ProviderRegistry2.defaultKey;

        ClassRef service = ServiceRegistry.wrap(Codec.class);
        // Unlike the later two specs, this one goes through session.register, with a null
        // qualifier and SessionFactory4.instance.
        session.register(new ValueAdapter<Codec>(
                new RequestSpec<Codec>(requestContext, service, null, SessionFactory4.instance, 2)));

        char[] keyChars = buildKeyChars(1390840142 - 614211487 - 101);
        String stringValue = new String(keyChars).intern();

        // The qualifier separates this second Codec spec from the unqualified first one.
        StringValue qualifier = new StringValue(stringValue);
        StringValue context = requestContext;

        PairFactory pairFactory = PairFactory.INSTANCE;

        ClassRef codecService = ServiceRegistry.wrap(Codec.class);
        DisplayHelpers.emitDefinition(
                new RequestSpec<Codec>(context, codecService, qualifier, pairFactory, 2),
                session);

        ClientFactory3 clientFactory = ClientFactory3.instance;

        ClassRef transformerService = ServiceRegistry.wrap(Transformer3.class);
        RequestSpec transformerSpec = new RequestSpec<Transformer3>(
                context, transformerService, null, clientFactory, 2);
        DisplayHelpers.emitDefinition(transformerSpec,
                session);

        // The returned value does not depend on the session.
        return Defaults2.INSTANCE;
    }
}
