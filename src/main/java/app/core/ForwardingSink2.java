/*
 * Wraps an upstream flow source and forwards most calls to it unchanged, while also acting as a
 * result listener that opens a dialog. When a result arrives, handleResult rejects a null
 * pluginKey, builds a PinPasswordDialogFragment from the continuation, code, key and index, and
 * posts it through the navigation host under a key string assembled at run time. The observe,
 * stop, pause and createFlow calls go straight to upstream and return whatever it returns.
 * collectFiltered null-checks its filter before passing all three arguments on.
 */
package app.core;

public final class ForwardingSink2 implements ResultListener2, FlowSource {

    public final FlowSource upstream;
    public final NavigationHost logger;

    public ForwardingSink2(FlowSource upstream, NavigationHost logger) {
        this.upstream = upstream;
        this.logger = logger;
    }

    @Override
    public final void handleResult(SafeContinuation continuation, int code, String pluginKey, int metadataIndex) {
        // These characters form the name string passed to the null check, and they are rebuilt on
        // every call.
        char[] paramNameChars = new char[7];
        paramNameChars[6] = (char) (0x2c39 ^ 0x2c5c);
        paramNameChars[1] = (char) (paramNameChars[6] ^ 0);
        paramNameChars[0] = (char) (paramNameChars[1] ^ 8);
        paramNameChars[3] = (char) (paramNameChars[6] ^ 0x16);
        paramNameChars[4] = (char) (paramNameChars[1] ^ 4);
        paramNameChars[5] = (char) (paramNameChars[4] ^ 6);
        paramNameChars[2] = (char) (paramNameChars[3] ^ 0);
        // The check runs before the dialog is built, so a null key fails here and no dialog is
        // created or posted.
        Checks.requireNonNullParam(pluginKey, new String(paramNameChars).intern());
        PinPasswordDialogFragment dialog = new PinPasswordDialogFragment(continuation, code, pluginKey, metadataIndex);
        // Each slot is XORed from one set earlier, starting from keyChars[11], so the assignment
        // order matters.
        char[] keyChars = new char[14];
        keyChars[11] = (char) (0x533d ^ 0x5351);
        keyChars[2] = (char) (keyChars[11] ^ 0x1f);
        keyChars[6] = (char) (keyChars[2] ^ 1);
        keyChars[13] = (char) (keyChars[6] ^ 0x15);
        keyChars[10] = (char) (keyChars[11] ^ 0xd);
        keyChars[1] = (char) (keyChars[10] ^ 0);
        keyChars[0] = (char) (keyChars[10] ^ 0x31);
        keyChars[4] = (char) (keyChars[10] ^ 0x16);
        keyChars[8] = (char) (keyChars[10] ^ 0x25);
        keyChars[9] = (char) (keyChars[6] ^ 0x1b);
        keyChars[5] = (char) (keyChars[10] ^ 0xe);
        keyChars[3] = (char) (keyChars[8] ^ 0x37);
        keyChars[12] = (char) (keyChars[6] ^ 0x1d);
        keyChars[7] = (char) (keyChars[8] ^ 0x20);
        // The dialog and the assembled key are handed together to the host, which decides how to
        // show it.
        logger.postMessage(dialog, new String(keyChars).intern());
    }

    @Override
    public final void observe(DepotRequest3 form, ResultTask<Defaults2> callback) {
        // Pure delegation: the same form and callback reach upstream.
        upstream.observe(form, callback);
    }

    @Override
    public final void stop() {
        upstream.stop();
    }

    @Override
    public final void pause() {
        upstream.pause();
    }

    @Override
    public final void collectFiltered(Transformer<? super Transformer<? super DepotRequest3, Defaults2>, ? extends ChipSelectionState> selector, Transformer<? super DepotRequest3, Boolean> filter, ResultTask<Defaults2> callback) {
        char[] paramNameChars = new char[8];
        paramNameChars[5] = (char) (0x6560 ^ 0x6508);
        paramNameChars[3] = (char) (paramNameChars[5] ^ 0x1f);
        paramNameChars[0] = (char) (paramNameChars[3] ^ 4);
        paramNameChars[4] = (char) (paramNameChars[0] ^ 0x24);
        paramNameChars[6] = (char) (paramNameChars[0] ^ 0x16);
        paramNameChars[7] = (char) (paramNameChars[3] ^ 0x19);
        paramNameChars[1] = (char) (paramNameChars[6] ^ 0xd);
        paramNameChars[2] = (char) (paramNameChars[5] ^ 7);
        // Only the filter is checked here; upstream receives the selector and callback exactly as
        // given.
        Checks.requireNonNullParam(filter, new String(paramNameChars).intern());
        upstream.collectFiltered(selector, filter, callback);
    }

    @Override
    public final ChipSelectionState createFlow(RefreshDialogLambda refresh) {
        // Returns upstream's flow state directly, with no wrapping.
        return upstream.createFlow(refresh);
    }
}
