/*
 * Backs collectionProviderModule in ModuleRegistry5, which hands this singleton to
 * LazyFactory.createModule. Its transform takes the Session2 that the definition is emitted into
 * and checks it first, and only after that builds the binding.
 */
package app.core;

/**
 * Registers CollectionProvider under the default key, built by SettingsProviderFunction, and
 * always returns Defaults2.INSTANCE.
 */
public final class CollectionProviderBinding extends Lambda implements Transformer {
    public static final CollectionProviderBinding INSTANCE = new CollectionProviderBinding();

    public CollectionProviderBinding() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        char[] cArr = new char[12];
        cArr[4] = (char) (-13693 ^ -13584);
        cArr[5] = (char) (cArr[4] ^ 87);
        cArr[11] = (char) (cArr[4] ^ 22);
        cArr[0] = (char) (cArr[11] ^ 65);
        cArr[2] = (char) (cArr[0] ^ 76);
        cArr[7] = (char) (cArr[2] ^ 7);
        cArr[9] = (char) (cArr[7] ^ 26);
        cArr[6] = (char) (cArr[4] ^ 30);
        cArr[3] = (char) (cArr[9] ^ 28);
        cArr[10] = (char) (cArr[3] ^ 5);
        cArr[8] = (char) (cArr[4] ^ 23);
        cArr[1] = (char) (cArr[11] ^ 17);
        final String concat = new String(cArr).intern();
        // The cast runs before the null check, so a null argument passes the cast and reaches
        // Checks.requireNonNullParam, while an argument of another type throws ClassCastException
        // here.
        final Session2 remoteService = (Session2) obj;
        Checks.requireNonNullParam(remoteService, concat);
        final SettingsProviderFunction b = SettingsProviderFunction.INSTANCE;
        final StringValue defaultKey = ProviderRegistry2.defaultKey;
        // Across the sibling bindings only the wrapped class and the factory change; the default
        // key, the null and the 2 are the same in each.
        final RequestSpec binding = new RequestSpec(defaultKey, ServiceRegistry.wrap(CollectionProvider.class), null, b, 2);
        DisplayHelpers.emitDefinition(binding, remoteService);
        return Defaults2.INSTANCE;
    }
}
