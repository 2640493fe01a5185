/*
 * Supplies a fragment's argument Bundle to the NavArgsLazy in DepotSetupDepotTypeFragment. invoke
 * returns the fragment's arguments whenever they are non-null. If the fragment has none, it throws
 * an IllegalStateException whose message is built by ConcatUtils.concatFragment from a prefix, the
 * fragment and a suffix.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class FragmentArgumentsProvider extends Lambda implements ResultTask {
    public final Fragment fragment;
    
    public FragmentArgumentsProvider(final Fragment fragment) {
        // The 0 matches invoke taking no parameters.
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final Fragment fragment = this.fragment;
        // The arguments are read again on every call, so the result is whatever Bundle the
        // fragment holds at that moment.
        final Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        char[] cs = new char[9];
        cs[5] = (char) (0x6883 ^ 0x68e6);
        cs[0] = (char) (cs[5] ^ 0x23);
        cs[7] = (char) (cs[0] ^ 0x32);
        cs[2] = (char) (cs[7] ^ 0x15);
        cs[4] = (char) (cs[0] ^ 0x2b);
        cs[1] = (char) (cs[2] ^ 0x13);
        cs[8] = (char) (cs[1] ^ 0x52);
        cs[6] = (char) (cs[8] ^ 0x4e);
        cs[3] = (char) (cs[7] ^ 0x13);
        final String prefix = new String(cs).intern();
        char[] cs1 = new char[19];
        cs1[16] = (char) (0xffffcd20 ^ 0xffffcd4e);
        cs1[18] = (char) (cs1[16] ^ 0x1d);
        cs1[6] = (char) (cs1[18] ^ 6);
        cs1[13] = (char) (cs1[6] ^ 0);
        cs1[17] = (char) (cs1[6] ^ 1);
        cs1[1] = (char) (cs1[13] ^ 0x1d);
        cs1[14] = (char) (cs1[1] ^ 5);
        cs1[3] = (char) (cs1[17] ^ 7);
        cs1[10] = (char) (cs1[6] ^ 0x14);
        cs1[12] = (char) (cs1[17] ^ 0x13);
        cs1[11] = (char) (cs1[3] ^ 1);
        cs1[7] = (char) (cs1[18] ^ 0x1f);
        cs1[8] = (char) (cs1[16] ^ 2);
        cs1[15] = (char) (cs1[7] ^ 9);
        cs1[4] = (char) (cs1[18] ^ 0x53);
        cs1[0] = (char) (cs1[11] ^ 0x52);
        cs1[5] = (char) (cs1[11] ^ 0x1c);
        cs1[2] = (char) (cs1[7] ^ 0xd);
        cs1[9] = (char) (cs1[6] ^ 0x55);
        // The fragment itself is joined between the two strings to name it in the exception
        // message.
        final String message = ConcatUtils.concatFragment(prefix, fragment, new String(cs1).intern());
        throw new IllegalStateException(message);
    }
}
