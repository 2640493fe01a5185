/*
 * Handles a range callback. It checks the request argument, bundles start, end and request into a
 * SelectTanModeArgs, and hands that to the view-state store given at construction.
 */
package app.core;

public final class RequestDispatcher implements RangeCallback {

    public final ViewStateStore scheduler;
    public final ActivityHolder listener;

    public RequestDispatcher(ViewStateStore scheduler, ActivityHolder listener) {
        this.scheduler = scheduler;
        this.listener = listener;
    }

    @Override
    public final void onRange(long start, long end, TanMediaRequest requestWrapper) {
        final char[] chars = new char[23];
        chars[6] = (char) (0xffffe2a0 ^ 0xffffe2f4);
        chars[13] = (char) (chars[6] ^ 0x3b);
        chars[1] = (char) (chars[6] ^ 0x31);
        chars[14] = (char) (chars[1] ^ 2);
        chars[21] = (char) (chars[1] ^ 6);
        chars[9] = (char) (chars[1] ^ 0x21);
        chars[0] = (char) (chars[6] ^ 0x27);
        chars[10] = (char) (chars[9] ^ 0x2d);
        chars[4] = (char) (chars[21] ^ 0);
        chars[5] = (char) (chars[21] ^ 0x17);
        chars[3] = (char) (chars[4] ^ 6);
        chars[20] = (char) (chars[10] ^ 8);
        chars[17] = (char) (chars[13] ^ 3);
        chars[19] = (char) (chars[10] ^ 0xb);
        chars[22] = (char) (chars[21] ^ 8);
        chars[12] = (char) (chars[13] ^ 3);
        chars[15] = (char) (chars[12] ^ 0x2f);
        chars[2] = (char) (chars[22] ^ 7);
        chars[18] = (char) (chars[21] ^ 0xf);
        chars[16] = (char) (chars[18] ^ 0xd);
        chars[7] = (char) (chars[2] ^ 0xd);
        chars[11] = (char) (chars[12] ^ 0xd);
        chars[8] = (char) (chars[6] ^ 0x3a);
        // The request check runs before the args object is built; the message names the parameter
        // and is assembled from a char table.
        Checks.requireNonNullParam(requestWrapper, new String(chars).intern());
        // Start and end pass through unchanged, with no ordering check between them.
        SelectTanModeArgs viewState = new SelectTanModeArgs(start, end, requestWrapper);
        // Nothing is returned to the caller; the store is the only place the new args go.
        scheduler.setListener(viewState);
    }
}
