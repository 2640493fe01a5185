/*
 * Supplies a fragment's argument Bundle each time it is invoked, acting as the bundle source for
 * the NavArgsLazy in RefreshDialogFragment. When the fragment has no arguments it throws an
 * IllegalStateException instead of returning null, so callers never receive a missing bundle.
 */
package de.jaldavik.sdepot.feature.portfolio.refresh.implementation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class ArgumentsProvider
extends Lambda implements ResultTask {
    /**
     * Fragment whose arguments are read on every invoke; nothing is cached, so later changes to
     * its arguments are seen.
     */
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Returns the bundle as-is when present; only the null case continues to the error path
        // below.
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // The message prefix is assembled at run time from this char array by a chain of XORs,
        // then interned.
        char[] arrc = new char[9];
        arrc[0] = (char)(0x5913 ^ 0x5955);
        arrc[8] = (char)(arrc[0] ^ 0x66);
        arrc[4] = (char)(arrc[0] ^ 0x2b);
        arrc[5] = (char)(arrc[8] ^ 0x45);
        arrc[7] = (char)(arrc[5] ^ 0x11);
        arrc[3] = (char)(arrc[5] ^ 2);
        arrc[1] = (char)(arrc[0] ^ 0x34);
        arrc[2] = (char)(arrc[1] ^ 0x13);
        arrc[6] = (char)(arrc[2] ^ 0xf);
        String string = new String(arrc).intern();
        char[] arrc2 = new char[19];
        arrc2[10] = (char)(0x6177 ^ 0x6116);
        arrc2[2] = (char)(arrc2[10] ^ 0);
        arrc2[5] = (char)(arrc2[2] ^ 0xf);
        arrc2[6] = (char)(arrc2[2] ^ 0x14);
        arrc2[11] = (char)(arrc2[5] ^ 0x1c);
        arrc2[14] = (char)(arrc2[10] ^ 0xc);
        arrc2[0] = (char)(arrc2[2] ^ 0x41);
        arrc2[18] = (char)(arrc2[5] ^ 0x1d);
        arrc2[7] = (char)(arrc2[10] ^ 0xd);
        arrc2[17] = (char)(arrc2[2] ^ 0x15);
        arrc2[13] = (char)(arrc2[2] ^ 0x14);
        arrc2[8] = (char)(arrc2[7] ^ 0);
        arrc2[9] = (char)(arrc2[10] ^ 0x41);
        arrc2[1] = (char)(arrc2[7] ^ 4);
        arrc2[12] = (char)(arrc2[6] ^ 0x12);
        arrc2[15] = (char)(arrc2[14] ^ 8);
        arrc2[4] = (char)(arrc2[17] ^ 0x54);
        arrc2[16] = (char)(arrc2[11] ^ 0x1c);
        arrc2[3] = (char)(arrc2[1] ^ 0x1b);
        // The message is the prefix, the fragment's string form and the suffix built above, joined
        // in that order.
        String message = ConcatUtils.concat(string, String.valueOf(fragment), new String(arrc2).intern());
        throw new IllegalStateException(message);
    }
}
