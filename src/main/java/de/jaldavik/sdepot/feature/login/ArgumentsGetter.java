/*
 * Supplies the fragment's arguments Bundle to the NavArgsLazy that LoginFragment declares for
 * LoginFragmentArgs. If the fragment has no arguments it throws IllegalStateException, and the
 * message names the fragment.
 */
package de.jaldavik.sdepot.feature.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.Function0;
import app.core.LambdaBase;
import app.core.ConcatUtils;

public final class ArgumentsGetter extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment current = fragment;
        // The arguments are read on each call rather than at construction, so arguments set after
        // this object is built are still seen.
        Bundle arguments = current.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // When the Bundle is missing, a message is put together from two fixed pieces built by
        // chained XOR. ConcatUtils.concatFragment places the fragment between them.
        char[] cs = new char[9];
        cs[6] = (char) (0xffffe3e7 ^ 0xffffe389);
        cs[1] = (char) (cs[6] ^ 0x1c);
        cs[5] = (char) (cs[6] ^ 0xb);
        cs[3] = (char) (cs[6] ^ 9);
        cs[7] = (char) (cs[5] ^ 0x11);
        cs[2] = (char) (cs[3] ^ 6);
        cs[8] = (char) (cs[2] ^ 0x41);
        cs[0] = (char) (cs[2] ^ 0x27);
        cs[4] = (char) (cs[6] ^ 3);
        String prefix = new String(cs).intern();
        char[] cs1 = new char[19];
        cs1[17] = (char) (0x75f0 ^ 0x7584);
        cs1[13] = (char) (cs1[17] ^ 1);
        cs1[6] = (char) (cs1[17] ^ 1);
        cs1[4] = (char) (cs1[13] ^ 0x55);
        cs1[1] = (char) (cs1[13] ^ 0x1d);
        cs1[9] = (char) (cs1[13] ^ 0x55);
        cs1[0] = (char) (cs1[9] ^ 0);
        cs1[12] = (char) (cs1[9] ^ 0x47);
        cs1[11] = (char) (cs1[12] ^ 0x15);
        cs1[15] = (char) (cs1[9] ^ 0x45);
        cs1[16] = (char) (cs1[13] ^ 0x1b);
        cs1[2] = (char) (cs1[15] ^ 4);
        cs1[5] = (char) (cs1[11] ^ 0x1c);
        cs1[7] = (char) (cs1[11] ^ 0x1e);
        cs1[8] = (char) (cs1[17] ^ 0x18);
        cs1[18] = (char) (cs1[1] ^ 0x1b);
        cs1[10] = (char) (cs1[0] ^ 0x41);
        cs1[14] = (char) (cs1[13] ^ 0x18);
        cs1[3] = (char) (cs1[15] ^ 0x16);
        String message = ConcatUtils.concatFragment(prefix, current, new String(cs1).intern());
        // The caller gets the exception directly; this method never returns null.
        throw new IllegalStateException(message);
    }
}
