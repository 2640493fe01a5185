/*
 * Supplies the fragment's argument Bundle to the NavArgsLazy in MarketsWebViewFragment, which
 * builds the navigation arguments from it. A non-null Bundle is returned as is; when the fragment
 * has none, a message is assembled from two built texts around the fragment and an
 * IllegalStateException is thrown, so getState fails on its first read instead of yielding empty
 * arguments.
 */
package de.jaldavik.sdepot.feature.markets;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.BaseLambda;
import app.core.ConcatUtils;
import app.core.ResultTask;

public final class MdArgumentsProvider extends BaseLambda implements ResultTask {

    public final Fragment fragment;

    public MdArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment owner = fragment;
        Bundle arguments = owner.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Each text is built by an XOR chain from a single seed, every entry derived from one set
        // earlier; ConcatUtils places the fragment between them.
        char[] cs = new char[9];
        cs[5] = (char) (0x6f3e ^ 0x6f5b);
        cs[6] = (char) (cs[5] ^ 0xb);
        cs[4] = (char) (cs[6] ^ 3);
        cs[2] = (char) (cs[6] ^ 0xf);
        cs[7] = (char) (cs[4] ^ 0x19);
        cs[3] = (char) (cs[6] ^ 9);
        cs[8] = (char) (cs[2] ^ 0x41);
        cs[0] = (char) (cs[3] ^ 0x21);
        cs[1] = (char) (cs[7] ^ 6);
        String prefix = new String(cs).intern();
        char[] cs1 = new char[19];
        cs1[2] = (char) (0xffffabb6 ^ 0xffffabd7);
        cs1[1] = (char) (cs1[2] ^ 9);
        cs1[4] = (char) (cs1[1] ^ 0x48);
        cs1[15] = (char) (cs1[1] ^ 0xd);
        cs1[18] = (char) (cs1[1] ^ 0x1b);
        cs1[14] = (char) (cs1[1] ^ 5);
        cs1[6] = (char) (cs1[15] ^ 0x10);
        cs1[5] = (char) (cs1[14] ^ 3);
        cs1[17] = (char) (cs1[14] ^ 0x19);
        cs1[3] = (char) (cs1[2] ^ 0x12);
        cs1[11] = (char) (cs1[14] ^ 0x1f);
        cs1[13] = (char) (cs1[1] ^ 0x1d);
        cs1[7] = (char) (cs1[17] ^ 0x18);
        cs1[16] = (char) (cs1[17] ^ 0x1a);
        cs1[12] = (char) (cs1[2] ^ 6);
        cs1[0] = (char) (cs1[12] ^ 0x47);
        cs1[8] = (char) (cs1[13] ^ 0x19);
        cs1[9] = (char) (cs1[13] ^ 0x55);
        cs1[10] = (char) (cs1[5] ^ 0xf);
        String message = ConcatUtils.concatFragment(prefix, owner, new String(cs1).intern());
        throw new IllegalStateException(message);
    }
}
