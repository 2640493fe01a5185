/*
 * Holds an owner and gives access to an AppContextProvider through a lazily computed value. The
 * value's factory is a ServiceResolver bound to this instance, which reads from a DepotProvider
 * source or else from the default session of the Koin registry returned by getKoin.
 */
package app.core;

/**
 * Lazily resolves an AppContextProvider through Koin.
 */
public final class DepotServiceProvider implements KoinHost {

    public final Charge owner;

    public final ValueProvider3 lazyService;

    public DepotServiceProvider(Charge owner) {
        char[] nameChars = new char[5];
        nameChars[4] = (char) (0xffff83a4 ^ 0xffff83d0);
        nameChars[2] = (char) (nameChars[4] ^ 7);
        nameChars[0] = (char) (nameChars[2] ^ 0x12);
        nameChars[3] = (char) (nameChars[4] ^ 0x11);
        nameChars[1] = (char) (nameChars[2] ^ 0);
        // A null owner fails here, before any field is set.
        Checks.requireNonNullParam(owner, new String(nameChars).intern());
        this.owner = owner;
        // Nothing is resolved at construction; the resolver runs only when getDepotService first
        // asks for the value, in synchronized lazy mode.
        this.lazyService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ServiceResolver(this));
    }

    public final AppContextProvider getDepotService() {
        // The cast fails with ClassCastException if the resolver yields another type.
        return (AppContextProvider) this.lazyService.getValue();
    }

    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }
}
