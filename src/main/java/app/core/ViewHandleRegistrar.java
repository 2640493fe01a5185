/*
 * Registers the InvestmentIdeaItemFactory definition for ViewHandle into a given Session2. It
 * follows the same steps as PushObserverRegistrar: a cast, a null check with a runtime-built name,
 * a RequestSpec emitted under the default key, and a return of Defaults2.INSTANCE.
 */
package app.core;

public final class ViewHandleRegistrar extends LambdaBase implements SingleArgFunction {
    public static final ViewHandleRegistrar INSTANCE = new ViewHandleRegistrar();

    public ViewHandleRegistrar() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Session2 container = (Session2) arg;
        // Parameter name, built at runtime.
        char[] chars = new char[12];
        // Only chars[7] is set from constants; each later slot XORs one already set, so reordering
        // these lines changes the name.
        chars[7] = (char) (0x4c6 ^ 0x4a9);
        chars[10] = (char) (chars[7] ^ 3);
        chars[11] = (char) (chars[10] ^ 9);
        chars[2] = (char) (chars[10] ^ 4);
        chars[3] = (char) (chars[11] ^ 0xc);
        chars[6] = (char) (chars[10] ^ 1);
        chars[0] = (char) (chars[3] ^ 0x4d);
        chars[4] = (char) (chars[0] ^ 0x57);
        chars[5] = (char) (chars[7] ^ 0x4b);
        chars[1] = (char) (chars[5] ^ 0x50);
        chars[9] = (char) (chars[2] ^ 0x1d);
        chars[8] = (char) (chars[11] ^ 1);
        Checks.requireNonNullParam(container, new String(chars).intern());
        InvestmentIdeaItemFactory definition = InvestmentIdeaItemFactory.INSTANCE;
        StringValue key = ProviderRegistry2.defaultKey;
        // Only the definition and the wrapped ViewHandle class differ from the push observer
        // registration; the key, the null slot and 2 match.
        DisplayHelpers.emitDefinition(new RequestSpec<>(key, ServiceRegistry.wrap(ViewHandle.class), null, definition, 2), container);
        return Defaults2.INSTANCE;
    }
}
