/*
 * Routes a server name to a remote screen, a remote action or a dismissal, depending on which
 * fixed prefixes the name starts with. The prefixes are rebuilt on each call by small helpers that
 * derive every character from one key by XOR. subscribe only checks the name and registers, with
 * the remote source, a BannerErrorAction wrapping this router and the subscription. createRequest
 * may force isProdLogoutRequest on before routing, and that flag decides between the empty route
 * and the default options.
 */
package app.core;

public final class SessionRouter implements RequestSender4 {

    /**
     * Receives the state observer from subscribe and builds the screens and actions for
     * createRequest.
     */
    public final NavigationHost remoteSource;

    public final AppContextProvider cacheSource;

    public SessionRouter(AppContextProvider cacheSource, NavigationHost remoteSource) {
        this.remoteSource = remoteSource;
        this.cacheSource = cacheSource;
    }

    /**
     * Each helper below returns the characters of one fixed prefix. The first character comes from
     * the key and the others are XORed from earlier ones, so changing any constant changes the
     * routing.
     */
    private static char[] sharedPrefixChars(int key) {
        char[] chars = new char[6];
        chars[4] = (char) (0x614e ^ key);
        chars[2] = (char) (chars[4] ^ 7);
        chars[0] = (char) (chars[4] ^ 0x1b);
        chars[1] = (char) (chars[4] ^ 7);
        chars[5] = (char) (chars[1] ^ 0x4e);
        chars[3] = (char) (chars[4] ^ 3);
        return chars;
    }

    private static char[] actionPrefixChars(int key) {
        char[] chars = new char[7];
        chars[4] = (char) (0xffffa900 ^ key);
        chars[5] = (char) (chars[4] ^ 0x1b);
        chars[0] = (char) (chars[4] ^ 0x19);
        chars[6] = (char) (chars[4] ^ 0x4e);
        chars[2] = (char) (chars[0] ^ 4);
        chars[3] = (char) (chars[6] ^ 0x56);
        chars[1] = (char) (chars[0] ^ 0xc);
        return chars;
    }

    private static char[] altActionPrefixChars(int key) {
        char[] chars = new char[4];
        chars[0] = (char) (0x1a69 ^ key);
        chars[1] = (char) (chars[0] ^ 0x11);
        chars[2] = (char) (chars[1] ^ 9);
        chars[3] = (char) (chars[0] ^ 0x4e);
        return chars;
    }

    private static char[] paramNameChars(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffdabf ^ key);
        chars[2] = (char) (chars[0] ^ 0x1c);
        chars[1] = (char) (chars[0] ^ 7);
        return chars;
    }

    private static char[] screenPrefixChars(int key) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffff9bf8 ^ key);
        chars[3] = (char) (chars[4] ^ 0x4a);
        chars[1] = (char) (chars[4] ^ 0x4e);
        chars[2] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[2] ^ 0x1c);
        return chars;
    }

    @Override
    public final void subscribe(String serverName, InvokeAction2 subscription) {
        char[] chars = new char[9];
        chars[4] = (char) (0xcb8 ^ 0xcdd);
        chars[6] = (char) (chars[4] ^ 0x30);
        chars[8] = (char) (chars[6] ^ 0x39);
        chars[3] = (char) (chars[4] ^ 9);
        chars[0] = (char) (chars[3] ^ 0xa);
        chars[1] = (char) (chars[8] ^ 0xd);
        chars[7] = (char) (chars[4] ^ 0x17);
        chars[2] = (char) (chars[7] ^ 0x1b);
        chars[5] = (char) (chars[7] ^ 0x16);
        Checks.requireNonNullParam(serverName, new String(chars).intern());
        remoteSource.observeState(
                new BannerErrorAction(this, subscription)
        );
    }

    @Override
    public final ChipSelectionState createRequest(String serverName, boolean isProdLogoutRequest, FilterSource screenConfig, InvokeAction2 scopeState, LoadRequestHandler progressState) {
        Checks.requireNonNullParam(serverName, new String(paramNameChars((0x210d96f ^ 0x5c930307) + 98)).intern());
        String sharedPrefix = new String(sharedPrefixChars((0x4541bfce ^ 0x7e98deb8) - 57)).intern();
        // A name outside the shared prefix always gets the flag set, so only shared-prefix names
        // can reach the default options route. With the flag false, a shared-prefix name keeps
        // false and gets the options, while a screen-prefix name is switched to true and gets the
        // empty route.
        if (!isProdLogoutRequest && !serverName.startsWith(sharedPrefix)) {
            isProdLogoutRequest = true;
        }

        // Screen checks come before action checks, so a name that matches both kinds of prefix is
        // built as a screen.
        if (serverName.startsWith(new String(screenPrefixChars((0xf90c730 ^ 0x77125ca8) + 42)).intern()) || serverName.startsWith(sharedPrefix)) {
            return remoteSource.createScreen(
                    serverName,
                    isProdLogoutRequest ? Route.Empty.INSTANCE : (Route.Options) Route.Options.defaultValue.getValue(),
                    screenConfig,
                    scopeState,
                    new ResultHandler7(progressState, serverName)
            );
        }

        if (serverName.startsWith(new String(actionPrefixChars((0x182b03cd ^ 0x611faa48) - 17)).intern())
                || serverName.startsWith(new String(altActionPrefixChars(664419048 + 391372494 + 103)).intern())) {
            return remoteSource.createAction(serverName, scopeState);
        }

        // Unmatched names notify the progress handler of a dismissal, passing the name, and return
        // the provider's default state rather than null.
        progressState.apply(ViewState3.Dismissed.INSTANCE, serverName);
        return ChipSelectionState.provider.getDefault();
    }
}
