/*
 * Supplies the fragment's arguments Bundle on demand, as the zero-argument source that the
 * NavArgsLazy in DepotContactFragment reads. When the fragment has arguments, they are returned
 * unchanged. Otherwise it fails at once with an IllegalStateException whose message puts a
 * runtime-built prefix and suffix around the fragment itself, so the fragment that failed appears
 * in the message.
 */
package de.jaldavik.sdepot.feature.depot.overview.contact;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class ArgumentsProvider extends Lambda implements ResultTask {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        // Arity 0: invoke takes no input and reads the fragment's current arguments on every call.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        // A null Bundle means the fragment was created without arguments, and that is the only
        // case that reaches the exception.
        if (bundle != null) {
            return bundle;
        }
        // The prefix and suffix are built from char arrays at runtime and interned before they are
        // joined around the fragment.
        char[] cs = new char[9];
        cs[8] = (char) (0x8b6 ^ 0x896);
        cs[1] = (char) (cs[8] ^ 0x52);
        cs[6] = (char) (cs[1] ^ 0x1c);
        cs[2] = (char) (cs[8] ^ 0x41);
        cs[0] = (char) (cs[1] ^ 0x34);
        cs[5] = (char) (cs[2] ^ 4);
        cs[3] = (char) (cs[0] ^ 0x21);
        cs[7] = (char) (cs[5] ^ 0x11);
        cs[4] = (char) (cs[7] ^ 0x19);
        String prefix = new String(cs).intern();
        char[] cs1 = new char[19];
        cs1[10] = (char) (0xffff8716 ^ 0xffff8777);
        cs1[12] = (char) (cs1[10] ^ 6);
        cs1[1] = (char) (cs1[10] ^ 9);
        cs1[4] = (char) (cs1[12] ^ 0x47);
        cs1[9] = (char) (cs1[4] ^ 0);
        cs1[8] = (char) (cs1[12] ^ 0xb);
        cs1[11] = (char) (cs1[12] ^ 0x15);
        cs1[3] = (char) (cs1[4] ^ 0x53);
        cs1[14] = (char) (cs1[9] ^ 0x4d);
        cs1[6] = (char) (cs1[4] ^ 0x55);
        cs1[15] = (char) (cs1[4] ^ 0x45);
        cs1[7] = (char) (cs1[1] ^ 4);
        cs1[16] = (char) (cs1[1] ^ 6);
        cs1[13] = (char) (cs1[14] ^ 0x18);
        cs1[0] = (char) (cs1[9] ^ 0);
        cs1[18] = (char) (cs1[10] ^ 0x12);
        cs1[2] = (char) (cs1[1] ^ 9);
        cs1[17] = (char) (cs1[4] ^ 0x54);
        cs1[5] = (char) (cs1[8] ^ 2);
        throw new IllegalStateException(ConcatUtils.concatFragment(prefix, fragment, new String(cs1).intern()));
    }
}
