package app.core;

/**
 * Registers the account-sync bindings on a session: BevestorProductSource with mode 2, then
 * BevestorRepository with mode 1.
 */
public final class AccountSyncConfigurer extends FunctionBase implements Transformer {
    public static final AccountSyncConfigurer INSTANCE = new AccountSyncConfigurer();

    public AccountSyncConfigurer() {
        super(1);
    }

    // Assembles the characters of the checked parameter name from the seed.
    private static char[] buildParamChars(int seed) {
        // Slot 8 is seeded from the argument; every other slot XORs an already set slot, so keep
        // this order.
        char[] chars = new char[12];
        chars[8] = (char) (0xffffc466 ^ seed);
        chars[1] = (char) (chars[8] ^ 0x10);
        chars[0] = (char) (chars[8] ^ 0x40);
        chars[11] = (char) (chars[8] ^ 1);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[4] = (char) (chars[1] ^ 7);
        chars[9] = (char) (chars[0] ^ 0x51);
        chars[5] = (char) (chars[4] ^ 0x57);
        chars[2] = (char) (chars[9] ^ 0x1d);
        chars[7] = (char) (chars[11] ^ 0xa);
        chars[10] = (char) (chars[0] ^ 0x48);
        chars[6] = (char) (chars[9] ^ 0x18);
        return chars;
    }

    @Override
    public final Object transform(Object session2) {
        Session2 sessionContainer = (Session2) session2;
        // Fails before any registration if the session is null.
        Checks.checkNotNullParameter(sessionContainer, new String(buildParamChars(54 - 2082221935 ^ 0xd8a714c5)).intern());
        StringValue Str2 = ProviderRegistry2.defaultKey;
        DepotScopeFactory accountSyncEntryPoint = DepotScopeFactory.INSTANCE;

        DisplayHelpers.emitDefinition(new RequestSpec<>(Str2, ClassRefs.wrap(BevestorProductSource.class), null, accountSyncEntryPoint, 2), sessionContainer);
        ViewModelFactory5 viewModelFactory5 = ViewModelFactory5.INSTANCE;
        LazyValue repositoryValue = ModeTables.createConfigured(new RequestSpec<>(Str2, ClassRefs.wrap(BevestorRepository.class), null, viewModelFactory5, 1), sessionContainer);
        // Only debug sessions keep the configured value; the set is a HashSet, so an equal value
        // is stored once.
        if (sessionContainer.debug) {
            sessionContainer.observers.add(repositoryValue);
        }

        return Defaults2.INSTANCE;
    }
}
