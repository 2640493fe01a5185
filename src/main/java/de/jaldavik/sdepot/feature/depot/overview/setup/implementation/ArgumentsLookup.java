/*
 * Supplies a fragment's arguments Bundle on demand, as a task whose invoke returns the Bundle held
 * by the wrapped fragment. When the fragment has no arguments it fails fast with an
 * IllegalStateException whose message joins a fixed prefix, the fragment itself and a fixed
 * suffix. SetupAppBiometricFragment hands an instance to NavArgsLazy, so the lookup waits until
 * the navigation arguments are actually read.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ConcatUtils;
import app.core.Lambda;
import app.core.ResultTask;

public final class ArgumentsLookup extends Lambda implements ResultTask {
    /**
     * The fragment whose arguments are read; they are fetched at invoke time, not at construction.
     */
    public final Fragment fragment;

    public ArgumentsLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object result;
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        // Callers never get null back: they receive either a Bundle or an IllegalStateException.
        if (arguments != null) {
            result = arguments;
        } else {
            // Builds the message prefix one character at a time from XOR'd constants and interns
            // it; the suffix below is built the same way.
            char[] cs = new char[9];
            cs[7] = (char) (0x6274 ^ 0x6200);
            cs[8] = (char) (cs[7] ^ 0x54);
            cs[6] = (char) (cs[7] ^ 0x1a);
            cs[3] = (char) (cs[6] ^ 9);
            cs[0] = (char) (cs[8] ^ 0x66);
            cs[2] = (char) (cs[8] ^ 0x41);
            cs[4] = (char) (cs[0] ^ 0x2b);
            cs[1] = (char) (cs[0] ^ 0x34);
            cs[5] = (char) (cs[8] ^ 0x45);
            String prefix = new String(cs).intern();
            char[] cs1 = new char[19];
            cs1[4] = (char) (0xffffb229 ^ 0xffffb209);
            cs1[15] = (char) (cs1[4] ^ 0x45);
            cs1[10] = (char) (cs1[4] ^ 0x41);
            cs1[1] = (char) (cs1[4] ^ 0x48);
            cs1[16] = (char) (cs1[4] ^ 0x4e);
            cs1[5] = (char) (cs1[15] ^ 0xb);
            cs1[2] = (char) (cs1[10] ^ 0);
            cs1[17] = (char) (cs1[2] ^ 0x15);
            cs1[3] = (char) (cs1[5] ^ 0x1d);
            cs1[12] = (char) (cs1[5] ^ 9);
            cs1[18] = (char) (cs1[4] ^ 0x53);
            cs1[11] = (char) (cs1[5] ^ 0x1c);
            cs1[8] = (char) (cs1[10] ^ 0xd);
            cs1[9] = (char) (cs1[10] ^ 0x41);
            cs1[0] = (char) (cs1[8] ^ 0x4c);
            cs1[13] = (char) (cs1[3] ^ 6);
            cs1[14] = (char) (cs1[15] ^ 8);
            cs1[6] = (char) (cs1[5] ^ 0x1b);
            cs1[7] = (char) (cs1[10] ^ 0xd);
            // The fragment is passed between the two fixed pieces so the message can name the
            // fragment that had no arguments.
            String str = ConcatUtils.concatFragment(prefix, fragment, new String(cs1).intern());
            throw new IllegalStateException(str);
        }
        return result;
    }
}
