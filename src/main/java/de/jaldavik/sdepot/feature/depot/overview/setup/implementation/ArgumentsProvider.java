/*
 * Supplies a fragment's argument Bundle when asked, and fails when the fragment has none. The
 * fragment is captured at construction but read only in invoke, so the check happens when the
 * owner first asks for the arguments, not when the provider is built.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class ArgumentsProvider extends Lambda implements ResultTask {
    public final Fragment fragment;

    public ArgumentsProvider(final Fragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        final Fragment fragment = this.fragment;
        final Bundle f_3 = fragment.getArguments();
        // A non-null Bundle is returned as is. Only a missing Bundle reaches the error path below.
        if (f_3 != null) {
            return f_3;
        }
        char[] cs = new char[9];
        cs[7] = (char) (0x2de9 ^ 0x2d9d);
        cs[3] = (char) (cs[7] ^ 0x13);
        cs[6] = (char) (cs[3] ^ 9);
        cs[4] = (char) (cs[3] ^ 0xa);
        cs[0] = (char) (cs[7] ^ 0x32);
        cs[8] = (char) (cs[6] ^ 0x4e);
        cs[1] = (char) (cs[0] ^ 0x34);
        cs[5] = (char) (cs[1] ^ 0x17);
        cs[2] = (char) (cs[8] ^ 0x41);
        final String prefix = new String(cs).intern();
        char[] cs1 = new char[19];
        cs1[11] = (char) (0xffffac43 ^ 0xffffac31);
        cs1[5] = (char) (cs1[11] ^ 0x1c);
        cs1[17] = (char) (cs1[5] ^ 0x1a);
        cs1[18] = (char) (cs1[11] ^ 1);
        cs1[4] = (char) (cs1[11] ^ 0x52);
        cs1[8] = (char) (cs1[4] ^ 0x4c);
        cs1[7] = (char) (cs1[8] ^ 0);
        cs1[12] = (char) (cs1[4] ^ 0x47);
        cs1[14] = (char) (cs1[4] ^ 0x4d);
        cs1[0] = (char) (cs1[5] ^ 0x4e);
        cs1[2] = (char) (cs1[14] ^ 0xc);
        cs1[16] = (char) (cs1[18] ^ 0x1d);
        cs1[9] = (char) (cs1[7] ^ 0x4c);
        cs1[6] = (char) (cs1[2] ^ 0x14);
        cs1[15] = (char) (cs1[18] ^ 0x16);
        cs1[13] = (char) (cs1[9] ^ 0x55);
        cs1[3] = (char) (cs1[6] ^ 6);
        cs1[1] = (char) (cs1[3] ^ 0x1b);
        cs1[10] = (char) (cs1[1] ^ 9);
        // The message places the fragment between two built strings, so the exception names the
        // fragment that lacked arguments.
        final String message = ConcatUtils.concatFragment(prefix, fragment, new String(cs1).intern());
        throw new IllegalStateException(message);
    }

}
