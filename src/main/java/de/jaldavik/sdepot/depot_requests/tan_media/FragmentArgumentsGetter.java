/*
 * Zero-argument task that returns the fragment's arguments Bundle. SelectTanModeDialogFragment
 * passes it to NavArgsLazy, so this Bundle is what its navigation args are parsed from.
 */
package de.jaldavik.sdepot.depot_requests.tan_media;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.ResultTask;
import app.core.Lambda;

public final class FragmentArgumentsGetter extends Lambda implements ResultTask {

    public final Fragment fragment;

    public FragmentArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = fragment.getArguments();
        // A fragment with no arguments is treated as an error, not an empty Bundle. The
        // IllegalStateException stops the args from being parsed without data.
        if (bundle == null) {
            char[] cs = new char[9];
            cs[0] = (char) (0xffffdd4b ^ 0xffffdd0d);
            cs[6] = (char) (cs[0] ^ 0x28);
            cs[8] = (char) (cs[6] ^ 0x4e);
            cs[7] = (char) (cs[8] ^ 0x54);
            cs[2] = (char) (cs[6] ^ 0xf);
            cs[3] = (char) (cs[0] ^ 0x21);
            cs[1] = (char) (cs[7] ^ 6);
            cs[5] = (char) (cs[7] ^ 0x11);
            cs[4] = (char) (cs[7] ^ 0x19);
            String prefix = new String(cs).intern();
            char[] cs1 = new char[19];
            cs1[3] = (char) (0xffffa3a2 ^ 0xffffa3d1);
            cs1[1] = (char) (cs1[3] ^ 0x1b);
            cs1[18] = (char) (cs1[1] ^ 0x1b);
            cs1[6] = (char) (cs1[1] ^ 0x1d);
            cs1[7] = (char) (cs1[6] ^ 0x19);
            cs1[17] = (char) (cs1[7] ^ 0x18);
            cs1[0] = (char) (cs1[1] ^ 0x48);
            cs1[10] = (char) (cs1[6] ^ 0x14);
            cs1[8] = (char) (cs1[0] ^ 0x4c);
            cs1[16] = (char) (cs1[17] ^ 0x1a);
            cs1[15] = (char) (cs1[1] ^ 0xd);
            cs1[5] = (char) (cs1[1] ^ 6);
            cs1[12] = (char) (cs1[3] ^ 0x14);
            cs1[14] = (char) (cs1[3] ^ 0x1e);
            cs1[13] = (char) (cs1[5] ^ 0x1b);
            cs1[11] = (char) (cs1[1] ^ 0x1a);
            cs1[4] = (char) (cs1[0] ^ 0);
            cs1[2] = (char) (cs1[6] ^ 0x14);
            cs1[9] = (char) (cs1[13] ^ 0x55);
            // The message joins a fixed prefix, the fragment and a fixed suffix, so the exception
            // names the fragment that lacked arguments.
            String message = ConcatUtils.concatFragment(prefix, fragment, new String(cs1).intern());
            throw new IllegalStateException(message);
        } else {
            return bundle;
        }
    }
}
