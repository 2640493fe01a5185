/*
 * Handles URI requests against a NavigationHost. deliver registers a state observer on the
 * connection. open asks the host to create a screen for the URI with default settings. It keeps
 * the current route or switches to a fresh Route.Options depending on whether the caller forces
 * the current screen and on how the URI begins.
 */
package app.core;

public final class StreamRegistry implements ConnectionHandler2 {
    public final NavigationHost connection;
    public final AppContextProvider peerSettings;

    public StreamRegistry(AppContextProvider peerSettings, NavigationHost connection) {
        this.connection = connection;
        this.peerSettings = peerSettings;
    }

    /**
     * Supplies the argument name for the null check on deliver's uri.
     */
    private static char[] deliverUriCheckName() {
        char[] cs = new char[9];
        cs[6] = (char) (0xffff8952 ^ 0xffff8907);
        cs[1] = (char) (cs[6] ^ 0x34);
        cs[7] = (char) (cs[6] ^ 0x27);
        cs[0] = (char) (cs[1] ^ 7);
        cs[3] = (char) (cs[0] ^ 0xa);
        cs[5] = (char) (cs[0] ^ 2);
        cs[4] = (char) (cs[5] ^ 1);
        cs[8] = (char) (cs[6] ^ 0x39);
        cs[2] = (char) (cs[5] ^ 0xd);
        return cs;
    }

    /**
     * Supplies the argument name for the null check on open's uri.
     */
    private static char[] openUriCheckName() {
        char[] cs = new char[3];
        cs[1] = (char) (0x25e8 ^ 0x259a);
        cs[0] = (char) (cs[1] ^ 7);
        cs[2] = (char) (cs[1] ^ 0x1b);
        return cs;
    }

    /**
     * Supplies the prefix text that open checks against the start of the uri.
     */
    private static char[] routePrefix() {
        char[] cs = new char[6];
        cs[4] = (char) (0x377b ^ 0x3708);
        cs[2] = (char) (cs[4] ^ 7);
        cs[5] = (char) (cs[4] ^ 0x49);
        cs[1] = (char) (cs[4] ^ 7);
        cs[3] = (char) (cs[5] ^ 0x4a);
        cs[0] = (char) (cs[1] ^ 0x1c);
        return cs;
    }

    @Override // app.core.ConnectionHandler2
    public final void deliver(String uri, ActionInvoker4 handler) {
        Intrinsics.checkNotNullParameter(uri, new String(deliverUriCheckName()).intern());
        // The uri is only null-checked here; the observer is an ErrorMessageHandler that wraps
        // this registry and the caller's handler.
        this.connection.observeState(new ErrorMessageHandler(this, handler));
    }

    @Override // app.core.ConnectionHandler2
    public final ChipSelectionState open(String uri, boolean forceCurrentScreen, ResultTask<Defaults2> scrollToClickedNavigationCallback, Combiner<ViewState3, String, Defaults2> onResponse) {
        Intrinsics.checkNotNullParameter(uri, new String(openUriCheckName()).intern());
        // Defaults to the current route; only when the caller does not force the current screen
        // and the uri passes the prefix check does open switch to Route.Options. The response
        // callback is passed on wrapped with the uri in a FieldUpdateLambda.
        boolean useCurrentRoute = true;
        if (!forceCurrentScreen && StringsKt.startsWithIgnoringCase(false, uri, new String(routePrefix()).intern())) {
            useCurrentRoute = false;
        }
        // Route.Options is obtained through its lazy holder, so it is created only when a fresh
        // route is first needed.
        return NavigationHost.Defaults.createScreenWithDefaults(this.connection, uri, useCurrentRoute ? Route.Empty.INSTANCE : (Route.Options) Route.Options.defaultValue.getValue(), null, scrollToClickedNavigationCallback, new FieldUpdateLambda(onResponse, uri), 4);
    }
}
