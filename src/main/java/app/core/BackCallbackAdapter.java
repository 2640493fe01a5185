/*
 * Bridges the platform back-invoked callback to a ResultTask: each back event null-checks the
 * stored task and then invokes it.
 */
package app.core;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {

    public final ResultTask callback;

    public BackCallbackAdapter(ResultTask callback) {
        this.callback = callback;
    }

    @Override
    public final void onBackInvoked() {
        ResultTask callback = this.callback;
        // Builds a 14-char parameter name for the null check by chained XORs from one starting
        // constant. Later chars are derived from chars already set, so the order of these
        // assignments matters.
        char[] compressedBytes = new char[14];
        compressedBytes[1] = (char) (0xfffff02c ^ 0xfffff043);
        compressedBytes[7] = (char) (compressedBytes[1] ^ 0x26);
        compressedBytes[11] = (char) (compressedBytes[1] ^ 4);
        compressedBytes[9] = (char) (compressedBytes[11] ^ 0x1d);
        compressedBytes[10] = (char) (compressedBytes[7] ^ 0x26);
        compressedBytes[0] = (char) (compressedBytes[10] ^ 0x4b);
        compressedBytes[2] = (char) (compressedBytes[0] ^ 0x4a);
        compressedBytes[4] = (char) (compressedBytes[0] ^ 0x45);
        compressedBytes[8] = (char) (compressedBytes[4] ^ 0xf);
        compressedBytes[5] = (char) (compressedBytes[10] ^ 0xc);
        compressedBytes[12] = (char) (compressedBytes[1] ^ 0xa);
        compressedBytes[3] = (char) (compressedBytes[7] ^ 0xb);
        compressedBytes[13] = (char) (compressedBytes[8] ^ 0xa);
        compressedBytes[6] = (char) (compressedBytes[3] ^ 0x29);
        // A null task fails here through Checks, so invoke is never reached; the task's return
        // value is discarded.
        Checks.requireNonNullParam(callback, new String(compressedBytes).intern());
        callback.invoke();
    }
}
