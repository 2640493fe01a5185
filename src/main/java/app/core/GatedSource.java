/*
 * Wraps an upstream Observable so that subscribe, observe and dispatch pass straight through to
 * it, adding only a non-null check on the observer for subscribe and observe. The enabled state is
 * not stored: it is worked out on each call from the checker and the ready source. The four final
 * fields are set once in the constructor and only read afterwards.
 */
package app.core;

/**
 * Forwards subscriptions and dispatches to an upstream {@link Observable}. It is disabled
 * whenever the checker reports true; otherwise the ready source decides.
 */
public final class GatedSource implements Enableable, Observable {
    public final Observable upstream;
    public final Handler2 handler;
    public final Checker checker;
    public final RemoteSource ready;

    public GatedSource(Observable upstream, Handler2 handler, Checker checker, RemoteSource ready) {
        this.upstream = upstream;
        this.handler = handler;
        this.checker = checker;
        this.ready = ready;
    }

    @Override
    public final ChipSelectionState subscribe(Transformer<? super DepotRequest3, Defaults2> observer) {
        final char[] message = new char[9];
        message[3] = (char) (0xffffd16b ^ 0xffffd103);
        message[1] = (char) (message[3] ^ 6);
        message[4] = (char) (message[1] ^ 0xf);
        message[5] = (char) (message[4] ^ 0xf);
        message[0] = (char) (message[3] ^ 7);
        message[8] = (char) (message[0] ^ 0xb);
        message[6] = (char) (message[3] ^ 0xf);
        message[7] = (char) (message[6] ^ 2);
        message[2] = (char) (message[4] ^ 0x22);
        final String temp = new String(message).intern();
        Checks.requireNonNullParam(observer, temp);
        return this.upstream.subscribe(observer);
    }

    @Override
    public final void dispatch(DepotRequest3 data) {
        final Observable upstream = this.upstream;
        upstream.dispatch(data);
    }

    @Override
    public final void observe(Transformer<? super DepotRequest3, Defaults2> observer) {
        final char[] message = new char[9];
        message[7] = (char) (0x4322 ^ 0x4350);
        message[0] = (char) (message[7] ^ 0x11);
        message[6] = (char) (message[7] ^ 7);
        message[3] = (char) (message[6] ^ 0x13);
        message[8] = (char) (message[6] ^ 0x10);
        message[1] = (char) (message[8] ^ 0xa);
        message[5] = (char) (message[3] ^ 1);
        message[2] = (char) (message[7] ^ 0x1c);
        message[4] = (char) (message[7] ^ 0x1b);
        final String temp = new String(message).intern();
        Checks.requireNonNullParam(observer, temp);
        final Observable upstream = this.upstream;
        upstream.observe(observer);
    }

    @Override
    public final boolean isEnabled() {
        if (checker.allPendingDepotsSupported()) {
            return false;
        }
        return ready.isReady();
    }
}
