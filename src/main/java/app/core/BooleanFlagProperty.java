/*
 * Exposes one boolean setting, keyed by name in a SettingsStore3, both as an enabled check and as
 * a controller source. Reads go through a PreferenceProperty wired with FlagReader, FlagWriter, a
 * Boolean class reference and a supplier of the store, and the static delegates entry is passed
 * along on each read. isEnabled clears the cached field, which the property's getter reads, before
 * fetching the value. createController instead opens a store session for the same name.
 */
package app.core;

public final class BooleanFlagProperty implements ControllerSource {
    public static final ValueHolder3<Object>[] delegates;

    static {
        // The single-slot array is filled with a LibraryLoader built from this class and two
        // strings assembled char by char with XOR; isEnabled always reads slot 0.
        ValueHolder3[] holders = new ValueHolder3[1];
        Class<BooleanFlagProperty> thisClass = BooleanFlagProperty.class;
        char[] nameChars = new char[8];
        nameChars[6] = (char) (0xffff8d08 ^ 0xffff8d7e);
        nameChars[2] = (char) (nameChars[6] ^ 0x37);
        nameChars[1] = (char) (nameChars[6] ^ 5);
        nameChars[5] = (char) (nameChars[6] ^ 0x1f);
        nameChars[0] = (char) (nameChars[2] ^ 0x28);
        nameChars[7] = (char) (nameChars[6] ^ 0x13);
        nameChars[3] = (char) (nameChars[5] ^ 0xa);
        nameChars[4] = (char) (nameChars[2] ^ 0x35);
        String propertyName = new String(nameChars).intern();
        char[] signatureChars = new char[11];
        signatureChars[9] = (char) (0xffffc3ec ^ 0xffffc3c5);
        signatureChars[1] = (char) (signatureChars[9] ^ 0x5a);
        signatureChars[5] = (char) (signatureChars[9] ^ 0x40);
        signatureChars[8] = (char) (signatureChars[9] ^ 1);
        signatureChars[3] = (char) (signatureChars[8] ^ 0x4b);
        signatureChars[2] = (char) (signatureChars[5] ^ 0x28);
        signatureChars[0] = (char) (signatureChars[5] ^ 0);
        signatureChars[6] = (char) (signatureChars[2] ^ 0x37);
        signatureChars[4] = (char) (signatureChars[1] ^ 7);
        signatureChars[7] = (char) (signatureChars[0] ^ 0xc);
        signatureChars[10] = (char) (signatureChars[4] ^ 0x2e);
        String signature = new String(signatureChars).intern();
        LibraryLoader loader = new LibraryLoader(thisClass, propertyName, signature);
        // null check on the shared factory
        ServiceRegistry.factory.getClass();
        holders[0] = loader;
        delegates = holders;
    }

    public final String name;
    public final SettingsStore3 store;
    public final PreferenceProperty delegate;
    public boolean cached;

    /**
     * Only name is checked for null here; store is kept as given and is captured both by the
     * property's store supplier and by createController.
     */
    public BooleanFlagProperty(String name, SettingsStore3 store) {
        char[] paramNameChars = new char[3];
        paramNameChars[1] = (char) (0x19b8 ^ 0x19dd);
        paramNameChars[2] = (char) (paramNameChars[1] ^ 0x1c);
        paramNameChars[0] = (char) (paramNameChars[2] ^ 0x12);
        Checks.requireNonNullParam(name, new String(paramNameChars).intern());
        this.name = name;
        this.store = store;
        // Local getter that reads the enclosing instance's cached field each time it is invoked,
        // rather than a value copied at construction.
        final class CachedFlagGetter extends Lambda implements ResultTask {
            public CachedFlagGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return BooleanFlagProperty.this.cached;
            }
        }
        this.delegate = new PreferenceProperty<>(
                new CachedFlagGetter(),
                FlagReader.INSTANCE,
                FlagWriter.INSTANCE,
                name,
                ServiceRegistry.wrap(Boolean.class),
                new StoreSupplier(store)
        );
    }

    @Override
    public final boolean isEnabled() {
        // Reset before get so that the getter handed to PreferenceProperty reports false during
        // this read; the returned object is cast to Boolean, so a non-Boolean value throws
        // ClassCastException.
        this.cached = false;
        Object value = this.delegate.get(this, delegates[0]);
        return ((Boolean)value).booleanValue();
    }

    @Override
    public final ChipSelectionState createController(FlagToggleFunction request) {
        // A fresh Boolean class reference is wrapped on each call and passed to the store together
        // with the name and the request.
        ClassRef kClass = ServiceRegistry.wrap(Boolean.class);
        return this.store.openSession(this.name, request, kClass);
    }
}
