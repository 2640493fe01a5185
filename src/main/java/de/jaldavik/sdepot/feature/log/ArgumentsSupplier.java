/*
 * Supplies a fragment's arguments Bundle on demand for a lazy navigation-arguments reader. invoke
 * reads the fragment's arguments each time it is called, so it also sees a Bundle set after this
 * object was created. It either returns that non-null Bundle or throws.
 */
package de.jaldavik.sdepot.feature.log;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class ArgumentsSupplier extends Lambda implements ResultTask {
    /**
     * Held by reference only; nothing is read from the fragment until invoke runs.
     */
    public final Fragment fragment;

    public ArgumentsSupplier(Fragment function0) {
        super(0);
        this.fragment = function0;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle fragment2 = fragment.getArguments();
        if (fragment2 != null) {
            return fragment2;
        }
        // The two strings built here and below become the prefix and suffix around the fragment in
        // the exception message. ConcatUtils.concatFragment joins the three parts.
        char[] cs = new char[9];
        cs[8] = (char) (0x2f12 ^ 0x2f32);
        cs[3] = (char) (cs[8] ^ 0x47);
        cs[4] = (char) (cs[8] ^ 0x4d);
        cs[7] = (char) (cs[3] ^ 0x13);
        cs[2] = (char) (cs[8] ^ 0x41);
        cs[5] = (char) (cs[7] ^ 0x11);
        cs[6] = (char) (cs[4] ^ 3);
        cs[0] = (char) (cs[2] ^ 0x27);
        cs[1] = (char) (cs[6] ^ 0x1c);
        String prefix = new String(cs).intern();
        char[] cs1 = new char[19];
        cs1[2] = (char) (0xffffbfce ^ 0xffffbfaf);
        cs1[4] = (char) (cs1[2] ^ 0x41);
        cs1[1] = (char) (cs1[4] ^ 0x48);
        cs1[6] = (char) (cs1[4] ^ 0x55);
        cs1[18] = (char) (cs1[1] ^ 0x1b);
        cs1[8] = (char) (cs1[4] ^ 0x4c);
        cs1[14] = (char) (cs1[1] ^ 5);
        cs1[10] = (char) (cs1[2] ^ 0);
        cs1[16] = (char) (cs1[4] ^ 0x4e);
        cs1[12] = (char) (cs1[18] ^ 0x14);
        cs1[17] = (char) (cs1[16] ^ 0x1a);
        cs1[15] = (char) (cs1[2] ^ 4);
        cs1[9] = (char) (cs1[17] ^ 0x54);
        cs1[11] = (char) (cs1[4] ^ 0x52);
        cs1[13] = (char) (cs1[9] ^ 0x55);
        cs1[0] = (char) (cs1[4] ^ 0);
        cs1[7] = (char) (cs1[12] ^ 0xb);
        cs1[3] = (char) (cs1[8] ^ 0x1f);
        cs1[5] = (char) (cs1[8] ^ 2);
        String message = ConcatUtils.concatFragment(prefix, fragment, new String(cs1).intern());
        // Throwing instead of returning null lets callers use the result without a null check.
        throw new IllegalStateException(message);
    }
}
