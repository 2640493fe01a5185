/*
 * Routes a target string by its prefix. It either opens a screen, creates an action through the
 * NavigationHost, or returns the default ChipSelectionState. The three prefixes are rebuilt from
 * integer seeds on each call and compared with TextChecks.startsWithIgnoringCase. registerListener
 * subscribes a ShowErrorAction to the same NavigationHost state.
 */
package app.core;

public final class DepotRouter implements RequestSender3 {
    public final NavigationHost loader;
    public final AppContextProvider navigator;

    public DepotRouter(AppContextProvider appContextProvider, NavigationHost navigationHost) {
        this.loader = navigationHost;
        this.navigator = appContextProvider;
    }

    // Rebuilds an obfuscated four-character prefix from its seed
    private static char[] fourCharKey(int seed) {
        // One character comes from the seed, and each other character is a fixed XOR of an earlier
        // one, so the seed alone fixes the whole array.
        char[] chars = new char[4];
        chars[3] = (char) (0x906 ^ seed);
        chars[1] = (char) (chars[3] ^ 0x5f);
        chars[0] = (char) (chars[1] ^ 0x11);
        chars[2] = (char) (chars[1] ^ 9);
        return chars;
    }

    // Rebuilds an obfuscated six-character prefix from its seed
    private static char[] sixCharKey(int seed) {
        char[] chars = new char[6];
        chars[5] = (char) (0x4e8f ^ seed);
        chars[3] = (char) (chars[5] ^ 0x4a);
        chars[1] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[1] ^ 0x1c);
        chars[2] = (char) (chars[5] ^ 0x4e);
        chars[4] = (char) (chars[5] ^ 0x49);
        return chars;
    }

    // Rebuilds an obfuscated seven-character prefix from its seed
    private static char[] sevenCharKey(int seed) {
        char[] chars = new char[7];
        chars[4] = (char) (0xffffad5e ^ seed);
        chars[3] = (char) (chars[4] ^ 0x18);
        chars[1] = (char) (chars[4] ^ 0x15);
        chars[2] = (char) (chars[1] ^ 8);
        chars[0] = (char) (chars[4] ^ 0x19);
        chars[5] = (char) (chars[2] ^ 6);
        chars[6] = (char) (chars[4] ^ 0x4e);
        return chars;
    }

    @Override
    public final ChipSelectionState sendRequest(String target, boolean useEmpty, CloseSessionAction closeSessionAction, CommandHandler commandHandler) {
        // A blank target routes nowhere and yields the default state.
        if (TextChecks.isBlank(target)) {
            return ChipSelectionState.Provider2.getDefault();
        }
        char[] screenPrefix = sixCharKey(281152425 + 1692549989 - 89);
        // The screen prefix is checked first. If a target also matches an action prefix, it still
        // opens a screen.
        if (TextChecks.startsWithIgnoringCase(false, target, new String(screenPrefix).intern())) {
            NavigationHost navigationHost = this.loader;
            // useEmpty picks an empty route over the default options, and DestinationCommand wraps
            // the handler together with the target.
            return NavigationHost.Defaults.createScreenWithDefaults(navigationHost, target, useEmpty ? Route.Empty.INSTANCE : (Route.Options) Route.Options.defaultValue.getValue(), null, closeSessionAction, new DestinationCommand(commandHandler, target), 4);
        }
        char[] actionPrefix = sevenCharKey(-98 - 1879271175 ^ 0xf7c035bd);
        // Either of the two action prefixes leads to createAction; matching neither returns the
        // default state.
        if (!TextChecks.startsWithIgnoringCase(false, target, new String(actionPrefix).intern())) {
            char[] otherActionPrefix = fourCharKey(643691284 + 393811562 - 66);
            if (!TextChecks.startsWithIgnoringCase(false, target, new String(otherActionPrefix).intern())) {
                return ChipSelectionState.Provider2.getDefault();
            }
        }
        return this.loader.createAction(target, closeSessionAction);
    }

    @Override
    public final void registerListener(String source, LogoutAction logoutAction) {
        // The source argument is not used; the error action keeps this router and the logout
        // action for when the state changes.
        ShowErrorAction showErrorAction = new ShowErrorAction(this, logoutAction);
        this.loader.observeState(showErrorAction);
    }
}
