/*
 * Produces the fragment's arguments Bundle for the NavArgsLazy in
 * DepotSetupDepotTypeDirectBankFragment. A fragment with no arguments throws instead of returning,
 * so reading navArgs fails at once rather than later on a null.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class ArgumentsProvider extends Lambda implements ResultTask {
    private final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // Any non-null Bundle is returned, even an empty one; only a null Bundle reaches the error
        // path below.
        if (arguments != null) {
            return arguments;
        }
        // Two fixed texts are assembled by XOR chains, the first seeded at cs[4] and the second at
        // cs1[17]. Slots depend on slots set before them, so the order of assignments matters.
        char[] cs = new char[9];
        cs[4] = (char) (0x7b67 ^ 0x7b0a);
        cs[6] = (char) (cs[4] ^ 3);
        cs[0] = (char) (cs[6] ^ 0x28);
        cs[1] = (char) (cs[6] ^ 0x1c);
        cs[7] = (char) (cs[0] ^ 0x32);
        cs[8] = (char) (cs[4] ^ 0x4d);
        cs[3] = (char) (cs[8] ^ 0x47);
        cs[2] = (char) (cs[6] ^ 0xf);
        cs[5] = (char) (cs[4] ^ 8);
        String s1 = new String(cs).intern();
        char[] cs1 = new char[19];
        cs1[17] = (char) (0x76a0 ^ 0x76d4);
        cs1[14] = (char) (cs1[17] ^ 0x19);
        cs1[1] = (char) (cs1[17] ^ 0x1c);
        cs1[11] = (char) (cs1[1] ^ 0x1a);
        cs1[6] = (char) (cs1[17] ^ 1);
        cs1[5] = (char) (cs1[11] ^ 0x1c);
        cs1[7] = (char) (cs1[11] ^ 0x1e);
        cs1[13] = (char) (cs1[7] ^ 0x19);
        cs1[4] = (char) (cs1[17] ^ 0x54);
        cs1[10] = (char) (cs1[13] ^ 0x14);
        cs1[2] = (char) (cs1[6] ^ 0x14);
        cs1[9] = (char) (cs1[5] ^ 0x4e);
        cs1[12] = (char) (cs1[11] ^ 0x15);
        cs1[15] = (char) (cs1[2] ^ 4);
        cs1[0] = (char) (cs1[5] ^ 0x4e);
        cs1[3] = (char) (cs1[4] ^ 0x53);
        cs1[8] = (char) (cs1[4] ^ 0x4c);
        cs1[16] = (char) (cs1[3] ^ 0x1d);
        cs1[18] = (char) (cs1[17] ^ 7);
        // The two texts frame the fragment in the message. The IllegalStateException then comes
        // out of whatever first reads navArgs, in this package onCreateView.
        String errorMessage = ConcatUtils.concatFragment(s1, fragment, new String(cs1).intern());
        throw new IllegalStateException(errorMessage);
    }
}
