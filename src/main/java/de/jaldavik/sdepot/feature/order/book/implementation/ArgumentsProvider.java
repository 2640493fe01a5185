/*
 * Supplies a fragment's argument Bundle on demand, as the source for lazily parsed navigation
 * arguments. invoke returns the Bundle when the fragment has one and otherwise throws
 * IllegalStateException, so a missing Bundle shows up at the first read of the arguments rather
 * than as a null.
 */
package de.jaldavik.sdepot.feature.order.book.implementation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class ArgumentsProvider extends Lambda implements ResultTask {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The arguments are read when invoke is called, not at construction, so a Bundle set on
        // the fragment after this provider was created is still found.
        Fragment fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // With no Bundle, the exception message joins a fixed prefix, the fragment's string form
        // and a fixed suffix, so the message names the fragment that lacked arguments.
        char[] cs = new char[9];
        cs[7] = (char) (0xffff8bca ^ 0xffff8bbe);
        cs[0] = (char) (cs[7] ^ 0x32);
        cs[6] = (char) (cs[0] ^ 0x28);
        cs[1] = (char) (cs[7] ^ 6);
        cs[4] = (char) (cs[6] ^ 3);
        cs[2] = (char) (cs[0] ^ 0x27);
        cs[8] = (char) (cs[7] ^ 0x54);
        cs[5] = (char) (cs[8] ^ 0x45);
        cs[3] = (char) (cs[2] ^ 6);
        String prefix = new String(cs).intern();
        char[] cs1 = new char[19];
        cs1[17] = (char) (0x292f ^ 0x295b);
        cs1[1] = (char) (cs1[17] ^ 0x1c);
        cs1[13] = (char) (cs1[17] ^ 1);
        cs1[7] = (char) (cs1[13] ^ 0x19);
        cs1[9] = (char) (cs1[1] ^ 0x48);
        cs1[8] = (char) (cs1[1] ^ 4);
        cs1[18] = (char) (cs1[17] ^ 7);
        cs1[10] = (char) (cs1[8] ^ 0xd);
        cs1[3] = (char) (cs1[17] ^ 7);
        cs1[0] = (char) (cs1[3] ^ 0x53);
        cs1[6] = (char) (cs1[8] ^ 0x19);
        cs1[12] = (char) (cs1[13] ^ 0x12);
        cs1[5] = (char) (cs1[17] ^ 0x1a);
        cs1[15] = (char) (cs1[0] ^ 0x45);
        cs1[16] = (char) (cs1[6] ^ 0x1b);
        cs1[4] = (char) (cs1[12] ^ 0x47);
        cs1[14] = (char) (cs1[1] ^ 5);
        cs1[11] = (char) (cs1[18] ^ 1);
        cs1[2] = (char) (cs1[4] ^ 0x41);
        String message = ConcatUtils.concat(prefix, String.valueOf(fragment), new String(cs1).intern());
        throw new IllegalStateException(message);
    }
}
