/*
 * Supplies a fragment's arguments bundle on demand, as the argument source for a lazily resolved
 * navigation-arguments holder. Each invoke call reads the fragment's current arguments instead of
 * a value captured at construction. That lets it be created in a fragment constructor, before any
 * arguments are set, and it fails only if called while none are present.
 */
package de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class ArgumentsSupplier extends Lambda implements ResultTask {
    /**
     * Kept so the arguments are looked up at call time, not at construction.
     */
    public final Fragment fragment;

    public ArgumentsSupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final Fragment fragment = this.fragment;
        final Bundle arguments = fragment.getArguments();
        // The live bundle is returned as-is, and its contents are not checked here.
        if (arguments != null) {
            return arguments;
        } else {
            // When no arguments were set, the leading text of the error message is assembled from
            // a character table at runtime.
            char[] leadChars = new char[9];
            leadChars[7] = (char) (0xffffb8fd ^ 0xffffb889);
            leadChars[2] = (char) (leadChars[7] ^ 0x15);
            leadChars[0] = (char) (leadChars[2] ^ 0x27);
            leadChars[5] = (char) (leadChars[2] ^ 4);
            leadChars[4] = (char) (leadChars[7] ^ 0x19);
            leadChars[3] = (char) (leadChars[4] ^ 0xa);
            leadChars[6] = (char) (leadChars[2] ^ 0xf);
            leadChars[1] = (char) (leadChars[5] ^ 0x17);
            leadChars[8] = (char) (leadChars[3] ^ 0x47);
            String lead = new String(leadChars).intern();
            // The trailing text of the message is built the same way.
            char[] trailChars = new char[19];
            trailChars[9] = (char) (0x6097 ^ 0x60b7);
            trailChars[15] = (char) (trailChars[9] ^ 0x45);
            trailChars[8] = (char) (trailChars[15] ^ 9);
            trailChars[16] = (char) (trailChars[9] ^ 0x4e);
            trailChars[0] = (char) (trailChars[9] ^ 0);
            trailChars[11] = (char) (trailChars[16] ^ 0x1c);
            trailChars[10] = (char) (trailChars[11] ^ 0x13);
            trailChars[3] = (char) (trailChars[11] ^ 1);
            trailChars[5] = (char) (trailChars[8] ^ 2);
            trailChars[18] = (char) (trailChars[3] ^ 0);
            trailChars[7] = (char) (trailChars[10] ^ 0xd);
            trailChars[17] = (char) (trailChars[10] ^ 0x15);
            trailChars[14] = (char) (trailChars[18] ^ 0x1e);
            trailChars[12] = (char) (trailChars[9] ^ 0x47);
            trailChars[6] = (char) (trailChars[7] ^ 0x19);
            trailChars[4] = (char) (trailChars[17] ^ 0x54);
            trailChars[13] = (char) (trailChars[14] ^ 0x18);
            trailChars[2] = (char) (trailChars[3] ^ 0x12);
            trailChars[1] = (char) (trailChars[4] ^ 0x48);
            // Joins the leading text, the fragment and the trailing text into one message, so the
            // error names the fragment that lacked arguments.
            String message = ConcatUtils.concatFragment(lead, fragment, new String(trailChars).intern());
            // Throwing here exposes a missing bundle at first access, rather than as a null later
            // on.
            throw new IllegalStateException(message);
        }
    }
}
